/*
 * Looks up the five views of an inquiry notice row inside source and stores them in the matching
 * holder fields. unbind clears them again. Each instance binds one holder once and can be unbound
 * only once.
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

public class XunJiaItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, so a repeated unbind is caught by the null
   * check.
   */
  private XunJiaItemAdapter.ViewHolder target;

  @UiThread
  public XunJiaItemAdapter$ViewHolder_ViewBinding(XunJiaItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if an id is absent from source or names a view of another type. The quoted field name
    // goes into that error message.
    target.ivXunjiaItem = Utils.findRequiredViewAsType(source, R.id.iv_xunjia_item, "field 'ivXunjiaItem'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XunJiaItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that later unbind calls fail at the check above.
    this.target = null;

    target.ivXunjiaItem = null;
    target.ivTag = null;
    target.tvCarBrand = null;
    target.tvDesc = null;
    target.tvTime = null;
  }
}
