/*
 * Connects CarOwnerListActivity's annotated view fields to the views of its layout and clears them
 * again. The constructor finds each view by id under source, checks its type and stores it in the
 * matching field; source is the window's decor view unless another view is given. unbind nulls
 * every field and the stored target, so a second call throws IllegalStateException.
 */
package com.fentanex.er.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.TopBar;

public class CarOwnerListActivity_ViewBinding implements Unbinder {
  private CarOwnerListActivity target;

  @UiThread
  public CarOwnerListActivity_ViewBinding(CarOwnerListActivity target) {
    // Uses the activity window's decor view as the lookup root, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarOwnerListActivity_ViewBinding(CarOwnerListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has a
    // different type.
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    target.llEmptyContentDisplay = Utils.findRequiredViewAsType(source, R.id.ll_empty_content_display, "field 'llEmptyContentDisplay'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    // The list field is bound to the view with id R.id.swipe_target.
    target.lvCarownerList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'lvCarownerList'", ListView.class);
    target.activityCarOwnerList = Utils.findRequiredViewAsType(source, R.id.activity_car_owner_list, "field 'activityCarOwnerList'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.tvBindClient = Utils.findRequiredViewAsType(source, R.id.tv_bind_client, "field 'tvBindClient'", TextView.class);
    target.tvCancelClose = Utils.findRequiredViewAsType(source, R.id.tv_cancel_close, "field 'tvCancelClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOwnerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchContent = null;
    target.llEmptyContentDisplay = null;
    target.rlContent = null;
    target.vTopbar = null;
    target.lvCarownerList = null;
    target.activityCarOwnerList = null;
    target.swipeLayout = null;
    target.tvBindClient = null;
    target.tvCancelClose = null;
  }
}
