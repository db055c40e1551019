/*
 * Binds the four view fields of AreaSelectActivity from its view tree and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root. unbind may run
 * only once; a second call throws IllegalStateException.
 */
package com.fentanex.er.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.cityview.SideBar;

public class AreaSelectActivity_ViewBinding implements Unbinder {
  private AreaSelectActivity target;

  @UiThread
  public AreaSelectActivity_ViewBinding(AreaSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaSelectActivity_ViewBinding(AreaSelectActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or the view has a different
    // type.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
    target.activityAreaSelect = Utils.findRequiredViewAsType(source, R.id.activity_area_select, "field 'activityAreaSelect'", LinearLayout.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.vTopbar = null;
    target.lvContent = null;
    target.activityAreaSelect = null;
    target.sidebar = null;
  }
}
