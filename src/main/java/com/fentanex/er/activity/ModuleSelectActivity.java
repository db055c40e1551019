/*
 * Chooses which of three modules to open after a channel is picked. The current channel's flags
 * hide the fast-evaluate, full-evaluate and auction rows, and the number of rows left decides
 * whether to jump straight into a module or show the choice. MyApplication's local count remembers
 * the last module chosen: every tap or automatic jump sets it, and it is read to reopen that
 * module when several are available. While the view is built, the screen also initializes the push
 * SDK, uploads the push client id when one exists, and starts a one-image banner.
 */
package com.fentanex.er.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.activity.auction.HomeActivity;
import com.fentanex.er.activity.evaluate.EvaluateHomePageActivity;
import com.fentanex.er.activity.fast_evaluate.FastEvaluateActivity;
import com.fentanex.er.adapter.BannerImageLoader;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.UserInfo;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.service.DemoIntentService;
import com.fentanex.er.service.DemoPushService;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.util.DensityUtils;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;
import com.igexin.sdk.PushManager;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ModuleSelectActivity extends BaseActivity {

    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.rl_fast_evaluate)
    RelativeLayout rlFastEvaluate;
    @BindView(R.id.rl_evaluate_all)
    RelativeLayout rlEvaluateAll;
    @BindView(R.id.rl_auction)
    RelativeLayout rlAuction;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Read from ChannelCache in initData. Null leaves all three rows shown.
     */
    private UserInfo.ChannelListBean selectedChannel = null;
    private String TAG = ModuleSelectActivity.class.getSimpleName();
    private static final int REQUEST_STORAGE_PHONE_STATE = 0; // 请求信息号
    /**
     * Starts at one per module row and drops by one for each row initData hides, so it ranges from
     * 0 to 3.
     */
    private int accessibleModuleCount = 3;

    private List<Integer> bannerImageIds = new ArrayList<>();


    @Override
    protected void initView() {
        setContentView(R.layout.activity_module_select);
        ButterKnife.bind(this);

        // setStatusBarColor exists only from API 21, and the 20 dp top margin on the top bar is
        // applied only alongside it.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vTopbar.getLayoutParams();
            layoutParams.setMargins(0, DensityUtils.dpToPx(this, 20), 0, 0);
            vTopbar.setLayoutParams(layoutParams);
        }
        initPush();

        // The banner holds one drawable and advances every 5000 ms. The chain sets the images and
        // loader before start().
        bannerImageIds.add(R.drawable.imag_1);

        banner.setImages(bannerImageIds)
                .setImageLoader(new BannerImageLoader())
                .setBannerStyle(1)
                .setDelayTime(5000)
                .start();
        banner.startAutoPlay();
    }


    private void initPush() {
        // Both services are registered against the application context, not this activity.
        PushManager.getInstance().initialize(getApplicationContext(), DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), DemoIntentService.class);

        // 已获取到 clientid 时上传到服务器
        if (!TextUtils.isEmpty(PushManager.getInstance().getClientid(this))) {
            uploadClientId();
        }
    }

    /**
     * 上传个推 clientid
     */
    private void uploadClientId() {
        // Sends device "1" with the current client id. The id is read again from PushManager each
        // time it is used.
        HashMap<String, String> params = new HashMap<>();
        params.put("device", "1");
        params.put("clientid", PushManager.getInstance().getClientid(this));
        Log.e(TAG, " ====================== setTerminalMapping: Client ID : " + PushManager.getInstance().getClientid(this));
        HttpHelper.getAsync("http://api.example/inface/setGetuiClient", params, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                handleUploadResult(response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only unknown-host and socket errors show the network toast; other failures pass
                // silently.
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                }
            }

            public void handleUploadResult(String response, int id) {
                try {
                    // A JSON "code" of 1 means success. optInt returns 0 when the key is absent,
                    // which is logged as failure, and an unparsable body only prints its stack
                    // trace.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");

                    if (code == 1) {
                        Log.e(TAG, "onResponse: 上传clientID成功");
                    } else {
                        Log.e(TAG, "onResponse: 上传clientID失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void requestStartupPermissions() {
        // Asks for both permissions under request code 0, whose result onRequestPermissionsResult
        // handles.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, REQUEST_STORAGE_PHONE_STATE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_PHONE_STATE) {
            // The first branch needs exactly two grants. Both branches initialize the push SDK the
            // same way, and a denial only adds a log line.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                PushManager.getInstance().initialize(getApplicationContext(), DemoIntentService.class);
            } else {
                Log.e(TAG, "We highly recommend that you need to grant the special permissions before initializing the SDK, otherwise some "
                        + "functions will not work");
                PushManager.getInstance().initialize(getApplicationContext(), DemoIntentService.class);
            }
        } else {
            // Other request codes go to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void initData() {
        vTopbar.setTitle("选择模块");
        vTopbar.setLeftBack();
        rlAuction.setOnClickListener(this);
        rlEvaluateAll.setOnClickListener(this);
        rlFastEvaluate.setOnClickListener(this);

        // Each flag equal to 0 hides its row and lowers the count. For example, israpid 0,
        // isarchiver 0 and isauction 1 leave a count of 1 with only the auction row visible.
        selectedChannel = ChannelCache.getCurrentChannel();

        if (selectedChannel != null) {
            if (selectedChannel.getIsrapid() == 0) {
                rlFastEvaluate.setVisibility(View.GONE);
                accessibleModuleCount--;
            }

            if (selectedChannel.getIsarchiver() == 0) {
                rlEvaluateAll.setVisibility(View.GONE);
                accessibleModuleCount--;
            }

            if (selectedChannel.getIsauction() == 0) {
                rlAuction.setVisibility(View.GONE);
                accessibleModuleCount--;
            }
        }

        Log.e(TAG, "initView: Accessible Module Count : " + accessibleModuleCount);
        // With exactly one row left, the matching module opens at once and its number 1, 2 or 3 is
        // stored as the local count. The visibility checks find that single visible row.
        if (accessibleModuleCount == 1) {
            if (rlFastEvaluate.getVisibility() == View.VISIBLE) {
                MyApplication.setLocalCount(1);
                startActivity(new Intent(this, FastEvaluateActivity.class));
            } else if (rlEvaluateAll.getVisibility() == View.VISIBLE) {
                MyApplication.setLocalCount(2);
                startActivity(new Intent(this, EvaluateHomePageActivity.class));
            } else if (rlAuction.getVisibility() == View.VISIBLE) {
                MyApplication.setLocalCount(3);
                startActivity(new Intent(this, HomeActivity.class));
            }

            // Called on this screen right after starting the single module.
            MyApplication.getInstance().removeActivity(this);
        } else {
            // With two or three rows, or none, the module stored by an earlier choice opens again.
            // A stored value other than 1 to 3 leaves this screen showing.
            switch (MyApplication.getLocalCount()) {
                case 1:
                    startActivity(new Intent(this, FastEvaluateActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(this, EvaluateHomePageActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(this, HomeActivity.class));
                    break;
            }
        }

    }



    @Override
    protected void initListener() {
    }

    @Override
    public void onClick(View v) {
        // Each tap stores 1, 2 or 3 before opening the module, so initData can reopen the same
        // module the next time more than one is available.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_fast_evaluate:
                MyApplication.setLocalCount(1);
                startActivity(new Intent(this, FastEvaluateActivity.class));
                break;
            case R.id.rl_evaluate_all:
                MyApplication.setLocalCount(2);
                startActivity(new Intent(this, EvaluateHomePageActivity.class));
                break;
            case R.id.rl_auction:
                MyApplication.setLocalCount(3);
                startActivity(new Intent(this, HomeActivity.class));
                break;
        }
    }
}
