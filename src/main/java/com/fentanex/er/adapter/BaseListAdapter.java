/*
 * Base adapter over a caller-supplied list that answers count, item and id from it, while
 * subclasses supply getView. The list is held by reference, and getItemId returns the position, so
 * ids are not stable when rows are inserted or removed.
 */
package com.fentanex.er.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the list adapters. list and dataList are the same list object.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> list;
    protected List<T> dataList;
    protected Context context;

    public BaseListAdapter(List<T> list, Context context) {
        this.list = list;
        this.dataList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
