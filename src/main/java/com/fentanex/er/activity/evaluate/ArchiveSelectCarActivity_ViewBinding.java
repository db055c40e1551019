/*
 * Connects ArchiveSelectCarActivity's view fields to views under a root, and clears them again.
 * The one-argument constructor roots the search at the activity's window decor view. The
 * two-argument constructor finds each id, checks its class and assigns the field. unbind forgets
 * the activity, nulls each of those fields, and may run only once.
 */
package com.fentanex.er.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class ArchiveSelectCarActivity_ViewBinding implements Unbinder {
  private ArchiveSelectCarActivity target;

  @UiThread
  public ArchiveSelectCarActivity_ViewBinding(ArchiveSelectCarActivity target) {
    // The content view must be set before this runs, since every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchiveSelectCarActivity_ViewBinding(ArchiveSelectCarActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched class throws here, with the quoted field name in the message.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.llBottomOpt = Utils.findRequiredViewAsType(source, R.id.ll_bottom_opt, "field 'llBottomOpt'", LinearLayout.class);
    target.cbAdd = Utils.findRequiredViewAsType(source, R.id.cb_add, "field 'cbAdd'", CheckBox.class);
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
    target.horiScrollView = Utils.findRequiredViewAsType(source, R.id.hori_scroll_view, "field 'horiScrollView'", HorizontalScrollView.class);
    target.activityArchiveSelectCar = Utils.findRequiredViewAsType(source, R.id.activity_archive_select_car, "field 'activityArchiveSelectCar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchiveSelectCarActivity target = this.target;
    // Repeating unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.vTopbar = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    target.llBottomOpt = null;
    target.cbAdd = null;
    target.lvContent = null;
    target.horiScrollView = null;
    target.activityArchiveSelectCar = null;
  }
}
