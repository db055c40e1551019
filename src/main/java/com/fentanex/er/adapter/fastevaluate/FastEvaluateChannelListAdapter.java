/*
 * Shows one list built from two sources: available channels from dataList first, then unavailable
 * channels. Positions below dataList.size() index dataList; the rest index unavailableChannels
 * after subtracting that size. getCount, getItem and getView all follow this split. Available rows
 * show title, administrator, masked phone, authorization range and a state label chosen by expiry,
 * then the lock flag, then cm_state. Unavailable rows show a state name taken from the bean and an
 * empty date.
 */
package com.fentanex.er.adapter.fastevaluate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.UnAvailableChannelBean;
import com.fentanex.er.bean.UserInfo;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.util.StringUtils;

import java.util.ArrayList;

public class FastEvaluateChannelListAdapter extends BaseListAdapter<UserInfo.ChannelListBean> {
    /**
     * Values of cm_state handled by the switch in getView.
     */
    private static final int STATE_APPLY_USE = 0;
    private static final int STATE_OFFICIAL_USE = 1;
    private static final int STATE_EXPERIENCING = 2;
    private static final int STATE_APPLING_REFUSED = 3;
    private static final int STATE_STATE_LOCKED = 4;
    private static final int STATE_CHEXIAO_STUFF = 5;
    /**
     * Must be non-null, because getCount calls size on it unconditionally.
     */
    private ArrayList<UnAvailableChannelBean> unavailableChannels;

    public FastEvaluateChannelListAdapter(ArrayList<UserInfo.ChannelListBean> data, ArrayList<UnAvailableChannelBean> unavailableChannels, Context context) {
        super(data, context);
        this.unavailableChannels = unavailableChannels;
    }



    @Override
    public int getCount() {
        // With 3 available and 2 unavailable channels the list has 5 rows.
        return dataList.size() + unavailableChannels.size();
    }

    @Override
    public Object getItem(int position) {
        // With dataList size 3, position 4 returns unavailableChannels.get(1).
        if (position < dataList.size()){
            return dataList.get(position);
        }else {
            return  unavailableChannels.get(position - dataList.size());
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fast_evaluate_channel_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position < dataList.size()) {
            UserInfo.ChannelListBean unit = dataList.get(position);
            holder.tvChannelName.setText(unit.getTitle());
            holder.tvAdministrator.setText(String.format(context.getResources().getString(R.string.administrator), unit.getAdmin_realname()));
            // TextUtils.isEmpty also covers null. Without a phone the field is set to "" so a
            // reused row does not keep the previous number.
            if (!TextUtils.isEmpty(unit.getAdmin_mobile()))
                holder.tvContactNumber.setText(String.format(context.getResources().getString(R.string.contact_number), StringUtils.maskPhone(unit.getAdmin_mobile())));
            else
                holder.tvContactNumber.setText("");
            if (!TextUtils.isEmpty(String.valueOf(unit.getStarttime())) && !TextUtils.isEmpty(String.valueOf(unit.getEndtime()))) {
                // Start and end times are seconds; appending "000" converts each to milliseconds
                // before both are formatted into the authorize_date string.
                holder.tvAuthorizeDate.setText(String.format(context.getResources().getString(R.string.authorize_date), DateUtils2.formatDate(Long.valueOf(String.valueOf(unit.getStarttime()) + "000")), DateUtils2.formatDate(Long.valueOf(String.valueOf(unit.getEndtime()) + "000"))));
            }
            //0申请试用 1正式使用 2体验中 3申请失败 4停用 5撤销成员
            if (System.currentTimeMillis() / 1000 - unit.getEndtime() > 0) {
                // Chosen when the current time in seconds is past endtime. Expiry is tested before
                // the lock flag and cm_state, so an expired channel shows this label whatever its
                // state.
                holder.tvState.setText(context.getString(R.string.channel_outof_date));
            } else {
                // A lock flag of 1 takes precedence over cm_state.
                if (unit.getLocked()==1){
                    holder.tvState.setText(context.getString(R.string.channel_locked));
                }else {
                    // A cm_state outside 0 to 5 matches no case and leaves tvState unchanged.
                    switch (unit.getCm_state()) {
                        case STATE_APPLY_USE:
                            holder.tvState.setText(context.getString(R.string.apply_use));
                            break;
                        case STATE_OFFICIAL_USE:
                            holder.tvState.setText(context.getString(R.string.official_use));
                            break;
                        case STATE_EXPERIENCING:
                            holder.tvState.setText(context.getString(R.string.experienceing));
                            break;
                        case STATE_APPLING_REFUSED:
                            holder.tvState.setText(context.getString(R.string.appling_refused));
                            break;
                        case STATE_STATE_LOCKED:
                            holder.tvState.setText(context.getString(R.string.state_locked));
                            break;
                        case STATE_CHEXIAO_STUFF:
                            holder.tvState.setText(context.getString(R.string.chexiao_stuff));
                            break;
                    }
                }
            }
        } else {
            // Same offset rule as getItem: position minus the number of available channels.
            UnAvailableChannelBean unit = unavailableChannels.get(position - dataList.size());
            holder.tvState.setText(unit.getState_name());
            holder.tvAdministrator.setText(String.format(context.getResources().getString(R.string.administrator), unit.getAdmin_realname()));
            if (!TextUtils.isEmpty(unit.getAdmin_mobile()))
                holder.tvContactNumber.setText(String.format(context.getResources().getString(R.string.contact_number), StringUtils.maskPhone(unit.getAdmin_mobile())));
            else
                holder.tvContactNumber.setText("");
            holder.tvChannelName.setText(unit.getChannel_name());
            // Cleared because a recycled row may still show a date range from an available
            // channel.
            holder.tvAuthorizeDate.setText("");
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_channel_name)
        TextView tvChannelName;
        @BindView(R.id.tv_authorize_date)
        TextView tvAuthorizeDate;
        @BindView(R.id.tv_administrator)
        TextView tvAdministrator;
        @BindView(R.id.tv_contact_number)
        TextView tvContactNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
