/*
 * Binds the three views of AuctionPreProcessFragment. The constructor looks each one up by id
 * under source and assigns it to the matching fragment field. unbind clears those fields and drops
 * the target.
 */
package com.fentanex.er.fragment.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.SwipeLayout;

public class AuctionPreProcessFragment_ViewBinding implements Unbinder {
  private AuctionPreProcessFragment target;

  @UiThread
  public AuctionPreProcessFragment_ViewBinding(AuctionPreProcessFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of a different type, and
    // the quoted field name appears in that error.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.llEmptyContentDisplay = Utils.findRequiredViewAsType(source, R.id.ll_empty_content, "field 'llEmptyContentDisplay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionPreProcessFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTarget = null;
    target.swipeLayout = null;
    target.llEmptyContentDisplay = null;
  }
}
