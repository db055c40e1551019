/*
 * Binds each TextView field of a WaitToEvaluateListAdapter row holder to its view in a row layout,
 * and clears those fields again on unbind. The constructor looks up every view by id under the
 * source view and casts it to TextView. Butterknife's findRequiredViewAsType fails, naming the
 * field description, if an id is missing. unbind may run only once per binding.
 */
package com.fentanex.er.adapter.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class WaitToEvaluateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null in unbind, which is how a second unbind call is detected.
   */
  private WaitToEvaluateListAdapter.ViewHolder target;

  @UiThread
  public WaitToEvaluateListAdapter$ViewHolder_ViewBinding(WaitToEvaluateListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Order of lookups does not matter; each one is independent and writes one holder field.
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPalateNumber = Utils.findRequiredViewAsType(source, R.id.tv_palate_number, "field 'tvPalateNumber'", TextView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.tvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'tvVinCode'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitToEvaluateListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind reaches the
    // throw above instead of nulling fields again.
    this.target = null;

    target.tvContactNumber = null;
    target.tvName = null;
    target.tvPalateNumber = null;
    target.tvCarModel = null;
    target.tvVinCode = null;
    target.tvPerson = null;
    target.tvAction = null;
    target.tvDate = null;
  }
}
