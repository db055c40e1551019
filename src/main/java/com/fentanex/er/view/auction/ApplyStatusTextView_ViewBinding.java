/*
 * Binding that fills and clears ApplyStatusTextView's tvApplyState field, looked up by id in a
 * source view.
 */
package com.fentanex.er.view.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class ApplyStatusTextView_ViewBinding implements Unbinder {
  private ApplyStatusTextView target;

  @UiThread
  public ApplyStatusTextView_ViewBinding(ApplyStatusTextView target) {
    // The view itself is the root searched for the child.
    this(target, target);
  }

  @UiThread
  public ApplyStatusTextView_ViewBinding(ApplyStatusTextView target, View source) {
    this.target = target;

    target.tvApplyState = Utils.findRequiredViewAsType(source, R.id.tv_apply_state, "field 'tvApplyState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyStatusTextView target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyState = null;
  }
}
