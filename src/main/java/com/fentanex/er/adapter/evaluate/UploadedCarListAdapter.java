/*
 * Lists evaluated car records, showing each one's cover image, brand and series, plate and
 * evaluation date, and passes download taps to the hosting activity. The constructor stores that
 * activity as the download listener. getView fills a recycled or new row from the record at its
 * position.
 */
package com.fentanex.er.adapter.evaluate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.UploadedCarActivity;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.evaluate.EvaluateCarItemInfo;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.util.ImageLoader;

import java.util.ArrayList;

public class UploadedCarListAdapter extends BaseListAdapter {

    OnDownloadClickListener listener;

    public UploadedCarListAdapter(ArrayList<EvaluateCarItemInfo> list, UploadedCarActivity context) {
        super(list, context);
        listener = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.uploaded_car_lv_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        EvaluateCarItemInfo item = (EvaluateCarItemInfo) list.get(position);
        // Brand and series are joined with one space; for example, brand A and series B show as "A
        // B".
        holder.tvCarBrand.setText(new StringBuffer().append(item.getBrand_name()).append(" ").append(item.getSeries_name()));

        // Falls back to a default image when the cover is empty, so a recycled row does not keep
        // the previous car's picture.
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageLoader.loadImage(context, item.getCover(), holder.ivCar);
        } else {
            holder.ivCar.setImageResource(R.drawable.lv_default_img);
        }


        holder.tvCarPalateNumber.setText(String.format(context.getResources().getString(R.string.car_plate_number), item.getPlate()));
        
        // Appending "000" to the dateline text before parsing multiplies it by 1000, so 1234
        // becomes 1234000, which formatDate then turns into the shown date. If that text does not
        // parse as a number, Long.valueOf throws NumberFormatException here.
        holder.tvEvaluateDate.setText(String.format(context.getResources().getString(R.string.evaluate_date2), DateUtils2.formatDate(Long.valueOf(String.valueOf(item.getDateline()) + "000").longValue())));

        // The click reports the position captured for this bind. Re-binding the recycled view
        // replaces the listener with one for the new position.
        holder.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDownloadClicked(position);
            }
        });
        return convertView;
    }


    public interface OnDownloadClickListener {
        void onDownloadClicked(int position);
    }

    static class ViewHolder {
        @BindView(R.id.iv_download)
        ImageView ivDownload;
        @BindView(R.id.iv_car)
        ImageView ivCar;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.rl_img_display)
        RelativeLayout rlImgDisplay;
        @BindView(R.id.tv_car_brand)
        TextView tvCarBrand;
        @BindView(R.id.tv_car_palate_number)
        TextView tvCarPalateNumber;
        @BindView(R.id.tv_evaluate_date)
        TextView tvEvaluateDate;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
