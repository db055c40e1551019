package com.fentanex.er.view.evaluate.wheel_selector;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 滚轮控件
 * <p>
 * The item views come from a WheelViewAdapter and are stacked in a vertical LinearLayout that is
 * not attached to the window; onDraw draws the part of it around the current item, moved by the
 * scrolling offset. WheelScroller turns touches into offsets and ViewRecycler keeps the item views
 * that scroll out of the visible range for reuse.
 */
public class WheelView extends View {

    private static final int DEF_VISIBLE_ITEMS = 5;
    // horizontal padding of the items, in pixels
    private static final int PADDING = 10;
    // an offset at most this many pixels from an item is not justified
    private static final int MIN_DELTA_FOR_SCROLLING = 1;

    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private int itemHeight = 0;

    private WheelScroller scroller;
    private boolean isScrollingPerformed;
    // pixels the items are moved from the current item's place; positive moves them down
    private int scrollingOffset;

    private LinearLayout itemsLayout;
    // adapter position of the first view in itemsLayout
    private int firstItem;

    private WheelViewAdapter viewAdapter;
    private ViewRecycler recycle = new ViewRecycler(this);
    private Paint linePaint;

    private DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    private WheelScroller.ScrollListener scrollListener = new WheelScroller.ScrollListener() {
        @Override
        public void onScrollStart() {
            isScrollingPerformed = true;
        }

        @Override
        public void onScrolled(int delta) {
            doScroll(delta);
            // A fling may not carry the items further than one wheel height.
            int height = getHeight();
            if (scrollingOffset > height) {
                scrollingOffset = height;
                scroller.stopScroll();
            } else if (scrollingOffset < -height) {
                scrollingOffset = -height;
                scroller.stopScroll();
            }
        }

        @Override
        public void onScrollEnd() {
            isScrollingPerformed = false;
            scrollingOffset = 0;
            invalidate();
        }

        @Override
        public void onJustifyStart() {
            // Scrolls the remaining offset back so the current item sits on the centre line.
            if (Math.abs(scrollingOffset) > MIN_DELTA_FOR_SCROLLING) {
                scroller.startScroll(scrollingOffset, 0);
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scroller = new WheelScroller(context, scrollListener);
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(2);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel(true);
    }

    /**
     * The wheel stops at its first and last item; it never wraps.
     */
    public boolean isCyclic() {
        return false;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the item at once; an index out of range is ignored.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        if (index < 0 || index >= viewAdapter.getItemsCount()) {
            return;
        }
        if (index != currentItem) {
            scrollingOffset = 0;
            currentItem = index;
            invalidate();
        }
    }

    /**
     * @param clearCaches true when the items themselves changed, so no old view may be reused
     */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            recycle.clearViews();
            if (itemsLayout != null) {
                itemsLayout.removeAllViews();
            }
            scrollingOffset = 0;
        } else if (itemsLayout != null) {
            // every view goes back to the recycler
            recycle.recycleItems(itemsLayout, firstItem, new ItemsRange(0, 0));
        }
        invalidate();
    }

    private int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }
        if (itemsLayout != null && itemsLayout.getChildAt(0) != null) {
            itemHeight = itemsLayout.getChildAt(0).getHeight();
            return itemHeight;
        }
        return getHeight() / visibleItems;
    }

    private int getDesiredHeight(LinearLayout layout) {
        if (layout != null && layout.getChildAt(0) != null) {
            itemHeight = layout.getChildAt(0).getMeasuredHeight();
        }
        return Math.max(itemHeight * visibleItems, getSuggestedMinimumHeight());
    }

    /**
     * Measures the items layout and returns the wheel's width for the given spec.
     */
    private int calculateLayoutWidth(int widthSize, int mode) {
        initItemsLayout();
        itemsLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = itemsLayout.getMeasuredWidth();
        if (mode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = Math.max(width + 2 * PADDING, getSuggestedMinimumWidth());
            if (mode == MeasureSpec.AT_MOST && widthSize < width) {
                width = widthSize;
            }
        }
        // Measured again at the final width, so the items fill it.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width - 2 * PADDING, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        buildViewForMeasuring();

        int width = calculateLayoutWidth(widthSize, widthMode);
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = getDesiredHeight(itemsLayout);
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutItems(r - l, b - t);
    }

    private void layoutItems(int width, int height) {
        itemsLayout.layout(0, 0, width - 2 * PADDING, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            updateView();
            drawItems(canvas);
            drawCenterLines(canvas);
        }
    }

    private void drawItems(Canvas canvas) {
        canvas.save();
        // top of the first view, so that the current item is centred when the offset is 0
        int top = (currentItem - firstItem) * getItemHeight() + (getItemHeight() - getHeight()) / 2;
        canvas.translate(PADDING, -top + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
    }

    private void drawCenterLines(Canvas canvas) {
        int center = getHeight() / 2;
        int offset = getItemHeight() / 2;
        canvas.drawLine(0, center - offset, getWidth(), center - offset, linePaint);
        canvas.drawLine(0, center + offset, getWidth(), center + offset, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return scroller.onTouchEvent(event);
    }

    /**
     * Adds delta to the offset; each whole item of offset becomes a change of the current item,
     * and the rest stays as the offset.
     */
    private void doScroll(int delta) {
        scrollingOffset += delta;

        int itemHeight = getItemHeight();
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemCount = viewAdapter.getItemsCount();

        // Past half an item, the next item becomes the current one.
        int fixPos = scrollingOffset % itemHeight;
        if (Math.abs(fixPos) <= itemHeight / 2) {
            fixPos = 0;
        }
        if (pos < 0) {
            count = currentItem;
            pos = 0;
        } else if (pos >= itemCount) {
            count = currentItem - itemCount + 1;
            pos = itemCount - 1;
        } else if (pos > 0 && fixPos > 0) {
            pos--;
            count++;
        } else if (pos < itemCount - 1 && fixPos < 0) {
            pos++;
            count--;
        }

        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        } else {
            invalidate();
        }

        // what was not turned into a change of item
        scrollingOffset = offset - count * itemHeight;
        if (scrollingOffset > getHeight()) {
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
    }

    /**
     * The positions whose views are needed to fill the wheel at the current offset.
     */
    private ItemsRange getItemsRange() {
        if (getItemHeight() == 0) {
            return null;
        }
        int first = currentItem;
        int count = 1;
        while (count * getItemHeight() < getHeight()) {
            first--;
            count += 2;
        }
        if (scrollingOffset != 0) {
            if (scrollingOffset > 0) {
                first--;
            }
            count++;
            // an offset of whole items brings in that many more items on its side
            int emptyItems = scrollingOffset / getItemHeight();
            first -= emptyItems;
            count += Math.abs(emptyItems);
        }
        return new ItemsRange(first, count);
    }

    /**
     * Brings itemsLayout to the views of the current range, reusing the views still in range.
     *
     * @return true when the views changed
     */
    private boolean rebuildItems() {
        boolean updated;
        ItemsRange range = getItemsRange();
        if (range == null) {
            return false;
        }
        if (itemsLayout != null) {
            int first = recycle.recycleItems(itemsLayout, firstItem, range);
            updated = firstItem != first;
            firstItem = first;
        } else {
            initItemsLayout();
            updated = true;
        }

        if (!updated) {
            updated = firstItem != range.getFirst() || itemsLayout.getChildCount() != range.getCount();
        }

        if (firstItem > range.getFirst() && firstItem <= range.getLast()) {
            // views missing above the kept ones
            for (int i = firstItem - 1; i >= range.getFirst(); i--) {
                if (!addViewItem(i, true)) {
                    break;
                }
                firstItem = i;
            }
        } else {
            firstItem = range.getFirst();
        }

        int first = firstItem;
        for (int i = itemsLayout.getChildCount(); i < range.getCount(); i++) {
            if (!addViewItem(firstItem + i, false) && itemsLayout.getChildCount() == 0) {
                first++;
            }
        }
        firstItem = first;

        return updated;
    }

    private void updateView() {
        if (rebuildItems()) {
            calculateLayoutWidth(getWidth(), MeasureSpec.EXACTLY);
            layoutItems(getWidth(), getHeight());
        }
    }

    private void initItemsLayout() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
    }

    /**
     * Fills itemsLayout with the visible items around the current one, for measuring.
     */
    private void buildViewForMeasuring() {
        if (itemsLayout != null) {
            recycle.recycleItems(itemsLayout, firstItem, new ItemsRange(0, 0));
        } else {
            initItemsLayout();
        }
        int addItems = visibleItems / 2;
        for (int i = currentItem + addItems; i >= currentItem - addItems; i--) {
            if (addViewItem(i, true)) {
                firstItem = i;
            }
        }
    }

    private boolean addViewItem(int index, boolean first) {
        View view = getItemView(index);
        if (view != null) {
            if (first) {
                itemsLayout.addView(view, 0);
            } else {
                itemsLayout.addView(view);
            }
            return true;
        }
        return false;
    }

    private boolean isValidItemIndex(int index) {
        return viewAdapter != null && index >= 0 && index < viewAdapter.getItemsCount();
    }

    /**
     * The view of a position: an item view, or an empty view outside the items.
     */
    private View getItemView(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return null;
        }
        if (!isValidItemIndex(index)) {
            return viewAdapter.getEmptyItemView(recycle.pollOutOfRangeView(), itemsLayout);
        }
        return viewAdapter.getItemView(index, recycle.pollInRangeView(), itemsLayout);
    }

    /**
     * count positions from first on.
     */
    private static class ItemsRange implements WheelRangeChecker {
        private final int first;
        private final int count;

        ItemsRange(int first, int count) {
            this.first = first;
            this.count = count;
        }

        int getFirst() {
            return first;
        }

        int getLast() {
            return first + count - 1;
        }

        int getCount() {
            return count;
        }

        @Override
        public boolean isInRange(int index) {
            return index >= first && index <= getLast();
        }
    }
}
