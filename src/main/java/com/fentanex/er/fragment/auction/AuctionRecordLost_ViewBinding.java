/*
 * Binds the three views of AuctionRecordLost. The constructor looks each one up by id under source
 * and assigns it to the fragment's fields. unbind nulls those fields and releases the target.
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

public class AuctionRecordLost_ViewBinding implements Unbinder {
  private AuctionRecordLost target;

  @UiThread
  public AuctionRecordLost_ViewBinding(AuctionRecordLost target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is the wrong type, naming
    // the field in the message.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.llEmptyContentDisplay = Utils.findRequiredViewAsType(source, R.id.ll_empty_content, "field 'llEmptyContentDisplay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionRecordLost target = this.target;
    // Guards against a repeated unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTarget = null;
    target.swipeLayout = null;
    target.llEmptyContentDisplay = null;
  }
}
