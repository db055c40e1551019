/*
 * Wires each view field of CarFragment to the view with the matching id under the given root, and
 * nulls the fields again on unbind. Each findRequiredViewAsType lookup throws if the id is absent
 * or the view has another type, so the layout must hold all ten views.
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

public class CarFragment_ViewBinding implements Unbinder {
  private CarFragment target;

  @UiThread
  public CarFragment_ViewBinding(CarFragment target, View source) {
    this.target = target;

    target.vTitle = Utils.findRequiredViewAsType(source, R.id.vTitle, "field 'vTitle'", TextView.class);
    target.vRight = Utils.findRequiredViewAsType(source, R.id.vRight, "field 'vRight'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageButton.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    target.llEmptyContentDisplay = Utils.findRequiredViewAsType(source, R.id.ll_empty_content_display, "field 'llEmptyContentDisplay'", LinearLayout.class);
    target.lvCarList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'lvCarList'", ListView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tvItemCount'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment lives on, and any later
    // use of them fails with a NullPointerException.
    target.vTitle = null;
    target.vRight = null;
    target.ivSearch = null;
    target.etSearchContent = null;
    target.tvSearchContent = null;
    target.llEmptyContentDisplay = null;
    target.lvCarList = null;
    target.swipeLayout = null;
    target.tvItemCount = null;
    target.topView = null;
  }
}
