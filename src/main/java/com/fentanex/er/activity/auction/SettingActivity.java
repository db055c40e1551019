/*
 * Settings screen with three panels, for auction, evaluate and fast trade, of which the integer
 * intent extra EVALUATE_OR_AUCTION picks one to show. The switch runs in onWindowFocusChanged, so
 * it is re-applied every time the window gains focus. The evaluate and fast modes also recolor the
 * top bar and, from API 21, the status bar. initView routes the clickable rows and exit texts to
 * onClick, which logs an event through EventTracker or shows a toast.
 */
package com.fentanex.er.activity.auction;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.util.EventTracker;
import com.fentanex.er.view.TopBar;

public class SettingActivity extends BaseActivity {
    private static final String TAG = SettingActivity.class.getSimpleName();
    @BindView(R.id.rl_fast_check_version)
    RelativeLayout rlFastCheckVersion;
    @BindView(R.id.rl_fast_clear_cache)
    RelativeLayout rlFastClearCache;
    @BindView(R.id.ll_auction_setting)
    LinearLayout llAuctionSetting;
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.rl_check_new_version)
    RelativeLayout rlCheckNewVersion;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout rlClearCache;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.rl_evaluate_clear_cache)
    RelativeLayout rlEvaluateClearCache;
    @BindView(R.id.tv_evaluate_exit)
    TextView tvEvaluateExit;
    @BindView(R.id.ll_evaluate_setting)
    LinearLayout llEvaluateSetting;
    @BindView(R.id.activity_setting)
    LinearLayout activitySetting;
    @BindView(R.id.rl_uploaded_car)
    RelativeLayout rlUploadedCar;
    @BindView(R.id.ll_fast_setting)
    LinearLayout llFastSetting;


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        vTopbar.setTitle(getString(R.string.setting));
        vTopbar.setLeftBack();
        // Passing this compiles only because BaseActivity implements View.OnClickListener; each
        // click lands in onClick below.
        rlCheckNewVersion.setOnClickListener(this);
        rlClearCache.setOnClickListener(this);
        rlFastCheckVersion.setOnClickListener(this);
        rlFastClearCache.setOnClickListener(this);
        rlEvaluateClearCache.setOnClickListener(this);
        rlUploadedCar.setOnClickListener(this);
        tvExit.setOnClickListener(this);
        tvEvaluateExit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The superclass runs first, then the layout is chosen only on gaining focus, not on
        // losing it.
        super.onWindowFocusChanged(hasFocus);
        //如果获取到了焦点，则进行布局的处理
        if (hasFocus) {
            // A missing extra gives 0, so a launch without it shows the auction panel. A value
            // other than 0, 1 or 2 reaches default and leaves the visibilities as the layout
            // declares them.
            int intExtra = getIntent().getIntExtra("EVALUATE_OR_AUCTION", 0);
            switch (intExtra) {
                case 1://评估
                    llEvaluateSetting.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE, so the hidden panels still keep their space in
                    // the LinearLayout.
                    llFastSetting.setVisibility(View.INVISIBLE);
                    llAuctionSetting.setVisibility(View.INVISIBLE);
                    vTopbar.setBackgroundColor(getResources().getColor(R.color.auction_status_bar));
                    // Window.setStatusBarColor exists only from API 21, so older devices keep
                    // their existing status bar color.
                    if (Build.VERSION.SDK_INT >= 21) {
                        getWindow().setStatusBarColor(getResources().getColor(R.color.auction_status_bar));
                    }
                    break;
                case 2://快速交易
                    llFastSetting.setVisibility(View.VISIBLE);
                    llEvaluateSetting.setVisibility(View.INVISIBLE);
                    llAuctionSetting.setVisibility(View.INVISIBLE);
                    vTopbar.setBackgroundColor(getResources().getColor(R.color.bkg_blue));
                    if (Build.VERSION.SDK_INT >= 21) {
                        getWindow().setStatusBarColor(getResources().getColor(R.color.bkg_blue));
                    }
                    break;
                // Auction mode changes only visibility; top bar and status bar keep whatever
                // colors they already have.
                case 0://拍卖
                    llEvaluateSetting.setVisibility(View.INVISIBLE);
                    llFastSetting.setVisibility(View.INVISIBLE);
                    llAuctionSetting.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click before the id switch runs; an id with no case here gets
        // only that handling.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_check_new_version:
                EventTracker.track("CHECK NEW VERSION");
                break;
            case R.id.rl_clear_cache:
                EventTracker.track("CLEAR CACHE");
                break;
            case R.id.tv_exit:
                EventTracker.track("exit");
                break;
            /**以下部分为评估*/
            case R.id.rl_uploaded_car:
                // The rows from here on belong to the evaluate panel.
                Toast.makeText(this, "Evaluate uploaded car", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_evaluate_clear_cache:
                EventTracker.track("Evaluate Clear Cache");
                break;
            case R.id.tv_evaluate_exit:
                Toast.makeText(this, "EVALUATE EXIT", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
