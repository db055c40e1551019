/*
 * Connects a CarEvaluateDetailActivity to the views of its layout. It looks up each view by
 * resource id and stores it in a matching field of the activity, then clears those fields again
 * later. Construction does all the lookups in one pass against a single root view, and the first
 * id that is missing or has the wrong class stops the pass with an exception. Between the two
 * phases the instance keeps a reference to the activity, and unbind is what releases it. The calls
 * must run as one construction followed by one unbind, because a second unbind throws.
 */
package com.fentanex.er.activity.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.AutoScrollViewPager;
import com.fentanex.er.view.TabTitle;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.auction.CarArchiveItemView;
import com.fentanex.er.view.evaluate.DrawBitmapsImageView;

/**
 * Implements the ButterKnife Unbinder contract, so a caller that holds only the Unbinder interface
 * can release every view reference set here without knowing the activity type.
 */
public class CarEvaluateDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the two-argument constructor and nulled in unbind. A null value
   * here means the bindings were already cleared, and unbind checks that before doing anything
   * else.
   */
  private CarEvaluateDetailActivity activity;

  /**
   * Binds against the whole window. The decor view is the root of the activity's view tree, so
   * each id below is searched across the full window content. The activity's layout must already
   * be set when this runs, or the first lookup finds nothing and throws.
   */
  @UiThread
  public CarEvaluateDetailActivity_ViewBinding(CarEvaluateDetailActivity activity) {
    // Delegates so both entry points share one lookup sequence. The decor view is read at call
    // time, so it reflects whatever content the window holds at that moment.
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the caller can bind from a view tree other than the window's decor.
   * Each id is then searched only inside that tree.
   */
  @UiThread
  public CarEvaluateDetailActivity_ViewBinding(CarEvaluateDetailActivity activity, View source) {
    // Stored first so unbind later has the target whose fields it nulls. The lookups below write
    // straight into the activity's fields, so those fields cannot be private for this class to
    // reach them.
    this.activity = activity;
    // Each call finds the view under the given id inside source, checks it against the given class
    // and returns it cast. If the id is absent or the view has another class, it throws
    // IllegalStateException, and the quoted field name is used only to build that message.
    // Failures are not rolled back. For example, if tt_accident_check were missing, vTopbar would
    // already be set by this assignment when the next one throws, and every field after it would
    // stay unset.
    activity.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
    activity.ttAccidentCheck = Utils.findRequiredViewAsType(source, R.id.tt_accident_check, "field 'ttAccidentCheck'", TabTitle.class);
    activity.caivRightC = Utils.findRequiredViewAsType(source, R.id.caiv_right_c, "field 'caivRightC'", CarArchiveItemView.class);
    activity.llAccidentCheck = Utils.findRequiredViewAsType(source, R.id.ll_accident_check, "field 'llAccidentCheck'", LinearLayout.class);
    // svContent is typed ScrollView, so the view under sv_content must be a ScrollView or a
    // subclass of it. A container of another class there fails the type check instead of binding.
    activity.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    activity.activityCarArchive = Utils.findRequiredViewAsType(source, R.id.activity_car_archive, "field 'activityCarArchive'", LinearLayout.class);
    // This id is spelled tvTitle rather than in the underscore form the neighbouring ids use. The
    // id in the layout must match this spelling exactly for the lookup to succeed.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.caivRightA = Utils.findRequiredViewAsType(source, R.id.caiv_right_a, "field 'caivRightA'", CarArchiveItemView.class);
    activity.caivRightB = Utils.findRequiredViewAsType(source, R.id.caiv_right_b, "field 'caivRightB'", CarArchiveItemView.class);
    activity.caivYhxg = Utils.findRequiredViewAsType(source, R.id.caiv_yhxg, "field 'caivYhxg'", CarArchiveItemView.class);
    activity.caivLeftC = Utils.findRequiredViewAsType(source, R.id.caiv_left_c, "field 'caivLeftC'", CarArchiveItemView.class);
    activity.caivZhxg = Utils.findRequiredViewAsType(source, R.id.caiv_zhxg, "field 'caivZhxg'", CarArchiveItemView.class);
    activity.caivLeftB = Utils.findRequiredViewAsType(source, R.id.caiv_left_b, "field 'caivLeftB'", CarArchiveItemView.class);
    activity.caivLeftA = Utils.findRequiredViewAsType(source, R.id.caiv_left_a, "field 'caivLeftA'", CarArchiveItemView.class);
    activity.caivZqzl = Utils.findRequiredViewAsType(source, R.id.caiv_zqzl, "field 'caivZqzl'", CarArchiveItemView.class);
    activity.caivZyl = Utils.findRequiredViewAsType(source, R.id.caiv_zyl, "field 'caivZyl'", CarArchiveItemView.class);
    activity.caivZqxg = Utils.findRequiredViewAsType(source, R.id.caiv_zqxg, "field 'caivZqxg'", CarArchiveItemView.class);
    activity.caivLmj = Utils.findRequiredViewAsType(source, R.id.caiv_lmj, "field 'caivLmj'", CarArchiveItemView.class);
    activity.caivYyl = Utils.findRequiredViewAsType(source, R.id.caiv_yyl, "field 'caivYyl'", CarArchiveItemView.class);
    activity.caivYqzl = Utils.findRequiredViewAsType(source, R.id.caiv_yqzl, "field 'caivYqzl'", CarArchiveItemView.class);
    activity.caivYqxg = Utils.findRequiredViewAsType(source, R.id.caiv_yqxg, "field 'caivYqxg'", CarArchiveItemView.class);
    activity.caivCtzydc = Utils.findRequiredViewAsType(source, R.id.caiv_ctzydc, "field 'caivCtzydc'", CarArchiveItemView.class);
    activity.caivHfzlss = Utils.findRequiredViewAsType(source, R.id.caiv_hfzlss, "field 'caivHfzlss'", CarArchiveItemView.class);
    activity.caivGzlax = Utils.findRequiredViewAsType(source, R.id.caiv_gzlax, "field 'caivGzlax'", CarArchiveItemView.class);
    activity.caivGzlwgd = Utils.findRequiredViewAsType(source, R.id.caiv_gzlwgd, "field 'caivGzlwgd'", CarArchiveItemView.class);
    activity.caivGzlbx = Utils.findRequiredViewAsType(source, R.id.caiv_gzlbx, "field 'caivGzlbx'", CarArchiveItemView.class);
    activity.caivGzlsx = Utils.findRequiredViewAsType(source, R.id.caiv_gzlsx, "field 'caivGzlsx'", CarArchiveItemView.class);
    activity.caivCnjs = Utils.findRequiredViewAsType(source, R.id.caiv_cnjs, "field 'caivCnjs'", CarArchiveItemView.class);
    activity.caivBtsyjs = Utils.findRequiredViewAsType(source, R.id.caiv_btsyjs, "field 'caivBtsyjs'", CarArchiveItemView.class);
    activity.caivCdpsx = Utils.findRequiredViewAsType(source, R.id.caiv_cdpsx, "field 'caivCdpsx'", CarArchiveItemView.class);
    activity.caivNzntdcsx = Utils.findRequiredViewAsType(source, R.id.caiv_nzntdcsx, "field 'caivNzntdcsx'", CarArchiveItemView.class);
    activity.caivCksysh = Utils.findRequiredViewAsType(source, R.id.caiv_cksysh, "field 'caivCksysh'", CarArchiveItemView.class);
    // Tab titles and content containers come in pairs, such as ttAppearanceCheck with
    // llAppearanceCheck. Each member of a pair is looked up on its own, so both ids must be
    // present in the layout.
    activity.ttAppearanceCheck = Utils.findRequiredViewAsType(source, R.id.tt_appearance_check, "field 'ttAppearanceCheck'", TabTitle.class);
    // asvpImgDisplay must be the project's AutoScrollViewPager or a subclass of it. A standard
    // pager under the same id would fail the type check.
    activity.asvpImgDisplay = Utils.findRequiredViewAsType(source, R.id.asvp_img_display, "field 'asvpImgDisplay'", AutoScrollViewPager.class);
    // Typed only as ImageView, so any ImageView subclass placed under iv_icon is accepted here.
    activity.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    activity.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    activity.llAppearanceCheck = Utils.findRequiredViewAsType(source, R.id.ll_appearance_check, "field 'llAppearanceCheck'", LinearLayout.class);
    activity.ttLacquerCheck = Utils.findRequiredViewAsType(source, R.id.tt_lacquer_check, "field 'ttLacquerCheck'", TabTitle.class);
    activity.llLacquerCheck = Utils.findRequiredViewAsType(source, R.id.ll_lacquer_check, "field 'llLacquerCheck'", LinearLayout.class);
    activity.ttCommonuseCheck = Utils.findRequiredViewAsType(source, R.id.tt_commonuse_check, "field 'ttCommonuseCheck'", TabTitle.class);
    // The CarArchiveItemView lookups below all use the same type check. Replacing one of these
    // views in the layout with a different widget class makes binding fail at that point for the
    // whole activity, not just for that row.
    activity.caivJyhrlqy = Utils.findRequiredViewAsType(source, R.id.caiv_jyhrlqy, "field 'caivJyhrlqy'", CarArchiveItemView.class);
    activity.caivGgwjysl = Utils.findRequiredViewAsType(source, R.id.caiv_ggwjysl, "field 'caivGgwjysl'", CarArchiveItemView.class);
    activity.caivSrqgsps = Utils.findRequiredViewAsType(source, R.id.caiv_srqgsps, "field 'caivSrqgsps'", CarArchiveItemView.class);
    activity.caivXdcdjzzfs = Utils.findRequiredViewAsType(source, R.id.caiv_xdcdjzzfs, "field 'caivXdcdjzzfs'", CarArchiveItemView.class);
    activity.caivXdcdjyslqs = Utils.findRequiredViewAsType(source, R.id.caiv_xdcdjyslqs, "field 'caivXdcdjyslqs'", CarArchiveItemView.class);
    activity.caivFdjpdlh = Utils.findRequiredViewAsType(source, R.id.caiv_fdjpdlh, "field 'caivFdjpdlh'", CarArchiveItemView.class);
    activity.caivYglhls = Utils.findRequiredViewAsType(source, R.id.caiv_yglhls, "field 'caivYglhls'", CarArchiveItemView.class);
    activity.caivSglhls = Utils.findRequiredViewAsType(source, R.id.caiv_sglhls, "field 'caivSglhls'", CarArchiveItemView.class);
    activity.caivXslhps = Utils.findRequiredViewAsType(source, R.id.caiv_xslhps, "field 'caivXslhps'", CarArchiveItemView.class);
    activity.caivFdjhmwfqr = Utils.findRequiredViewAsType(source, R.id.caiv_fdjhmwfqr, "field 'caivFdjhmwfqr'", CarArchiveItemView.class);
    activity.caivCnpshj = Utils.findRequiredViewAsType(source, R.id.caiv_cnpshj, "field 'caivCnpshj'", CarArchiveItemView.class);
    activity.caivCnhsjps = Utils.findRequiredViewAsType(source, R.id.caiv_cnhsjps, "field 'caivCnhsjps'", CarArchiveItemView.class);
    activity.caivCnyyw = Utils.findRequiredViewAsType(source, R.id.caiv_cnyyw, "field 'caivCnyyw'", CarArchiveItemView.class);
    activity.caivYbtyyc = Utils.findRequiredViewAsType(source, R.id.caiv_ybtyyc, "field 'caivYbtyyc'", CarArchiveItemView.class);
    activity.caivTcqbyc = Utils.findRequiredViewAsType(source, R.id.caiv_tcqbyc, "field 'caivTcqbyc'", CarArchiveItemView.class);
    activity.caivTcmftlh = Utils.findRequiredViewAsType(source, R.id.caiv_tcmftlh, "field 'caivTcmftlh'", CarArchiveItemView.class);
    activity.caivZczdxtyc = Utils.findRequiredViewAsType(source, R.id.caiv_zczdxtyc, "field 'caivZczdxtyc'", CarArchiveItemView.class);
    activity.caivJsczkyp = Utils.findRequiredViewAsType(source, R.id.caiv_jsczkyp, "field 'caivJsczkyp'", CarArchiveItemView.class);
    activity.caivYxzj = Utils.findRequiredViewAsType(source, R.id.caiv_yxzj, "field 'caivYxzj'", CarArchiveItemView.class);
    activity.caivClqdbsc = Utils.findRequiredViewAsType(source, R.id.caiv_clqdbsc, "field 'caivClqdbsc'", CarArchiveItemView.class);
    activity.caivYbbzsdyc = Utils.findRequiredViewAsType(source, R.id.caiv_ybbzsdyc, "field 'caivYbbzsdyc'", CarArchiveItemView.class);
    activity.caivFxdtdsnd = Utils.findRequiredViewAsType(source, R.id.caiv_fxdtdsnd, "field 'caivFxdtdsnd'", CarArchiveItemView.class);
    activity.caivTjgnbzc = Utils.findRequiredViewAsType(source, R.id.caiv_tjgnbzc, "field 'caivTjgnbzc'", CarArchiveItemView.class);
    activity.caivBcfzxtgzbzc = Utils.findRequiredViewAsType(source, R.id.caiv_bcfzxtgzbzc, "field 'caivBcfzxtgzbzc'", CarArchiveItemView.class);
    activity.caivAbsUnnormal = Utils.findRequiredViewAsType(source, R.id.caiv_abs_unnormal, "field 'caivAbsUnnormal'", CarArchiveItemView.class);
    activity.caivKtgz = Utils.findRequiredViewAsType(source, R.id.caiv_ktgz, "field 'caivKtgz'", CarArchiveItemView.class);
    activity.caivKtxtblr = Utils.findRequiredViewAsType(source, R.id.caiv_ktxtblr, "field 'caivKtxtblr'", CarArchiveItemView.class);
    activity.caivFdjdsyzbwd = Utils.findRequiredViewAsType(source, R.id.caiv_fdjdsyzbwd, "field 'caivFdjdsyzbwd'", CarArchiveItemView.class);
    activity.caivFdjyyx = Utils.findRequiredViewAsType(source, R.id.caiv_fdjyyx, "field 'caivFdjyyx'", CarArchiveItemView.class);
    // Some field names join two parts with a capital, such as caivFdjyyyClpqbzc, and pair with an
    // id containing an underscore, caiv_fdjyyy_clpqbzc. The id passed here, not the field name,
    // decides which view is found.
    activity.caivFdjyyyClpqbzc = Utils.findRequiredViewAsType(source, R.id.caiv_fdjyyy_clpqbzc, "field 'caivFdjyyyClpqbzc'", CarArchiveItemView.class);
    activity.caivFdjjsbzc = Utils.findRequiredViewAsType(source, R.id.caiv_fdjjsbzc, "field 'caivFdjjsbzc'", CarArchiveItemView.class);
    activity.caivJsyppxx = Utils.findRequiredViewAsType(source, R.id.caiv_jsyppxx, "field 'caivJsyppxx'", CarArchiveItemView.class);
    activity.caivZdxtgzbzc = Utils.findRequiredViewAsType(source, R.id.caiv_zdxtgzbzc, "field 'caivZdxtgzbzc'", CarArchiveItemView.class);
    activity.caivBsxgzbzc = Utils.findRequiredViewAsType(source, R.id.caiv_bsxgzbzc, "field 'caivBsxgzbzc'", CarArchiveItemView.class);
    activity.caivXcgczCldpyyx = Utils.findRequiredViewAsType(source, R.id.caiv_xcgcz_cldpyyx, "field 'caivXcgczCldpyyx'", CarArchiveItemView.class);
    activity.caivXsgczClzxbwyyx = Utils.findRequiredViewAsType(source, R.id.caiv_xsgcz_clzxbwyyx, "field 'caivXsgczClzxbwyyx'", CarArchiveItemView.class);
    activity.caivXsfxphdd = Utils.findRequiredViewAsType(source, R.id.caiv_xsfxphdd, "field 'caivXsfxphdd'", CarArchiveItemView.class);
    activity.caivKktsfdJwtsxx = Utils.findRequiredViewAsType(source, R.id.caiv_kktsfd_jwtsxx, "field 'caivKktsfdJwtsxx'", CarArchiveItemView.class);
    activity.caivFdjydksl = Utils.findRequiredViewAsType(source, R.id.caiv_fdjydksl, "field 'caivFdjydksl'", CarArchiveItemView.class);
    activity.caivBsxtsl = Utils.findRequiredViewAsType(source, R.id.caiv_bsxtsl, "field 'caivBsxtsl'", CarArchiveItemView.class);
    activity.caivZxjbqxsd = Utils.findRequiredViewAsType(source, R.id.caiv_zxjbqxsd, "field 'caivZxjbqxsd'", CarArchiveItemView.class);
    activity.caivSjbqxsd = Utils.findRequiredViewAsType(source, R.id.caiv_sjbqxsd, "field 'caivSjbqxsd'", CarArchiveItemView.class);
    activity.caivCdzszjsk = Utils.findRequiredViewAsType(source, R.id.caiv_cdzszjsk, "field 'caivCdzszjsk'", CarArchiveItemView.class);
    activity.caivJzqsy = Utils.findRequiredViewAsType(source, R.id.caiv_jzqsy, "field 'caivJzqsy'", CarArchiveItemView.class);
    activity.caivJzthsh = Utils.findRequiredViewAsType(source, R.id.caiv_jzthsh, "field 'caivJzthsh'", CarArchiveItemView.class);
    activity.caivCdpzjdjsx = Utils.findRequiredViewAsType(source, R.id.caiv_cdpzjdjsx, "field 'caivCdpzjdjsx'", CarArchiveItemView.class);
    activity.caivPqghxyqYyhpl = Utils.findRequiredViewAsType(source, R.id.caiv_pqghxyq_yyhpl, "field 'caivPqghxyqYyhpl'", CarArchiveItemView.class);
    activity.caivCswjfdJcgsz = Utils.findRequiredViewAsType(source, R.id.caiv_cswjfd_jcgsz, "field 'caivCswjfdJcgsz'", CarArchiveItemView.class);
    activity.caivCswjfdJcgyycg = Utils.findRequiredViewAsType(source, R.id.caiv_cswjfd_jcgyycg, "field 'caivCswjfdJcgyycg'", CarArchiveItemView.class);
    activity.caivCswjhmHbxyyzcg = Utils.findRequiredViewAsType(source, R.id.caiv_cswjhm_hbxyyzcg, "field 'caivCswjhmHbxyyzcg'", CarArchiveItemView.class);
    activity.caivCswddwm = Utils.findRequiredViewAsType(source, R.id.caiv_cswddwm, "field 'caivCswddwm'", CarArchiveItemView.class);
    activity.caivCswjgcmsz = Utils.findRequiredViewAsType(source, R.id.caiv_cswjgcmsz, "field 'caivCswjgcmsz'", CarArchiveItemView.class);
    activity.caivCswjqhygq = Utils.findRequiredViewAsType(source, R.id.caiv_cswjqhygq, "field 'caivCswjqhygq'", CarArchiveItemView.class);
    activity.caivCswjlZmfjt = Utils.findRequiredViewAsType(source, R.id.caiv_cswjl_zmfjt, "field 'caivCswjlZmfjt'", CarArchiveItemView.class);
    activity.caivScfjBt = Utils.findRequiredViewAsType(source, R.id.caiv_scfj_bt, "field 'caivScfjBt'", CarArchiveItemView.class);
    activity.caivScfjQjd = Utils.findRequiredViewAsType(source, R.id.caiv_scfj_qjd, "field 'caivScfjQjd'", CarArchiveItemView.class);
    activity.caivScfjLtbs = Utils.findRequiredViewAsType(source, R.id.caiv_scfj_ltbs, "field 'caivScfjLtbs'", CarArchiveItemView.class);
    activity.caivScfjSjjsp = Utils.findRequiredViewAsType(source, R.id.caiv_scfj_sjjsp, "field 'caivScfjSjjsp'", CarArchiveItemView.class);
    activity.caivQtQtys = Utils.findRequiredViewAsType(source, R.id.caiv_qt_qtys, "field 'caivQtQtys'", CarArchiveItemView.class);
    activity.caivQtYkqjgn = Utils.findRequiredViewAsType(source, R.id.caiv_qt_ykqjgn, "field 'caivQtYkqjgn'", CarArchiveItemView.class);
    activity.llCommonuseCheck = Utils.findRequiredViewAsType(source, R.id.ll_commonuse_check, "field 'llCommonuseCheck'", LinearLayout.class);
    activity.ttSupplyCheck = Utils.findRequiredViewAsType(source, R.id.tt_supply_check, "field 'ttSupplyCheck'", TabTitle.class);
    activity.llSupplyCheck = Utils.findRequiredViewAsType(source, R.id.ll_supply_check, "field 'llSupplyCheck'", LinearLayout.class);
    // These containers are typed LinearLayout, so each must be a LinearLayout or a subclass in the
    // layout. Any other ViewGroup under these ids fails the check.
    activity.llFdjcCheck = Utils.findRequiredViewAsType(source, R.id.ll_fdjc_check, "field 'llFdjcCheck'", LinearLayout.class);
    activity.llJscCheck = Utils.findRequiredViewAsType(source, R.id.ll_jsc_check, "field 'llJscCheck'", LinearLayout.class);
    activity.llQidongCheck = Utils.findRequiredViewAsType(source, R.id.ll_qidong_check, "field 'llQidongCheck'", LinearLayout.class);
    activity.llLushiCheck = Utils.findRequiredViewAsType(source, R.id.ll_lushi_check, "field 'llLushiCheck'", LinearLayout.class);
    activity.llDipanCheck = Utils.findRequiredViewAsType(source, R.id.ll_dipan_check, "field 'llDipanCheck'", LinearLayout.class);
    activity.llGnxlbjCheck = Utils.findRequiredViewAsType(source, R.id.ll_gnxlbj_check, "field 'llGnxlbjCheck'", LinearLayout.class);
    activity.llZdpzCheck = Utils.findRequiredViewAsType(source, R.id.ll_zdpz_check, "field 'llZdpzCheck'", LinearLayout.class);
    // ivMultiBitmaps and ivDrawLacquer are both bound as DrawBitmapsImageView under different ids.
    // The layout therefore needs two separate views of that class, because one view cannot satisfy
    // both lookups.
    activity.ivMultiBitmaps = Utils.findRequiredViewAsType(source, R.id.iv_multi_bitmaps, "field 'ivMultiBitmaps'", DrawBitmapsImageView.class);
    activity.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    activity.ivDisplay = Utils.findRequiredViewAsType(source, R.id.iv_display, "field 'ivDisplay'", ImageView.class);
    activity.ivDrawLacquer = Utils.findRequiredViewAsType(source, R.id.iv_draw_lacquer, "field 'ivDrawLacquer'", DrawBitmapsImageView.class);
    // rootViewSupplyCheck is bound under its own id, apart from llSupplyCheck, so the two fields
    // refer to different views unless the layout nests one id inside the other.
    activity.rootViewSupplyCheck = Utils.findRequiredViewAsType(source, R.id.root_view_supply_check, "field 'rootViewSupplyCheck'", LinearLayout.class);
    // This is the last lookup. Once it returns, every field assigned in this constructor is
    // non-null, and that holds only until unbind runs.
    activity.llAutoScrollImgContainer = Utils.findRequiredViewAsType(source, R.id.ll_auto_scroll_img_container, "field 'llAutoScrollImgContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field on this object can be checked and then nulled, while the
    // local still reaches the activity for the field clearing below.
    CarEvaluateDetailActivity activity = this.activity;
    // A second call finds the field already null and throws IllegalStateException. Calling unbind
    // twice is an error, not a no-op, so callers must track whether they already unbound.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields, so from here on any later unbind fails fast even
    // though the activity is still reachable through the local.
    this.activity = null;
    // Every field set in the constructor is nulled here. When a binding is added to or removed
    // from the constructor, this list must be changed to match. Otherwise a view reference
    // outlives unbind, or the code no longer compiles because it names a field that was removed.
    activity.vTopbar = null;
    activity.ttAccidentCheck = null;
    activity.caivRightC = null;
    activity.llAccidentCheck = null;
    activity.svContent = null;
    activity.activityCarArchive = null;
    activity.tvTitle = null;
    activity.caivRightA = null;
    activity.caivRightB = null;
    activity.caivYhxg = null;
    activity.caivLeftC = null;
    activity.caivZhxg = null;
    activity.caivLeftB = null;
    activity.caivLeftA = null;
    activity.caivZqzl = null;
    activity.caivZyl = null;
    activity.caivZqxg = null;
    activity.caivLmj = null;
    activity.caivYyl = null;
    activity.caivYqzl = null;
    activity.caivYqxg = null;
    activity.caivCtzydc = null;
    activity.caivHfzlss = null;
    activity.caivGzlax = null;
    activity.caivGzlwgd = null;
    activity.caivGzlbx = null;
    activity.caivGzlsx = null;
    activity.caivCnjs = null;
    activity.caivBtsyjs = null;
    activity.caivCdpsx = null;
    activity.caivNzntdcsx = null;
    activity.caivCksysh = null;
    activity.ttAppearanceCheck = null;
    activity.asvpImgDisplay = null;
    activity.ivIcon = null;
    activity.tvIndicator = null;
    activity.llAppearanceCheck = null;
    activity.ttLacquerCheck = null;
    activity.llLacquerCheck = null;
    activity.ttCommonuseCheck = null;
    activity.caivJyhrlqy = null;
    activity.caivGgwjysl = null;
    activity.caivSrqgsps = null;
    activity.caivXdcdjzzfs = null;
    activity.caivXdcdjyslqs = null;
    activity.caivFdjpdlh = null;
    activity.caivYglhls = null;
    activity.caivSglhls = null;
    activity.caivXslhps = null;
    activity.caivFdjhmwfqr = null;
    activity.caivCnpshj = null;
    activity.caivCnhsjps = null;
    activity.caivCnyyw = null;
    activity.caivYbtyyc = null;
    activity.caivTcqbyc = null;
    activity.caivTcmftlh = null;
    activity.caivZczdxtyc = null;
    activity.caivJsczkyp = null;
    activity.caivYxzj = null;
    activity.caivClqdbsc = null;
    activity.caivYbbzsdyc = null;
    activity.caivFxdtdsnd = null;
    activity.caivTjgnbzc = null;
    activity.caivBcfzxtgzbzc = null;
    // Nulling only drops the activity's reference. The views themselves are not detached or
    // changed, so anything else still holding them keeps them alive.
    activity.caivAbsUnnormal = null;
    activity.caivKtgz = null;
    activity.caivKtxtblr = null;
    activity.caivFdjdsyzbwd = null;
    activity.caivFdjyyx = null;
    activity.caivFdjyyyClpqbzc = null;
    activity.caivFdjjsbzc = null;
    activity.caivJsyppxx = null;
    activity.caivZdxtgzbzc = null;
    activity.caivBsxgzbzc = null;
    activity.caivXcgczCldpyyx = null;
    activity.caivXsgczClzxbwyyx = null;
    activity.caivXsfxphdd = null;
    activity.caivKktsfdJwtsxx = null;
    activity.caivFdjydksl = null;
    activity.caivBsxtsl = null;
    activity.caivZxjbqxsd = null;
    activity.caivSjbqxsd = null;
    activity.caivCdzszjsk = null;
    activity.caivJzqsy = null;
    activity.caivJzthsh = null;
    activity.caivCdpzjdjsx = null;
    activity.caivPqghxyqYyhpl = null;
    activity.caivCswjfdJcgsz = null;
    activity.caivCswjfdJcgyycg = null;
    activity.caivCswjhmHbxyyzcg = null;
    activity.caivCswddwm = null;
    activity.caivCswjgcmsz = null;
    activity.caivCswjqhygq = null;
    activity.caivCswjlZmfjt = null;
    activity.caivScfjBt = null;
    activity.caivScfjQjd = null;
    activity.caivScfjLtbs = null;
    activity.caivScfjSjjsp = null;
    activity.caivQtQtys = null;
    activity.caivQtYkqjgn = null;
    activity.llCommonuseCheck = null;
    activity.ttSupplyCheck = null;
    activity.llSupplyCheck = null;
    activity.llFdjcCheck = null;
    activity.llJscCheck = null;
    activity.llQidongCheck = null;
    activity.llLushiCheck = null;
    activity.llDipanCheck = null;
    activity.llGnxlbjCheck = null;
    activity.llZdpzCheck = null;
    activity.ivMultiBitmaps = null;
    activity.rlContainer = null;
    activity.ivDisplay = null;
    activity.ivDrawLacquer = null;
    activity.rootViewSupplyCheck = null;
    // After this, all of the activity's bound fields are null. Activity code that runs later, such
    // as a callback arriving after unbind, must check them before use or it will hit a
    // NullPointerException.
    activity.llAutoScrollImgContainer = null;
  }
}
