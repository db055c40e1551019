/*
 * Binds NotifyFragment's five NotifyItemView fields and its topView to views looked up under
 * source, and clears all six in unbind. unbind works only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.fentanex.er.fragment.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.auction.NotifyItemView;

public class NotifyFragment_ViewBinding implements Unbinder {
    private NotifyFragment target;

    @UiThread
    public NotifyFragment_ViewBinding(NotifyFragment target, View source) {
        this.target = target;

        // Each of these ids must exist in source and be a NotifyItemView, or binding fails with an
        // error naming the quoted field.
        target.ntfiXunjia = Utils.findRequiredViewAsType(source, R.id.ntfi_xunjia, "field 'ntfiXunjia'", NotifyItemView.class);
        target.ntfiPaimai = Utils.findRequiredViewAsType(source, R.id.ntfi_paimai, "field 'ntfiPaimai'", NotifyItemView.class);
        target.ntfiDebiao = Utils.findRequiredViewAsType(source, R.id.ntfi_debiao, "field 'ntfiDebiao'", NotifyItemView.class);
        target.ntfiLiubiao = Utils.findRequiredViewAsType(source, R.id.ntfi_liubiao, "field 'ntfiLiubiao'", NotifyItemView.class);
        target.ntfi_yuzhan = Utils.findRequiredViewAsType(source, R.id.ntfi_yuzhan, "field 'ntfi_yuzhan'", NotifyItemView.class);
        // topView is assigned without a class check, unlike the item views above.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NotifyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ntfiXunjia = null;
        target.ntfiPaimai = null;
        target.ntfiDebiao = null;
        target.ntfiLiubiao = null;
        target.ntfi_yuzhan = null;
        target.topView = null;
    }
}
