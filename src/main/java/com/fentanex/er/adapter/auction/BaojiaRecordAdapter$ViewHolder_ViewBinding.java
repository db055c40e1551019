/*
 * Connects the three TextViews of a bid record row to BaojiaRecordAdapter.ViewHolder by id,
 * failing through Utils.findRequiredViewAsType when one is missing. unbind releases them and
 * throws IllegalStateException if the binding was already cleared.
 */
package com.fentanex.er.adapter.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class BaojiaRecordAdapter$ViewHolder_ViewBinding
    implements Unbinder
{
  private BaojiaRecordAdapter.ViewHolder target;

  @UiThread
  public BaojiaRecordAdapter$ViewHolder_ViewBinding(BaojiaRecordAdapter.ViewHolder target, View source)
  {
    this.target = target;
    target.tvBjTime = Utils.findRequiredViewAsType(source, R.id.tv_bj_time, "field 'tvBjTime'", TextView.class);
    target.tvBjCs = Utils.findRequiredViewAsType(source, R.id.tv_bj_cs, "field 'tvBjCs'", TextView.class);
    target.tvBjPrice = Utils.findRequiredViewAsType(source, R.id.tv_bj_price, "field 'tvBjPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    BaojiaRecordAdapter.ViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail.
    this.target = null;
    target.tvBjTime = null;
    target.tvBjCs = null;
    target.tvBjPrice = null;
  }
}
