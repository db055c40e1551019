/*
 * Lists the sub-regions of a selection step, showing only each CarSourceCity's name.
 */
package com.fentanex.er.adapter.evaluate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.evaluate.CarInfo;

import java.util.ArrayList;

/**
 * 下级地区列表
 */
public class CarSourceCitySelecterAdapter extends BaseListAdapter<CarInfo.CarSourceCity> {

    public CarSourceCitySelecterAdapter(ArrayList<CarInfo.CarSourceCity> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvCityName;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.car_source_city_selector_lv_item, parent, false);
            tvCityName = (TextView) convertView.findViewById(R.id.tv_city_name);
            // The TextView itself is the tag instead of a holder object, so a recycled row goes
            // straight to its label without another findViewById.
            convertView.setTag(tvCityName);
        } else {
            tvCityName = (TextView) convertView.getTag();
        }
        tvCityName.setText(list.get(position).getName());
        return convertView;
    }
}
