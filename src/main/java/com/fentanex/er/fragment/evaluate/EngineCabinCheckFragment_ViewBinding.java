/*
 * Binds the fragment's view fields to views found by id in its inflated layout, as ButterKnife
 * does when the fragment calls ButterKnife.bind, and clears them again on unbind. The constructor
 * sets all sixteen fields from the source view; unbind nulls the same fields and the stored
 * target.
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

public class EngineCabinCheckFragment_ViewBinding implements Unbinder {
  private EngineCabinCheckFragment target;

  @UiThread
  public EngineCabinCheckFragment_ViewBinding(EngineCabinCheckFragment target, View source) {
    this.target = target;

    target.cbAllCheckOk = Utils.findRequiredViewAsType(source, R.id.cb_all_check_ok, "field 'cbAllCheckOk'", CheckBox.class);
    target.checkItem1 = Utils.findRequiredViewAsType(source, R.id.check_item_1, "field 'checkItem1'", EvaluateCheckItemView2.class);
    target.checkItem2 = Utils.findRequiredViewAsType(source, R.id.check_item_2, "field 'checkItem2'", EvaluateCheckItemView2.class);
    target.checkItem3 = Utils.findRequiredViewAsType(source, R.id.check_item_3, "field 'checkItem3'", EvaluateCheckItemView2.class);
    target.checkItem4 = Utils.findRequiredViewAsType(source, R.id.check_item_4, "field 'checkItem4'", EvaluateCheckItemView2.class);
    target.checkItem5 = Utils.findRequiredViewAsType(source, R.id.check_item_5, "field 'checkItem5'", EvaluateCheckItemView2.class);
    target.checkItem6 = Utils.findRequiredViewAsType(source, R.id.check_item_6, "field 'checkItem6'", EvaluateCheckItemView2.class);
    target.checkItem7 = Utils.findRequiredViewAsType(source, R.id.check_item_7, "field 'checkItem7'", EvaluateCheckItemView2.class);
    target.checkItem8 = Utils.findRequiredViewAsType(source, R.id.check_item_8, "field 'checkItem8'", EvaluateCheckItemView2.class);
    target.checkItem9 = Utils.findRequiredViewAsType(source, R.id.check_item_9, "field 'checkItem9'", EvaluateCheckItemView2.class);
    target.checkItem10 = Utils.findRequiredViewAsType(source, R.id.check_item_10, "field 'checkItem10'", EvaluateCheckItemView2.class);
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
    EngineCabinCheckFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the fragment is no longer held by this binding
    // once unbind returns.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of the layout it was bound
    // to.
    target.cbAllCheckOk = null;
    target.checkItem1 = null;
    target.checkItem2 = null;
    target.checkItem3 = null;
    target.checkItem4 = null;
    target.checkItem5 = null;
    target.checkItem6 = null;
    target.checkItem7 = null;
    target.checkItem8 = null;
    target.checkItem9 = null;
    target.checkItem10 = null;
    target.rlBcsm = null;
    target.tvPreviousStep = null;
    target.tvNextStep = null;
    target.llContent = null;
    target.ivGotoTop = null;
    target.scContent = null;
  }
}
