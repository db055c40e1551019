/*
 * Fills the three view fields of a YearAndMonthPickerView from a source view and clears them again
 * on unbind. Each lookup is required, so a missing or wrongly typed view fails during construction
 * instead of later.
 */
package com.fentanex.er.view.fast_evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.MyRadioGroup;
import com.fentanex.er.view.TabTitle;

public class YearAndMonthPickerView_ViewBinding implements Unbinder {
  private YearAndMonthPickerView target;

  @UiThread
  public YearAndMonthPickerView_ViewBinding(YearAndMonthPickerView target) {
    // The target serves as its own source because it is the view that holds these children.
    this(target, target);
  }

  @UiThread
  public YearAndMonthPickerView_ViewBinding(YearAndMonthPickerView target, View source) {
    this.target = target;

    target.ttSwitch = Utils.findRequiredViewAsType(source, R.id.tt_switch, "field 'ttSwitch'", TabTitle.class);
    target.rgButtonList = Utils.findRequiredViewAsType(source, R.id.rg_button_list, "field 'rgButtonList'", MyRadioGroup.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearAndMonthPickerView target = this.target;
    // unbind may run only once; the target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttSwitch = null;
    target.rgButtonList = null;
    target.llContent = null;
  }
}
