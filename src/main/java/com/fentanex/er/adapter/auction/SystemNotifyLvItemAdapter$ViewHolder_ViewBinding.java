/*
 * Holds the four view references of a notification row holder: the constructor looks up each
 * required child of the row by id, casts it to its widget type and stores it in the holder. unbind
 * clears them and may succeed only once, because the first call drops the target reference and any
 * later call throws.
 */
package com.fentanex.er.adapter.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class SystemNotifyLvItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SystemNotifyLvItemAdapter.ViewHolder target;

    @UiThread
    public SystemNotifyLvItemAdapter$ViewHolder_ViewBinding(SystemNotifyLvItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception when the id is absent or the view has
        // another type, and the quoted field name appears in that message.
        target.tvNotifyType = Utils.findRequiredViewAsType(source, R.id.tv_notify_type, "field 'tvNotifyType'", TextView.class);
        target.tvContentDesc = Utils.findRequiredViewAsType(source, R.id.tv_content_desc, "field 'tvContentDesc'", TextView.class);
        target.ivIsNewMsg = Utils.findRequiredViewAsType(source, R.id.iv_is_new_msg, "field 'ivIsNewMsg'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemNotifyLvItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes a repeated unbind hit the guard above.
        this.target = null;

        target.tvNotifyType = null;
        target.tvContentDesc = null;
        target.ivIsNewMsg = null;
        target.tvTime = null;
    }
}
