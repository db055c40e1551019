/*
 * Looks up the nine child views of an EvaluateCheckItemView2 by id, stores them in its
 * package-visible fields, and nulls them all on unbind. Every lookup uses
 * Utils.findRequiredViewAsType, so a missing id or a different widget class fails at bind time
 * instead of leaving a null field.
 */
package com.fentanex.er.view.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class EvaluateCheckItemView2_ViewBinding implements Unbinder {
  private EvaluateCheckItemView2 target;

  @UiThread
  public EvaluateCheckItemView2_ViewBinding(EvaluateCheckItemView2 target) {
    // Searches the target's own subtree for every id.
    this(target, target);
  }

  @UiThread
  public EvaluateCheckItemView2_ViewBinding(EvaluateCheckItemView2 target, View source) {
    // Kept so unbind can clear the same view and detect a second call.
    this.target = target;

    target.tvCheckItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_check_item_desc, "field 'tvCheckItemDesc'", TextView.class);
    target.tvIndexNumber = Utils.findRequiredViewAsType(source, R.id.tv_index_number, "field 'tvIndexNumber'", TextView.class);
    target.cbNone = Utils.findRequiredViewAsType(source, R.id.cb_none, "field 'cbNone'", CheckBox.class);
    target.cbLite = Utils.findRequiredViewAsType(source, R.id.cb_lite, "field 'cbLite'", CheckBox.class);
    target.cbHeavy = Utils.findRequiredViewAsType(source, R.id.cb_heavy, "field 'cbHeavy'", CheckBox.class);
    target.cbNeedFix = Utils.findRequiredViewAsType(source, R.id.cb_need_fix, "field 'cbNeedFix'", CheckBox.class);
    target.ibTakePhoto = Utils.findRequiredViewAsType(source, R.id.ib_take_photo, "field 'ibTakePhoto'", ImageButton.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    // Replaces the rootView the constructors took from inflate, which returns this view itself
    // when attaching, with the rl_content container; the XML background colour therefore lands on
    // that container.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateCheckItemView2 target = this.target;
    // Nulling target before the fields makes any later unbind throw, so the binding is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckItemDesc = null;
    target.tvIndexNumber = null;
    target.cbNone = null;
    target.cbLite = null;
    target.cbHeavy = null;
    target.cbNeedFix = null;
    target.ibTakePhoto = null;
    target.etRemarks = null;
    // After this the view's fields are null, so its methods must not be called once it is unbound.
    target.rootView = null;
  }
}
