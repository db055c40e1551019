/*
 * Sets NoticeDetailActivity's top bar and content text fields from views found by id in a source
 * view, and nulls them on unbind. findRequiredViewAsType fails when an id is absent or has another
 * type. A second unbind throws IllegalStateException, since the first one clears target.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    target.noticeDetailTopbar = Utils.findRequiredViewAsType(source, R.id.notice_detail_topbar, "field 'noticeDetailTopbar'", TopBar.class);
    target.noticeDetailContent = Utils.findRequiredViewAsType(source, R.id.notice_detail_content, "field 'noticeDetailContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeDetailTopbar = null;
    target.noticeDetailContent = null;
  }
}
