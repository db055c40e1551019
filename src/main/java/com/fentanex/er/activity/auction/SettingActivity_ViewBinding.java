/*
 * Connects thirteen annotated view fields of SettingActivity to views found in an inflated layout,
 * and clears them again. The constructor looks up each id inside source and casts the result to
 * the field's type; a missing id makes findRequiredViewAsType throw with the quoted field
 * description. unbind nulls every field and the stored target, which makes it callable once; a
 * second call throws IllegalStateException.
 */
package com.fentanex.er.activity.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

/**
 * ButterKnife build
 */

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as already
     * cleared.
     */
    private SettingActivity target;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // Each lookup stands alone, so their order has no effect; a view of another class than the
        // one named fails the cast inside findRequiredViewAsType.
        target.rlCheckNewVersion = Utils.findRequiredViewAsType(source, R.id.rl_check_new_version, "field 'rlCheckNewVersion'", RelativeLayout.class);
        target.rlClearCache = Utils.findRequiredViewAsType(source, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
        target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
        target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
        target.llAuctionSetting = Utils.findRequiredViewAsType(source, R.id.ll_auction_setting, "field 'llAuctionSetting'", LinearLayout.class);
        target.rlEvaluateClearCache = Utils.findRequiredViewAsType(source, R.id.rl_evaluate_clear_cache, "field 'rlEvaluateClearCache'", RelativeLayout.class);
        target.tvEvaluateExit = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_exit, "field 'tvEvaluateExit'", TextView.class);
        target.llEvaluateSetting = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_setting, "field 'llEvaluateSetting'", LinearLayout.class);
        // The layout's root has an id too and is bound like any other view.
        target.activitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'activitySetting'", LinearLayout.class);
        target.rlUploadedCar = Utils.findRequiredViewAsType(source, R.id.rl_uploaded_car, "field 'rlUploadedCar'", RelativeLayout.class);
        target.rlFastCheckVersion = Utils.findRequiredViewAsType(source, R.id.rl_fast_check_version, "field 'rlFastCheckVersion'", RelativeLayout.class);
        target.rlFastClearCache = Utils.findRequiredViewAsType(source, R.id.rl_fast_clear_cache, "field 'rlFastClearCache'", RelativeLayout.class);
        target.llFastSetting = Utils.findRequiredViewAsType(source, R.id.ll_fast_setting, "field 'llFastSetting'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // Taking target into a local before nulling the field lets the rest of the method clear
        // the activity's fields after the guard has been set.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's references to the layout's views.
        target.rlCheckNewVersion = null;
        target.rlClearCache = null;
        target.tvExit = null;
        target.vTopbar = null;
        target.llAuctionSetting = null;
        target.rlEvaluateClearCache = null;
        target.tvEvaluateExit = null;
        target.llEvaluateSetting = null;
        target.activitySetting = null;
        target.rlUploadedCar = null;
        target.rlFastCheckVersion = null;
        target.rlFastClearCache = null;
        target.llFastSetting = null;
    }
}
