/*
 * Connects each view field of CarFrameworkBCSM to the view with the matching resource id, and
 * later clears those fields. ButterKnife.bind(this) in the activity reaches this class by its
 * name. The constructor looks up every bound field under one root view as soon as it runs. unbind
 * nulls those fields and drops the target, so the binding cannot be used again.
 */
package com.fentanex.er.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

/**
 * Implements Unbinder so whoever holds this binding can release the activity's views.
 */
public class CarFrameworkBCSM_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private CarFrameworkBCSM target;

  @UiThread
  public CarFrameworkBCSM_ViewBinding(CarFrameworkBCSM target) {
    // Uses the window's decor view as the search root, so every bound id must be in the content
    // view before binding; in the activity, setContentView runs just before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarFrameworkBCSM_ViewBinding(CarFrameworkBCSM target, View source) {
    // The target is stored before the lookups, so unbind can reach it later.
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws an exception whose
    // message carries the quoted field description. A layout change that drops or retypes a view
    // therefore fails at bind time, not later at first use.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.cbLite00 = Utils.findRequiredViewAsType(source, R.id.cb_lite_00, "field 'cbLite00'", CheckBox.class);
    target.cbHeavy00 = Utils.findRequiredViewAsType(source, R.id.cb_heavy_00, "field 'cbHeavy00'", CheckBox.class);
    target.cbFix00 = Utils.findRequiredViewAsType(source, R.id.cb_fix_00, "field 'cbFix00'", CheckBox.class);
    // Group layouts are bound like the boxes; the activity reads a box's parent and child
    // position, so each set of three boxes has to sit inside its group layout in the XML.
    target.llGroup0 = Utils.findRequiredViewAsType(source, R.id.ll_group0, "field 'llGroup0'", LinearLayout.class);
    target.cbLite01 = Utils.findRequiredViewAsType(source, R.id.cb_lite_01, "field 'cbLite01'", CheckBox.class);
    target.cbHeavy01 = Utils.findRequiredViewAsType(source, R.id.cb_heavy_01, "field 'cbHeavy01'", CheckBox.class);
    target.cbFix01 = Utils.findRequiredViewAsType(source, R.id.cb_fix_01, "field 'cbFix01'", CheckBox.class);
    target.llGroup1 = Utils.findRequiredViewAsType(source, R.id.ll_group1, "field 'llGroup1'", LinearLayout.class);
    target.cbLite02 = Utils.findRequiredViewAsType(source, R.id.cb_lite_02, "field 'cbLite02'", CheckBox.class);
    target.cbHeavy02 = Utils.findRequiredViewAsType(source, R.id.cb_heavy_02, "field 'cbHeavy02'", CheckBox.class);
    target.cbFix02 = Utils.findRequiredViewAsType(source, R.id.cb_fix_02, "field 'cbFix02'", CheckBox.class);
    target.llGroup2 = Utils.findRequiredViewAsType(source, R.id.ll_group2, "field 'llGroup2'", LinearLayout.class);
    target.cbLite03 = Utils.findRequiredViewAsType(source, R.id.cb_lite_03, "field 'cbLite03'", CheckBox.class);
    target.cbHeavy03 = Utils.findRequiredViewAsType(source, R.id.cb_heavy_03, "field 'cbHeavy03'", CheckBox.class);
    target.cbFix03 = Utils.findRequiredViewAsType(source, R.id.cb_fix_03, "field 'cbFix03'", CheckBox.class);
    target.llGroup3 = Utils.findRequiredViewAsType(source, R.id.ll_group3, "field 'llGroup3'", LinearLayout.class);
    target.cbLite04 = Utils.findRequiredViewAsType(source, R.id.cb_lite_04, "field 'cbLite04'", CheckBox.class);
    target.cbHeavy04 = Utils.findRequiredViewAsType(source, R.id.cb_heavy_04, "field 'cbHeavy04'", CheckBox.class);
    target.cbFix04 = Utils.findRequiredViewAsType(source, R.id.cb_fix_04, "field 'cbFix04'", CheckBox.class);
    target.llGroup4 = Utils.findRequiredViewAsType(source, R.id.ll_group4, "field 'llGroup4'", LinearLayout.class);
    target.cbLite05 = Utils.findRequiredViewAsType(source, R.id.cb_lite_05, "field 'cbLite05'", CheckBox.class);
    target.cbHeavy05 = Utils.findRequiredViewAsType(source, R.id.cb_heavy_05, "field 'cbHeavy05'", CheckBox.class);
    target.cbFix05 = Utils.findRequiredViewAsType(source, R.id.cb_fix_05, "field 'cbFix05'", CheckBox.class);
    target.llGroup5 = Utils.findRequiredViewAsType(source, R.id.ll_group5, "field 'llGroup5'", LinearLayout.class);
    target.cbLite06 = Utils.findRequiredViewAsType(source, R.id.cb_lite_06, "field 'cbLite06'", CheckBox.class);
    target.cbHeavy06 = Utils.findRequiredViewAsType(source, R.id.cb_heavy_06, "field 'cbHeavy06'", CheckBox.class);
    target.cbFix06 = Utils.findRequiredViewAsType(source, R.id.cb_fix_06, "field 'cbFix06'", CheckBox.class);
    target.llGroup6 = Utils.findRequiredViewAsType(source, R.id.ll_group6, "field 'llGroup6'", LinearLayout.class);
    target.cbLite07 = Utils.findRequiredViewAsType(source, R.id.cb_lite_07, "field 'cbLite07'", CheckBox.class);
    target.cbHeavy07 = Utils.findRequiredViewAsType(source, R.id.cb_heavy_07, "field 'cbHeavy07'", CheckBox.class);
    target.cbFix07 = Utils.findRequiredViewAsType(source, R.id.cb_fix_07, "field 'cbFix07'", CheckBox.class);
    target.llGroup7 = Utils.findRequiredViewAsType(source, R.id.ll_group7, "field 'llGroup7'", LinearLayout.class);
    target.cbLite08 = Utils.findRequiredViewAsType(source, R.id.cb_lite_08, "field 'cbLite08'", CheckBox.class);
    target.cbHeavy08 = Utils.findRequiredViewAsType(source, R.id.cb_heavy_08, "field 'cbHeavy08'", CheckBox.class);
    target.cbFix08 = Utils.findRequiredViewAsType(source, R.id.cb_fix_08, "field 'cbFix08'", CheckBox.class);
    target.llGroup8 = Utils.findRequiredViewAsType(source, R.id.ll_group8, "field 'llGroup8'", LinearLayout.class);
    target.cbLite09 = Utils.findRequiredViewAsType(source, R.id.cb_lite_09, "field 'cbLite09'", CheckBox.class);
    target.cbHeavy09 = Utils.findRequiredViewAsType(source, R.id.cb_heavy_09, "field 'cbHeavy09'", CheckBox.class);
    target.cbFix09 = Utils.findRequiredViewAsType(source, R.id.cb_fix_09, "field 'cbFix09'", CheckBox.class);
    target.llGroup9 = Utils.findRequiredViewAsType(source, R.id.ll_group9, "field 'llGroup9'", LinearLayout.class);
    // tvSave is bound as a TextView; the activity attaches its click listener only after this
    // binding has run.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.activityCarFrameworkBcsm = Utils.findRequiredViewAsType(source, R.id.activity_car_framework_bcsm, "field 'activityCarFrameworkBcsm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be nulled before the view fields are cleared.
    CarFrameworkBCSM target = this.target;
    // A second unbind finds the target already null and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, in the same order; after this, the activity's
    // view fields are null and any use of them fails.
    target.vTopbar = null;
    target.cbLite00 = null;
    target.cbHeavy00 = null;
    target.cbFix00 = null;
    target.llGroup0 = null;
    target.cbLite01 = null;
    target.cbHeavy01 = null;
    target.cbFix01 = null;
    target.llGroup1 = null;
    target.cbLite02 = null;
    target.cbHeavy02 = null;
    target.cbFix02 = null;
    target.llGroup2 = null;
    target.cbLite03 = null;
    target.cbHeavy03 = null;
    target.cbFix03 = null;
    target.llGroup3 = null;
    target.cbLite04 = null;
    target.cbHeavy04 = null;
    target.cbFix04 = null;
    target.llGroup4 = null;
    target.cbLite05 = null;
    target.cbHeavy05 = null;
    target.cbFix05 = null;
    target.llGroup5 = null;
    target.cbLite06 = null;
    target.cbHeavy06 = null;
    target.cbFix06 = null;
    target.llGroup6 = null;
    target.cbLite07 = null;
    target.cbHeavy07 = null;
    target.cbFix07 = null;
    target.llGroup7 = null;
    target.cbLite08 = null;
    target.cbHeavy08 = null;
    target.cbFix08 = null;
    target.llGroup8 = null;
    target.cbLite09 = null;
    target.cbHeavy09 = null;
    target.cbFix09 = null;
    target.llGroup9 = null;
    target.tvSave = null;
    // The last field cleared matches the last one bound; adding a bound view means adding both a
    // lookup above and a clearing line here.
    target.activityCarFrameworkBcsm = null;
  }
}
