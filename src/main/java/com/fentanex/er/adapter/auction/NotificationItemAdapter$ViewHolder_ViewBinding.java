/*
 * Binds the cover image and the title, description, price and time TextViews of a
 * NotificationItemAdapter row to its ViewHolder. Each is looked up by id with
 * Utils.findRequiredViewAsType, which throws when a view is missing or of another type.
 */
package com.fentanex.er.adapter.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class NotificationItemAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private NotificationItemAdapter.ViewHolder target;

  @UiThread
  public NotificationItemAdapter$ViewHolder_ViewBinding(NotificationItemAdapter.ViewHolder target, View source)
  {
    this.target = target;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    // Reading and nulling target before clearing the five fields makes a second call throw instead
    // of quietly running again.
    NotificationItemAdapter.ViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.tvTime = null;
  }
}
