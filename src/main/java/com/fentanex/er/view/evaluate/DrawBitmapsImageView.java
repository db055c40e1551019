package com.fentanex.er.view.evaluate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Display-only stack of layer bitmaps: draws like ColourImageBaseLayerView but picks no layer on
 * touch.
 */
public class DrawBitmapsImageView extends ColourImageBaseLayerView {

    public DrawBitmapsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
