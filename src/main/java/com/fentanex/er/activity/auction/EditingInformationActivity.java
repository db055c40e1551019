package com.fentanex.er.activity.auction;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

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

public class EditingInformationActivity extends BaseActivity {
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    private String sex;
    @BindView(R.id.btn_submit_modify)
    Button btn_submit_modify;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_editing_information);
        ButterKnife.bind(this);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        vTopbar.setTitle("个人资料编辑");
        vTopbar.setLeftBack();
        tvAccount.setText(UserPrefs.getInstance(this).getPhone());
        tvName.setText(UserPrefs.getInstance(this).getRealName());
        btn_submit_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitProfile();
            }
        });
        setSex(UserPrefs.getInstance(this).getSex());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.nanBut:
                        sex = "1";
                        break;
                    case R.id.nvBut:
                        sex = "2";
                        break;
                    case R.id.baomiBut:
                        sex = "0";
                        break;
                }

            }
        });

    }

    private void submitProfile() {
        String realName = tvName.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            CustomToast.showTextWithGravity("姓名不能为空", Gravity.CENTER);
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("realname", tvName.getText().toString());
        params.put("sex", sex);
        HttpHelper.postAsync("https://api.carapp.example/inface/profile", params, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                parseResponse(response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                } else {
                    CustomToast.showShort("修改失败");
                }
            }

            public void parseResponse(String response, int id) {
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.optString("code").equals("1")) {
                        UserPrefs.getInstance(MyApplication.getInstance())
                                .setSex(sex)
                                .setRealName(tvName.getText().toString());
                        CustomToast.showShort("修改成功");
                    } else
                        CustomToast.showShort(obj.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onBefore(Request request, int id) {
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }
        });


    }

    public void setSex(String sex) {
        this.sex = sex;
        switch (sex) {
            case "1":
                radioGroup.check(R.id.nanBut);
                break;
            case "2":
                radioGroup.check(R.id.nvBut);
                break;
            case "0":
                radioGroup.check(R.id.baomiBut);
                break;

        }

    }
}
