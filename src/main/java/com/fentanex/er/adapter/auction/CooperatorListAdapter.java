package com.fentanex.er.adapter.auction;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.auction.CooperatorBean;

import java.util.ArrayList;

/**
 * Adapter for the cooperator list, showing a name, brand and city per row.
 */
public class CooperatorListAdapter extends BaseListAdapter {
    private static final String logTag = "CooperatorListAdapter";

    public CooperatorListAdapter(ArrayList<CooperatorBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_cooperator_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CooperatorBean cooperatorBean = (CooperatorBean) list.get(position);
        holder.tvCooperatorName.setText(cooperatorBean.getTitle());
        holder.tvCarBrand.setText(cooperatorBean.getBrand());
        try {
            // region is comma separated; the city is the second part
            String region = cooperatorBean.getRegion();
            // Takes the text between the first and second commas, so "A,B,C" gives "B". With fewer
            // than two commas indexOf returns -1 and substring throws, and a null region throws
            // too. Either way the catch logs the failure and clears tvCity.
            holder.tvCity.setText(region.substring(region.indexOf(",") + 1, region.indexOf(",", region.indexOf(",") + 1)));
        } catch (Exception e) {
            holder.tvCity.setText("");
            e.printStackTrace();
            Log.e(logTag, "getView: 截取城市名失败");
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_cooperator_name)
        TextView tvCooperatorName;
        @BindView(R.id.tv_car_brand)
        TextView tvCarBrand;
        @BindView(R.id.tv_city)
        TextView tvCity;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
