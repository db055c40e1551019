/*
 * A collapsible section header. It inflates a title row with an arrow and an indicator. A click on
 * that row flips the expanded flag and shows or hides a separately supplied content view with a
 * 200 ms height animation. expanded starts true, but nothing is applied until setExpand or a
 * click, so the first click collapses. An optional ScrollView passed along with the content is
 * scrolled after expansion.
 */
package com.fentanex.er.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fentanex.er.R;

public class TabTitle extends LinearLayout implements View.OnClickListener {


    private Context context;
    private LayoutInflater inflater;
    private View headerView;
    private ImageView indicatorView;
    TextView titleView;
    ImageView arrowView;
    View contentView;
    ScrollView scrollView;
    boolean expanded = true;

    public TabTitle(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public TabTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        inflater = LayoutInflater.from(context);
        headerView = inflater.inflate(R.layout.v_tabtitle, null);
        addView(headerView);
        titleView = (TextView) findViewById(R.id.tvTitle);
        arrowView = (ImageView) findViewById(R.id.ivArr);
        indicatorView = (ImageView) headerView.findViewById(R.id.iv_indicator);
        headerView.setOnClickListener(this);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }


    /**
     * Only stores the view; its state changes at the next setExpand or header click.
     */
    public void setView(View v) {
        this.contentView = v;
    }

    public void setView(View v, ScrollView scrollView) {
        this.contentView = v;
        this.scrollView = scrollView;
    }

    public void setExpand(boolean expand) {
        this.expanded = expand;
        updateArrowAndContent();
    }

    public void hideIndicator() {
        indicatorView.setVisibility(View.GONE);
    }

    private void updateArrowAndContent() {
        if (expanded) {
            arrowView.setImageResource(R.mipmap.ic_arr_up);
            // Expands when the view is INVISIBLE or GONE, and collapses only when it is not
            // already GONE. A call that matches the view's current state does nothing.
            if (contentView != null && contentView.getVisibility() != VISIBLE) {
                expandView(contentView);
                if (scrollView != null) {
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            int[] location = new int[2];
                            contentView.getLocationOnScreen(location);
                            // Scrolls by how far the content's screen top lies past the scroll
                            // view's height. A top at 900 with a height of 700 scrolls by 200;
                            // zero or less does nothing.
                            int y = location[1] - scrollView.getMeasuredHeight();
                            if (y > 0)
                                scrollView.smoothScrollBy(0, y);
                        }
                    });

                }
            }
        } else {
            arrowView.setImageResource(R.mipmap.ic_arr_down);
            if (contentView != null && contentView.getVisibility() != View.GONE) {
                collapseView(contentView);
            }
        }
    }

    /**
     * Holds only the latest animation; each expand or collapse replaces it.
     */
    private Animation animation;

    private void collapseView(final View view) {
        // The starting height is captured once. Each frame sets the height minus its fraction, so
        // 300 at time 0.5 becomes 150.
        final int height = view.getMeasuredHeight();
        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the view is hidden rather than set to 0. The shrunken height stays in
                // its layout params until the next expand measures it again.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = height - (int) (height * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration(200);
        view.startAnimation(animation);
    }

    private void expandView(final View view) {
        // Measures at the parent's exact width with unbounded height, giving the full height to
        // grow to. The view needs a parent that already has a width, plus layout params.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int height = view.getMeasuredHeight();
        // Starting at 0 before making the view visible keeps the first frame from showing it at
        // full size.
        view.getLayoutParams().height = 0;
        view.setVisibility(VISIBLE);
        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                    int height2;
                    if (interpolatedTime == 1) {
                        // The final frame switches to WRAP_CONTENT, so later content changes still
                        // resize the view.
                        height2 = LayoutParams.WRAP_CONTENT;
                    } else {
                        height2 = (int) (height * interpolatedTime);
                    }
                    view.getLayoutParams().height = height2;
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(200);
        view.startAnimation(animation);
    }

    @Override
    public void onClick(View v) {
        if (v == headerView) {
            expanded = !expanded;
            updateArrowAndContent();
        }
    }
}
