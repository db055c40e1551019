/*
 * Connects the evaluation base-info form's views to the fields of an EvaluateBaseInfoFragment and
 * later releases them. The constructor looks up each view under the given source view by resource
 * id and assigns it to the matching field, so the fragment's fields can only be used after this
 * object is built. unbind reverses the work by setting the same fields to null and dropping the
 * stored target. Each binding can be unbound once; a second call fails.
 */
package com.fentanex.er.fragment.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.evaluate.TakePhotoDisplayView;

public class EvaluateBaseInfoFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields were filled. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private EvaluateBaseInfoFragment target;

    /**
     * Must run on the UI thread after the layout holding every listed id has been inflated under
     * source. Each lookup is required: if an id is absent from that view tree, or its view is not
     * of the stated class, Butter Knife throws, and the quoted field text names the fragment field
     * in the message.
     */
    @UiThread
    public EvaluateBaseInfoFragment_ViewBinding(EvaluateBaseInfoFragment target, View source) {
        this.target = target;

        // ivStar, ivStar1 and ivStar2 are separate image views bound from three distinct ids.
        // Their order here has no effect because each lookup is independent of the others.
        target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
        target.tvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'tvVinCode'", TextView.class);
        target.tvQueryVin = Utils.findRequiredViewAsType(source, R.id.tv_query_vin, "field 'tvQueryVin'", TextView.class);
        target.etVin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'etVin'", EditText.class);
        target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStar1'", ImageView.class);
        target.tvCarownerNameDesc = Utils.findRequiredViewAsType(source, R.id.tv_carowner_name_desc, "field 'tvCarownerNameDesc'", TextView.class);
        target.tvCarownerName = Utils.findRequiredViewAsType(source, R.id.tv_carowner_name, "field 'tvCarownerName'", TextView.class);
        target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'ivStar2'", ImageView.class);
        target.tvCarownerTelenumDesc = Utils.findRequiredViewAsType(source, R.id.tv_carowner_telenum_desc, "field 'tvCarownerTelenumDesc'", TextView.class);
        target.tvCarownerTelenum = Utils.findRequiredViewAsType(source, R.id.tv_carowner_telenum, "field 'tvCarownerTelenum'", TextView.class);
        target.tvUserRequire = Utils.findRequiredViewAsType(source, R.id.tv_user_require, "field 'tvUserRequire'", TextView.class);
        target.llUserRequire = Utils.findRequiredViewAsType(source, R.id.ll_user_require, "field 'llUserRequire'", LinearLayout.class);
        target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
        target.etContacter = Utils.findRequiredViewAsType(source, R.id.et_contacter, "field 'etContacter'", EditText.class);
        target.etContactTelenum = Utils.findRequiredViewAsType(source, R.id.et_contact_telenum, "field 'etContactTelenum'", EditText.class);
        target.tvEvaluateMethod = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_method, "field 'tvEvaluateMethod'", TextView.class);
        target.llEvaluateMethod = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_method, "field 'llEvaluateMethod'", LinearLayout.class);
        target.etExpectPrice = Utils.findRequiredViewAsType(source, R.id.et_expect_price, "field 'etExpectPrice'", EditText.class);
        target.tvExpectBrand = Utils.findRequiredViewAsType(source, R.id.tv_expect_brand, "field 'tvExpectBrand'", TextView.class);
        target.llExpectBrand = Utils.findRequiredViewAsType(source, R.id.ll_expect_brand, "field 'llExpectBrand'", LinearLayout.class);
        target.tvExpectCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_expect_car_series, "field 'tvExpectCarSeries'", TextView.class);
        target.llExpectCarSeries = Utils.findRequiredViewAsType(source, R.id.ll_expect_car_series, "field 'llExpectCarSeries'", LinearLayout.class);
        target.tvExpectCarModel = Utils.findRequiredViewAsType(source, R.id.tv_expect_car_model, "field 'tvExpectCarModel'", TextView.class);
        target.llExpectCarModel = Utils.findRequiredViewAsType(source, R.id.ll_expect_car_model, "field 'llExpectCarModel'", LinearLayout.class);
        target.tvEvaluateCode = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_code, "field 'tvEvaluateCode'", TextView.class);
        target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
        target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
        // The three TakePhotoDisplayView fields are project custom views. The class check is
        // against that type, so the layout must declare these ids with that view class or a
        // subclass.
        target.tpdvPalate = Utils.findRequiredViewAsType(source, R.id.tpdv_palate, "field 'tpdvPalate'", TakePhotoDisplayView.class);
        target.tpdvDriveLicense = Utils.findRequiredViewAsType(source, R.id.tpdv_drive_license, "field 'tpdvDriveLicense'", TakePhotoDisplayView.class);
        target.tpdvVin = Utils.findRequiredViewAsType(source, R.id.tpdv_vin, "field 'tpdvVin'", TakePhotoDisplayView.class);
    }

    /**
     * Marked CallSuper, so a subclass that overrides this must call it; otherwise the fields below
     * stay referenced after the view is gone.
     */
    @Override
    @CallSuper
    public void unbind() {
        EvaluateBaseInfoFragment target = this.target;
        // Guards against a second unbind. After the first call the stored target is null, so
        // calling again throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the fragment reachable for the field resets below after the stored
        // reference is cleared.
        this.target = null;

        // Every field set in the constructor is reset here, in the same order. A field added to
        // one list and not the other would either stay bound after unbind or never be filled.
        target.ivStar = null;
        target.tvVinCode = null;
        target.tvQueryVin = null;
        target.etVin = null;
        target.ivStar1 = null;
        target.tvCarownerNameDesc = null;
        target.tvCarownerName = null;
        target.ivStar2 = null;
        target.tvCarownerTelenumDesc = null;
        target.tvCarownerTelenum = null;
        target.tvUserRequire = null;
        target.llUserRequire = null;
        target.tvUserAddress = null;
        target.etContacter = null;
        target.etContactTelenum = null;
        target.tvEvaluateMethod = null;
        target.llEvaluateMethod = null;
        target.etExpectPrice = null;
        target.tvExpectBrand = null;
        target.llExpectBrand = null;
        target.tvExpectCarSeries = null;
        target.llExpectCarSeries = null;
        target.tvExpectCarModel = null;
        target.llExpectCarModel = null;
        target.tvEvaluateCode = null;
        target.ivGotoTop = null;
        target.tvNextStep = null;
        target.svContent = null;
        target.llRootView = null;
        target.tpdvPalate = null;
        target.tpdvDriveLicense = null;
        target.tpdvVin = null;
    }
}
