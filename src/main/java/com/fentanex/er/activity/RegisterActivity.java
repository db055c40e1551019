/*
 * Registration form with fields for a phone number, an image verification code, an SMS code, and a
 * password entered twice. initView sets the layout and binds all eleven views. initData then sets
 * the top bar's back action and title and registers this activity for clicks on the code-refresh
 * area, the SMS-request area and the register button. onClick forwards each click to BaseActivity,
 * and its switch matches no id.
 */
package com.fentanex.er.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.view.TopBar;

public class RegisterActivity extends BaseActivity {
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
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.activity_register)
    LinearLayout activityRegister;
    @BindView(R.id.ll_request_msg_code)
    LinearLayout llRequestMsgCode;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_register);
        // The views must be bound here before initData calls methods on vTopbar and the other
        // bound fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        vTopbar.setLeftBack();
        vTopbar.setTitle("注册");
        // These two LinearLayouts act as tap targets, so they need this activity as their click
        // listener just like the button does.
        llChangeGraphicVerifyCode.setOnClickListener(this);
        llRequestMsgCode.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View view) {
        // BaseActivity's handler runs for every click delivered to this screen.
        super.onClick(view);
        switch (view.getId()) {
        }
    }
}
