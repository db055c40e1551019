/*
 * Drives the login screen. Saved credentials prefill the phone and password fields, and the login
 * button checks them before login() sends the phone number and the encrypted password to the
 * server. The request callback shows a loading dialog while the request runs. On success it stores
 * the user profile and channel lists, then opens the channel-selection screen. Other taps open the
 * forgot-password or registration flow with different entry codes, or show a bottom dialog. An
 * update check is also scheduled when the screen is built.
 */
package com.fentanex.er.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.UnAvailableChannelBean;
import com.fentanex.er.bean.UserInfo;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.prefs.GlobalConfigPrefs;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.util.AsciiInputFilter;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.util.CryptoUtils;
import com.fentanex.er.util.DensityUtils;
import com.fentanex.er.util.PhoneUtils;
import com.fentanex.er.update.AppUpdater;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Activity implement the login interface
 */
public class LoginActivity extends BaseActivity {

    private static final String LOG_TAG = LoginActivity.class.getSimpleName();
    /**
     * Request code that onRequestPermissionsResult matches to pick out the phone-call permission
     * result.
     */
    private static final int REQUEST_CALL_PHONE = 6;

    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_psd)
    EditText etPsd;
    @BindView(R.id.tv_forget_psd)
    TextView tvForgetPsd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.activity_login)
    LinearLayout activityLogin;
    @BindView(R.id.ll_register)
    TextView llRegister;
    @BindView(R.id.llys)
    LinearLayout llys;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // sessionFlag becomes true only inside the runnable, 1000 ms after posting. So a check is
        // scheduled each time this screen is built before the first one has run, and never again
        // after that.
        if (!MyApplication.getInstance().sessionFlag) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppUpdater appUpdater = new AppUpdater(LoginActivity.this, 3);
                    appUpdater.checkUpdate();
                    MyApplication.getInstance().sessionFlag = true;
                }
            }, 1000);
        }
    }



    @Override
    protected void initData() {
        // The saved phone takes priority, and MyApplication.channel fills the field only when no
        // phone was saved. With neither, the field stays empty.
        if (!TextUtils.isEmpty(UserPrefs.getInstance(MyApplication.getInstance().getApplicationContext()).getPhone())) {
            etPhoneNumber.setText(UserPrefs.getInstance(MyApplication.getInstance().getApplicationContext()).getPhone());
        } else if (!TextUtils.isEmpty(MyApplication.channel)) {
            etPhoneNumber.setText(MyApplication.channel);
        }

        // Restores the password that saveUserInfo stored as typed after the last successful login.
        if (!TextUtils.isEmpty(UserPrefs.getInstance(MyApplication.getInstance().getApplicationContext()).getPassword())) {
            etPsd.setText(UserPrefs.getInstance(MyApplication.getInstance().getApplicationContext()).getPassword());
        }

        vTopbar.setTitle("登录");
        // All four views send taps to this activity's onClick, which switches on the view id.
        tvForgetPsd.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        llRegister.setOnClickListener(this);
        llys.setOnClickListener(this);

        // Caps the password at 20 characters. setFilters replaces any filters declared in the
        // layout.
        etPsd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new AsciiInputFilter()});
    }



    @Override
    protected void initListener() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_forget_psd:
                Intent intent = new Intent(this, RegisterOrFindPsdActivity.class);
                Bundle bundle = new Bundle();
                // Forgot-password uses code 4198 and registration below uses 4200. Both open the
                // same activity and differ only in this extra and the optional phone number.
                bundle.putInt("entry_action_type", 4198);
                // The typed number is passed on only if it is non-empty and passes
                // PhoneUtils.isValidPhoneNumber. A blank field, for example, opens the screen with
                // no phone_number extra.
                if (!TextUtils.isEmpty(etPhoneNumber.getText().toString())
                        && PhoneUtils.isValidPhoneNumber(etPhoneNumber.getText().toString())) {
                    bundle.putString("phone_number", etPhoneNumber.getText().toString());
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.ll_register:
                Intent registerIntent = new Intent(this, RegisterOrFindPsdActivity.class);
                Bundle registerBundle = new Bundle();
                registerBundle.putInt("entry_action_type", 4200);
                registerIntent.putExtras(registerBundle);
                startActivity(registerIntent);
                break;
            case R.id.llys:

                // Builds a bottom-anchored dialog whose content is as wide as the screen less 16
                // dp and sits 8 dp above the bottom edge. A new Dialog is created on every tap.
                Dialog dialog = new Dialog(v.getContext(), R.style.BottomDialog);
                View contentView = LayoutInflater.from(v.getContext()).inflate(R.layout.dialog_content_circle, null);
                dialog.setContentView(contentView);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
                // Example: if dpToPx turns 16 dp into 48 px, a 1080-px-wide screen gives content
                // 1032 px wide.
                layoutParams.width = v.getContext().getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(v.getContext(), 16);
                layoutParams.bottomMargin = DensityUtils.dpToPx(v.getContext(), 8);
                contentView.setLayoutParams(layoutParams);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                dialog.show();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the CALL_PHONE request code is handled here. super is reached afterwards for every
        // code, except when the early return below fires.
        if (requestCode == REQUEST_CALL_PHONE){
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Intent intent = new Intent(Intent.ACTION_CALL);
                String callPhone = "tel:" + "055500000000";
                intent.setData(Uri.parse(callPhone));

                // ACTION_CALL needs the CALL_PHONE permission, so startActivity runs only while
                // that permission is still held. Otherwise the method returns without calling
                // super.
                if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
            }else {
                // A denied permission shows a toast instead of dialing.
                CustomToast.showShort("无法拨打电话");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Checks input before any network work. An empty phone or password shows input_error and moves
     * focus to the phone field, and an invalid phone shows phone_number_error. Only input that
     * passes both checks reaches login().
     */
    private void attemptLogin() {
        String phone = etPhoneNumber.getText().toString();
        String psd = etPsd.getText().toString();

        // Check for a valid phone number and password.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(psd)) {
            showToast(R.string.input_error);
            etPhoneNumber.requestFocus();
        } else if (!PhoneUtils.isValidPhoneNumber(phone)) {
            showToast(R.string.phone_number_error);
        } else {
            login(phone, psd);
        }

    }

    /**
     * login module operation
     *
     * @param account  user entered account, a registered phone number
     * @param password user entered password
     */
    private void login(final String account, final String password) {
        etPhoneNumber.clearFocus();
        etPhoneNumber.clearFocus();

        // The raw account goes under "user" and the CryptoUtils-encrypted password under "pass".
        // The plain password is kept for saveUserInfo.
        HashMap<String, String> params = new HashMap<>();
        params.put("user", account);
        params.put("pass", CryptoUtils.encrypt(password));
        Log.e(LOG_TAG, "loginAction :  " + account);
        HttpHelper.getAsync("http://api.example/inface/login", params, new JsonResponseCallback<UserInfo>() {
            @Override
            protected void onSuccess(UserInfo userInfo) {
                Log.e(LOG_TAG, "onSuccess ==========UserInfo============== : " + userInfo.toString());
                // The profile and channel lists are written before the channel-selection screen
                // starts, so they are in place when it opens. saveUserInfo also sets the logged-in
                // flag.
                saveUserInfo(account, password, userInfo);
                saveChannelLists(userInfo.getChannel_list(), userInfo.getNo_list());
                startActivity(new Intent(LoginActivity.this, ChannelSelectActivity.class));
                // Records the sign-in for analytics under the typed account, after navigation has
                // started.
                MobclickAgent.onProfileSignIn(account);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are left to the base callback; this override adds no message of its own.
                super.onError(call, e, id);
            }

            @Override
            public void onBefore(Request request, int id) {
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }

            @Override
            protected void onFailure(String message) {
                // Shows the server's failure message as a short toast.
                CustomToast.showShort(message);
            }
        });
    }

    /**
     * Each list is written to ChannelCache only when non-null, so a response missing one list
     * leaves that cached list untouched.
     */
    private void saveChannelLists(List<UserInfo.ChannelListBean> channelListBean, List<UnAvailableChannelBean> unAvailableChannelBeen) {
        if (channelListBean != null) {
            ChannelCache.saveChannelList(channelListBean);
        }

        if (unAvailableChannelBeen != null) {
            ChannelCache.saveUnavailableChannels(unAvailableChannelBeen);
        }
    }

    /**
     * A null profile saves nothing and leaves the login flag unchanged. saveAccount stores the
     * typed account and plain password, while setPhone stores the server's mobile field.
     */
    private void saveUserInfo(String account, String password, UserInfo userInfo) {
        if (userInfo != null) {
            UserPrefs.getInstance(MyApplication.getInstance())
                    .saveAccount(account, password)
                    .setMemberId(userInfo.getMid())
                    .setPhone(userInfo.getMobile())
                    .setSex(userInfo.getSex())
                    .setRealName(userInfo.getRealname())
                    .setQq(userInfo.getQq())
                    .setAuthKey(userInfo.getAuthkey());
            // Set only after the profile has been written, so the flag never marks a login whose
            // profile was not saved.
            GlobalConfigPrefs.getInstance(getApplicationContext()).setLogin(true);
        }
    }

    /**
     * Empties the field's editable text in place; clearPsd below does the same for the password.
     */
    public void clearPhoneNumber() {
        etPhoneNumber.getText().clear();
    }

    public void clearPsd() {
        etPsd.getText().clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the same URL string that login() requests, so keep the two identical if either
        // one changes.
        HttpHelper.cancelRequest("http://api.example/inface/login");
    }

    private void installApk(String fileName) {
        File file = new File(Uri.parse(fileName).getPath());
        String filePath = file.getAbsolutePath();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        if (Build.VERSION.SDK_INT >= 24) {
            data = FileProvider.getUriForFile(this, "com.fentanex.er.fileprovider", new File(filePath));
            // setFlags replaces any flags already on the intent rather than adding to them.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(file);
        }
        // The APK MIME type is what routes the intent to the package installer.
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
