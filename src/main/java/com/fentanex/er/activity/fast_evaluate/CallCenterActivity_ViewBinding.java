/*
 * Binds the four annotated view fields of CallCenterActivity by id, looking each up under a source
 * view and casting it to its field's type. unbind() nulls them and may be called only once.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class CallCenterActivity_ViewBinding implements Unbinder {
  private CallCenterActivity target;

  @UiThread
  public CallCenterActivity_ViewBinding(CallCenterActivity target) {
    // With no source given, lookups use the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallCenterActivity_ViewBinding(CallCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.callTopbar = Utils.findRequiredViewAsType(source, R.id.call_topbar, "field 'callTopbar'", TopBar.class);
    target.rlCall = Utils.findRequiredViewAsType(source, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
    target.versionNumber = Utils.findRequiredViewAsType(source, R.id.version_number, "field 'versionNumber'", TextView.class);
    target.updateLayout = Utils.findRequiredViewAsType(source, R.id.updateLayout, "field 'updateLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallCenterActivity target = this.target;
    // Throws on a second unbind, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callTopbar = null;
    target.rlCall = null;
    target.versionNumber = null;
    target.updateLayout = null;
  }
}
