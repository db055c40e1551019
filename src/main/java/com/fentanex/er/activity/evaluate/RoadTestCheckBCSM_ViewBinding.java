/*
 * Connects the RoadTestCheckBCSM screen's views to its fields, and later disconnects them. The
 * constructor searches a source view for the top bar, the root LinearLayout and twelve
 * BCSMCheckItemView rows with ids bcsm_143 through bcsm_154. It assigns each one to the matching
 * field of the target. unbind may run once: it drops the binding's own reference to the target,
 * then nulls every field the constructor set.
 */
package com.fentanex.er.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.evaluate.BCSMCheckItemView;

public class RoadTestCheckBCSM_ViewBinding implements Unbinder {
  private RoadTestCheckBCSM target;

  @UiThread
  public RoadTestCheckBCSM_ViewBinding(RoadTestCheckBCSM target) {
    // The one-argument form searches from the activity window's decor view, so the content view
    // must already be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoadTestCheckBCSM_ViewBinding(RoadTestCheckBCSM target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class; the quoted field text is used in that error message.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.bcsm143 = Utils.findRequiredViewAsType(source, R.id.bcsm_143, "field 'bcsm143'", BCSMCheckItemView.class);
    target.bcsm144 = Utils.findRequiredViewAsType(source, R.id.bcsm_144, "field 'bcsm144'", BCSMCheckItemView.class);
    target.bcsm145 = Utils.findRequiredViewAsType(source, R.id.bcsm_145, "field 'bcsm145'", BCSMCheckItemView.class);
    target.bcsm146 = Utils.findRequiredViewAsType(source, R.id.bcsm_146, "field 'bcsm146'", BCSMCheckItemView.class);
    target.bcsm147 = Utils.findRequiredViewAsType(source, R.id.bcsm_147, "field 'bcsm147'", BCSMCheckItemView.class);
    target.bcsm148 = Utils.findRequiredViewAsType(source, R.id.bcsm_148, "field 'bcsm148'", BCSMCheckItemView.class);
    target.bcsm149 = Utils.findRequiredViewAsType(source, R.id.bcsm_149, "field 'bcsm149'", BCSMCheckItemView.class);
    target.bcsm150 = Utils.findRequiredViewAsType(source, R.id.bcsm_150, "field 'bcsm150'", BCSMCheckItemView.class);
    target.bcsm151 = Utils.findRequiredViewAsType(source, R.id.bcsm_151, "field 'bcsm151'", BCSMCheckItemView.class);
    target.bcsm152 = Utils.findRequiredViewAsType(source, R.id.bcsm_152, "field 'bcsm152'", BCSMCheckItemView.class);
    target.bcsm153 = Utils.findRequiredViewAsType(source, R.id.bcsm_153, "field 'bcsm153'", BCSMCheckItemView.class);
    target.bcsm154 = Utils.findRequiredViewAsType(source, R.id.bcsm_154, "field 'bcsm154'", BCSMCheckItemView.class);
    target.activityRoadTestCheckBcsm = Utils.findRequiredViewAsType(source, R.id.activity_road_test_check_bcsm, "field 'activityRoadTestCheckBcsm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoadTestCheckBCSM target = this.target;
    // A second call finds the target already null and throws, so a binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.bcsm143 = null;
    target.bcsm144 = null;
    target.bcsm145 = null;
    target.bcsm146 = null;
    target.bcsm147 = null;
    target.bcsm148 = null;
    target.bcsm149 = null;
    target.bcsm150 = null;
    target.bcsm151 = null;
    target.bcsm152 = null;
    target.bcsm153 = null;
    target.bcsm154 = null;
    target.activityRoadTestCheckBcsm = null;
  }
}
