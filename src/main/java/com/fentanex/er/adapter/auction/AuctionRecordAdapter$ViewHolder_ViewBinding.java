/*
 * Fills the eight view fields of AuctionRecordAdapter.ViewHolder from an inflated record row and
 * clears them on unbind. The four text slots tv01 to tv04 are looked up the same way as the image
 * and title views.
 */
package com.fentanex.er.adapter.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class AuctionRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind so any later unbind call hits the null check and throws.
   */
  private AuctionRecordAdapter.ViewHolder target;

  @UiThread
  public AuctionRecordAdapter$ViewHolder_ViewBinding(AuctionRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing from source or the
    // view has another type.
    target.ivBaojiaItem = Utils.findRequiredViewAsType(source, R.id.iv_baojia_item, "field 'ivBaojiaItem'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
  }

  /**
   * Sets every bound field back to null so the holder no longer references the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuctionRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBaojiaItem = null;
    target.ivTag = null;
    target.tvCarBrand = null;
    target.tvDesc = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
  }
}
