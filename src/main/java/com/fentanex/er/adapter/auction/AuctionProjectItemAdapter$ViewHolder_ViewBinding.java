/*
 * Binds the six views of an auction-project row to AuctionProjectItemAdapter.ViewHolder when the
 * holder is built. unbind clears them again and refuses a second call.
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

public class AuctionProjectItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the null check there turns a repeated unbind into an
   * IllegalStateException.
   */
  private AuctionProjectItemAdapter.ViewHolder target;

  @UiThread
  public AuctionProjectItemAdapter$ViewHolder_ViewBinding(AuctionProjectItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the field name in its
    // message, so every one of these ids must exist in the row layout.
    target.ivBaojiaItem = Utils.findRequiredViewAsType(source, R.id.iv_baojia_item, "field 'ivBaojiaItem'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvBaojiaState = Utils.findRequiredViewAsType(source, R.id.tv_baojia_state, "field 'tvBaojiaState'", TextView.class);
    target.tvPriceOrLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_price_or_left_time, "field 'tvPriceOrLeftTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionProjectItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBaojiaItem = null;
    target.ivTag = null;
    target.tvCarBrand = null;
    target.tvDesc = null;
    target.tvBaojiaState = null;
    target.tvPriceOrLeftTime = null;
  }
}
