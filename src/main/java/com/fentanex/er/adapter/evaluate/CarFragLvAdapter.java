/*
 * Renders evaluated cars as swipeable list rows with a title, cover image, plate and evaluation
 * date. Each row's delete area, upload icon and main content carry the row position as their tag.
 * One click listener per row reads that tag and forwards the position to an
 * OnCarItemActionListener. The constructor takes that listener from fragment 0 of the hosting
 * activity, so the context must be an EvaluateHomePageActivity whose first fragment is a
 * CarFragment.
 */
package com.fentanex.er.adapter.evaluate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.EvaluateHomePageActivity;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.evaluate.EvaluateCarItemInfo;
import com.fentanex.er.fragment.evaluate.CarFragment;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.util.ImageLoader;
import com.fentanex.er.view.evaluate.SwipeMenuLayout;

import java.util.ArrayList;

public class CarFragLvAdapter extends BaseListAdapter {
    private OnCarItemActionListener listener;

    public CarFragLvAdapter(ArrayList<EvaluateCarItemInfo> dataList, Context context) {
        super(dataList, context);
        // Both casts throw ClassCastException if the context or its fragment 0 has another type.
        setListener((CarFragment) ((EvaluateHomePageActivity) context).getFragment(0));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.evaluate_car_lv_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        EvaluateCarItemInfo info = (EvaluateCarItemInfo) dataList.get(position);
        // Brand and series are joined with one space, so brand "A" and series "B" display as "A
        // B".
        viewHolder.tvCarBrand.setText(new StringBuffer().append(info.getBrand_name()).append(" ").append(info.getSeries_name()));
        // The cover is handed to ImageLoader together with the target view, which shows the loaded
        // picture.
        ImageLoader.loadImage(context, info.getCover(), viewHolder.ivCar);
        // The plate is inserted into the format string from the car_plate_number resource.
        viewHolder.tvCarPalateNumber.setText(String.format(context.getResources().getString(R.string.car_plate_number), info.getPlate()));
        // 时间戳为秒，补"000"转为毫秒
        viewHolder.tvEvaluateDate.setText(String.format(context.getResources().getString(R.string.evaluate_date2), DateUtils2.formatDate(Long.valueOf((info.getDateline() + "000")).longValue())));

        // The tags are set again on every call because a recycled row may have shown a different
        // position, and the click listener reads the position only from these tags.
        viewHolder.llDelete.setTag(position);
        viewHolder.ivUpload.setTag(position);
        viewHolder.rlLeftContent.setTag(position);

        // 复用的item若处于展开状态则先关闭
        SwipeMenuLayout smlView = (SwipeMenuLayout) convertView;
        // The cast above requires the inflated layout's root to be a SwipeMenuLayout.
        if (smlView.isMenuOpen()) {
            smlView.closeMenu();
        }
        // One listener instance serves all three clickable views, which are told apart by view id.
        ButtonClickListener buttonClickListener = new ButtonClickListener(convertView);
        viewHolder.llDelete.setOnClickListener(buttonClickListener);
        viewHolder.ivUpload.setOnClickListener(buttonClickListener);
        viewHolder.rlLeftContent.setOnClickListener(buttonClickListener);
        return convertView;
    }

    public void setListener(OnCarItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the adapter position of the clicked row.
     */
    public interface OnCarItemActionListener {
        void onDeleteClick(int position);

        void onUploadClick(int position);

        void onItemClick(int position);
    }

    private class ButtonClickListener implements View.OnClickListener {
        private View view;

        public ButtonClickListener(View view) {
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            // The tag is unboxed from the Integer set in getView, and clicks on views with any
            // other id are ignored.
            switch (v.getId()) {
                case R.id.ll_delete:
                    listener.onDeleteClick((int) v.getTag());
                    break;
                case R.id.iv_upload:
                    listener.onUploadClick((int) v.getTag());
                    break;
                case R.id.rl_left_content:
                    listener.onItemClick((int) v.getTag());
                    break;
            }
        }
    }

    /**
     * ButterKnife fills these fields from the row when the constructor runs.
     */
    static class ViewHolder {
        @BindView(R.id.iv_upload)
        ImageView ivUpload;
        @BindView(R.id.iv_car)
        ImageView ivCar;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_car_brand)
        TextView tvCarBrand;
        @BindView(R.id.tv_car_palate_number)
        TextView tvCarPalateNumber;
        @BindView(R.id.tv_evaluate_date)
        TextView tvEvaluateDate;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;//删除按钮
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.rl_left_content)
        RelativeLayout rlLeftContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
