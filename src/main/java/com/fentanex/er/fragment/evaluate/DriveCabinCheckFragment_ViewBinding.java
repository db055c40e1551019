/*
 * Connects each annotated view field of DriveCabinCheckFragment to its view inside the given root,
 * looked up by resource id. The constructor does all the lookups at once; each must find a view of
 * the declared type, otherwise Utils.findRequiredViewAsType throws, naming the field in its
 * message. unbind undoes this by clearing every field and dropping the fragment reference, so it
 * works only once.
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

public class DriveCabinCheckFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the fields; null once unbound.
   */
  private DriveCabinCheckFragment target;

  @UiThread
  public DriveCabinCheckFragment_ViewBinding(DriveCabinCheckFragment target, View source) {
    this.target = target;

    // The string names the field for the error raised when the view is missing or of another type.
    target.cbAllCheckOk = Utils.findRequiredViewAsType(source, R.id.cb_all_check_ok, "field 'cbAllCheckOk'", CheckBox.class);
    target.checkItem11 = Utils.findRequiredViewAsType(source, R.id.check_item_11, "field 'checkItem11'", EvaluateCheckItemView2.class);
    target.checkItem12 = Utils.findRequiredViewAsType(source, R.id.check_item_12, "field 'checkItem12'", EvaluateCheckItemView2.class);
    target.checkItem13 = Utils.findRequiredViewAsType(source, R.id.check_item_13, "field 'checkItem13'", EvaluateCheckItemView2.class);
    target.checkItem14 = Utils.findRequiredViewAsType(source, R.id.check_item_14, "field 'checkItem14'", EvaluateCheckItemView2.class);
    target.checkItem15 = Utils.findRequiredViewAsType(source, R.id.check_item_15, "field 'checkItem15'", EvaluateCheckItemView2.class);
    target.checkItem16 = Utils.findRequiredViewAsType(source, R.id.check_item_16, "field 'checkItem16'", EvaluateCheckItemView2.class);
    target.checkItem17 = Utils.findRequiredViewAsType(source, R.id.check_item_17, "field 'checkItem17'", EvaluateCheckItemView2.class);
    target.checkItem18 = Utils.findRequiredViewAsType(source, R.id.check_item_18, "field 'checkItem18'", EvaluateCheckItemView2.class);
    target.checkItem19 = Utils.findRequiredViewAsType(source, R.id.check_item_19, "field 'checkItem19'", EvaluateCheckItemView2.class);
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
    DriveCabinCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields means the fragment no longer holds the views after unbinding.
    target.cbAllCheckOk = null;
    target.checkItem11 = null;
    target.checkItem12 = null;
    target.checkItem13 = null;
    target.checkItem14 = null;
    target.checkItem15 = null;
    target.checkItem16 = null;
    target.checkItem17 = null;
    target.checkItem18 = null;
    target.checkItem19 = null;
    target.rlBcsm = null;
    target.tvPreviousStep = null;
    target.tvNextStep = null;
    target.llContent = null;
    target.ivGotoTop = null;
    target.scContent = null;
  }
}
