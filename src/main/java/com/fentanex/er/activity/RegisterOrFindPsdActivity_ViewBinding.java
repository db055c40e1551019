/*
 * Connects each view field of RegisterOrFindPsdActivity to its view in the layout, and clears
 * those fields again on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument constructor looks up each id under the given root. unbind works once: it clears
 * target first, so any later call throws.
 */
package com.fentanex.er.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.VerifyCodeView;

public class RegisterOrFindPsdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them as cleared.
   */
  private RegisterOrFindPsdActivity target;

  @UiThread
  public RegisterOrFindPsdActivity_ViewBinding(RegisterOrFindPsdActivity target) {
    // Uses the whole window content as the search root, so every id must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterOrFindPsdActivity_ViewBinding(RegisterOrFindPsdActivity target, View source) {
    this.target = target;

    // Each lookup needs a view with that id and of the given class; the quoted field name is used
    // in the failure message when either is missing.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etTxYzm = Utils.findRequiredViewAsType(source, R.id.et_tx_yzm, "field 'etTxYzm'", EditText.class);
    target.ivGraphyVerifyCode = Utils.findRequiredViewAsType(source, R.id.iv_graphy_verify_code, "field 'ivGraphyVerifyCode'", ImageView.class);
    target.llChangeGraphicVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_change_graphic_verify_code, "field 'llChangeGraphicVerifyCode'", LinearLayout.class);
    target.etMsgVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_msg_verify_code, "field 'etMsgVerifyCode'", EditText.class);
    target.etPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'etPsd'", EditText.class);
    target.etInputPsdAgain = Utils.findRequiredViewAsType(source, R.id.et_input_psd_again, "field 'etInputPsdAgain'", EditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'etRealName'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.activityRegister = Utils.findRequiredViewAsType(source, R.id.activity_register, "field 'activityRegister'", LinearLayout.class);
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.tv_send_verify_code, "field 'verifyCodeView'", VerifyCodeView.class);
    target.tvGetIvCode = Utils.findRequiredViewAsType(source, R.id.tv_get_iv_code, "field 'tvGetIvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterOrFindPsdActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the activity's references to its views; after this, any
    // handler that still touches them will see null.
    target.vTopbar = null;
    target.etPhoneNumber = null;
    target.etTxYzm = null;
    target.ivGraphyVerifyCode = null;
    target.llChangeGraphicVerifyCode = null;
    target.etMsgVerifyCode = null;
    target.etPsd = null;
    target.etInputPsdAgain = null;
    target.etRealName = null;
    target.btnRegister = null;
    target.activityRegister = null;
    target.verifyCodeView = null;
    target.tvGetIvCode = null;
  }
}
