/*
 * Binds the three view fields of GivePriceGaveFragment by id under the inflated root and clears
 * them in unbind. The fragment relies on these fields from initData onward, so binding must come
 * first in initView.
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

public class GivePriceGaveFragment_ViewBinding implements Unbinder {
  private GivePriceGaveFragment target;

  @UiThread
  public GivePriceGaveFragment_ViewBinding(GivePriceGaveFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup fail at once, naming the quoted
    // field in the error.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.llEmptyContentDisplay = Utils.findRequiredViewAsType(source, R.id.ll_empty_content, "field 'llEmptyContentDisplay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GivePriceGaveFragment target = this.target;
    // After the first unbind the target is null, so a second call fails here instead of clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTarget = null;
    target.swipeLayout = null;
    target.llEmptyContentDisplay = null;
  }
}
