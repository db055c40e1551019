/*
 * Wires SelectCarInfoActivity's top bar, list, root layout and letter sidebar to its fields, and
 * clears them on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. Each lookup throws IllegalStateException if its id is
 * missing, and unbind throws if called a second time.
 */
package com.fentanex.er.activity.evaluate;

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

public class SelectCarInfoActivity_ViewBinding implements Unbinder {
  private SelectCarInfoActivity target;

  @UiThread
  public SelectCarInfoActivity_ViewBinding(SelectCarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarInfoActivity_ViewBinding(SelectCarInfoActivity target, View source) {
    this.target = target;

    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
    target.activitySelectCarInfo = Utils.findRequiredViewAsType(source, R.id.activity_select_car_info, "field 'activitySelectCarInfo'", LinearLayout.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call is caught by the null check
    // above.
    this.target = null;

    target.vTopbar = null;
    target.lvContent = null;
    target.activitySelectCarInfo = null;
    target.sideBar = null;
  }
}
