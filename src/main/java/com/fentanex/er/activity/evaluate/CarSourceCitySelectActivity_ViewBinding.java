/*
 * Connects CarSourceCitySelectActivity's four annotated view fields to their layout views by id
 * and clears them in unbind. The one-argument constructor looks the views up under the activity
 * window's decor view. unbind nulls each field and the stored target, and throws
 * IllegalStateException if called again.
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

public class CarSourceCitySelectActivity_ViewBinding implements Unbinder {
  private CarSourceCitySelectActivity target;

  @UiThread
  public CarSourceCitySelectActivity_ViewBinding(CarSourceCitySelectActivity target) {
    // setContentView must already have run, so that the decor view holds the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSourceCitySelectActivity_ViewBinding(CarSourceCitySelectActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view is of
    // another type.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
    target.activityCarSourceCitySelect = Utils.findRequiredViewAsType(source, R.id.activity_car_source_city_select, "field 'activityCarSourceCitySelect'", LinearLayout.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSourceCitySelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.lvContent = null;
    target.activityCarSourceCitySelect = null;
    target.sidebar = null;
  }
}
