/*
 * Renders a fixed navigation menu as a list with one text row per string, marking one row as
 * selected and flagging other rows by status. Each row's icon is picked by position from one of
 * three parallel icon arrays: pressed for the selected row, normal otherwise, and question-style
 * for unselected rows whose status is 0. setSelectedPosition and setStatuses change this shared
 * state and ask the list to redraw. getView then reapplies every part of each row's look from
 * scratch.
 */
package com.fentanex.er.adapter.evaluate;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuNavigatorAdapter extends BaseListAdapter {


    /**
     * Indexed by row position, like normalIcons and questionIcons. Each array holds 15 drawables,
     * so position must stay below 15.
     */
    private int[] pressedIcons = new int[]{
            R.drawable.icon_1_pressed,
            R.drawable.icon_2_pressed,
            R.drawable.icon_3_pressed,
            R.drawable.icon_4_pressed,
            R.drawable.icon_5_pressed,
            R.drawable.icon_6_pressed,
            R.drawable.icon_7_pressed,
            R.drawable.icon_8_pressed,
            R.drawable.icon_9_pressed,
            R.drawable.icon_10_pressed,
            R.drawable.icon_11_pressed,
            R.drawable.icon_12_pressed,
            R.drawable.icon_13_pressed,
            R.drawable.icon_14_pressed,
            R.drawable.icon_15_pressed,
    };
    private int[] normalIcons = new int[]{
            R.drawable.icon_1_normal,
            R.drawable.icon_2_normal,
            R.drawable.icon_3_normal,
            R.drawable.icon_4_normal,
            R.drawable.icon_5_normal,
            R.drawable.icon_6_normal,
            R.drawable.icon_7_normal,
            R.drawable.icon_8_normal,
            R.drawable.icon_9_normal,
            R.drawable.icon_10_normal,
            R.drawable.icon_11_normal,
            R.drawable.icon_12_normal,
            R.drawable.icon_13_normal,
            R.drawable.icon_14_normal,
            R.drawable.icon_15_normal,
    };
    private int[] questionIcons = new int[]{
            R.drawable.icon_1_que,
            R.drawable.icon_2_que,
            R.drawable.icon_3_que,
            R.drawable.icon_4_que,
            R.drawable.icon_5_que,
            R.drawable.icon_6_que,
            R.drawable.icon_7_que,
            R.drawable.icon_8_que,
            R.drawable.icon_9_que,
            R.drawable.icon_10_que,
            R.drawable.icon_11_que,
            R.drawable.icon_12_que,
            R.drawable.icon_13_que,
            R.drawable.icon_14_que,
            R.drawable.icon_15_que,
    };

    /**
     * Row drawn as selected; starts at the first row.
     */
    private int selectedPosition = 0;
    /**
     * Holds one status per row, read by position. An empty list means no row gets the status
     * styling.
     */
    private List<Integer> statuses = new ArrayList<>();

    public MenuNavigatorAdapter(ArrayList<String> list, Context context) {
        super(list, context);
    }

    public void setSelectedPosition(int selectedPosition) {
        // Redraws only on a real change, so passing the current index again costs nothing.
        if (selectedPosition != this.selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.menu_navigator_lv_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Every branch sets the background, text color, icon and arrow, because a recycled row
        // view still carries the look of the row it last showed.
        if (this.selectedPosition == position) {
            holder.rlContainer.setBackgroundResource(R.color.auction_status_bar);
            holder.tvItem.setTextColor(Color.WHITE);
            holder.iv.setImageResource(pressedIcons[position]);
            holder.ivArrow.setImageResource(R.drawable.arrow_pressed);
        } else {
            holder.rlContainer.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.tvItem.setTextColor(Color.BLACK);
            holder.iv.setImageResource(normalIcons[position]);
            holder.ivArrow.setImageResource(R.drawable.arrow_normal);
            
            
            // The status styling overrides the plain look only for unselected rows; a selected row
            // keeps its pressed style whatever its status. When statuses is not empty, it must
            // have an entry for this position, and that entry is unboxed for the comparison, so it
            // must be non-null. Example: statuses [1, 0, 1] with row 0 selected draws row 1 with
            // the question icon and red arrow, and row 2 plain.
            if (statuses.size() != 0) {
                if (statuses.get(position) == 0) {
                    holder.rlContainer.setBackgroundColor(Color.parseColor("#ffecd9"));
                    holder.tvItem.setTextColor(Color.parseColor("#ff6c60"));
                    holder.iv.setImageResource(questionIcons[position]);
                    holder.ivArrow.setImageResource(R.drawable.arrow_red);
                }
            }
        }

        holder.tvItem.setText((String) list.get(position));
        return convertView;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws all rows with the new statuses.
     */
    public void setStatuses(List<Integer> statuses) {
        this.statuses = statuses;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.rl_container)
        RelativeLayout rlContainer;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        /**
         * ButterKnife fills the four annotated fields from the inflated row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
