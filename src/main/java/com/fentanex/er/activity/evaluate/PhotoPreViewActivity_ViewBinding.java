/*
 * Binds the top bar, preview image and root layout of PhotoPreViewActivity by id from its window,
 * and nulls them again on unbind, which may run only once.
 */
package com.fentanex.er.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class PhotoPreViewActivity_ViewBinding implements Unbinder {
  private PhotoPreViewActivity target;

  @UiThread
  public PhotoPreViewActivity_ViewBinding(PhotoPreViewActivity target) {
    // The decor view is the search root, covering the activity's entire window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoPreViewActivity_ViewBinding(PhotoPreViewActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has another type; the quoted name appears in that
    // error.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    target.activityPhotoPreView = Utils.findRequiredViewAsType(source, R.id.activity_photo_pre_view, "field 'activityPhotoPreView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoPreViewActivity target = this.target;
    // A repeated unbind fails here, as target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.ivPreview = null;
    target.activityPhotoPreView = null;
  }
}
