/*
 * Shows a vehicle inspection report that arrives as a Serializable Intent extra and spreads it
 * over many bound item views, overlay images, damage markers and a generated supplementary
 * section. initData groups the bound item views into three ordered lists whose positions are
 * addressed by bean ids, and ties each section title to its container and the shared scroll view.
 * initListener prepares the path list, description array and status labels that fillDetectionData
 * reads. Filling and auto-scrolling to a section requested by the VIEW_ID extra happen once, on
 * the first window focus, because marker placement and scroll targets read view sizes and screen
 * positions. Damage-point photos feed an auto-scrolling pager with a page indicator, and icon taps
 * on function items open a read-only photo preview.
 */
package com.fentanex.er.activity.auction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.AppConstants;
import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.PhotoPreViewActivity;
import com.fentanex.er.adapter.ImagePagerAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.util.BitmapLoader;
import com.fentanex.er.util.DensityUtils;
import com.fentanex.er.util.StatusBarUtils;
import com.fentanex.er.util.ToastUtils;
import com.fentanex.er.view.AutoScrollViewPager;
import com.fentanex.er.view.TabTitle;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.auction.CarArchiveItemView;
import com.fentanex.er.view.evaluate.DrawBitmapsImageView;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Acts as the pager's page-change listener, to keep the indicator text current, and as the item
 * views' icon-click listener, to open photo previews.
 */
public class CarEvaluateDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, CarArchiveItemView.IconClickListener {

    /**
     * Log tag shared by the marker and scroll log calls and by the JSON dump of the received data.
     */
    private static final String TAG = "CarEvaluateDetailActivity";

    /**
     * Pager for damage-point photos; auto-scroll starts in onResume and stops in onStop, and it
     * gets an adapter only when at least one photo path exists.
     */
    @BindView(R.id.asvp_img_display)
    AutoScrollViewPager asvpImgDisplay;
    /**
     * Shows "current/total" for the pager, starting at 1 and updated in onPageSelected.
     */
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    /**
     * 第一部分 事故排查
     */
    @BindView(R.id.tt_accident_check)
    TabTitle ttAccidentCheck;
    /**
     * Container of the accident section, handed to its TabTitle together with svContent.
     */
    @BindView(R.id.ll_accident_check)
    LinearLayout llAccidentCheck;
    /**
     * Receives the bodyframe entry with id 0, which is kept out of bodyItems and has no overlay
     * bitmap.
     */
    @BindView(R.id.caiv_ctzydc)
    CarArchiveItemView caivCtzydc;
    @BindView(R.id.caiv_right_a)
    CarArchiveItemView caivRightA;
    @BindView(R.id.caiv_right_b)
    CarArchiveItemView caivRightB;
    @BindView(R.id.caiv_right_c)
    CarArchiveItemView caivRightC;
    @BindView(R.id.caiv_yhxg)
    CarArchiveItemView caivYhxg;
    @BindView(R.id.caiv_left_c)
    CarArchiveItemView caivLeftC;
    @BindView(R.id.caiv_zhxg)
    CarArchiveItemView caivZhxg;
    @BindView(R.id.caiv_left_b)
    CarArchiveItemView caivLeftB;
    @BindView(R.id.caiv_left_a)
    CarArchiveItemView caivLeftA;
    @BindView(R.id.caiv_zqzl)
    CarArchiveItemView caivZqzl;
    @BindView(R.id.caiv_zyl)
    CarArchiveItemView caivZyl;
    @BindView(R.id.caiv_zqxg)
    CarArchiveItemView caivZqxg;
    @BindView(R.id.caiv_lmj)
    CarArchiveItemView caivLmj;
    @BindView(R.id.caiv_yyl)
    CarArchiveItemView caivYyl;
    @BindView(R.id.caiv_yqzl)
    CarArchiveItemView caivYqzl;
    @BindView(R.id.caiv_yqxg)
    CarArchiveItemView caivYqxg;
    /**
     * Wraps the pager; it stays hidden until photo paths exist, and its visibility decides whether
     * scrollToSection adds the pager height to the scroll target.
     */
    @BindView(R.id.ll_auto_scroll_img_container)
    LinearLayout llAutoScrollImgContainer;
    /**
     * The one scroll view given to every TabTitle and used by scrollToSection, so all sections
     * scroll inside the same content.
     */
    @BindView(R.id.sv_content)
    ScrollView svContent;
    /**
     * Draws the stacked paint-check overlay bitmaps chosen by status in fillDetectionData.
     */
    @BindView(R.id.iv_draw_lacquer)
    DrawBitmapsImageView ivDrawLacquer;
    /**
     * 第二部分 外观检查
     */
    @BindView(R.id.tt_appearance_check)
    TabTitle ttAppearanceCheck;
    /**
     * Draws the stacked body-frame part bitmaps, one for each bodyframe entry with a nonzero id.
     */
    @BindView(R.id.iv_multi_bitmaps)
    DrawBitmapsImageView ivMultiBitmaps;
    @BindView(R.id.caiv_hfzlss)
    CarArchiveItemView caivHfzlss;
    @BindView(R.id.caiv_gzlax)
    CarArchiveItemView caivGzlax;
    @BindView(R.id.caiv_gzlwgd)
    CarArchiveItemView caivGzlwgd;
    @BindView(R.id.caiv_gzlbx)
    CarArchiveItemView caivGzlbx;
    @BindView(R.id.caiv_gzlsx)
    CarArchiveItemView caivGzlsx;
    @BindView(R.id.caiv_cnjs)
    CarArchiveItemView caivCnjs;
    @BindView(R.id.caiv_cksysh)
    CarArchiveItemView caivCksysh;
    @BindView(R.id.caiv_btsyjs)
    CarArchiveItemView caivBtsyjs;
    @BindView(R.id.caiv_cdpsx)
    CarArchiveItemView caivCdpsx;
    @BindView(R.id.caiv_nzntdcsx)
    CarArchiveItemView caivNzntdcsx;
    /**
     * 第三部分 漆面检查
     */
    @BindView(R.id.tt_lacquer_check)
    TabTitle ttLacquerCheck;
    @BindView(R.id.ll_lacquer_check)
    LinearLayout llLacquerCheck;
    /**
     * 第四部分 常用功能检查
     */
    @BindView(R.id.tt_commonuse_check)
    TabTitle ttCommonuseCheck;
    @BindView(R.id.ll_commonuse_check)
    LinearLayout llCommonuseCheck;
    @BindView(R.id.caiv_jyhrlqy)
    CarArchiveItemView caivJyhrlqy;
    @BindView(R.id.caiv_ggwjysl)
    CarArchiveItemView caivGgwjysl;
    @BindView(R.id.caiv_srqgsps)
    CarArchiveItemView caivSrqgsps;
    @BindView(R.id.caiv_xdcdjzzfs)
    CarArchiveItemView caivXdcdjzzfs;
    @BindView(R.id.caiv_xdcdjyslqs)
    CarArchiveItemView caivXdcdjyslqs;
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
    @BindView(R.id.caiv_tcmftlh)
    CarArchiveItemView caivTcmftlh;
    @BindView(R.id.caiv_zczdxtyc)
    CarArchiveItemView caivZczdxtyc;
    @BindView(R.id.caiv_jsczkyp)
    CarArchiveItemView caivJsczkyp;
    @BindView(R.id.caiv_yxzj)
    CarArchiveItemView caivYxzj;
    @BindView(R.id.caiv_clqdbsc)
    CarArchiveItemView caivClqdbsc;
    @BindView(R.id.caiv_ybbzsdyc)
    CarArchiveItemView caivYbbzsdyc;
    @BindView(R.id.caiv_fxdtdsnd)
    CarArchiveItemView caivFxdtdsnd;
    @BindView(R.id.caiv_bcfzxtgzbzc)
    CarArchiveItemView caivBcfzxtgzbzc;
    @BindView(R.id.caiv_abs_unnormal)
    CarArchiveItemView caivAbsUnnormal;
    @BindView(R.id.caiv_ktgz)
    CarArchiveItemView caivKtgz;
    @BindView(R.id.caiv_ktxtblr)
    CarArchiveItemView caivKtxtblr;
    @BindView(R.id.caiv_fdjdsyzbwd)
    CarArchiveItemView caivFdjdsyzbwd;
    @BindView(R.id.caiv_fdjyyx)
    CarArchiveItemView caivFdjyyx;
    @BindView(R.id.caiv_fdjyyy_clpqbzc)
    CarArchiveItemView caivFdjyyyClpqbzc;
    @BindView(R.id.caiv_fdjjsbzc)
    CarArchiveItemView caivFdjjsbzc;
    @BindView(R.id.caiv_jsyppxx)
    CarArchiveItemView caivJsyppxx;
    @BindView(R.id.caiv_zdxtgzbzc)
    CarArchiveItemView caivZdxtgzbzc;
    @BindView(R.id.caiv_bsxgzbzc)
    CarArchiveItemView caivBsxgzbzc;
    @BindView(R.id.caiv_xcgcz_cldpyyx)
    CarArchiveItemView caivXcgczCldpyyx;
    @BindView(R.id.caiv_xsgcz_clzxbwyyx)
    CarArchiveItemView caivXsgczClzxbwyyx;
    @BindView(R.id.caiv_xsfxphdd)
    CarArchiveItemView caivXsfxphdd;
    @BindView(R.id.caiv_kktsfd_jwtsxx)
    CarArchiveItemView caivKktsfdJwtsxx;
    @BindView(R.id.caiv_fdjydksl)
    CarArchiveItemView caivFdjydksl;
    @BindView(R.id.caiv_bsxtsl)
    CarArchiveItemView caivBsxtsl;
    @BindView(R.id.caiv_zxjbqxsd)
    CarArchiveItemView caivZxjbqxsd;
    @BindView(R.id.caiv_sjbqxsd)
    CarArchiveItemView caivSjbqxsd;
    @BindView(R.id.caiv_cdzszjsk)
    CarArchiveItemView caivCdzszjsk;
    @BindView(R.id.caiv_jzqsy)
    CarArchiveItemView caivJzqsy;
    @BindView(R.id.caiv_jzthsh)
    CarArchiveItemView caivJzthsh;
    @BindView(R.id.caiv_cdpzjdjsx)
    CarArchiveItemView caivCdpzjdjsx;
    @BindView(R.id.caiv_pqghxyq_yyhpl)
    CarArchiveItemView caivPqghxyqYyhpl;
    @BindView(R.id.caiv_cswjfd_jcgsz)
    CarArchiveItemView caivCswjfdJcgsz;
    @BindView(R.id.caiv_cswjfd_jcgyycg)
    CarArchiveItemView caivCswjfdJcgyycg;
    @BindView(R.id.caiv_cswjhm_hbxyyzcg)
    CarArchiveItemView caivCswjhmHbxyyzcg;
    @BindView(R.id.caiv_cswddwm)
    CarArchiveItemView caivCswddwm;
    @BindView(R.id.caiv_cswjgcmsz)
    CarArchiveItemView caivCswjgcmsz;
    @BindView(R.id.caiv_cswjqhygq)
    CarArchiveItemView caivCswjqhygq;
    @BindView(R.id.caiv_cswjl_zmfjt)
    CarArchiveItemView caivCswjlZmfjt;
    @BindView(R.id.caiv_scfj_bt)
    CarArchiveItemView caivScfjBt;
    @BindView(R.id.caiv_scfj_qjd)
    CarArchiveItemView caivScfjQjd;
    @BindView(R.id.caiv_scfj_ltbs)
    CarArchiveItemView caivScfjLtbs;
    @BindView(R.id.caiv_scfj_sjjsp)
    CarArchiveItemView caivScfjSjjsp;
    @BindView(R.id.caiv_qt_qtys)
    CarArchiveItemView caivQtQtys;
    @BindView(R.id.caiv_qt_ykqjgn)
    CarArchiveItemView caivQtYkqjgn;
    @BindView(R.id.caiv_tjgnbzc)
    CarArchiveItemView caivTjgnbzc;
    /**
     * Root of the supplementary section; made visible by the first non-empty mark list in
     * fillDetectionData.
     */
    @BindView(R.id.root_view_supply_check)
    LinearLayout rootViewSupplyCheck;
    /**
     * Loaded from resources in initListener and indexed directly by the mark bean id, with no
     * offset, when supplementary rows are built.
     */
    private String[] itemDescs;

    /**
     * Indexed by status minus one, so status must be 1 to 3; for example status 2 selects the
     * second label.
     */
    private String[] statusLabels;

    /**
     * Marker text sizes in sp, indexed by size / 100 - 1 with integer division; size 250 gives
     * index 1 and 13 sp, so sizes must lie between 100 and 399.
     */
    private int[] textSizes = {11, 13, 20};

    /**
     * Marker circle diameters in dp, chosen by the same index as textSizes; size 250 gives a 30 dp
     * circle.
     */
    private int[] circleSizes = {25, 30, 35,};
    /**
     * Scroll target for one of the VIEW_ID values handled in onWindowFocusChanged.
     */
    @BindView(R.id.ll_qidong_check)
    LinearLayout llQidongCheck;
    @BindView(R.id.ll_zdpz_check)
    LinearLayout llZdpzCheck;
    @BindView(R.id.tt_supply_check)
    TabTitle ttSupplyCheck;
    @BindView(R.id.ll_supply_check)
    LinearLayout llSupplyCheck;
    @BindView(R.id.ll_lushi_check)
    LinearLayout llLushiCheck;
    @BindView(R.id.ll_appearance_check) //外观检查栏
            LinearLayout llAppearanceCheck;
    @BindView(R.id.ll_gnxlbj_check)
    LinearLayout llGnxlbjCheck;
    @BindView(R.id.ll_dipan_check) //底盘检查
            LinearLayout llDipanCheck;
    @BindView(R.id.ll_fdjc_check)
    LinearLayout llFdjcCheck;

    @BindView(R.id.ll_jsc_check)
    LinearLayout llJscCheck;
    /**
     * Parent of the damage markers; each marker is placed through RelativeLayout margins, so
     * coordinates are relative to this container.
     */
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    @BindView(R.id.v_topbar)
    TopBar vTopbar;

    @BindView(R.id.activity_car_archive)
    LinearLayout activityCarArchive;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Its measured width and height scale each apshell bean's x and y, so values from 0 to 1 span
     * the whole image; it must already be laid out when markers are added.
     */
    @BindView(R.id.iv_display)
    ImageView ivDisplay;

    /**
     * Set from the "detection" extra in onWindowFocusChanged; fillDetectionData reads it without a
     * null check, so it runs only after that assignment.
     */
    private EvaluateDetailResult2.DetectionBean detection; // 评估详情对象


    /**
     * Position i holds the item for bodyframe id i + 1; it has 15 entries, so nonzero ids run from
     * 1 to 15.
     */
    private ArrayList<CarArchiveItemView> bodyItems;
    /**
     * Indexed directly by the body-frame mark id, so its 10 entries take ids 0 to 9.
     */
    private ArrayList<CarArchiveItemView> bodyMarkItems;
    /**
     * One list shared by the encomp, cockpit, ignition, racing, chassis and parts entries, each
     * indexed by id minus one, so all six use one id space of 1 to 59.
     */
    private ArrayList<CarArchiveItemView> compItems;

    /**
     * Non-empty apshell image paths in arrival order; it is the pager's data, and its size is the
     * indicator's total.
     */
    private ArrayList<String> imagePaths;// 损伤点图片

    /**
     * Set after the first focused pass so the data is filled and the scroll performed only once,
     * which stops markers and supplementary rows from being added twice.
     */
    private boolean initialized = false; // 是否已填充数据并定位

    private ImagePagerAdapter pagerAdapter;

    /**
     * Bound fields are null until ButterKnife.bind runs after the layout is set, so every later
     * step depends on this one.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_car_archive);
        ButterKnife.bind(this);
    }

    /**
     * Builds the id-to-view lists and wires the section titles; fillDetectionData indexes these
     * lists, so they must exist before it runs.
     */
    @Override
    protected void initData() {
        vTopbar.setTitle("车辆评估详情");
        vTopbar.setLeftBack();
        // 初始化 车身各部分 CarArchiveItemView 集合
        bodyItems = new ArrayList<>();
        // 车身
        bodyItems.add(caivRightA);
        bodyItems.add(caivRightB);
        bodyItems.add(caivRightC);

        bodyItems.add(caivYhxg);

        bodyItems.add(caivLeftC);
        bodyItems.add(caivZhxg);
        bodyItems.add(caivLeftB);
        bodyItems.add(caivLeftA);

        bodyItems.add(caivZqzl);
        bodyItems.add(caivZyl);
        bodyItems.add(caivZqxg);
        bodyItems.add(caivLmj);
        bodyItems.add(caivYyl);
        bodyItems.add(caivYqzl);
        bodyItems.add(caivYqxg);
        // bodyMarkItems
        bodyMarkItems = new ArrayList<>();
        // Order again defines the index; the first add receives mark id 0.
        bodyMarkItems.add(caivHfzlss);
        bodyMarkItems.add(caivGzlax);
        bodyMarkItems.add(caivGzlwgd);
        bodyMarkItems.add(caivGzlbx);
        bodyMarkItems.add(caivGzlsx);
        bodyMarkItems.add(caivCnjs);
        bodyMarkItems.add(caivCksysh);
        bodyMarkItems.add(caivBtsyjs);
        bodyMarkItems.add(caivCdpsx);
        bodyMarkItems.add(caivNzntdcsx);
        // compItems
        compItems = new ArrayList<>();
        // Shared list for all six function categories; the first add is id 1 and the last, the
        // 59th, is id 59, and caivTjgnbzc is not included.
        compItems.add(caivJyhrlqy);
        compItems.add(caivGgwjysl);
        compItems.add(caivSrqgsps);
        compItems.add(caivXdcdjzzfs);
        compItems.add(caivXdcdjyslqs);
        compItems.add(caivFdjpdlh);
        compItems.add(caivYglhls);
        compItems.add(caivSglhls);
        compItems.add(caivXslhps);
        compItems.add(caivFdjhmwfqr);
        compItems.add(caivCnpshj);
        compItems.add(caivCnhsjps);
        compItems.add(caivCnyyw);
        compItems.add(caivYbtyyc);

        compItems.add(caivTcqbyc);
        compItems.add(caivTcmftlh);
        compItems.add(caivZczdxtyc);
        compItems.add(caivJsczkyp);
        compItems.add(caivYxzj);
        compItems.add(caivClqdbsc);
        compItems.add(caivYbbzsdyc);
        compItems.add(caivFxdtdsnd);
        compItems.add(caivBcfzxtgzbzc);
        compItems.add(caivAbsUnnormal);
        compItems.add(caivKtgz);
        compItems.add(caivKtxtblr);
        compItems.add(caivFdjdsyzbwd);
        compItems.add(caivFdjyyx);
        compItems.add(caivFdjyyyClpqbzc);
        compItems.add(caivFdjjsbzc);

        compItems.add(caivJsyppxx);
        compItems.add(caivZdxtgzbzc);
        compItems.add(caivBsxgzbzc);
        compItems.add(caivXcgczCldpyyx);
        compItems.add(caivXsgczClzxbwyyx);
        compItems.add(caivXsfxphdd);
        compItems.add(caivKktsfdJwtsxx);

        compItems.add(caivFdjydksl);
        compItems.add(caivBsxtsl);
        compItems.add(caivZxjbqxsd);
        compItems.add(caivSjbqxsd);
        compItems.add(caivCdzszjsk);
        compItems.add(caivJzqsy);
        compItems.add(caivJzthsh);


        compItems.add(caivCdpzjdjsx);
        compItems.add(caivPqghxyqYyhpl);
        compItems.add(caivCswjfdJcgsz);
        compItems.add(caivCswjfdJcgyycg);
        compItems.add(caivCswjhmHbxyyzcg);
        compItems.add(caivCswddwm);
        compItems.add(caivCswjgcmsz);
        compItems.add(caivCswjqhygq);
        compItems.add(caivCswjlZmfjt);
        compItems.add(caivScfjBt);
        compItems.add(caivScfjQjd);
        compItems.add(caivScfjLtbs);
        compItems.add(caivScfjSjjsp);
        compItems.add(caivQtQtys);
        compItems.add(caivQtYkqjgn);

        ttAccidentCheck.setTitle("事故排查");
        // Each TabTitle receives its section container and the common scroll view, which lets the
        // title act on that section inside svContent.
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

    /**
     * Creates the containers fillDetectionData writes to: the photo path list, the supplementary
     * description array and the three status labels.
     */
    @Override
    protected void initListener() {
        imagePaths = new ArrayList<>();
        itemDescs = getResources().getStringArray(R.array.bcsm_error_item_descs);
        // Three labels for status values 1, 2 and 3, read at index status - 1 by the mark,
        // function and supplementary rows.
        statusLabels = new String[]{"轻微 ", "严重 ", "需换修"};
    }

    /**
     * 用 Intent 传入的检测数据填充各检查项
     */
    private void fillDetectionData() {
        // Body frame: id 0 goes to its own item, and every other id adds an overlay bitmap and may
        // show a problem on bodyItems.
        if (detection.getBodyframe() != null) {
            // Problem texts for body-frame statuses, read at index status - 1; status 1 selects
            // the first entry.
            String[] problemDesc = getResources().getStringArray(R.array.problem_desc);
            ArrayList<Bitmap> bitmaps = new ArrayList<>();

            for (EvaluateDetailResult2.DetectionBean.BodyframeBean bean : detection.getBodyframe()) {
                if (bean.getId() == 0) {
                    // Only a nonzero status shows a problem; the emptiness check on the text form
                    // of the number always passes.
                    if (!TextUtils.isEmpty(String.valueOf(bean.getStatus())) && bean.getStatus() != 0) {
                        caivCtzydc.showProblem(problemDesc[bean.getStatus() - 1]);
                    }
                } else {
                    // 第1部分：车身结构
                    bitmaps.add(BitmapLoader.decodeRawBitmap(this, AppConstants.framePartResIds[bean.getId() - 1]));
                    // 显示损伤项
                    if (!TextUtils.isEmpty(String.valueOf(bean.getStatus())) && bean.getStatus() != 0) {
                        // Id k uses bodyItems index k - 1 and frame bitmap k - 1; the bitmap is
                        // added for each nonzero id even when its status is 0, so the overlay
                        // shows every listed part.
                        bodyItems.get(bean.getId() - 1).showProblem(problemDesc[bean.getStatus() - 1]);
                    }
                }
            }
            // Overlays are set only when at least one was collected; with none, the view keeps its
            // earlier content.
            if (bitmaps.size() != 0) {
                ivMultiBitmaps.setBitmaps(bitmaps.toArray(new Bitmap[bitmaps.size()]));
            }

        }

        if (detection.getBodyframe_mark() != null) {
            // Mark ids index bodyMarkItems directly and statuses pick from statusLabels with no
            // zero check, so each entry needs status 1 to 3 and id 0 to 9.
            for (EvaluateDetailResult2.DetectionBean.BodyframeMarkBean markBean : detection.getBodyframe_mark()) {
                // 第1部分：车身结构
                bodyMarkItems.get(markBean.getId()).showProblem(statusLabels[markBean.getStatus() - 1]);

            }
        }

        // Each apshell bean becomes a marker and may add a photo; the marker needs ivDisplay's
        // final size, which is why filling waits for window focus.
        if (detection.getApshell() != null) {

            for (EvaluateDetailResult2.DetectionBean.ApshellBean bean : detection.getApshell()) {
                // Example: status 1, size 100, x 0.5, y 0.25 on a 600 by 400 image gives the first
                // damage label at 11 sp in a 25 dp circle centred at (300, 100).
                addMarkerToPoint(CarEvaluateDetailActivity.this, AppConstants.damageLabels[bean.getStatus() - 1],
                        textSizes[bean.getSize() / 100 - 1],
                        circleSizes[bean.getSize() / 100 - 1],
                        bean.getX() * ivDisplay.getWidth(),
                        bean.getY() * ivDisplay.getHeight(), bean.getImage());
                // Only beans with an image add a path, so pager positions do not line up with
                // apshell positions.
                if (!TextUtils.isEmpty(bean.getImage())) {
                    imagePaths.add(bean.getImage());
                }
            }
        }
        // The pager is shown and wired only when there is a photo; the indicator starts at "1/N"
        // because the pager opens on the first page.
        if (imagePaths != null && imagePaths.size() > 0) {
            llAutoScrollImgContainer.setVisibility(View.VISIBLE);
            tvIndicator.setText("1/" + imagePaths.size());
            pagerAdapter = new ImagePagerAdapter(imagePaths, this);
            asvpImgDisplay.setAdapter(pagerAdapter);
            // Registers this activity so onPageSelected updates the indicator as pages change.
            asvpImgDisplay.setOnPageChangeListener(this);
        }

        // 第2部分：漆面检查
        if (detection.getPaint() != null) {
            ArrayList<Bitmap> bitmaps2 = new ArrayList<>();
            for (EvaluateDetailResult2.DetectionBean.PaintBean bean : detection.getPaint()) {
                // An id at or beyond the length of partColorPqResIds ends the whole loop, so later
                // entries are skipped even if their ids are smaller.
                if (bean.getId() < AppConstants.partColorPqResIds.length) {
                    // Status 2, 3 and 1 each pick their own resource array at index id; status 0
                    // or any other value adds no overlay.
                    if (bean.getStatus() == 2) {
                        bitmaps2.add(BitmapLoader.decodeRawBitmap(this, AppConstants.partColorPqResIds[bean.getId()]));
                    } else if (bean.getStatus() == 3) {
                        bitmaps2.add(BitmapLoader.decodeRawBitmap(this, AppConstants.partColorBjResIds[bean.getId()]));
                    } else if (bean.getStatus() == 1) {
                        bitmaps2.add(BitmapLoader.decodeRawBitmap(this, AppConstants.partYcResIds[bean.getId()]));
                    }
                } else {
                    break;
                }
            }
            // As with the frame overlays, the view is updated only when at least one bitmap was
            // collected.
            if (bitmaps2.size() != 0) {
                ivDrawLacquer.setBitmaps(bitmaps2.toArray(new Bitmap[bitmaps2.size()]));
            }
        }


        // 第3部分：功能性零部件检查
        if (detection.getEncomp() != null) {
            // Status 0 means no problem and is skipped; otherwise id k marks compItems index k - 1
            // with label status - 1, and a non-empty image also adds a problem indicator.
            for (EvaluateDetailResult2.DetectionBean.EncompBean bean : detection.getEncomp()) {
                if (bean.getStatus() != 0) {
                    compItems.get(bean.getId() - 1).showProblem(statusLabels[bean.getStatus() - 1]);
                    if (!TextUtils.isEmpty(bean.getImage())) {
                        compItems.get(bean.getId() - 1).showProblemIndicator(this, bean.getImage());
                    }
                }
            }
        }
        // Same handling as the previous loop; cockpit ids share the compItems numbering.
        if (detection.getCockpit() != null) {
            for (EvaluateDetailResult2.DetectionBean.CockpitBean bean : detection.getCockpit()) {
                if (bean.getStatus() != 0) {
                    compItems.get(bean.getId() - 1).showProblem(statusLabels[bean.getStatus() - 1]);
                    if (!TextUtils.isEmpty(bean.getImage())) {
                        compItems.get(bean.getId() - 1).showProblemIndicator(this, bean.getImage());
                    }
                }
            }
        }
        // Same handling for ignition entries, in the shared compItems numbering.
        if (detection.getIgnition() != null) {
            for (EvaluateDetailResult2.DetectionBean.IgnitionBean bean : detection.getIgnition()) {
                if (bean.getStatus() != 0) {
                    compItems.get(bean.getId() - 1).showProblem(statusLabels[bean.getStatus() - 1]);
                    if (!TextUtils.isEmpty(bean.getImage())) {
                        compItems.get(bean.getId() - 1).showProblemIndicator(this, bean.getImage());
                    }
                }
            }
        }
        // Same handling for racing entries.
        if (detection.getRacing() != null) {
            for (EvaluateDetailResult2.DetectionBean.RacingBean bean : detection.getRacing()) {
                if (bean.getStatus() != 0) {
                    compItems.get(bean.getId() - 1).showProblem(statusLabels[bean.getStatus() - 1]);
                    if (!TextUtils.isEmpty(bean.getImage())) {
                        compItems.get(bean.getId() - 1).showProblemIndicator(this, bean.getImage());
                    }
                }
            }
        }
        // Same handling for chassis entries.
        if (detection.getChassis() != null) {
            for (EvaluateDetailResult2.DetectionBean.ChassisBean bean : detection.getChassis()) {
                if (bean.getStatus() != 0) {
                    compItems.get(bean.getId() - 1).showProblem(statusLabels[bean.getStatus() - 1]);
                    if (!TextUtils.isEmpty(bean.getImage())) {
                        compItems.get(bean.getId() - 1).showProblemIndicator(this, bean.getImage());
                    }
                }
            }
        }
        // Same handling for parts entries.
        if (detection.getParts() != null) {
            for (EvaluateDetailResult2.DetectionBean.PartsBean bean : detection.getParts()) {
                if (bean.getStatus() != 0) {
                    compItems.get(bean.getId() - 1).showProblem(statusLabels[bean.getStatus() - 1]);
                    if (!TextUtils.isEmpty(bean.getImage())) {
                        compItems.get(bean.getId() - 1).showProblemIndicator(this, bean.getImage());
                    }

                }

            }
        }
        // 补充检查
        if (detection.getApshell_mark() != null && detection.getApshell_mark().size() != 0) {
            // Whichever non-empty mark list comes first reveals the section; the visibility check
            // keeps later lists from setting it again.
            if (rootViewSupplyCheck.getVisibility() != View.VISIBLE) {
                rootViewSupplyCheck.setVisibility(View.VISIBLE);
            }
            // The heading is added whenever the list is non-empty, even if all its entries have
            // status 0 and no rows follow.
            llSupplyCheck.addView(createKindTitle("外观与车体"));
            for (EvaluateDetailResult2.DetectionBean.ApshellMarkBean bean : detection.getApshell_mark()) {
                if (bean.getStatus() != 0) {
                    // Rows use the mark id directly as an itemDescs index, with no offset, unlike
                    // compItems.
                    llSupplyCheck.addView(createArchiveItem(itemDescs[bean.getId()], statusLabels[bean.getStatus() - 1]));

                }
            }
        }
        // Same pattern for engine-compartment marks: reveal the section, add a heading, then one
        // row for each nonzero status.
        if (detection.getEncomp_mark() != null && detection.getEncomp_mark().size() != 0) {
            if (rootViewSupplyCheck.getVisibility() != View.VISIBLE) {
                rootViewSupplyCheck.setVisibility(View.VISIBLE);
            }
            llSupplyCheck.addView(createKindTitle("发动机舱"));

            for (EvaluateDetailResult2.DetectionBean.EncompMarkBean bean : detection.getEncomp_mark()) {
                if (bean.getStatus() != 0) {
                    llSupplyCheck.addView(createArchiveItem(itemDescs[bean.getId()], statusLabels[bean.getStatus() - 1]));

                }
            }
        }
        // Same pattern for cockpit marks.
        if (detection.getCockpit_mark() != null && detection.getCockpit_mark().size() != 0) {
            if (rootViewSupplyCheck.getVisibility() != View.VISIBLE) {
                rootViewSupplyCheck.setVisibility(View.VISIBLE);
            }
            llSupplyCheck.addView(createKindTitle("驾驶舱"));

            for (EvaluateDetailResult2.DetectionBean.CockpitMarkBean bean : detection.getCockpit_mark()) {
                if (bean.getStatus() != 0) {
                    llSupplyCheck.addView(createArchiveItem(itemDescs[bean.getId()], statusLabels[bean.getStatus() - 1]));
                }
            }
        }
        // Same pattern for ignition marks.
        if (detection.getIgnition_mark() != null && detection.getIgnition_mark().size() != 0) {
            if (rootViewSupplyCheck.getVisibility() != View.VISIBLE) {
                rootViewSupplyCheck.setVisibility(View.VISIBLE);
            }
            llSupplyCheck.addView(createKindTitle("启动"));
            for (EvaluateDetailResult2.DetectionBean.IgnitionMarkBean bean : detection.getIgnition_mark()) {
                if (bean.getStatus() != 0) {
                    llSupplyCheck.addView(createArchiveItem(itemDescs[bean.getId()], statusLabels[bean.getStatus() - 1]));
                }
            }
        }
        // Same pattern for racing marks.
        if (detection.getRacing_mark() != null && detection.getRacing_mark().size() != 0) {
            if (rootViewSupplyCheck.getVisibility() != View.VISIBLE) {
                rootViewSupplyCheck.setVisibility(View.VISIBLE);
            }
            llSupplyCheck.addView(createKindTitle("路试"));
            for (EvaluateDetailResult2.DetectionBean.RacingMarkBean bean : detection.getRacing_mark()) {
                if (bean.getStatus() != 0) {
                    llSupplyCheck.addView(createArchiveItem(itemDescs[bean.getId()], statusLabels[bean.getStatus() - 1]));
                }
            }
        }
        // Same pattern for chassis marks.
        if (detection.getChassis_mark() != null && detection.getChassis_mark().size() != 0) {
            if (rootViewSupplyCheck.getVisibility() != View.VISIBLE) {
                rootViewSupplyCheck.setVisibility(View.VISIBLE);
            }
            llSupplyCheck.addView(createKindTitle("底盘"));

            for (EvaluateDetailResult2.DetectionBean.ChassisMarkBean bean : detection.getChassis_mark()) {
                if (bean.getStatus() != 0) {
                    llSupplyCheck.addView(createArchiveItem(itemDescs[bean.getId()], statusLabels[bean.getStatus() - 1]));
                }
            }
        }

        // Same pattern for parts marks; the heading order in the section follows the order of
        // these blocks.
        if (detection.getParts_mark() != null && detection.getParts_mark().size() != 0) {
            if (rootViewSupplyCheck.getVisibility() != View.VISIBLE) {
                rootViewSupplyCheck.setVisibility(View.VISIBLE);
            }

            llSupplyCheck.addView(createKindTitle("功能性零部件"));

            for (EvaluateDetailResult2.DetectionBean.PartsMarkBean bean : detection.getParts_mark()) {
                if (bean.getStatus() != 0) {
                    llSupplyCheck.addView(createArchiveItem(itemDescs[bean.getId()], statusLabels[bean.getStatus() - 1]));
                }
            }
        }
    }

    /**
     * Inflated without a parent, so the XML root's layout attributes are not applied and the
     * parent's default layout params are used when it is added.
     */
    public View createKindTitle(String title) {
        LinearLayout mView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.car_archive_detail_bcjc_kind_title, null);
        ((TextView) mView.findViewById(R.id.tv_kind_title)).setText(title);
        return mView;
    }

    /**
     * Builds a row in code; the index slot is shown but set to a blank so supplementary rows carry
     * no number, and the problem label sits beside the description.
     */
    public View createArchiveItem(String itemDesc, String problem) {
        CarArchiveItemView view = new CarArchiveItemView(CarEvaluateDetailActivity.this);
        view.showItemIndex();
        view.setNumberIndex(" ");
        view.setItemDesc(itemDesc);
        view.showProblem(problem);
        return view;
    }


    /**
     * Centres a white-text circle on (x, y) inside rlContainer; golden when a photo exists, red
     * otherwise, so photo points stand out.
     */
    public TextView addMarkerToPoint(Context context, String text, int textSize, int circleSize, float x, float y, String image) {
        TextView mIv = new TextView(context);
        mIv.setText(text);
        mIv.setTextColor(Color.WHITE);
        if (TextUtils.isEmpty(image)) {
            mIv.setBackgroundResource(R.drawable.small_red_circle);
        } else {
            mIv.setBackgroundResource(R.drawable.small_golden_circle);
        }
        mIv.setTextSize(textSize);
        mIv.setGravity(Gravity.CENTER);
        // The circle is square in pixels; for example 30 dp at density 2 becomes 60 px on each
        // side.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dp2px(circleSize), DensityUtils.dp2px(circleSize));
        // Subtracting half the diameter centres the circle; circleSize / 2 uses integer division,
        // so a 25 dp circle is offset by 12 dp.
        layoutParams.leftMargin = (int) x - DensityUtils.dp2px(circleSize / 2);
        layoutParams.topMargin = (int) y - DensityUtils.dp2px(circleSize / 2);
        mIv.setLayoutParams(layoutParams);
        rlContainer.addView(mIv);
        Log.e(TAG, "addTextViewToSpecifiedPoint: 添加TextView ");
        return mIv;
    }


    /**
     * Only two item ids are handled here; any other click goes only to the base class.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.caiv_right_a:
                ToastUtils.showToast("CAIV_A");
                caivRightA.showProblem("轻微");
                break;
            case R.id.caiv_right_b:
                ToastUtils.showToast("CAIV_B");
                caivRightB.showProblem("严重");
                break;
        }
    }

    /**
     * Auto-scroll runs only while the screen is visible and is stopped again in onStop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        asvpImgDisplay.startAutoScroll();
    }


    @Override
    protected void onStop() {
        super.onStop();
        asvpImgDisplay.stopAutoScroll();
    }

    /**
     * Runs the one-time fill and scroll once the window has focus, when views have been laid out
     * and their sizes and positions are real.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Without a VIEW_ID extra the method returns at once, so neither the data nor the scroll
        // position is applied.
        if (-1 == getIntent().getIntExtra("VIEW_ID", -1)) return;

        // The first focus gain with VIEW_ID present does the work; initialized is set even when no
        // detection extra came, so later focus changes never retry.
        if (hasFocus && !initialized) {
            if (hasFocus && getIntent().getSerializableExtra("detection") != null) { //获取评估详情数据
                detection = (EvaluateDetailResult2.DetectionBean) getIntent().getSerializableExtra("detection");
                fillDetectionData();
                // Dumps the received bean as JSON to the error log after filling.
                Log.e(TAG, "initData:  DetectionBean : " + new Gson().toJson(detection));
            }
            // 根据 VIEW_ID 自动定位到对应的检查栏
            switch (getIntent().getIntExtra("VIEW_ID", -1)) {
                // VIEW_ID values come from views of another screen; an id with no case leaves the
                // scroll position unchanged.
                case R.id.rl_wg:
                    scrollToSection(ttAppearanceCheck);
                    break;
                case R.id.rl_csgj:
                    scrollToSection(llZdpzCheck);
                    break;
                case R.id.rl_dp:
                    scrollToSection(llDipanCheck);
                    break;
                case R.id.rl_jsc:
                    scrollToSection(llJscCheck);
                    break;
                case R.id.rl_fdjc:
                    scrollToSection(llFdjcCheck);
                    break;
                case R.id.rl_qd:
                    scrollToSection(llQidongCheck);
                    break;
                case R.id.rl_ls:
                    scrollToSection(llLushiCheck);
                    break;

                case R.id.rl_gnx_lbj:
                    scrollToSection(llGnxlbjCheck);
                    break;
            }


            // Marks the one-time pass as done so returning focus does not add markers and
            // supplementary rows again.
            initialized = true;
        }

    }


    /**
     * Turns the section's screen position into a scroll offset by subtracting the status bar
     * height, when known, and the top bar height.
     */
    private void scrollToSection(final View v) {
        // 获取要跳转项的 top
        final int location[] = new int[2];
        // Read right after fillDetectionData, before the next layout pass, so the position does
        // not yet include a pager that was just made visible.
        v.getLocationOnScreen(location);
        Log.e(CarEvaluateDetailActivity.TAG, "locateTo: " + location[0] + " " + location[1]);
        // When the pager is visible, posting waits for its layout so its height can be measured
        // and added; for example y 900, pager 400, status bar 50, top bar 120 gives 1130.
        if (llAutoScrollImgContainer.getVisibility() == View.VISIBLE) {
            llAutoScrollImgContainer.post(new Runnable() {
                @Override
                public void run() {
                    // 捕获 图片轮播器的 高度
                    int imgHeight = llAutoScrollImgContainer.getHeight();
                    svContent.smoothScrollTo(0, (location[1] + imgHeight) - (StatusBarUtils.getStatusBarHeight() != -1 ? StatusBarUtils.getStatusBarHeight() : 0) - vTopbar.getMeasuredHeight());
                }
            });
        } else {
            // With no pager, the offset is the screen y minus the bars; a status bar height of -1
            // counts as 0.
            svContent.smoothScrollTo(0, (location[1]) - (StatusBarUtils.getStatusBarHeight() != -1 ? StatusBarUtils.getStatusBarHeight() : 0) - vTopbar.getMeasuredHeight());
        }
    }

    /**
     * Required by the listener interface; nothing depends on scroll progress.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The modulo keeps the shown number between 1 and N even if the position passes N; position 7
     * with 3 photos shows "2/3".
     */
    @Override
    public void onPageSelected(int position) {
        tvIndicator.setText((position % imagePaths.size() + 1) + "/" + imagePaths.size());
    }

    /**
     * Required by the listener interface; scroll state is not used.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Maps the tapped view id to its bound item and opens that item's stored image path; every
     * case is a compItems member, and other ids do nothing.
     */
    @Override
    public void onIconClick(int viewId) {
        switch (viewId) {
            case R.id.caiv_jyhrlqy:
                openPhotoPreview(caivJyhrlqy.getImgPath());
                break;
            case R.id.caiv_ggwjysl:
                openPhotoPreview(caivGgwjysl.getImgPath());
                break;
            case R.id.caiv_srqgsps:
                openPhotoPreview(caivSrqgsps.getImgPath());
                break;
            case R.id.caiv_xdcdjzzfs:
                openPhotoPreview(caivXdcdjzzfs.getImgPath());
                break;
            case R.id.caiv_xdcdjyslqs:
                openPhotoPreview(caivXdcdjyslqs.getImgPath());
                break;
            case R.id.caiv_fdjpdlh:
                openPhotoPreview(caivFdjpdlh.getImgPath());
                break;
            case R.id.caiv_yglhls:
                openPhotoPreview(caivYglhls.getImgPath());
                break;
            case R.id.caiv_sglhls:
                openPhotoPreview(caivSglhls.getImgPath());
                break;
            case R.id.caiv_xslhps:
                openPhotoPreview(caivXslhps.getImgPath());
                break;
            case R.id.caiv_fdjhmwfqr:
                openPhotoPreview(caivFdjhmwfqr.getImgPath());
                break;
            case R.id.caiv_cnpshj:
                openPhotoPreview(caivCnpshj.getImgPath());
                break;
            case R.id.caiv_cnhsjps:
                openPhotoPreview(caivCnhsjps.getImgPath());
                break;
            case R.id.caiv_cnyyw:
                openPhotoPreview(caivCnyyw.getImgPath());
                break;
            case R.id.caiv_ybtyyc:
                openPhotoPreview(caivYbtyyc.getImgPath());
                break;
            case R.id.caiv_tcqbyc:
                openPhotoPreview(caivTcqbyc.getImgPath());
                break;
            case R.id.caiv_tcmftlh:
                openPhotoPreview(caivTcmftlh.getImgPath());
                break;
            case R.id.caiv_zczdxtyc:
                openPhotoPreview(caivZczdxtyc.getImgPath());
                break;
            case R.id.caiv_jsczkyp:
                openPhotoPreview(caivJsczkyp.getImgPath());
                break;
            case R.id.caiv_yxzj:
                openPhotoPreview(caivYxzj.getImgPath());
                break;
            case R.id.caiv_clqdbsc:
                openPhotoPreview(caivClqdbsc.getImgPath());
                break;
            case R.id.caiv_ybbzsdyc:
                openPhotoPreview(caivYbbzsdyc.getImgPath());
                break;
            case R.id.caiv_fxdtdsnd:
                openPhotoPreview(caivFxdtdsnd.getImgPath());
                break;
            case R.id.caiv_bcfzxtgzbzc:
                openPhotoPreview(caivBcfzxtgzbzc.getImgPath());
                break;
            case R.id.caiv_abs_unnormal:
                openPhotoPreview(caivAbsUnnormal.getImgPath());
                break;
            case R.id.caiv_ktgz:
                openPhotoPreview(caivKtgz.getImgPath());
                break;
            case R.id.caiv_ktxtblr:
                openPhotoPreview(caivKtxtblr.getImgPath());
                break;
            case R.id.caiv_fdjdsyzbwd:
                openPhotoPreview(caivFdjdsyzbwd.getImgPath());
                break;
            case R.id.caiv_fdjyyx:
                openPhotoPreview(caivFdjyyx.getImgPath());
                break;
            case R.id.caiv_fdjyyy_clpqbzc:
                openPhotoPreview(caivFdjyyyClpqbzc.getImgPath());
                break;
            case R.id.caiv_fdjjsbzc:
                openPhotoPreview(caivFdjjsbzc.getImgPath());
                break;
            case R.id.caiv_jsyppxx:
                openPhotoPreview(caivJsyppxx.getImgPath());
                break;
            case R.id.caiv_zdxtgzbzc:
                openPhotoPreview(caivZdxtgzbzc.getImgPath());
                break;
            case R.id.caiv_bsxgzbzc:
                openPhotoPreview(caivBsxgzbzc.getImgPath());
                break;
            case R.id.caiv_xcgcz_cldpyyx:
                openPhotoPreview(caivXcgczCldpyyx.getImgPath());
                break;
            case R.id.caiv_xsgcz_clzxbwyyx:
                openPhotoPreview(caivXsgczClzxbwyyx.getImgPath());
                break;
            case R.id.caiv_xsfxphdd:
                openPhotoPreview(caivXsfxphdd.getImgPath());
                break;
            case R.id.caiv_kktsfd_jwtsxx:
                openPhotoPreview(caivKktsfdJwtsxx.getImgPath());
                break;
            case R.id.caiv_fdjydksl:
                openPhotoPreview(caivFdjydksl.getImgPath());
                break;
            case R.id.caiv_bsxtsl:
                openPhotoPreview(caivBsxtsl.getImgPath());
                break;
            case R.id.caiv_zxjbqxsd:
                openPhotoPreview(caivZxjbqxsd.getImgPath());
                break;
            case R.id.caiv_sjbqxsd:
                openPhotoPreview(caivSjbqxsd.getImgPath());
                break;
            case R.id.caiv_cdzszjsk:
                openPhotoPreview(caivCdzszjsk.getImgPath());
                break;
            case R.id.caiv_jzqsy:
                openPhotoPreview(caivJzqsy.getImgPath());
                break;
            case R.id.caiv_jzthsh:
                openPhotoPreview(caivJzthsh.getImgPath());
                break;
            case R.id.caiv_cdpzjdjsx:
                openPhotoPreview(caivCdpzjdjsx.getImgPath());
                break;
            case R.id.caiv_pqghxyq_yyhpl:
                openPhotoPreview(caivPqghxyqYyhpl.getImgPath());
                break;
            case R.id.caiv_cswjfd_jcgsz:
                openPhotoPreview(caivCswjfdJcgsz.getImgPath());
                break;
            case R.id.caiv_cswjfd_jcgyycg:
                openPhotoPreview(caivCswjfdJcgyycg.getImgPath());
                break;
            case R.id.caiv_cswjhm_hbxyyzcg:
                openPhotoPreview(caivCswjhmHbxyyzcg.getImgPath());
                break;
            case R.id.caiv_cswddwm:
                openPhotoPreview(caivCswddwm.getImgPath());
                break;
            case R.id.caiv_cswjgcmsz:
                openPhotoPreview(caivCswjgcmsz.getImgPath());
                break;
            case R.id.caiv_cswjqhygq:
                openPhotoPreview(caivCswjqhygq.getImgPath());
                break;
            case R.id.caiv_cswjl_zmfjt:
                openPhotoPreview(caivCswjlZmfjt.getImgPath());
                break;
            case R.id.caiv_scfj_bt:
                openPhotoPreview(caivScfjBt.getImgPath());
                break;
            case R.id.caiv_scfj_qjd:
                openPhotoPreview(caivScfjQjd.getImgPath());
                break;
            case R.id.caiv_scfj_ltbs:
                openPhotoPreview(caivScfjLtbs.getImgPath());
                break;
            case R.id.caiv_scfj_sjjsp:
                openPhotoPreview(caivScfjSjjsp.getImgPath());
                break;
            case R.id.caiv_qt_qtys:
                openPhotoPreview(caivQtQtys.getImgPath());
                break;
            case R.id.caiv_qt_ykqjgn:
                openPhotoPreview(caivQtYkqjgn.getImgPath());
                break;
        }
    }

    /**
     * Opens the preview with the image path and the delete button hidden, so the photo is only
     * viewed.
     */
    private void openPhotoPreview(String path) {
        Intent intent = new Intent(this, PhotoPreViewActivity.class);
        intent.putExtra("IMG_PATH", path);
        intent.putExtra("SHOW_DELETE_BTN", false);
        startActivity(intent);
    }

}
