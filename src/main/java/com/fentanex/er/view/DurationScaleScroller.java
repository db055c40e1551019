/*
 * A Scroller whose timed scrolls run for the requested duration multiplied by an adjustable
 * factor.
 */
package com.fentanex.er.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 针对Scroller 的加速处理扩展
 */
public class DurationScaleScroller extends Scroller {

    private double durationScale = 1;

    public DurationScaleScroller(Context context) {
        super(context);
    }

    public DurationScaleScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * @param scale 计算 scroll 时的速度比率， 当小于1时，便于去加速；
     */
    public void setDurationScale(double scale) {
        this.durationScale = scale;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The scale is applied and then truncated: 250 ms at 0.5 gives 125, and the default of 1
        // leaves the duration unchanged.
        super.startScroll(startX, startY, dx, dy, (int) (duration * durationScale));
    }
}
