/*
 * Fills list rows with system notification records. getView inflates a row or reuses a recycled
 * one, takes the record at the requested position from the base adapter's list, and writes the
 * status label, result text and time into the row's holder. getTypeText turns the numeric status
 * into a localized label.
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
import com.fentanex.er.bean.auction.SystemNotifyApplyType;

import java.util.ArrayList;

public class SystemNotifyLvItemAdapter extends BaseListAdapter {
    public SystemNotifyLvItemAdapter(ArrayList<SystemNotifyApplyType> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A new row is inflated only when the list offers no recycled view, so the holder
            // lookup runs once per row object.
            convertView = LayoutInflater.from(context).inflate(R.layout.system_notify_record_item, null);
            viewHolder = new ViewHolder(convertView);
            // Keeping the holder as the row's tag lets the reuse branch below fetch it without
            // searching the views again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //系统通知
        SystemNotifyApplyType systemType = (SystemNotifyApplyType) dataList.get(position);
        // A status code other than 1, 2 or 3 gives an empty label.
        viewHolder.tvNotifyType.setText(getTypeText(systemType.getType()));
        viewHolder.tvContentDesc.setText(systemType.getApplyResult());
        viewHolder.tvTime.setText(systemType.getApplyTime());
        return convertView;
    }

    /**
     * 获得翻译后的字符串
     *
     * @param type 审核状态类型
     * @return 审核状态
     */
    private String getTypeText(int type) {
        // Starting from an empty string means an unmatched code, for example 4, falls through the
        // switch and returns "".
        String typeName = "";
        switch (type) {
            case 1:
                typeName = context.getResources().getString(R.string.apply_success);
                //通过
                break;
            case 2:
                typeName = context.getResources().getString(R.string.apply_refused);
                //驳回
                break;
            case 3:
                typeName = context.getResources().getString(R.string.apply_waitting);
                //待处理
                break;
        }
        return typeName;
    }

    /**
     * ButterKnife fills these fields through the binding class when the constructor runs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_notify_type)
        TextView tvNotifyType;
        @BindView(R.id.tv_content_desc)
        TextView tvContentDesc;
        @BindView(R.id.iv_is_new_msg)
        ImageView ivIsNewMsg;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
