/*
 * Wires the fragment's bound fields to the views in the inflated layout and clears them again. The
 * constructor looks up each id in the given root view and casts it to the field's type. A view
 * that is missing or of the wrong type fails right there, naming the field. unbind nulls every
 * field and may run only once.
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

public class RoadTestCheckFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null so the binding can be cleared only
   * once.
   */
  private RoadTestCheckFragment target;

  @UiThread
  public RoadTestCheckFragment_ViewBinding(RoadTestCheckFragment target, View source) {
    this.target = target;

    // Each lookup is required: the layout must contain every id below with a matching view type.
    // The item ids 30 to 37 are the eight items the fragment indexes by id - 30.
    target.cbAllCheckOk = Utils.findRequiredViewAsType(source, R.id.cb_all_check_ok, "field 'cbAllCheckOk'", CheckBox.class);
    target.checkItem30 = Utils.findRequiredViewAsType(source, R.id.check_item_30, "field 'checkItem30'", EvaluateCheckItemView2.class);
    target.checkItem31 = Utils.findRequiredViewAsType(source, R.id.check_item_31, "field 'checkItem31'", EvaluateCheckItemView2.class);
    target.checkItem32 = Utils.findRequiredViewAsType(source, R.id.check_item_32, "field 'checkItem32'", EvaluateCheckItemView2.class);
    target.checkItem33 = Utils.findRequiredViewAsType(source, R.id.check_item_33, "field 'checkItem33'", EvaluateCheckItemView2.class);
    target.checkItem34 = Utils.findRequiredViewAsType(source, R.id.check_item_34, "field 'checkItem34'", EvaluateCheckItemView2.class);
    target.checkItem35 = Utils.findRequiredViewAsType(source, R.id.check_item_35, "field 'checkItem35'", EvaluateCheckItemView2.class);
    target.checkItem36 = Utils.findRequiredViewAsType(source, R.id.check_item_36, "field 'checkItem36'", EvaluateCheckItemView2.class);
    target.checkItem37 = Utils.findRequiredViewAsType(source, R.id.check_item_37, "field 'checkItem37'", EvaluateCheckItemView2.class);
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
    RoadTestCheckFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old layout be freed; the fragment must not touch
    // these fields until it binds again.
    target.cbAllCheckOk = null;
    target.checkItem30 = null;
    target.checkItem31 = null;
    target.checkItem32 = null;
    target.checkItem33 = null;
    target.checkItem34 = null;
    target.checkItem35 = null;
    target.checkItem36 = null;
    target.checkItem37 = null;
    target.rlBcsm = null;
    target.tvPreviousStep = null;
    target.tvNextStep = null;
    target.llContent = null;
    target.ivGotoTop = null;
    target.scContent = null;
  }
}
