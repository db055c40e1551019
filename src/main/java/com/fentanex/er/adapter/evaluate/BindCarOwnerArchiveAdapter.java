/*
 * Shows customer archive rows with a checkbox each and keeps the single selected row as one index,
 * selectedPosition. The checkbox listener writes that index, refreshes the list and reports the
 * index to an OnItemCheckListener. getView then checks only the row whose position matches. The
 * constructor takes the listener from the context, so the adapter must be built with a
 * CarOwnerListActivity.
 */
package com.fentanex.er.adapter.evaluate;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.CarOwnerListActivity;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.evaluate.CustomerArchiveInfo;

import java.util.ArrayList;

/**
 * Description: 车主档案列表的Adapter,支持单选
 */
public class BindCarOwnerArchiveAdapter extends BaseListAdapter {
    private static final String TAG = "BindCarOwnerArchiveAdapter";
    /**
     * -1 stands for no selection. Because it is a single int, no more than one position can be
     * marked at a time.
     */
    private int selectedPosition = -1;//默认都未选中
    private OnItemCheckListener listener;

    public BindCarOwnerArchiveAdapter(ArrayList<CustomerArchiveInfo> dataList, Context context) {
        super(dataList, context);
        // The cast throws ClassCastException if the context is any other kind of activity.
        setListener((CarOwnerListActivity) context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.evaluate_add_client_listview_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //隔行变色
        if (position % 2 != 0) {
            // Both branches set a color on every call, because a recycled row keeps the background
            // of its previous position. For example, position 3 is odd and gets #fbfbfb.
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
        viewHolder.ivGender.setImageResource(info.getSex().equals("1") ? R.mipmap.icon_male_white : R.mipmap.icon_female_white);
        viewHolder.ivGender.setBackgroundResource(info.getSex().equals("1") ? R.drawable.bkg_dark_blue_rect : R.drawable.bkg_pink_rect);
        //个人1/公司2/其他为行政单位
        viewHolder.ivPersonalOrCompany.setImageResource(info.getCategory().equals("1") ? R.mipmap.icon_user_personal : (info.getCategory().equals("2") ? R.mipmap.icon_company : R.mipmap.icon_xzdw_white));

        viewHolder.cbAdd.setTag(position);
        // A new listener is created on each call and captures this call's position, replacing
        // whatever listener the recycled checkbox had. It is attached before the setChecked calls
        // below, so those calls also fire it whenever they change the box's state.
        viewHolder.cbAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checking a row moves the selection there, and the refresh redraws the other
                    // rows unchecked.
                    selectedPosition = position;
                    notifyDataSetChanged(); //通知UI更新
                    listener.onItemChecked(selectedPosition);

                } else if (position == selectedPosition) {
                    // An uncheck clears the selection only when it comes from the selected row.
                    // For example, when the selection moves from 1 to 4, row 1 is redrawn
                    // unchecked, and because 1 is not 4 the selection stays 4.
                    selectedPosition = -1;
                    notifyDataSetChanged(); //取消选中，更新UI
                    listener.onItemChecked(selectedPosition);
                }
                // This call runs on every change, so in the two branches above the listener
                // receives the same index twice.
                listener.onItemChecked(selectedPosition);
                Log.e(TAG, "onCheckedChanged: Current Item Position : " + position);
                Log.e(TAG, "CheckedChanged: Checked Position :  " + selectedPosition);
            }
        });

        //根据选中位置，设置checkbox的checked状态
        if (position == selectedPosition) {
            viewHolder.cbAdd.setChecked(true);
        } else {
            viewHolder.cbAdd.setChecked(false);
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


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Toggling the selected position clears it, and any other position becomes the new selection.
     * For example, with 3 selected, toggle(3) gives -1 and toggle(5) gives 5. Neither the list nor
     * the listener is notified.
     */
    public void toggleSelection(int position) {
        if (selectedPosition == position) {
            selectedPosition = -1;
        } else {
            selectedPosition = position;
        }
    }

    public void setListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    public interface OnItemCheckListener {
        /**
         * Receives the selected position, or -1 when nothing is selected.
         */
        void onItemChecked(int currentChecked);
    }


}
