/*
 * Binds ArchiveFragment's top bar, tab layout, pager and top spacer view from the inflated layout,
 * and nulls them on unbind. A second unbind throws because the target is cleared first.
 */
package com.fentanex.er.fragment.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class ArchiveFragment_ViewBinding implements Unbinder {
  private ArchiveFragment target;

  @UiThread
  public ArchiveFragment_ViewBinding(ArchiveFragment target, View source) {
    this.target = target;

    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.tlArchive = Utils.findRequiredViewAsType(source, R.id.tl_archive, "field 'tlArchive'", TabLayout.class);
    target.vpEvaluateArchive = Utils.findRequiredViewAsType(source, R.id.vp_evaluate_archive, "field 'vpEvaluateArchive'", ViewPager.class);
    // topView is a plain View field, so the untyped lookup is used; it still throws if the id is
    // missing.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchiveFragment target = this.target;
    // Repeated unbind is rejected here rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopbar = null;
    target.tlArchive = null;
    target.vpEvaluateArchive = null;
    target.topView = null;
  }
}
