/*
 * Adapts a list of OptionItem objects to an AdapterView and shows each item's text in an inflated
 * row. A null list is replaced with an empty one so that the count and lookups stay valid. Rows
 * are reused through a ViewHolder kept in the row's tag.
 */
package com.dou361.dialogui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dou361.dialogui.R;
import com.dou361.dialogui.bean.OptionItem;

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter extends BaseAdapter {
    List<OptionItem> items;
    private Context context;
    private LayoutInflater inflater;

    public OptionAdapter(Context context, List<OptionItem> optionItems) {
        this.context = context;
        this.items = optionItems;
        if (items == null) {
            items = new ArrayList<>();
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so an id follows the slot and not the item when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView already carries its ViewHolder tag, so inflation and the view
        // lookup happen only once per row view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.dialogui_popu_option_item, null);
            holder.textView = (TextView) convertView.findViewById(R.id.customui_item_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(items.get(position).getText());
        return convertView;
    }

    class ViewHolder {
        TextView textView;
    }
}
