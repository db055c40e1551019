/*
 * Binds the views of one inflated layout to fields of a CarBaseInfoFragment, then releases them
 * again. The constructor looks up each view by resource id under the given root view and stores it
 * in the matching fragment field, and unbind sets every one of those fields back to null. The only
 * state kept here is the fragment reference: it is set by the constructor and cleared by the first
 * unbind. Calls must come in that order, constructor first and unbind once; a second unbind throws
 * instead of clearing twice.
 */
package com.fentanex.er.fragment.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.evaluate.TakePhotoDisplayView;

/**
 * Implements Unbinder so the fragment can keep this object after binding and call unbind later
 * without knowing which fields were filled in.
 */
public class CarBaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until the first unbind; a null value means the
   * bindings are already cleared, and unbind uses that as its guard.
   */
  private CarBaseInfoFragment target;

  /**
   * Must run on the main thread, like any other access to Android views. source is the root of the
   * inflated layout, and every lookup below searches that view's subtree by id. Each lookup is
   * required: if an id is missing or the view found is not of the requested class,
   * findRequiredViewAsType throws IllegalStateException and the constructor does not return.
   */
  @UiThread
  public CarBaseInfoFragment_ViewBinding(CarBaseInfoFragment target, View source) {
    // Kept so that unbind can later reach the same fragment and clear exactly the fields assigned
    // here.
    this.target = target;

    // The quoted "field '...'" text is used only in the exception message. For example, if the
    // layout has no tv_previous_step, the error names field 'tvPreviousStep' and no later field is
    // assigned.
    target.tvPreviousStep = Utils.findRequiredViewAsType(source, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    // The lookups are independent of each other, so their order does not change the result, only
    // which missing view is reported first.
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    // EditText fields such as this one are bound by type as well as by id, so the layout must
    // declare et_dashboard_mileage as an EditText or a subclass of it.
    target.etDashboardMileage = Utils.findRequiredViewAsType(source, R.id.et_dashboard_mileage, "field 'etDashboardMileage'", EditText.class);
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStar1'", ImageView.class);
    // From here on, most entries pair a TextView with the LinearLayout around it, e.g.
    // tvCarSourceCity with llCarSourceCity. Both members of a pair are required, so a layout
    // change must keep both ids.
    target.tvCarSourceCity = Utils.findRequiredViewAsType(source, R.id.tv_car_source_city, "field 'tvCarSourceCity'", TextView.class);
    target.llCarSourceCity = Utils.findRequiredViewAsType(source, R.id.ll_car_source_city, "field 'llCarSourceCity'", LinearLayout.class);
    // Some rows pair a TextView with an ImageView instead of a LinearLayout; the class passed here
    // decides the cast, so the layout type must match.
    target.tvShangpaiDate = Utils.findRequiredViewAsType(source, R.id.tv_shangpai_date, "field 'tvShangpaiDate'", TextView.class);
    target.ivRegisterDate = Utils.findRequiredViewAsType(source, R.id.iv_register_date, "field 'ivRegisterDate'", ImageView.class);
    target.tvCarbodyColor = Utils.findRequiredViewAsType(source, R.id.tv_carbody_color, "field 'tvCarbodyColor'", TextView.class);
    target.llCarbodyColor = Utils.findRequiredViewAsType(source, R.id.ll_carbody_color, "field 'llCarbodyColor'", LinearLayout.class);
    target.etGuohuCount = Utils.findRequiredViewAsType(source, R.id.et_guohu_count, "field 'etGuohuCount'", EditText.class);
    target.tvUseType = Utils.findRequiredViewAsType(source, R.id.tv_use_type, "field 'tvUseType'", TextView.class);
    target.llUseType = Utils.findRequiredViewAsType(source, R.id.ll_use_type, "field 'llUseType'", LinearLayout.class);
    target.tvInsuranceDate = Utils.findRequiredViewAsType(source, R.id.tv_insurance_date, "field 'tvInsuranceDate'", TextView.class);
    target.ivInsuranceDate = Utils.findRequiredViewAsType(source, R.id.iv_insurance_date, "field 'ivInsuranceDate'", ImageView.class);
    target.tvAnnualInspectDate = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspect_date, "field 'tvAnnualInspectDate'", TextView.class);
    target.ivAnnualInspect = Utils.findRequiredViewAsType(source, R.id.iv_annual_inspect, "field 'ivAnnualInspect'", ImageView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.llCarBrand = Utils.findRequiredViewAsType(source, R.id.ll_car_brand, "field 'llCarBrand'", LinearLayout.class);
    target.tvCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
    target.llCarSeries = Utils.findRequiredViewAsType(source, R.id.ll_car_series, "field 'llCarSeries'", LinearLayout.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.llCarModel = Utils.findRequiredViewAsType(source, R.id.ll_car_model, "field 'llCarModel'", LinearLayout.class);
    target.tvCarAge = Utils.findRequiredViewAsType(source, R.id.tv_car_age, "field 'tvCarAge'", TextView.class);
    target.llCarAge = Utils.findRequiredViewAsType(source, R.id.ll_car_age, "field 'llCarAge'", LinearLayout.class);
    target.tvChuchangDate = Utils.findRequiredViewAsType(source, R.id.tv_chuchang_date, "field 'tvChuchangDate'", TextView.class);
    target.ivChuchang = Utils.findRequiredViewAsType(source, R.id.iv_chuchang, "field 'ivChuchang'", ImageView.class);
    target.tvCarBodyStyle = Utils.findRequiredViewAsType(source, R.id.tv_car_body_style, "field 'tvCarBodyStyle'", TextView.class);
    target.llCarBodyStyle = Utils.findRequiredViewAsType(source, R.id.ll_car_body_style, "field 'llCarBodyStyle'", LinearLayout.class);
    target.tvBsx = Utils.findRequiredViewAsType(source, R.id.tv_bsx, "field 'tvBsx'", TextView.class);
    target.llBsx = Utils.findRequiredViewAsType(source, R.id.ll_bsx, "field 'llBsx'", LinearLayout.class);
    target.tvPfbz = Utils.findRequiredViewAsType(source, R.id.tv_pfbz, "field 'tvPfbz'", TextView.class);
    target.llPfbz = Utils.findRequiredViewAsType(source, R.id.ll_pfbz, "field 'llPfbz'", LinearLayout.class);
    // etPl is an EditText, while its neighbours tvPlUnit and llPlUnit are a TextView and
    // LinearLayout; each is looked up separately under its own id.
    target.etPl = Utils.findRequiredViewAsType(source, R.id.et_pl, "field 'etPl'", EditText.class);
    target.tvPlUnit = Utils.findRequiredViewAsType(source, R.id.tv_pl_unit, "field 'tvPlUnit'", TextView.class);
    target.llPlUnit = Utils.findRequiredViewAsType(source, R.id.ll_pl_unit, "field 'llPlUnit'", LinearLayout.class);
    target.tvGasType = Utils.findRequiredViewAsType(source, R.id.tv_gas_type, "field 'tvGasType'", TextView.class);
    target.llGasType = Utils.findRequiredViewAsType(source, R.id.ll_gas_type, "field 'llGasType'", LinearLayout.class);
    target.tvDriveType = Utils.findRequiredViewAsType(source, R.id.tv_drive_type, "field 'tvDriveType'", TextView.class);
    target.llDriveType = Utils.findRequiredViewAsType(source, R.id.ll_drive_type, "field 'llDriveType'", LinearLayout.class);
    target.tvCarGs = Utils.findRequiredViewAsType(source, R.id.tv_car_gs, "field 'tvCarGs'", TextView.class);
    target.llCarGs = Utils.findRequiredViewAsType(source, R.id.ll_car_gs, "field 'llCarGs'", LinearLayout.class);
    target.tvSeatCount = Utils.findRequiredViewAsType(source, R.id.tv_seat_count, "field 'tvSeatCount'", TextView.class);
    target.llSeatCount = Utils.findRequiredViewAsType(source, R.id.ll_seat_count, "field 'llSeatCount'", LinearLayout.class);
    // Two plain EditText inputs with no container field bound beside them.
    target.etPalateNumber = Utils.findRequiredViewAsType(source, R.id.et_palate_number, "field 'etPalateNumber'", EditText.class);
    target.etEngineNumber = Utils.findRequiredViewAsType(source, R.id.et_engine_number, "field 'etEngineNumber'", EditText.class);
    target.tvJscColor = Utils.findRequiredViewAsType(source, R.id.tv_jsc_color, "field 'tvJscColor'", TextView.class);
    target.llJscColor = Utils.findRequiredViewAsType(source, R.id.ll_jsc_color, "field 'llJscColor'", LinearLayout.class);
    target.tvInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.tv_insurance_company, "field 'tvInsuranceCompany'", TextView.class);
    target.llInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.ll_insurance_company, "field 'llInsuranceCompany'", LinearLayout.class);
    // From here the pattern is three fields per question: a checked RadioButton, an unchecked
    // RadioButton, and then the RadioGroup holding them. The group is looked up separately, so the
    // fragment can read either the buttons or the group.
    target.rbGzszsChecked = Utils.findRequiredViewAsType(source, R.id.rb_gzszs_checked, "field 'rbGzszsChecked'", RadioButton.class);
    target.rbGzszsUnchecked = Utils.findRequiredViewAsType(source, R.id.rb_gzszs_unchecked, "field 'rbGzszsUnchecked'", RadioButton.class);
    target.rgGzsZs = Utils.findRequiredViewAsType(source, R.id.rg_gzs_zs, "field 'rgGzsZs'", RadioGroup.class);
    target.rbVoucherChecked = Utils.findRequiredViewAsType(source, R.id.rb_voucher_checked, "field 'rbVoucherChecked'", RadioButton.class);
    target.rbVoucherUnchecked = Utils.findRequiredViewAsType(source, R.id.rb_voucher_unchecked, "field 'rbVoucherUnchecked'", RadioButton.class);
    target.rgNewcarVoucher = Utils.findRequiredViewAsType(source, R.id.rg_newcar_voucher, "field 'rgNewcarVoucher'", RadioGroup.class);
    target.rbLicenseChecked = Utils.findRequiredViewAsType(source, R.id.rb_license_checked, "field 'rbLicenseChecked'", RadioButton.class);
    target.rbLicenseUnchecked = Utils.findRequiredViewAsType(source, R.id.rb_license_unchecked, "field 'rbLicenseUnchecked'", RadioButton.class);
    target.rgCarLicense = Utils.findRequiredViewAsType(source, R.id.rg_car_license, "field 'rgCarLicense'", RadioGroup.class);
    target.rbCertificateChecked = Utils.findRequiredViewAsType(source, R.id.rb_certificate_checked, "field 'rbCertificateChecked'", RadioButton.class);
    target.rbCertificateUnchecked = Utils.findRequiredViewAsType(source, R.id.rb_certificate_unchecked, "field 'rbCertificateUnchecked'", RadioButton.class);
    target.rgCarCertification = Utils.findRequiredViewAsType(source, R.id.rg_car_certification, "field 'rgCarCertification'", RadioGroup.class);
    target.rbQzbxdChecked = Utils.findRequiredViewAsType(source, R.id.rb_qzbxd_checked, "field 'rbQzbxdChecked'", RadioButton.class);
    target.rbQzbxdUnchecked = Utils.findRequiredViewAsType(source, R.id.rb_qzbxd_unchecked, "field 'rbQzbxdUnchecked'", RadioButton.class);
    target.rgQzBxd = Utils.findRequiredViewAsType(source, R.id.rg_qz_bxd, "field 'rgQzBxd'", RadioGroup.class);
    target.rbBykeyChecked = Utils.findRequiredViewAsType(source, R.id.rb_bykey_checked, "field 'rbBykeyChecked'", RadioButton.class);
    target.rbBykeyUnchecked = Utils.findRequiredViewAsType(source, R.id.rb_bykey_unchecked, "field 'rbBykeyUnchecked'", RadioButton.class);
    // Same three-field pattern, with ids and field names used as they stand, e.g.
    // rb_bykey_checked, rb_bykey_unchecked and rg_second_key.
    target.rgSecondKey = Utils.findRequiredViewAsType(source, R.id.rg_second_key, "field 'rgSecondKey'", RadioGroup.class);
    target.rbWclwfjlChecked = Utils.findRequiredViewAsType(source, R.id.rb_wclwfjl_checked, "field 'rbWclwfjlChecked'", RadioButton.class);
    target.rbWclwfjlUnchecked = Utils.findRequiredViewAsType(source, R.id.rb_wclwfjl_unchecked, "field 'rbWclwfjlUnchecked'", RadioButton.class);
    target.rgWclWfjl = Utils.findRequiredViewAsType(source, R.id.rg_wcl_wfjl, "field 'rgWclWfjl'", RadioGroup.class);
    target.rbSfcfChecked = Utils.findRequiredViewAsType(source, R.id.rb_sfcf_checked, "field 'rbSfcfChecked'", RadioButton.class);
    target.rbSfcfUnchecked = Utils.findRequiredViewAsType(source, R.id.rb_sfcf_unchecked, "field 'rbSfcfUnchecked'", RadioButton.class);
    target.rgSfCfdy = Utils.findRequiredViewAsType(source, R.id.rg_sf_cfdy, "field 'rgSfCfdy'", RadioGroup.class);
    target.rbDpChecked = Utils.findRequiredViewAsType(source, R.id.rb_dp_checked, "field 'rbDpChecked'", RadioButton.class);
    target.rbDpUnchecked = Utils.findRequiredViewAsType(source, R.id.rb_dp_unchecked, "field 'rbDpUnchecked'", RadioButton.class);
    target.rgDp = Utils.findRequiredViewAsType(source, R.id.rg_dp, "field 'rgDp'", RadioGroup.class);
    target.rbCartaxChecked = Utils.findRequiredViewAsType(source, R.id.rb_cartax_checked, "field 'rbCartaxChecked'", RadioButton.class);
    target.rbCartaxUnchecked = Utils.findRequiredViewAsType(source, R.id.rb_cartax_unchecked, "field 'rbCartaxUnchecked'", RadioButton.class);
    target.rgCartaxReceipt = Utils.findRequiredViewAsType(source, R.id.rg_cartax_receipt, "field 'rgCartaxReceipt'", RadioGroup.class);
    target.rbSybxChecked = Utils.findRequiredViewAsType(source, R.id.rb_sybx_checked, "field 'rbSybxChecked'", RadioButton.class);
    target.rbSybxUnchecked = Utils.findRequiredViewAsType(source, R.id.rb_sybx_unchecked, "field 'rbSybxUnchecked'", RadioButton.class);
    // This is the last of the radio questions: eleven RadioGroups in all, each bound after its two
    // buttons.
    target.rgCommercialInsurance = Utils.findRequiredViewAsType(source, R.id.rg_commercial_insurance, "field 'rgCommercialInsurance'", RadioGroup.class);
    // Eight TakePhotoDisplayView slots follow, with ids tpdv_01 to tpdv_08 mapped in order to
    // tpdv01 to tpdv08. The cast targets com.fentanex.er.view.evaluate.TakePhotoDisplayView, so a
    // layout declaring another view class under these ids makes the lookup throw.
    target.tpdv01 = Utils.findRequiredViewAsType(source, R.id.tpdv_01, "field 'tpdv01'", TakePhotoDisplayView.class);
    target.tpdv02 = Utils.findRequiredViewAsType(source, R.id.tpdv_02, "field 'tpdv02'", TakePhotoDisplayView.class);
    target.tpdv03 = Utils.findRequiredViewAsType(source, R.id.tpdv_03, "field 'tpdv03'", TakePhotoDisplayView.class);
    target.tpdv04 = Utils.findRequiredViewAsType(source, R.id.tpdv_04, "field 'tpdv04'", TakePhotoDisplayView.class);
    target.tpdv05 = Utils.findRequiredViewAsType(source, R.id.tpdv_05, "field 'tpdv05'", TakePhotoDisplayView.class);
    target.tpdv06 = Utils.findRequiredViewAsType(source, R.id.tpdv_06, "field 'tpdv06'", TakePhotoDisplayView.class);
    target.tpdv07 = Utils.findRequiredViewAsType(source, R.id.tpdv_07, "field 'tpdv07'", TakePhotoDisplayView.class);
    target.tpdv08 = Utils.findRequiredViewAsType(source, R.id.tpdv_08, "field 'tpdv08'", TakePhotoDisplayView.class);
    target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
    // The field name is spelled llPhotoSelecter and the id ll_photo_selecter; renaming one without
    // the other breaks the binding.
    target.llPhotoSelecter = Utils.findRequiredViewAsType(source, R.id.ll_photo_selecter, "field 'llPhotoSelecter'", LinearLayout.class);
    // svContent is the ScrollView that holds the form content.
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    // llRootView is requested as a RelativeLayout, so ll_root_view must be declared with that
    // class or a subclass of it, whatever its prefix suggests.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
    // The last two label and container pairs, bound after the root view; as above, their place in
    // the order does not matter.
    target.tvChemenCount = Utils.findRequiredViewAsType(source, R.id.tv_chemen_count, "field 'tvChemenCount'", TextView.class);
    target.llChemenCount = Utils.findRequiredViewAsType(source, R.id.ll_chemen_count, "field 'llChemenCount'", LinearLayout.class);
    target.tvSccj = Utils.findRequiredViewAsType(source, R.id.tv_sccj, "field 'tvSccj'", TextView.class);
    target.llSccj = Utils.findRequiredViewAsType(source, R.id.ll_sccj, "field 'llSccj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works on a local copy so the field can be cleared before the view fields are reset.
    CarBaseInfoFragment target = this.target;
    // Guards against a second call. Because the field is cleared just below, calling unbind twice
    // throws here rather than running the resets again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even a later call on this same object is rejected by the check above.
    this.target = null;

    // Each view field assigned in the constructor is set back to null in the same order, so the
    // fragment no longer refers to views of a destroyed layout. Any fragment code that runs after
    // this sees null in these fields.
    target.tvPreviousStep = null;
    target.tvNextStep = null;
    target.llBottomView = null;
    target.etDashboardMileage = null;
    target.ivStar1 = null;
    target.tvCarSourceCity = null;
    target.llCarSourceCity = null;
    target.tvShangpaiDate = null;
    target.ivRegisterDate = null;
    target.tvCarbodyColor = null;
    target.llCarbodyColor = null;
    target.etGuohuCount = null;
    target.tvUseType = null;
    target.llUseType = null;
    target.tvInsuranceDate = null;
    target.ivInsuranceDate = null;
    target.tvAnnualInspectDate = null;
    target.ivAnnualInspect = null;
    target.tvCarBrand = null;
    target.llCarBrand = null;
    target.tvCarSeries = null;
    target.llCarSeries = null;
    target.tvCarModel = null;
    target.llCarModel = null;
    target.tvCarAge = null;
    target.llCarAge = null;
    target.tvChuchangDate = null;
    target.ivChuchang = null;
    target.tvCarBodyStyle = null;
    target.llCarBodyStyle = null;
    target.tvBsx = null;
    target.llBsx = null;
    target.tvPfbz = null;
    target.llPfbz = null;
    target.etPl = null;
    target.tvPlUnit = null;
    target.llPlUnit = null;
    target.tvGasType = null;
    target.llGasType = null;
    target.tvDriveType = null;
    target.llDriveType = null;
    target.tvCarGs = null;
    target.llCarGs = null;
    target.tvSeatCount = null;
    target.llSeatCount = null;
    target.etPalateNumber = null;
    target.etEngineNumber = null;
    target.tvJscColor = null;
    target.llJscColor = null;
    target.tvInsuranceCompany = null;
    target.llInsuranceCompany = null;
    // The radio buttons and groups are cleared like the other fields; their checked state lives
    // only in the views, so it is not kept here.
    target.rbGzszsChecked = null;
    target.rbGzszsUnchecked = null;
    target.rgGzsZs = null;
    target.rbVoucherChecked = null;
    target.rbVoucherUnchecked = null;
    target.rgNewcarVoucher = null;
    target.rbLicenseChecked = null;
    target.rbLicenseUnchecked = null;
    target.rgCarLicense = null;
    target.rbCertificateChecked = null;
    target.rbCertificateUnchecked = null;
    target.rgCarCertification = null;
    target.rbQzbxdChecked = null;
    target.rbQzbxdUnchecked = null;
    target.rgQzBxd = null;
    target.rbBykeyChecked = null;
    target.rbBykeyUnchecked = null;
    target.rgSecondKey = null;
    target.rbWclwfjlChecked = null;
    target.rbWclwfjlUnchecked = null;
    target.rgWclWfjl = null;
    target.rbSfcfChecked = null;
    target.rbSfcfUnchecked = null;
    target.rgSfCfdy = null;
    target.rbDpChecked = null;
    target.rbDpUnchecked = null;
    target.rgDp = null;
    target.rbCartaxChecked = null;
    target.rbCartaxUnchecked = null;
    target.rgCartaxReceipt = null;
    target.rbSybxChecked = null;
    target.rbSybxUnchecked = null;
    target.rgCommercialInsurance = null;
    // The eight photo slots are cleared the same way; this code keeps no copy of what they
    // display.
    target.tpdv01 = null;
    target.tpdv02 = null;
    target.tpdv03 = null;
    target.tpdv04 = null;
    target.tpdv05 = null;
    target.tpdv06 = null;
    target.tpdv07 = null;
    target.tpdv08 = null;
    target.ivGotoTop = null;
    target.llPhotoSelecter = null;
    target.svContent = null;
    // Clearing the root and scroll views drops the fragment's references to the top of the
    // hierarchy as well as its children.
    target.llRootView = null;
    target.tvChemenCount = null;
    target.llChemenCount = null;
    target.tvSccj = null;
    // The last reset matches the last lookup in the constructor; a field added to one list must be
    // added to the other.
    target.llSccj = null;
  }
}
