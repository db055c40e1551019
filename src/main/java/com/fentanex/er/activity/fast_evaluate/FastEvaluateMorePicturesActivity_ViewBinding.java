/*
 * Binds the activity's top bar, its eight photo slot views and its scroll view by resource id, and
 * clears them again on unbind. The one-argument constructor delegates to the two-argument one with
 * the window's decor view as the lookup root, and unbind may run only once per binding.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.evaluate.TakePhotoDisplayView;

public class FastEvaluateMorePicturesActivity_ViewBinding implements Unbinder {
  private FastEvaluateMorePicturesActivity target;

  @UiThread
  public FastEvaluateMorePicturesActivity_ViewBinding(FastEvaluateMorePicturesActivity target) {
    // Looks views up in the window's decor view, so setContentView must run before binding, as
    // initLayout does.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the activity's fields directly, so those fields must not be private.
   */
  @UiThread
  public FastEvaluateMorePicturesActivity_ViewBinding(FastEvaluateMorePicturesActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.tpdv01 = Utils.findRequiredViewAsType(source, R.id.tpdv_01, "field 'tpdv01'", TakePhotoDisplayView.class);
    target.tpdv02 = Utils.findRequiredViewAsType(source, R.id.tpdv_02, "field 'tpdv02'", TakePhotoDisplayView.class);
    target.tpdv03 = Utils.findRequiredViewAsType(source, R.id.tpdv_03, "field 'tpdv03'", TakePhotoDisplayView.class);
    target.tpdv04 = Utils.findRequiredViewAsType(source, R.id.tpdv_04, "field 'tpdv04'", TakePhotoDisplayView.class);
    target.tpdv05 = Utils.findRequiredViewAsType(source, R.id.tpdv_05, "field 'tpdv05'", TakePhotoDisplayView.class);
    target.tpdv06 = Utils.findRequiredViewAsType(source, R.id.tpdv_06, "field 'tpdv06'", TakePhotoDisplayView.class);
    target.tpdv07 = Utils.findRequiredViewAsType(source, R.id.tpdv_07, "field 'tpdv07'", TakePhotoDisplayView.class);
    target.tpdv08 = Utils.findRequiredViewAsType(source, R.id.tpdv_08, "field 'tpdv08'", TakePhotoDisplayView.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastEvaluateMorePicturesActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity finds null.
    target.vTopbar = null;
    target.tpdv01 = null;
    target.tpdv02 = null;
    target.tpdv03 = null;
    target.tpdv04 = null;
    target.tpdv05 = null;
    target.tpdv06 = null;
    target.tpdv07 = null;
    target.tpdv08 = null;
    target.svContent = null;
  }
}
