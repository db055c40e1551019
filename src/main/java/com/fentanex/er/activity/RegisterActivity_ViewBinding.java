/*
 * Binds the eleven views of the registration form by looking each id up in the given root view and
 * assigning the typed result to the matching RegisterActivity field. The constructor stores the
 * target so that unbind can null those same fields later. unbind is one-shot: it reads the target,
 * throws if it is already cleared, and clears it before nulling the view fields.
 */
package com.fentanex.er.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Must run on the UI thread. Each lookup is required, so a missing id or a view of the wrong
   * type stops the binding with an error that names the field.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    // The third argument is only the text used in the error message, and it matches the field name
    // exactly as declared.
    target.etTxYzm = Utils.findRequiredViewAsType(source, R.id.et_tx_yzm, "field 'etTxYzm'", EditText.class);
    target.ivGraphyVerifyCode = Utils.findRequiredViewAsType(source, R.id.iv_graphy_verify_code, "field 'ivGraphyVerifyCode'", ImageView.class);
    // This layout and llRequestMsgCode are bound as LinearLayout, so the XML must declare them as
    // that type or the type check fails.
    target.llChangeGraphicVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_change_graphic_verify_code, "field 'llChangeGraphicVerifyCode'", LinearLayout.class);
    target.etMsgVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_msg_verify_code, "field 'etMsgVerifyCode'", EditText.class);
    target.etPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'etPsd'", EditText.class);
    target.etInputPsdAgain = Utils.findRequiredViewAsType(source, R.id.et_input_psd_again, "field 'etInputPsdAgain'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.activityRegister = Utils.findRequiredViewAsType(source, R.id.activity_register, "field 'activityRegister'", LinearLayout.class);
    target.llRequestMsgCode = Utils.findRequiredViewAsType(source, R.id.ll_request_msg_code, "field 'llRequestMsgCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // If unbind is called twice, the second call reaches this check with target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes a repeat call detectable by the check above.
    this.target = null;

    // Nulling each of the eleven fields removes the activity's references to the form views once
    // the binding is released.
    target.vTopbar = null;
    target.etPhoneNumber = null;
    target.etTxYzm = null;
    target.ivGraphyVerifyCode = null;
    target.llChangeGraphicVerifyCode = null;
    target.etMsgVerifyCode = null;
    target.etPsd = null;
    target.etInputPsdAgain = null;
    target.btnRegister = null;
    target.activityRegister = null;
    target.llRequestMsgCode = null;
  }
}
