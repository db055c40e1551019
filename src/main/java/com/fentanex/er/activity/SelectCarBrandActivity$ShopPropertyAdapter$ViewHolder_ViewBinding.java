/*
 * Binds the shop-property row holder's tvCityName field to the TextView with id tv_city_name found
 * in the given row view, and clears it on unbind. The lookup throws if that id is absent or has
 * another type.
 */
package com.fentanex.er.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class SelectCarBrandActivity$ShopPropertyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private com.fentanex.er.activity.SelectCarBrandActivity.ShopPropertyAdapter.ViewHolder target;

  @UiThread
  public SelectCarBrandActivity$ShopPropertyAdapter$ViewHolder_ViewBinding(com.fentanex.er.activity.SelectCarBrandActivity.ShopPropertyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.fentanex.er.activity.SelectCarBrandActivity.ShopPropertyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of clearing the field twice.
    this.target = null;

    target.tvCityName = null;
  }
}
