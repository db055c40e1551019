/*
 * Fills DriveCabinCheckBCSM's top bar, its 34 check-item fields bcsm85 to bcsm118 and its root
 * layout by looking each id up in a view tree, and nulls them all again in unbind. The
 * one-argument constructor searches the activity window's decor view, so the content layout has to
 * be set before binding. Each lookup throws if its view is absent or of another type, with the
 * quoted field name in the message. unbind works once per binding; a second call throws.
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

public class DriveCabinCheckBCSM_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the binding as used
   * up.
   */
  private DriveCabinCheckBCSM target;

  /**
   * Searches the whole window, so every view from the activity's content layout can be found.
   */
  @UiThread
  public DriveCabinCheckBCSM_ViewBinding(DriveCabinCheckBCSM target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view; each bound id has to exist somewhere inside it.
   */
  @UiThread
  public DriveCabinCheckBCSM_ViewBinding(DriveCabinCheckBCSM target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class in one step, so a type
    // mismatch in the layout fails here instead of at first use.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    // Field suffixes match the layout ids and the keys DriveCabinCheckBCSM.initView puts in its
    // map, so a check item added to the layout needs a field, a line here and a line in unbind.
    target.bcsm85 = Utils.findRequiredViewAsType(source, R.id.bcsm_85, "field 'bcsm85'", BCSMCheckItemView.class);
    target.bcsm86 = Utils.findRequiredViewAsType(source, R.id.bcsm_86, "field 'bcsm86'", BCSMCheckItemView.class);
    target.bcsm87 = Utils.findRequiredViewAsType(source, R.id.bcsm_87, "field 'bcsm87'", BCSMCheckItemView.class);
    target.bcsm88 = Utils.findRequiredViewAsType(source, R.id.bcsm_88, "field 'bcsm88'", BCSMCheckItemView.class);
    target.bcsm89 = Utils.findRequiredViewAsType(source, R.id.bcsm_89, "field 'bcsm89'", BCSMCheckItemView.class);
    target.bcsm90 = Utils.findRequiredViewAsType(source, R.id.bcsm_90, "field 'bcsm90'", BCSMCheckItemView.class);
    target.bcsm91 = Utils.findRequiredViewAsType(source, R.id.bcsm_91, "field 'bcsm91'", BCSMCheckItemView.class);
    target.bcsm92 = Utils.findRequiredViewAsType(source, R.id.bcsm_92, "field 'bcsm92'", BCSMCheckItemView.class);
    target.bcsm93 = Utils.findRequiredViewAsType(source, R.id.bcsm_93, "field 'bcsm93'", BCSMCheckItemView.class);
    target.bcsm94 = Utils.findRequiredViewAsType(source, R.id.bcsm_94, "field 'bcsm94'", BCSMCheckItemView.class);
    target.bcsm95 = Utils.findRequiredViewAsType(source, R.id.bcsm_95, "field 'bcsm95'", BCSMCheckItemView.class);
    target.bcsm96 = Utils.findRequiredViewAsType(source, R.id.bcsm_96, "field 'bcsm96'", BCSMCheckItemView.class);
    target.bcsm97 = Utils.findRequiredViewAsType(source, R.id.bcsm_97, "field 'bcsm97'", BCSMCheckItemView.class);
    target.bcsm98 = Utils.findRequiredViewAsType(source, R.id.bcsm_98, "field 'bcsm98'", BCSMCheckItemView.class);
    target.bcsm99 = Utils.findRequiredViewAsType(source, R.id.bcsm_99, "field 'bcsm99'", BCSMCheckItemView.class);
    target.bcsm100 = Utils.findRequiredViewAsType(source, R.id.bcsm_100, "field 'bcsm100'", BCSMCheckItemView.class);
    target.bcsm101 = Utils.findRequiredViewAsType(source, R.id.bcsm_101, "field 'bcsm101'", BCSMCheckItemView.class);
    target.bcsm102 = Utils.findRequiredViewAsType(source, R.id.bcsm_102, "field 'bcsm102'", BCSMCheckItemView.class);
    target.bcsm103 = Utils.findRequiredViewAsType(source, R.id.bcsm_103, "field 'bcsm103'", BCSMCheckItemView.class);
    target.bcsm104 = Utils.findRequiredViewAsType(source, R.id.bcsm_104, "field 'bcsm104'", BCSMCheckItemView.class);
    target.bcsm105 = Utils.findRequiredViewAsType(source, R.id.bcsm_105, "field 'bcsm105'", BCSMCheckItemView.class);
    target.bcsm106 = Utils.findRequiredViewAsType(source, R.id.bcsm_106, "field 'bcsm106'", BCSMCheckItemView.class);
    target.bcsm107 = Utils.findRequiredViewAsType(source, R.id.bcsm_107, "field 'bcsm107'", BCSMCheckItemView.class);
    target.bcsm108 = Utils.findRequiredViewAsType(source, R.id.bcsm_108, "field 'bcsm108'", BCSMCheckItemView.class);
    target.bcsm109 = Utils.findRequiredViewAsType(source, R.id.bcsm_109, "field 'bcsm109'", BCSMCheckItemView.class);
    target.bcsm110 = Utils.findRequiredViewAsType(source, R.id.bcsm_110, "field 'bcsm110'", BCSMCheckItemView.class);
    target.bcsm111 = Utils.findRequiredViewAsType(source, R.id.bcsm_111, "field 'bcsm111'", BCSMCheckItemView.class);
    target.bcsm112 = Utils.findRequiredViewAsType(source, R.id.bcsm_112, "field 'bcsm112'", BCSMCheckItemView.class);
    target.bcsm113 = Utils.findRequiredViewAsType(source, R.id.bcsm_113, "field 'bcsm113'", BCSMCheckItemView.class);
    target.bcsm114 = Utils.findRequiredViewAsType(source, R.id.bcsm_114, "field 'bcsm114'", BCSMCheckItemView.class);
    target.bcsm115 = Utils.findRequiredViewAsType(source, R.id.bcsm_115, "field 'bcsm115'", BCSMCheckItemView.class);
    target.bcsm116 = Utils.findRequiredViewAsType(source, R.id.bcsm_116, "field 'bcsm116'", BCSMCheckItemView.class);
    target.bcsm117 = Utils.findRequiredViewAsType(source, R.id.bcsm_117, "field 'bcsm117'", BCSMCheckItemView.class);
    target.bcsm118 = Utils.findRequiredViewAsType(source, R.id.bcsm_118, "field 'bcsm118'", BCSMCheckItemView.class);
    // Each lookup is independent, so their order does not change the result.
    target.activityDriveCabinCheckBcsm = Utils.findRequiredViewAsType(source, R.id.activity_drive_cabin_check_bcsm, "field 'activityDriveCabinCheckBcsm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriveCabinCheckBCSM target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding no longer refers to the
    // activity once unbind returns.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; activity code that reads
    // them after this gets null.
    target.vTopbar = null;
    target.bcsm85 = null;
    target.bcsm86 = null;
    target.bcsm87 = null;
    target.bcsm88 = null;
    target.bcsm89 = null;
    target.bcsm90 = null;
    target.bcsm91 = null;
    target.bcsm92 = null;
    target.bcsm93 = null;
    target.bcsm94 = null;
    target.bcsm95 = null;
    target.bcsm96 = null;
    target.bcsm97 = null;
    target.bcsm98 = null;
    target.bcsm99 = null;
    target.bcsm100 = null;
    target.bcsm101 = null;
    target.bcsm102 = null;
    target.bcsm103 = null;
    target.bcsm104 = null;
    target.bcsm105 = null;
    target.bcsm106 = null;
    target.bcsm107 = null;
    target.bcsm108 = null;
    target.bcsm109 = null;
    target.bcsm110 = null;
    target.bcsm111 = null;
    target.bcsm112 = null;
    target.bcsm113 = null;
    target.bcsm114 = null;
    target.bcsm115 = null;
    target.bcsm116 = null;
    target.bcsm117 = null;
    target.bcsm118 = null;
    target.activityDriveCabinCheckBcsm = null;
  }
}
