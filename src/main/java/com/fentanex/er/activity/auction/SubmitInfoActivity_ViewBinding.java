/*
 * Connects SubmitInfoActivity's @BindView fields to views found under a source view and clears
 * them again. The one-argument constructor uses the activity window's decor view as the source;
 * the two-argument one looks up each id with Utils.findRequiredViewAsType, which throws with the
 * quoted field name when a view is missing or of the wrong class. unbind nulls target before
 * dropping the view references, so a second call throws IllegalStateException.
 */
package com.fentanex.er.activity.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class SubmitInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the already-unbound flag.
   */
  private SubmitInfoActivity target;

  @UiThread
  public SubmitInfoActivity_ViewBinding(SubmitInfoActivity target) {
    // The decor view holds the content only after setContentView, so binding must follow it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitInfoActivity_ViewBinding(SubmitInfoActivity target, View source) {
    this.target = target;

    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.tvCsmc = Utils.findRequiredViewAsType(source, R.id.tv_csmc, "field 'tvCsmc'", TextView.class);
    target.tvAdministrator = Utils.findRequiredViewAsType(source, R.id.tv_administrator, "field 'tvAdministrator'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    target.tvApplyCooperate = Utils.findRequiredViewAsType(source, R.id.tv_apply_cooperate, "field 'tvApplyCooperate'", TextView.class);
    target.activitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'activitySetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.tvCsmc = null;
    target.tvAdministrator = null;
    target.tvContactNumber = null;
    target.tvApplyCooperate = null;
    target.activitySetting = null;
  }
}
