/*
 * Binds the three views that AddNewOrganizeActivity needs by looking each id up in the given root
 * view and assigning it, with its type checked, to the matching field. unbind later clears those
 * fields and the stored target.
 */
package com.fentanex.er.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class AddNewOrganizeActivity_ViewBinding implements Unbinder {
  private AddNewOrganizeActivity target;

  @UiThread
  public AddNewOrganizeActivity_ViewBinding(AddNewOrganizeActivity target, View source) {
    this.target = target;

    // The required lookup fails with an exception naming the field if the id is missing or the
    // view has another type, so the layout must contain all three ids.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.activityAddNewOrganize = Utils.findRequiredViewAsType(source, R.id.activity_add_new_organize, "field 'activityAddNewOrganize'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewOrganizeActivity target = this.target;
    // A second unbind call ends up here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding has happened.
    target.vTopbar = null;
    target.btnSubmit = null;
    target.activityAddNewOrganize = null;
  }
}
