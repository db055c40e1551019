/*
 * ButterKnife binding for UploadedCarActivity. The constructor finds each bound field's view under
 * a root view and assigns it, and unbind sets those fields to null again.
 */
package com.fentanex.er.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.TopBar;

public class UploadedCarActivity_ViewBinding implements Unbinder {
    private UploadedCarActivity target;

    @UiThread
    public UploadedCarActivity_ViewBinding(UploadedCarActivity target) {
        // The decor view is used as the root, so the lookups search the content view set in
        // initView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadedCarActivity_ViewBinding(UploadedCarActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception that names the field if the id is missing
        // or the view has the wrong type.
        target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageButton.class);
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
        target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
        target.llEmptyContentDisplay = Utils.findRequiredViewAsType(source, R.id.ll_empty_content_display, "field 'llEmptyContentDisplay'", LinearLayout.class);
        // The list field is bound to the id swipe_target, not an id matching its field name.
        target.lvCarList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'lvCarList'", ListView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
        target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tvItemCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadedCarActivity target = this.target;
        // The field is cleared before the views are released, so a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTopbar = null;
        target.ivSearch = null;
        target.etSearchContent = null;
        target.tvSearchContent = null;
        target.llEmptyContentDisplay = null;
        target.lvCarList = null;
        target.swipeLayout = null;
        target.tvItemCount = null;
    }
}
