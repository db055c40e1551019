/*
 * Lists vehicle archive records, one row per CarArchive, reusing row views through a ViewHolder
 * stored in each view's tag.
 */
package com.fentanex.er.adapter.evaluate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.evaluate.CarArchive;

import java.util.ArrayList;

/**
 * 车辆档案列表
 */
public class CarArchiveAdapter extends BaseListAdapter<CarArchive> {

    public CarArchiveAdapter(ArrayList<CarArchive> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.car_archive_lv_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CarArchive archive = list.get(position);
        // Brand and series are joined by one space, so "A" and "B" give "A B"; a null part appears
        // as the text "null".
        holder.tvCarBrand.setText(new StringBuffer().append(archive.getBrand_name()).append(" ").append(archive.getSeries_name()));
        // The car_plate_number string resource is the format pattern, so the plate appears only if
        // that resource contains a placeholder for it.
        holder.tvCarPalateNumber.setText(String.format(context.getResources().getString(R.string.car_plate_number), archive.getPlate()));
        // %1$s inserts the VIN after the fixed, spaced-out label.
        holder.tvVinCode.setText(String.format("V   I   N : %1$s", archive.getVin()));
        return convertView;
    }

    static class ViewHolder {
        TextView tvCarBrand;
        TextView tvCarPalateNumber;
        TextView tvVinCode;

        ViewHolder(View view) {
            tvCarBrand = (TextView) view.findViewById(R.id.tv_car_brand);
            tvCarPalateNumber = (TextView) view.findViewById(R.id.tv_car_palate_number);
            tvVinCode = (TextView) view.findViewById(R.id.tv_vin_code);
        }
    }
}
