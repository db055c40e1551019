/*
 * Binds the six views of a BaoJiaLvAdapter row to its ViewHolder fields and later clears them. The
 * constructor looks up each id in the row view with Utils.findRequiredViewAsType, which throws at
 * once if a view is missing or is of the wrong type. unbind nulls every field and the target
 * reference.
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

public class BaoJiaLvAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private BaoJiaLvAdapter.ViewHolder target;

  @UiThread
  public BaoJiaLvAdapter$ViewHolder_ViewBinding(BaoJiaLvAdapter.ViewHolder target, View source)
  {
    this.target = target;
    target.ivBaojiaItem = Utils.findRequiredViewAsType(source, R.id.iv_baojia_item, "field 'ivBaojiaItem'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvBaojiaState = Utils.findRequiredViewAsType(source, R.id.tv_baojia_state, "field 'tvBaojiaState'", TextView.class);
    target.tvPriceOrLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_price_or_left_time, "field 'tvPriceOrLeftTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    // The target is copied locally and the field is nulled first, so a second unbind call finds
    // null and throws instead of clearing twice.
    BaoJiaLvAdapter.ViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivBaojiaItem = null;
    target.ivTag = null;
    target.tvCarBrand = null;
    target.tvDesc = null;
    target.tvBaojiaState = null;
    target.tvPriceOrLeftTime = null;
  }
}
