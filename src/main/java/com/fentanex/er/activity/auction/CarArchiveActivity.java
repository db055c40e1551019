/*
 * Shows a vehicle's inspection record as one long scrolling page of check items grouped into
 * sections, with an auto-scrolling image banner and a page counter above them. initLayout inflates
 * the layout and fills every bound view field through ButterKnife, so initView and initData depend
 * on it having run first. initView sends item clicks to onClick and links each section's tab title
 * to its layout and the scroll view, and initData loads the banner from BannerImages.urls. The
 * banner scrolls between onResume and onStop. An int extra named VIEW_ID makes the page jump to
 * one section the first time the window gains focus.
 */
package com.fentanex.er.activity.auction;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.BannerImages;
import com.fentanex.er.R;
import com.fentanex.er.adapter.ImagePagerAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.util.EventTracker;
import com.fentanex.er.util.StatusBarUtils;
import com.fentanex.er.view.AutoScrollViewPager;
import com.fentanex.er.view.TabTitle;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.auction.CarArchiveItemView;

import java.util.ArrayList;
import java.util.Arrays;

public class CarArchiveActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    /**
     * Log tag; scrollToView uses it to print the target's screen position.
     */
    private static final String TAG = CarArchiveActivity.class.getSimpleName();
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.activity_car_archive)
    LinearLayout activityCarArchive;
    @BindView(R.id.ll_accident_check)
    LinearLayout llAccidentCheck;
    @BindView(R.id.caiv_left_a)
    CarArchiveItemView caivLeftA;
    @BindView(R.id.caiv_left_b)
    CarArchiveItemView caivLeftB;
    @BindView(R.id.caiv_left_c)
    CarArchiveItemView caivLeftC;
    @BindView(R.id.caiv_right_a)
    CarArchiveItemView caivRightA;
    @BindView(R.id.caiv_right_b)
    CarArchiveItemView caivRightB;
    @BindView(R.id.caiv_right_c)
    CarArchiveItemView caivRightC;
    @BindView(R.id.caiv_zqzl)
    CarArchiveItemView caivZqzl;
    @BindView(R.id.caiv_zqxg)
    CarArchiveItemView caivZqxg;
    @BindView(R.id.caiv_zyl)
    CarArchiveItemView caivZyl;
    @BindView(R.id.caiv_yqzl)
    CarArchiveItemView caivYqzl;
    @BindView(R.id.caiv_yqxg)
    CarArchiveItemView caivYqxg;
    @BindView(R.id.caiv_yyl)
    CarArchiveItemView caivYyl;
    @BindView(R.id.caiv_gzlwgd)
    CarArchiveItemView caivGzlwgd;
    @BindView(R.id.caiv_hfzlss)
    CarArchiveItemView caivHfzlss;
    @BindView(R.id.caiv_gzlsx)
    CarArchiveItemView caivGzlsx;
    @BindView(R.id.tt_accident_check)
    TabTitle ttAccidentCheck;
    @BindView(R.id.caiv_gzlbx)
    CarArchiveItemView caivGzlbx;
    @BindView(R.id.caiv_gzlax)
    CarArchiveItemView caivGzlax;
    @BindView(R.id.ll_appearance_check)
    LinearLayout llAppearanceCheck;
    @BindView(R.id.tt_appearance_check)
    TabTitle ttAppearanceCheck;
    @BindView(R.id.ll_lacquer_check)
    LinearLayout llLacquerCheck;
    @BindView(R.id.tt_lacquer_check)
    TabTitle ttLacquerCheck;
    @BindView(R.id.caiv_sjbqxsd)
    CarArchiveItemView caivSjbqxsd;
    @BindView(R.id.ll_commonuse_check)
    LinearLayout llCommonuseCheck;
    @BindView(R.id.tt_commonuse_check)
    TabTitle ttCommonuseCheck;
    @BindView(R.id.caiv_tjgnbzc)
    CarArchiveItemView caivTjgnbzc;
    @BindView(R.id.caiv_yxzj)
    CarArchiveItemView caivYxzj;
    @BindView(R.id.caiv_clqdbsc)
    CarArchiveItemView caivClqdbsc;
    @BindView(R.id.caiv_cksysh)
    CarArchiveItemView caivCksysh;
    @BindView(R.id.caiv_bcfzxtgzbzc)
    CarArchiveItemView caivBcfzxtgzbzc;
    @BindView(R.id.caiv_zdxtgzbzc)
    CarArchiveItemView caivZdxtgzbzc;
    @BindView(R.id.caiv_jzqsy)
    CarArchiveItemView caivJzqsy;
    @BindView(R.id.caiv_jzthsh)
    CarArchiveItemView caivJzthsh;
    @BindView(R.id.caiv_fdjpdlh)
    CarArchiveItemView caivFdjpdlh;
    @BindView(R.id.caiv_yglhls)
    CarArchiveItemView caivYglhls;
    @BindView(R.id.caiv_sglhls)
    CarArchiveItemView caivSglhls;
    @BindView(R.id.caiv_xslhps)
    CarArchiveItemView caivXslhps;
    @BindView(R.id.caiv_fdjhmwfqr)
    CarArchiveItemView caivFdjhmwfqr;
    @BindView(R.id.caiv_cnpshj)
    CarArchiveItemView caivCnpshj;
    @BindView(R.id.caiv_cnhsjps)
    CarArchiveItemView caivCnhsjps;
    @BindView(R.id.caiv_cnyyw)
    CarArchiveItemView caivCnyyw;
    @BindView(R.id.caiv_ybtyyc)
    CarArchiveItemView caivYbtyyc;
    @BindView(R.id.caiv_tcqbyc)
    CarArchiveItemView caivTcqbyc;
    @BindView(R.id.caiv_ggwjysl)
    CarArchiveItemView caivGgwjysl;
    @BindView(R.id.caiv_xdcdjyslqs)
    CarArchiveItemView caivXdcdjyslqs;
    @BindView(R.id.caiv_xdcdjzzfs)
    CarArchiveItemView caivXdcdjzzfs;
    @BindView(R.id.caiv_tcmftlh)
    CarArchiveItemView caivTcmftlh;
    @BindView(R.id.caiv_srqgsps)
    CarArchiveItemView caivSrqgsps;
    @BindView(R.id.caiv_nzntdcsx)
    CarArchiveItemView caivNzntdcsx;
    @BindView(R.id.caiv_cdpsx)
    CarArchiveItemView caivCdpsx;
    @BindView(R.id.caiv_btsyjs)
    CarArchiveItemView caivBtsyjs;
    @BindView(R.id.caiv_ybbzsdyc)
    CarArchiveItemView caivYbbzsdyc;
    @BindView(R.id.caiv_jyhrlqy)
    CarArchiveItemView caivJyhrlqy;
    @BindView(R.id.caiv_fxdtdsnd)
    CarArchiveItemView caivFxdtdsnd;
    @BindView(R.id.caiv_cnjs)
    CarArchiveItemView caivCnjs;
    @BindView(R.id.caiv_ktgz)
    CarArchiveItemView caivKtgz;
    @BindView(R.id.caiv_ktxtblr)
    CarArchiveItemView caivKtxtblr;
    @BindView(R.id.caiv_abs_unnormal)
    CarArchiveItemView caivAbsUnnormal;
    @BindView(R.id.caiv_bsxgzbzc)
    CarArchiveItemView caivBsxgzbzc;
    @BindView(R.id.caiv_bsxtsl)
    CarArchiveItemView caivBsxtsl;
    @BindView(R.id.caiv_cdzszjsk)
    CarArchiveItemView caivCdzszjsk;
    @BindView(R.id.caiv_cswjfd_jcgsz)
    CarArchiveItemView caivCswjfdJcgsz;
    @BindView(R.id.caiv_cswjfd_jcgyycg)
    CarArchiveItemView caivCswjfdJcgyycg;
    @BindView(R.id.caiv_cswjgcmsz)
    CarArchiveItemView caivCswjgcmsz;
    @BindView(R.id.caiv_cswjhm_hbxyyzcg)
    CarArchiveItemView caivCswjhmHbxyyzcg;
    @BindView(R.id.caiv_cswjl_zmfjt)
    CarArchiveItemView caivCswjlZmfjt;
    @BindView(R.id.caiv_cswjqhygq)
    CarArchiveItemView caivCswjqhygq;
    @BindView(R.id.caiv_cswddwm)
    CarArchiveItemView caivCswddwm;
    @BindView(R.id.caiv_fdjjsbzc)
    CarArchiveItemView caivFdjjsbzc;
    @BindView(R.id.caiv_fdjyyx)
    CarArchiveItemView caivFdjyyx;
    @BindView(R.id.caiv_kktsfd_jwtsxx)
    CarArchiveItemView caivKktsfdJwtsxx;
    @BindView(R.id.caiv_lmj)
    CarArchiveItemView caivLmj;
    @BindView(R.id.caiv_fdjyyy_clpqbzc)
    CarArchiveItemView caivFdjyyyClpqbzc;
    @BindView(R.id.caiv_jsyppxx)
    CarArchiveItemView caivJsyppxx;

    @BindView(R.id.caiv_jsczkyp)
    CarArchiveItemView caivJsczkyp;
    @BindView(R.id.ll_supply_check)
    LinearLayout llSupplyCheck;
    @BindView(R.id.tt_supply_check)
    TabTitle ttSupplyCheck;
    @BindView(R.id.caiv_fdjdsyzbwd)
    CarArchiveItemView caivFdjdsyzbwd;
    @BindView(R.id.caiv_zczdxtyc)
    CarArchiveItemView caivZczdxtyc;
    @BindView(R.id.caiv_cdpzjdjsx)
    CarArchiveItemView caivCdpzjdjsx;
    @BindView(R.id.caiv_pqghxyq_yyhpl)
    CarArchiveItemView caivPqghxyqYyhpl;
    @BindView(R.id.caiv_ctzydc)
    CarArchiveItemView caivCtzydc;

    @BindView(R.id.caiv_xsfxphdd)
    CarArchiveItemView caivXsfxphdd;
    @BindView(R.id.caiv_xsgcz_clzxbwyyx)
    CarArchiveItemView caivXsgczClzxbwyyx;
    @BindView(R.id.caiv_xcgcz_cldpyyx)
    CarArchiveItemView caivXcgczCldpyyx;

    @BindView(R.id.caiv_fdjydksl)
    CarArchiveItemView caivFdjydksl;
    @BindView(R.id.caiv_zxjbqxsd)
    CarArchiveItemView caivZxjbqxsd;

    /**
     * These section layouts are not linked to tab titles in initView; they serve only as scroll
     * targets in onWindowFocusChanged.
     */
    @BindView(R.id.ll_dipan_check)
    LinearLayout llDipanCheck;
    @BindView(R.id.ll_jsc_check)
    LinearLayout llJscCheck;
    @BindView(R.id.ll_fdjc_check)
    LinearLayout llFdjcCheck;
    @BindView(R.id.ll_qidong_check)
    LinearLayout llQidongCheck;
    @BindView(R.id.ll_gnxlbj_check)
    LinearLayout llGnxlbjCheck;
    @BindView(R.id.ll_lushi_check)
    LinearLayout llLushiCheck;
    @BindView(R.id.ll_zdpz_check)
    LinearLayout llZdpzCheck;
    @BindView(R.id.caiv_zhxg)
    CarArchiveItemView caivZhxg;
    @BindView(R.id.caiv_yhxg)
    CarArchiveItemView caivYhxg;
    @BindView(R.id.caiv_qt_qtys)
    CarArchiveItemView caivQtQtys;
    @BindView(R.id.caiv_qt_ykqjgn)
    CarArchiveItemView caivQtYkqjgn;
    @BindView(R.id.caiv_31qzhyfly)
    CarArchiveItemView caiv31qzhyfly;
    @BindView(R.id.caiv_158gzlbx)
    CarArchiveItemView caiv158gzlbx;

    @BindView(R.id.caiv_scfj_bt)
    CarArchiveItemView caivScfjBt;
    @BindView(R.id.caiv_scfj_qjd)
    CarArchiveItemView caivScfjQjd;
    @BindView(R.id.caiv_scfj_ltbs)
    CarArchiveItemView caivScfjLtbs;
    @BindView(R.id.caiv_scfj_sjjsp)
    CarArchiveItemView caivScfjSjjsp;

    /**
     * Banner pager: initData gives it an adapter and makes this activity its page listener, and
     * onResume and onStop start and stop its auto scroll.
     */
    @BindView(R.id.asvp_img_display)
    AutoScrollViewPager asvpImgDisplay;
    /**
     * Shows "current/total" for the banner; it keeps its layout text until onPageSelected first
     * fires.
     */
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;

    /**
     * Filled once in initData and read by onPageSelected, whose modulo divides by its size, so it
     * must be non-empty by the time a page is selected.
     */
    private ArrayList<String> imageUrls;
    private ImagePagerAdapter imageAdapter;

    /**
     * Set once the VIEW_ID jump has run, so later focus gains (for example after a dialog closes)
     * do not scroll the page again.
     */
    private boolean hasRestoredFocusScroll = false;
    @Override
    protected void initLayout() {
        // The content view must be set before ButterKnife.bind, because binding looks up each
        // @BindView id in the inflated layout.
        setContentView(R.layout.activity_car_archive);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        // The title reads "vehicle archive details"; setLeftBack sets up the top bar's left back
        // control.
        vTopbar.setTitle("车辆档案详情");
        vTopbar.setLeftBack();

        // All of these item views report clicks to this activity's onClick, but that switch acts
        // only on caiv_right_a and caiv_right_b; every other registration reaches only
        // super.onClick.
        caivRightA.setOnClickListener(this);
        caivRightB.setOnClickListener(this);
        caivRightC.setOnClickListener(this);
        caivYhxg.setOnClickListener(this);
        caivLeftC.setOnClickListener(this);
        caivZhxg.setOnClickListener(this);
        caivLeftB.setOnClickListener(this);
        caivLeftA.setOnClickListener(this);
        caivZqzl.setOnClickListener(this);
        caivZyl.setOnClickListener(this);
        caivZqxg.setOnClickListener(this);
        caivLmj.setOnClickListener(this);
        caivYyl.setOnClickListener(this);
        caivYqzl.setOnClickListener(this);
        caivYqxg.setOnClickListener(this);
        caivHfzlss.setOnClickListener(this);
        caivGzlax.setOnClickListener(this);
        caivGzlwgd.setOnClickListener(this);
        caivGzlbx.setOnClickListener(this);
        caivGzlsx.setOnClickListener(this);
        caivCnjs.setOnClickListener(this);
        caivCksysh.setOnClickListener(this);
        caivBtsyjs.setOnClickListener(this);
        caivCdpsx.setOnClickListener(this);
        caivNzntdcsx.setOnClickListener(this);
        caivJyhrlqy.setOnClickListener(this);
        caivGgwjysl.setOnClickListener(this);
        caivSrqgsps.setOnClickListener(this);
        caivXdcdjzzfs.setOnClickListener(this);
        caivXdcdjyslqs.setOnClickListener(this);
        caivFdjpdlh.setOnClickListener(this);
        caivYglhls.setOnClickListener(this);
        caivSglhls.setOnClickListener(this);
        caivXslhps.setOnClickListener(this);
        caivFdjhmwfqr.setOnClickListener(this);
        caivCnpshj.setOnClickListener(this);
        caivCnhsjps.setOnClickListener(this);
        caivCnyyw.setOnClickListener(this);
        caivYbtyyc.setOnClickListener(this);
        caivTcqbyc.setOnClickListener(this);


        caivTcmftlh.setOnClickListener(this);
        caivZczdxtyc.setOnClickListener(this);
        caivJsczkyp.setOnClickListener(this);

        caivYxzj.setOnClickListener(this);
        caivClqdbsc.setOnClickListener(this);
        caivYbbzsdyc.setOnClickListener(this);


        caivFxdtdsnd.setOnClickListener(this);
        caivTjgnbzc.setOnClickListener(this);
        caivBcfzxtgzbzc.setOnClickListener(this);
        caivAbsUnnormal.setOnClickListener(this);
        caivKtgz.setOnClickListener(this);
        caivKtxtblr.setOnClickListener(this);
        caivFdjdsyzbwd.setOnClickListener(this);



        caivFdjyyx.setOnClickListener(this);
        caivFdjyyyClpqbzc.setOnClickListener(this);
        caivFdjjsbzc.setOnClickListener(this);
        caivJsyppxx.setOnClickListener(this);
        caivZdxtgzbzc.setOnClickListener(this);
        caivBsxgzbzc.setOnClickListener(this);

        caivXsgczClzxbwyyx.setOnClickListener(this);
        caivXcgczCldpyyx.setOnClickListener(this);
        caivXsfxphdd.setOnClickListener(this);
        caivKktsfdJwtsxx.setOnClickListener(this);
        caivFdjydksl.setOnClickListener(this);
        caivBsxtsl.setOnClickListener(this);
        caivZxjbqxsd.setOnClickListener(this);
        caivSjbqxsd.setOnClickListener(this);

        caivCdzszjsk.setOnClickListener(this);
        caivJzqsy.setOnClickListener(this);
        caivJzthsh.setOnClickListener(this);
        caivCdpzjdjsx.setOnClickListener(this);
        caivPqghxyqYyhpl.setOnClickListener(this);
        caivCswjfdJcgsz.setOnClickListener(this);
        caivCswjfdJcgyycg.setOnClickListener(this);
        caivCswjhmHbxyyzcg.setOnClickListener(this);
        caivCswddwm.setOnClickListener(this);
        caivCswjgcmsz.setOnClickListener(this);
        caivCswjqhygq.setOnClickListener(this);
        caivCswjlZmfjt.setOnClickListener(this);

        caivScfjBt.setOnClickListener(this);
        caivScfjQjd.setOnClickListener(this);
        caivScfjLtbs.setOnClickListener(this);
        caivScfjSjjsp.setOnClickListener(this);

        caivQtQtys.setOnClickListener(this);
        caivQtYkqjgn.setOnClickListener(this);

        caiv31qzhyfly.setOnClickListener(this);
        caiv158gzlbx.setOnClickListener(this);


        // caivRightB starts marked "轻微" (minor); clicking it in onClick raises the mark to "严重"
        // (serious).
        caivRightB.showProblem("轻微");

        // Each tab title gets a heading and is handed its section layout together with the shared
        // ScrollView; the supply section is linked here the same way as the other four.
        ttAccidentCheck.setTitle("事故排查");
        ttAccidentCheck.setView(llAccidentCheck, svContent);
        ttAppearanceCheck.setTitle("外观检查");
        ttAppearanceCheck.setView(llAppearanceCheck, svContent);
        ttLacquerCheck.setTitle("漆面检查");
        ttLacquerCheck.setView(llLacquerCheck, svContent);
        ttCommonuseCheck.setTitle("常用功能检查");
        ttCommonuseCheck.setView(llCommonuseCheck, svContent);
        ttSupplyCheck.setTitle("补充检查");
        ttSupplyCheck.setView(llSupplyCheck, svContent);
    }

    @Override
    protected void initData() {
        // Arrays.asList only wraps the array, so wrapping it in a new ArrayList gives the adapter
        // and the indicator their own resizable list.
        imageUrls = new ArrayList<>(Arrays.<String>asList(BannerImages.urls));
        imageAdapter = new ImagePagerAdapter(imageUrls, this);
        // Registering this activity as the page listener is what keeps tvIndicator in step with
        // the banner.
        asvpImgDisplay.setAdapter(imageAdapter);
        asvpImgDisplay.setOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles every click first, before the item-specific cases below.
        super.onClick(v);
        // Only two ids are matched; a click from any other registered item leaves the switch
        // without effect.
        switch (v.getId()){
            case R.id.caiv_right_a:
                // The click is tracked before the marker changes, so the event is logged even when
                // the item already shows the same level.
                EventTracker.track("CAIV_A");
                // caivRightA is given the "轻微" (minor) level, the same starting mark caivRightB
                // gets in initView.
                caivRightA.showProblem("轻微");
                break;
            case R.id.caiv_right_b:
                EventTracker.track("CAIV_B");
                caivRightB.showProblem("严重");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto scroll resumes each time the activity returns to the foreground, pairing with the
        // stop in onStop.
        asvpImgDisplay.startAutoScroll();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopped in onStop rather than onPause, so the banner keeps moving while the activity is
        // paused but still visible.
        asvpImgDisplay.stopAutoScroll();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Waiting for window focus means the views have been laid out, so getLocationOnScreen in
        // scrollToView returns real positions. The jump needs a VIEW_ID other than the -1 default,
        // must happen on gaining focus, and may happen only once.
        if(-1!=getIntent().getIntExtra("VIEW_ID",-1) && hasFocus && !hasRestoredFocusScroll){
            // The extra is read again to pick the target section; each rl_* id maps to one section
            // view.
            switch (getIntent().getIntExtra("VIEW_ID",-1)){
                case R.id.rl_csgj:
                    scrollToView(llZdpzCheck);
                    break;
                // The appearance case scrolls to its tab title instead of a section layout.
                case R.id.rl_wg:
                    scrollToView(ttAppearanceCheck);
                    break;
                case R.id.rl_fdjc:
                    scrollToView(llFdjcCheck);
                    break;
                case R.id.rl_jsc:
                    scrollToView(llJscCheck);
                    break;
                case R.id.rl_qd:
                    scrollToView(llQidongCheck);
                    break;
                case R.id.rl_ls:
                    scrollToView(llLushiCheck);
                    break;
                case R.id.rl_gnx_lbj:
                    scrollToView(llGnxlbjCheck);
                    break;
                case R.id.rl_dp:
                    scrollToView(llDipanCheck);
                    break;

            }
            // The flag is set for any id other than -1, even one no case matches, so an unknown id
            // also stops further attempts.
            hasRestoredFocusScroll=true;
        }
    }

    // Scrolls so the target view lands just below the status bar and the top bar.
    private void scrollToView(View vTarget) {
        // The target's screen y becomes a scroll offset by removing the space above the
        // ScrollView: with the view at y 1200, a status bar of 60 and a top bar of 140, the page
        // scrolls to 1000. This assumes the content is still scrolled to 0, since the screen
        // position already reflects any scrolling.
        int[] viewXy = new int[2];
        vTarget.getLocationOnScreen(viewXy);
        Log.e(TAG, "locateTo: " + viewXy[0] + " " + viewXy[1]);
        // A -1 from getStatusBarHeight is treated as no status bar and subtracts 0; the top bar's
        // measured height is valid here because layout has completed.
        svContent.smoothScrollTo(0,viewXy[1]
                -(StatusBarUtils.getStatusBarHeight()!=-1?StatusBarUtils.getStatusBarHeight():0)
                -vTopbar.getMeasuredHeight());
    }

    /**
     * Required by OnPageChangeListener; the indicator reacts only to page selection.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The modulo maps a pager position beyond the list length back into range, then adds 1 for
        // a one-based count: with 5 images, position 7 gives 7 % 5 + 1 = 3 and shows "3/5". An
        // empty list would make the modulo throw ArithmeticException.
        tvIndicator.setText(position % imageUrls.size() + 1 + "/" + imageUrls.size());
    }

    /**
     * Also required by OnPageChangeListener; scroll state changes need no handling here.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
