/*
 * Wires the five child views of a CarFrameworkCheckItemView into its package-visible fields and
 * clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails
 * when the id is missing or the view has another type, so the layout must contain all five ids
 * with matching widget classes.
 */
package com.fentanex.er.view.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class CarFrameworkCheckItemView_ViewBinding implements Unbinder {
  private CarFrameworkCheckItemView target;

  @UiThread
  public CarFrameworkCheckItemView_ViewBinding(CarFrameworkCheckItemView target) {
    // Uses the view itself as the search root, so every id must be among its own descendants.
    this(target, target);
  }

  @UiThread
  public CarFrameworkCheckItemView_ViewBinding(CarFrameworkCheckItemView target, View source) {
    // The target is kept so that unbind can reach the same view and can tell whether it has
    // already run.
    this.target = target;

    target.tvIndexNumber = Utils.findRequiredViewAsType(source, R.id.tv_index_number, "field 'tvIndexNumber'", TextView.class);
    target.tvItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_desc, "field 'tvItemDesc'", TextView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFrameworkCheckItemView target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexNumber = null;
    target.tvItemDesc = null;
    target.ivArrowRight = null;
    target.tvCondition = null;
    target.tvContent = null;
  }
}
