/*
 * Launch screen that, after a 2000 ms delay, opens the guide on the first start. Otherwise it
 * opens the login screen when no auth key is stored, or channel selection when one is. The choice
 * is made from initView, and each path posts one delayed Runnable on a shared Handler. onDestroy
 * drops pending posts so no navigation fires after the activity is gone.
 */
package com.fentanex.er.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.prefs.GlobalConfigPrefs;
import com.fentanex.er.prefs.UserPrefs;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends BaseActivity {


    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    @BindView(R.id.activity_splash)
    RelativeLayout activitySplash;
    /**
     * Delay in milliseconds before the next screen opens.
     */
    private final long splashDelay = 2000;
    private Handler handler = new Handler();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_splash);
        decideNextPage();
    }

    private void decideNextPage() {
        if (GlobalConfigPrefs.getInstance(MyApplication.getInstance()).isFirstStartApp()) {
            // The flag is cleared right away, before the delay, so the guide is chosen at most
            // once even if the splash is left early.
            GlobalConfigPrefs.getInstance(MyApplication.getInstance()).setFirstStartApp(false);
            goToGuide();
        } else {
            goToLoginOrChannel();
        }
    }

    private void goToLoginOrChannel() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The auth key is read when the Runnable runs, not when it is posted.
                if (TextUtils.isEmpty(UserPrefs.getInstance(MyApplication.getInstance().getApplicationContext()).getAuthKey())) {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, ChannelSelectActivity.class));
                    // Reports the stored phone as the signed-in profile to Umeng analytics.
                    MobclickAgent.onProfileSignIn(UserPrefs.getInstance(MyApplication.getInstance().getApplicationContext()).getPhone());
                    finish();
                }
            }
        }, splashDelay);
    }

    private void goToGuide() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                finish();
            }
        }, splashDelay);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this Handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
