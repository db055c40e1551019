/*
 * Finds the seven views of a car owner row inside source, including a check box and a layout, and
 * stores them in the holder's fields. unbind sets every one of them back to null. A binding serves
 * one holder, and a second unbind throws.
 */
package com.fentanex.er.adapter.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class AddCarOwnerArchiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  private AddCarOwnerArchiveAdapter.ViewHolder target;

  @UiThread
  public AddCarOwnerArchiveAdapter$ViewHolder_ViewBinding(AddCarOwnerArchiveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not a CheckBox. The other lookups
    // check their own types the same way. The quoted name appears in the error message.
    target.cbAdd = Utils.findRequiredViewAsType(source, R.id.cb_add, "field 'cbAdd'", CheckBox.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.ivPersonalOrCompany = Utils.findRequiredViewAsType(source, R.id.iv_personal_or_company, "field 'ivPersonalOrCompany'", ImageView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.rlImgDisplay = Utils.findRequiredViewAsType(source, R.id.rl_img_display, "field 'rlImgDisplay'", RelativeLayout.class);
    target.tvTeleNumber = Utils.findRequiredViewAsType(source, R.id.tv_tele_number, "field 'tvTeleNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarOwnerArchiveAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are cleared, so the holder keeps no views from this row.
    target.cbAdd = null;
    target.tvOwnerName = null;
    target.ivPersonalOrCompany = null;
    target.ivGender = null;
    target.rlImgDisplay = null;
    target.tvTeleNumber = null;
    target.tvAddress = null;
  }
}
