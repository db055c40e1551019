/*
 * Fills rows of an auction bid list from BaojiaBean items, choosing each row's label and
 * right-hand text from the adapter-wide mode given at construction. Mode 1 runs a live countdown
 * to the item's end time, mode 2 shows the user's bid price, and mode 3 shows an ended label with
 * the value hidden. Countdowns are driven by a CountDownManager supplied through setTimer; getView
 * binds a per-second task to the row's TextView, and its ticks and finish call updateCountdown and
 * showEnded. Rows are recycled through a ViewHolder kept in the view tag, so each bind must reset
 * anything an earlier item changed.
 */
package com.fentanex.er.adapter.auction;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.auction.BaojiaBean;
import com.fentanex.er.countdown.CountDownCallbacks;
import com.fentanex.er.countdown.CountDownManager;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.util.ImageLoader;
import com.fentanex.er.countdown.ObjectUtils;

import java.util.ArrayList;

public class BaoJiaLvAdapter extends BaseListAdapter {
    private static final String logTag = "BaoJiaLvAdapter";
    /**
     * Set once in the constructor; any value other than 1, 2 or 3 leaves the state label and value
     * text as they were.
     */
    private int mode = 0;

    public BaoJiaLvAdapter(ArrayList<BaojiaBean> arrayList, Context context, int mode) {
        super(arrayList, context);
        this.mode = mode;
    }

    private CountDownManager timer;

    public void setTimer(CountDownManager timer) {
        // The timer is assigned and the list refreshed only on a real change; notifyDataSetChanged
        // makes visible rows run getView again, so mode 1 rows bind their countdowns to the new
        // timer.
        if (!ObjectUtils.equal(this.timer, timer)) {
            this.timer = timer;
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_item_baojia, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final BaojiaBean baojiaItem = (BaojiaBean) list.get(position);
        // An empty cover falls back to a default drawable, so a recycled row does not keep the
        // previous item's picture.
        if (!TextUtils.isEmpty(baojiaItem.getCover())) {
            ImageLoader.loadImage(context, baojiaItem.getCover(), holder.ivBaojiaItem);
        } else {
            holder.ivBaojiaItem.setImageResource(R.drawable.default_img_select_bkg);
        }
        holder.tvCarBrand.setText(baojiaItem.getTitle());
        holder.tvDesc.setText(baojiaItem.getIntro());
        // Mode 3 hides this view, so a recycled row must be made visible again before the other
        // modes write into it.
        if (holder.tvPriceOrLeftTime.getVisibility() == View.INVISIBLE) {
            holder.tvPriceOrLeftTime.setVisibility(View.VISIBLE);
        }
        switch (mode) {
            case 1:
                holder.tvBaojiaState.setText("距离结束：");
                // etime is given in seconds
                if (Long.valueOf(baojiaItem.getEtime()) * 1000 > System.currentTimeMillis()) {
                    // The end instant is moved onto the CountDownManager.elapsedRealtime() clock.
                    // With etime 1,000,100 s, now 1,000,000,000 ms and elapsedRealtime 5,000, the
                    // remaining 100,000 ms gives 105,000.
                    startCountdown(position,
                            CountDownManager.elapsedRealtime() + Long.valueOf(baojiaItem.getEtime()) * 1000 - System.currentTimeMillis(),
                            holder.tvPriceOrLeftTime);
                } else {
                    // For an end time already past, the timer is asked to remove this view's task
                    // before the text is set to 结束.
                    resetCountdown(position, (Long.valueOf(baojiaItem.getEtime())) * 1000, holder.tvPriceOrLeftTime);
                    showEnded(position, holder.tvPriceOrLeftTime);
                }
                break;
            case 2:
                holder.tvBaojiaState.setText("我的报价：");
                holder.tvPriceOrLeftTime.setText(baojiaItem.getCallprice() + "元");
                break;
            case 3:
                holder.tvBaojiaState.setText("已结束");
                holder.tvPriceOrLeftTime.setVisibility(View.INVISIBLE);
                break;
        }
        return convertView;
    }

    private void startCountdown(final int position, long duration, final TextView tv) {
        // Without a timer no countdown is bound. The task ticks every 1000 ms, writes the
        // formatted remaining time on each tick, and writes 结束 when it finishes.
        if (timer != null)
            timer.bindTask(tv,
                    duration,
                    1000,
                    new CountDownCallbacks.CountDownListener() {
                        @Override
                        public void onTick(View v, long millisUntilFinished) {
                            updateCountdown(position, v, millisUntilFinished, 1000);
                        }

                        @Override
                        public void onFinish(View v) {
                            showEnded(position, v);
                        }
                    });
    }

    private void resetCountdown(int position, long duration, TextView tv) {
        if (timer != null) {
            timer.removeViewTask(tv);
        }
    }

    private void updateCountdown(int position, View view, long millisUntilFinished, int interval) {
        TextView tvLeftTime = (TextView) view;
        tvLeftTime.setText(DateUtils2.formatRemainingTime(millisUntilFinished));
    }

    private void showEnded(int position, View v) {
        TextView tv = (TextView) v;
        tv.setText("结束");
    }

    static class ViewHolder {
        @BindView(R.id.iv_baojia_item)
        ImageView ivBaojiaItem;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_car_brand)
        TextView tvCarBrand;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_baojia_state)
        TextView tvBaojiaState;
        @BindView(R.id.tv_price_or_left_time)
        TextView tvPriceOrLeftTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
