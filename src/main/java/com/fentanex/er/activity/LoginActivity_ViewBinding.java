/*
 * Binds the login activity's view fields. The constructor looks up each id under the source view
 * and assigns the result to the matching field, and unbind() nulls those fields again.
 * Utils.findRequiredViewAsType throws, naming the field, when an id is missing or of another type,
 * so the layout must contain all eight views.
 */
package com.fentanex.er.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so setContentView must run first, as initView does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'etPsd'", EditText.class);
    target.tvForgetPsd = Utils.findRequiredViewAsType(source, R.id.tv_forget_psd, "field 'tvForgetPsd'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.activityLogin = Utils.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", LinearLayout.class);
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", TextView.class);
    target.llys = Utils.findRequiredViewAsType(source, R.id.llys, "field 'llys'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran. A second call fails here instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.etPhoneNumber = null;
    target.etPsd = null;
    target.tvForgetPsd = null;
    target.btnLogin = null;
    target.activityLogin = null;
    target.llRegister = null;
    target.llys = null;
  }
}
