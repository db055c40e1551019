/*
 * Header shown by a swipe-to-load layout while the user pulls down to refresh, driven by the
 * SwipeTrigger and SwipeRefreshTrigger callbacks. onPrepare and onMove show the arrow with a
 * prompt that changes once the pull passes the widget height. onRelease and onRefresh replace the
 * arrow with a progress bar, onComplete shows the refreshed text, and onReset restores the idle
 * prompt. isArrowRotated keeps each flip animation from restarting on every move.
 */
package com.fentanex.er.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fentanex.er.R;

public class SwipeHeadView extends FrameLayout implements com.aspsine.swipetoloadlayout.SwipeRefreshTrigger,
        com.aspsine.swipetoloadlayout.SwipeTrigger {

    TextView titleText;
    ProgressBar progressBar;
    private Animation rotateUpAnim;
    private Animation rotateDownAnim;
    /**
     * True after the rotate-up animation starts; cleared by onComplete and onReset so the next
     * pull starts unflipped.
     */
    private boolean isArrowRotated = false;
    /**
     * Threshold taken from the swipe_widget_height dimension.
     */
    private int widgetHeight;
    private ImageView arrowImage;

    public SwipeHeadView(Context context) {
        super(context);
        initView(context);
    }

    public SwipeHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SwipeHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化View
     *
     * @param context
     */
    private void initView(Context context) {
        inflate(context, R.layout.view_swipe_head, this);
        widgetHeight = (int) getResources().getDimension(R.dimen.swipe_widget_height);

        arrowImage = (ImageView) findViewById(R.id.img_arrow);
        titleText = (TextView) findViewById(R.id.txt_refresh_head);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        loadAnimations();
    }

    /**
     * 加载动画参数
     */
    private void loadAnimations() {
        rotateUpAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_up);
        rotateDownAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_down);
    }

    @Override
    public void onPrepare() {
        titleText.setText(getContext().getResources().getString(R.string.txt_before_refresh));
        progressBar.setVisibility(GONE);
        arrowImage.setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    public void onRefresh() {
        titleText.setText(getResources().getString(R.string.txt_refreshing));
        arrowImage.clearAnimation();
        arrowImage.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * 下拉过程中根据距离更新箭头和提示
     *
     * @param i
     * @param complete
     * @param automatic
     */
    @Override
    public void onMove(int i, boolean complete, boolean automatic) {
        // Moves after completion are ignored. Here i grows as the header is pulled down. With a
        // height of 60, i 80 flips the arrow up once, i 40 flips it back, and exactly 60 changes
        // nothing.
        if (!complete) {
            arrowImage.setVisibility(VISIBLE);
            progressBar.setVisibility(INVISIBLE);
            if (i > widgetHeight) {
                titleText.setText(R.string.txt_loose_refresh);
                if (!isArrowRotated) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateUpAnim);
                    isArrowRotated = true;
                }
            } else if (i < widgetHeight) {
                if (isArrowRotated) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateDownAnim);
                    isArrowRotated = false;
                }
                titleText.setText(R.string.txt_before_refresh);
            }
        }
    }

    @Override
    public void onRelease() {
        titleText.setText(getResources().getString(R.string.txt_refreshing));
        arrowImage.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    public void onComplete() {
        isArrowRotated = false;
        titleText.setText(getResources().getString(R.string.txt_refreshed));
        // Stops any flip animation still running before the arrow is hidden.
        arrowImage.clearAnimation();
        arrowImage.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        invalidate();
    }

    @Override
    public void onReset() {
        // Clearing the flag means the next move past the threshold starts the rotate-up animation
        // again.
        isArrowRotated = false;
        titleText.setText(getResources().getString(R.string.txt_before_refresh));
        arrowImage.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }
}
