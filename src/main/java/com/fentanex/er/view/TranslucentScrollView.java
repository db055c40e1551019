/*
 * A ScrollView that forwards each scroll-position change to one optional listener. The listener
 * then sees every change that ScrollView reports through onScrollChanged.
 */
package com.fentanex.er.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 带滚动监听的 ScrollView
 */
public class TranslucentScrollView extends ScrollView {
    private OnScrollChangedListener scrollListener;

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The parent runs first. The listener then gets this view, the new horizontal and vertical
        // scroll offsets, and the previous two.
        if (scrollListener != null)
            scrollListener.onScrollChanged2(this, l, t, oldl, oldt);
    }

    /**
     * Replaces any earlier listener; null stops the forwarding.
     */
    public void setOnScrollChangedListener(OnScrollChangedListener seventhOnScrollChangedListener) {
        this.scrollListener = seventhOnScrollChangedListener;
    }

    /**
     * 滚动监听接口
     */
    public interface OnScrollChangedListener {
        void onScrollChanged2(ScrollView who, int l, int t, int oldl, int oldt);
    }
}
