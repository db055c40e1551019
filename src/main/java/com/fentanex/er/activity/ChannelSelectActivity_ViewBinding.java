/*
 * Binds ChannelSelectActivity's view fields by looking up each id in a root view and casting the
 * result to the field's type. unbind sets the same fields back to null.
 */
package com.fentanex.er.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class ChannelSelectActivity_ViewBinding implements Unbinder {
  private ChannelSelectActivity target;

  @UiThread
  public ChannelSelectActivity_ViewBinding(ChannelSelectActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as initView
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelSelectActivity_ViewBinding(ChannelSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain all seven views.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'btnJoin'", Button.class);
    target.llUnaccessiblePage = Utils.findRequiredViewAsType(source, R.id.ll_unaccessible_page, "field 'llUnaccessiblePage'", LinearLayout.class);
    target.activityFastEvaluate = Utils.findRequiredViewAsType(source, R.id.activity_fast_evaluate, "field 'activityFastEvaluate'", LinearLayout.class);
    target.lvChannelList = Utils.findRequiredViewAsType(source, R.id.lv_channel_list, "field 'lvChannelList'", ListView.class);
    target.llChannelCompany = Utils.findRequiredViewAsType(source, R.id.ll_channel_company, "field 'llChannelCompany'", RelativeLayout.class);
    target.btn_add_organize = Utils.findRequiredViewAsType(source, R.id.btn_add_organize, "field 'btn_add_organize'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelSelectActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.btnJoin = null;
    target.llUnaccessiblePage = null;
    target.activityFastEvaluate = null;
    target.lvChannelList = null;
    target.llChannelCompany = null;
    target.btn_add_organize = null;
  }
}
