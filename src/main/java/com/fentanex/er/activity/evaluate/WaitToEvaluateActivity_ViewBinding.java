/*
 * Binds the five annotated view fields of WaitToEvaluateActivity by id. The constructor looks each
 * view up under the source view and casts it to its field's type, and unbind() clears the fields
 * once.
 */
package com.fentanex.er.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.TopBar;

public class WaitToEvaluateActivity_ViewBinding implements Unbinder {
  private WaitToEvaluateActivity target;

  @UiThread
  public WaitToEvaluateActivity_ViewBinding(WaitToEvaluateActivity target) {
    // With no source given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitToEvaluateActivity_ViewBinding(WaitToEvaluateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.rlEmptyContentDisplay = Utils.findRequiredViewAsType(source, R.id.rl_empty_content_display, "field 'rlEmptyContentDisplay'", RelativeLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tvItemCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitToEvaluateActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.rlEmptyContentDisplay = null;
    target.swipeTarget = null;
    target.swipeLayout = null;
    target.tvItemCount = null;
  }
}
