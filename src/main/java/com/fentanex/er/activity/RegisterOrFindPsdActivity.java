/*
 * Drives one screen that either registers a new account or resets a forgotten password, depending
 * on the integer "entry_action_type" extra (4200 registers, 4198 resets). initView must run before
 * initData, because initData switches on the mode and reads the stored extras. Clicks reach
 * onClick, which validates the phone number, the locally drawn image captcha and both password
 * fields before calling register or resetPassword, while the send-code control calls
 * sendVerifyCode. Each request goes through HttpHelper.getAsync with a StringCallback whose
 * onResponse passes the body to a local parseResponse, where a JSON "code" of 1 means success and
 * anything else shows the server's "msg".
 */
package com.fentanex.er.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.util.AsciiInputFilter;
import com.fentanex.er.util.CaptchaBuilder;
import com.fentanex.er.util.CryptoUtils;
import com.fentanex.er.util.PhoneUtils;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.VerifyCodeView;
import com.fentanex.er.net.HttpHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册/找回密码
 */

public class RegisterOrFindPsdActivity extends BaseActivity {

    private static final String ENTRY = "entry";
    /**
     * Sent as the "action" parameter of every password-reset request.
     */
    private static final String CHECK_ACTION = "check";// 校验数值

    /**
     * Filled in by ButterKnife.bind in initView; these fields are null before that and after the
     * binding's unbind runs.
     */
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_tx_yzm)
    EditText etTxYzm;
    @BindView(R.id.iv_graphy_verify_code)
    ImageView ivGraphyVerifyCode;
    @BindView(R.id.ll_change_graphic_verify_code)
    LinearLayout llChangeGraphicVerifyCode;
    @BindView(R.id.et_msg_verify_code)
    EditText etMsgVerifyCode;
    @BindView(R.id.et_psd)
    EditText etPsd;
    @BindView(R.id.et_input_psd_again)
    EditText etInputPsdAgain;
    @BindView(R.id.et_realname)
    EditText etRealName;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.activity_register)
    LinearLayout activityRegister;
    /**
     * The send-code control; after a successful send, parseResponse in sendVerifyCode calls
     * startCountDown on it.
     */
    @BindView(R.id.tv_send_verify_code)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.tv_get_iv_code)
    TextView tvGetIvCode;

    private String TAG = RegisterOrFindPsdActivity.class.getSimpleName();
    // 4200：注册，4198：找回密码
    private int entryActionType = 4200;
    /**
     * Holds the text of the captcha image currently shown. initCaptcha sets it and checkImageCode
     * compares against it; as a static field it is shared by every instance of this activity.
     */
    private static String captchaCode;
    /**
     * Kept so that initData can read the optional "phone_number" extra after initView has run.
     */
    private Bundle extras;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The launching intent must carry an extras Bundle. A missing "entry_action_type" reads as
        // 0, which matches neither case in initData, and onClick then takes the reset branch.
        extras = getIntent().getExtras();
        entryActionType = extras.getInt("entry_action_type");
    }

    @Override
    protected void initData() {
        // Reset mode prefills the phone number when one was passed in, relabels the password
        // fields and hides the real-name field. Register mode only sets its title and button text.
        switch (entryActionType) {
            case 4198:
                vTopbar.setTitle("找回密码");
                if (!TextUtils.isEmpty(extras.getString("phone_number"))) {
                    etPhoneNumber.setText(extras.getString("phone_number"));
                }
                btnRegister.setText("确认提交");
                etPsd.setHint("设置新密码");
                etInputPsdAgain.setHint("再次输入新密码");
                etRealName.setVisibility(View.GONE);
                break;
            case 4200:
                vTopbar.setTitle("注册");
                btnRegister.setText("注册");
                break;
        }

        vTopbar.setLeftBack();
        // All three listeners are this activity, so their clicks arrive in onClick and are told
        // apart by view id.
        llChangeGraphicVerifyCode.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        verifyCodeView.setOnClickListener(this);

        // Limits the image-captcha input to 4 characters, matching setLength(4) in initCaptcha,
        // and also applies AsciiInputFilter.
        etTxYzm.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4), new AsciiInputFilter()});
        // Draws the first captcha here so that captchaCode is set before the user can submit.
        initCaptcha();

        etPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The duplicate-number check runs only in register mode, and only when the phone
                // field loses focus while it holds text.
                if (entryActionType == 4198) {
                    return;
                }
                // 判断手机号是否重复
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(etPhoneNumber.getText().toString()))
                        checkPhoneRepeat(etPhoneNumber.getText().toString());
                }
            }
        });

        etInputPsdAgain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 判断两次输入的密码是否一样
                if (!hasFocus) {
                    // This only warns; onClick checks the same equality again before submitting.
                    if (!TextUtils.equals(etPsd.getText().toString(), etInputPsdAgain.getText().toString())) {
                        CustomToast.showShort("密码不一致");
                    }
                }
            }
        });
    }

    /**
     * 判断手机号是否重复
     */
    private void checkPhoneRepeat(String mobile) {
        // Asks the server whether the number is already registered. Any code other than 1 shows
        // the server's message, and onError is empty, so network failures show nothing.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        HttpHelper.getAsync("http://app.example/inface/repeat", params, new StringCallback() {

            public void parseResponse(String bodyString, int i) {
                try {
                    JSONObject jsonObject = new JSONObject(bodyString);
                    int code = jsonObject.optInt("code");
                    if (code != 1) {
                        CustomToast.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String o, int i) {
                parseResponse(o, i);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The checks run in order, and each failure shows a toast and returns, so only the first
        // broken rule is reported. For example, a valid phone number with a wrong captcha shows
        // the captcha error even when the password fields are empty.
        switch (view.getId()) {
            case R.id.btn_register:
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    CustomToast.showShort("请输入手机号码");
                    return;
                }
                if (!PhoneUtils.isValidPhoneNumber(etPhoneNumber.getText().toString())) {
                    CustomToast.showShort("手机号码格式有误");
                    return;
                }
                if (!checkImageCode(etTxYzm.getText().toString())) {
                    return;
                }
                if (TextUtils.isEmpty(etMsgVerifyCode.getText().toString())) {
                    CustomToast.showShort("请输入短信验证码");
                    return;
                }

                if (TextUtils.isEmpty(etPsd.getText().toString())) {
                    CustomToast.showShort("请设置密码");
                    return;
                }
                if (TextUtils.isEmpty(etInputPsdAgain.getText().toString())) {
                    CustomToast.showShort("请再次输入密码");
                    return;
                }
                // Only the second field is length-checked here. The equality check that follows
                // still forces the first field to the same length, so "abc123" (6 characters)
                // passes and "abc12" (5) fails.
                if (!isPasswordLengthValid(etInputPsdAgain.getText().toString())) {
                    CustomToast.showShort("密码长度不小于6位");
                    return;
                }
                if (!TextUtils.equals(etPsd.getText().toString(), etInputPsdAgain.getText().toString())) {
                    CustomToast.showShort("密码不一致");
                    return;
                }
                // A real name is required only in register mode, since the field is hidden in
                // reset mode.
                if (entryActionType == 4200 && TextUtils.isEmpty(etRealName.getText().toString())) {
                    CustomToast.showShort("请输入真实姓名");
                    return;
                }
                if (entryActionType == 4200) {
                    register(etPhoneNumber.getText().toString(),
                            etPsd.getText().toString(),
                            etInputPsdAgain.getText().toString(),
                            etMsgVerifyCode.getText().toString(),
                            etRealName.getText().toString());
                } else {
                    // resetPassword reads the passwords and the SMS code directly from the fields,
                    // not from its arguments.
                    resetPassword(etPhoneNumber.getText().toString(), CHECK_ACTION);
                }
                break;
            case R.id.ll_change_graphic_verify_code:
                // Redrawing the captcha requires a phone number that is present and valid;
                // otherwise the same toasts as on submit are shown and the old captcha stays.
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    CustomToast.showShort("请输入手机号码");
                    return;
                }
                if (PhoneUtils.isValidPhoneNumber(etPhoneNumber.getText().toString())) {
                    initCaptcha();
                } else {
                    CustomToast.showShort("手机号码格式有误");
                }
                break;
            case R.id.tv_send_verify_code:
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    CustomToast.showShort("请输入手机号码");
                    return;
                }

                if (PhoneUtils.isValidPhoneNumber(etPhoneNumber.getText().toString())) {
                    sendVerifyCode(etPhoneNumber.getText().toString());
                } else {
                    CustomToast.showShort("手机号码格式有误");
                }
                break;
        }
    }

    /**
     * 判断输入的密码长度
     */
    private boolean isPasswordLengthValid(String inputPassword) {
        // Counts Java chars, so any string of 6 or more characters passes, with no check on its
        // content.
        if (inputPassword.length() >= 6) {
            return true;
        }
        return false;
    }

    /**
     * 找回密码
     */
    private void resetPassword(String mobile, String catetory) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", CHECK_ACTION);
        params.put("mobile", mobile);
        // Both passwords are trimmed before CryptoUtils.encrypt here, whereas register encrypts
        // exactly what was typed.
        params.put("password", CryptoUtils.encrypt(etPsd.getText().toString().trim()));
        params.put("repass", CryptoUtils.encrypt(etInputPsdAgain.getText().toString().trim()));
        params.put("code", etMsgVerifyCode.getText().toString().trim());
        HttpHelper.getAsync("http://app.example/inface/forgot", params, new StringCallback() {

            public void parseResponse(String bodyString, int i) {
                try {
                    JSONObject jsonObject = new JSONObject(bodyString);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        CustomToast.showShort("修改成功");
                        // On success, this activity is handed to MyApplication.removeActivity; any
                        // other code shows the server's message instead.
                        MyApplication.getInstance().removeActivity(RegisterOrFindPsdActivity.this);
                    } else {
                        CustomToast.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not valid JSON shows a generic failure toast.
                    CustomToast.showShort("修改失败");
                }
            }


            @Override
            public void onError(Call call, Exception e, int i) {
                // Only unknown-host and socket exceptions show the network-error tip; other
                // failures show nothing.
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                }
            }

            @Override
            public void onResponse(String o, int i) {
                parseResponse(o, i);
            }
        });
    }

    /**
     * 注册
     */
    private void register(String mobile, String password, String rePassword, String mobileYZM, String realname) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // Both the password and its repeat are encrypted and sent, so the server receives the pair
        // as well as the client-side equality check.
        params.put("password", CryptoUtils.encrypt(password));
        params.put("repass", CryptoUtils.encrypt(rePassword));
        params.put("realname", realname);
        params.put("code", mobileYZM);
        HttpHelper.getAsync("http://app.example/inface/register", params, new StringCallback() {

            public void parseResponse(String bodyString, int i) {
                try {
                    JSONObject jsonObject = new JSONObject(bodyString);
                    // With optInt defaulting to 0, a response that has no "code" field counts as a
                    // failure and shows its "msg".
                    if (jsonObject.optInt("code", 0) == 1) {
                        CustomToast.showShort("注册成功");
                        MyApplication.getInstance().removeActivity(RegisterOrFindPsdActivity.this);

                    } else {
                        CustomToast.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CustomToast.showShort("注册失败");
                }
            }


            @Override
            public void onError(Call call, Exception e, int i) {
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                }
            }


            // Shows the loading dialog when the request starts; onAfter dismisses it once the
            // request finishes.
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String o, int i) {
                parseResponse(o, i);
            }
        });
    }

    /**
     * 判断图形验证码是否输入正确
     */
    private boolean checkImageCode(String inputImgCode) {
        // Only the input is lowercased before an exact comparison with captchaCode. For example,
        // "AB3d" becomes "ab3d" and matches only if captchaCode is exactly "ab3d".
        // TextUtils.equals also accepts null on either side.
        String inputCode = inputImgCode.toLowerCase();
        if (!TextUtils.equals(inputCode, captchaCode)) {
            CustomToast.showShort("图形验证码错误");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 发送短信验证码
     */
    private void sendVerifyCode(final String phone) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        String scenes = "";
        // The "scenes" value tells the server which flow the SMS code belongs to. Modes other than
        // 4200 and 4198 send it blank.
        if (entryActionType == 4200) {
            scenes = "register";
        } else if (entryActionType == 4198) {
            scenes = "forgot";
        }
        params.put("scenes", scenes);


        HttpHelper.getAsync("http://app.example/inface/phverify", params, new StringCallback() {

            public void parseResponse(String bodyString, int i) {
                try {
                    JSONObject jsonObject = new JSONObject(bodyString);
                    if (jsonObject.optInt("code", 0) == 1) {
                        // The countdown starts only after the server confirms the send, so a
                        // failed request leaves the control ready to tap again.
                        verifyCodeView.startCountDown();
                    } else {
                        CustomToast.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                dismissLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                }
            }

            @Override
            public void onResponse(String o, int i) {
                parseResponse(o, i);
            }
        });
    }

    /**
     * Left empty because initData already registers every listener.
     */
    @Override
    protected void initListener() {

    }


    /**
     * Draws a new 4-character, 200x70 captcha into the image view and records its text for
     * checkImageCode.
     */
    private void initCaptcha() {
        CaptchaBuilder.create()
                .setBgColor(0xffffff)
                .setLength(4)
                .setFontSize(60)
                .setRotation(0)
                .setSize(200, 70)
                .setCharSet(CaptchaBuilder.CaptchaCharSet.CHARS)
                .into(ivGraphyVerifyCode);
        // captchaCode is replaced on every redraw, so the text of an earlier captcha is no longer
        // accepted.
        captchaCode = CaptchaBuilder.create().getText();
    }
}
