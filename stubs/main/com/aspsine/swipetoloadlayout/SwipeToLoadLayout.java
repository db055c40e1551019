// Replacement of com.aspsine.swipetoloadlayout.SwipeToLoadLayout (SwipeToLoadLayout), covering
// the app's calls: a ViewGroup that holds a header (a SwipeRefreshTrigger), a target (the list) and a
// footer (a SwipeLoadMoreTrigger). Pulling the target down past the header's height refreshes, pulling
// it up past the footer's height loads more, and the listener is told. setRefreshing(true) and
// setLoadingMore(true) only show the header or footer busy: every caller starts its own load right
// after them.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {
    private static final float DRAG_RATIO = 0.5f;

    private static final int STATUS_RESET = 0;
    private static final int STATUS_SWIPING_TO_REFRESH = 1;
    private static final int STATUS_REFRESHING = 2;
    private static final int STATUS_SWIPING_TO_LOAD_MORE = 3;
    private static final int STATUS_LOADING_MORE = 4;

    private View headerView;
    private View targetView;
    private View footerView;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;

    private boolean loadMoreEnabled = true;

    private int status = STATUS_RESET;
    private int dragOffset;
    private float downY;
    private float lastY;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are told apart by the trigger interface they implement, and any other child
        // becomes the target; the library instead finds them by the ids swipe_refresh_header,
        // swipe_target and swipe_load_more_footer.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeRefreshTrigger) {
                headerView = child;
            } else if (child instanceof SwipeLoadMoreTrigger) {
                footerView = child;
            } else {
                targetView = child;
            }
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enable) {
        loadMoreEnabled = enable;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (status == STATUS_REFRESHING || status == STATUS_LOADING_MORE) {
                return;
            }
            if (status == STATUS_RESET && headerView != null) {
                ((SwipeTrigger) headerView).onPrepare();
                ((SwipeTrigger) headerView).onMove(headerView.getMeasuredHeight(), false, true);
            }
            // Passing false leaves onRefreshListener untold in this stub, while the library calls
            // it once its automatic scroll reaches the refreshing position.
            startRefresh(false);
        } else if (status == STATUS_REFRESHING) {
            if (headerView != null) {
                ((SwipeTrigger) headerView).onComplete();
            }
            reset();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (status == STATUS_REFRESHING || status == STATUS_LOADING_MORE) {
                return;
            }
            if (status == STATUS_RESET && footerView != null) {
                ((SwipeTrigger) footerView).onPrepare();
                ((SwipeTrigger) footerView).onMove(-footerView.getMeasuredHeight(), false, true);
            }
            startLoadMore(false);
        } else if (status == STATUS_LOADING_MORE) {
            if (footerView != null) {
                ((SwipeTrigger) footerView).onComplete();
            }
            reset();
        }
    }

    private void startRefresh(boolean notify) {
        status = STATUS_REFRESHING;
        // The content jumps to the refreshing offset on the next layout, while the library scrolls
        // it there in an animation.
        requestLayout();
        if (headerView != null) {
            ((SwipeRefreshTrigger) headerView).onRefresh();
        }
        if (notify && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    private void startLoadMore(boolean notify) {
        status = STATUS_LOADING_MORE;
        requestLayout();
        if (footerView != null) {
            ((SwipeLoadMoreTrigger) footerView).onLoadMore();
        }
        if (notify && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    private void reset() {
        View trigger = status == STATUS_REFRESHING || status == STATUS_SWIPING_TO_REFRESH
                ? headerView : footerView;
        status = STATUS_RESET;
        dragOffset = 0;
        // Snaps back to rest at once, while the library scrolls back over a set duration.
        requestLayout();
        if (trigger != null) {
            ((SwipeTrigger) trigger).onMove(0, true, false);
            ((SwipeTrigger) trigger).onReset();
        }
    }

    private int getOffset() {
        switch (status) {
            case STATUS_REFRESHING:
                return headerView != null ? headerView.getMeasuredHeight() : 0;
            case STATUS_LOADING_MORE:
                return footerView != null ? -footerView.getMeasuredHeight() : 0;
            case STATUS_SWIPING_TO_REFRESH:
            case STATUS_SWIPING_TO_LOAD_MORE:
                return dragOffset;
            default:
                return 0;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        if (targetView != null) {
            targetView.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        if (headerView != null) {
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
        if (footerView != null) {
            measureChild(footerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Only one arrangement exists here, with header and footer moving along with the target;
        // the library also offers the above, blew and scale swipe styles.
        int offset = getOffset();
        if (headerView != null) {
            headerView.layout(left, top + offset - headerView.getMeasuredHeight(),
                    left + headerView.getMeasuredWidth(), top + offset);
        }
        if (targetView != null) {
            targetView.layout(left, top + offset, left + targetView.getMeasuredWidth(),
                    top + offset + targetView.getMeasuredHeight());
        }
        if (footerView != null) {
            footerView.layout(left, top + innerHeight + offset, left + footerView.getMeasuredWidth(),
                    top + innerHeight + offset + footerView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startSwipe(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (status == STATUS_RESET) {
                    startSwipe(ev.getY());
                } else {
                    swipe(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private boolean startSwipe(float y) {
        if (status != STATUS_RESET) {
            return status == STATUS_SWIPING_TO_REFRESH || status == STATUS_SWIPING_TO_LOAD_MORE;
        }
        float dy = y - downY;
        if (dy > touchSlop && headerView != null && onRefreshListener != null
                && (targetView == null || !targetView.canScrollVertically(-1))) {
            status = STATUS_SWIPING_TO_REFRESH;
            ((SwipeTrigger) headerView).onPrepare();
        } else if (dy < -touchSlop && loadMoreEnabled && footerView != null && onLoadMoreListener != null
                && (targetView == null || !targetView.canScrollVertically(1))) {
            status = STATUS_SWIPING_TO_LOAD_MORE;
            ((SwipeTrigger) footerView).onPrepare();
        } else {
            return false;
        }
        dragOffset = 0;
        lastY = y;
        return true;
    }

    private void swipe(float y) {
        dragOffset += (int) ((y - lastY) * DRAG_RATIO);
        lastY = y;
        View trigger;
        if (status == STATUS_SWIPING_TO_REFRESH) {
            dragOffset = Math.max(0, dragOffset);
            trigger = headerView;
        } else if (status == STATUS_SWIPING_TO_LOAD_MORE) {
            dragOffset = Math.min(0, dragOffset);
            trigger = footerView;
        } else {
            return;
        }
        requestLayout();
        ((SwipeTrigger) trigger).onMove(dragOffset, false, false);
    }

    private void release() {
        if (status == STATUS_SWIPING_TO_REFRESH) {
            // The trigger distance is fixed to the header's measured height, while the library
            // also lets setRefreshTriggerOffset choose it.
            if (dragOffset >= headerView.getMeasuredHeight()) {
                ((SwipeTrigger) headerView).onRelease();
                startRefresh(true);
            } else {
                reset();
            }
        } else if (status == STATUS_SWIPING_TO_LOAD_MORE) {
            if (-dragOffset >= footerView.getMeasuredHeight()) {
                ((SwipeTrigger) footerView).onRelease();
                startLoadMore(true);
            } else {
                reset();
            }
        }
    }
}
