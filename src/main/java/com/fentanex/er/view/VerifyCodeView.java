/*
 * A text button that mirrors a countdown kept by CountDownService. Each constructor binds to the
 * service; once connected, the view registers as its tick listener and disables itself if time
 * remains. startCountDown only starts the service. The ticks the service reports set the waiting
 * text and keep the view disabled until the finish callback re-enables it. The binding is released
 * when the view leaves the window.
 */
package com.fentanex.er.view;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fentanex.er.R;
import com.fentanex.er.service.CountDownService;

public class VerifyCodeView extends TextView implements ServiceConnection, CountDownService.TickListener {
    private CountDownService service;
    private boolean counting = false;

    public VerifyCodeView(Context context) {
        super(context);
        bindCountDownService();
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindCountDownService();
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindCountDownService();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        bindCountDownService();
    }

    private void bindCountDownService() {
        Context context = getContext();
        Intent intent = new Intent(context, CountDownService.class);
        context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    public boolean isCounting() {
        return counting;
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        Context context = getContext();
        Intent intent = new Intent(context, CountDownService.class);
        context.startService(intent);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast requires the service to return its LocalBinder. A view created while a
        // countdown runs is disabled here, but its text changes only at the next tick.
        this.service = ((CountDownService.LocalBinder) service).getService();
        this.service.setListener(this);
        counting = this.service.getRemainingMillis() != 0;
        if (counting) {
            setEnabled(false);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onTick2(long millisUntilFinished) {
        setEnabled(false);
        String format = getResources().getString(R.string.label_wait_auth_code);
        // Shows whole seconds, truncated: 59,999 ms shows as 59.
        String text = String.format(format, millisUntilFinished / 1000);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        setText(builder);
        counting = true;
    }

    @Override
    public void onFinish2() {
        setEnabled(true);
        // Clears counting so isCounting reports false once the countdown ends.
        setText(R.string.label_get_auth_code_again);
        counting = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the binding made in the constructor.
        getContext().unbindService(this);
        super.onDetachedFromWindow();
    }
}
