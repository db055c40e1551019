/*
 * Binding for SimpleItemTextView that fills tvTittle, tvContent and contentView from a source view
 * and clears them on unbind.
 */
package com.fentanex.er.view.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class SimpleItemTextView_ViewBinding implements Unbinder {
  private SimpleItemTextView target;

  @UiThread
  public SimpleItemTextView_ViewBinding(SimpleItemTextView target) {
    // Uses the view as its own search root.
    this(target, target);
  }

  @UiThread
  public SimpleItemTextView_ViewBinding(SimpleItemTextView target, View source) {
    this.target = target;

    // Required lookups throw, naming the quoted field, if sitv_layout lacks the id or the view has
    // a different type.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleItemTextView target = this.target;
    // target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.tvContent = null;
    target.contentView = null;
  }
}
