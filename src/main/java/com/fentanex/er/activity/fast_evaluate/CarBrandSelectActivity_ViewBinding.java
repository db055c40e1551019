/*
 * Binds the six annotated view fields of CarBrandSelectActivity by id, in the generated
 * ButterKnife way. The constructor looks each one up under a source view, which defaults to the
 * window's decor view, and casts it to its field's type. unbind() sets every field to null and can
 * run only once.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.cityview.SideBar;

public class CarBrandSelectActivity_ViewBinding implements Unbinder {
  private CarBrandSelectActivity target;

  @UiThread
  public CarBrandSelectActivity_ViewBinding(CarBrandSelectActivity target) {
    // Uses the window's decor view, so every id is searched in the full content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBrandSelectActivity_ViewBinding(CarBrandSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field name in its message, if an id is absent
    // or has the wrong type.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.lvCarBrand = Utils.findRequiredViewAsType(source, R.id.lv_car_brand, "field 'lvCarBrand'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.activityCarBrandSelect = Utils.findRequiredViewAsType(source, R.id.activity_car_brand_select, "field 'activityCarBrandSelect'", LinearLayout.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
    target.tvLocateBrand = Utils.findRequiredViewAsType(source, R.id.tv_locate_brand, "field 'tvLocateBrand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBrandSelectActivity target = this.target;
    // Throws on a repeated unbind, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.lvCarBrand = null;
    target.dialog = null;
    target.activityCarBrandSelect = null;
    target.sidebar = null;
    target.tvLocateBrand = null;
  }
}
