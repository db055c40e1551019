/*
 * Looks up each of the fragment's bound views by id in the inflated layout and assigns it to the
 * matching field; unbind clears those fields again. findRequiredViewAsType fails when a view is
 * missing or has the wrong type, naming the field in its message. The constructor needs the
 * inflated layout, and unbind can succeed only once.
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

public class StartCheckFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind knows which fragment to clear; set to null once unbind runs.
   */
  private StartCheckFragment target;

  @UiThread
  public StartCheckFragment_ViewBinding(StartCheckFragment target, View source) {
    this.target = target;

    // Every id from check_item_20 to check_item_29 has to exist in the layout, otherwise
    // construction throws before the fragment builds its list of items.
    target.cbAllCheckOk = Utils.findRequiredViewAsType(source, R.id.cb_all_check_ok, "field 'cbAllCheckOk'", CheckBox.class);
    target.checkItem20 = Utils.findRequiredViewAsType(source, R.id.check_item_20, "field 'checkItem20'", EvaluateCheckItemView2.class);
    target.checkItem21 = Utils.findRequiredViewAsType(source, R.id.check_item_21, "field 'checkItem21'", EvaluateCheckItemView2.class);
    target.checkItem22 = Utils.findRequiredViewAsType(source, R.id.check_item_22, "field 'checkItem22'", EvaluateCheckItemView2.class);
    target.checkItem23 = Utils.findRequiredViewAsType(source, R.id.check_item_23, "field 'checkItem23'", EvaluateCheckItemView2.class);
    target.checkItem24 = Utils.findRequiredViewAsType(source, R.id.check_item_24, "field 'checkItem24'", EvaluateCheckItemView2.class);
    target.checkItem25 = Utils.findRequiredViewAsType(source, R.id.check_item_25, "field 'checkItem25'", EvaluateCheckItemView2.class);
    target.checkItem26 = Utils.findRequiredViewAsType(source, R.id.check_item_26, "field 'checkItem26'", EvaluateCheckItemView2.class);
    target.checkItem27 = Utils.findRequiredViewAsType(source, R.id.check_item_27, "field 'checkItem27'", EvaluateCheckItemView2.class);
    target.checkItem28 = Utils.findRequiredViewAsType(source, R.id.check_item_28, "field 'checkItem28'", EvaluateCheckItemView2.class);
    target.checkItem29 = Utils.findRequiredViewAsType(source, R.id.check_item_29, "field 'checkItem29'", EvaluateCheckItemView2.class);
    target.rlBcsm = Utils.findRequiredViewAsType(source, R.id.rl_bcsm, "field 'rlBcsm'", RelativeLayout.class);
    target.tvPreviousStep = Utils.findRequiredViewAsType(source, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
    target.scContent = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", ScrollView.class);
  }

  /**
   * Clears the fragment's view references so the views can be released while the fragment object
   * lives on.
   */
  @Override
  @CallSuper
  public void unbind() {
    StartCheckFragment target = this.target;
    // A second call throws instead of doing nothing, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the fragment.
    this.target = null;

    // Fragment code that reads these fields after unbind gets null.
    target.cbAllCheckOk = null;
    target.checkItem20 = null;
    target.checkItem21 = null;
    target.checkItem22 = null;
    target.checkItem23 = null;
    target.checkItem24 = null;
    target.checkItem25 = null;
    target.checkItem26 = null;
    target.checkItem27 = null;
    target.checkItem28 = null;
    target.checkItem29 = null;
    target.rlBcsm = null;
    target.tvPreviousStep = null;
    target.tvNextStep = null;
    target.llContent = null;
    target.ivGotoTop = null;
    target.scContent = null;
  }
}
