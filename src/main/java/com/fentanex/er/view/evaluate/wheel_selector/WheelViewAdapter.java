package com.fentanex.er.view.evaluate.wheel_selector;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 车轮适配器用于WheelView做滚轮控制
 */
public interface WheelViewAdapter {
    /**
     * 获取一个车轮项的视图
     * @param index  项目视图从零开始
     * @param cachedView 为旧的项目视图{@code null}
     * @param parent 未来该项视图可嵌套
     * @return 项的视图
     */
    View getItemView(int index, View cachedView, ViewGroup parent);

    /**
     * 获取空的项目视图
     * @param cachedView 为旧的项目视图{@code null}
     * @param parent 未来该项视图可嵌套
     * @return 项目的视图
     */
    View getEmptyItemView(View cachedView, ViewGroup parent);

    /**
     * 用观察者注册数据设置变化
     * @param observer 数据集观测要注册
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 用观察者取消注册数据集变化
     * @param observer 数据集观察者取消注册
     */
    void unregisterDataSetObserver(DataSetObserver observer);

    /**
     * @return 元素的数量
     */
    int getItemsCount();
}
