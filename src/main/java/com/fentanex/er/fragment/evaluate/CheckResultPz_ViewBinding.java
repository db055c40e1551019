/*
 * Binds the review fragment's radio groups, radio buttons, star icons, text fields and upload
 * label to views in its inflated layout, and sets them to null on unbind. The constructor resolves
 * each id in source and casts the view to the field's type. The fragment calls ButterKnife.bind in
 * initView, before initListener and fillForm use these fields. After unbind the fields are null,
 * and a second unbind throws.
 */
package com.fentanex.er.fragment.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class CheckResultPz_ViewBinding implements Unbinder {
  private CheckResultPz target;

  @UiThread
  public CheckResultPz_ViewBinding(CheckResultPz target, View source) {
    // Stored so that unbind clears the fields of the same fragment.
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or refers to
    // another view type, so the layout and the fields must match.
    target.tvUploadReport = Utils.findRequiredViewAsType(source, R.id.tv_upload_report, "field 'tvUploadReport'", TextView.class);
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStar1'", ImageView.class);
    // The yes and no buttons are bound separately from their group, although the fragment reads
    // choices through the group's checked id.
    target.rbAccidentYes = Utils.findRequiredViewAsType(source, R.id.rb_accident_yes, "field 'rbAccidentYes'", RadioButton.class);
    target.rbAccidentNo = Utils.findRequiredViewAsType(source, R.id.rb_accident_no, "field 'rbAccidentNo'", RadioButton.class);
    target.rgAccident = Utils.findRequiredViewAsType(source, R.id.rg_accident, "field 'rgAccident'", RadioGroup.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'ivStar2'", ImageView.class);
    target.rbHsYes = Utils.findRequiredViewAsType(source, R.id.rb_hs_yes, "field 'rbHsYes'", RadioButton.class);
    target.rbHsNo = Utils.findRequiredViewAsType(source, R.id.rb_hs_no, "field 'rbHsNo'", RadioButton.class);
    target.rgHsc = Utils.findRequiredViewAsType(source, R.id.rg_hsc, "field 'rgHsc'", RadioGroup.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'ivStar3'", ImageView.class);
    target.rbSpcYes = Utils.findRequiredViewAsType(source, R.id.rb_spc_yes, "field 'rbSpcYes'", RadioButton.class);
    target.rbSpcNo = Utils.findRequiredViewAsType(source, R.id.rb_spc_no, "field 'rbSpcNo'", RadioButton.class);
    target.rgSpc = Utils.findRequiredViewAsType(source, R.id.rg_spc, "field 'rgSpc'", RadioGroup.class);
    target.etValuePrice = Utils.findRequiredViewAsType(source, R.id.et_value_price, "field 'etValuePrice'", EditText.class);
    target.etEvaluateConclusion = Utils.findRequiredViewAsType(source, R.id.et_evaluate_conclusion, "field 'etEvaluateConclusion'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckResultPz target = this.target;
    // Prevents clearing twice; the target is dropped before its fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound view to null so the fragment keeps no references to the old view tree.
    target.tvUploadReport = null;
    target.ivStar1 = null;
    target.rbAccidentYes = null;
    target.rbAccidentNo = null;
    target.rgAccident = null;
    target.ivStar2 = null;
    target.rbHsYes = null;
    target.rbHsNo = null;
    target.rgHsc = null;
    target.ivStar3 = null;
    target.rbSpcYes = null;
    target.rbSpcNo = null;
    target.rgSpc = null;
    target.etValuePrice = null;
    target.etEvaluateConclusion = null;
  }
}
