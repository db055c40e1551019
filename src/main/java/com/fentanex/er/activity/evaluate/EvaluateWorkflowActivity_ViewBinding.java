/*
 * Looks up the views that EvaluateWorkflowActivity's layout must contain and stores them into the
 * activity's fields. unbind clears those fields again. Construction does the whole lookup in one
 * pass; unbind is the only other call and may run just once.
 */
package com.fentanex.er.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.evaluate.NoScrollViewPager;

public class EvaluateWorkflowActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; set to null there to mark the binding as spent.
   */
  private EvaluateWorkflowActivity target;

  @UiThread
  public EvaluateWorkflowActivity_ViewBinding(EvaluateWorkflowActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateWorkflowActivity_ViewBinding(EvaluateWorkflowActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the tree or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.iv_upload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'iv_upload'", ImageView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.activityEvaluateWorkflow = Utils.findRequiredViewAsType(source, R.id.activity_evaluate_workflow, "field 'activityEvaluateWorkflow'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.vTitle, "field 'vTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", ListView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateWorkflowActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the activity's views be collected after unbind, even while this
    // binder object is still referenced.
    target.iv_upload = null;
    target.vpContent = null;
    target.activityEvaluateWorkflow = null;
    target.ivBack = null;
    target.vTitle = null;
    target.ivMenu = null;
    target.lvMenu = null;
    target.drawerLayout = null;
  }
}
