/*
 * Connects DiPanCheckBCSM's annotated fields to their views and clears them again on unbind. The
 * constructor looks up each id under a root view, checks its type and stores it in the matching
 * field of the target. unbind nulls the same fields and the target reference, and works only once.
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

public class DiPanCheckBCSM_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private DiPanCheckBCSM target;

    @UiThread
    public DiPanCheckBCSM_ViewBinding(DiPanCheckBCSM target) {
        // With no root given, the window's decor view is searched, so setContentView must already
        // have run, as it does in initView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiPanCheckBCSM_ViewBinding(DiPanCheckBCSM target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view has another
        // type, so the layout must contain all 24 ids.
        target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
        // The 22 item views follow in id order, 155 to 176, the same ids initView uses as keys in
        // checkItemViews.
        target.bcsm155 = Utils.findRequiredViewAsType(source, R.id.bcsm_155, "field 'bcsm155'", BCSMCheckItemView.class);
        target.bcsm156 = Utils.findRequiredViewAsType(source, R.id.bcsm_156, "field 'bcsm156'", BCSMCheckItemView.class);
        target.bcsm157 = Utils.findRequiredViewAsType(source, R.id.bcsm_157, "field 'bcsm157'", BCSMCheckItemView.class);
        target.bcsm158 = Utils.findRequiredViewAsType(source, R.id.bcsm_158, "field 'bcsm158'", BCSMCheckItemView.class);
        target.bcsm159 = Utils.findRequiredViewAsType(source, R.id.bcsm_159, "field 'bcsm159'", BCSMCheckItemView.class);
        target.bcsm160 = Utils.findRequiredViewAsType(source, R.id.bcsm_160, "field 'bcsm160'", BCSMCheckItemView.class);
        target.bcsm161 = Utils.findRequiredViewAsType(source, R.id.bcsm_161, "field 'bcsm161'", BCSMCheckItemView.class);
        target.bcsm162 = Utils.findRequiredViewAsType(source, R.id.bcsm_162, "field 'bcsm162'", BCSMCheckItemView.class);
        target.bcsm163 = Utils.findRequiredViewAsType(source, R.id.bcsm_163, "field 'bcsm163'", BCSMCheckItemView.class);
        target.bcsm164 = Utils.findRequiredViewAsType(source, R.id.bcsm_164, "field 'bcsm164'", BCSMCheckItemView.class);
        target.bcsm165 = Utils.findRequiredViewAsType(source, R.id.bcsm_165, "field 'bcsm165'", BCSMCheckItemView.class);
        target.bcsm166 = Utils.findRequiredViewAsType(source, R.id.bcsm_166, "field 'bcsm166'", BCSMCheckItemView.class);
        target.bcsm167 = Utils.findRequiredViewAsType(source, R.id.bcsm_167, "field 'bcsm167'", BCSMCheckItemView.class);
        target.bcsm168 = Utils.findRequiredViewAsType(source, R.id.bcsm_168, "field 'bcsm168'", BCSMCheckItemView.class);
        target.bcsm169 = Utils.findRequiredViewAsType(source, R.id.bcsm_169, "field 'bcsm169'", BCSMCheckItemView.class);
        target.bcsm170 = Utils.findRequiredViewAsType(source, R.id.bcsm_170, "field 'bcsm170'", BCSMCheckItemView.class);
        target.bcsm171 = Utils.findRequiredViewAsType(source, R.id.bcsm_171, "field 'bcsm171'", BCSMCheckItemView.class);
        target.bcsm172 = Utils.findRequiredViewAsType(source, R.id.bcsm_172, "field 'bcsm172'", BCSMCheckItemView.class);
        target.bcsm173 = Utils.findRequiredViewAsType(source, R.id.bcsm_173, "field 'bcsm173'", BCSMCheckItemView.class);
        target.bcsm174 = Utils.findRequiredViewAsType(source, R.id.bcsm_174, "field 'bcsm174'", BCSMCheckItemView.class);
        target.bcsm175 = Utils.findRequiredViewAsType(source, R.id.bcsm_175, "field 'bcsm175'", BCSMCheckItemView.class);
        target.bcsm176 = Utils.findRequiredViewAsType(source, R.id.bcsm_176, "field 'bcsm176'", BCSMCheckItemView.class);
        target.activityDiPanCheckBcsm = Utils.findRequiredViewAsType(source, R.id.activity_di_pan_check_bcsm, "field 'activityDiPanCheckBcsm'", LinearLayout.class);
    }

    /**
     * Subclasses that override unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        DiPanCheckBCSM target = this.target;
        // A second unbind throws IllegalStateException rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first is what makes any later call fail at the check above.
        this.target = null;

        // After this, the activity's view fields are null, and any code that uses them sees null.
        target.vTopbar = null;
        target.bcsm155 = null;
        target.bcsm156 = null;
        target.bcsm157 = null;
        target.bcsm158 = null;
        target.bcsm159 = null;
        target.bcsm160 = null;
        target.bcsm161 = null;
        target.bcsm162 = null;
        target.bcsm163 = null;
        target.bcsm164 = null;
        target.bcsm165 = null;
        target.bcsm166 = null;
        target.bcsm167 = null;
        target.bcsm168 = null;
        target.bcsm169 = null;
        target.bcsm170 = null;
        target.bcsm171 = null;
        target.bcsm172 = null;
        target.bcsm173 = null;
        target.bcsm174 = null;
        target.bcsm175 = null;
        target.bcsm176 = null;
        target.activityDiPanCheckBcsm = null;
    }
}
