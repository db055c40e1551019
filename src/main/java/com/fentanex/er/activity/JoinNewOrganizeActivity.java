/*
 * Lets the user join an organization by entering a channel ID and sending it to a remote service.
 * onClick rejects an empty field. joinChannel then sends an asynchronous GET with the stored auth
 * key and the trimmed ID. The callback shows a loading dialog while the request runs and reports
 * the server's outcome with a toast. On success it has the application remove this activity one
 * second later.
 */
package com.fentanex.er.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/** 加入新的组织
 */
public class JoinNewOrganizeActivity extends BaseActivity {
    /**
     * Tag under which the raw server response is logged.
     */
    private static final String TAG = "JoinNewOrganizeActivity";

    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_channel_id)
    EditText etChannelId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_new_organize);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        vTopbar.setTitle("加入新的组织");
        vTopbar.setLeftBack();
        // Submit clicks are routed to this activity's onClick.
        btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_submit:
                // An empty field shows a prompt and sends nothing.
                if (TextUtils.isEmpty(etChannelId.getText().toString())) {
                    CustomToast.showShort("请输入通道ID");
                    return;
                }
                joinChannel(etChannelId.getText().toString().trim());
                break;
        }
    }

    /**
     * 加入组织
     *
     * @param icKey 通道ID
     */
    private void joinChannel(String icKey) {
        // The request carries two parameters: authkey, read from the user's stored preferences,
        // and ickey, the channel ID.
        final HashMap<String, String> params = new HashMap<>();
        params.put("authkey", UserPrefs.getInstance(MyApplication.getInstance()).getAuthKey());
        params.put("ickey", icKey);
        HttpHelper.getAsync("http://service.example/p/CsChannel/joinchannel", params, new StringCallback() {

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply without a code field defaults to "0", so it is treated as a failure,
                    // like any value other than "1".
                    String code = jsonObject.optString("code", "0");
                    if (TextUtils.equals(code, "1")) {
                        CustomToast.showShort("申请成功");
                        // The activity is removed one second after the success toast is shown.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MyApplication.getInstance().removeActivity(JoinNewOrganizeActivity.this);
                            }
                        }, 1000);
                    } else {
                        // optString returns an empty string when msg is absent, so the toast is
                        // then blank.
                        String msg = jsonObject.optString("msg");
                        CustomToast.showShort(msg);
                    }

                } catch (JSONException e) {
                    // A reply that is not a JSON object ends up here and shows the generic failure
                    // text.
                    e.printStackTrace();
                    CustomToast.showShort("加入失败，请稍后重试");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Unknown-host and socket errors get a centered network-error message from
                // resources. Every other failure gets the generic text.
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                } else {
                    CustomToast.showShort("加入失败，请稍后重试");
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                // The dialog opens before the request is sent and closes in onAfter, which the
                // callback runs once the response or error has been handled.
                JoinNewOrganizeActivity.this.showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                JoinNewOrganizeActivity.this.dismissLoadingDialog();
            }
        });
    }
}
