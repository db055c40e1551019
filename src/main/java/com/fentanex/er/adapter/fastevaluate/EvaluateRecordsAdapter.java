/*
 * Renders fast-evaluation records as list rows showing the owner, phone, plate, car model, date
 * and two status labels. getView reuses rows through the tagged ViewHolder and fills text from the
 * FastEvaluateRecord at the position. It then delegates the evaluation state label to
 * setEvaluateState and chooses the sync label from push_type. Numeric fields arrive as strings and
 * are parsed here, so non-numeric values throw.
 */
package com.fentanex.er.adapter.fastevaluate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.fast_evaluate.FastEvaluateRecord;
import com.fentanex.er.util.DateUtils2;

import java.util.ArrayList;

public class EvaluateRecordsAdapter extends BaseListAdapter<FastEvaluateRecord> {
    /**
     * Evaluation state codes compared with the record's state after it is parsed to an int in
     * getView.
     */
    public static final int STATE_WAIT_PUSH = 1;
    public static final int STATE_PUSHED = 2;
    public static final int STATE_ON_PROCESS = 3;
    public static final int STATE_UPLOADED = 4;


    public EvaluateRecordsAdapter(ArrayList<FastEvaluateRecord> data, Context context) {
        super(data, context);
    }

    @Override
    public View getView(int postion, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // Inflated against the parent without attaching, so the root's XML layout parameters
            // are applied and the ListView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.fast_evaluate_records_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FastEvaluateRecord fastEvaluateRecord = dataList.get(postion);
        holder.tvName.setText(fastEvaluateRecord.getOwner_realname());
        holder.tvContactNumber.setText(fastEvaluateRecord.getOwner_phone());
        holder.tvPalateNumber.setText(fastEvaluateRecord.getPlate());
        holder.tvCarModel.setText(String.format(context.getResources().getString(R.string.car_model), fastEvaluateRecord.getSpec_name()));
        // dateline is in seconds; appending "000" yields milliseconds, e.g. "1500000000" becomes
        // 1500000000000 before formatting.
        holder.tvEvaluateDate.setText(String.format(context.getResources().getString(R.string.evaluate_date), DateUtils2.formatDate(Long.valueOf(fastEvaluateRecord.getDateline() + "000"))));
        // Integer.valueOf parses the state string and the result is unboxed to int. A null or
        // non-numeric state throws.
        setEvaluateState(holder.tvEvaluateState, Integer.valueOf(fastEvaluateRecord.getState()));
        // A push_type of 3 shows the synced label in blue_2; any other value, e.g. 1, shows the
        // unsynced label in the wait_push color.
        if(Integer.parseInt(fastEvaluateRecord.getPush_type()) == 3) {
            holder.tvSellState.setText("已同步");
            holder.tvSellState.setTextColor(context.getResources().getColor(R.color.blue_2));
        }else{
            holder.tvSellState.setText("未同步");
            holder.tvSellState.setTextColor(context.getResources().getColor(R.color.wait_push));
        }

        return convertView;
    }

    /**
     * Maps codes 1 to 4 to a string and color resource. A code outside that range matches no case
     * and leaves the view's text and color as they were.
     */
    private void setEvaluateState(TextView tvEvaluateState, int state) {
        switch (state) {
            case STATE_WAIT_PUSH:
                tvEvaluateState.setText(R.string.wait_push);
                tvEvaluateState.setTextColor(context.getResources().getColor(R.color.wait_push));
                break;
            case STATE_PUSHED:
                tvEvaluateState.setText(R.string.pushed);
                tvEvaluateState.setTextColor(context.getResources().getColor(R.color.pushed));
                break;
            case STATE_ON_PROCESS:
                tvEvaluateState.setText(R.string.evaluate_on_process);
                tvEvaluateState.setTextColor(context.getResources().getColor(R.color.blue_2));
                break;
            case STATE_UPLOADED:
                tvEvaluateState.setText(R.string.uploaded);
                tvEvaluateState.setTextColor(context.getResources().getColor(R.color.uploaded));
                break;
        }
    }

    /**
     * Each field is bound by ButterKnife from the id in its annotation.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_contact_number)
        TextView tvContactNumber;
        @BindView(R.id.tv_palate_number)
        TextView tvPalateNumber;
        @BindView(R.id.tv_car_model)
        TextView tvCarModel;
        @BindView(R.id.tv_evaluate_date)
        TextView tvEvaluateDate;
        @BindView(R.id.tv_evaluate_state)
        TextView tvEvaluateState;
        @BindView(R.id.tv_sell_state)
        TextView tvSellState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
