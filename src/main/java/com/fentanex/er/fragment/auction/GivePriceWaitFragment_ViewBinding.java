/*
 * Butter Knife binding for GivePriceWaitFragment: the constructor finds the list, swipe layout and
 * empty view by id in the inflated root and assigns them to the fragment, failing if one is
 * missing or of the wrong type. unbind nulls those fields and forgets the target.
 */
package com.fentanex.er.fragment.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.SwipeLayout;

public class GivePriceWaitFragment_ViewBinding implements Unbinder {
    private GivePriceWaitFragment target;

    @UiThread
    public GivePriceWaitFragment_ViewBinding(GivePriceWaitFragment target, View source) {
        this.target = target;

        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
        target.llEmptyContentDisplay = Utils.findRequiredViewAsType(source, R.id.ll_empty_content, "field 'llEmptyContentDisplay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GivePriceWaitFragment target = this.target;
        // Calling unbind again finds target null and throws, so the bindings are cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeTarget = null;
        target.swipeLayout = null;
        target.llEmptyContentDisplay = null;
    }
}
