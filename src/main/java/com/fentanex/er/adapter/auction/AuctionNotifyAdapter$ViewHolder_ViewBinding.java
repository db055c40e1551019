/*
 * Looks up the five views of an auction notice row inside source and stores them in the matching
 * fields of the row's holder. unbind later clears those fields. Each instance binds one holder
 * once and can be unbound only once.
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

public class AuctionNotifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private AuctionNotifyAdapter.ViewHolder target;

  @UiThread
  public AuctionNotifyAdapter$ViewHolder_ViewBinding(AuctionNotifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // field name is used in that error message.
    target.ivAuctionItem = Utils.findRequiredViewAsType(source, R.id.iv_auction_item, "field 'ivAuctionItem'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionNotifyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the null check above.
    this.target = null;

    target.ivAuctionItem = null;
    target.ivTag = null;
    target.tvCarBrand = null;
    target.tvDesc = null;
    target.tvTime = null;
  }
}
