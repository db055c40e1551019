/*
 * Wires the views of FastEvaluateCarModelSelectActivity's layout into its fields and clears them
 * again. The one-argument constructor uses the window's decor view as the search root. unbind
 * nulls every field and drops the target, so a second call throws IllegalStateException.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class FastEvaluateCarModelSelectActivity_ViewBinding implements Unbinder {
  private FastEvaluateCarModelSelectActivity target;

  @UiThread
  public FastEvaluateCarModelSelectActivity_ViewBinding(FastEvaluateCarModelSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastEvaluateCarModelSelectActivity_ViewBinding(FastEvaluateCarModelSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has a different type.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.tvCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
    target.lvCarModelList = Utils.findRequiredViewAsType(source, R.id.lv_car_model_list, "field 'lvCarModelList'", ListView.class);
    target.activityFastEvaluateCarModelSelect = Utils.findRequiredViewAsType(source, R.id.activity_fast_evaluate_car_model_select, "field 'activityFastEvaluateCarModelSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastEvaluateCarModelSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.tvCarSeries = null;
    target.lvCarModelList = null;
    target.activityFastEvaluateCarModelSelect = null;
  }
}
