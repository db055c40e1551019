/*
 * Builds one YearAndMonthPickerView row for each year string.
 */
package com.fentanex.er.adapter.fastevaluate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.view.fast_evaluate.YearAndMonthPickerView;

import java.util.ArrayList;

/**
 * 上牌年份列表，每行一个年份和12个月份
 */
public class PalateLicenseDatePickerAdapter extends BaseListAdapter<String> {

    public PalateLicenseDatePickerAdapter(ArrayList<String> years, Context context) {
        super(years, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YearAndMonthPickerView pickerView;
        if (convertView == null) {
            // The cast below requires the Context to implement
            // YearAndMonthPickerView.MonthSelectListener, otherwise the first row throws
            // ClassCastException. The listener is set only on creation and is kept by recycled
            // views.
            pickerView = new YearAndMonthPickerView(context);
            // context为选择页面，接收选中的年月
            pickerView.setClearOthersCheckListener((YearAndMonthPickerView.MonthSelectListener) context);
        } else {
            pickerView = (YearAndMonthPickerView) convertView;
        }
        // Position and title are reset on every bind, because a recycled picker may move to a
        // different year row.
        pickerView.setAttachedListItemPosition(position);
        pickerView.setTitle(list.get(position));
        return pickerView;
    }
}
