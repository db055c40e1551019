/*
 * Connects the fragment's annotated view fields to views in its layout and later releases them.
 * The constructor looks up each id in the given root view, requires the view to exist with the
 * stated type, and stores it in the target's field. unbind nulls the same fields and drops the
 * target, so calling it a second time throws IllegalStateException.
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

public class DiPanCheckFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind relies on this.
   */
  private DiPanCheckFragment target;

  @UiThread
  public DiPanCheckFragment_ViewBinding(DiPanCheckFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is missing from the layout or
    // its view has a different type, so the layout must contain all sixteen ids.
    target.cbAllCheckOk = Utils.findRequiredViewAsType(source, R.id.cb_all_check_ok, "field 'cbAllCheckOk'", CheckBox.class);
    target.checkItem38 = Utils.findRequiredViewAsType(source, R.id.check_item_38, "field 'checkItem38'", EvaluateCheckItemView2.class);
    target.checkItem39 = Utils.findRequiredViewAsType(source, R.id.check_item_39, "field 'checkItem39'", EvaluateCheckItemView2.class);
    target.checkItem40 = Utils.findRequiredViewAsType(source, R.id.check_item_40, "field 'checkItem40'", EvaluateCheckItemView2.class);
    target.checkItem41 = Utils.findRequiredViewAsType(source, R.id.check_item_41, "field 'checkItem41'", EvaluateCheckItemView2.class);
    target.checkItem42 = Utils.findRequiredViewAsType(source, R.id.check_item_42, "field 'checkItem42'", EvaluateCheckItemView2.class);
    target.checkItem43 = Utils.findRequiredViewAsType(source, R.id.check_item_43, "field 'checkItem43'", EvaluateCheckItemView2.class);
    target.checkItem44 = Utils.findRequiredViewAsType(source, R.id.check_item_44, "field 'checkItem44'", EvaluateCheckItemView2.class);
    target.checkItem45 = Utils.findRequiredViewAsType(source, R.id.check_item_45, "field 'checkItem45'", EvaluateCheckItemView2.class);
    target.checkItem46 = Utils.findRequiredViewAsType(source, R.id.check_item_46, "field 'checkItem46'", EvaluateCheckItemView2.class);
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
    DiPanCheckFragment target = this.target;
    // Guards against a double unbind, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the fragment's references to the views.
    target.cbAllCheckOk = null;
    target.checkItem38 = null;
    target.checkItem39 = null;
    target.checkItem40 = null;
    target.checkItem41 = null;
    target.checkItem42 = null;
    target.checkItem43 = null;
    target.checkItem44 = null;
    target.checkItem45 = null;
    target.checkItem46 = null;
    target.rlBcsm = null;
    target.tvPreviousStep = null;
    target.tvNextStep = null;
    target.llContent = null;
    target.ivGotoTop = null;
    target.scContent = null;
  }
}
