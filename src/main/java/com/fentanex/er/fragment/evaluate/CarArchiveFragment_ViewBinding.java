/*
 * Finds CarArchiveFragment's search button and field, list, swipe layout and empty-state views in
 * the inflated layout and assigns them to its fields. unbind nulls those fields. A second unbind
 * throws because the target reference is cleared before the fields are.
 */
package com.fentanex.er.fragment.evaluate;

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

public class CarArchiveFragment_ViewBinding implements Unbinder {
  private CarArchiveFragment target;

  @UiThread
  public CarArchiveFragment_ViewBinding(CarArchiveFragment target, View source) {
    this.target = target;

    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageButton.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    // The list is looked up under the swipe_target id, not an id named after the list. Renaming
    // that id in the layout requires changing this line and the field's BindView annotation
    // together.
    target.lvCarArchive = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'lvCarArchive'", ListView.class);
    // The swipe container is typed as the app's own SwipeLayout, so the view in the layout must be
    // that class or a subclass.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    target.llEmptyContentDisplay = Utils.findRequiredViewAsType(source, R.id.ll_empty_content_display, "field 'llEmptyContentDisplay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarArchiveFragment target = this.target;
    // The cleared target marks that bindings are gone, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.etSearchContent = null;
    target.lvCarArchive = null;
    target.swipeLayout = null;
    target.tvSearchContent = null;
    target.llEmptyContentDisplay = null;
  }
}
