/*
 * Connects CooperatorActivity's three annotated view fields to views in an inflated layout, and
 * later clears them. The constructor looks up each id inside source and casts it to the field's
 * type. unbind nulls those fields and the stored target, so calling it a second time throws
 * IllegalStateException.
 */
package com.fentanex.er.activity.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.SwipeRefreshView;
import com.fentanex.er.view.TopBar;

/**
 * ButterKnife自动构成
 */

public class CooperatorActivity_ViewBinding implements Unbinder {

    private CooperatorActivity target;

    @UiThread
    public CooperatorActivity_ViewBinding(CooperatorActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description in its message when the
        // id is absent from source, instead of leaving the field null.
        target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
        target.lvCooperatorList = Utils.findRequiredViewAsType(source, R.id.lv_cooperator_list, "field 'lvCooperatorList'", ListView.class);
        target.srvRefreshView = Utils.findRequiredViewAsType(source, R.id.srv_refresh_view, "field 'srvRefreshView'", SwipeRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CooperatorActivity target = this.target;
        // Reading and then nulling target makes unbind one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTopbar = null;
        target.lvCooperatorList = null;
        target.srvRefreshView = null;
    }
}
