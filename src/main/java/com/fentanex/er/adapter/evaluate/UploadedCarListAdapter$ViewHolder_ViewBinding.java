/*
 * Binds the eight row views of UploadedCarListAdapter's holder, which are images, layouts and text
 * fields, to their ids and releases them through ButterKnife's Unbinder. Each lookup requires the
 * view to exist with the declared type; otherwise construction fails with an error naming the
 * field. unbind clears the holder's fields and its own reference, which makes a repeated call
 * throw.
 */
package com.fentanex.er.adapter.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class UploadedCarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadedCarListAdapter.ViewHolder target;

  @UiThread
  public UploadedCarListAdapter$ViewHolder_ViewBinding(UploadedCarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run against the row view passed as source, so the ids must belong to that row's
    // layout.
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.rlImgDisplay = Utils.findRequiredViewAsType(source, R.id.rl_img_display, "field 'rlImgDisplay'", RelativeLayout.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvCarPalateNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_palate_number, "field 'tvCarPalateNumber'", TextView.class);
    target.tvEvaluateDate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_date, "field 'tvEvaluateDate'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadedCarListAdapter.ViewHolder target = this.target;
    // Throws once the holder is cleared, so each binding unbinds exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDownload = null;
    target.ivCar = null;
    target.ivTag = null;
    target.rlImgDisplay = null;
    target.tvCarBrand = null;
    target.tvCarPalateNumber = null;
    target.tvEvaluateDate = null;
    target.rlContent = null;
  }
}
