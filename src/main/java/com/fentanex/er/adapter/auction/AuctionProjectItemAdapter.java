/*
 * Renders auction-project rows in one of three modes fixed at construction. Modes 1 and 2 give
 * running and not-yet-started projects a live countdown, and mode 3 shows the winner price.
 * Countdowns go through a CountDownManager that must be handed in with setCountDownHelper, and
 * until then no timer is bound and the time text stays as it was. Each tick calls
 * updateCountDownText, and both the finish callback and an already passed time end in
 * showEndedLabel.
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
import com.fentanex.er.bean.auction.AuctionProjectBean;
import com.fentanex.er.countdown.CountDownCallbacks;
import com.fentanex.er.countdown.CountDownManager;
import com.fentanex.er.countdown.ObjectUtils;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.util.ImageLoader;

import java.util.ArrayList;

public class AuctionProjectItemAdapter extends BaseListAdapter {

    private static final String TAG = "AuctionProjectItemAdapter";
    /**
     * 适配器模式 种类
     * 1 竞拍中
     * 2 未开始
     * 3 竞拍结束
     */
    private int mode = 0;
    /**
     * Timer driver shared by all rows. It may be null, and then startCountDown does nothing.
     */
    private CountDownManager countDownHelper;

    public AuctionProjectItemAdapter(ArrayList<AuctionProjectBean> list, Context context, int mode) {
        super(list, context);
        this.mode = mode;
    }
    /**
     * Replaces the manager only when ObjectUtils.equal reports a different one. It then calls
     * notifyDataSetChanged so visible rows are rebound and their countdowns attach to the new
     * manager.
     */
    public void setCountDownHelper(CountDownManager countDownHelper) {
        if (!ObjectUtils.equal(this.countDownHelper, countDownHelper)) {
            this.countDownHelper = countDownHelper;
            this.notifyDataSetChanged();
        }
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.lv_item_baojia, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Cover, title and intro are set the same way in every mode, before the mode-specific
        // labels.
        AuctionProjectBean projectBean = (AuctionProjectBean) list.get(position);

        ImageLoader.loadImage(context, projectBean.getCover(), holder.ivBaojiaItem);
        holder.tvCarBrand.setText(projectBean.getTitle());
        holder.tvDesc.setText(projectBean.getIntro());

        switch (mode) {
            case 1:// 竞拍中
                holder.tvBaojiaState.setText("距离结束：");
                // Etime is scaled from seconds to milliseconds and compared with the wall clock to
                // choose between a countdown and the ended label.
                if (Long.valueOf(projectBean.getEtime())*1000 > System.currentTimeMillis()){
                    // Moves the wall-clock deadline onto the manager's elapsedRealtime base. With
                    // elapsedRealtime 5,000, deadline 1,060,000 and now 1,000,000, l is 65,000,
                    // which is 60 s after the current elapsed time.
                    long l = CountDownManager.elapsedRealtime() + Long.valueOf(projectBean.getEtime()) * 1000 - System.currentTimeMillis();

                    startCountDown(position,l, holder.tvPriceOrLeftTime);
                }else {
                    showExpired(position, Long.valueOf(projectBean.getEtime())*1000, holder.tvPriceOrLeftTime);

                }

                break;
            case 2:// 未开始
                holder.tvBaojiaState.setText("距离开拍：");
                if (Long.valueOf(projectBean.getStime())*1000 > System.currentTimeMillis()){

                    long l = CountDownManager.elapsedRealtime() + Long.valueOf(projectBean.getStime()) * 1000 - System.currentTimeMillis();

                    startCountDown(position,l, holder.tvPriceOrLeftTime);
                }else {
                    showExpired(position, Long.valueOf(projectBean.getEtime())*1000, holder.tvPriceOrLeftTime);

                }
                break;
            case 3:// 竞拍结束

                holder.tvBaojiaState.setText("得标价格:");
                // This mode binds no timer and shows the winner price followed by the currency
                // suffix.
                holder.tvPriceOrLeftTime.setText(projectBean.getWinner_callprice() + "元");

                break;

            default:
                break;
        }
        return convertView;
    }


    /**
     * Attaches a task to textView that ticks every 1000 ms. Each tick rewrites the remaining time,
     * and the finish callback writes the ended label. The position is only passed through to the
     * callbacks.
     */
    private void startCountDown(int position, long startTime, TextView textView) {
        if (countDownHelper != null) {
            countDownHelper.bindTask(textView, startTime, 1000L, new CountDownCallbacks.CountDownListener() {
                @Override
                public void onTick(View view, long millisInFuture) {
                    updateCountDownText(position, view, millisInFuture, 1000);
                }

                @Override
                public void onFinish(View view) {
                    showEndedLabel(position, view);
                }
            });
        }
    }

    /**
     * Removes any countdown bound to textView before writing the ended label, so that a timer left
     * on a recycled row cannot overwrite the label.
     */
    private void showExpired(int position, long startTime, TextView textView) {
        if (countDownHelper != null) {
            countDownHelper.removeViewTask(textView);
        }
        showEndedLabel(position, textView);
    }

    /**
     * Shows the remaining milliseconds as formatted by DateUtils2.formatRemainingTime. The
     * position and interval are not used.
     */
    private void updateCountDownText(int position, View view, long millisInFuture, int interval) {
        TextView textView = (TextView) view;

        textView.setText(DateUtils2.formatRemainingTime(millisInFuture));
    }


    private void showEndedLabel(int position, View view) {
        TextView textView = (TextView) view;
        textView.setText("结束");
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
