/*
 * Binds the title TextView (id tv_city_name) of a car-series list row into the row holder's
 * tvCityName field, and unbind clears it again. A second unbind throws IllegalStateException
 * because the first call already nulled the stored target.
 */
package com.fentanex.er.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class SelectCarInfoActivity$CarSeriesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCarInfoActivity.CarSeriesListAdapter.ViewHolder target;

  @UiThread
  public SelectCarInfoActivity$CarSeriesListAdapter$ViewHolder_ViewBinding(SelectCarInfoActivity.CarSeriesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated row has no tv_city_name view or that view is not a TextView.
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarInfoActivity.CarSeriesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityName = null;
  }
}
