/*
 * Binds the five TextView fields of a FastEvaluateChannelListAdapter row holder to views under the
 * row root, by id, and nulls them on unbind. A missing id fails with the field's description.
 * unbind clears the stored target first and throws if it is already null, so each binding is
 * released once.
 */
package com.fentanex.er.adapter.fastevaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class FastEvaluateChannelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind.
   */
  private FastEvaluateChannelListAdapter.ViewHolder target;

  @UiThread
  public FastEvaluateChannelListAdapter$ViewHolder_ViewBinding(
      FastEvaluateChannelListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    target.tvAuthorizeDate = Utils.findRequiredViewAsType(source, R.id.tv_authorize_date, "field 'tvAuthorizeDate'", TextView.class);
    target.tvAdministrator = Utils.findRequiredViewAsType(source, R.id.tv_administrator, "field 'tvAdministrator'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastEvaluateChannelListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling fields turns a repeated unbind into the exception above.
    this.target = null;

    target.tvState = null;
    target.tvChannelName = null;
    target.tvAuthorizeDate = null;
    target.tvAdministrator = null;
    target.tvContactNumber = null;
  }
}
