/*
 * Finds each of the activity's annotated views by id inside a root view and assigns it to the
 * matching field, then sets them all back to null on unbind. The one-argument constructor uses the
 * window's decor view as the root. unbind works once per binding, since it clears the target and
 * rejects a second call.
 */
package com.fentanex.er.activity.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.evaluate.TakePhotoDisplayView;

public class EditPersonalInfoActivity_ViewBinding implements Unbinder {
  private EditPersonalInfoActivity target;

  @UiThread
  public EditPersonalInfoActivity_ViewBinding(EditPersonalInfoActivity target) {
    // Every view added by setContentView lies under the decor view, so this binding has to be
    // created after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonalInfoActivity_ViewBinding(EditPersonalInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view has a
    // different type, which points straight at the field a layout change broke.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCsmc = Utils.findRequiredViewAsType(source, R.id.tv_csmc, "field 'tvCsmc'", TextView.class);
    target.tvLxr = Utils.findRequiredViewAsType(source, R.id.tv_lxr, "field 'tvLxr'", TextView.class);
    target.tvTeleNumber = Utils.findRequiredViewAsType(source, R.id.tv_tele_number, "field 'tvTeleNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCsDesc = Utils.findRequiredViewAsType(source, R.id.tv_cs_desc, "field 'tvCsDesc'", TextView.class);
    target.btnSubmitModify = Utils.findRequiredViewAsType(source, R.id.btn_submit_modify, "field 'btnSubmitModify'", Button.class);
    target.activitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'activitySetting'", LinearLayout.class);
    target.tpdvLicense = Utils.findRequiredViewAsType(source, R.id.tpdv_license, "field 'tpdvLicense'", TakePhotoDisplayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonalInfoActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.tvAccount = null;
    target.tvName = null;
    target.tvCsmc = null;
    target.tvLxr = null;
    target.tvTeleNumber = null;
    target.tvAddress = null;
    target.tvCsDesc = null;
    target.btnSubmitModify = null;
    target.activitySetting = null;
    target.tpdvLicense = null;
  }
}
