/*
 * Binds the activity's six annotated fields by looking up each view by id in a given root, or in
 * the window's decor view by default. unbind clears them all and drops the activity reference, so
 * a second call throws.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class FastEvaluateReportActivity_ViewBinding implements Unbinder {
  private FastEvaluateReportActivity activity;

  @UiThread
  public FastEvaluateReportActivity_ViewBinding(FastEvaluateReportActivity activity) {
    // With no root given, views are searched in the whole window, so the layout must be set before
    // binding.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FastEvaluateReportActivity_ViewBinding(FastEvaluateReportActivity activity,
      View source) {
    this.activity = activity;

    // findRequiredViewAsType fails at binding time when an id is missing or has the wrong type,
    // rather than leaving a null field.
    activity.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    activity.tvBuildSj = Utils.findRequiredViewAsType(source, R.id.tv_build_sj, "field 'tvBuildSj'", TextView.class);
    activity.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    activity.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    activity.wvContainer = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'wvContainer'", WebView.class);
    activity.activityFastEvaluateReport = Utils.findRequiredViewAsType(source, R.id.activity_fast_evaluate_report, "field 'activityFastEvaluateReport'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastEvaluateReportActivity activity = this.activity;
    // A null activity means unbind already ran; the throw makes a repeated unbind visible instead
    // of silently ignoring it.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvPush = null;
    activity.tvBuildSj = null;
    activity.llBottom = null;
    activity.vTopbar = null;
    activity.wvContainer = null;
    activity.activityFastEvaluateReport = null;
  }
}
