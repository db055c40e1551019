/*
 * Binds the module-selection activity's five view fields. The constructor finds each id under the
 * source view and assigns it after a type check, throwing when a view is missing or of another
 * type. unbind() nulls the same fields and clears target, so calling it twice throws.
 */
package com.fentanex.er.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;
import com.youth.banner.Banner;

public class ModuleSelectActivity_ViewBinding implements Unbinder {
  private ModuleSelectActivity target;

  @UiThread
  public ModuleSelectActivity_ViewBinding(ModuleSelectActivity target) {
    // Uses the decor view as the root, so the content view must be set before binding, as initView
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModuleSelectActivity_ViewBinding(ModuleSelectActivity target, View source) {
    this.target = target;

    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.rlFastEvaluate = Utils.findRequiredViewAsType(source, R.id.rl_fast_evaluate, "field 'rlFastEvaluate'", RelativeLayout.class);
    target.rlEvaluateAll = Utils.findRequiredViewAsType(source, R.id.rl_evaluate_all, "field 'rlEvaluateAll'", RelativeLayout.class);
    target.rlAuction = Utils.findRequiredViewAsType(source, R.id.rl_auction, "field 'rlAuction'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleSelectActivity target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.rlFastEvaluate = null;
    target.rlEvaluateAll = null;
    target.rlAuction = null;
    target.banner = null;
  }
}
