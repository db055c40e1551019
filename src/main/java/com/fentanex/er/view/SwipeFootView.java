/*
 * Footer shown by a swipe-to-load layout while the user pulls up to load more; the layout calls
 * the SwipeTrigger and SwipeLoadMoreTrigger callbacks as the pull goes on. onPrepare and onMove
 * show the arrow and a prompt that changes once the pull passes the widget height. onRelease and
 * onLoadMore swap the arrow for a progress bar, and onComplete shows either the normal text or a
 * no-more message, depending on setNoMore. isArrowRotated remembers the arrow's flipped state so
 * each flip animation starts only once per crossing.
 */
package com.fentanex.er.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentanex.er.R;

public class SwipeFootView extends RelativeLayout implements com.aspsine.swipetoloadlayout.SwipeLoadMoreTrigger,
        com.aspsine.swipetoloadlayout.SwipeTrigger {
    private Animation rotateUpAnim;
    private Animation rotateDownAnim;
    /**
     * True while the arrow shows the rotate-up animation; cleared by onComplete and onReset.
     */
    private boolean isArrowRotated = false;
    /**
     * Pull distance, taken from the swipe_widget_height dimension, at which the prompt and the
     * arrow flip.
     */
    private int widgetHeight;

    private TextView loadingText;
    private TextView noMoreText;
    private ProgressBar progressBar;
    private ImageView arrowImage;
    /**
     * When true, onComplete shows the no-more text instead of the loading text.
     */
    private boolean noMore;

    public SwipeFootView(Context context) {
        super(context);
        initView(context);
    }

    public SwipeFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SwipeFootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_swipe_foot, this);
        widgetHeight = (int) getResources().getDimension(R.dimen.swipe_widget_height);
        loadingText = (TextView) findViewById(R.id.txt_loading);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        arrowImage = (ImageView) findViewById(R.id.img_arrow);
        // Starting orientation of the arrow; the rotate animations play on top of it.
        arrowImage.setRotation(-180);
        noMoreText = (TextView) findViewById(R.id.txt_no_more);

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
    public void onLoadMore() {
        progressBar.setVisibility(VISIBLE);
        arrowImage.clearAnimation();
        arrowImage.setVisibility(INVISIBLE);
        loadingText.setText(R.string.txt_loading);
        invalidate();
    }

    @Override
    public void onPrepare() {
        progressBar.setVisibility(INVISIBLE);
        loadingText.setText(R.string.txt_before_load);
        arrowImage.setVisibility(VISIBLE);
        noMoreText.setVisibility(INVISIBLE);
        invalidate();
    }

    @Override
    public void onMove(int i, boolean isComplete, boolean automatic) {
        // Moves after completion are ignored. The footer's offset is negative, so pulling further
        // makes i smaller. With a widget height of 60, i -80 flips the arrow up once, i -40 flips
        // it back, and exactly -60 leaves the state unchanged.
        if (!isComplete) {
            arrowImage.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            if (i < -widgetHeight) {
                loadingText.setText(R.string.txt_loose_load);
                if (!isArrowRotated) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateUpAnim);
                    isArrowRotated = true;
                }
            } else if (i > -widgetHeight) {
                if (isArrowRotated) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateDownAnim);
                    isArrowRotated = false;
                }
                loadingText.setText(R.string.txt_before_load);
            }
        }
    }

    @Override
    public void onRelease() {
        progressBar.setVisibility(VISIBLE);
        // Any running rotation is cleared before the arrow is hidden.
        arrowImage.clearAnimation();
        arrowImage.setVisibility(GONE);
        loadingText.setText(R.string.txt_loading);
        invalidate();
    }

    @Override
    public void onComplete() {
        isArrowRotated = false;
        progressBar.setVisibility(GONE);
        arrowImage.clearAnimation();
        arrowImage.setVisibility(GONE);
        // noMore is read only here, so setNoMore takes effect at the next onComplete().
        if (noMore) {
            loadingText.setVisibility(GONE);
            noMoreText.setVisibility(VISIBLE);
        } else {
            loadingText.setVisibility(VISIBLE);
            noMoreText.setVisibility(GONE);
        }
        invalidate();
    }

    @Override
    public void onReset() {
        isArrowRotated = false;
        progressBar.setVisibility(GONE);
        // Of the shown methods, only this one makes loadingText visible again after onComplete() hid it.
        loadingText.setVisibility(VISIBLE);
        loadingText.setText(R.string.txt_before_load);
        arrowImage.setVisibility(VISIBLE);
        noMoreText.setVisibility(GONE);
        invalidate();
    }

    /**
     * Stays in effect until set again; onReset does not clear it.
     */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }
}
