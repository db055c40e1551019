/*
 * Binds the views that CooperatorListActivity marks with @BindView, for ButterKnife.bind(this) in
 * that activity. The constructor looks up each id under a root view and assigns the typed view to
 * the matching field. unbind clears those fields, and it may run only once.
 */
package com.fentanex.er.activity.auction;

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

public class CooperatorListActivity_ViewBinding implements Unbinder {
  private CooperatorListActivity target;

  @UiThread
  public CooperatorListActivity_ViewBinding(CooperatorListActivity target) {
    // Searches the whole window, so every id must already be in the layout set by setContentView
    // before binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperatorListActivity_ViewBinding(CooperatorListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field from
    // the quoted description.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    target.llEmptyContentDisplay = Utils.findRequiredViewAsType(source, R.id.ll_empty_content_display, "field 'llEmptyContentDisplay'", LinearLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.activityCooperator = Utils.findRequiredViewAsType(source, R.id.activity_cooperator, "field 'activityCooperator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperatorListActivity target = this.target;
    // A second unbind call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object is still referenced.
    target.vTopbar = null;
    target.tvSearchContent = null;
    target.llEmptyContentDisplay = null;
    target.swipeTarget = null;
    target.swipeLayout = null;
    target.rlContent = null;
    target.activityCooperator = null;
  }
}
