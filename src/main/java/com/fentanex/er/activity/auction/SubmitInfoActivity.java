/*
 * Shows a cooperator's details passed in through the launching Intent and lets the user apply to
 * cooperate from the current channel. initView inflates and binds the views, initData sets up the
 * top bar, the click listener and a prompt dialog, and initListener reads the "COOPERATOR_INFO"
 * extra into cooperatorInfo and fills the labels. Tapping the apply view runs submitApply, which
 * sends the cooperator id and the cached channel through HttpHelper.getAsync and branches on the
 * reply's code: "3" opens the dialog, 1 toasts success and opens ApplyRecordActivity, and anything
 * else toasts the server's msg. The dialog's right-hand button opens EditPersonalInfoActivity.
 */
package com.fentanex.er.activity.auction;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.auction.CooperatorBaseInfo;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.MessageDialog;
import com.fentanex.er.view.TopBar;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitInfoActivity extends BaseActivity implements MessageDialog.OnButtonClickListener {
    /**
     * Response code compared as text in onResponse; a match shows the dialog instead of treating
     * the reply as success or failure.
     */
    private static final String CODE_NEED_DEALER_INFO = "3";
    private static final String TAG = SubmitInfoActivity.class.getSimpleName();
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.tv_csmc)
    TextView tvCsmc;
    @BindView(R.id.tv_administrator)
    TextView tvAdministrator;
    @BindView(R.id.tv_contact_number)
    TextView tvContactNumber;
    @BindView(R.id.tv_apply_cooperate)
    TextView tvApplyCooperate;
    @BindView(R.id.activity_setting)
    LinearLayout activitySetting;
    /**
     * Built once in initData with this activity as its listener; shown only when the reply code
     * equals CODE_NEED_DEALER_INFO.
     */
    private MessageDialog dialog;
    /**
     * Stays null unless the launching Intent carries the extra, and while it is null a tap on the
     * apply view does nothing.
     */
    private CooperatorBaseInfo cooperatorInfo;

    @Override
    protected void initView() {
        // setContentView must come before ButterKnife.bind, because binding looks the views up in
        // the inflated layout; every @BindView field is null until bind returns.
        setContentView(R.layout.activity_submit_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        vTopbar.setLeftBack();
        vTopbar.setTitle("申请合作");
        tvApplyCooperate.setOnClickListener(this);
        // Passes this activity as the OnButtonClickListener, so the dialog's button taps arrive in
        // onButtonClick.
        dialog = new MessageDialog(this,
                R.string.t_message_title,
                true, getResources().getString(R.string.go_to_complete_dealer_info),
                this,
                2);
    }

    @Override
    protected void initListener() {
        // Without the extra the labels keep their layout text and cooperatorInfo stays null.
        if (getIntent().getSerializableExtra("COOPERATOR_INFO") != null) {
            cooperatorInfo = (CooperatorBaseInfo) getIntent().getSerializableExtra("COOPERATOR_INFO");
            showCooperatorInfo(cooperatorInfo);
        }
    }

    private void showCooperatorInfo(CooperatorBaseInfo cooperatorInfo) {
        tvCsmc.setText(cooperatorInfo.getTitle());
        // The admin name fills the %1$s placeholder; a null name is formatted as the text "null".
        tvAdministrator.setText(String.format("系统管理员： %1$s", cooperatorInfo.getAdmin_name()));
        // A null or empty mobile leaves the contact label as the layout set it.
        if (!TextUtils.isEmpty(cooperatorInfo.getMobile())) {
            // mask digits 4 to 7 of the mobile number
            String mobile = cooperatorInfo.getMobile();
            // For example "13812345678" keeps "138", gets "****" and then "5678" from index 7 on,
            // giving "138****5678".
            tvContactNumber.setText(mobile.substring(0, 3) + "****" + mobile.substring(7));
        }

    }

    @Override
    public void onClick(View v) {
        // Lets BaseActivity see the click before the id switch below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_apply_cooperate:
                // With no cooperator there is no id to send, so the tap is ignored.
                if (cooperatorInfo != null) {
                    submitApply();
                }
                break;
        }
    }

    private void submitApply() {
        HashMap<String, String> params = new HashMap<>();
        params.put("cid", cooperatorInfo.getId());
        // bcid is read from ChannelCache at tap time, so it follows the channel current when the
        // user applies, not when the screen opened.
        params.put("bcid", ChannelCache.getCurrentChannel().getChannel());
        HttpHelper.getAsync("http://e.example/p/channel/channelapply",
                params, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString turns a numeric 3 into "3" as well, so both JSON forms match;
                    // optInt below yields 0 for a missing or non-numeric code, which falls to the
                    // else branch.
                    if (TextUtils.equals(jsonObject.optString("code"), CODE_NEED_DEALER_INFO)) {
                        dialog.show();
                    } else if (jsonObject.optInt("code")==1) {
                        CustomToast.showShort("申请成功");
                        Intent intent=new Intent(SubmitInfoActivity.this,ApplyRecordActivity.class);
                        startActivity(intent);
                    }else{
                        // A reply without msg gives an empty-string toast.
                        CustomToast.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only printed: no toast appears and the user stays
                    // on this screen.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Host lookup and socket failures show the network toast. Other errors show a
                // generic failure toast.
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    //外网网络异常
                    CustomToast.showResWithGravity(R.string.tip_network_error,
                            Gravity.CENTER);
                } else {
                    CustomToast.showShort("申请失败");
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                // Paired with onAfter so the loading dialog covers exactly the span of the
                // request.
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onButtonClick(boolean isLeftBtn, View v) {
        // Only the right-hand button acts; the left one does nothing here.
        if (!isLeftBtn) {
            Intent intent = new Intent(this, EditPersonalInfoActivity.class);
            intent.putExtra("IS_FROM_BINDER", true);
            startActivity(intent);
        }
    }

}
