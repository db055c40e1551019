/*
 * Binds the top bar of EvaluateFragment by id when constructed and clears it on unbind. A missing
 * or mistyped view makes the constructor throw, and a second unbind throws because the stored
 * target is already null.
 */
package com.fentanex.er.fragment.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class EvaluateFragment_ViewBinding implements Unbinder {
    private EvaluateFragment target;

    @UiThread
    public EvaluateFragment_ViewBinding(EvaluateFragment target, View source) {
        this.target = target;

        target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTopbar = null;
    }
}
