/*
 * Loading dialog that shows a tip line and, optionally, a title; when a title is present, dots
 * animate after the tip text. Constructors only store the tip (as a resource id or text), the
 * title and the cancelable flag. onCreate picks the layout by whether a title exists, applies
 * cancelable, finds both text views and fills them. A titled dialog gets a Handler in updateViews
 * that runs dotsRunnable once a second; onStart restarts it and dismiss stops it.
 */
package com.fentanex.er.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fentanex.er.R;

/**
 * 加载中对话框，可带标题，带标题时内容后显示动态省略号
 */

public class LoadingDialog extends Dialog {

    /**
     * A nonzero id takes priority over tipsText in updateViews; 0 means no resource tip.
     */
    private int tipsResId = 0;
    private String tipsText = null;
    private String titleText = null;
    /**
     * Defaults to false, so only the content-and-flag constructor can make the dialog cancelable.
     */
    private boolean cancelable = false;

    private Handler handler = null;
    /**
     * Counts dot frames; updateViews resets it to 0 and dotsRunnable takes it modulo 4.
     */
    int dotTick = 0;

    private TextView tipsView;
    private TextView titleView;

    /**
     * 带标题的Loading Dialog
     * @param context
     * @param title           标题
     * @param tipsText        内容
     */
    public LoadingDialog(Context context, String title, String tipsText) {
        super(context, R.style.dialog_style);
        this.titleText = title;
        this.tipsText = tipsText;
    }

    /**
     * 带可取消标示的Loadning Dialog
     * @param context
     * @param cancelable true, false 是否可取消
     */
    public LoadingDialog(Context context, String content, boolean cancelable) {
        super(context, R.style.dialog_style);
        this.cancelable = cancelable;
        this.tipsText = content;
    }

    /**
     * 通用无标题dialog
     * @param context
     */
    public LoadingDialog(Context context) {
        super(context, R.style.dialog_style);
    }

    /**
     * 带有内容的
     * @param context
     * @param tipsResId
     */
    public LoadingDialog(Context context, int tipsResId) {
        super(context, R.style.dialog_style);
        this.tipsResId = tipsResId;
    }

    public boolean hasTitle(){
        return null != titleText;
    }

    /**
     * Before onCreate the views are still null, so only the field is stored and updateViews
     * applies it later. A null tips clears the field but leaves the shown text as it was. The dots
     * animation reads tipsText on every tick, so a new tip appears on the next frame.
     */
    public void setTips(String tips){
        tipsText = tips;
        if (null != tipsView && null != tips) {
            tipsView.setText(tips);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById returns null for a view the chosen layout lacks, and updateViews checks
        // titleView for that.
        if (null == titleText) {
            setContentView(R.layout.t_loading);
        }else {
            setContentView(R.layout.t_loading_with_title);
        }

        setCancelable(cancelable);

        initViews();
        updateViews();
    }

    private void initViews(){
        tipsView = (TextView) findViewById((R.id.tipsLoding));
        titleView = (TextView) findViewById((R.id.title));
    }

    private void updateViews(){
        if (tipsResId != 0) { //内容设置优先
            tipsView.setText(tipsResId);
        }else if (tipsText != null) {
            tipsView.setText(tipsText);
        }

        // Hides the tip line when there is neither a resource id nor non-empty text, as with the
        // no-argument constructor.
        if (tipsResId == 0 && TextUtils.isEmpty(tipsText)) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setVisibility(View.VISIBLE);
        }

        if (titleText != null && titleView != null) {
            titleView.setText(titleText);
            dotTick = 0;
            // The Handler binds to the looper of the thread running onCreate, so the posted
            // runnable can update views on that thread.
            handler = new Handler();
            handler.post(dotsRunnable);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the dots when the dialog is shown again after dismiss.
        if (null != handler) {
            // Removing before posting keeps only one pending copy. On the first show, updateViews
            // has already posted, and without this removal two chains would advance the dots twice
            // a second.
            handler.removeCallbacks(dotsRunnable);
            handler.post(dotsRunnable);
        }
    }

    @Override
    public void dismiss() {
        // Stops the self-rescheduling chain; otherwise it would keep posting every second after
        // the dialog is gone.
        if (null != handler) {
            handler.removeCallbacks(dotsRunnable);
        }
        super.dismiss();
    }

    private Runnable dotsRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Rescheduling comes first, so the one-second cycle survives even if the text
                // update below throws and is caught.
                handler.postDelayed(dotsRunnable, 1000);

                String dot = null;

                // Cycles through zero to three dots; for example, dotTick 6 gives 6 % 4 = 2, so
                // the tip ends in two dots.
                switch (dotTick%4) {
                    case 0:{
                        dot = "";
                        break;
                    }
                    case 1:{
                        dot = ".";
                        break;
                    }
                    case 2:{
                        dot = "..";
                        break;
                    }
                    case 3:{
                        dot = "...";
                        break;
                    }
                    default:
                        break;
                }

                tipsView.setText(tipsText + dot);

                ++dotTick;
            } catch (Exception e) {
                Log.e("倒计时timer", e.toString());
            }
        }
    };


    public interface ViewClickListener{
        void onViewClick(View view);
    }

}
