/*
 * Binding for CarArchiveItemView that looks up its six child views by id in a source view, assigns
 * them to the package-private fields, and nulls those fields again on unbind.
 */
package com.fentanex.er.view.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class CarArchiveItemView_ViewBinding implements Unbinder {
  private CarArchiveItemView target;

  @UiThread
  public CarArchiveItemView_ViewBinding(CarArchiveItemView target) {
    // The single-argument form searches the view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public CarArchiveItemView_ViewBinding(CarArchiveItemView target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper, which throws if the id is missing or
    // holds a different view type. The quoted text names the field in that error, so
    // car_archive_item must contain all six ids.
    target.tvItemIndex = Utils.findRequiredViewAsType(source, R.id.tv_item_index, "field 'tvItemIndex'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.ivItemStatus = Utils.findRequiredViewAsType(source, R.id.iv_item_status, "field 'ivItemStatus'", ImageView.class);
    target.tvProblemDesc = Utils.findRequiredViewAsType(source, R.id.tv_problem_desc, "field 'tvProblemDesc'", TextView.class);
    target.ivProblemIndicator = Utils.findRequiredViewAsType(source, R.id.iv_problem_indicator, "field 'ivProblemIndicator'", ImageView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second unbind finds null and throws instead of clearing
    // twice.
    CarArchiveItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the row's bound fields are null and its setters would fail on them.
    target.tvItemIndex = null;
    target.tvItemName = null;
    target.ivItemStatus = null;
    target.tvProblemDesc = null;
    target.ivProblemIndicator = null;
    target.contentView = null;
  }
}
