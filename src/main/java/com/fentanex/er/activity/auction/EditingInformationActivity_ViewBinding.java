package com.fentanex.er.activity.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class EditingInformationActivity_ViewBinding implements Unbinder {
  private EditingInformationActivity target;

  @UiThread
  public EditingInformationActivity_ViewBinding(EditingInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditingInformationActivity_ViewBinding(EditingInformationActivity target, View source) {
    this.target = target;

    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.btn_submit_modify = Utils.findRequiredViewAsType(source, R.id.btn_submit_modify, "field 'btn_submit_modify'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditingInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.radioGroup = null;
    target.tvName = null;
    target.tvAccount = null;
    target.btn_submit_modify = null;
  }
}
