/*
 * Looks up the top bar, the ten check item views and the root layout of
 * FunctionalityPartsCheckBCSM and stores them in the activity's fields, so the activity can read
 * them once the binding is built. unbind nulls the same fields and can run only once per instance.
 */
package com.fentanex.er.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.evaluate.BCSMCheckItemView;

public class FunctionalityPartsCheckBCSM_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private FunctionalityPartsCheckBCSM target;

  @UiThread
  public FunctionalityPartsCheckBCSM_ViewBinding(FunctionalityPartsCheckBCSM target) {
    // Searches from the decor view, so the whole window's view tree is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionalityPartsCheckBCSM_ViewBinding(FunctionalityPartsCheckBCSM target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw, with the quoted field name in the
    // message. The ten bcsm lookups below follow the same rule, so the layout must hold every id
    // from bcsm_177 to bcsm_186.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    target.bcsm177 = Utils.findRequiredViewAsType(source, R.id.bcsm_177, "field 'bcsm177'", BCSMCheckItemView.class);
    target.bcsm178 = Utils.findRequiredViewAsType(source, R.id.bcsm_178, "field 'bcsm178'", BCSMCheckItemView.class);
    target.bcsm179 = Utils.findRequiredViewAsType(source, R.id.bcsm_179, "field 'bcsm179'", BCSMCheckItemView.class);
    target.bcsm180 = Utils.findRequiredViewAsType(source, R.id.bcsm_180, "field 'bcsm180'", BCSMCheckItemView.class);
    target.bcsm181 = Utils.findRequiredViewAsType(source, R.id.bcsm_181, "field 'bcsm181'", BCSMCheckItemView.class);
    target.bcsm182 = Utils.findRequiredViewAsType(source, R.id.bcsm_182, "field 'bcsm182'", BCSMCheckItemView.class);
    target.bcsm183 = Utils.findRequiredViewAsType(source, R.id.bcsm_183, "field 'bcsm183'", BCSMCheckItemView.class);
    target.bcsm184 = Utils.findRequiredViewAsType(source, R.id.bcsm_184, "field 'bcsm184'", BCSMCheckItemView.class);
    target.bcsm185 = Utils.findRequiredViewAsType(source, R.id.bcsm_185, "field 'bcsm185'", BCSMCheckItemView.class);
    target.bcsm186 = Utils.findRequiredViewAsType(source, R.id.bcsm_186, "field 'bcsm186'", BCSMCheckItemView.class);
    target.activityFunctionalityPartsCheckBcsm = Utils.findRequiredViewAsType(source, R.id.activity_functionality_parts_check_bcsm, "field 'activityFunctionalityPartsCheckBcsm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionalityPartsCheckBCSM target = this.target;
    // Fails on a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be released while the binder object is still referenced.
    target.vTopbar = null;
    target.bcsm177 = null;
    target.bcsm178 = null;
    target.bcsm179 = null;
    target.bcsm180 = null;
    target.bcsm181 = null;
    target.bcsm182 = null;
    target.bcsm183 = null;
    target.bcsm184 = null;
    target.bcsm185 = null;
    target.bcsm186 = null;
    target.activityFunctionalityPartsCheckBcsm = null;
  }
}
