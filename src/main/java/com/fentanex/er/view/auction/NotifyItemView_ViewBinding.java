/*
 * Binding for NotifyItemView that assigns its six bound child views from a source view and nulls
 * them on unbind; the badge and the drawables are set up elsewhere in the view.
 */
package com.fentanex.er.view.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

/**
 * 通知项
 */

public class NotifyItemView_ViewBinding implements Unbinder {
  private NotifyItemView target;

  @UiThread
  public NotifyItemView_ViewBinding(NotifyItemView target) {
    // Searches the target's own hierarchy.
    this(target, target);
  }

  @UiThread
  public NotifyItemView_ViewBinding(NotifyItemView target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing or has the wrong class, so notify_item_layout
    // must contain all six; the quoted string names the field in that error.
    target.ivLeftImg = Utils.findRequiredViewAsType(source, R.id.iv_left_img, "field 'ivLeftImg'", ImageView.class);
    target.flLeftImg = Utils.findRequiredViewAsType(source, R.id.fl_left_img, "field 'flLeftImg'", RelativeLayout.class);
    target.ivArrowGuide = Utils.findRequiredViewAsType(source, R.id.iv_arrow_guide, "field 'ivArrowGuide'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyItemView target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, so calling the view's setters, such as setDescAndTime, would
    // fail.
    target.ivLeftImg = null;
    target.flLeftImg = null;
    target.ivArrowGuide = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvLastTime = null;
  }
}
