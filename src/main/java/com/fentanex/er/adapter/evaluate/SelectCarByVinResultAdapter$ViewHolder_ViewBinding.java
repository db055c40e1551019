/*
 * Binds the eleven row views of SelectCarByVinResultAdapter's holder, one check box and ten text
 * fields, and releases them through ButterKnife's Unbinder. The constructor looks up each view by
 * its id and casts it to the field's type, failing if a required view is absent from the row.
 * unbind nulls every field and forgets the holder, so the views are no longer reachable from it.
 * Calling unbind a second time throws.
 */
package com.fentanex.er.adapter.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class SelectCarByVinResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCarByVinResultAdapter.ViewHolder target;

  @UiThread
  public SelectCarByVinResultAdapter$ViewHolder_ViewBinding(SelectCarByVinResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.cbAdd = Utils.findRequiredViewAsType(source, R.id.cb_add, "field 'cbAdd'", CheckBox.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSeries = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tvSeries'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvYearStyle = Utils.findRequiredViewAsType(source, R.id.tv_year_style, "field 'tvYearStyle'", TextView.class);
    target.tvBodyStyle = Utils.findRequiredViewAsType(source, R.id.tv_body_style, "field 'tvBodyStyle'", TextView.class);
    target.tvBsx = Utils.findRequiredViewAsType(source, R.id.tv_bsx, "field 'tvBsx'", TextView.class);
    target.tvPfbz = Utils.findRequiredViewAsType(source, R.id.tv_pfbz, "field 'tvPfbz'", TextView.class);
    target.tvPl = Utils.findRequiredViewAsType(source, R.id.tv_pl, "field 'tvPl'", TextView.class);
    target.tvRllx = Utils.findRequiredViewAsType(source, R.id.tv_rllx, "field 'tvRllx'", TextView.class);
    target.tvQdfs = Utils.findRequiredViewAsType(source, R.id.tv_qdfs, "field 'tvQdfs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarByVinResultAdapter.ViewHolder target = this.target;
    // Guards against a second unbind after the holder reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAdd = null;
    target.tvBrand = null;
    target.tvSeries = null;
    target.tvModel = null;
    target.tvYearStyle = null;
    target.tvBodyStyle = null;
    target.tvBsx = null;
    target.tvPfbz = null;
    target.tvPl = null;
    target.tvRllx = null;
    target.tvQdfs = null;
  }
}
