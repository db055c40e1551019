/*
 * Finds the join screen's top bar, submit button and channel ID field by id, assigns them to
 * JoinNewOrganizeActivity's fields, and clears them in unbind. A binding can be released only
 * once.
 */
package com.fentanex.er.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class JoinNewOrganizeActivity_ViewBinding implements Unbinder {
    private JoinNewOrganizeActivity target;

    @UiThread
    public JoinNewOrganizeActivity_ViewBinding(JoinNewOrganizeActivity target) {
        // Binds against the decor view, so the activity's content view must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinNewOrganizeActivity_ViewBinding(JoinNewOrganizeActivity target, View source) {
        this.target = target;

        target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.etChannelId = Utils.findRequiredViewAsType(source, R.id.et_channel_id, "field 'etChannelId'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinNewOrganizeActivity target = this.target;
        // Fails with IllegalStateException on a second call, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTopbar = null;
        target.btnSubmit = null;
        target.etChannelId = null;
    }
}
