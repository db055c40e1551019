/*
 * Provides a generic RecyclerView adapter base that keeps an item list, a context and a click
 * listener for subclasses, and leaves holder creation to createHolder. Binding casts each holder
 * to BaseViewHolder, records its position and passes it the item plus the type from getItemType,
 * which subclasses may override.
 */
package com.dou361.dialogui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dou361.dialogui.holder.BaseViewHolder;
import com.dou361.dialogui.listener.ItemClickListener;

import java.util.List;

/**
 * recyclerview适配器基类
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> items;
    protected Context context;
    protected ItemClickListener itemClickListener;
    /**
     * Holds only the most recently bound holder and is overwritten on every bind.
     */
    private BaseViewHolder holder;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        setItems(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vhHolder, int position) {
        if (vhHolder != null) {
            // The cast relies on createHolder, whose declared return type is BaseViewHolder.
            holder = (BaseViewHolder) vhHolder;
            holder.setPosition(position);
            holder.bindData(items.get(position), getItemType(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list, passed to the constructor or to setItems, makes this throw a
        // NullPointerException because null is stored as given.
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * 共同行为
     *
     * @param itemClickListener 项的点击事件
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 条目类型，默认返回2
     *
     * @param position 条目位置
     * @return 条目类型
     */
    protected int getItemType(int position) {
        return 2;
    }

    /**
     * 创建视图支架
     *
     * @param parent 要附加这个视图孩子
     * @param viewType 意见项目
     * @return 返回给定类型的视图项
     */
    public abstract BaseViewHolder createHolder(ViewGroup parent, int viewType);
}
