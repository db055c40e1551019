/*
 * Shows car records in a list where at most one row can be checked at a time, and reports each
 * change of choice to a listener. The chosen row lives in selectedPosition, with -1 meaning none.
 * The check box handler updates that index and redraws, and getView then checks only the row at
 * that index. The listener is the hosting activity, taken from the constructor's context.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.ArchiveSelectCarActivity;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.evaluate.CarInfoSearchedByVin;

import java.util.ArrayList;

public class SelectCarByVinResultAdapter extends BaseListAdapter {

    private static final String TAG = "SelectCarByVinResultAdapter";
    /**
     * Index of the checked row, or -1 when no row is checked; this is the value passed to the
     * listener.
     */
    private int selectedPosition = -1;
    private OnCarSelectedListener listener;

    public SelectCarByVinResultAdapter(ArrayList<CarInfoSearchedByVin> list, Context context) {
        super(list, context);
        // The context must be an ArchiveSelectCarActivity, which serves as the listener; any other
        // context makes this cast throw ClassCastException.
        setListener((ArchiveSelectCarActivity) context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.archive_select_car_lv_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Odd and even rows get different background colors, set on every call because views are
        // recycled.
        if (position % 2 != 0) {
            convertView.setBackgroundColor(Color.parseColor("#fbfbfb"));
        } else {
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        CarInfoSearchedByVin item = (CarInfoSearchedByVin) list.get(position);
        holder.tvBrand.setText(item.getBrand());
        holder.tvSeries.setText(item.getSeries());
        holder.tvModel.setText(item.getSpec());
        holder.tvYearStyle.setText(item.getCyear());
        holder.tvBodyStyle.setText(item.getBodystyle());
        holder.tvBsx.setText(item.getTrans());
        holder.tvPfbz.setText(item.getEmission());
        holder.tvPl.setText(item.getDisplace());
        holder.tvRllx.setText(item.getFueltype());
        holder.tvQdfs.setText(item.getDrivetrain());
        
        holder.cbAdd.setTag(Integer.valueOf(position));
        // Checking a row makes it the only selection and redraws, so the previously checked row
        // unticks. Unchecking clears the selection only if it was this row. Example: row 2 is
        // checked, then row 5 is checked, which sets selectedPosition to 5. The redraw unticks row
        // 2, whose handler sees that 2 differs from 5 and keeps 5.
        holder.cbAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                } else {
                    if (position == selectedPosition) {
                        selectedPosition = -1;
                    }
                }
                // Runs on every check change, so it may report -1 or an unchanged index.
                listener.onPositionSelected(selectedPosition);
                Log.e(TAG, "onCheckedChanged: " + " Position : " + selectedPosition);
            }
        });

        // The handler for this position is attached before the state is set. Any change event
        // fired here therefore refers to this row, not to a row the recycled view showed before.
        if (position == selectedPosition) {
            holder.cbAdd.setChecked(true);
        } else {
            holder.cbAdd.setChecked(false);
        }
        return convertView;
    }

    public void setListener(OnCarSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnCarSelectedListener {
        void onPositionSelected(int selectedPosition);
    }

    /**
     * Flips the given row between selected and unselected in the stored index only; it does not
     * redraw or call the listener.
     */
    public void toggleSelection(int position) {
        if (selectedPosition == position) {
            selectedPosition = -1;
        } else {
            selectedPosition = position;
        }

    }

    static class ViewHolder {
        @BindView(R.id.cb_add)
        CheckBox cbAdd;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_series)
        TextView tvSeries;
        @BindView(R.id.tv_model)
        TextView tvModel;
        @BindView(R.id.tv_year_style)
        TextView tvYearStyle;
        @BindView(R.id.tv_body_style)
        TextView tvBodyStyle;
        @BindView(R.id.tv_bsx)
        TextView tvBsx;
        @BindView(R.id.tv_pfbz)
        TextView tvPfbz;
        @BindView(R.id.tv_pl)
        TextView tvPl;
        @BindView(R.id.tv_rllx)
        TextView tvRllx;
        @BindView(R.id.tv_qdfs)
        TextView tvQdfs;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
