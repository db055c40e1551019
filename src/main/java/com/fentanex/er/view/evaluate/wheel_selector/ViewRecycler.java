/*
 * Caches item views that are removed from a wheel's LinearLayout so they can be reused.
 * recycleItems checks each child against a range checker and moves every out-of-range child into
 * one of two queues. The poll methods hand cached views back first in, first out. The owning
 * WheelView supplies the item count and whether the wheel is cyclic, and these decide which queue
 * a view joins.
 */
package com.fentanex.er.view.evaluate.wheel_selector;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * 用于管理回收利用的视图
 */
public class ViewRecycler {
    /**
     * 尚未回收和回收再利用的视图
     */
    private List<View> inRangeViews;

    /**
     * 滚出范围不回收的视图，他将返回到顶部或底部
     */
    private List<View> outOfRangeViews;

    /**
     * 车轮控制
     */
    private WheelView wheelView;

    /**
     * @param wheelView 所属的滚轮控件
     */
    public ViewRecycler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * 回收的项和回收视图项
     *
     * @param container       要回收的视图组
     * @param firstItem       第一个可见项
     * @param wheelRangeChecker 可见项范围检查器
     * @return 如果第一个可见项目已更改返回其位置的值
     */
    public int recycleItems(LinearLayout container, int firstItem, WheelRangeChecker wheelRangeChecker) {
        // index is the item index of child i. It advances on every pass, but i advances only when
        // a child is kept, because removing child i shifts the next child into slot i.
        int index = firstItem;
        for (int i = 0; i < container.getChildCount();) {
            if (!wheelRangeChecker.isInRange(index)) {
                recycleView(container.getChildAt(i), index);
                container.removeViewAt(i);
                // Only removals at slot 0 move the first visible item forward. For example,
                // firstItem 5 with children for items 5 and 6, where only item 5 is out of range,
                // returns 6.
                if (i == 0) { // 其滚出顶部:
                    firstItem++;
                }
            } else {
                i++; // 下一个孩子
            }
            index++;
        }
        return firstItem;
    }

    /**
     * 获取第一个可供文本项
     *
     * @return 第一个可用的视图，或{@code null}
     */
    public View pollInRangeView() {
        return pollView(inRangeViews);
    }

    /**
     * 获取范围外第一个视图项目，或{@code null}
     *
     * @return 首先指向可用的，或{@code null}
     */
    public View pollOutOfRangeView() {
        return pollView(outOfRangeViews);
    }

    /**
     * 把所有的视图清除回收利用
     */
    public void clearViews() {
        if (inRangeViews != null) {
            inRangeViews.clear();
        }
        if (outOfRangeViews != null) {
            outOfRangeViews.clear();
        }
    }

    /**
     * 添加一个视图到缓存
     *
     * @param view  视图添加
     * @param cache 缓存列表
     * @return 添加后的缓存列表
     */
    private List<View> addView(View view, List<View> cache) {
        if (cache == null) {
            cache = new LinkedList<>();
        }

        cache.add(view);
        return cache;
    }

    /**
     * 添加清单项回收
     *
     * @param view   回收视图
     * @param index 此视图的索引
     */
    private void recycleView(View view, int index) {
        int count = wheelView.getViewAdapter().getItemsCount();
        // On a non-cyclic wheel, a view whose index lies outside the item count goes to the
        // out-of-range queue; every other view goes to the in-range queue.
        if ((index < 0 || index >= count) && !wheelView.isCyclic()) {
            // 滚出范围
            outOfRangeViews = addView(view, outOfRangeViews);
        } else {
            // 在范围内环绕
            while (index < 0) {
                index = count + index;
            }
            index %= count;
            inRangeViews = addView(view, inRangeViews);
        }
    }

    /**
     * 获取第一项从列表中的视图清除
     *
     * @param cache 获取清除视图缓存列表
     * @return 第一视图，如果没有任何，{@code null}
     */
    private View pollView(List<View> cache) {
        View view = null;
        if (cache != null && cache.size() > 0) {
            view = cache.get(0);
            cache.remove(0);
        }
        return view;
    }
}
