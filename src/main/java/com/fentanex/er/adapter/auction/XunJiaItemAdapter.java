/*
 * Renders each inquiry notice in the list as a row with an image, car brand, description and time.
 * getView inflates a row only when the list supplies none. It stores the holder in the row's tag,
 * so recycled rows reuse their looked-up views. The constructor takes any NotifyItemBean list, yet
 * each item must be a XunJiaItemBean, because getView casts it.
 */
package com.fentanex.er.adapter.auction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.auction.NotifyItemBean;
import com.fentanex.er.bean.auction.XunJiaItemBean;
import com.fentanex.er.util.ImageLoader;

import java.util.ArrayList;

/**
 * <pre>
 *        @desc: 询价消息适配器
 * </pre>
 */
public class XunJiaItemAdapter extends BaseListAdapter {
    public XunJiaItemAdapter(ArrayList<? extends NotifyItemBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xunjia_notify, null);
            holder = new ViewHolder(convertView);
            // Holder saved on the view so the else branch can fetch it without new lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A list item of any other NotifyItemBean type throws ClassCastException here.
        XunJiaItemBean bean = (XunJiaItemBean) list.get(position);
        // Image, brand, description and time are all reset on every call, so a recycled row loses
        // the previous item's values.
        ImageLoader.loadImage(context, bean.getImgUrl(), holder.ivXunjiaItem);
        holder.tvCarBrand.setText(bean.getCarBrand());
        holder.tvDesc.setText(bean.getDesc());
        holder.tvTime.setText(bean.getTimeStamp());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_xunjia_item)
        ImageView ivXunjiaItem;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_car_brand)
        TextView tvCarBrand;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
