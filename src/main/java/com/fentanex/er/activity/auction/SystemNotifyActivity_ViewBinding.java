/*
 * Connects SystemNotifyActivity's six annotated view fields to views in an inflated layout and
 * clears them again. The constructor finds each id inside source and casts the result to the
 * field's type; a missing id makes findRequiredViewAsType throw with the quoted field description.
 * unbind nulls the fields and the stored target, so calling it twice throws IllegalStateException.
 */
package com.fentanex.er.activity.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.SwipeRefreshView;
import com.fentanex.er.view.TopBar;

public class SystemNotifyActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private SystemNotifyActivity target;

    @UiThread
    public SystemNotifyActivity_ViewBinding(SystemNotifyActivity target, View source) {
        this.target = target;

        target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
        // The layout's root carries an id and is bound like any other view.
        target.activitySystemNotify = Utils.findRequiredViewAsType(source, R.id.activity_system_notify, "field 'activitySystemNotify'", LinearLayout.class);
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.lvSystemInfoRecord = Utils.findRequiredViewAsType(source, R.id.lv_system_info_record, "field 'lvSystemInfoRecord'", ListView.class);
        // The quoted field name matches the activity's srvRefrshView field, so a failed lookup
        // reports it under that spelling.
        target.srvRefrshView = Utils.findRequiredViewAsType(source, R.id.srv_refrsh_view, "field 'srvRefrshView'", SwipeRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemNotifyActivity target = this.target;
        // The null check plus the reset below make unbind usable only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTopbar = null;
        target.activitySystemNotify = null;
        target.tvRemind = null;
        target.ivSearch = null;
        target.lvSystemInfoRecord = null;
        target.srvRefrshView = null;
    }
}
