/*
 * Fills AuctionRecordActivity's four view fields from a root view and clears them again. These are
 * the top bar, tab layout, pager and item-count label. The one-argument constructor uses the
 * window's decor view, so the content view must be set first. Any missing or mistyped view fails
 * with the quoted field name.
 */
package com.fentanex.er.activity.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class AuctionRecordActivity_ViewBinding implements Unbinder {
  private AuctionRecordActivity target;

  @UiThread
  public AuctionRecordActivity_ViewBinding(AuctionRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionRecordActivity_ViewBinding(AuctionRecordActivity target, View source) {
    this.target = target;

    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.tlAuctionRecord = Utils.findRequiredViewAsType(source, R.id.tl_auction_record, "field 'tlAuctionRecord'", TabLayout.class);
    target.vpAuctionRecord = Utils.findRequiredViewAsType(source, R.id.vp_auction_record, "field 'vpAuctionRecord'", ViewPager.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tvItemCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionRecordActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cleared fields must not be used afterwards, for example by a late count event.
    target.vTopbar = null;
    target.tlAuctionRecord = null;
    target.vpAuctionRecord = null;
    target.tvItemCount = null;
  }
}
