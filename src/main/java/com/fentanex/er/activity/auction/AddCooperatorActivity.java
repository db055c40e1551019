/*
 * Screen where the user types a cooperator code and looks it up on the server. onClick sends the
 * top bar's right button to ApplyRecordActivity and the next-step button to searchCooperator,
 * which runs only when the field is not empty. The request's callback shows a loading dialog while
 * it runs and reports network or other errors as toasts. A usable reply is parsed into a
 * CooperatorBaseInfo, the field is cleared, and SubmitInfoActivity opens with that object under
 * the extra key "COOPERATOR_INFO".
 */
package com.fentanex.er.activity.auction;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.auction.CooperatorBaseInfo;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加合作商
 */

public class AddCooperatorActivity extends BaseActivity {

    private static final String TAG = "AddCooperatorActivity";

    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.et_cooperator_code)
    EditText etCooperatorCode;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;

    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind, because binding looks up each required
        // view in the inflated content and would fail on an empty window.
        setContentView(R.layout.activity_add_cooperator);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        vTopbar.setLeftBack();
        vTopbar.setTitle("添加");
        // The activity is passed as the listener, so a tap on the right button arrives in onClick
        // as R.id.vRight.
        vTopbar.setRight("查看记录", -1, this);
        btnNextStep.setOnClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first, and the switch below then handles this screen's own
        // ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.vRight://查看记录
                startActivity(new Intent(this, ApplyRecordActivity.class));
                break;
            case R.id.btn_next_step:
                // Only an empty field is rejected; nothing is trimmed, so a field of just spaces
                // is still searched.
                if (!TextUtils.isEmpty(etCooperatorCode.getText().toString())) {
                    searchCooperator(etCooperatorCode.getText().toString());
                } else {
                    CustomToast.showShort("请输入合作商代码！");
                }
                break;
        }
    }

    private void searchCooperator(String code) {
        HashMap<String, String> params = new HashMap<>();
        // The typed code is sent as the "keywords" query parameter of an asynchronous GET.
        params.put("keywords", code);
        HttpHelper.getAsync("http://api.auction.example/p/channel/searchChannel", params, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                // The dialog shown here is closed in onAfter, so it stays up for the whole
                // request.
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Host lookup and socket errors show the network tip; any other failure shows a
                // general request failure tip.
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                } else {
                    CustomToast.showShort("请求失败，请稍后重试");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                parseResponse(response, id);
            }

            // A "code" of exactly "0" only shows the server's "msg". Any other value, including a
            // missing code (optString gives ""), goes on to read "data".
            public void parseResponse(String json, int id) {
                try {
                    JSONObject jsonObj = new JSONObject(json);
                    String code = jsonObj.optString("code");
                    if (TextUtils.equals(code, "0")) {
                        CustomToast.showShort(jsonObj.optString("msg"));
                    } else {
                        JSONObject dataObj = null;
                        // getJSONObject throws JSONException when "data" is absent or not an
                        // object, so that case lands in the catch below and shows the
                        // parse-failure toast.
                        dataObj = jsonObj.getJSONObject("data");
                        if (dataObj != null) {
                            // The "data" text is parsed a second time by Gson into the bean that
                            // is passed on.
                            CooperatorBaseInfo info = new Gson().fromJson(jsonObj.getString("data"), CooperatorBaseInfo.class);
                            if (info != null) {
                                // The input is cleared before leaving, so coming back shows an
                                // empty field.
                                etCooperatorCode.getText().clear();
                                Intent intent = new Intent(AddCooperatorActivity.this,SubmitInfoActivity.class);
                                // An object put as an Intent extra must be Serializable or
                                // Parcelable, so CooperatorBaseInfo has to stay one of them.
                                intent.putExtra("COOPERATOR_INFO", info);
                                startActivity(intent);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply is logged, and the user is asked to retry later. No
                    // navigation happens.
                    e.printStackTrace();
                    CustomToast.showShort("数据解析失败，请稍后重试");
                    return;
                }
            }
        });
    }
}
