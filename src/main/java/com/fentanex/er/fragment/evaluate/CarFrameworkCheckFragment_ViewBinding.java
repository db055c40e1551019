/*
 * Connects the views of the framework-check layout to fields of CarFrameworkCheckFragment, and
 * later releases them. The constructor looks up each view by id in the given root view and writes
 * it into the fragment's package-visible field. unbind nulls those same fields, so the fragment
 * holds no views once its view is gone. unbind must follow the constructor and works once per
 * binding, because the held target also serves as the "still bound" flag.
 */
package com.fentanex.er.fragment.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.evaluate.CarFrameworkCheckItemView;
import com.fentanex.er.view.evaluate.ColourImageBaseLayerView;

public class CarFrameworkCheckFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled; non-null means the binding is live, and null means unbind
     * has already run.
     */
    private CarFrameworkCheckFragment target;

    @UiThread
    public CarFrameworkCheckFragment_ViewBinding(CarFrameworkCheckFragment target, View source) {
        this.target = target;

        target.rlImgLevelContainer = Utils.findRequiredViewAsType(source, R.id.rl_img_level_container, "field 'rlImgLevelContainer'", RelativeLayout.class);
        // The fifteen check items are bound one per id, cfciv_1 through cfciv_15. Adding another
        // one needs an id in the layout, a field in the fragment, a line here and a line in
        // unbind.
        target.cfciv1 = Utils.findRequiredViewAsType(source, R.id.cfciv_1, "field 'cfciv1'", CarFrameworkCheckItemView.class);
        target.cfciv2 = Utils.findRequiredViewAsType(source, R.id.cfciv_2, "field 'cfciv2'", CarFrameworkCheckItemView.class);
        target.cfciv3 = Utils.findRequiredViewAsType(source, R.id.cfciv_3, "field 'cfciv3'", CarFrameworkCheckItemView.class);
        target.cfciv4 = Utils.findRequiredViewAsType(source, R.id.cfciv_4, "field 'cfciv4'", CarFrameworkCheckItemView.class);
        target.cfciv5 = Utils.findRequiredViewAsType(source, R.id.cfciv_5, "field 'cfciv5'", CarFrameworkCheckItemView.class);
        target.cfciv6 = Utils.findRequiredViewAsType(source, R.id.cfciv_6, "field 'cfciv6'", CarFrameworkCheckItemView.class);
        target.cfciv7 = Utils.findRequiredViewAsType(source, R.id.cfciv_7, "field 'cfciv7'", CarFrameworkCheckItemView.class);
        target.cfciv8 = Utils.findRequiredViewAsType(source, R.id.cfciv_8, "field 'cfciv8'", CarFrameworkCheckItemView.class);
        target.cfciv9 = Utils.findRequiredViewAsType(source, R.id.cfciv_9, "field 'cfciv9'", CarFrameworkCheckItemView.class);
        target.cfciv10 = Utils.findRequiredViewAsType(source, R.id.cfciv_10, "field 'cfciv10'", CarFrameworkCheckItemView.class);
        target.cfciv11 = Utils.findRequiredViewAsType(source, R.id.cfciv_11, "field 'cfciv11'", CarFrameworkCheckItemView.class);
        target.cfciv12 = Utils.findRequiredViewAsType(source, R.id.cfciv_12, "field 'cfciv12'", CarFrameworkCheckItemView.class);
        target.cfciv13 = Utils.findRequiredViewAsType(source, R.id.cfciv_13, "field 'cfciv13'", CarFrameworkCheckItemView.class);
        target.cfciv14 = Utils.findRequiredViewAsType(source, R.id.cfciv_14, "field 'cfciv14'", CarFrameworkCheckItemView.class);
        target.cfciv15 = Utils.findRequiredViewAsType(source, R.id.cfciv_15, "field 'cfciv15'", CarFrameworkCheckItemView.class);
        target.rlBzsm = Utils.findRequiredViewAsType(source, R.id.rl_bzsm, "field 'rlBzsm'", RelativeLayout.class);
        target.rlBcsm = Utils.findRequiredViewAsType(source, R.id.rl_bcsm, "field 'rlBcsm'", RelativeLayout.class);
        target.tvPreviousStep = Utils.findRequiredViewAsType(source, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
        target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
        // The field name differs from its id iv_layer_container; the quoted string only feeds the
        // error message.
        target.ivContainer = Utils.findRequiredViewAsType(source, R.id.iv_layer_container, "field 'ivContainer'", ColourImageBaseLayerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarFrameworkCheckFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the guard above treats this binding as spent from now on.
        this.target = null;

        // Nulling every bound field lets the old view hierarchy be collected while the fragment
        // instance lives on.
        target.rlImgLevelContainer = null;
        target.cfciv1 = null;
        target.cfciv2 = null;
        target.cfciv3 = null;
        target.cfciv4 = null;
        target.cfciv5 = null;
        target.cfciv6 = null;
        target.cfciv7 = null;
        target.cfciv8 = null;
        target.cfciv9 = null;
        target.cfciv10 = null;
        target.cfciv11 = null;
        target.cfciv12 = null;
        target.cfciv13 = null;
        target.cfciv14 = null;
        target.cfciv15 = null;
        target.rlBzsm = null;
        target.rlBcsm = null;
        target.tvPreviousStep = null;
        target.tvNextStep = null;
        target.ivContainer = null;
    }
}
