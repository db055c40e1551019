/*
 * Binds the @BindView fields of CooperatorProfileActivity for ButterKnife. The constructor finds
 * each id under the source view, casts it to the field's type and stores it, and unbind nulls
 * those fields exactly once. The one-argument constructor uses the activity window's decor view as
 * the source, so the layout must already be set.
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

public class CooperatorProfileActivity_ViewBinding implements Unbinder {
  private CooperatorProfileActivity target;

  @UiThread
  public CooperatorProfileActivity_ViewBinding(CooperatorProfileActivity target) {
    // The decor view is the root of the whole window, so any view from the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperatorProfileActivity_ViewBinding(CooperatorProfileActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view raises an exception whose message names the field given in
    // quotes.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.tvCooperatorName = Utils.findRequiredViewAsType(source, R.id.tv_cooperator_name, "field 'tvCooperatorName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_contact_person, "field 'tvContactPerson'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.activityCooperatorProfile = Utils.findRequiredViewAsType(source, R.id.activity_cooperator_profile, "field 'activityCooperatorProfile'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperatorProfileActivity target = this.target;
    // Because target is cleared first, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding its views after unbinding.
    target.vTopbar = null;
    target.tvCooperatorName = null;
    target.tvBrand = null;
    target.tvContactPerson = null;
    target.tvContactNumber = null;
    target.tvAddress = null;
    target.activityCooperatorProfile = null;
  }
}
