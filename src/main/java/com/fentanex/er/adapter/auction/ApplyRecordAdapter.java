/*
 * Supplies list rows for application records. getView reuses or inflates a row, reads the
 * ApplyRecordBean at the position, and fills the title, the application time, the status badge and
 * an optional reason line according to the bean's state string. The ViewHolder is kept as the row
 * view's tag, so a recycled row skips the view lookups.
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
import com.fentanex.er.bean.auction.ApplyRecordBean;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.view.auction.ApplyStatusTextView;

import java.util.ArrayList;

/**
 * 审核记录适配器
 */
public class ApplyRecordAdapter extends BaseListAdapter{

    public ApplyRecordAdapter(ArrayList<ApplyRecordBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated with no
        // parent and its holder is stored as the tag. A recycled row gets its holder back from the
        // tag.
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.apply_record_lv_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        ApplyRecordBean bean = (ApplyRecordBean) list.get(position);


        // The state is compared as a string, so only the exact values "1" to "4" select a branch.
        switch (bean.getState()){

            case "1":

                holder.tvCompanyName.setText(bean.getTitle());
                // The dateline is read as seconds and multiplied by 1000 for formatDateTime, e.g.
                // 1500000000 becomes 1500000000000 ms.
                holder.tvApplyTime.setText(String.format("申请时间 ：%1$s", DateUtils2.formatDateTime(Long.valueOf(bean.getDateline())*1000)));
                // The reason line is hidden explicitly because a recycled row may still show it
                // from an earlier state-3 bean.
                holder.tvRefusedReason.setVisibility(View.GONE);
                holder.tvApplyResult.setApplySuccessed();


                break;

            case "2":

                holder.tvCompanyName.setText(bean.getTitle());
                holder.tvApplyTime.setText(String.format("申请时间 ：%1$s", DateUtils2.formatDateTime(Long.valueOf(bean.getDateline())*1000)));
                holder.tvApplyResult.setApplyOnProcess();
                holder.tvRefusedReason.setVisibility(View.GONE);
                break;


            case "3"://拒绝原因

                holder.tvCompanyName.setText(bean.getTitle());
                holder.tvApplyTime.setText(String.format("申请时间 ：%1$s", DateUtils2.formatDateTime(Long.valueOf(bean.getDateline())*1000)));
                // Only this state makes the reason line visible, and it fills the line from the
                // bean's message.
                holder.tvRefusedReason.setVisibility(View.VISIBLE);
                holder.tvRefusedReason.setText(String.format("拒绝原因 ：%1$s",bean.getMessage()));
                holder.tvApplyResult.setApplyRefused();

                break;

            case "4":

                holder.tvCompanyName.setText(bean.getTitle());
                holder.tvApplyTime.setText(String.format("申请时间 ：%1$s", DateUtils2.formatDateTime(Long.valueOf(bean.getDateline())*1000)));
                holder.tvApplyResult.setApplySuccessed();
                holder.tvRefusedReason.setVisibility(View.GONE);

                holder.tvApplyResult.setApplyIgnored();
                break;
        }

        return convertView;
    }

    /**
     * Holds the row's views, which the constructor binds once from the inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_apply_result) ApplyStatusTextView tvApplyResult;
        @BindView(R.id.tv_company_name) TextView tvCompanyName;
        @BindView(R.id.iv_is_new_msg) ImageView ivIsNewMsg;
        @BindView(R.id.tv_apply_time) TextView tvApplyTime;
        @BindView(R.id.tv_refused_reason) TextView tvRefusedReason;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
