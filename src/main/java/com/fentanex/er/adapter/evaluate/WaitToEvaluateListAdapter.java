/*
 * Renders rows of BeforeArchiveListItem entries that await evaluation and passes taps on each
 * row's action label to the owning WaitToEvaluateActivity. The constructor stores the activity as
 * the ActionListener, so that activity type must implement the interface. getView reuses row views
 * through the ViewHolder kept in the view's tag and fills the text fields from the item. It then
 * sets the action label's text, color and click handler by the item's state string: "2" leads to
 * receiveThread and "3" to openWorkflow, each given the row position.
 */
package com.fentanex.er.adapter.evaluate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.WaitToEvaluateActivity;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.evaluate.BeforeArchiveListItem;
import com.fentanex.er.util.DateUtils2;

import java.util.ArrayList;

public class WaitToEvaluateListAdapter extends BaseListAdapter<BeforeArchiveListItem> {
    public WaitToEvaluateListAdapter(ArrayList<BeforeArchiveListItem> data, WaitToEvaluateActivity context) {
        super(data, context);
        listener = context;
    }

    /**
     * Receiver of row actions. It is set once in the constructor from the activity passed there.
     */
    ActionListener listener;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.wait_to_evaluate_lv_item, null);
            holder = new ViewHolder(convertView);
            // Storing the holder as the tag lets recycled rows skip the view lookups in the else
            // branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final BeforeArchiveListItem beforeArchiveListItem = dataList.get(position);
        // getState must be non-null here, since equals is called on it directly.
        if (beforeArchiveListItem.getState().equals("2")) {
            holder.tvAction.setTextColor(context.getResources().getColor(R.color.btn_save_bkg_normal));
            holder.tvAction.setText("接收");
        } else if (beforeArchiveListItem.getState().equals("3")) {
            holder.tvAction.setTextColor(context.getResources().getColor(R.color.blue_2));
            holder.tvAction.setText("去评估");
        }
        holder.tvCarModel.setText(String.format("车    型：%1$s", beforeArchiveListItem.getSpec_name()));
        holder.tvVinCode.setText(String.format("V   I   N : %1$s", beforeArchiveListItem.getVin()));
        holder.tvPerson.setText(String.format("推送人 : %1$s", beforeArchiveListItem.getPsuid_name()));
        holder.tvName.setText(beforeArchiveListItem.getOwner_realname());
        holder.tvContactNumber.setText(beforeArchiveListItem.getOwner_phone());
        holder.tvPalateNumber.setText(beforeArchiveListItem.getPlate());
        // Appending "000" turns a seconds value into milliseconds by string concatenation: a
        // pushtime of "1500000000" becomes 1500000000000. A non-numeric pushtime makes
        // Long.valueOf throw NumberFormatException.
        holder.tvDate.setText(String.format(context.getResources().getString(R.string.evaluate_date2), DateUtils2.formatDateTime(Long.valueOf(beforeArchiveListItem.getPushtime() + "000"))));
        // A fresh listener is attached on every bind and captures this item and position. The
        // state is read again at click time with the null-tolerant TextUtils.equals.
        holder.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals(beforeArchiveListItem.getState(), "2")){
                    listener.receiveThread(position);
                }else if (TextUtils.equals(beforeArchiveListItem.getState(), "3")){
                    listener.openWorkflow(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Callbacks receive only the adapter position. The receiver looks up the item and acts on it;
     * the adapter changes no data itself.
     */
    public interface ActionListener {
        void receiveThread(int pos);

        void openWorkflow(int pos);
    }

    /**
     * Fields are filled by ButterKnife.bind from the ids in the annotations, matching the lookups
     * in the companion binding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_contact_number)
        TextView tvContactNumber;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_palate_number)
        TextView tvPalateNumber;
        @BindView(R.id.tv_car_model)
        TextView tvCarModel;
        @BindView(R.id.tv_vin_code)
        TextView tvVinCode;
        @BindView(R.id.tv_person)
        TextView tvPerson;
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.tv_date)
        TextView tvDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
