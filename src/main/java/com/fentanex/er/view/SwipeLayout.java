package com.fentanex.er.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Pull-to-refresh and load-more list container; its header and footer are SwipeHeadView and
 * SwipeFootView, and the list is the child with id swipe_target.
 */
public class SwipeLayout extends SwipeToLoadLayout {

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
