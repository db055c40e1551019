/*
 * Binds and unbinds the seven views a TyreCheckFragment uses: four tyre switches, the car image
 * and the two step buttons. The constructor must run with the fragment's inflated root before the
 * fragment touches those fields. unbind nulls them again and throws if it is run twice.
 */
package com.fentanex.er.fragment.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class TyreCheckFragment_ViewBinding implements Unbinder {
  private TyreCheckFragment target;

  @UiThread
  public TyreCheckFragment_ViewBinding(TyreCheckFragment target, View source) {
    this.target = target;

    // A missing id or a wrong widget class throws IllegalStateException here, at bind time, rather
    // than causing a later NullPointerException.
    target.svFrontLeft = Utils.findRequiredViewAsType(source, R.id.sv_front_left, "field 'svFrontLeft'", Switch.class);
    target.svFrontRight = Utils.findRequiredViewAsType(source, R.id.sv_front_right, "field 'svFrontRight'", Switch.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.svBehindLeft = Utils.findRequiredViewAsType(source, R.id.sv_behind_left, "field 'svBehindLeft'", Switch.class);
    target.svBehindRight = Utils.findRequiredViewAsType(source, R.id.sv_behind_right, "field 'svBehindRight'", Switch.class);
    target.tvPreviousStep = Utils.findRequiredViewAsType(source, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyreCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the check above fail on any second call.
    this.target = null;

    target.svFrontLeft = null;
    target.svFrontRight = null;
    target.ivCar = null;
    target.svBehindLeft = null;
    target.svBehindRight = null;
    target.tvPreviousStep = null;
    target.tvNextStep = null;
  }
}
