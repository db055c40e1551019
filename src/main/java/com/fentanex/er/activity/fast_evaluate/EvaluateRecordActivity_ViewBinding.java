/*
 * Connects the record screen's annotated view fields to the views in its layout, and clears them
 * again on unbind. Each lookup is required, so a missing id or a wrong view type fails when
 * binding.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.TopBar;

public class EvaluateRecordActivity_ViewBinding implements Unbinder {
  private EvaluateRecordActivity target;

  @UiThread
  public EvaluateRecordActivity_ViewBinding(EvaluateRecordActivity target) {
    // Without an explicit root, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateRecordActivity_ViewBinding(EvaluateRecordActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // another type.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.ibSearch = Utils.findRequiredViewAsType(source, R.id.ib_search, "field 'ibSearch'", ImageButton.class);
    target.etSearchContentRecord = Utils.findRequiredViewAsType(source, R.id.et_search_content_record, "field 'etSearchContentRecord'", EditText.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    target.llEmptyContentDisplay = Utils.findRequiredViewAsType(source, R.id.ll_empty_content_display, "field 'llEmptyContentDisplay'", LinearLayout.class);
    target.lvRecordList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'lvRecordList'", ListView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.activityEvaluateRecord = Utils.findRequiredViewAsType(source, R.id.activity_evaluate_record, "field 'activityEvaluateRecord'", LinearLayout.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tvItemCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateRecordActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding keeps no reference to the activity
    // afterwards.
    this.target = null;

    target.vTopbar = null;
    target.ibSearch = null;
    target.etSearchContentRecord = null;
    target.tvSearchContent = null;
    target.llEmptyContentDisplay = null;
    target.lvRecordList = null;
    target.swipeLayout = null;
    target.activityEvaluateRecord = null;
    target.tvItemCount = null;
  }
}
