/*
 * Renders auction-record rows. Each row shows the cover, title and intro of an AuctionProjectBean,
 * and the record type chosen at construction decides which label and value pairs fill tv01 to
 * tv04. Type 3 shows the winner price and the end time. Types 4 and 5 show the bean's callprice
 * beside its winner price and differ only in the third label. Rows are recycled through a
 * ViewHolder kept as the view tag.
 */
package com.fentanex.er.adapter.auction;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.auction.AuctionProjectBean;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.util.ImageLoader;

import java.util.ArrayList;

/**
 * 竞拍记录适配器
 */
public class AuctionRecordAdapter extends BaseListAdapter {
    /**
     * Stays 0 with the two-argument constructor. That value matches no case in getView, so tv01 to
     * tv04 are never written.
     */
    private int recordType = 0;

    public AuctionRecordAdapter(ArrayList<AuctionProjectBean> list, Context context) {
        super(list, context);
    }

    public AuctionRecordAdapter(ArrayList<AuctionProjectBean> list, Context context, int recordType) {
        super(list, context);
        this.recordType = recordType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated without a parent and tagged with their holder. Recycled rows reuse
        // the tagged holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.auction_record_lv_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AuctionProjectBean bean = (AuctionProjectBean) list.get(position);


        // An empty cover cancels any pending load and shows the default image.
        if (!TextUtils.isEmpty(bean.getCover())){

            ImageLoader.loadImage(context, bean.getCover(), holder.ivBaojiaItem);
        } else {
            Glide.clear(holder.ivBaojiaItem);
            holder.ivBaojiaItem.setImageResource(R.drawable.default_img_select_bkg);
        }
        holder.tvCarBrand.setText(bean.getTitle());
        holder.tvDesc.setText(bean.getIntro());

        // Cases 3 to 5 each overwrite all four text slots, so a recycled row keeps no old labels
        // for those types.
        switch (recordType) {

            case 3:
                holder.tv01.setText("得标价格：");
                holder.tv02.setText(String.valueOf(bean.getWinner_callprice()) + "元");
                holder.tv03.setText("得标时间：");
                // Etime is taken as seconds and multiplied by 1000 before formatting, e.g.
                // 1600000000 becomes 1600000000000 ms.
                holder.tv04.setText(DateUtils2.formatDateTime(Long.valueOf(bean.getEtime()) * 1000));
                break;
            case 4:
                holder.tv01.setText("我最高报价：");
                holder.tv02.setText(String.valueOf(bean.getCallprice()) + "元");
                holder.tv03.setText("得标人报价：");
                holder.tv04.setText(String.valueOf(bean.getWinner_callprice()) + "元");
                break;
            case 5:
                holder.tv01.setText("我最高报价：");
                holder.tv02.setText(String.valueOf(bean.getCallprice()) + "元");
                // Type 5 differs from type 4 only in this label. The value still comes from
                // getWinner_callprice.
                holder.tv03.setText("底            价：");
                holder.tv04.setText(String.valueOf(bean.getWinner_callprice()) + "元");
                break;
        }

        return convertView;
    }

    /**
     * Row views, bound once for each newly inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.iv_baojia_item)
        ImageView ivBaojiaItem;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_car_brand)
        TextView tvCarBrand;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_01)
        TextView tv01;
        @BindView(R.id.tv_02)
        TextView tv02;
        @BindView(R.id.tv_03)
        TextView tv03;
        @BindView(R.id.tv_04)
        TextView tv04;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
