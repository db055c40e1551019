/*
 * Renders each auction notice in the list as a row showing an image, car brand, description, state
 * icon and time. getView reuses any row the list hands back and keeps that row's holder in its
 * tag, so views are looked up only when a row is first inflated. The constructor accepts any
 * NotifyItemBean list, but every item must be an AuctionNotifyBean, or the cast in getView throws
 * ClassCastException.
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
import com.fentanex.er.bean.auction.AuctionNotifyBean;
import com.fentanex.er.bean.auction.NotifyItemBean;
import com.fentanex.er.util.ImageLoader;

import java.util.ArrayList;

/**
 * <pre>
 *        @desc: 竞拍消息适配器
 * </pre>
 */
public class AuctionNotifyAdapter extends BaseListAdapter {
    /**
     * Indexed by the bean's state, so state 0 maps to on_process and state 1 to on_finished.
     */
    private int[] stateIcons = {R.mipmap.on_process, R.mipmap.on_finished};

    public AuctionNotifyAdapter(ArrayList<? extends NotifyItemBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_auction_notify, null);
            holder = new ViewHolder(convertView);
            // The tag carries the holder, so a recycled row skips the view lookup in the else
            // branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AuctionNotifyBean bean = (AuctionNotifyBean) list.get(position);
        // Every view is set again on each call, because a recycled row still shows the previous
        // item's values.
        ImageLoader.loadImage(context, bean.getImgUrl(), holder.ivAuctionItem);
        holder.tvCarBrand.setText(bean.getCarBrand());
        holder.tvDesc.setText(bean.getDesc());
        // A state outside 0 to 1 throws ArrayIndexOutOfBoundsException here.
        holder.ivTag.setBackgroundResource(stateIcons[bean.getState()]);
        holder.tvTime.setText(bean.getTimeStamp());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_auction_item)
        ImageView ivAuctionItem;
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
