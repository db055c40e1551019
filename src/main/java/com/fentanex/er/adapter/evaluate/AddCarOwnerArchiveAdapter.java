/*
 * Renders each car owner archive as a list row showing name, phone number, address, a gender badge
 * and a personal or company icon, with alternating row backgrounds. getView inflates a row only
 * when none is passed in and keeps its holder in the tag. Rows are recycled, so every view and the
 * background are set again on each call. Every list item must be a CarOwnerArchiveInfo.
 */
package com.fentanex.er.adapter.evaluate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.evaluate.CarOwnerArchiveInfo;

import java.util.ArrayList;

/**
 * <pre>
 *        @desc: 添加车主档案ListView适配器
 * </pre>
 */
public class AddCarOwnerArchiveAdapter extends BaseListAdapter {

    public AddCarOwnerArchiveAdapter(ArrayList<CarOwnerArchiveInfo> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.evaluate_add_client_listview_item, null);
            holder = new ViewHolder(convertView);
            // Later calls read the holder back from this tag instead of finding the views again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Odd positions such as 1, 3 and 5 get the light background. Even positions get back
        // the item's inflated background, including on a recycled view.
        if (position % 2 != 0) {
            // A new ColorDrawable is built on each odd-position call.
            convertView.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#fbfbfb")));
        } else {
            // Restores the background captured when this row was inflated. Without this, a row
            // recycled from an odd position would stay light-coloured.
            convertView.setBackgroundDrawable(holder.defaultBackground);
        }
        CarOwnerArchiveInfo info = (CarOwnerArchiveInfo) list.get(position);
        holder.tvOwnerName.setText(info.getName());
        holder.tvTeleNumber.setText(info.getPhoneNum());
        holder.tvAddress.setText(info.getAddress());
        // Gender 1 gets the white male icon on a dark blue rectangle. Every other value, such as 0
        // or 2, falls to the female icon on pink.
        if (info.getGender() == 1) {
            holder.ivGender.setImageResource(R.mipmap.icon_male_white);
            holder.ivGender.setBackgroundResource(R.drawable.bkg_dark_blue_rect);
        } else {
            holder.ivGender.setImageResource(R.mipmap.icon_female_white);
            holder.ivGender.setBackgroundResource(R.drawable.bkg_pink_rect);
        }
        // Only 0 shows the personal icon. Any other value, such as 1, shows the company icon.
        if (info.getPersonalOrCompany() == 0) {
            holder.ivPersonalOrCompany.setImageResource(R.mipmap.icon_user_personal);
        } else {
            holder.ivPersonalOrCompany.setImageResource(R.mipmap.icon_company);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.cb_add)
        CheckBox cbAdd;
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
        /**
         * Background the row had when it was inflated, before getView changed it.
         */
        Drawable defaultBackground;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
            // Read inside the constructor, which runs only on a fresh inflate, so the value is
            // never a background that getView already replaced.
            defaultBackground = v.getBackground();
        }
    }
}
