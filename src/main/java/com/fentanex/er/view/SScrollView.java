/*
 * Vertical scroll container that holds at most one child and moves it by changing this view's own
 * scroll position, not by laying it out again. Touches go to the child until a move passes the
 * touch slop. Then onInterceptTouchEvent claims the gesture and onTouchEvent scrolls by 0.6 of
 * each finger step, with no clamp, so the content can be pulled past either end. On release,
 * handleTouchRelease either flings within range or animates back to the top or bottom edge. Both
 * run on the shared OverScroller, which computeScroll steps frame by frame, and every scroll
 * change is passed to an optional ScrollViewListener.
 */
package com.fentanex.er.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * 自定义ScrollView
 *
 */
public class SScrollView extends FrameLayout {

    /**
     * Bit values, so states can be combined with |= in touchFlags; each ACTION_DOWN resets them
     * all to FLAG_NONE.
     */
    private static final int FLAG_NONE = 0;
    private static final int FLAG_DRAGGING = 1;
    private static final int FLAG_SETTLE_TOP = 2;
    private static final int FLAG_SETTLE_BOTTOM = 4;
    private static final int FLAG_FLING = 8;

    /**
     * Scale applied to each finger step while dragging: a 10 px move scrolls 6 px.
     */
    private static final float DRAG_RATIO = 0.6F;

    /**
     * 计算滑动的速率
     */
    private VelocityTracker velocityTracker;
    /**
     * Scroller
     */
    private OverScroller scroller;
    /**
     * scrollview唯一的子View、就是其中的container
     */
    private View contentView;
    /**
     * Scratch rectangle shared by onSizeChanged and isViewInBounds; each use fills it again before
     * reading it.
     */
    private Rect tempRect;
    /**
     * Optional; while null, scroll changes are not reported.
     */
    private ScrollViewListener scrollListener;
    /**
     * 当前Scroll位置
     */
    private int currentScrollY;
    /**
     * 手指按下的位置
     */
    private float touchDownY;
    /**
     * 手指滑动的位置
     */
    private float touchMoveY;
    /**
     * Bit set of FLAG_ values for the current gesture; onInterceptTouchEvent tests the drag and
     * fling bits.
     */
    private int touchFlags;
    /**
     * 最大瞬间加速度
     */
    private int maxFlingVelocity;
    /**
     * 最小瞬间加速度
     */
    private int minFlingVelocity;
    /**
     * Density-scaled distance a finger must move from its down point before the drag is taken from
     * the child.
     */
    private int touchSlop;
    /**
     * Copied from the view's padding in onMeasure and used when a short child is measured again.
     */
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;

    public SScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentScrollY = 0;
        touchFlags = FLAG_NONE;
        paddingLeft = 0;
        paddingRight = 0;
        paddingTop = 0;
        paddingBottom = 0;
        tempRect = new Rect();
        scrollListener = null;
        initScrollView();
    }

    public SScrollView(Context context, AttributeSet attrs) {
        // Uses the platform ScrollView style as the default style attribute.
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    private void initScrollView() {
        // The interpolator shapes the startScroll animations used for settling; flings follow the
        // scroller's own deceleration.
        scroller = new OverScroller(getContext(), new DecelerateInterpolator());
        setFocusable(true);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        // ViewGroups skip their own drawing by default; clearing that flag keeps this view drawn.
        setWillNotDraw(false);
        setVerticalScrollBarEnabled(false);
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        // Thresholds come from ViewConfiguration so they scale with screen density.
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The single child is captured once, on the first layout that finds it; until then
        // getOffset returns 0. Making it clickable lets it consume ACTION_DOWN, so later moves in
        // the gesture still pass through onInterceptTouchEvent.
        if (contentView == null && 1 == getChildCount()) {
            contentView = getChildAt(0);
            contentView.setClickable(true);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // First size given after creation: there is nothing yet to keep in view.
        if (oldw == 0 && oldh == 0) {
            return;
        }
        View currentFocused = findFocus();
        if (null == currentFocused || this == currentFocused) {
            return;
        }
        // A focused descendant that was visible within the old height is scrolled back into view;
        // otherwise the view jumps to the top. isViewInBounds has just overwritten tempRect, so it
        // is filled again here.
        if (isViewInBounds(currentFocused, 0, oldh)) {
            currentFocused.getDrawingRect(tempRect);
            offsetDescendantRectToMyCoords(currentFocused, tempRect);
            int scrollDelta = computeScrollDelta(tempRect);
            scrollByOrSettle(scrollDelta);
        } else {
            scrollTo(0, 0);
        }
    }

    /**
     * Scrolls by the given delta; when it is zero, settles back to the top or bottom.
     *
     * @param widthMeasureSpec scroll delta
     */
    private void scrollByOrSettle(int widthMeasureSpec) {
        // A zero delta means the focused rect already fits, and the position is then settled.
        // Content taller than the view that is scrolled to or past offset animates to the bottom
        // edge. A negative scroll, or content that fits, animates to the top. Anything in between
        // is left as is.
        if (0 != widthMeasureSpec) {
            scrollBy(0, widthMeasureSpec);
        } else {
            currentScrollY = getScrollY();
            int offset = getOffset();
            if ((currentScrollY >= 0) && (offset > 0)) {
                if (currentScrollY >= offset) {
                    animateToBottom();
                }
            } else {
                animateToTop();
            }
        }
    }

    /**
     * Returns how far to scroll so that rect, in this view's coordinates, becomes visible;
     * positive scrolls down. Example: height 500, scrollY 0, no fading edge, rect 600..700; the
     * rect lies below the window, so delta is 700 - 500 = 200, then capped at how far the child's
     * bottom reaches past the window bottom.
     */
    protected int computeScrollDelta(Rect rect) {
        int heightMeasureSpec = 0;
        int childCount = getChildCount();
        if (childCount == 0) {
            return 0;
        }
        int height = getHeight();
        int screenTop = getScrollY();
        int screenBottom = screenTop + height;
        int fadingEdge = getVerticalFadingEdgeLength();
        if (rect.top > 0) {
            screenTop += fadingEdge;
        }
        if (rect.bottom < getChildAt(0).getHeight()) {
            screenBottom -= fadingEdge;
        }
        if (rect.bottom > screenBottom && rect.top > screenTop) {
            // A rect taller than the view is aligned by its top so its start shows; otherwise it
            // is aligned by its bottom.
            if (rect.height() > height) {
                heightMeasureSpec += rect.top - screenTop;
            } else {
                heightMeasureSpec += rect.bottom - screenBottom;
            }
            heightMeasureSpec = Math.min(heightMeasureSpec, getChildAt(0).getBottom() - screenBottom);
        } else if (rect.top < screenTop && rect.bottom < screenBottom) {
            if (rect.height() > height) {
                heightMeasureSpec -= screenBottom - rect.bottom;
            } else {
                heightMeasureSpec -= screenTop - rect.top;
            }
            heightMeasureSpec = Math.max(heightMeasureSpec, -getScrollY());
        }
        return heightMeasureSpec;
    }

    /**
     * 判断View是否在可见区域
     *
     * @param view
     * @param widthMeasureSpec 边距
     * @param heightMeasureSpec 可见区域高度
     * @return boolean
     */
    private boolean isViewInBounds(View view, int widthMeasureSpec, int heightMeasureSpec) {
        // True when the view's rect, in this view's coordinates and widened by the margin,
        // overlaps the window from scrollY to scrollY plus the given height. onSizeChanged passes
        // the old height to ask whether the focused view was visible before the resize.
        view.getDrawingRect(tempRect);
        offsetDescendantRectToMyCoords(view, tempRect);
        return tempRect.bottom + widthMeasureSpec >= getScrollY()
                && tempRect.top - widthMeasureSpec <= getScrollY() + heightMeasureSpec;
    }

    @Override
    protected int computeVerticalScrollRange() {
        int count = getChildCount();
        // Range reported to View for scroll bars and canScrollVertically: the child's bottom,
        // stretched while over-scrolled. Example: child bottom 1500 and height 1000 give an
        // in-range bottom of 500. At scrollY -80 the range becomes 1580; at scrollY 560 it becomes
        // 1560.
        int contentHeight = getHeight() - 0 - 0;
        if (count == 0) {
            return contentHeight;
        }
        int scrollRange = getChildAt(0).getBottom();
        int scrollY = getScrollY();
        int overScrollBottom = Math.max(0, scrollRange - contentHeight);
        if (scrollY < 0) {
            scrollRange -= scrollY;
        } else if (scrollY > overScrollBottom) {
            scrollRange += scrollY - overScrollBottom;
        }
        return scrollRange;
    }

    @Override
    protected int computeVerticalScrollOffset() {
        // Negative over-scroll positions are reported as 0.
        return Math.max(0, super.computeVerticalScrollOffset());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // FrameLayout measures the child through measureChildWithMargins below, so at this point
        // its height is unbounded.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            final View child = getChildAt(0);
            int height = getMeasuredHeight();
            paddingLeft = getPaddingLeft();
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
            paddingBottom = getPaddingBottom();
            // A child shorter than the view height minus padding is remeasured to exactly that
            // height, so it fills the viewport.
            if (child.getMeasuredHeight() < height - paddingTop - paddingBottom) {
                FrameLayout.LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, paddingLeft
                        + paddingRight, lp.width);
                height -= paddingTop;
                height -= paddingBottom;
                int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
                        MeasureSpec.EXACTLY);
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }
        }
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec,
                                int parentHeightMeasureSpec) {
        // Height is UNSPECIFIED so the child can measure taller than this view; width follows the
        // parent spec minus padding.
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        int childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft()
                + getPaddingRight(), lp.width);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        final int childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft()
                + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width);
        // The vertical margins are passed as the size, but under UNSPECIFIED the child may choose
        // any height.
        final int usedTotal = lp.topMargin + lp.bottomMargin;
        final int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(usedTotal,
                MeasureSpec.UNSPECIFIED);
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true here takes the rest of the gesture away from the child and sends it to
        // onTouchEvent.
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // A new touch stops a running animation only when the content is taller than the
                // view and the fling bit is set.
                if (null != scroller && !scroller.isFinished() && getOffset() > 0 && FLAG_FLING == (touchFlags & FLAG_FLING)) {
                    scroller.abortAnimation();
                }
                // touchDownY is the reference point for both the slop test and the first
                // incremental step in onTouchEvent.
                touchFlags = FLAG_NONE;
                touchDownY = ev.getY();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                touchMoveY = ev.getY();
                int dy = (int) (touchMoveY - touchDownY);
                // Claims the gesture once, on the first move at least the slop away from the down
                // point, and only while no flag is set.
                if (Math.abs(dy) >= touchSlop) {
                    if (FLAG_NONE == touchFlags) {
                        touchFlags = FLAG_DRAGGING;
                        return true;
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // An UP or CANCEL without a drag stays with the child, so taps on it still work.
                if (FLAG_DRAGGING == (touchFlags & FLAG_DRAGGING)) {
                    return true;
                }
                break;
            }
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Events are fed to the velocity tracker, which is created on first use and freed at UP or
        // CANCEL.
        trackVelocity(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false means a gesture that no child accepted is not followed here;
                // drags arrive only after onInterceptTouchEvent claims them.
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release at scrollY 0 needs no fling or settle.
                if (getScrollY() != 0) {
                    handleTouchRelease();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                // Incremental step: touchDownY follows the finger, so each MOVE scrolls only the
                // distance since the last one. The first MOVE after interception still measures
                // from the down point, so it includes the slop distance. scrollBy is not clamped,
                // which is what lets the content be pulled past either end.
                int dy = (int) (touchDownY - y);
                touchDownY = y;
                scrollBy(0, (int) (dy * DRAG_RATIO));
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Called while drawing; each frame copies the scroller's position and asks for another
        // frame until the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * 获取滚动区域
     *
     * @return int
     */
    private int getOffset() {
        // Largest in-range scrollY: the child's measured height minus this view's; zero or
        // negative when the content fits.
        if (null == contentView) {
            return 0;
        } else {
            return contentView.getMeasuredHeight() - getMeasuredHeight();
        }
    }

    /**
     * 记录触摸事件以计算滑动速度
     *
     * @param event
     */
    private void trackVelocity(MotionEvent event) {
        if (null == velocityTracker) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * 回收速度跟踪
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 返回垂直方向的速度值
     *
     * @return int
     */
    private int getScrollVelocity() {
        if (null == velocityTracker) {
            return 0;
        } else {
            // Pixels per second, capped at maxFlingVelocity; positive when the finger moves down.
            velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
            return (int) velocityTracker.getYVelocity();
        }
    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        // Jumps there without animation.
        scrollTo(0, 0);
    }

    /**
     * 滚动到底部
     */
    public void scrollToBottom() {
        int offset = getOffset();
        // Animates from the current position to offset over 300 ms; when the content fits there is
        // nowhere to go, so it jumps to the top.
        if (offset > 0) {
            int scrollY = getScrollY();
            scroller.startScroll(0, scrollY, 0, offset - scrollY, 300);
            postInvalidate();
        } else {
            scrollToTop();
        }
    }

    /**
     * 处理触摸释放
     */
    private void handleTouchRelease() {
        currentScrollY = getScrollY();
        int offset = getOffset();
        // Example with offset 400: at scrollY 250 a fast release flings and a slow one stays put.
        // At -50 it animates to 0, and at 460 it animates back to 400. Content that fits (offset
        // <= 0) settles to the top.
        if (currentScrollY <= offset && currentScrollY >= 0) {
            int velocity = getScrollVelocity();
            if (Math.abs(velocity) > minFlingVelocity) {
                // Negated because a positive tracker velocity (finger moving down) must decrease
                // scrollY.
                flingScroll(-velocity);
            }
        } else if ((currentScrollY < 0) || (offset <= 0)) {
            animateToTop();
        } else if (currentScrollY >= offset) {
            animateToBottom();
        }
    }

    public void flingScroll(int velocity) {
        // Requires contentView, which onLayout sets. Fling bounds run from 0 to the child's height
        // minus this view's, with up to 20 px of overshoot that the scroller springs back from.
        touchFlags |= FLAG_FLING;
        int height = getHeight();
        int scrollRange = contentView.getHeight();
        scroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, Math.max(0, scrollRange - height), 0,
                20);
        invalidate();
    }

    /**
     * 滚动到头部动画
     */
    private void animateToTop() {
        // Animates scrollY to 0 over 300 ms; computeScroll drives the frames.
        touchFlags |= FLAG_SETTLE_TOP;
        int scrollY = getScrollY();
        scroller.startScroll(0, scrollY, 0, -scrollY, 300);
        postInvalidate();
    }

    /**
     * 滚动到底部动画
     */
    private void animateToBottom() {
        touchFlags |= FLAG_SETTLE_BOTTOM;
        int scrollY = getScrollY();
        int offset = getOffset();
        // Both callers reach here with scrollY at or past offset, so the negated distance lands
        // exactly on offset: scrollY 520 and offset 400 give dy -120.
        int dy = Math.abs(scrollY - offset);
        if (scrollY != 0) {
            dy = -dy;
        }
        scroller.startScroll(0, scrollY, 0, dy, 300);
        postInvalidate();
    }

    @Override
    public void addView(View child) {
        // At most one direct child; each addView overload makes this check before adding.
        if (getChildCount() > 0) {
            throw new IllegalStateException("ScrollView can host only one direct child");
        }
        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("ScrollView can host only one direct child");
        }
        super.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("ScrollView can host only one direct child");
        }
        super.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("ScrollView can host only one direct child");
        }
        super.addView(child, index, params);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Receives every scroll change, whether it comes from dragging, flings, settle animations
        // or scrollTo.
        if (null != scrollListener) {
            scrollListener.onScrollChanged3(this, l, t, oldl, oldt);
        }
    }

    /**
     * Callback for scroll position changes; x and y are the new scroll position, oldx and oldy the
     * previous one.
     */
    public interface ScrollViewListener {
        /**
         * Scroll改变监听
         *
         * @param scrollView
         * @param x
         * @param y
         * @param oldx
         * @param oldy
         */
        void onScrollChanged3(SScrollView scrollView, int x, int y, int oldx, int oldy);
    }

}
