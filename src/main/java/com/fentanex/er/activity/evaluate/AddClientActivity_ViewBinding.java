/*
 * Connects AddClientActivity's view fields to views found under a root view, and clears them
 * again. The one-argument constructor uses the activity's window decor view as that root and hands
 * off to the two-argument constructor. That constructor looks up each id under the root, checks
 * the view's class and assigns the matching field on the activity. unbind reverses this: it drops
 * the activity reference and sets every bound field back to null. It may run only once per
 * binding.
 */
package com.fentanex.er.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.MyRadioGroup;
import com.fentanex.er.view.TopBar;

public class AddClientActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null, which is how a second unbind
   * call is caught.
   */
  private AddClientActivity target;

  @UiThread
  public AddClientActivity_ViewBinding(AddClientActivity target) {
    // The decor view is the top of the window's view tree, so any view inflated by setContentView
    // is reachable from it; the content must already be set when this runs, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClientActivity_ViewBinding(AddClientActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.etCarownerName = Utils.findRequiredViewAsType(source, R.id.et_carowner_name, "field 'etCarownerName'", EditText.class);
    target.etCarownerTelenum = Utils.findRequiredViewAsType(source, R.id.et_carowner_telenum, "field 'etCarownerTelenum'", EditText.class);
    target.rbPersonal = Utils.findRequiredViewAsType(source, R.id.rb_personal, "field 'rbPersonal'", RadioButton.class);
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
    // rgClientKind is looked up as a LinearLayout, so the view with this id in the layout must be
    // a LinearLayout or a subclass of it.
    target.rgClientKind = Utils.findRequiredViewAsType(source, R.id.rg_client_kind, "field 'rgClientKind'", LinearLayout.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rgClientGender = Utils.findRequiredViewAsType(source, R.id.rg_client_gender, "field 'rgClientGender'", RadioGroup.class);
    target.tvClientAddress = Utils.findRequiredViewAsType(source, R.id.tv_client_address, "field 'tvClientAddress'", TextView.class);
    target.etClientAddress = Utils.findRequiredViewAsType(source, R.id.et_client_address, "field 'etClientAddress'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.llAddClient = Utils.findRequiredViewAsType(source, R.id.ll_add_client, "field 'llAddClient'", LinearLayout.class);
    target.activityAddClient = Utils.findRequiredViewAsType(source, R.id.activity_add_client, "field 'activityAddClient'", LinearLayout.class);
    target.rbXzdw = Utils.findRequiredViewAsType(source, R.id.rb_xzdw, "field 'rbXzdw'", RadioButton.class);
    target.mrgClientCate = Utils.findRequiredViewAsType(source, R.id.mrg_client_cate, "field 'mrgClientCate'", MyRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy, so the fields can still be cleared after this.target has been nulled.
    AddClientActivity target = this.target;
    // A repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.etCarownerName = null;
    target.etCarownerTelenum = null;
    target.rbPersonal = null;
    target.rbCompany = null;
    target.rgClientKind = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rgClientGender = null;
    target.tvClientAddress = null;
    target.etClientAddress = null;
    target.tvSave = null;
    target.llAddClient = null;
    target.activityAddClient = null;
    target.rbXzdw = null;
    target.mrgClientCate = null;
  }
}
