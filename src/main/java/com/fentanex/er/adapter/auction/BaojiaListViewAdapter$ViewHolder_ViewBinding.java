/*
 * Attaches the six row views of a BaojiaListViewAdapter item to its ViewHolder and detaches them
 * again. Each field is looked up by id in the source view through Utils.findRequiredViewAsType,
 * which throws if the view is absent or not of the requested class. The layout must therefore
 * contain all six ids.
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

public class BaojiaListViewAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private BaojiaListViewAdapter.ViewHolder target;

  @UiThread
  public BaojiaListViewAdapter$ViewHolder_ViewBinding(BaojiaListViewAdapter.ViewHolder target, View source)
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
    // The target is read and cleared before the fields are nulled, so a second unbind call hits
    // the null check and throws IllegalStateException.
    BaojiaListViewAdapter.ViewHolder target = this.target;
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
