/*
 * Connects AppearanceCheckBCSM's fields (the top bar, sixteen check item views and the root
 * layout) to views under a root, and clears them again. The one-argument constructor searches from
 * the activity's window decor view. The two-argument constructor looks up each id, checks its
 * class and assigns the field. unbind drops the activity reference and nulls every one of those
 * fields, and may run only once.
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

public class AppearanceCheckBCSM_ViewBinding implements Unbinder {
  private AppearanceCheckBCSM target;

  @UiThread
  public AppearanceCheckBCSM_ViewBinding(AppearanceCheckBCSM target) {
    // The decor view tops the window's view tree; setContentView must have run first, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppearanceCheckBCSM_ViewBinding(AppearanceCheckBCSM target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of another class throws, and the
    // quoted text names the field in that error.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    // The sixteen item views must exist in the layout before initView builds its key-to-view map
    // from these fields.
    target.bcsm10 = Utils.findRequiredViewAsType(source, R.id.bcsm_10, "field 'bcsm10'", BCSMCheckItemView.class);
    target.bcsm11 = Utils.findRequiredViewAsType(source, R.id.bcsm_11, "field 'bcsm11'", BCSMCheckItemView.class);
    target.bcsm12 = Utils.findRequiredViewAsType(source, R.id.bcsm_12, "field 'bcsm12'", BCSMCheckItemView.class);
    target.bcsm13 = Utils.findRequiredViewAsType(source, R.id.bcsm_13, "field 'bcsm13'", BCSMCheckItemView.class);
    target.bcsm14 = Utils.findRequiredViewAsType(source, R.id.bcsm_14, "field 'bcsm14'", BCSMCheckItemView.class);
    target.bcsm15 = Utils.findRequiredViewAsType(source, R.id.bcsm_15, "field 'bcsm15'", BCSMCheckItemView.class);
    target.bcsm16 = Utils.findRequiredViewAsType(source, R.id.bcsm_16, "field 'bcsm16'", BCSMCheckItemView.class);
    target.bcsm17 = Utils.findRequiredViewAsType(source, R.id.bcsm_17, "field 'bcsm17'", BCSMCheckItemView.class);
    target.bcsm18 = Utils.findRequiredViewAsType(source, R.id.bcsm_18, "field 'bcsm18'", BCSMCheckItemView.class);
    target.bcsm19 = Utils.findRequiredViewAsType(source, R.id.bcsm_19, "field 'bcsm19'", BCSMCheckItemView.class);
    target.bcsm20 = Utils.findRequiredViewAsType(source, R.id.bcsm_20, "field 'bcsm20'", BCSMCheckItemView.class);
    target.bcsm21 = Utils.findRequiredViewAsType(source, R.id.bcsm_21, "field 'bcsm21'", BCSMCheckItemView.class);
    target.bcsm22 = Utils.findRequiredViewAsType(source, R.id.bcsm_22, "field 'bcsm22'", BCSMCheckItemView.class);
    target.bcsm23 = Utils.findRequiredViewAsType(source, R.id.bcsm_23, "field 'bcsm23'", BCSMCheckItemView.class);
    target.bcsm24 = Utils.findRequiredViewAsType(source, R.id.bcsm_24, "field 'bcsm24'", BCSMCheckItemView.class);
    target.bcsm25 = Utils.findRequiredViewAsType(source, R.id.bcsm_25, "field 'bcsm25'", BCSMCheckItemView.class);
    // Bound like the others, but AppearanceCheckBCSM itself does not read this field.
    target.activityAppearanceCheckBcsm = Utils.findRequiredViewAsType(source, R.id.activity_appearance_check_bcsm, "field 'activityAppearanceCheckBcsm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy, so the fields can still be nulled after the binding forgets the activity.
    AppearanceCheckBCSM target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.bcsm10 = null;
    target.bcsm11 = null;
    target.bcsm12 = null;
    target.bcsm13 = null;
    target.bcsm14 = null;
    target.bcsm15 = null;
    target.bcsm16 = null;
    target.bcsm17 = null;
    target.bcsm18 = null;
    target.bcsm19 = null;
    target.bcsm20 = null;
    target.bcsm21 = null;
    target.bcsm22 = null;
    target.bcsm23 = null;
    target.bcsm24 = null;
    target.bcsm25 = null;
    target.activityAppearanceCheckBcsm = null;
  }
}
