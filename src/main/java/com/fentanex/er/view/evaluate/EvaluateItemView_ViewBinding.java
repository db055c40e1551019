/*
 * Binds the icon, description and container of an EvaluateItemView into its fields and clears them
 * on unbind, failing at bind time if the layout lacks any of the three ids or holds them as other
 * widget types.
 */
package com.fentanex.er.view.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class EvaluateItemView_ViewBinding implements Unbinder {
  private EvaluateItemView target;

  @UiThread
  public EvaluateItemView_ViewBinding(EvaluateItemView target) {
    // Uses the view itself as the search root.
    this(target, target);
  }

  @UiThread
  public EvaluateItemView_ViewBinding(EvaluateItemView target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_desc, "field 'tvItemDesc'", TextView.class);
    target.rlEvaluateItem = Utils.findRequiredViewAsType(source, R.id.rl_evaluate_item, "field 'rlEvaluateItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateItemView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvItemDesc = null;
    target.rlEvaluateItem = null;
  }
}
