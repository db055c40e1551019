/*
 * Binds the cooperator name, car brand and city TextViews of a CooperatorListAdapter row to its
 * ViewHolder. Each one is required by id through Utils.findRequiredViewAsType, so a missing or
 * mistyped view fails at bind time. unbind nulls the three fields and the target, and a second
 * unbind throws IllegalStateException because the target is already null.
 */
package com.fentanex.er.adapter.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class CooperatorListAdapter$ViewHolder_ViewBinding implements Unbinder
{
  private CooperatorListAdapter.ViewHolder target;

  @UiThread
  public CooperatorListAdapter$ViewHolder_ViewBinding(CooperatorListAdapter.ViewHolder target, View source)
  {
    this.target = target;
    target.tvCooperatorName = Utils.findRequiredViewAsType(source, R.id.tv_cooperator_name, "field 'tvCooperatorName'", TextView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    CooperatorListAdapter.ViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvCooperatorName = null;
    target.tvCarBrand = null;
    target.tvCity = null;
  }
}
