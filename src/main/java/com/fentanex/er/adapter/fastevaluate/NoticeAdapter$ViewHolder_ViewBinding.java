/*
 * Binds the title and time TextViews and the marker ImageView of a NoticeAdapter row holder to
 * views under the row root by id, and nulls them on unbind. A missing id fails with the field's
 * description. unbind throws if the target is already cleared.
 */
package com.fentanex.er.adapter.fastevaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeAdapter.ViewHolder target;

  @UiThread
  public NoticeAdapter$ViewHolder_ViewBinding(NoticeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.noticeItemTitle = Utils.findRequiredViewAsType(source, R.id.notice_item_title, "field 'noticeItemTitle'", TextView.class);
    // This lookup is cast to ImageView, unlike the other two.
    target.noticeItemNew = Utils.findRequiredViewAsType(source, R.id.notice_item_new, "field 'noticeItemNew'", ImageView.class);
    target.noticeItemTime = Utils.findRequiredViewAsType(source, R.id.notice_item_time, "field 'noticeItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind throw.
    this.target = null;

    target.noticeItemTitle = null;
    target.noticeItemNew = null;
    target.noticeItemTime = null;
  }
}
