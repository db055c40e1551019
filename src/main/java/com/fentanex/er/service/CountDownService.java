/*
 * Runs a 60-second countdown inside an Android service that clients both start and bind to.
 * onCreate builds one CountDownTimer that ticks every second, and onStartCommand starts it. Each
 * tick stores the remaining milliseconds and passes them to the TickListener, if one is set. Bound
 * clients get the service through LocalBinder, then call setListener or poll getRemainingMillis.
 * The listener is cleared on unbind and on destroy; at the end the remaining time drops to zero,
 * the listener is told, and the service stops itself.
 */
package com.fentanex.er.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.CountDownTimer;
import android.os.IBinder;

public class CountDownService extends Service {
    /** 60秒   **/
    public static final long TOTAL_DURATION_MS = 60 * 1000;

    /** timer实例 **/
    private CountDownTimer timer;

    /** 时间变化接口   **/
    private TickListener listener;

    /**
     * Written by the timer callbacks and read through getRemainingMillis, so volatile makes
     * readers on other threads see the latest value; it stays 0 until the first tick.
     */
    private volatile long remainingMillis = 0L;


    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        timer = new CountDownTimer(TOTAL_DURATION_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                if(listener!=null){
                    listener.onTick2(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                remainingMillis = 0L;
                if(listener!=null){
                    listener.onFinish2();
                }
                stopSelf();
            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startTimer();
        // Not sticky: if the process is killed, the system will not recreate the service to resume
        // the countdown.
        return START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        listener = null;
        // Returning true makes the system call onRebind, not onBind, when clients bind again
        // later.
        return true;
    }

    @Override
    public void onDestroy() {
        cancelTimer();
        super.onDestroy();

    }

    private void cancelTimer() {
        timer.cancel();
        listener = null;
    }

    private void startTimer() {
        timer.start();
    }


    /**
     * 绑定服务时返回的 Binder
     */
    public class LocalBinder extends Binder {
        public CountDownService getService() {
            // 返回当前对象 countDownService
            return CountDownService.this;
        }
    }

    public long getRemainingMillis() {
        return remainingMillis;
    }
    /**
     * 时间改变接口   倒计时
     */
    public interface TickListener {
        void onTick2(long millisUntilFinished);
        void onFinish2();
    }
    public void setListener(TickListener listener) {
        this.listener = listener;
    }

}
