/*
 * Connects a TakeCarPhotoFragment to the views of its layout and later disconnects it. The
 * constructor looks up each of the 27 views by resource id inside source, checks its class, and
 * stores it straight into the matching fragment field, so those fields must be visible to this
 * package. unbind reverses this by nulling the same fields. The held target reference also serves
 * as the bound or unbound flag, so the constructor must run first and unbind only once.
 */
package com.fentanex.er.fragment.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.evaluate.TakePhotoDisplayView;

public class TakeCarPhotoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null from construction until unbind, and null afterwards means
   * the bindings are already cleared.
   */
  private TakeCarPhotoFragment target;

  /**
   * Must run on the UI thread, with source being an inflated root that contains every id below.
   * findRequiredViewAsType throws IllegalStateException if an id is absent or its view is not of
   * the given class, and the quoted field name goes into that message.
   */
  @UiThread
  public TakeCarPhotoFragment_ViewBinding(TakeCarPhotoFragment target, View source) {
    this.target = target;

    target.tvPreviousStep = Utils.findRequiredViewAsType(source, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    // The twenty photo display slots are bound one by one, tpdv_01 to tpdv_20 into tpdv01 to
    // tpdv20. Adding a slot needs a layout id, a fragment field, a line here and a line in unbind.
    target.tpdv01 = Utils.findRequiredViewAsType(source, R.id.tpdv_01, "field 'tpdv01'", TakePhotoDisplayView.class);
    target.tpdv02 = Utils.findRequiredViewAsType(source, R.id.tpdv_02, "field 'tpdv02'", TakePhotoDisplayView.class);
    target.tpdv03 = Utils.findRequiredViewAsType(source, R.id.tpdv_03, "field 'tpdv03'", TakePhotoDisplayView.class);
    target.tpdv04 = Utils.findRequiredViewAsType(source, R.id.tpdv_04, "field 'tpdv04'", TakePhotoDisplayView.class);
    target.tpdv05 = Utils.findRequiredViewAsType(source, R.id.tpdv_05, "field 'tpdv05'", TakePhotoDisplayView.class);
    target.tpdv06 = Utils.findRequiredViewAsType(source, R.id.tpdv_06, "field 'tpdv06'", TakePhotoDisplayView.class);
    target.tpdv07 = Utils.findRequiredViewAsType(source, R.id.tpdv_07, "field 'tpdv07'", TakePhotoDisplayView.class);
    target.tpdv08 = Utils.findRequiredViewAsType(source, R.id.tpdv_08, "field 'tpdv08'", TakePhotoDisplayView.class);
    target.tpdv09 = Utils.findRequiredViewAsType(source, R.id.tpdv_09, "field 'tpdv09'", TakePhotoDisplayView.class);
    target.tpdv10 = Utils.findRequiredViewAsType(source, R.id.tpdv_10, "field 'tpdv10'", TakePhotoDisplayView.class);
    target.tpdv11 = Utils.findRequiredViewAsType(source, R.id.tpdv_11, "field 'tpdv11'", TakePhotoDisplayView.class);
    target.tpdv12 = Utils.findRequiredViewAsType(source, R.id.tpdv_12, "field 'tpdv12'", TakePhotoDisplayView.class);
    target.tpdv13 = Utils.findRequiredViewAsType(source, R.id.tpdv_13, "field 'tpdv13'", TakePhotoDisplayView.class);
    target.tpdv14 = Utils.findRequiredViewAsType(source, R.id.tpdv_14, "field 'tpdv14'", TakePhotoDisplayView.class);
    target.tpdv15 = Utils.findRequiredViewAsType(source, R.id.tpdv_15, "field 'tpdv15'", TakePhotoDisplayView.class);
    target.tpdv16 = Utils.findRequiredViewAsType(source, R.id.tpdv_16, "field 'tpdv16'", TakePhotoDisplayView.class);
    target.tpdv17 = Utils.findRequiredViewAsType(source, R.id.tpdv_17, "field 'tpdv17'", TakePhotoDisplayView.class);
    target.tpdv18 = Utils.findRequiredViewAsType(source, R.id.tpdv_18, "field 'tpdv18'", TakePhotoDisplayView.class);
    target.tpdv19 = Utils.findRequiredViewAsType(source, R.id.tpdv_19, "field 'tpdv19'", TakePhotoDisplayView.class);
    target.tpdv20 = Utils.findRequiredViewAsType(source, R.id.tpdv_20, "field 'tpdv20'", TakePhotoDisplayView.class);
    target.llLastPhoto = Utils.findRequiredViewAsType(source, R.id.ll_last_photo, "field 'llLastPhoto'", LinearLayout.class);
    target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
    // ScrollView and RelativeLayout must match the classes the layout actually declares for these
    // ids, or the type check fails when binding.
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  /**
   * Overrides must call super. A second call throws IllegalStateException because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    TakeCarPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the views are cleared, so the check above trips on any later
    // call, while the local still reaches the fragment for the clearing below.
    this.target = null;

    // Dropping every view reference lets the view tree be collected while the fragment object
    // lives on. After this the fragment must not use these fields until it is bound again.
    target.tvPreviousStep = null;
    target.tvNextStep = null;
    target.llBottomView = null;
    target.tpdv01 = null;
    target.tpdv02 = null;
    target.tpdv03 = null;
    target.tpdv04 = null;
    target.tpdv05 = null;
    target.tpdv06 = null;
    target.tpdv07 = null;
    target.tpdv08 = null;
    target.tpdv09 = null;
    target.tpdv10 = null;
    target.tpdv11 = null;
    target.tpdv12 = null;
    target.tpdv13 = null;
    target.tpdv14 = null;
    target.tpdv15 = null;
    target.tpdv16 = null;
    target.tpdv17 = null;
    target.tpdv18 = null;
    target.tpdv19 = null;
    target.tpdv20 = null;
    target.llLastPhoto = null;
    target.ivGotoTop = null;
    target.svContent = null;
    target.rlContent = null;
  }
}
