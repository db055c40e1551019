/*
 * Binds the TextView fields of an EvaluateRecordsAdapter row holder to views found by id under a
 * row's root view, and nulls them on unbind. A missing id makes the constructor fail with the
 * field's description. The stored target is cleared in unbind, so a second unbind on the same
 * binding throws IllegalStateException.
 */
package com.fentanex.er.adapter.fastevaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class EvaluateRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards.
   */
  private EvaluateRecordsAdapter.ViewHolder target;

  @UiThread
  public EvaluateRecordsAdapter$ViewHolder_ViewBinding(EvaluateRecordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    target.tvPalateNumber = Utils.findRequiredViewAsType(source, R.id.tv_palate_number, "field 'tvPalateNumber'", TextView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.tvEvaluateDate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_date, "field 'tvEvaluateDate'", TextView.class);
    target.tvEvaluateState = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_state, "field 'tvEvaluateState'", TextView.class);
    target.tvSellState = Utils.findRequiredViewAsType(source, R.id.tv_sell_state, "field 'tvSellState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateRecordsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any repeated unbind call fail at the check above.
    this.target = null;

    target.tvName = null;
    target.tvContactNumber = null;
    target.tvPalateNumber = null;
    target.tvCarModel = null;
    target.tvEvaluateDate = null;
    target.tvEvaluateState = null;
    target.tvSellState = null;
  }
}
