/*
 * Binds the 74 view fields of XunJiaDetailActivity to views under a source view and releases them
 * on unbind. Construction with only the activity searches its window decor view, while the
 * two-argument form accepts any root that contains these ids. Each lookup goes through
 * Utils.findRequiredViewAsType, so the first missing id or mismatched view class stops
 * construction with an exception naming that field, and the fields after it stay unset. unbind
 * nulls target before clearing, so it runs once per binding and a repeat call throws
 * IllegalStateException.
 */
package com.fentanex.er.activity.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.AutoScrollViewPager;
import com.fentanex.er.view.TranslucentScrollView;

public class XunJiaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private XunJiaDetailActivity target;

  @UiThread
  public XunJiaDetailActivity_ViewBinding(XunJiaDetailActivity target) {
    // Delegates with the decor view, so the activity's layout must already be set or every lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XunJiaDetailActivity_ViewBinding(XunJiaDetailActivity target, View source) {
    // The lookups below write straight into the activity's non-private fields, so each field's
    // name and type here must match its declaration in XunJiaDetailActivity, and each id must
    // exist in the layout.
    this.target = target;

    // Bound as AutoScrollViewPager, so the layout's vp_img must be that class or a subclass of it,
    // or the type check throws.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_img, "field 'mViewPager'", AutoScrollViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.activityXunJiaDetail = Utils.findRequiredViewAsType(source, R.id.activity_xun_jia_detail, "field 'activityXunJiaDetail'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The only EditText in the list; the quoted third argument only names the field in the
    // exception message and plays no part in the lookup.
    target.etBaojia = Utils.findRequiredViewAsType(source, R.id.et_baojia, "field 'etBaojia'", EditText.class);
    target.rlMyBaojia = Utils.findRequiredViewAsType(source, R.id.rl_my_baojia, "field 'rlMyBaojia'", RelativeLayout.class);
    target.tvCommitPrice = Utils.findRequiredViewAsType(source, R.id.tv_commit_price, "field 'tvCommitPrice'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCarDesc = Utils.findRequiredViewAsType(source, R.id.tv_car_desc, "field 'tvCarDesc'", TextView.class);
    target.tvMdTitle = Utils.findRequiredViewAsType(source, R.id.tv_md_title, "field 'tvMdTitle'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTimeState = Utils.findRequiredViewAsType(source, R.id.tv_time_state, "field 'tvTimeState'", TextView.class);
    // This single arrow comes from iv_arrow_right and is separate from the eight numbered arrows
    // bound further down.
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
    // lvBaojiaRecord is a ListView from lv_baojia_record, while llBaojiaRecord further down is a
    // LinearLayout from ll_baojia_record; the two are distinct views.
    target.lvBaojiaRecord = Utils.findRequiredViewAsType(source, R.id.lv_baojia_record, "field 'lvBaojiaRecord'", ListView.class);
    target.rlCarArchive = Utils.findRequiredViewAsType(source, R.id.rl_car_archive, "field 'rlCarArchive'", RelativeLayout.class);
    target.tvDriveMiles = Utils.findRequiredViewAsType(source, R.id.tv_drive_miles, "field 'tvDriveMiles'", TextView.class);
    target.tvLicenseTime = Utils.findRequiredViewAsType(source, R.id.tv_license_time, "field 'tvLicenseTime'", TextView.class);
    target.tvPaifangStandard = Utils.findRequiredViewAsType(source, R.id.tv_paifang_standard, "field 'tvPaifangStandard'", TextView.class);
    target.tvEmission = Utils.findRequiredViewAsType(source, R.id.tv_emission, "field 'tvEmission'", TextView.class);
    // From here through rlDp each TextView is followed by the RelativeLayout with the matching rl_
    // id, eight pairs in all: Csgj, Wg, Fdjc, Jsc, Qd, Ls, GnxLbj and Dp.
    target.tvCsgj = Utils.findRequiredViewAsType(source, R.id.tv_csgj, "field 'tvCsgj'", TextView.class);
    target.rlCsgj = Utils.findRequiredViewAsType(source, R.id.rl_csgj, "field 'rlCsgj'", RelativeLayout.class);
    target.tvWg = Utils.findRequiredViewAsType(source, R.id.tv_wg, "field 'tvWg'", TextView.class);
    target.rlWg = Utils.findRequiredViewAsType(source, R.id.rl_wg, "field 'rlWg'", RelativeLayout.class);
    target.tvFdjc = Utils.findRequiredViewAsType(source, R.id.tv_fdjc, "field 'tvFdjc'", TextView.class);
    target.rlFdjc = Utils.findRequiredViewAsType(source, R.id.rl_fdjc, "field 'rlFdjc'", RelativeLayout.class);
    target.tvJsc = Utils.findRequiredViewAsType(source, R.id.tv_jsc, "field 'tvJsc'", TextView.class);
    target.rlJsc = Utils.findRequiredViewAsType(source, R.id.rl_jsc, "field 'rlJsc'", RelativeLayout.class);
    target.tvQd = Utils.findRequiredViewAsType(source, R.id.tv_qd, "field 'tvQd'", TextView.class);
    target.rlQd = Utils.findRequiredViewAsType(source, R.id.rl_qd, "field 'rlQd'", RelativeLayout.class);
    target.tvLs = Utils.findRequiredViewAsType(source, R.id.tv_ls, "field 'tvLs'", TextView.class);
    target.rlLs = Utils.findRequiredViewAsType(source, R.id.rl_ls, "field 'rlLs'", RelativeLayout.class);
    target.tvGnxLbj = Utils.findRequiredViewAsType(source, R.id.tv_gnx_lbj, "field 'tvGnxLbj'", TextView.class);
    target.rlGnxLbj = Utils.findRequiredViewAsType(source, R.id.rl_gnx_lbj, "field 'rlGnxLbj'", RelativeLayout.class);
    target.tvDp = Utils.findRequiredViewAsType(source, R.id.tv_dp, "field 'tvDp'", TextView.class);
    target.rlDp = Utils.findRequiredViewAsType(source, R.id.rl_dp, "field 'rlDp'", RelativeLayout.class);
    // Bound as TranslucentScrollView, so the layout must declare that class for the cast to pass.
    target.svDetailDisplay = Utils.findRequiredViewAsType(source, R.id.sv_detail_display, "field 'svDetailDisplay'", TranslucentScrollView.class);
    target.tvMyPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_price, "field 'tvMyPrice'", TextView.class);
    target.priceUnit = Utils.findRequiredViewAsType(source, R.id.price_unit, "field 'priceUnit'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // The field name and the id share the same spelling; renaming one without the other breaks the
    // lookup.
    target.rlTimeDiaplay = Utils.findRequiredViewAsType(source, R.id.rl_time_diaplay, "field 'rlTimeDiaplay'", RelativeLayout.class);
    target.llBaojiaRecord = Utils.findRequiredViewAsType(source, R.id.ll_baojia_record, "field 'llBaojiaRecord'", LinearLayout.class);
    // Four ImageView and TextView pairs follow in alternating order, A with desc1 through D with
    // desc4.
    target.ivIconA = Utils.findRequiredViewAsType(source, R.id.iv_icon_a, "field 'ivIconA'", ImageView.class);
    target.tvIconTextDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_icon_text_desc1, "field 'tvIconTextDesc1'", TextView.class);
    target.ivIconB = Utils.findRequiredViewAsType(source, R.id.iv_icon_b, "field 'ivIconB'", ImageView.class);
    target.tvIconTextDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_icon_text_desc2, "field 'tvIconTextDesc2'", TextView.class);
    target.ivIconC = Utils.findRequiredViewAsType(source, R.id.iv_icon_c, "field 'ivIconC'", ImageView.class);
    target.tvIconTextDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_icon_text_desc3, "field 'tvIconTextDesc3'", TextView.class);
    target.ivIconD = Utils.findRequiredViewAsType(source, R.id.iv_icon_d, "field 'ivIconD'", ImageView.class);
    target.tvIconTextDesc4 = Utils.findRequiredViewAsType(source, R.id.tv_icon_text_desc4, "field 'tvIconTextDesc4'", TextView.class);
    target.ivRedRec = Utils.findRequiredViewAsType(source, R.id.iv_red_rec, "field 'ivRedRec'", ImageView.class);
    // arrowRight1 to arrowRight8 come from arrow_right_1 to arrow_right_8 in order, all as
    // ImageView.
    target.arrowRight1 = Utils.findRequiredViewAsType(source, R.id.arrow_right_1, "field 'arrowRight1'", ImageView.class);
    target.arrowRight2 = Utils.findRequiredViewAsType(source, R.id.arrow_right_2, "field 'arrowRight2'", ImageView.class);
    target.arrowRight3 = Utils.findRequiredViewAsType(source, R.id.arrow_right_3, "field 'arrowRight3'", ImageView.class);
    target.arrowRight4 = Utils.findRequiredViewAsType(source, R.id.arrow_right_4, "field 'arrowRight4'", ImageView.class);
    target.arrowRight5 = Utils.findRequiredViewAsType(source, R.id.arrow_right_5, "field 'arrowRight5'", ImageView.class);
    target.arrowRight6 = Utils.findRequiredViewAsType(source, R.id.arrow_right_6, "field 'arrowRight6'", ImageView.class);
    target.arrowRight7 = Utils.findRequiredViewAsType(source, R.id.arrow_right_7, "field 'arrowRight7'", ImageView.class);
    target.arrowRight8 = Utils.findRequiredViewAsType(source, R.id.arrow_right_8, "field 'arrowRight8'", ImageView.class);
    target.tvBaojia = Utils.findRequiredViewAsType(source, R.id.tv_baojia, "field 'tvBaojia'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    // tv01 to tv04 are not bound one after another: tvMyTopBaojia sits between tv02 and tv03, and
    // unbind keeps that same order.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tvMyTopBaojia = Utils.findRequiredViewAsType(source, R.id.tv_my_top_baojia, "field 'tvMyTopBaojia'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.tvGotPrice = Utils.findRequiredViewAsType(source, R.id.tv_got_price, "field 'tvGotPrice'", TextView.class);
    target.rlTwoPrice = Utils.findRequiredViewAsType(source, R.id.rl_two_price, "field 'rlTwoPrice'", RelativeLayout.class);
    // The field is rlTopBar while the id is rl_topbar; the lookup depends only on the id, and the
    // quoted string names the field.
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_topbar, "field 'rlTopBar'", RelativeLayout.class);
    target.ivBackHome = Utils.findRequiredViewAsType(source, R.id.iv_back_home, "field 'ivBackHome'", ImageView.class);
    target.tvTransferPay = Utils.findRequiredViewAsType(source, R.id.tv_transfer_pay, "field 'tvTransferPay'", TextView.class);
    target.llTransferPay = Utils.findRequiredViewAsType(source, R.id.ll_transfer_pay, "field 'llTransferPay'", LinearLayout.class);
    target.tvDeliverTime = Utils.findRequiredViewAsType(source, R.id.tv_deliver_time, "field 'tvDeliverTime'", TextView.class);
    // The last lookup, so a failure at any line above leaves this field unset.
    target.baoliu_text = Utils.findRequiredViewAsType(source, R.id.baoliu_text, "field 'baoliu_text'", TextView.class);
  }

  /**
   * Subclasses overriding unbind must call this one, or these view references stay on the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is nulled, so the clears below still reach the
    // activity.
    XunJiaDetailActivity target = this.target;
    // A second call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 74 fields in the constructor's order; a field added to the constructor needs
    // a matching line here, or the activity keeps that view after unbind.
    target.mViewPager = null;
    target.tvIndicator = null;
    target.activityXunJiaDetail = null;
    target.ivBack = null;
    target.etBaojia = null;
    target.rlMyBaojia = null;
    target.tvCommitPrice = null;
    target.tvState = null;
    target.tvCarDesc = null;
    target.tvMdTitle = null;
    target.tvCompanyName = null;
    target.tvTimeState = null;
    target.ivArrowRight = null;
    target.tvTimeLeft = null;
    target.lvBaojiaRecord = null;
    target.rlCarArchive = null;
    target.tvDriveMiles = null;
    target.tvLicenseTime = null;
    target.tvPaifangStandard = null;
    target.tvEmission = null;
    target.tvCsgj = null;
    target.rlCsgj = null;
    target.tvWg = null;
    target.rlWg = null;
    target.tvFdjc = null;
    target.rlFdjc = null;
    target.tvJsc = null;
    target.rlJsc = null;
    target.tvQd = null;
    target.rlQd = null;
    target.tvLs = null;
    target.rlLs = null;
    target.tvGnxLbj = null;
    target.rlGnxLbj = null;
    target.tvDp = null;
    target.rlDp = null;
    target.svDetailDisplay = null;
    target.tvMyPrice = null;
    target.priceUnit = null;
    target.ivIcon = null;
    target.rlTimeDiaplay = null;
    target.llBaojiaRecord = null;
    target.ivIconA = null;
    target.tvIconTextDesc1 = null;
    target.ivIconB = null;
    target.tvIconTextDesc2 = null;
    target.ivIconC = null;
    target.tvIconTextDesc3 = null;
    target.ivIconD = null;
    target.tvIconTextDesc4 = null;
    target.ivRedRec = null;
    target.arrowRight1 = null;
    target.arrowRight2 = null;
    target.arrowRight3 = null;
    target.arrowRight4 = null;
    target.arrowRight5 = null;
    target.arrowRight6 = null;
    target.arrowRight7 = null;
    target.arrowRight8 = null;
    target.tvBaojia = null;
    target.bottomLayout = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tvMyTopBaojia = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tvGotPrice = null;
    target.rlTwoPrice = null;
    target.rlTopBar = null;
    target.ivBackHome = null;
    target.tvTransferPay = null;
    target.llTransferPay = null;
    target.tvDeliverTime = null;
    target.baoliu_text = null;
  }
}
