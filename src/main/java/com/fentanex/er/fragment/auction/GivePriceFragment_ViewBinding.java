/*
 * Binds the five view fields of GivePriceFragment by id under the inflated root and clears them in
 * unbind. The constructor must run before initListener uses the top bar, tabs and pager.
 */
package com.fentanex.er.fragment.auction;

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

public class GivePriceFragment_ViewBinding implements Unbinder {
  private GivePriceFragment target;

  @UiThread
  public GivePriceFragment_ViewBinding(GivePriceFragment target, View source) {
    this.target = target;

    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", TabLayout.class);
    target.vpFragContent = Utils.findRequiredViewAsType(source, R.id.vp_frag_content, "field 'vpFragContent'", ViewPager.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tvItemCount'", TextView.class);
    // topView is looked up as a plain View with no type check, since the fragment only changes its
    // visibility.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GivePriceFragment target = this.target;
    // The target is kept only until the first unbind, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.tlTitle = null;
    target.vpFragContent = null;
    target.tvItemCount = null;
    target.topView = null;
  }
}
