/*
 * Binds EditRemarksActivity's four view fields by id from a view tree and clears them again in
 * unbind. The one-argument constructor searches the window's decor view; a missing or wrongly
 * typed view makes the lookup throw, naming the field.
 */
package com.fentanex.er.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class EditRemarksActivity_ViewBinding implements Unbinder {
  private EditRemarksActivity target;

  @UiThread
  public EditRemarksActivity_ViewBinding(EditRemarksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRemarksActivity_ViewBinding(EditRemarksActivity target, View source) {
    this.target = target;

    // Each view is found by id and cast to the field's type in one step.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.activityEditRemarks = Utils.findRequiredViewAsType(source, R.id.activity_edit_remarks, "field 'activityEditRemarks'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditRemarksActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.vTopbar = null;
    target.etRemarks = null;
    target.btnSave = null;
    target.activityEditRemarks = null;
  }
}
