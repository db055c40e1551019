/*
 * Connects a CarArchiveDetailActivity's view fields to the views in its layout by resource id, and
 * later clears them. The one-argument constructor uses the activity window's decor view as the
 * search root and passes it to the two-argument constructor. That constructor looks up each id
 * with Utils.findRequiredViewAsType and stores the cast result in the field of the same name.
 * unbind may run once after construction: it drops the held activity and sets every field the
 * constructor assigned back to null.
 */
package com.fentanex.er.activity.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TabTitle;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.auction.SimpleItemTextView;

public class CarArchiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats a null here as proof that the bindings
   * were already cleared.
   */
  private CarArchiveDetailActivity target;

  /**
   * Searches the whole window, so the activity's content view must already be set. Otherwise every
   * required lookup below fails.
   */
  @UiThread
  public CarArchiveDetailActivity_ViewBinding(CarArchiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same wiring works wherever the layout was inflated. source must
   * contain every id looked up below.
   */
  @UiThread
  public CarArchiveDetailActivity_ViewBinding(CarArchiveDetailActivity target, View source) {
    // Stored first, so that unbind can later reach the same activity whose fields were filled
    // here.
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. A missing view
    // or a wrong type throws IllegalStateException carrying the quoted field description, so the
    // layout and these fields must change together.
    target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    // This is the first of three TabTitle headers. Each header is bound as its own field, apart
    // from the item rows and the wrapper layout that follow it.
    target.ttCarBasicInfo = Utils.findRequiredViewAsType(source, R.id.tt_car_basic_info, "field 'ttCarBasicInfo'", TabTitle.class);
    // SimpleItemTextView rows are bound purely by id. Adding a row needs a field in the activity,
    // an id in the layout, a lookup here and a matching null in unbind.
    target.sitvCcny = Utils.findRequiredViewAsType(source, R.id.sitv_ccny, "field 'sitvCcny'", SimpleItemTextView.class);
    target.sitvCsys = Utils.findRequiredViewAsType(source, R.id.sitv_csys, "field 'sitvCsys'", SimpleItemTextView.class);
    target.sitvPfbz = Utils.findRequiredViewAsType(source, R.id.sitv_pfbz, "field 'sitvPfbz'", SimpleItemTextView.class);
    target.sitvPl = Utils.findRequiredViewAsType(source, R.id.sitv_pl, "field 'sitvPl'", SimpleItemTextView.class);
    target.sitvScspr = Utils.findRequiredViewAsType(source, R.id.sitv_scspr, "field 'sitvScspr'", SimpleItemTextView.class);
    target.sitvSyxz = Utils.findRequiredViewAsType(source, R.id.sitv_syxz, "field 'sitvSyxz'", SimpleItemTextView.class);
    target.sitvBsx = Utils.findRequiredViewAsType(source, R.id.sitv_bsx, "field 'sitvBsx'", SimpleItemTextView.class);
    target.sitvRllx = Utils.findRequiredViewAsType(source, R.id.sitv_rllx, "field 'sitvRllx'", SimpleItemTextView.class);
    target.sitvQdfs = Utils.findRequiredViewAsType(source, R.id.sitv_qdfs, "field 'sitvQdfs'", SimpleItemTextView.class);
    target.sitvGs = Utils.findRequiredViewAsType(source, R.id.sitv_gs, "field 'sitvGs'", SimpleItemTextView.class);
    target.sitvZws = Utils.findRequiredViewAsType(source, R.id.sitv_zws, "field 'sitvZws'", SimpleItemTextView.class);
    target.sitvNjdq = Utils.findRequiredViewAsType(source, R.id.sitv_njdq, "field 'sitvNjdq'", SimpleItemTextView.class);
    target.sitvJqxdq = Utils.findRequiredViewAsType(source, R.id.sitv_jqxdq, "field 'sitvJqxdq'", SimpleItemTextView.class);
    target.sitvCcsdq = Utils.findRequiredViewAsType(source, R.id.sitv_ccsdq, "field 'sitvCcsdq'", SimpleItemTextView.class);
    // svContent must be a ScrollView in the layout. Replacing it with another view type fails the
    // type check here when the activity binds, not later when the field is used.
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    target.activityCarArchiveDetail = Utils.findRequiredViewAsType(source, R.id.activity_car_archive_detail, "field 'activityCarArchiveDetail'", LinearLayout.class);
    // The wrapper layout is bound separately from its TabTitle header, so the activity receives
    // both the header and the container around the group's rows.
    target.llCarBasicInfoWrapper = Utils.findRequiredViewAsType(source, R.id.ll_car_basic_info_wrapper, "field 'llCarBasicInfoWrapper'", LinearLayout.class);
    // Starts the second group, which follows the same pattern: header, item rows, then the
    // llCarRelatedInfoWrapper layout.
    target.ttCarRelatedInfo = Utils.findRequiredViewAsType(source, R.id.tt_car_related_info, "field 'ttCarRelatedInfo'", TabTitle.class);
    target.sitvGzszs = Utils.findRequiredViewAsType(source, R.id.sitv_gzszs, "field 'sitvGzszs'", SimpleItemTextView.class);
    target.sitvXcfp = Utils.findRequiredViewAsType(source, R.id.sitv_xcfp, "field 'sitvXcfp'", SimpleItemTextView.class);
    target.sitvJdcxsz = Utils.findRequiredViewAsType(source, R.id.sitv_jdcxsz, "field 'sitvJdcxsz'", SimpleItemTextView.class);
    target.sitvJdcdjzs = Utils.findRequiredViewAsType(source, R.id.sitv_jdcdjzs, "field 'sitvJdcdjzs'", SimpleItemTextView.class);
    target.sitvCcsp = Utils.findRequiredViewAsType(source, R.id.sitv_ccsp, "field 'sitvCcsp'", SimpleItemTextView.class);
    target.sitvSybx = Utils.findRequiredViewAsType(source, R.id.sitv_sybx, "field 'sitvSybx'", SimpleItemTextView.class);
    target.sitvGhcs = Utils.findRequiredViewAsType(source, R.id.sitv_ghcs, "field 'sitvGhcs'", SimpleItemTextView.class);
    target.sitvWclwzjl = Utils.findRequiredViewAsType(source, R.id.sitv_wclwzjl, "field 'sitvWclwzjl'", SimpleItemTextView.class);
    target.sitvCfdy = Utils.findRequiredViewAsType(source, R.id.sitv_cfdy, "field 'sitvCfdy'", SimpleItemTextView.class);
    target.llCarRelatedInfoWrapper = Utils.findRequiredViewAsType(source, R.id.ll_car_related_info_wrapper, "field 'llCarRelatedInfoWrapper'", LinearLayout.class);
    // Starts the third and largest group, which ends with llCarConfigInfoWrapper.
    target.ttCarConfigInfo = Utils.findRequiredViewAsType(source, R.id.tt_car_config_info, "field 'ttCarConfigInfo'", TabTitle.class);
    target.sitvCc = Utils.findRequiredViewAsType(source, R.id.sitv_cc, "field 'sitvCc'", SimpleItemTextView.class);
    target.sitvPy = Utils.findRequiredViewAsType(source, R.id.sitv_py, "field 'sitvPy'", SimpleItemTextView.class);
    target.sitvAbs = Utils.findRequiredViewAsType(source, R.id.sitv_abs, "field 'sitvAbs'", SimpleItemTextView.class);
    target.sitvDdzy = Utils.findRequiredViewAsType(source, R.id.sitv_ddzy, "field 'sitvDdzy'", SimpleItemTextView.class);
    target.sitvDdhsj = Utils.findRequiredViewAsType(source, R.id.sitv_ddhsj, "field 'sitvDdhsj'", SimpleItemTextView.class);
    target.sitvLhjlg = Utils.findRequiredViewAsType(source, R.id.sitv_lhjlg, "field 'sitvLhjlg'", SimpleItemTextView.class);
    target.sitvFdq = Utils.findRequiredViewAsType(source, R.id.sitv_fdq, "field 'sitvFdq'", SimpleItemTextView.class);
    target.sitvDlzx = Utils.findRequiredViewAsType(source, R.id.sitv_dlzx, "field 'sitvDlzx'", SimpleItemTextView.class);
    target.sitvTc = Utils.findRequiredViewAsType(source, R.id.sitv_tc, "field 'sitvTc'", SimpleItemTextView.class);
    target.sitvDcld = Utils.findRequiredViewAsType(source, R.id.sitv_dcld, "field 'sitvDcld'", SimpleItemTextView.class);
    target.sitvZddc = Utils.findRequiredViewAsType(source, R.id.sitv_zddc, "field 'sitvZddc'", SimpleItemTextView.class);
    target.sitvDcxy = Utils.findRequiredViewAsType(source, R.id.sitv_dcxy, "field 'sitvDcxy'", SimpleItemTextView.class);
    target.sitvDsxh = Utils.findRequiredViewAsType(source, R.id.sitv_dsxh, "field 'sitvDsxh'", SimpleItemTextView.class);
    target.sitvWxdh = Utils.findRequiredViewAsType(source, R.id.sitv_wxdh, "field 'sitvWxdh'", SimpleItemTextView.class);
    target.sitvZnys = Utils.findRequiredViewAsType(source, R.id.sitv_znys, "field 'sitvZnys'", SimpleItemTextView.class);
    target.sitvCsmp = Utils.findRequiredViewAsType(source, R.id.sitv_csmp, "field 'sitvCsmp'", SimpleItemTextView.class);
    target.sitvYxzj = Utils.findRequiredViewAsType(source, R.id.sitv_yxzj, "field 'sitvYxzj'", SimpleItemTextView.class);
    target.sitvCd = Utils.findRequiredViewAsType(source, R.id.sitv_cd, "field 'sitvCd'", SimpleItemTextView.class);
    target.sitvDvd = Utils.findRequiredViewAsType(source, R.id.sitv_dvd, "field 'sitvDvd'", SimpleItemTextView.class);
    target.sitvMp3 = Utils.findRequiredViewAsType(source, R.id.sitv_mp3, "field 'sitvMp3'", SimpleItemTextView.class);
    target.sitvTv = Utils.findRequiredViewAsType(source, R.id.sitv_tv, "field 'sitvTv'", SimpleItemTextView.class);
    target.sitvXcjly = Utils.findRequiredViewAsType(source, R.id.sitv_xcjly, "field 'sitvXcjly'", SimpleItemTextView.class);
    target.sitvQns = Utils.findRequiredViewAsType(source, R.id.sitv_qns, "field 'sitvQns'", SimpleItemTextView.class);
    target.sitvKtks = Utils.findRequiredViewAsType(source, R.id.sitv_ktks, "field 'sitvKtks'", SimpleItemTextView.class);
    target.sitvDdms = Utils.findRequiredViewAsType(source, R.id.sitv_ddms, "field 'sitvDdms'", SimpleItemTextView.class);
    target.sitvYjps = Utils.findRequiredViewAsType(source, R.id.sitv_yjps, "field 'sitvYjps'", SimpleItemTextView.class);
    target.sitvDriveMiles = Utils.findRequiredViewAsType(source, R.id.sitv_drive_miles, "field 'sitvDriveMiles'", SimpleItemTextView.class);
    target.sitvDp = Utils.findRequiredViewAsType(source, R.id.sitv_dp, "field 'sitvDp'", SimpleItemTextView.class);
    // This is the last lookup. If an earlier lookup threw, the fields before it are already
    // assigned and none after it are, so a failed bind leaves the activity half-filled.
    target.llCarConfigInfoWrapper = Utils.findRequiredViewAsType(source, R.id.ll_car_config_info_wrapper, "field 'llCarConfigInfoWrapper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still has the activity
    // to work on.
    CarArchiveDetailActivity target = this.target;
    // A second call fails fast with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so this binding no longer keeps the activity reachable.
    this.target = null;

    // Every field the constructor set is nulled here. This lets the views be collected even if the
    // activity object lives on. Keep this list in step with the constructor.
    target.vTopbar = null;
    target.ttCarBasicInfo = null;
    target.sitvCcny = null;
    target.sitvCsys = null;
    target.sitvPfbz = null;
    target.sitvPl = null;
    target.sitvScspr = null;
    target.sitvSyxz = null;
    target.sitvBsx = null;
    target.sitvRllx = null;
    target.sitvQdfs = null;
    target.sitvGs = null;
    target.sitvZws = null;
    target.sitvNjdq = null;
    target.sitvJqxdq = null;
    target.sitvCcsdq = null;
    target.svContent = null;
    target.activityCarArchiveDetail = null;
    target.llCarBasicInfoWrapper = null;
    target.ttCarRelatedInfo = null;
    target.sitvGzszs = null;
    target.sitvXcfp = null;
    target.sitvJdcxsz = null;
    target.sitvJdcdjzs = null;
    target.sitvCcsp = null;
    target.sitvSybx = null;
    target.sitvGhcs = null;
    target.sitvWclwzjl = null;
    target.sitvCfdy = null;
    target.llCarRelatedInfoWrapper = null;
    target.ttCarConfigInfo = null;
    target.sitvCc = null;
    target.sitvPy = null;
    target.sitvAbs = null;
    target.sitvDdzy = null;
    target.sitvDdhsj = null;
    target.sitvLhjlg = null;
    target.sitvFdq = null;
    target.sitvDlzx = null;
    target.sitvTc = null;
    target.sitvDcld = null;
    target.sitvZddc = null;
    target.sitvDcxy = null;
    target.sitvDsxh = null;
    target.sitvWxdh = null;
    target.sitvZnys = null;
    target.sitvCsmp = null;
    target.sitvYxzj = null;
    target.sitvCd = null;
    target.sitvDvd = null;
    target.sitvMp3 = null;
    target.sitvTv = null;
    target.sitvXcjly = null;
    target.sitvQns = null;
    target.sitvKtks = null;
    target.sitvDdms = null;
    target.sitvYjps = null;
    target.sitvDriveMiles = null;
    target.sitvDp = null;
    // After this last field is cleared, the activity holds no reference to any of the views bound
    // above.
    target.llCarConfigInfoWrapper = null;
  }
}
