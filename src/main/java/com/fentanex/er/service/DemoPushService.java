/*
 * Extends the Getui push service so that each start also sets up the Heytap push client. When the
 * device supports it, a task checks every two seconds, after a first delay of one second, until a
 * register id exists. It then requests notification permission. Destroying the service removes
 * every pending callback from the shared handler.
 */
package com.fentanex.er.service;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {

    /**
     * Static so the static RegisterCheckTask can re-post itself on it; every instance of the
     * service shares this handler.
     */
    private static Handler handler = new Handler();
    private Runnable registerChecker = new RegisterCheckTask();

    /**
     * 初始化 OPPO 推送，支持时检查注册状态。
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 初始化 OPPO 推送
        HeytapPushManager.init(getApplicationContext(), false);

        // The check is posted on every start, so repeated starts can queue more than one checker.
        if (HeytapPushManager.isSupportPush()) {
            // Post 1000ms 检查注册状态。
            handler.postDelayed(registerChecker, 1000);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //Release check handler
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
    // 查询注册状态。
    protected static class RegisterCheckTask implements Runnable {

        @Override
        public void run() {
            // 如果没有注册成功
            if (TextUtils.isEmpty(HeytapPushManager.getRegisterID())) {
                // No register id yet, so the same task runs again in 2000 ms; it repeats until an
                // id appears or onDestroy clears the handler.
                handler.postDelayed(this, 2000);
            } else {
                HeytapPushManager.requestNotificationPermission();
            }
        }
    }
}
