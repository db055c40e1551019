/*
 * Plugs NameValue items into LetterIndexAdapter, so headers and the section search both run on
 * getValue and each row shows getName.
 */
package com.fentanex.er.adapter;

import android.content.Context;

import com.fentanex.er.model.NameValue;

import java.util.List;

/**
 * 品牌、城市等按首字母排序的列表：value 是首字母，name 是显示的名称
 */
public class NameValueIndexAdapter<T extends NameValue> extends LetterIndexAdapter<T> {

    public NameValueIndexAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected String getLetter(T item) {
        return item.getValue();
    }

    @Override
    protected String getName(T item) {
        return item.getName();
    }
}
