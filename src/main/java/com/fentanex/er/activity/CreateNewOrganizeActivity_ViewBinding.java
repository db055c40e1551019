/*
 * Connects the widgets of the organization-creation form to fields of CreateNewOrganizeActivity,
 * and later releases them. A constructor looks up each of thirty-four widgets by resource id
 * inside a source view, checks its class and stores it directly into the matching activity field.
 * unbind then sets every one of those fields back to null. The binding keeps the activity in
 * target between the two steps, so construction comes first and unbind may run only once.
 */
package com.fentanex.er.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release the view references
 * through that interface.
 */
public class CreateNewOrganizeActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind and null afterwards, which
     * is how unbind detects a second call.
     */
    private CreateNewOrganizeActivity target;

    /**
     * Uses the window's decor view as the search root, so every lookup covers the whole activity
     * layout. The activity's content view must already be set, or the required lookups below fail.
     */
    @UiThread
    public CreateNewOrganizeActivity_ViewBinding(CreateNewOrganizeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets the caller choose the root to search. Every widget id below has to exist under source.
     */
    @UiThread
    public CreateNewOrganizeActivity_ViewBinding(CreateNewOrganizeActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws IllegalStateException, naming the quoted field, if
        // the id is absent or the view is not of the requested class. A layout change that drops
        // or retypes any of these widgets therefore stops binding at the first mismatch.
        target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
        target.etCompanyFullName = Utils.findRequiredViewAsType(source, R.id.et_company_full_name, "field 'etCompanyFullName'", EditText.class);
        target.etCompanyShortName = Utils.findRequiredViewAsType(source, R.id.et_company_short_name, "field 'etCompanyShortName'", EditText.class);
        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
        target.ivProvinceSelect = Utils.findRequiredViewAsType(source, R.id.iv_province_select, "field 'ivProvinceSelect'", ImageView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.ivCitySelect = Utils.findRequiredViewAsType(source, R.id.iv_city_select, "field 'ivCitySelect'", ImageView.class);
        target.tvZoneSelect = Utils.findRequiredViewAsType(source, R.id.tv_zone_select, "field 'tvZoneSelect'", TextView.class);
        target.ivZoneSelect = Utils.findRequiredViewAsType(source, R.id.iv_zone_select, "field 'ivZoneSelect'", ImageView.class);
        target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
        target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
        target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
        target.ivCarbrandSelect = Utils.findRequiredViewAsType(source, R.id.iv_carbrand_select, "field 'ivCarbrandSelect'", ImageView.class);
        target.tvSjXz = Utils.findRequiredViewAsType(source, R.id.tv_sj_xz, "field 'tvSjXz'", TextView.class);
        target.ivSjxzSelect = Utils.findRequiredViewAsType(source, R.id.iv_sjxz_select, "field 'ivSjxzSelect'", ImageView.class);
        target.cbYwMk = Utils.findRequiredViewAsType(source, R.id.cb_yw_mk, "field 'cbYwMk'", CheckBox.class);
        target.cbJkMk = Utils.findRequiredViewAsType(source, R.id.cb_jk_mk, "field 'cbJkMk'", CheckBox.class);
        target.cbCsMk = Utils.findRequiredViewAsType(source, R.id.cb_cs_mk, "field 'cbCsMk'", CheckBox.class);
        target.cbFastEvaluate = Utils.findRequiredViewAsType(source, R.id.cb_fast_evaluate, "field 'cbFastEvaluate'", CheckBox.class);
        target.etRecommendCode = Utils.findRequiredViewAsType(source, R.id.et_recommend_code, "field 'etRecommendCode'", EditText.class);
        target.etBusinessLicenseCode = Utils.findRequiredViewAsType(source, R.id.et_business_license_code, "field 'etBusinessLicenseCode'", EditText.class);
        target.ivBusinessLicensePhotoSelect = Utils.findRequiredViewAsType(source, R.id.iv_business_license_photo_select, "field 'ivBusinessLicensePhotoSelect'", ImageView.class);
        target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
        target.btnRequireSubmit = Utils.findRequiredViewAsType(source, R.id.btn_require_submit, "field 'btnRequireSubmit'", Button.class);
        // The root layout id is looked up like any other widget, so the searched view must contain
        // the root itself, as the decor view does.
        target.activityCreateNewOrganize = Utils.findRequiredViewAsType(source, R.id.activity_create_new_organize, "field 'activityCreateNewOrganize'", LinearLayout.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
        target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
        target.llSelectProvince = Utils.findRequiredViewAsType(source, R.id.ll_select_province, "field 'llSelectProvince'", LinearLayout.class);
        target.llCitySelect = Utils.findRequiredViewAsType(source, R.id.ll_city_select, "field 'llCitySelect'", LinearLayout.class);
        target.llZoneSelect = Utils.findRequiredViewAsType(source, R.id.ll_zone_select, "field 'llZoneSelect'", LinearLayout.class);
        target.llCarBrandSelect = Utils.findRequiredViewAsType(source, R.id.ll_car_brand_select, "field 'llCarBrandSelect'", LinearLayout.class);
        target.llSjxzSelect = Utils.findRequiredViewAsType(source, R.id.ll_sjxz_select, "field 'llSjxzSelect'", LinearLayout.class);
        target.etCarDealerCode = Utils.findRequiredViewAsType(source, R.id.et_car_dealer_code, "field 'etCarDealerCode'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    }

    /**
     * May run at most once, and the annotation requires any override to call this implementation.
     */
    @Override
    @CallSuper
    public void unbind() {
        CreateNewOrganizeActivity target = this.target;
        // A second call finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the binding's own reference first, so this object no longer keeps the activity
        // reachable.
        this.target = null;

        // Each field set in the constructor is cleared here. A widget added to the constructor
        // needs a matching line in this list, or the activity keeps that view after unbind.
        target.vTopbar = null;
        target.etCompanyFullName = null;
        target.etCompanyShortName = null;
        target.tvProvince = null;
        target.ivProvinceSelect = null;
        target.tvCity = null;
        target.ivCitySelect = null;
        target.tvZoneSelect = null;
        target.ivZoneSelect = null;
        target.etContacts = null;
        target.etContactNumber = null;
        target.tvCarBrand = null;
        target.ivCarbrandSelect = null;
        target.tvSjXz = null;
        target.ivSjxzSelect = null;
        target.cbYwMk = null;
        target.cbJkMk = null;
        target.cbCsMk = null;
        target.cbFastEvaluate = null;
        target.etRecommendCode = null;
        target.etBusinessLicenseCode = null;
        target.ivBusinessLicensePhotoSelect = null;
        target.ivGotoTop = null;
        target.btnRequireSubmit = null;
        target.activityCreateNewOrganize = null;
        target.svContent = null;
        target.ivBusinessLicense = null;
        target.llSelectProvince = null;
        target.llCitySelect = null;
        target.llZoneSelect = null;
        target.llCarBrandSelect = null;
        target.llSjxzSelect = null;
        target.etCarDealerCode = null;
        target.etAddress = null;
    }
}
