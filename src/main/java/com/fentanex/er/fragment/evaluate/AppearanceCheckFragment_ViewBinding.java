/*
 * Finds the views of an appearance-check fragment in its inflated layout and stores them in that
 * fragment's fields, then clears those fields again on unbind. The constructor binds every field
 * once from the given root view. unbind nulls the same fields together with the held target, so a
 * second unbind call throws instead of running silently. Both are annotated for use on the UI
 * thread.
 */
package com.fentanex.er.fragment.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class AppearanceCheckFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only while bindings are live; unbind sets it to null, and that null is how
   * a repeated unbind is detected.
   */
  private AppearanceCheckFragment target;

  @UiThread
  public AppearanceCheckFragment_ViewBinding(AppearanceCheckFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and the quoted field description is used in that error message.
    target.tvPreviousStep = Utils.findRequiredViewAsType(source, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    // The six problem-description radio buttons are bound one by one, and their RadioGroup is
    // bound separately after them.
    target.rbHua = Utils.findRequiredViewAsType(source, R.id.rb_hua, "field 'rbHua'", RadioButton.class);
    target.rbBian = Utils.findRequiredViewAsType(source, R.id.rb_bian, "field 'rbBian'", RadioButton.class);
    target.rbXiu = Utils.findRequiredViewAsType(source, R.id.rb_xiu, "field 'rbXiu'", RadioButton.class);
    target.rbLie = Utils.findRequiredViewAsType(source, R.id.rb_lie, "field 'rbLie'", RadioButton.class);
    target.rbAo = Utils.findRequiredViewAsType(source, R.id.rb_ao, "field 'rbAo'", RadioButton.class);
    target.rbFix = Utils.findRequiredViewAsType(source, R.id.rb_fix, "field 'rbFix'", RadioButton.class);
    target.rgProblemDesc = Utils.findRequiredViewAsType(source, R.id.rg_problem_desc, "field 'rgProblemDesc'", RadioGroup.class);
    // The three size radio buttons and their group rgSize are bound the same way as the
    // problem-description set above.
    target.rbSize100 = Utils.findRequiredViewAsType(source, R.id.rb_size_100, "field 'rbSize100'", RadioButton.class);
    target.rbSize200 = Utils.findRequiredViewAsType(source, R.id.rb_size_200, "field 'rbSize200'", RadioButton.class);
    target.rbSize300 = Utils.findRequiredViewAsType(source, R.id.rb_size_300, "field 'rbSize300'", RadioButton.class);
    target.rgSize = Utils.findRequiredViewAsType(source, R.id.rg_size, "field 'rgSize'", RadioGroup.class);
    target.ivDisplay = Utils.findRequiredViewAsType(source, R.id.iv_display, "field 'ivDisplay'", ImageView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.rlBcsm = Utils.findRequiredViewAsType(source, R.id.rl_bcsm, "field 'rlBcsm'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the view fields below can
    // still be nulled through it.
    AppearanceCheckFragment target = this.target;
    // Calling unbind twice fails here, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound view lets the fragment drop its references to a layout that is being
    // torn down.
    target.tvPreviousStep = null;
    target.tvNextStep = null;
    target.llBottomView = null;
    target.rbHua = null;
    target.rbBian = null;
    target.rbXiu = null;
    target.rbLie = null;
    target.rbAo = null;
    target.rbFix = null;
    target.rgProblemDesc = null;
    target.rbSize100 = null;
    target.rbSize200 = null;
    target.rbSize300 = null;
    target.rgSize = null;
    target.ivDisplay = null;
    target.rlContainer = null;
    target.rlBcsm = null;
  }
}
