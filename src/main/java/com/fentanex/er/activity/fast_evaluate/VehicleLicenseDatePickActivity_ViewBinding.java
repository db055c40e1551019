/*
 * Binds VehicleLicenseDatePickActivity's top bar, list and root layout fields to views found by id
 * in a source view, and nulls them on unbind. findRequiredViewAsType fails when an id is absent or
 * is not of the expected type. unbind may run once only: the first call clears target, so a second
 * call throws IllegalStateException.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class VehicleLicenseDatePickActivity_ViewBinding implements Unbinder {
  private VehicleLicenseDatePickActivity target;

  @UiThread
  public VehicleLicenseDatePickActivity_ViewBinding(VehicleLicenseDatePickActivity target) {
    // Takes the window's decor view as the source, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleLicenseDatePickActivity_ViewBinding(VehicleLicenseDatePickActivity target,
      View source) {
    this.target = target;

    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.lvDatePicker = Utils.findRequiredViewAsType(source, R.id.lv_date_picker, "field 'lvDatePicker'", ListView.class);
    target.activityVehicleLicenseDatePick = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_license_date_pick, "field 'activityVehicleLicenseDatePick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleLicenseDatePickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind is caught by the null check above.
    this.target = null;

    target.vTopbar = null;
    target.lvDatePicker = null;
    target.activityVehicleLicenseDatePick = null;
  }
}
