/*
 * ButterKnife binding for StartCheckBCSMActivity. The constructor finds each field's view under a
 * root view and assigns it to the activity. unbind sets those fields back to null.
 * ButterKnife.bind in initView creates this binding right after setContentView, so the layout is
 * already present when the lookups run.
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

public class StartCheckBCSMActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind. A null value means the bindings were already cleared.
     */
    private StartCheckBCSMActivity target;

    @UiThread
    public StartCheckBCSMActivity_ViewBinding(StartCheckBCSMActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole content view
        // set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartCheckBCSMActivity_ViewBinding(StartCheckBCSMActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is missing or the view has the
        // wrong type. The quoted field name is used in that error message.
        target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
        // Each id bcsm_119 to bcsm_142 goes to the field with the same number. These are the 24
        // views StartCheckBCSMActivity puts into checkedItemViews.
        target.bcsm119 = Utils.findRequiredViewAsType(source, R.id.bcsm_119, "field 'bcsm119'", BCSMCheckItemView.class);
        target.bcsm120 = Utils.findRequiredViewAsType(source, R.id.bcsm_120, "field 'bcsm120'", BCSMCheckItemView.class);
        target.bcsm121 = Utils.findRequiredViewAsType(source, R.id.bcsm_121, "field 'bcsm121'", BCSMCheckItemView.class);
        target.bcsm122 = Utils.findRequiredViewAsType(source, R.id.bcsm_122, "field 'bcsm122'", BCSMCheckItemView.class);
        target.bcsm123 = Utils.findRequiredViewAsType(source, R.id.bcsm_123, "field 'bcsm123'", BCSMCheckItemView.class);
        target.bcsm124 = Utils.findRequiredViewAsType(source, R.id.bcsm_124, "field 'bcsm124'", BCSMCheckItemView.class);
        target.bcsm125 = Utils.findRequiredViewAsType(source, R.id.bcsm_125, "field 'bcsm125'", BCSMCheckItemView.class);
        target.bcsm126 = Utils.findRequiredViewAsType(source, R.id.bcsm_126, "field 'bcsm126'", BCSMCheckItemView.class);
        target.bcsm127 = Utils.findRequiredViewAsType(source, R.id.bcsm_127, "field 'bcsm127'", BCSMCheckItemView.class);
        target.bcsm128 = Utils.findRequiredViewAsType(source, R.id.bcsm_128, "field 'bcsm128'", BCSMCheckItemView.class);
        target.bcsm129 = Utils.findRequiredViewAsType(source, R.id.bcsm_129, "field 'bcsm129'", BCSMCheckItemView.class);
        target.bcsm130 = Utils.findRequiredViewAsType(source, R.id.bcsm_130, "field 'bcsm130'", BCSMCheckItemView.class);
        target.bcsm131 = Utils.findRequiredViewAsType(source, R.id.bcsm_131, "field 'bcsm131'", BCSMCheckItemView.class);
        target.bcsm132 = Utils.findRequiredViewAsType(source, R.id.bcsm_132, "field 'bcsm132'", BCSMCheckItemView.class);
        target.bcsm133 = Utils.findRequiredViewAsType(source, R.id.bcsm_133, "field 'bcsm133'", BCSMCheckItemView.class);
        target.bcsm134 = Utils.findRequiredViewAsType(source, R.id.bcsm_134, "field 'bcsm134'", BCSMCheckItemView.class);
        target.bcsm135 = Utils.findRequiredViewAsType(source, R.id.bcsm_135, "field 'bcsm135'", BCSMCheckItemView.class);
        target.bcsm136 = Utils.findRequiredViewAsType(source, R.id.bcsm_136, "field 'bcsm136'", BCSMCheckItemView.class);
        target.bcsm137 = Utils.findRequiredViewAsType(source, R.id.bcsm_137, "field 'bcsm137'", BCSMCheckItemView.class);
        target.bcsm138 = Utils.findRequiredViewAsType(source, R.id.bcsm_138, "field 'bcsm138'", BCSMCheckItemView.class);
        target.bcsm139 = Utils.findRequiredViewAsType(source, R.id.bcsm_139, "field 'bcsm139'", BCSMCheckItemView.class);
        target.bcsm140 = Utils.findRequiredViewAsType(source, R.id.bcsm_140, "field 'bcsm140'", BCSMCheckItemView.class);
        target.bcsm141 = Utils.findRequiredViewAsType(source, R.id.bcsm_141, "field 'bcsm141'", BCSMCheckItemView.class);
        target.bcsm142 = Utils.findRequiredViewAsType(source, R.id.bcsm_142, "field 'bcsm142'", BCSMCheckItemView.class);
        // The root LinearLayout of the check screen's layout.
        target.activityStartCheckBcsm = Utils.findRequiredViewAsType(source, R.id.activity_start_check_bcsm, "field 'activityStartCheckBcsm'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and then cleared first. A second call then finds null and
        // throws IllegalStateException instead of clearing the fields again.
        StartCheckBCSMActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the bound fields are cleared here. The activity's checkedItemViews map is not
        // touched by unbind.
        target.vTopbar = null;
        target.bcsm119 = null;
        target.bcsm120 = null;
        target.bcsm121 = null;
        target.bcsm122 = null;
        target.bcsm123 = null;
        target.bcsm124 = null;
        target.bcsm125 = null;
        target.bcsm126 = null;
        target.bcsm127 = null;
        target.bcsm128 = null;
        target.bcsm129 = null;
        target.bcsm130 = null;
        target.bcsm131 = null;
        target.bcsm132 = null;
        target.bcsm133 = null;
        target.bcsm134 = null;
        target.bcsm135 = null;
        target.bcsm136 = null;
        target.bcsm137 = null;
        target.bcsm138 = null;
        target.bcsm139 = null;
        target.bcsm140 = null;
        target.bcsm141 = null;
        target.bcsm142 = null;
        target.activityStartCheckBcsm = null;
    }
}
