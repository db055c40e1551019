/*
 * Binds the four row views of MenuNavigatorAdapter's holder to their ids and releases them again
 * through ButterKnife's Unbinder. The constructor fills each holder field with the view found
 * under its id, cast to the field's widget type. unbind clears those fields and drops the stored
 * holder, so it can run only once.
 */
package com.fentanex.er.adapter.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class MenuNavigatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuNavigatorAdapter.ViewHolder target;

  @UiThread
  public MenuNavigatorAdapter$ViewHolder_ViewBinding(MenuNavigatorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuNavigatorAdapter.ViewHolder target = this.target;
    // A second unbind finds the holder already dropped and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvItem = null;
    target.rlContainer = null;
    target.ivArrow = null;
  }
}
