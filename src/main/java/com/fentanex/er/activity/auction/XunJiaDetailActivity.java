/*
 * Shows the detail screen for one vehicle in either an auction or an inquiry (price quote), and
 * lets the user bid or quote. The launch intent's state code only picks which detail request to
 * send; each response is then mapped to a local state code in mState, and mStateHandler redraws
 * the whole screen for that code, starting countdowns and, while bidding, a background
 * HandlerThread that polls bid progress. Submitting a bid or quote, or a countdown running out,
 * reloads the detail, so every state change goes back through the same mapping and redraw. Server
 * amounts are 10000 times the displayed numbers in both directions.
 */
package com.fentanex.er.activity.auction;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.adapter.auction.BaojiaRecordAdapter;
import com.fentanex.er.adapter.ImagePagerAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.auction.AuctionResultDetail;
import com.fentanex.er.bean.auction.AuctionRollbackBean;
import com.fentanex.er.bean.auction.BaojiaRecordItem;
import com.fentanex.er.bean.auction.DetectionCount;
import com.fentanex.er.bean.auction.XunJiaResultDetail;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.countdown.CountDownCallbacks;
import com.fentanex.er.countdown.CountDownManager;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.util.StringHelper;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.view.AutoScrollViewPager;
import com.fentanex.er.view.TranslucentScrollView;
import com.fentanex.er.view.MessageDialog;
import com.fentanex.er.view.CustomToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for carousel page changes, clicks, scroll changes and
 * message-dialog buttons, so all of those callbacks are the methods below.
 */
public class XunJiaDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, TranslucentScrollView.OnScrollChangedListener, MessageDialog.OnButtonClickListener {

    /**
     * Tag for every Log.e call on this screen.
     */
    private static final String LOG_TAG = "XunJiaDetailActivity";
    @BindView(R.id.activity_xun_jia_detail)
    RelativeLayout activityXunJiaDetail;
    /**
     * 车辆大图轮播图
     */
    @BindView(R.id.vp_img)
    AutoScrollViewPager mViewPager;
    /**
     * Status label; each state case in mStateHandler writes its own text here, e.g. bidding, won
     * or quoted.
     */
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * 车辆基本信息-车辆描述
     */
    @BindView(R.id.tv_car_desc)
    TextView tvCarDesc;
    @BindView(R.id.tv_md_title)
    TextView tvMdTitle;
    /**
     * 图片标识
     */
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    /**
     * 车辆基本信息-评分图标
     */
    @BindView(R.id.iv_icon_a)
    ImageView ivIconA;
    /**
     * 车辆基本信息-评分图标
     */
    @BindView(R.id.iv_icon_b)
    ImageView ivIconB;
    /**
     * 距竞拍结束/距竞拍开始等时间状态
     */
    @BindView(R.id.tv_time_state)
    TextView tvTimeState;
    /**
     * 车辆基本信息-评分图标
     */
    @BindView(R.id.iv_icon_c)
    ImageView ivIconC;
    /**
     * 车辆基本信息-评分图标
     */
    @BindView(R.id.iv_icon_d)
    ImageView ivIconD;
    /**
     * 车辆基本信息-车辆描述左侧图标
     */
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    /**
     * 车辆基本信息-车辆描述右侧箭头
     */
    @BindView(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @BindView(R.id.arrow_right_1)
    ImageView arrowRight1;
    @BindView(R.id.arrow_right_2)
    ImageView arrowRight2;
    @BindView(R.id.arrow_right_3)
    ImageView arrowRight3;
    @BindView(R.id.arrow_right_4)
    ImageView arrowRight4;
    @BindView(R.id.arrow_right_5)
    ImageView arrowRight5;
    @BindView(R.id.arrow_right_6)
    ImageView arrowRight6;
    @BindView(R.id.arrow_right_7)
    ImageView arrowRight7;
    @BindView(R.id.arrow_right_8)
    ImageView arrowRight8;
    /**
     * 车辆描述中间布局中的底部描述文字1
     */
    @BindView(R.id.tv_icon_text_desc1)
    TextView tvIconTextDesc1;
    /**
     * 车辆描述中间布局中的底部描述文字2
     */
    @BindView(R.id.tv_icon_text_desc2)
    TextView tvIconTextDesc2;
    /**
     * 车辆描述中间布局中的底部描述文字3
     */
    @BindView(R.id.tv_icon_text_desc3)
    TextView tvIconTextDesc3;
    /**
     * 车辆描述中间布局中的底部描述文字4
     */
    @BindView(R.id.tv_icon_text_desc4)
    TextView tvIconTextDesc4;
    /**
     * 倒计时
     */
    @BindView(R.id.tv_time_left)
    TextView tvTimeLeft;
    /**
     * 车辆描述下方的Tab页
     */
    @BindView(R.id.tv_01)
    TextView tv01;
    /**
     * 车辆描述下方的Tab页
     */
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_04)
    TextView tv04;
    /**
     * 基本信息 车辆年检时间
     */
    @BindView(R.id.tv_license_time)
    TextView tvLicenseTime;
    /**
     * 基本信息 车辆行驶里程
     */
    @BindView(R.id.tv_drive_miles)
    TextView tvDriveMiles;
    /**
     * 基本信息 车商名称
     */
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    /**
     * 车辆信息头部[车辆档案]
     */
    @BindView(R.id.rl_car_archive)
    RelativeLayout rlCarArchive;
    /**
     * 基本信息 车辆排放标准
     */
    @BindView(R.id.tv_paifang_standard)
    TextView tvPaifangStandard;
    /**
     * 车辆信息头部[车骨架]
     */
    @BindView(R.id.rl_csgj)
    RelativeLayout rlCsgj;
    /**
     * 车辆信息头部[外观]
     */
    @BindView(R.id.rl_wg)
    RelativeLayout rlWg;
    /**
     * 车辆信息头部[发动机舱]
     */
    @BindView(R.id.rl_fdjc)
    RelativeLayout rlFdjc;
    /**
     * 车辆信息头部[驾驶舱]
     */
    @BindView(R.id.rl_jsc)
    RelativeLayout rlJsc;
    /**
     * 车辆信息头部[启动]
     */
    @BindView(R.id.rl_qd)
    RelativeLayout rlQd;
    /**
     * 车辆信息头部[路试]
     */
    @BindView(R.id.rl_ls)
    RelativeLayout rlLs;
    /**
     * 车辆信息头部[功能性零部件]
     */
    @BindView(R.id.rl_gnx_lbj)
    RelativeLayout rlGnxLbj;
    /**
     * 车辆信息头部[底盘]
     */
    @BindView(R.id.rl_dp)
    RelativeLayout rlDp;
    /**
     * 基本信息 车辆排量
     */
    @BindView(R.id.tv_emission)
    TextView tvEmission;
    /**
     * 车辆骨架的文字描述 部分
     */
    @BindView(R.id.tv_csgj)
    TextView tvCsgj;
    /**
     * 外观部分描述
     */
    @BindView(R.id.tv_wg)
    TextView tvWg;
    /**
     * 发动机舱部分描述
     */
    @BindView(R.id.tv_fdjc)
    TextView tvFdjc;
    /**
     * 驾驶舱描述
     */
    @BindView(R.id.tv_jsc)
    TextView tvJsc;
    /**
     * 启动部分描述
     */
    @BindView(R.id.tv_qd)
    TextView tvQd;
    /**
     * 路试部分描述
     */
    @BindView(R.id.tv_ls)
    TextView tvLs;
    /**
     * 功能性零部件部分文字描述
     */
    @BindView(R.id.tv_gnx_lbj)
    TextView tvGnxLbj;
    /**
     * 底盘的文字部分描述
     */
    @BindView(R.id.tv_dp)
    TextView tvDp;

    /**
     * Bottom bar holding the price and the submit button; every state case except 8 makes it
     * visible.
     */
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;

    /**
     * 屏幕顶部栏
     */
    @BindView(R.id.rl_topbar)
    RelativeLayout rlTopBar;
    /**
     * Its scroll offset drives the top bar's alpha in onScrollChanged2, and its touch interception
     * is switched off while the bid list is being touched.
     */
    @BindView(R.id.sv_detail_display)
    TranslucentScrollView svDetailDisplay;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Transfer-fee text, filled only for auctions by updateDeliveryInfo.
     */
    @BindView(R.id.tv_transfer_pay)
    TextView tvTransferPay;

    /**
     * Read-only price display; in bidding it holds the next bid in ten-thousands, and
     * submitAuctionCallPrice parses this very text as the amount to send, so it must hold a plain
     * number.
     */
    @BindView(R.id.tv_baojia)
    TextView tvBaojia;
    @BindView(R.id.price_unit)
    TextView priceUnit;
    /**
     * 我的报价
     */
    @BindView(R.id.tv_my_price)
    TextView tvMyPrice;
    /**
     * 出价按钮
     */
    @BindView(R.id.tv_commit_price)
    TextView tvCommitPrice;


    /**
     * Price input shown only in inquiry state 6; the typed value is in ten-thousands and is scaled
     * before sending.
     */
    @BindView(R.id.et_baojia)
    EditText etBaojia;
    /**
     * Row holding the transfer-fee text; updateDeliveryInfo hides it for inquiries.
     */
    @BindView(R.id.ll_transfer_pay)
    LinearLayout llTransferPay;
    /**
     * Countdown bar; every ended state recolours its background.
     */
    @BindView(R.id.rl_time_diaplay)
    RelativeLayout rlTimeDiaplay;
    /**
     * Bid-record section, made visible in bidding and hidden once the auction is won.
     */
    @BindView(R.id.ll_baojia_record)
    LinearLayout llBaojiaRecord;
    /**
     * List backed by mBaojiaRecords through mBaojiaRecordAdapter.
     */
    @BindView(R.id.lv_baojia_record)
    ListView lvBaojiaRecord;
    /**
     * Delivery date, filled from the detail's eddate seconds by updateDeliveryInfo.
     */
    @BindView(R.id.tv_deliver_time)
    TextView tvDeliverTime;
    @BindView(R.id.iv_back_home)
    ImageView ivBackHome;
    @BindView(R.id.rl_my_baojia)
    RelativeLayout rlMyBaojia;
    /**
     * 我的最高报价
     */
    @BindView(R.id.tv_my_top_baojia)
    TextView tvMyTopBaojia;
    /**
     * 得标价格
     */
    @BindView(R.id.tv_got_price)
    TextView tvGotPrice;
    /**
     * Row shown only in the not-won state, with the user's highest bid and the winning bid side by
     * side.
     */
    @BindView(R.id.rl_two_price)
    RelativeLayout rlTwoPrice;
    @BindView(R.id.iv_red_rec)
    ImageView ivRedRec;
    /**
     * Reserve-price badge; mStateHandler hides it on every redraw and only a bidding-state
     * rollback poll shows it again.
     */
    @BindView(R.id.baoliu_text)
    TextView baoliu_text;

    /**
     * 图片轮播适配器
     */
    private ImagePagerAdapter mImageAdapter;
    /**
     * imageUrls
     */
    private ArrayList<String> mImageUrls;

    /**
     * Message code for one poll of the rollback endpoint; it is posted to mRefreshHandler to start
     * or continue polling and removed to pause or stop it.
     */
    private final int REFRESH_WHAT = 0x1308;

    /**
     * Adapter over mBaojiaRecords; the list is cleared and refilled in place and then notified, so
     * the adapter must keep working on this same list instance.
     */
    private BaojiaRecordAdapter mBaojiaRecordAdapter;
    private ArrayList<BaojiaRecordItem> mBaojiaRecords;
    /**
     * Rebuilt on each inspection-section click in openCarEvaluateDetail.
     */
    private Intent mEvaluateIntent;
    /**
     * Pixel offsets read from dimen resources; only their difference is used, as the scroll
     * distance over which the top bar goes from transparent to opaque.
     */
    private float mTitleStartOffset;
    private float mTitleEndOffset;
    /**
     * Local state code that selects the layout: 1 bidding, 2 pre-auction, 3 won, 4 unsold, 5 not
     * won, 6 inquiry open, 7 quoted, 8 not quoted. It starts from the intent extra, is remapped
     * from every server response, and is read by mStateHandler, onResume and onClick.
     */
    private int mState;
    /**
     * Last auction detail from the server; only the auction path (codes 1 to 5) sets it, so it
     * stays null during an inquiry.
     */
    private AuctionResultDetail mAuctionDetail;
    /**
     * Last inquiry detail from the server; only the inquiry path (codes 6 to 8) sets it, so it
     * stays null during an auction.
     */
    private XunJiaResultDetail mReferenceDetail;
    /**
     * Background looper thread that exists once bidding has been drawn; a fresh one is started on
     * each state-1 redraw and quit when bidding ends or the activity is destroyed.
     */
    private HandlerThread mRefreshThread;
    /**
     * Handler on mRefreshThread's looper; it is replaced together with the thread in
     * startRefreshThread.
     */
    private Handler mRefreshHandler;
    /**
     * Countdown that writes remaining time into tvTimeLeft; it is cancelled before a new one is
     * made in state 1 and whenever bidding or quoting ends.
     */
    private CountDownManager mCountDownManager;
    /**
     * Created lazily by showMessage and reused for later messages.
     */
    private MessageDialog mMessageDialog;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_xun_jia_detail);
        ButterKnife.bind(this);
        // Window.setStatusBarColor exists only from Lollipop on, so older devices keep their
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Wires every click and scroll listener to this activity and reads the two title offsets that
     * onScrollChanged2 needs.
     */
    @Override
    protected void initData() {
        ivBack.setOnClickListener(this);
        rlCarArchive.setOnClickListener(this);
        rlCsgj.setOnClickListener(this);
        rlWg.setOnClickListener(this);
        rlFdjc.setOnClickListener(this);
        rlJsc.setOnClickListener(this);
        rlQd.setOnClickListener(this);
        rlLs.setOnClickListener(this);
        rlGnxLbj.setOnClickListener(this);
        rlDp.setOnClickListener(this);
        tvCommitPrice.setOnClickListener(this);
        ivBackHome.setOnClickListener(this);
        svDetailDisplay.setOnScrollChangedListener(this);
        // getDimension returns pixels already scaled for the screen density.
        mTitleStartOffset = getResources().getDimension(R.dimen.dimen_46);
        mTitleEndOffset = getResources().getDimension(R.dimen.dimen_250);
        // The list sits inside the scroll view; without this the parent would take vertical drags
        // and the list itself could not scroll.
        lvBaojiaRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Let the parent scroll view intercept touch events again.
                    svDetailDisplay.requestDisallowInterceptTouchEvent(false);
                } else {
                    // Keep the parent scroll view from intercepting while the list is touched.
                    svDetailDisplay.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event to the list's own handling, so it still scrolls
                // and receives item clicks.
                return false;
            }
        });
    }

    /**
     * Sets up the bid-record list, then sends the first detail request chosen by the intent's
     * state code.
     */
    @Override
    protected void initListener() {
        // The adapter keeps this list, so later updates must mutate it rather than replace it.
        mBaojiaRecords = new ArrayList<>();
        mBaojiaRecordAdapter = new BaojiaRecordAdapter(mBaojiaRecords, this);
        lvBaojiaRecord.setAdapter(mBaojiaRecordAdapter);
        // A missing extra gives -1 and loads nothing; any value outside 1 to 8 also matches no
        // case and loads nothing.
        mState = getIntent().getIntExtra("BAOJIA_AUCTION_RESULT_DETAIL", -1);
        if (-1 != mState) {
            switch (mState) {
                // 竞拍相关状态
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    // Auction codes fetch by the "tid" extra; the response, not this code, decides
                    // the state drawn.
                    loadAuctionResultDetail(getIntent().getStringExtra("tid"));
                    break;
                // 询价相关状态
                case 6:
                case 7:
                case 8:
                    // Inquiry codes fetch by the "rid" extra; the response decides between 6, 7
                    // and 8.
                    loadReferenceResultDetail(getIntent().getStringExtra("rid"));
                    break;
            }
        }
    }

    /**
     * Restarts carousel auto-scroll and, in bidding, reposts the poll message that onPause
     * removed, so polling resumes after the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mViewPager != null)
            mViewPager.startAutoScroll();
        // The thread exists only after a state-1 redraw, and the state check keeps polling limited
        // to bidding.
        if (mRefreshThread != null && mState == 1) {
            mRefreshHandler.sendEmptyMessage(REFRESH_WHAT);
        }
    }

    /**
     * Fetches the auction detail, maps the server state string to mState and asks mStateHandler to
     * redraw; a loading dialog covers the request from onBefore to onAfter.
     */
    private void loadAuctionResultDetail(String tid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tid", tid);
        Log.e(LOG_TAG, "loadAuctionResultDetail: tid :  " + tid);
        HttpHelper.getAsync("http://api.auction.example/inface/getAuctionInfo", params, new JsonResponseCallback<AuctionResultDetail>() {
            @Override
            protected void onFailure(String error) {
                CustomToast.showShort(error);
            }
            @Override
            protected void onSuccess(AuctionResultDetail data) {
                // A null body leaves mState and the screen unchanged.
                if (data != null) {
                    mAuctionDetail = data;
                    Log.e(LOG_TAG, "onSuccess: " + data.getBrand_name() + " state : " + data.getState());
                    // Mapping: server "2" gives 1, "3" gives 2, "5" gives 4, and "6" gives 3 for
                    // the winner or 5 otherwise. Any other server state keeps the current mState,
                    // so a value the caller set before reloading is what gets drawn.
                    if (data.getState().equals("2")) {
                        mState = 1;
                    } else if (data.getState().equals("3")) {
                        mState = 2;
                    } else if (data.getState().equals("5")) {
                        mState = 4;
                    } else if (data.getState().equals("6")) {
                        // is_winner 1 marks the current user as the winner.
                        if (data.getIs_winner() == 1) { //中标处理
                            mState = 3;
                        } else {
                            mState = 5;
                        }
                    }
                    // The message's what value is ignored; handleMessage switches on mState alone.
                    mStateHandler.sendEmptyMessage(1);

                }
            }
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                showLoadingDialog();
            }
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Redraws the whole screen for the current mState from the detail object that state belongs
     * to. Created by a field initializer with the no-argument constructor, it binds to the looper
     * of the thread constructing the activity, the main thread, so its handleMessage may touch
     * views.
     */
    @SuppressLint("HandlerLeak")
    private Handler mStateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The reserve badge belongs only to live polling, so every redraw starts with it
            // hidden.
            baoliu_text.setVisibility(View.GONE);
            switch (mState) {
                case 1: // 竞拍中
                    // Each case returns early while its detail object is still null, so a redraw
                    // before the matching response arrives changes nothing.
                    if (mAuctionDetail == null) return;
                    tvState.setText("竞拍中");
                    tvTimeState.setText("距竞拍结束");
                    bottomLayout.setVisibility(View.VISIBLE);
                    llBaojiaRecord.setVisibility(View.VISIBLE);
                    etBaojia.setVisibility(View.GONE);
                    tvBaojia.setVisibility(View.VISIBLE);
                    tvCommitPrice.setEnabled(true);
                    // Auctions pass true so the transfer-fee row is filled from buyerbear.
                    updateDeliveryInfo(true, mAuctionDetail.getBuyerbear(), mAuctionDetail.getEddate());

                    // Next bid is the current highest bid plus the increment, or the start price
                    // when no bid exists, divided by 10000 for display. Example: max 150000 and
                    // increase 2000 give 152000 / 10000 = 15.2, passed to formatFloat.
                    if (!TextUtils.isEmpty(mAuctionDetail.getMax_callprice()+"")&&0 != mAuctionDetail.getMax_callprice()){
                        tvBaojia.setText(StringHelper.formatFloat((mAuctionDetail.getMax_callprice() + mAuctionDetail.getIncrease()) / 10000.0F));
                    }else {
                        tvBaojia.setText(StringHelper.formatFloat(mAuctionDetail.getSprice() / 10000.0F));
                    }
                    // The earlier polling thread and countdown are torn down first, so a repeated
                    // state-1 redraw does not leave the old thread or timer running beside the new
                    // ones.
                    if (mRefreshThread != null) {
                        mRefreshThread.quit();
                    }
                    if (mCountDownManager != null) {
                        mCountDownManager.cancelAll();
                    }
                    startRefreshThread();
                    // The first poll goes out right away; later polls are posted from
                    // loadAuctionRollback's callbacks.
                    mRefreshHandler.sendEmptyMessage(REFRESH_WHAT);
                    // Duration is the time left until etime, a seconds timestamp: etime × 1000
                    // minus the current wall-clock millis, added to
                    // CountDownManager.elapsedRealtime(). Example: an etime 90 s ahead adds 90000
                    // ms, and the text updates every 1000 ms.
                    mCountDownManager = CountDownManager.newInstance().bindTask(tvTimeLeft, CountDownManager.elapsedRealtime() + Long.valueOf(mAuctionDetail.getEtime()) * 1000 - System.currentTimeMillis(), 1000L, new CountDownCallbacks.CountDownListener() {
                        @Override
                        public void onTick(View view, long time) {
                            TextView textView = (TextView) view;
                            textView.setText(DateUtils2.formatRemainingTime(time));
                        }
                        @Override
                        public void onFinish(View view) {
                            Log.e(LOG_TAG, "onFinish: 竞拍时间截止！！！" );
                            // When bidding time runs out the detail is reloaded, and the server
                            // state then selects won, not won or unsold.
                            loadAuctionResultDetail(getIntent().getStringExtra("tid"));
                        }
                    });
                    // Each case fills the shared vehicle section with the same fields from its own
                    // detail object.
                    bindCarInfo(
                            // 车辆基本信息相关
                            mAuctionDetail.getBrand_name(),//车品牌
                            mAuctionDetail.getSeries_name(),//车系
                            mAuctionDetail.getSpec_name(),//车型
                            mAuctionDetail.getChannel_name(),//4s店名称
                            mAuctionDetail.getVerank_name(),//评级
                            mAuctionDetail.getIsacc(),//重大事故：0否1是
                            mAuctionDetail.getIsws(),//水泡：0否1是
                            mAuctionDetail.getIsburn(),//火烧：0否1是
                            mAuctionDetail.getMileage(),//公里数
                            mAuctionDetail.getLicdate(),//年检时间 秒级时间戳
                            // 车辆排放标准
                            mAuctionDetail.getEmission_name(),
                            // 车辆排量
                            mAuctionDetail.getDisplace(),
                            // 车辆排量单位
                            mAuctionDetail.getDispunit(),
                            mAuctionDetail.getDetection_count(),
                            mAuctionDetail.getImage());
                    break;
                // Pre-auction: the price shown is fixed and nothing is polled; only the start
                // countdown runs.
                case 2: // 预拍中
                    if (mAuctionDetail == null) return;

                    // If etime is already past, this screen is skipped: mState becomes 1 and the
                    // detail is reloaded, whose response then remaps the state.
                    if (Long.valueOf(mAuctionDetail.getEtime()) * 1000 <= System.currentTimeMillis()) {
                        mState = 1;
                        loadAuctionResultDetail(getIntent().getStringExtra("tid"));
                        return;
                    }
                    // Transfer fee and delivery date are shown before bidding opens as well.
                    updateDeliveryInfo(true, mAuctionDetail.getBuyerbear(), mAuctionDetail.getEddate());
                    tvState.setText("预拍中");
                    tvTimeState.setText("距竞拍开始");
                    bottomLayout.setVisibility(View.VISIBLE);
                    //预拍时 竞拍信息隐藏
                    etBaojia.setVisibility(View.GONE);
                    tvBaojia.setVisibility(View.VISIBLE);
                    tvMyPrice.setText("起拍价格");
                    // Unlike bidding, the highest bid is shown without the increment; with no bid
                    // the start price is shown.
                    if (!TextUtils.isEmpty(mAuctionDetail.getMax_callprice()+"")&&0 != mAuctionDetail.getMax_callprice()){
                        tvBaojia.setText(StringHelper.formatFloat(mAuctionDetail.getMax_callprice() / 10000.0F));
                    }else {
                        tvBaojia.setText(StringHelper.formatFloat(mAuctionDetail.getSprice() / 10000.0F));
                    }
                    // Counts down to stime with the same clock arithmetic as the bidding
                    // countdown.
                    mCountDownManager = CountDownManager.newInstance().bindTask(tvTimeLeft, CountDownManager.elapsedRealtime() + Long.valueOf(mAuctionDetail.getStime()) * 1000 - System.currentTimeMillis(), 1000L, new CountDownCallbacks.CountDownListener() {
                        @Override
                        public void onTick(View view, long time) {
                            TextView textView = (TextView) view;
                            textView.setText(DateUtils2.formatRemainingTime(time));
                        }
                        @Override
                        public void onFinish(View view) {
                            // Setting 1 first means bidding is drawn unless the reloaded server
                            // state maps to another code.
                            mState = 1;
                            loadAuctionResultDetail(getIntent().getStringExtra("tid"));
                        }
                    });
                    bindCarInfo(
                            // 车辆基本信息相关
                            mAuctionDetail.getBrand_name(),//车品牌
                            mAuctionDetail.getSeries_name(),//车系
                            mAuctionDetail.getSpec_name(),//车型
                            mAuctionDetail.getChannel_name(),//4s店名称
                            mAuctionDetail.getVerank_name(),//评级
                            mAuctionDetail.getIsacc(),//重大事故：0否1是
                            mAuctionDetail.getIsws(),//水泡：0否1是
                            mAuctionDetail.getIsburn(),//火烧：0否1是
                            mAuctionDetail.getMileage(),//公里数
                            mAuctionDetail.getLicdate(),//年检时间 秒级时间戳
                            // 车辆排放标准
                            mAuctionDetail.getEmission_name(),
                            // 车辆排量
                            mAuctionDetail.getDisplace(),
                            // 车辆排量单位
                            mAuctionDetail.getDispunit(),
                            mAuctionDetail.getDetection_count(),
                            mAuctionDetail.getImage());
                    break;
                // Won: shows the winning price and hides the submit button; no polling or
                // countdown starts.
                case 3: // 已得标
                    if (mAuctionDetail == null) return;
                    tvState.setText("已得标");
                    tvTimeState.setText("竞拍结束");
                    tvTimeLeft.setText("已得标");
                    // This hex colour is set first, but the resource colour below replaces it.
                    rlTimeDiaplay.setBackgroundColor(Color.parseColor("#6177a0"));
                    updateDeliveryInfo(true, mAuctionDetail.getBuyerbear(), mAuctionDetail.getEddate());
                    llBaojiaRecord.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    etBaojia.setVisibility(View.GONE);
                    tvBaojia.setVisibility(View.VISIBLE);
                    // This later call wins, so the won state ends with the txt_level_2 colour.
                    rlTimeDiaplay.setBackgroundColor(getResources().getColor(R.color.txt_level_2)); //已得标时 时间栏背景更换色值
                    tvMyPrice.setText("得标价格：");
                    // winner_callprice / 10000, e.g. 185000 gives 18.5.
                    tvBaojia.setText(StringHelper.formatFloat(mAuctionDetail.getWinner_callprice() / 10000.0F));
                    tvCommitPrice.setVisibility(View.GONE);
                    bindCarInfo(
                            // 车辆基本信息相关
                            mAuctionDetail.getBrand_name(),//车品牌
                            mAuctionDetail.getSeries_name(),//车系
                            mAuctionDetail.getSpec_name(),//车型
                            mAuctionDetail.getChannel_name(),//4s店名称
                            mAuctionDetail.getVerank_name(),//评级
                            mAuctionDetail.getIsacc(),//重大事故：0否1是
                            mAuctionDetail.getIsws(),//水泡：0否1是
                            mAuctionDetail.getIsburn(),//火烧：0否1是
                            mAuctionDetail.getMileage(),//公里数
                            mAuctionDetail.getLicdate(),//年检时间 秒级时间戳
                            // 车辆排放标准
                            mAuctionDetail.getEmission_name(),
                            // 车辆排量
                            mAuctionDetail.getDisplace(),
                            // 车辆排量单位
                            mAuctionDetail.getDispunit(),
                            mAuctionDetail.getDetection_count(),
                            mAuctionDetail.getImage());
                    break;
                // Not won: the single-price row is replaced by the two-price row.
                case 5: // 未得标
                    if (mAuctionDetail == null) return;
                    tvState.setText("未得标");
                    tvTimeState.setText("竞拍结束");
                    tvTimeLeft.setText("未得标");
                    rlTimeDiaplay.setBackgroundColor(Color.parseColor("#6177a0"));
                    updateDeliveryInfo(true, mAuctionDetail.getBuyerbear(), mAuctionDetail.getEddate());
                    bottomLayout.setVisibility(View.VISIBLE);
                    // Hiding rlMyBaojia and showing rlTwoPrice swaps the price area; other states
                    // never undo this.
                    rlMyBaojia.setVisibility(View.GONE);
                    rlTwoPrice.setVisibility(View.VISIBLE);
                    tvCommitPrice.setVisibility(View.GONE);
                    // Both values are server amounts / 10000, e.g. 170000 and 185000 show 17 and
                    // 18.5 through formatFloat.
                    tvMyTopBaojia.setText(StringHelper.formatFloat(mAuctionDetail.getCallprice() / 10000.0F));
                    tvGotPrice.setText(StringHelper.formatFloat(mAuctionDetail.getWinner_callprice() / 10000.0F));

                    bindCarInfo(
                            // 车辆基本信息相关
                            mAuctionDetail.getBrand_name(),//车品牌
                            mAuctionDetail.getSeries_name(),//车系
                            mAuctionDetail.getSpec_name(),//车型
                            mAuctionDetail.getChannel_name(),//4s店名称
                            mAuctionDetail.getVerank_name(),//评级
                            mAuctionDetail.getIsacc(),//重大事故：0否1是
                            mAuctionDetail.getIsws(),//水泡：0否1是
                            mAuctionDetail.getIsburn(),//火烧：0否1是
                            mAuctionDetail.getMileage(),//公里数
                            mAuctionDetail.getLicdate(),//年检时间 秒级时间戳
                            // 车辆排放标准
                            mAuctionDetail.getEmission_name(),
                            // 车辆排量
                            mAuctionDetail.getDisplace(),
                            // 车辆排量单位
                            mAuctionDetail.getDispunit(),
                            mAuctionDetail.getDetection_count(),
                            mAuctionDetail.getImage());
                    break;
                // Unsold: listed after case 5, but switch order does not matter and only mState 4
                // reaches it.
                case 4: // 已流标
                    if (mAuctionDetail == null) return;
                    tvState.setText("已流标");
                    tvTimeState.setText("竞拍结束");
                    tvTimeLeft.setText("已流标");
                    rlTimeDiaplay.setBackgroundColor(Color.parseColor("#6177a0"));
                    updateDeliveryInfo(true, mAuctionDetail.getBuyerbear(), mAuctionDetail.getEddate());
                    bottomLayout.setVisibility(View.VISIBLE);
                    etBaojia.setVisibility(View.GONE);
                    tvBaojia.setVisibility(View.VISIBLE);
                    tvMyPrice.setText("我的最高报价：");
                    // The user's highest bid is written only when nonzero; otherwise tvBaojia
                    // keeps whatever text it had.
                    if (!TextUtils.isEmpty(mAuctionDetail.getCallprice()+"")&&0 != mAuctionDetail.getCallprice()){
                        tvBaojia.setText(StringHelper.formatFloat(mAuctionDetail.getCallprice() / 10000.0F));
                    }
                    tvCommitPrice.setVisibility(View.GONE);
                    bindCarInfo(
                            // 车辆基本信息相关
                            mAuctionDetail.getBrand_name(),//车品牌
                            mAuctionDetail.getSeries_name(),//车系
                            mAuctionDetail.getSpec_name(),//车型
                            mAuctionDetail.getChannel_name(),//4s店名称
                            mAuctionDetail.getVerank_name(),//评级
                            mAuctionDetail.getIsacc(),//重大事故：0否1是
                            mAuctionDetail.getIsws(),//水泡：0否1是
                            mAuctionDetail.getIsburn(),//火烧：0否1是
                            mAuctionDetail.getMileage(),//公里数
                            mAuctionDetail.getLicdate(),//年检时间 秒级时间戳
                            // 车辆排放标准
                            mAuctionDetail.getEmission_name(),
                            // 车辆排量
                            mAuctionDetail.getDisplace(),
                            // 车辆排量单位
                            mAuctionDetail.getDispunit(),
                            mAuctionDetail.getDetection_count(),
                            mAuctionDetail.getImage());
                    break;
                // Inquiry open: the editable price field replaces the read-only one so the user
                // can type a quote.
                case 6: // 询价中
                    if (mReferenceDetail == null) return;
                    tvState.setText("询价中");
                    tvTimeState.setText("距询价结束");
                    bottomLayout.setVisibility(View.VISIBLE);
                    // etBaojia and tvBaojia are swapped here, the reverse of the auction states.
                    etBaojia.setVisibility(View.VISIBLE);
                    tvBaojia.setVisibility(View.GONE);
                    tvCommitPrice.setEnabled(true);
                    // Inquiries pass false, which hides the transfer-fee row and ignores
                    // buyerBear.
                    updateDeliveryInfo(false, "", mReferenceDetail.getEddate());
                    // Counts down to the inquiry's etime with the same clock arithmetic as the
                    // auction timers.
                    mCountDownManager = CountDownManager.newInstance().bindTask(tvTimeLeft, CountDownManager.elapsedRealtime() + Long.valueOf(mReferenceDetail.getEtime()) * 1000 - System.currentTimeMillis(), 1000L, new CountDownCallbacks.CountDownListener() {
                        @Override
                        public void onTick(View view, long time) {
                            TextView textView = (TextView) view;
                            textView.setText(DateUtils2.formatRemainingTime(time));
                        }
                        @Override
                        public void onFinish(View view) {
                            // 8 is only kept if the reload's server state is neither "2" nor "3";
                            // otherwise the response recomputes mState.
                            mState = 8;
                            loadReferenceResultDetail(getIntent().getStringExtra("rid"));
                        }
                    });
                    bindCarInfo(
                            // 车辆基本信息相关
                            mReferenceDetail.getBrand_name(),//车品牌
                            mReferenceDetail.getSeries_name(),//车系
                            mReferenceDetail.getSpec_name(),//车型
                            mReferenceDetail.getChannel_name(),//4s店名称
                            mReferenceDetail.getVerank_name(),//评级
                            mReferenceDetail.getIsacc(),//重大事故：0否1是
                            mReferenceDetail.getIsws(),//水泡：0否1是
                            mReferenceDetail.getIsburn(),//火烧：0否1是
                            String.valueOf(mReferenceDetail.getMileage()),//公里数
                            mReferenceDetail.getLicdate(),//年检时间 秒级时间戳
                            // 车辆排放标准
                            mReferenceDetail.getEmission_name(),
                            // 车辆排量
                            mReferenceDetail.getDisplace(),
                            // 车辆排量单位
                            mReferenceDetail.getDispunit(),
                            mReferenceDetail.getDetection_count(),
                            mReferenceDetail.getImage());
                    break;
                // Quoted: shows the user's submitted callprice / 10000 and hides the submit
                // button.
                case 7: // 已报价
                    if (mReferenceDetail == null) return;
                    tvState.setText("已报价");
                    tvTimeState.setText("询价结束:");
                    tvTimeLeft.setText("已报价");
                    rlTimeDiaplay.setBackgroundColor(Color.parseColor("#6177a0"));
                    updateDeliveryInfo(false, "", mReferenceDetail.getEddate());
                    bottomLayout.setVisibility(View.VISIBLE);
                    etBaojia.setVisibility(View.GONE);
                    tvBaojia.setVisibility(View.VISIBLE);
                    tvCommitPrice.setVisibility(View.GONE);
                    Log.e(LOG_TAG, "handleMessage: 我的报价 ： " + mReferenceDetail.getCallprice() );
                    // e.g. a callprice of 125000 shows 12.5.
                    tvBaojia.setText(StringHelper.formatFloat(mReferenceDetail.getCallprice() / 10000.0F));
                    bindCarInfo(
                            // 车辆基本信息相关
                            mReferenceDetail.getBrand_name(),//车品牌
                            mReferenceDetail.getSeries_name(),//车系
                            mReferenceDetail.getSpec_name(),//车型
                            mReferenceDetail.getChannel_name(),//4s店名称
                            mReferenceDetail.getVerank_name(),//评级
                            mReferenceDetail.getIsacc(),//重大事故：0否1是
                            mReferenceDetail.getIsws(),//水泡：0否1是
                            mReferenceDetail.getIsburn(),//火烧：0否1是
                            String.valueOf(mReferenceDetail.getMileage()),//公里数
                            mReferenceDetail.getLicdate(),//年检时间 秒级时间戳
                            // 车辆排放标准
                            mReferenceDetail.getEmission_name(),
                            // 车辆排量
                            mReferenceDetail.getDisplace(),
                            // 车辆排量单位
                            mReferenceDetail.getDispunit(),
                            mReferenceDetail.getDetection_count(),
                            mReferenceDetail.getImage());
                    break;
                // Not quoted: only the status texts, timer bar and vehicle section change.
                case 8: // 未报价
                    if (mReferenceDetail == null) return;
                    tvState.setText("未报价");
                    tvTimeState.setText("询价结束");
                    tvTimeLeft.setText("未报价");
                    rlTimeDiaplay.setBackgroundColor(Color.parseColor("#6177a0"));
                    // Inquiries hide the transfer-fee row and show only the delivery date.
                    updateDeliveryInfo(false, "", mReferenceDetail.getEddate());
                    bindCarInfo(
                            // 车辆基本信息相关
                            mReferenceDetail.getBrand_name(),//车品牌
                            mReferenceDetail.getSeries_name(),//车系
                            mReferenceDetail.getSpec_name(),//车型
                            mReferenceDetail.getChannel_name(),//4s店名称
                            mReferenceDetail.getVerank_name(),//评级
                            mReferenceDetail.getIsacc(),//重大事故：0否1是
                            mReferenceDetail.getIsws(),//水泡：0否1是
                            mReferenceDetail.getIsburn(),//火烧：0否1是
                            String.valueOf(mReferenceDetail.getMileage()),//公里数
                            mReferenceDetail.getLicdate(),//年检时间 秒级时间戳
                            // 车辆排放标准
                            mReferenceDetail.getEmission_name(),
                            // 车辆排量
                            mReferenceDetail.getDisplace(),
                            // 车辆排量单位
                            mReferenceDetail.getDispunit(),
                            mReferenceDetail.getDetection_count(),
                            mReferenceDetail.getImage());
                    break;
            }
        }
    };

    /**
     * Fills the delivery date and, for auctions, the transfer-fee text; for inquiries it hides the
     * transfer-fee row.
     */
    private void updateDeliveryInfo(boolean isAuction, String buyerBear, String buyTime) {
        // A null or empty date leaves the previous text; a non-numeric string makes Long.valueOf
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(buyTime))  {
            // eddate is in seconds, so × 1000 gives the epoch millis formatDate expects.
            tvDeliverTime.setText(DateUtils2.formatDate(Long.valueOf(buyTime) * 1000));

        }
        if (isAuction) {
            // Only "1" means the dealer bears the fee; any other value, including null, shows the
            // opposite text.
            tvTransferPay.setText(TextUtils.equals(buyerBear, "1") ? "需要车商承担" : "不需要车商承担");
        } else {
            llTransferPay.setVisibility(View.GONE);
        }

    }

    /**
     * Creates a new looper thread and a handler on it; each message it receives, whatever its
     * what, triggers one rollback request. Callers quit the previous thread first, because this
     * overwrites both fields.
     */
    private void startRefreshThread() {
        // The name only labels the thread for debugging.
        mRefreshThread = new HandlerThread("refresh-auction-list");
        mRefreshThread.start();
        // Binding to this thread's looper keeps handler dispatch off the main thread.
        mRefreshHandler = new Handler(mRefreshThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only the request is started here; the next poll is posted from its response, so
                // the interval runs from one response to the next request.
                loadAuctionRollback();
            }
        };
    }

    /**
     * 绑定车辆信息
     *
     * @param channelName
     * @param verankName
     * @param isacc
     * @param isws
     * @param isburn
     * @param mileage
     * @param licdate
     */
    private void bindCarInfo(String brandName, String series, String specName, String channelName, String verankName, String isacc, String isws, String isburn, String mileage, String licdate, String emission_name, String displace, String dispunit, DetectionCount detection, EvaluateDetailResult2.ImageBean image) {
        //车品牌+车系列+车型
        tvCarDesc.setText(new StringBuffer(brandName)
                .append(" ").append(series).append(" ").append(specName).toString());   //车品牌+车系列+车型
        // bindCarInfo fills the vehicle section shared by all states: title, dealer name, photo
        // carousel, grade and accident icons, mileage, inspection date, emission data and defect
        // counts. The three yes/no flags and licdate must be non-null, since equals and
        // Long.valueOf are called on them.
        tvCompanyName.setText(channelName);
        /**
         * 图片轮播
         */
        if (image != null) {
            // A fresh list and adapter are made on each call, so repeated redraws do not add the
            // same photos again.
            mImageUrls = new ArrayList<>();
            String[] imgNames = {"clzqb", "clzqf", "clyhb", "clzhf", "ybtczg", "qpzy", "hpzy", "zkt", "yb", "fdjc"};
            // Photos are added in this fixed order, skipping null or empty URLs; the first one
            // added becomes page 1.
            if (!TextUtils.isEmpty(image.getClzqb())) mImageUrls.add(image.getClzqb());
            if (!TextUtils.isEmpty(image.getClzqf())) mImageUrls.add(image.getClzqf());
            if (!TextUtils.isEmpty(image.getClyhb())) mImageUrls.add(image.getClyhb());
            if (!TextUtils.isEmpty(image.getClzhf())) mImageUrls.add(image.getClzhf());
            if (!TextUtils.isEmpty(image.getYbtczg())) mImageUrls.add(image.getYbtczg());
            if (!TextUtils.isEmpty(image.getQpzy())) mImageUrls.add(image.getQpzy());
            if (!TextUtils.isEmpty(image.getHpzy())) mImageUrls.add(image.getHpzy());
            if (!TextUtils.isEmpty(image.getZkt())) mImageUrls.add(image.getZkt());
            if (!TextUtils.isEmpty(image.getYb())) mImageUrls.add(image.getYb());
            if (!TextUtils.isEmpty(image.getFdjc())) mImageUrls.add(image.getFdjc());


            // With no photos the pager gets a default background and the indicator reads 0/0; with
            // a null image bean the carousel is left as it was.
            if (mImageUrls.size() > 0) {
                // A new adapter replaces any earlier one, so the pager always shows the latest
                // list.
                mImageAdapter = new ImagePagerAdapter(mImageUrls, this);
                mViewPager.setAdapter(mImageAdapter);
                // The indicator starts at page 1 and onPageSelected keeps it current.
                tvIndicator.setText("1/" + mImageUrls.size());
                mViewPager.setOnPageChangeListener(this);
            } else {
                this.mViewPager.setBackgroundResource(R.drawable.default_img_select_bkg);
                tvIndicator.setText("0/0");
            }
        }


        //评分图标
        HashMap<String, Integer> verankIconMap = new HashMap<>();
        // Grade letter to icon; only A to E have entries.
        verankIconMap.put("A", R.drawable.icon_level_a);
        verankIconMap.put("B", R.drawable.icon_level_b);
        verankIconMap.put("C", R.drawable.icon_level_c);
        verankIconMap.put("D", R.drawable.icon_level_d);
        verankIconMap.put("E", R.drawable.icon_level_e);

        //评分图标部分
        if (!TextUtils.isEmpty(verankName)) {
            // verankName must be one of A to E: any other value makes get return null, and
            // unboxing it for setImageResource throws NullPointerException. Null or empty skips
            // the grade entirely.
            tvIconTextDesc1.setText(String.format("%1$s级", verankName));
            ivIconA.setImageResource(verankIconMap.get(verankName));
        }
        // Each flag is "1" for yes; any other string shows the negative text and icon.
        tvIconTextDesc2.setText(isacc.equals("1") ? "重大事故车" : "非重大事故车");
        ivIconB.setImageResource(isacc.equals("1") ? R.drawable.icon_accident_true : R.drawable.icon_accident_false);
        tvIconTextDesc3.setText(isws.equals("1") ? "水泡车" : "非水泡车");
        ivIconC.setImageResource(isws.equals("1") ? R.drawable.icon_sp_true : R.drawable.icon_sp_false);
        tvIconTextDesc4.setText(isburn.equals("1") ? "火烧车" : "非火烧车");
        ivIconD.setImageResource(isburn.equals("1") ? R.drawable.icon_hs_true : R.drawable.icon_hs_false);

        // Mileage is shown as given, followed by the kilometre unit.
        tvDriveMiles.setText(mileage + "公里");
        // licdate is in seconds and is shown as year-month only.
        tvLicenseTime.setText(DateUtils2.formatTime(Long.valueOf(licdate) * 1000, "yyyy-MM"));//按yyyy-MM格式显示
        tvPaifangStandard.setText(emission_name);
        // Displacement and its unit are joined with no space.
        tvEmission.setText(displace+dispunit);

        /**
         * 描述部分
         */
        if (detection != null) {
            // Only nonzero counts change a section: its text becomes the count followed by the
            // defect label, in the highlight colour. A zero keeps whatever text the layout or an
            // earlier call set, since nothing resets it.
            if (detection.getBodyframe() != 0) {
                tvCsgj.setText(detection.getBodyframe() + "处瑕疵");
                tvCsgj.setTextColor(getResources().getColor(R.color.bkg_main_color));
            }
            if (detection.getApshell() != 0) {
                tvWg.setText(detection.getApshell() + "处瑕疵");
                tvWg.setTextColor(getResources().getColor(R.color.bkg_main_color));
            }
            if (detection.getEncomp() != 0) {
                tvFdjc.setText(detection.getEncomp() + "处瑕疵");
                tvFdjc.setTextColor(getResources().getColor(R.color.bkg_main_color));
            }
            if (detection.getCockpit() != 0) {
                tvJsc.setText(detection.getCockpit() + "处瑕疵");
                tvJsc.setTextColor(getResources().getColor(R.color.bkg_main_color));
            }
            if (detection.getIgnition() != 0) {
                tvQd.setText(detection.getIgnition() + "处瑕疵");
                tvQd.setTextColor(getResources().getColor(R.color.bkg_main_color));
            }
            if (detection.getRacing() != 0) {
                tvLs.setText(detection.getRacing() + "处瑕疵");
                tvLs.setTextColor(getResources().getColor(R.color.bkg_main_color));
            }
            if (detection.getParts() != 0) {
                tvGnxLbj.setText(detection.getParts() + "处瑕疵");
                tvGnxLbj.setTextColor(getResources().getColor(R.color.bkg_main_color));
            }
            if (detection.getChassis() != 0) {
                tvDp.setText(detection.getChassis() + "处瑕疵");
                tvDp.setTextColor(getResources().getColor(R.color.bkg_main_color));
            }
        }


    }

    /**
     * Required by ViewPager.OnPageChangeListener; nothing needs doing while a page scrolls.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Updates the photo indicator for the newly selected page.
     */
    @Override
    public void onPageSelected(int position) {
        // The modulo maps any pager position into 1 to size, e.g. position 6 with 4 photos shows
        // 3/4. The listener is registered only when the list is non-empty.
        tvIndicator.setText(position % mImageUrls.size() + 1 + "/" + mImageUrls.size());
    }

    /**
     * Required by ViewPager.OnPageChangeListener; scroll-state changes need no handling.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }


    /**
     * Drops pending polls so no request starts while the screen is hidden; the thread stays alive
     * so onResume can post again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mRefreshHandler != null) {
            mRefreshHandler.removeMessages(REFRESH_WHAT);
        }
    }

    /**
     * Stops carousel auto-scroll; onResume restarts it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mViewPager.stopAutoScroll();
    }

    /**
     * Routes clicks from the top bar, the inspection sections and the submit button.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back_home:
                MyApplication.getInstance().removeActivity(this);
                break;
            // The archive screen gets the vehicle's bid from whichever detail is loaded, auction
            // first; before any response it starts with no "bid" extra.
            case R.id.rl_car_archive:
                Intent archiveIntent = new Intent(this, CarArchiveDetailActivity.class);
                if (mAuctionDetail != null) {
                    archiveIntent.putExtra("bid", mAuctionDetail.getBid());
                } else if (mReferenceDetail != null) {
                    archiveIntent.putExtra("bid", mReferenceDetail.getBid());
                }
                startActivity(archiveIntent);
                break;
            // Every inspection section opens the same evaluation screen, told by the clicked
            // view's id which section to show.
            case R.id.rl_csgj:
                openCarEvaluateDetail(R.id.rl_csgj);
                break;
            case R.id.rl_dp:
                openCarEvaluateDetail(R.id.rl_dp);
                break;
            case R.id.rl_fdjc:
                openCarEvaluateDetail(R.id.rl_fdjc);
                break;
            case R.id.rl_gnx_lbj:
                openCarEvaluateDetail(R.id.rl_gnx_lbj);
                break;
            case R.id.rl_jsc:
                openCarEvaluateDetail(R.id.rl_jsc);
                break;
            case R.id.rl_ls:
                openCarEvaluateDetail(R.id.rl_ls);
                break;
            case R.id.rl_qd:
                openCarEvaluateDetail(R.id.rl_qd);
                break;
            case R.id.rl_wg:
                openCarEvaluateDetail(R.id.rl_wg);
                break;
            case R.id.tv_commit_price:
                // Submit acts only in states 1 and 6; in every other state the click does nothing.
                switch (mState) {
                    case 6: // 询价中
                        if (mReferenceDetail != null) {
                            // An empty field stops here with a prompt and nothing is sent.
                            if (TextUtils.isEmpty(etBaojia.getText().toString())) {
                                CustomToast.showShort("请输入报价");
                                return;
                            }
                            try {
                                // Input is in ten-thousands and the server expects full units:
                                // 12.5 becomes 125000 before formatFloat. A non-numeric entry
                                // lands in the catch and shows a format-error toast instead of
                                // sending.
                                float price = Float.valueOf(etBaojia.getText().toString()) * 10000.0F;
                                submitReferenceCallPrice(mReferenceDetail.getRid(), StringHelper.formatFloat(price));
                            } catch (Exception ex) {
                                CustomToast.showShort("输入格式错误");
                            }
                        }
                        break;
                    case 1: // 竞拍中

                        // Bidding sends the displayed next-bid price; there is no typed amount
                        // here because etBaojia is hidden in state 1.
                        if (mAuctionDetail != null) {
                            submitAuctionCallPrice(mAuctionDetail.getTid());
                        }
                        break;
                }
                break;
        }
    }

    /**
     * One poll of bidding progress: it updates the reserve badge, the bid list and the next-bid
     * price, and decides whether polling goes on or the auction result is loaded.
     */
    private void loadAuctionRollback() {
        HashMap<String, String> params = new HashMap<>();
        // tid comes from the launch intent, not from mAuctionDetail.
        params.put("tid", getIntent().getStringExtra("tid"));
        HttpHelper.getAsync("http://api.auction.example/inface/getAuctionRollback", params, new JsonResponseCallback<AuctionRollbackBean>() {
            @Override
            protected void onFailure(String error) {
                // A failed poll retries after 1 s, so polling survives network errors until it is
                // paused or stopped.
                if (mRefreshHandler != null) {
                    mRefreshHandler.sendEmptyMessageDelayed(REFRESH_WHAT, 1000);
                }
            }
            @Override
            protected void onSuccess(AuctionRollbackBean data) {
                // Bidding goes on only while the server reports state "2", win_uid "0" and
                // is_winner 0; anything else ends polling.
                if (data.getState().equals("2") && data.getWin_uid().equals("0")&&data.getIs_winner() == 0) {
                    if (mRefreshHandler != null) {//竞拍中的状态刷新
                        mRefreshHandler.sendEmptyMessageDelayed(REFRESH_WHAT, 1000);
                    }
                    // The badge is shown only while bidding goes on and is hidden again by the
                    // next redraw.
                    baoliu_text.setVisibility(View.VISIBLE);
                       // rprice is parsed as a float and compared with the highest bid: a reserve
                       // of 160000 against 150000 shows not reached, and a reserve equal to or
                       // below the bid shows reached. A non-numeric rprice throws
                       // NumberFormatException.
                       if (Float.valueOf(data.getRprice()) > data.getMax_callprice()){//未到保留价
                        baoliu_text.setBackgroundResource(R.color.bkg_xing);
                        baoliu_text.setText("未到保留价");
                    }else {
                        baoliu_text.setBackgroundResource(R.color.bkg_blue);
                        baoliu_text.setText("已到保留价");
                    }
                } else {
                    // Pending polls, the thread and the timer are all stopped before reloading, so
                    // no further poll or tick follows the final redraw.
                    mRefreshHandler.removeMessages(REFRESH_WHAT);
                    if (mRefreshThread != null) {
                        mRefreshThread.quit();
                    }
                    if (mCountDownManager != null) {
                        mCountDownManager.cancelAll();
                    }
                    // 5 is only kept if the reload's server state is none that the mapping knows;
                    // otherwise it picks won, not won or unsold.
                    mState = 5;
                    loadAuctionResultDetail(getIntent().getStringExtra("tid"));
                }
                // The record list is refreshed in both branches, including the last poll.
                mBaojiaRecords.clear();
                mBaojiaRecords.addAll(data.getAcp_list());
                mBaojiaRecordAdapter.notifyDataSetChanged();
                // Scrolling happens only when the list is not already at the top.
                if (lvBaojiaRecord.getFirstVisiblePosition() != 0) {
                    // Scroll to top.
                    lvBaojiaRecord.smoothScrollToPosition(0);
                }
                // With an empty list the next-bid text keeps its previous value.
                if (data.getAcp_list().size()>0){
                    // The first record's callprice plus the increment becomes the next bid, e.g.
                    // 152000 + 2000 shows 15.4. This uses mAuctionDetail, which is set before
                    // state 1 starts polling.
                    tvBaojia.setText(StringHelper.formatFloat((data.getAcp_list().get(0).getCallprice() + mAuctionDetail.getIncrease()) / 10000.0F));
                }
            }
        });
    }

    /**
     * Sends the displayed next-bid price for the auction and acts on the server's result code; a
     * loading dialog covers the request.
     */
    private void submitAuctionCallPrice(final String tid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tid", tid);
        // The shown value is in ten-thousands; multiplyPrecise scales it, e.g. 15.2 becomes
        // 152000.0, which is then narrowed to float for formatFloat.
        final double price = StringHelper.multiplyPrecise(Double.parseDouble(tvBaojia.getText().toString()), 10000.0);
        // A displayed value that is not a number would already have failed in Double.parseDouble
        // above.
        params.put("callprice", StringHelper.formatFloat((float) price));
        HttpHelper.getAsync("http://api.auction.example/inface/setAuctionCallPrice", params, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    // A body that is not JSON throws JSONException, which is only printed, so the
                    // user sees no message.
                    JSONObject json = new JSONObject(response);
                    Log.e(LOG_TAG, "onResponse: 竞拍返回结果Code值 ： " + json.optInt("code"));
                    // Codes: 1 success, 27 won, 0 and 38 show the server's msg in a dialog; any
                    // other code leaves the screen as it is.
                    if (json.optInt("code") == 1) {//成功
                        CustomToast.showShort("竞拍报价成功");
                        // After a successful bid the next bid shown is the sent price plus the
                        // increment: 152000 + 2000 shows 15.4.
                        String bidPrice = StringHelper.formatFloat((float) (price + mAuctionDetail.getIncrease()) / 10000.0F);
                        tvBaojia.setText(bidPrice);
                        // getJSONObject throws JSONException when "data" is missing.
                        JSONObject data = json.getJSONObject("data");
                        // is_winner defaults to 0 when absent; 1 stops polling and the timer and
                        // reloads the result.
                        if (data.optInt("is_winner", 0) == 1) {
                            mRefreshHandler.removeMessages(REFRESH_WHAT);
                            if (mRefreshThread != null) {
                                mRefreshThread.quit();
                            }
                            if (mCountDownManager != null) {
                                mCountDownManager.cancelAll();
                            }
                            // 3 is kept only if the reload's server state is none that the mapping
                            // knows.
                            mState = 3;
                            loadAuctionResultDetail(tid);
                            CustomToast.showShort("已得标");
                        } else {
                            CustomToast.showShort("报价成功");
                        }
                    } else if (json.optInt("code") == 27) { // 得标
                        // Code 27 sets the won state and reloads the detail for this tid.
                        mState = 3;
                        loadAuctionResultDetail(tid);
                    } else if (json.optInt("code") == 0) {
                        // Code 0 shows the server's msg text in the shared dialog.
                        showMessage(json.optString("msg"));
                    } else if (json.optInt("code") == 38) {
                        // Code 38 is handled the same way as 0.
                        showMessage(json.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                // Unknown-host and socket errors show a centred network-error toast; any other
                // failure shows a generic one.
                if (e instanceof UnknownHostException || e instanceof SocketException)
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                else
                    CustomToast.showShort("竞拍报价失败");
            }
            // onBefore and onAfter bracket the request with the loading dialog.
            @Override
            public void onBefore(Request request, int id) {
                showLoadingDialog();
            }
            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * The dialog is created on first use and reused afterwards with only its text replaced.
     */
    public void showMessage(String message) {
            if (mMessageDialog == null) {
                mMessageDialog = new MessageDialog(this, R.string.t_message_title, message, this, 1);
            } else {
                mMessageDialog.setContentText(message);
            }
            mMessageDialog.show();
    }

    /**
     * Button presses from the message dialog are ignored; the dialog only shows the server's
     * message.
     */
    @Override
    public void onButtonClick(boolean isConfirm, View view) {
    }
    /**
     * Sends the user's quote for an inquiry and, on success, locks the input and reloads the
     * inquiry.
     */
    private void submitReferenceCallPrice(final String rid, final String callPrice) {
        HashMap<String, String> params = new HashMap<>();
        params.put("rid", rid);
        // callPrice is already in server units, formatted by onClick.
        params.put("callprice", callPrice);
        HttpHelper.getAsync("http://api.auction.example/inface/setReferenCallPrice", params, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject json = new JSONObject(response);
                    // On code 1 the input and button are disabled so a second quote cannot be
                    // sent, the timer is cancelled and the detail reloaded; any other code shows
                    // the server's msg as a toast.
                    if (json.optInt("code") == 1) {
                        CustomToast.showShort("报价成功");
                        tvCommitPrice.setEnabled(false);
                        etBaojia.setEnabled(false);
                        if (mCountDownManager != null) {
                            mCountDownManager.cancelAll();
                        }
                        // 7 is only kept if the reload's server state is neither "2" nor "3".
                        mState = 7;
                        loadReferenceResultDetail(rid);
                    } else {
                        CustomToast.showShort(json.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Unknown-host and socket errors show a centred network-error toast; anything else a
            // generic failure toast.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (e instanceof UnknownHostException || e instanceof SocketException)
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                else
                    CustomToast.showShort("报价失败");
            }
            @Override
            public void onBefore(Request request, int id) {
                showLoadingDialog();
            }
            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Fetches the inquiry detail, maps its state to 6, 7 or 8 and asks mStateHandler to redraw; a
     * loading dialog covers the request.
     */
    private void loadReferenceResultDetail(String rid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("rid", rid);
        Log.e(LOG_TAG, "loadAuctionResultDetail:  rid : " + rid);
        // A null body leaves mState and the screen unchanged.
        HttpHelper.getAsync("http://api.auction.example/inface/getReferenInfo", params, new JsonResponseCallback<XunJiaResultDetail>() {
            @Override
            protected void onFailure(String error) {
                CustomToast.showShort(error);
            }
            @Override
            protected void onSuccess(XunJiaResultDetail data) {
                if (data != null) {
                    mReferenceDetail = data;
                    Log.e(LOG_TAG, "onSuccess: 询价状态 ： " + data.getState() + "车辆品牌 ： " + data.getBrand_name());
                    // Server "2" gives 7 when a quote exists (nonzero callprice) or 6 otherwise;
                    // "3" gives 7 or 8 the same way. Any other server state keeps the current
                    // mState.
                    if (data.getState().equals("2")){  //询价中状态，已报价则显示我的报价，否则可报价
                        if (data.getCallprice() != 0){
                            mState = 7;
                        }else {
                            mState = 6;
                        }
                    }else if (data.getState().equals("3")) { //询价结束状态 callprice等于零显示未报价
                        // A zero callprice after the inquiry closed means the user never quoted.
                        if (data.getCallprice() != 0){
                            mState = 7;
                        }else {
                            mState = 8;
                        }
                    }
                    Log.e(LOG_TAG, "onSuccess: "+data.getBrand_name());
                    // The what value is ignored; handleMessage switches on mState.
                    mStateHandler.sendEmptyMessage(2);
                }
            }
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                showLoadingDialog();
            }
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Opens the evaluation screen for one inspection section, passing the clicked view id and the
     * detection data of whichever detail is loaded, auction first.
     */
    public void openCarEvaluateDetail(int viewId) {
        mEvaluateIntent = new Intent(this, CarEvaluateDetailActivity.class);
        // The target screen receives the view id itself, so the section ids here and there must
        // match.
        mEvaluateIntent.putExtra("VIEW_ID", viewId);
        // Before any response neither detail is set and no "detection" extra is added.
        if (mAuctionDetail != null) {
            mEvaluateIntent.putExtra("detection", mAuctionDetail.getDetection());
        } else if (mReferenceDetail != null) {
            mEvaluateIntent.putExtra("detection", mReferenceDetail.getDetection());
        }
        startActivity(mEvaluateIntent);
    }


    /**
     * Cancels the countdown and quits the polling thread so neither outlives the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mCountDownManager is cleared so nothing later can reach the cancelled timer.
        if (mCountDownManager != null) {
            mCountDownManager.cancelAll();
            mCountDownManager = null;
            Log.e(LOG_TAG, "onDestroy:  停止倒计时");
        }
        // Quitting the looper discards any poll messages still queued on it.
        if (mRefreshThread != null) {
            mRefreshThread.quit();
        }
    }

    /**
     * Fetches the full bid list for tid, refreshes the list and next-bid price, and stops polling
     * to reload the result when the first record marks a winner. It always posts REFRESH_WHAT 2 s
     * later, which mRefreshHandler turns into a loadAuctionRollback call.
     */
    public void loadBaojiaRecords(final String tid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tid", tid);
        HttpHelper.getAsync("http://api.auction.example/inface/getAuctionCallList", params, new JsonResponseCallback<List<BaojiaRecordItem>>() {
            @Override
            protected void onFailure(String error) {
                CustomToast.showShort(error);
            }
            @Override
            protected void onSuccess(List<BaojiaRecordItem> data) {
                // A null or empty list leaves the records and price as they were.
                if (data != null && data.size() > 0) {
                    // Only the first record's is_winner is checked.
                    if (data.get(0).getIs_winner() == 1) {//监听是否得标信号
                        // Pending polls, the thread and the timer are stopped before the reload.
                        mRefreshHandler.removeMessages(REFRESH_WHAT);
                        if (mRefreshThread != null) {
                            mRefreshThread.quit();
                        }
                        if (mCountDownManager != null) {
                            mCountDownManager.cancelAll();
                        }
                        // 5 is only kept if the reload's server state is none that the mapping
                        // knows.
                        mState = 5;
                        loadAuctionResultDetail(getIntent().getStringExtra("tid"));
                    }
                    // The same list instance is refilled so the adapter sees the change.
                    mBaojiaRecords.clear();
                    mBaojiaRecords.addAll(data);
                    mBaojiaRecordAdapter.notifyDataSetChanged();
                    if (lvBaojiaRecord.getFirstVisiblePosition() != 0) {
                        // Scroll to top.
                        lvBaojiaRecord.smoothScrollToPosition(0);
                    }
                    // Next bid is the first record's callprice plus the increment / 10000, e.g.
                    // 152000 + 2000 shows 15.4.
                    tvBaojia.setText(StringHelper.formatFloat((data.get(0).getCallprice() + mAuctionDetail.getIncrease()) / 10000.0F));
                }
                // Posted whatever the data, so polling continues; this needs mRefreshHandler to
                // exist already.
                mRefreshHandler.sendEmptyMessageDelayed(REFRESH_WHAT, 2000L);
            }
        });
    }

    /**
     * Fades the top bar from transparent to opaque over the scroll distance between the two title
     * offsets.
     */
    @Override
    public void onScrollChanged2(ScrollView scrollView, int x, int y, int oldX, int oldY) {
        // The view's current scroll offset is read directly instead of the y argument.
        float scrollY = scrollView.getScrollY();
        // distance is the difference of the two offsets in pixels; it must not be zero, or the
        // division below gives NaN or infinity.
        float distance = mTitleEndOffset - mTitleStartOffset;
        // step = 1 − max((distance − scrollY) / distance, 0): 0 at the top, rising linearly, and
        // held at 1 once scrollY reaches distance. Example: distance 200 and scrollY 50 give 1 −
        // 0.75 = 0.25.
        float step = 1f - Math.max((distance - scrollY) / distance, 0f);
        // Only alpha changes with scrolling; step 0.25 gives 255 × 0.25 = 63.75, truncated to 63,
        // and the RGB components are fixed.
        int argb = Color.argb((int) (255 * step), 0, 0x97, 0xE0);
        // Setting the colour on every scroll event keeps the bar in step with the scroll position
        // in both directions.
        rlTopBar.setBackgroundColor(argb);
    }
}
