/*
 * Connects the tab screen's pager, tab bar and root layout fields to their layout views, and
 * clears them on unbind. Each lookup is required, so a missing id or a type mismatch fails when
 * binding.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class FastEvaluateActivity_ViewBinding implements Unbinder {
  private FastEvaluateActivity target;

  @UiThread
  public FastEvaluateActivity_ViewBinding(FastEvaluateActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastEvaluateActivity_ViewBinding(FastEvaluateActivity target, View source) {
    this.target = target;

    target.vpFrags = Utils.findRequiredViewAsType(source, R.id.vp_frags, "field 'vpFrags'", ViewPager.class);
    target.tlBottomSelector = Utils.findRequiredViewAsType(source, R.id.tl_bottom_selector, "field 'tlBottomSelector'", TabLayout.class);
    target.activityFastEvaluate2 = Utils.findRequiredViewAsType(source, R.id.activity_fast_evaluate2, "field 'activityFastEvaluate2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastEvaluateActivity target = this.target;
    // Unbinding twice throws, because the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpFrags = null;
    target.tlBottomSelector = null;
    target.activityFastEvaluate2 = null;
  }
}
