/*
 * Fills AuctionFragment's five view fields from the inflated layout by id and clears them again on
 * unbind. Each lookup is required, so a layout that lacks one of these ids, or holds a view of the
 * wrong type, fails at bind time with an exception that names the field instead of leaving it
 * null. The binding holds the target until unbind, which nulls every field it set and may be
 * called only once.
 */
package com.fentanex.er.fragment.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class AuctionFragment_ViewBinding implements Unbinder {

    private AuctionFragment target;

    @UiThread
    public AuctionFragment_ViewBinding(AuctionFragment target, View source) {
        this.target = target;
        target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'",
                TopBar.class);
        target.tlJinpai = Utils.findRequiredViewAsType(source, R.id.tl_jinpai, "field " + "'tlJinpai'",
                TabLayout.class);
        target.vpFragJinpaiContent = Utils.findRequiredViewAsType(source, R.id.vp_frag_jinpai_content,
                "field " + "'vpFragJinpaiContent'", ViewPager.class);
        target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field " + "'tvItemCount'",
                TextView.class);
        // topView is bound as a plain View because AuctionFragment only changes its visibility.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AuctionFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first means a second unbind finds it null and throws.
        this.target = null;


        target.vTopbar = null;
        target.tlJinpai = null;
        target.vpFragJinpaiContent = null;
        target.tvItemCount = null;
        target.topView = null;
    }
}
