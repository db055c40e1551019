/*
 * Extends the pull-down refresh layout with pull-up loading for a ListView that is its first
 * child. Touch events record where a drag started and where it is now. Touch moves and
 * scroll-state changes both call canLoadMore, which asks for an upward drag past the touch slop,
 * the last item visible, a full screen of rows and no load already running. loadMore then shows a
 * footer and calls the listener. The caller must end each load with setLoading(false),
 * setLoadingError or setLoadNoMore.
 */
package com.fentanex.er.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fentanex.er.R;

/**
 * 支持上拉加载更多的下拉刷新控件。
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    /**
     * Found in onLayout and null until then. setLoading, setLoadingError and setLoadNoMore use it
     * without a check, so they need a ListView child that has already been laid out.
     */
    private ListView listView;

    private OnLoadListener listener;

    //默认一页 最多显示的item
    private int maxItemCount = 6;

    /**
     * Blocks a second onLoad while one is running, because move events keep arriving during a
     * drag.
     */
    private boolean loading;

    private Context context;

    /**
     * Set to null after an error or no-more message and inflated again by the next
     * setLoading(true).
     */
    private View footerView;

    private final int touchSlop;

    /**
     * Reset to 0 together with currentY when loading ends.
     */
    private float downY;

    private float currentY;

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        footerView = View.inflate(context, R.layout.listview_foot, null);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Looks only at the first child and installs the scroll listener only once.
        if (listView == null) {
            if (getChildCount() > 0) {
                if (getChildAt(0) instanceof ListView) {
                    listView = (ListView) getChildAt(0);

                    installScrollListener();
                }
            }
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                currentY = ev.getY();
                if (canLoadMore()) {
                    loadMore();
                }
                break;
        }
        // The event always goes on to the parent layout, so pull-down refresh keeps working.
        return super.dispatchTouchEvent(ev);
    }

    private boolean canLoadMore() {
        // Dragging up lowers y. For example, with touchSlop 8, downY 500 and currentY 490, the
        // difference of 10 passes.
        boolean condition1 = (downY - currentY) >= touchSlop;//是否上拉
        boolean condition2 = false;
        if (listView != null && listView.getAdapter() != null) {
            boolean isBottom = listView.getLastVisiblePosition() == listView
                    .getAdapter().getCount() - 1;
            maxItemCount = getMaxItemCountInCurrentPage();
            // Needs at least a screenful of rows. If a page holds 6, the last visible position
            // must be 5 or more, so a short list never triggers a load.
            boolean isMaxItem = (listView.getLastVisiblePosition() >= (maxItemCount - 1));//是否到达当前页最后一条
            condition2 = isBottom & isMaxItem;
        }
        boolean condition3 = !loading;//不在loading中。
        return condition1 && condition2 && condition3;
    }

    /**
     * 获取当前屏幕最多显示的条目数。
     *
     * @return 当前页最多显示的条目数
     */
    private int getMaxItemCountInCurrentPage() {
        int maxItem = maxItemCount;
        if (listView.getAdapter().getCount() != 0) {
            // Rounds up the number of rows the list height can hold, using the first child's
            // height. A height of 1000 with rows of 180 gives 5, plus 1 for the remainder, which
            // is 6.
            maxItem = (
                    (listView.getHeight() / listView.getChildAt(0).getMeasuredHeight()))
                    + (listView.getHeight() % (
                    listView.getChildAt(0).getMeasuredHeight()) > 0
                    ? 1 : 0);
        }
        return maxItem;
    }

    private void loadMore() {
        if (listener != null) {
            // The flag and footer are set before onLoad runs, so a listener that finishes at once
            // still ends in a consistent state.
            setLoading(true);
            listener.onLoad();
        }
    }

    /**
     * 设置加载状态：加载中时添加footer，结束时移除footer并重置触摸位置。
     *
     * @param loading 是否正在加载
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        if (this.loading) {
            if (footerView == null) {
                footerView = View.inflate(context, R.layout.listview_foot, null);
            }
            listView.addFooterView(footerView);
        } else {
            // Clearing both positions stops an old drag distance from passing the slop check and
            // starting another load right away.
            listView.removeFooterView(footerView);
            downY = 0;
            currentY = 0;
        }
    }

    /**
     * 用于加载出现异常时
     */
    public void setLoadingError() {
        // Does nothing when no footer is showing, and loading keeps its value.
        if (listView.getFooterViewsCount() != 0) {
            //停止刷新与显示错误
            ProgressBar progress = (ProgressBar) footerView
                    .findViewById(R.id.load_progress);
            TextView tv_load_status = (TextView) footerView
                    .findViewById(R.id.tv_load_status);
            progress.setVisibility(View.GONE);
            tv_load_status.setText("加载失败！");
            // The delay keeps the error text visible for one second before the footer is removed
            // and loading ends.
            final Handler footerViewHandler = new Handler();
            footerViewHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    listView.removeFooterView(footerView);
                    // The footer's progress bar is now hidden and its text changed, so it is
                    // dropped and the next load inflates a fresh one.
                    footerView = null;
                    setLoading(false);
                }

            }, 1000);
        }
    }

    // 没有更多数据
    public void setLoadNoMore() {
        // Same flow as setLoadingError with different text. After the delay loading is false
        // again, so a later pull can trigger onLoad.
        if (listView.getFooterViewsCount() != 0) {
            ProgressBar progress = (ProgressBar) footerView
                    .findViewById(R.id.load_progress);
            TextView tv_load_status = (TextView) footerView
                    .findViewById(R.id.tv_load_status);
            progress.setVisibility(View.GONE);
            tv_load_status.setText("没有更多数据！");
            final Handler footerViewHandler = new Handler();
            footerViewHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    listView.removeFooterView(footerView);
                    footerView = null;
                    setLoading(false);
                }

            }, 1000);
        }
    }

    private void installScrollListener() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Runs the check again when scrolling stops, using the last touch positions, so a
                // fling that ends at the bottom can also load.
                if (canLoadMore()) {
                    loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * Without a listener, loadMore does nothing and loading is never set.
     */
    public void setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
    }

    /**
     * onLoad runs from touch or scroll handling and must end with setLoading(false),
     * setLoadingError or setLoadNoMore, or no further loads are allowed.
     */
    public interface OnLoadListener {
        void onLoad();
    }
}
