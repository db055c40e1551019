/*
 * Binds the seven views that FastAuctionActivity uses by looking each id up in the root view and
 * assigning it, with its type checked, to the matching field. unbind clears the stored target
 * first and then nulls every field, so each binding object can be released only once.
 */
package com.fentanex.er.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class FastAuctionActivity_ViewBinding implements Unbinder {
  private FastAuctionActivity target;

  /**
   * Must run on the UI thread, like all view access. Every lookup is required, so the layout must
   * contain all seven ids with matching view types.
   */
  @UiThread
  public FastAuctionActivity_ViewBinding(FastAuctionActivity target, View source) {
    this.target = target;

    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.btnAddNewGroup = Utils.findRequiredViewAsType(source, R.id.btn_add_new_group, "field 'btnAddNewGroup'", Button.class);
    target.llUnaccessiblePage = Utils.findRequiredViewAsType(source, R.id.ll_unaccessible_page, "field 'llUnaccessiblePage'", LinearLayout.class);
    // The activity later sets a tag, a footer and listeners on this ListView, so the list must be
    // bound before that setup runs.
    target.lvChannelList = Utils.findRequiredViewAsType(source, R.id.lv_channel_list, "field 'lvChannelList'", ListView.class);
    target.llChannelCompany = Utils.findRequiredViewAsType(source, R.id.ll_channel_company, "field 'llChannelCompany'", LinearLayout.class);
    target.activityFastAuction = Utils.findRequiredViewAsType(source, R.id.activity_fast_auction, "field 'activityFastAuction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastAuctionActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets them be collected once the activity is done with them.
    target.vTopbar = null;
    target.tvCreate = null;
    target.btnAddNewGroup = null;
    target.llUnaccessiblePage = null;
    target.lvChannelList = null;
    target.llChannelCompany = null;
    target.activityFastAuction = null;
  }
}
