/*
 * Binds the views of a layout to matching fields of an EvaluateMineFragment, then clears those
 * fields again, using ButterKnife's Unbinder contract. The constructor looks up every required
 * view by resource id inside the given root view and assigns it straight into the fragment's
 * fields, so the fragment can use them right after construction. unbind() reverses this by setting
 * every one of those fields back to null. The binding keeps the fragment in a field, and a null
 * there marks the bindings as already cleared; unbind() therefore succeeds once and throws on any
 * later call.
 */
package com.fentanex.er.fragment.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EvaluateMineFragment_ViewBinding implements Unbinder {
  /**
   * Target whose fields are filled and later cleared; set by the constructor and set to null by
   * the first unbind(), which is how repeated unbinding is detected.
   */
  private EvaluateMineFragment evaluateMineFragment;

  /**
   * Must run on the UI thread; view is the root whose hierarchy is searched for every id below, so
   * it must already contain the inflated layout or the first missing id aborts construction with
   * an exception and leaves earlier fields assigned.
   */
  @UiThread
  public EvaluateMineFragment_ViewBinding(EvaluateMineFragment evaluateMineFragment, View view) {
    this.evaluateMineFragment = evaluateMineFragment;
    // Each lookup finds the view by id and casts it to the given class; if the id is absent or the
    // view has another type, ButterKnife throws, and the quoted text names the field in that error
    // message.
    evaluateMineFragment.ivTopBkg = Utils.findRequiredViewAsType(view, R.id.iv_top_bkg, "field 'ivTopBkg'", ImageView.class);
    evaluateMineFragment.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    evaluateMineFragment.tvTeleNumber = Utils.findRequiredViewAsType(view, R.id.tv_tele_number, "field 'tvTeleNumber'", TextView.class);
    evaluateMineFragment.civPhoto = Utils.findRequiredViewAsType(view, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
    evaluateMineFragment.tvEvaluatedCount = Utils.findRequiredViewAsType(view, R.id.tv_evaluated_count, "field 'tvEvaluatedCount'", TextView.class);
    evaluateMineFragment.tvUploadedCount = Utils.findRequiredViewAsType(view, R.id.tv_uploaded_count, "field 'tvUploadedCount'", TextView.class);
    evaluateMineFragment.tvUnuploadCount = Utils.findRequiredViewAsType(view, R.id.tv_unupload_count, "field 'tvUnuploadCount'", TextView.class);
    evaluateMineFragment.ivIcon4 = Utils.findRequiredViewAsType(view, R.id.iv_icon4, "field 'ivIcon4'", ImageView.class);
    evaluateMineFragment.ivArrow = Utils.findRequiredViewAsType(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    evaluateMineFragment.rlUploadedCar = Utils.findRequiredViewAsType(view, R.id.rl_uploaded_car, "field 'rlUploadedCar'", RelativeLayout.class);
    evaluateMineFragment.ivIcon1 = Utils.findRequiredViewAsType(view, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    evaluateMineFragment.ivArrow2 = Utils.findRequiredViewAsType(view, R.id.iv_arrow_2, "field 'ivArrow2'", ImageView.class);
    evaluateMineFragment.ivUnevaluateCar = Utils.findRequiredViewAsType(view, R.id.iv_unevaluate_car, "field 'ivUnevaluateCar'", ImageView.class);
    evaluateMineFragment.rlNeedEvaluate = Utils.findRequiredViewAsType(view, R.id.rl_need_evaluate, "field 'rlNeedEvaluate'", RelativeLayout.class);
    evaluateMineFragment.ivIcon2 = Utils.findRequiredViewAsType(view, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    evaluateMineFragment.rlSwitchShop = Utils.findRequiredViewAsType(view, R.id.rl_switch_shop, "field 'rlSwitchShop'", RelativeLayout.class);
    evaluateMineFragment.ivIcon6 = Utils.findRequiredViewAsType(view, R.id.iv_icon6, "field 'ivIcon6'", ImageView.class);
    evaluateMineFragment.ivArrow1 = Utils.findRequiredViewAsType(view, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    evaluateMineFragment.ivNotifyUnreadDot = Utils.findRequiredViewAsType(view, R.id.iv_notify_unread_dot, "field 'ivNotifyUnreadDot'", ImageView.class);
    evaluateMineFragment.rlNotices = Utils.findRequiredViewAsType(view, R.id.rl_notices, "field 'rlNotices'", RelativeLayout.class);
    evaluateMineFragment.ivIcon5 = Utils.findRequiredViewAsType(view, R.id.iv_icon5, "field 'ivIcon5'", ImageView.class);
    evaluateMineFragment.rlCallCenter = Utils.findRequiredViewAsType(view, R.id.rl_call_center, "field 'rlCallCenter'", RelativeLayout.class);
    evaluateMineFragment.btnLogout = Utils.findRequiredViewAsType(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    // Unlike the others, this lookup passes no class, so the result is assigned as a plain View
    // and only its presence is checked, not its type.
    evaluateMineFragment.lvSwitchShop = Utils.findRequiredView(view, R.id.lv_switch_shop_line, "field 'lvSwitchShop'");
    evaluateMineFragment.rlSwitchModule = Utils.findRequiredViewAsType(view, R.id.rl_switch_module, "field 'rlSwitchModule'", RelativeLayout.class);
    evaluateMineFragment.llSwitchModule = Utils.findRequiredViewAsType(view, R.id.ll_switch_module, "field 'llSwitchModule'", LinearLayout.class);
    evaluateMineFragment.llys = Utils.findRequiredViewAsType(view, R.id.llys, "field 'llys'", LinearLayout.class);
  }

  /**
   * Callers that override this must call it, per CallSuper, so every field below is still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first so the field can be cleared before the fragment's fields are
    // reset.
    EvaluateMineFragment evaluateMineFragment = this.evaluateMineFragment;
    if (evaluateMineFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields below, so a second call hits the null check above and throws
    // IllegalStateException rather than clearing the fields again.
    this.evaluateMineFragment = null;

    // Nulling each view field drops the fragment's references to the bound hierarchy, letting
    // those views be collected once nothing else refers to them; any field left out here would
    // keep its view reachable.
    evaluateMineFragment.ivTopBkg = null;
    evaluateMineFragment.tvUserName = null;
    evaluateMineFragment.tvTeleNumber = null;
    evaluateMineFragment.civPhoto = null;
    evaluateMineFragment.tvEvaluatedCount = null;
    evaluateMineFragment.tvUploadedCount = null;
    evaluateMineFragment.tvUnuploadCount = null;
    evaluateMineFragment.ivIcon4 = null;
    evaluateMineFragment.ivArrow = null;
    evaluateMineFragment.rlUploadedCar = null;
    evaluateMineFragment.ivIcon1 = null;
    evaluateMineFragment.ivArrow2 = null;
    evaluateMineFragment.ivUnevaluateCar = null;
    evaluateMineFragment.rlNeedEvaluate = null;
    evaluateMineFragment.ivIcon2 = null;
    evaluateMineFragment.rlSwitchShop = null;
    evaluateMineFragment.ivIcon6 = null;
    evaluateMineFragment.ivArrow1 = null;
    evaluateMineFragment.ivNotifyUnreadDot = null;
    evaluateMineFragment.rlNotices = null;
    evaluateMineFragment.ivIcon5 = null;
    evaluateMineFragment.rlCallCenter = null;
    evaluateMineFragment.btnLogout = null;
    evaluateMineFragment.lvSwitchShop = null;
    evaluateMineFragment.rlSwitchModule = null;
    evaluateMineFragment.llSwitchModule = null;
    evaluateMineFragment.llys = null;
  }
}
