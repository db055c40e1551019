package com.dou361.dialogui.adapter;

/**
 * 列表的元素
 */
public interface TextItems {

    /**
     * 取元素
     * @param index 元素索引
     * @return 此索引的元素，或{@code null}
     */
    String getItemText(int index);

    /**
     * 取提示
     * @param index 元素索引
     * @return 返回指定的索引提示
     */
    String getItemHint(int index);

    /**
     * 项目的数量
     * @return 返回可用的元素数
     */
    int getItemCount();

    /**
     * 显示得数量
     * @return 返回显示可用元素数量
     */
    int getVisibleCount();
}
