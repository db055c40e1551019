/*
 * Binds and releases the view fields of FunctionalityPartsCheckFragment, and ButterKnife.bind in
 * the fragment's initView finds this class by its name. The constructor looks up each id in the
 * inflated layout and assigns the matching field, and unbind sets the same fields back to null.
 * Every field the fragment reads in initData and initListener is assigned here.
 */
package com.fentanex.er.fragment.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.evaluate.EvaluateCheckItemView2;

public class FunctionalityPartsCheckFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the fields; setting it to null marks the binding as used up.
   */
  private FunctionalityPartsCheckFragment target;

  /**
   * Every lookup is required: findRequiredViewAsType throws when an id is missing from the layout
   * or its view has another type, naming the field in the message. A layout without one of the
   * thirteen check items therefore fails at bind time rather than later in initData.
   */
  @UiThread
  public FunctionalityPartsCheckFragment_ViewBinding(FunctionalityPartsCheckFragment target,
      View source) {
    this.target = target;

    target.cbAllCheckOk = Utils.findRequiredViewAsType(source, R.id.cb_all_check_ok, "field 'cbAllCheckOk'", CheckBox.class);
    target.checkItem47 = Utils.findRequiredViewAsType(source, R.id.check_item_47, "field 'checkItem47'", EvaluateCheckItemView2.class);
    target.checkItem48 = Utils.findRequiredViewAsType(source, R.id.check_item_48, "field 'checkItem48'", EvaluateCheckItemView2.class);
    target.checkItem49 = Utils.findRequiredViewAsType(source, R.id.check_item_49, "field 'checkItem49'", EvaluateCheckItemView2.class);
    target.checkItem50 = Utils.findRequiredViewAsType(source, R.id.check_item_50, "field 'checkItem50'", EvaluateCheckItemView2.class);
    target.checkItem51 = Utils.findRequiredViewAsType(source, R.id.check_item_51, "field 'checkItem51'", EvaluateCheckItemView2.class);
    target.checkItem52 = Utils.findRequiredViewAsType(source, R.id.check_item_52, "field 'checkItem52'", EvaluateCheckItemView2.class);
    target.checkItem53 = Utils.findRequiredViewAsType(source, R.id.check_item_53, "field 'checkItem53'", EvaluateCheckItemView2.class);
    target.checkItem54 = Utils.findRequiredViewAsType(source, R.id.check_item_54, "field 'checkItem54'", EvaluateCheckItemView2.class);
    target.checkItem55 = Utils.findRequiredViewAsType(source, R.id.check_item_55, "field 'checkItem55'", EvaluateCheckItemView2.class);
    target.checkItem56 = Utils.findRequiredViewAsType(source, R.id.check_item_56, "field 'checkItem56'", EvaluateCheckItemView2.class);
    target.checkItem57 = Utils.findRequiredViewAsType(source, R.id.check_item_57, "field 'checkItem57'", EvaluateCheckItemView2.class);
    target.checkItem58 = Utils.findRequiredViewAsType(source, R.id.check_item_58, "field 'checkItem58'", EvaluateCheckItemView2.class);
    target.checkItem59 = Utils.findRequiredViewAsType(source, R.id.check_item_59, "field 'checkItem59'", EvaluateCheckItemView2.class);
    target.rlBcsm = Utils.findRequiredViewAsType(source, R.id.rl_bcsm, "field 'rlBcsm'", RelativeLayout.class);
    target.tvPreviousStep = Utils.findRequiredViewAsType(source, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
    target.scContent = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionalityPartsCheckFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the fragment object may live on.
    // After this point the fragment must not use these fields.
    target.cbAllCheckOk = null;
    target.checkItem47 = null;
    target.checkItem48 = null;
    target.checkItem49 = null;
    target.checkItem50 = null;
    target.checkItem51 = null;
    target.checkItem52 = null;
    target.checkItem53 = null;
    target.checkItem54 = null;
    target.checkItem55 = null;
    target.checkItem56 = null;
    target.checkItem57 = null;
    target.checkItem58 = null;
    target.checkItem59 = null;
    target.rlBcsm = null;
    target.tvPreviousStep = null;
    target.tvNextStep = null;
    target.llContent = null;
    target.ivGotoTop = null;
    target.scContent = null;
  }
}
