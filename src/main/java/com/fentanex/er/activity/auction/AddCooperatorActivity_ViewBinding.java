/*
 * Fills AddCooperatorActivity's three view fields from a root view and clears them again. The
 * one-argument constructor uses the window's decor view as that root. Each lookup fails with the
 * quoted field name if the id is missing or the view has the wrong type. unbind nulls the fields
 * and works only once.
 */
package com.fentanex.er.activity.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class AddCooperatorActivity_ViewBinding implements Unbinder {
  private AddCooperatorActivity target;

  @UiThread
  public AddCooperatorActivity_ViewBinding(AddCooperatorActivity target) {
    // The activity must already have its content view set, or the decor view will not contain
    // these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCooperatorActivity_ViewBinding(AddCooperatorActivity target, View source) {
    this.target = target;

    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.etCooperatorCode = Utils.findRequiredViewAsType(source, R.id.et_cooperator_code, "field 'etCooperatorCode'", EditText.class);
    target.btnNextStep = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCooperatorActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.etCooperatorCode = null;
    target.btnNextStep = null;
  }
}
