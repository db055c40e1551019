/*
 * Points NoticeActivity's five view fields at views found by id in a source view, and clears them
 * again. findRequiredViewAsType looks up each id and casts it to the field's type, failing when
 * the view is absent. unbind nulls the same fields and works once only: a second call finds target
 * already null and throws IllegalStateException.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.TopBar;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.noticeTopbar = Utils.findRequiredViewAsType(source, R.id.notice_topbar, "field 'noticeTopbar'", TopBar.class);
    target.llEmptyContent = Utils.findRequiredViewAsType(source, R.id.ll_empty_content, "field 'llEmptyContent'", LinearLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.activityNotice = Utils.findRequiredViewAsType(source, R.id.activity_notice, "field 'activityNotice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the check above.
    this.target = null;

    target.noticeTopbar = null;
    target.llEmptyContent = null;
    target.swipeTarget = null;
    target.swipeLayout = null;
    target.activityNotice = null;
  }
}
