/*
 * Renders a letter-grouped list in which subclasses say how to read each item's letter and display
 * name. getView shows the letter header only on the first row of a run of equal letters, so the
 * list must already be sorted by letter for each letter to appear once. getPositionForSection
 * finds where a letter's run starts, for jumping the list.
 */
package com.fentanex.er.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentanex.er.R;

import java.util.List;

/**
 * 按首字母排序的列表，每组第一项显示字母
 */
public abstract class LetterIndexAdapter<T> extends BaseListAdapter<T> {

    public LetterIndexAdapter(Context context, List<T> list) {
        super(list, context);
    }

    protected abstract String getLetter(T item);

    protected abstract String getName(T item);

    /**
     * 搜索后更新列表
     */
    public void updateList(List<T> list) {
        // list and dataList are reassigned together before the refresh, so code reading either one
        // sees the new data.
        this.list = list;
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * 该字母第一次出现的位置，没有则返回-1
     */
    public int getPositionForSection(int section) {
        // Linear scan that compares the uppercased first character with section as a char code:
        // for section 'B' (66), an item whose letter is "b" matches. Empty letters are skipped,
        // and -1 means no item starts with that character or the list is empty.
        for (int i = 0; i < list.size(); i++) {
            String letter = getLetter(list.get(i));
            if (!TextUtils.isEmpty(letter) && letter.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.letter_index_lv_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T item = list.get(position);
        String letter = getLetter(item);
        // Letters A, A, B give headers on rows 0 and 2 only. This comparison uses the whole letter
        // string and is case-sensitive, unlike getPositionForSection.
        if (!TextUtils.isEmpty(letter) && (position == 0 || !TextUtils.equals(letter, getLetter(list.get(position - 1))))) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(letter);
        } else {
            // Hidden explicitly so a recycled row that showed a header does not keep it.
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.tvName.setText(getName(item));
        return convertView;
    }

    static class ViewHolder {
        TextView tvLetter;
        TextView tvName;

        ViewHolder(View view) {
            tvLetter = (TextView) view.findViewById(R.id.tv_letter);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
