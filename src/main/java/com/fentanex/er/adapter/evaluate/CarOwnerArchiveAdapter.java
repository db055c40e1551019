/*
 * Shows customer archive rows for display only, with no checkbox, selection state or listener.
 * getView reuses or inflates a row, alternates its background, writes the name, phone and address,
 * and picks gender and category icons from the record's string codes.
 */
package com.fentanex.er.adapter.evaluate;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.evaluate.CustomerArchiveInfo;

import java.util.ArrayList;

/**
 * Description:车主档案列表的Adapter
 */

public class CarOwnerArchiveAdapter extends BaseListAdapter {
    public CarOwnerArchiveAdapter(ArrayList<CustomerArchiveInfo> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and view lookup happen only for new rows, and recycled rows take their holder
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.evaluate_carowner_archive_lv_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //隔行变色
        if (position % 2 != 0) {
            convertView.setBackgroundColor(Color.parseColor("#fbfbfb"));
        } else {
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        //车主档案信息
        CustomerArchiveInfo info = (CustomerArchiveInfo) dataList.get(position);
        viewHolder.tvOwnerName.setText(info.getRealname());
        viewHolder.tvTeleNumber.setText(info.getPhone());
        viewHolder.tvAddress.setText(info.getAddress());
        //1为男，其他为女
        if (info.getSex().equals("1")) {
            viewHolder.ivGender.setImageResource(R.mipmap.icon_male_white);
            viewHolder.ivGender.setBackgroundResource(R.drawable.bkg_dark_blue_rect);
        } else {
            viewHolder.ivGender.setImageResource(R.mipmap.icon_female_white);
            viewHolder.ivGender.setBackgroundResource(R.drawable.bkg_pink_rect);
        }
        //个人1/公司2/其他为行政单位

        if (info.getCategory().equals("1")) {
            viewHolder.ivPersonalOrCompany.setImageResource(R.mipmap.icon_user_personal);
        } else if (info.getCategory().equals("2")) {
            viewHolder.ivPersonalOrCompany.setImageResource(R.mipmap.icon_company);
        } else {
            viewHolder.ivPersonalOrCompany.setImageResource(R.mipmap.icon_xzdw_white);
        }
        return convertView;
    }

    /**
     * ButterKnife binds these fields in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_owner_name)
        TextView tvOwnerName;
        @BindView(R.id.iv_personal_or_company)
        ImageView ivPersonalOrCompany;
        @BindView(R.id.iv_gender)
        ImageView ivGender;
        @BindView(R.id.rl_img_display)
        RelativeLayout rlImgDisplay;
        @BindView(R.id.tv_tele_number)
        TextView tvTeleNumber;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
