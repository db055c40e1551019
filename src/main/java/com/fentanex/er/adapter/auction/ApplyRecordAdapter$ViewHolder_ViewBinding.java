/*
 * Connects the five row views of an apply-record list item to the fields of
 * ApplyRecordAdapter.ViewHolder, and releases them again later. The constructor fills the holder
 * once, when the holder is created, and unbind reverses that and may run only once.
 */
package com.fentanex.er.adapter.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.auction.ApplyStatusTextView;

public class ApplyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ApplyRecordAdapter.ViewHolder target;

  @UiThread
  public ApplyRecordAdapter$ViewHolder_ViewBinding(ApplyRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and throws, naming the field, if the view is absent or of
    // another type, so the row layout must contain all five ids.
    target.tvApplyResult = Utils.findRequiredViewAsType(source, R.id.tv_apply_result, "field 'tvApplyResult'", ApplyStatusTextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivIsNewMsg = Utils.findRequiredViewAsType(source, R.id.iv_is_new_msg, "field 'ivIsNewMsg'", ImageView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvRefusedReason = Utils.findRequiredViewAsType(source, R.id.tv_refused_reason, "field 'tvRefusedReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyResult = null;
    target.tvCompanyName = null;
    target.ivIsNewMsg = null;
    target.tvApplyTime = null;
    target.tvRefusedReason = null;
  }
}
