/*
 * Binds the archive fragment's annotated view fields to views found in an inflated layout, and
 * clears them again on unbind. The constructor looks up each id in source and casts the view to
 * the field's type. unbind sets every field back to null and may run only once per binding.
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

public class CarOwnerArchiveFragment_ViewBinding implements Unbinder {
  private CarOwnerArchiveFragment target;

  @UiThread
  public CarOwnerArchiveFragment_ViewBinding(CarOwnerArchiveFragment target, View source) {
    // Kept so unbind can later clear the fields of the same fragment.
    this.target = target;

    // The quoted field name appears in the error raised if the id is missing or refers to a view
    // of another type.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageButton.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.lvCarownerArchive = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'lvCarownerArchive'", ListView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    target.llEmptyContentDisplay = Utils.findRequiredViewAsType(source, R.id.ll_empty_content_display, "field 'llEmptyContentDisplay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOwnerArchiveFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.etSearchContent = null;
    target.lvCarownerArchive = null;
    target.swipeLayout = null;
    target.tvSearchContent = null;
    target.llEmptyContentDisplay = null;
  }
}
