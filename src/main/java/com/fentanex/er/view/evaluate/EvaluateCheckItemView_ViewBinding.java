/*
 * Binds the six child views of an EvaluateCheckItemView, including the MyRadioGroup behind its
 * checked state, into package-visible fields, and clears them on unbind. Lookups fail at once when
 * an id is absent or its view is not of the expected class, so the layout inflated in initViews
 * must supply all six.
 */
package com.fentanex.er.view.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.MyRadioGroup;

public class EvaluateCheckItemView_ViewBinding implements Unbinder {
  private EvaluateCheckItemView target;

  @UiThread
  public EvaluateCheckItemView_ViewBinding(EvaluateCheckItemView target) {
    // Uses the view itself as the root for every id lookup.
    this(target, target);
  }

  @UiThread
  public EvaluateCheckItemView_ViewBinding(EvaluateCheckItemView target, View source) {
    // Stored so unbind can reach the same view later.
    this.target = target;

    target.tvCheckItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_check_item_desc, "field 'tvCheckItemDesc'", TextView.class);
    target.tvIndexNumber = Utils.findRequiredViewAsType(source, R.id.tv_index_number, "field 'tvIndexNumber'", TextView.class);
    target.ibTakePhoto = Utils.findRequiredViewAsType(source, R.id.ib_take_photo, "field 'ibTakePhoto'", ImageButton.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.rgMultipleCheck = Utils.findRequiredViewAsType(source, R.id.rg_multiple_check, "field 'rgMultipleCheck'", MyRadioGroup.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateCheckItemView target = this.target;
    // Clearing target before the fields makes any later unbind throw, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckItemDesc = null;
    target.tvIndexNumber = null;
    target.ibTakePhoto = null;
    target.etRemarks = null;
    // With rgMultipleCheck null, getCheckedResult and setCurrentCheckedState must not be called
    // after unbind.
    target.rgMultipleCheck = null;
    target.rlContent = null;
  }
}
