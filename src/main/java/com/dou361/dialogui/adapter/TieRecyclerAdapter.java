/*
 * Creates TieViewHolder rows for TieItem lists. When tie style is on, it gives each row a type
 * from its place in the list so the holder can style it.
 */
package com.dou361.dialogui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dou361.dialogui.R;
import com.dou361.dialogui.bean.TieItem;
import com.dou361.dialogui.holder.BaseViewHolder;
import com.dou361.dialogui.holder.TieViewHolder;

import java.util.List;

/**
 * 成组显示条目的列表适配器
 */
public class TieRecyclerAdapter extends BaseRecyclerAdapter<TieItem> {

    /**
     * The two-argument constructor leaves this false, so getItemType then falls back to the base
     * value 2.
     */
    private boolean tieStyle; //是否按首尾位置区分条目类型

    public TieRecyclerAdapter(Context context, List<TieItem> items, boolean tieStyle) {
        super(context, items);
        this.tieStyle = tieStyle;
    }

    public TieRecyclerAdapter(Context context, List<TieItem> items) {
        super(context, items);
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        return new TieViewHolder(context, itemClickListener, LayoutInflater.from(context).inflate(R.layout.dialogui_holder_item_tie, parent, false));
    }

    @Override
    protected int getItemType(int position) {
        if (tieStyle) {
            // With tie style on, a single item gets 4; with several items, the first gets 1, the
            // last gets 3 and the rest get 2. Three items therefore get the types 1, 2 and 3.
            if (items.size() == 1) {//唯一的元素
                return 4;
            } else if (items.size() > 1) {
                if (position == 0) {//顶部元素
                    return 1;
                } else if (position == items.size() - 1) {//底层元素
                    return 3;
                }
            }
            return 2;
        } else {
            return super.getItemType(position);
        }
    }
}
