/*
 * Shows one vehicle's archive record on a screen split into three titled sections. initView
 * inflates the layout and binds the views. initData sets the top bar and links each section title
 * to its wrapper and the shared scroll view. initListener reads the "bid" extra from the launching
 * Intent and, if it is present, requests the record; a reply with code 1 is turned by Gson into a
 * CarArchiveDetailBean, which bindDetail copies into the item rows. Flag fields become "有" or "无",
 * timestamps go through DateUtils2, and several values are written only when they are present.
 */
package com.fentanex.er.activity.auction;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.evaluate.CarArchiveDetailBean;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.view.TabTitle;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.auction.SimpleItemTextView;
import com.fentanex.er.view.CustomToast;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CarArchiveDetailActivity extends BaseActivity {

    /**
     * Log tag; only initListener uses it, to print the received bid.
     */
    private static final String TAG = CarArchiveDetailActivity.class.getSimpleName();
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.activity_car_archive_detail)
    LinearLayout activityCarArchiveDetail;
    /**
     * Header of the first section; initData pairs it with llCarBasicInfoWrapper and svContent.
     */
    @BindView(R.id.tt_car_basic_info)
    TabTitle ttCarBasicInfo;
    @BindView(R.id.sitv_drive_miles)
    SimpleItemTextView sitvDriveMiles;
    @BindView(R.id.sitv_ccny)
    SimpleItemTextView sitvCcny;
    @BindView(R.id.sitv_csys)
    SimpleItemTextView sitvCsys;
    @BindView(R.id.sitv_pfbz)
    SimpleItemTextView sitvPfbz;
    @BindView(R.id.sitv_pl)
    SimpleItemTextView sitvPl;
    @BindView(R.id.sitv_scspr)
    SimpleItemTextView sitvScspr;
    @BindView(R.id.sitv_syxz)
    SimpleItemTextView sitvSyxz;
    @BindView(R.id.sitv_bsx)
    SimpleItemTextView sitvBsx;
    @BindView(R.id.sitv_rllx)
    SimpleItemTextView sitvRllx;
    @BindView(R.id.ll_car_basic_info_wrapper)
    LinearLayout llCarBasicInfoWrapper;
    @BindView(R.id.sitv_qdfs)
    SimpleItemTextView sitvQdfs;
    @BindView(R.id.sitv_gs)
    SimpleItemTextView sitvGs;
    @BindView(R.id.sitv_zws)
    SimpleItemTextView sitvZws;
    /**
     * Header of the second section; initData pairs it with llCarConfigInfoWrapper and svContent.
     */
    @BindView(R.id.tt_car_config_info)
    TabTitle ttCarConfigInfo;
    @BindView(R.id.sitv_qns)
    SimpleItemTextView sitvQns;
    @BindView(R.id.sitv_ktks)
    SimpleItemTextView sitvKtks;
    @BindView(R.id.sitv_ddms)
    SimpleItemTextView sitvDdms;
    @BindView(R.id.sitv_znys)
    SimpleItemTextView sitvZnys;
    @BindView(R.id.sitv_mp3)
    SimpleItemTextView sitvMp3;
    @BindView(R.id.sitv_cd)
    SimpleItemTextView sitvCd;
    @BindView(R.id.sitv_ccsp)
    SimpleItemTextView sitvCcsp;
    @BindView(R.id.sitv_tv)
    SimpleItemTextView sitvTv;
    @BindView(R.id.sitv_py)
    SimpleItemTextView sitvPy;
    @BindView(R.id.sitv_ddzy)
    SimpleItemTextView sitvDdzy;
    @BindView(R.id.sitv_dvd)
    SimpleItemTextView sitvDvd;
    @BindView(R.id.sitv_ddhsj)
    SimpleItemTextView sitvDdhsj;
    @BindView(R.id.sitv_dlzx)
    SimpleItemTextView sitvDlzx;
    @BindView(R.id.sitv_lhjlg)
    SimpleItemTextView sitvLhjlg;
    @BindView(R.id.sitv_fdq)
    SimpleItemTextView sitvFdq;
    @BindView(R.id.sitv_tc)
    SimpleItemTextView sitvTc;
    @BindView(R.id.sitv_dcld)
    SimpleItemTextView sitvDcld;
    @BindView(R.id.sitv_zddc)
    SimpleItemTextView sitvZddc;
    @BindView(R.id.sitv_dcxy)
    SimpleItemTextView sitvDcxy;
    @BindView(R.id.sitv_dsxh)
    SimpleItemTextView sitvDsxh;
    @BindView(R.id.sitv_wxdh)
    SimpleItemTextView sitvWxdh;
    @BindView(R.id.ll_car_config_info_wrapper)
    LinearLayout llCarConfigInfoWrapper;
    /**
     * Header of the third section; initData pairs it with llCarRelatedInfoWrapper and svContent.
     */
    @BindView(R.id.tt_car_related_info)
    TabTitle ttCarRelatedInfo;
    @BindView(R.id.sitv_xcfp)
    SimpleItemTextView sitvXcfp;
    @BindView(R.id.sitv_njdq)
    SimpleItemTextView sitvNjdq;
    @BindView(R.id.sitv_jqxdq)
    SimpleItemTextView sitvJqxdq;
    @BindView(R.id.sitv_gzszs)
    SimpleItemTextView sitvGzszs;
    @BindView(R.id.sitv_jdcxsz)
    SimpleItemTextView sitvJdcxsz;
    @BindView(R.id.sitv_jdcdjzs)
    SimpleItemTextView sitvJdcdjzs;
    @BindView(R.id.sitv_sybx)
    SimpleItemTextView sitvSybx;
    @BindView(R.id.sitv_wclwzjl)
    SimpleItemTextView sitvWclwzjl;
    @BindView(R.id.sitv_cfdy)
    SimpleItemTextView sitvCfdy;
    @BindView(R.id.sitv_dp)
    SimpleItemTextView sitvDp;
    @BindView(R.id.sitv_ghcs)
    SimpleItemTextView sitvGhcs;
    @BindView(R.id.sitv_ccsdq)
    SimpleItemTextView sitvCcsdq;
    @BindView(R.id.sitv_abs)
    SimpleItemTextView sitvAbs;
    @BindView(R.id.sitv_yjps)
    SimpleItemTextView sitvYjps;
    @BindView(R.id.sitv_csmp)
    SimpleItemTextView sitvCsmp;
    @BindView(R.id.sitv_yxzj)
    SimpleItemTextView sitvYxzj;
    @BindView(R.id.sitv_cc)
    SimpleItemTextView sitvCc;
    @BindView(R.id.sitv_xcjly)
    SimpleItemTextView sitvXcjly;
    @BindView(R.id.ll_car_related_info_wrapper)
    LinearLayout llCarRelatedInfoWrapper;
    /**
     * The one ScrollView handed to all three TabTitle.setView calls.
     */
    @BindView(R.id.sv_content)
    ScrollView svContent;

    @Override
    protected void initView() {
        // The layout must be set before binding, and binding must come before any use of the
        // fields below; until bind runs, every @BindView field is still null.
        setContentView(R.layout.activity_car_archive_detail);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        vTopbar.setLeftBack();
        vTopbar.setTitle("车辆档案详情");
        ttCarBasicInfo.setTitle("车辆基本信息");
        // Each title gets its own wrapper and the same ScrollView, so these three title and
        // wrapper pairs must stay matched to the sections of the layout.
        ttCarBasicInfo.setView(llCarBasicInfoWrapper, svContent);
        ttCarConfigInfo.setTitle("车辆配置信息");
        ttCarConfigInfo.setView(llCarConfigInfoWrapper, svContent);
        ttCarRelatedInfo.setTitle("车辆相关信息");
        ttCarRelatedInfo.setView(llCarRelatedInfoWrapper, svContent);

    }

    @Override
    protected void initListener() {
        // The record id comes only from the Intent extra "bid"; when it is missing or empty no
        // request is sent and every row keeps its layout content.
        String bid = getIntent().getStringExtra("bid");
        Log.e(TAG, "initData:  BID : " + bid);
        if (!TextUtils.isEmpty(bid)) {
            requestDetail(bid);
        }
    }

    /**
     * Sends the request through HttpHelper.getAsync with "bid" as its single parameter, and
     * handles the reply in the StringCallback below.
     */
    private void requestDetail(String bid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("bid", bid);
        HttpHelper.getAsync("http://e.dealerapi.example/inface/getVehicleInfo2", params, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                // The loading dialog opened here is closed in onAfter, which the okhttp-utils
                // callback runs once the request has finished, whether it succeeded or failed.
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only host lookup and socket failures show the network toast; any other exception
                // shows nothing to the user.
                if (e instanceof UnknownHostException
                        || e instanceof SocketException) {
                    CustomToast.showResWithGravity(
                            R.string.tip_network_error,
                            Gravity.CENTER);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jo = new JSONObject(response);
                    // A missing code reads as 0, so only an explicit 1 counts as success. For
                    // example, {"code":1,"data":{...}} is bound into the rows, while
                    // {"code":0,"msg":"..."} only shows msg as a toast.
                    int code = jo.optInt("code", 0);
                    if (code == 1) {
                        // optString returns the data object as JSON text, and Gson maps that text
                        // onto the bean's fields by name.
                        CarArchiveDetailBean bean = new Gson().fromJson(jo.optString("data"),
                                CarArchiveDetailBean.class);
                        bindDetail(bean);
                    } else {
                        CustomToast.showShort(jo.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only printed to the log; the screen shows
                    // no message and the rows stay unchanged.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies one record into the rows, once for each successful response. Rows that sit behind a
     * condition that fails keep whatever content they had before.
     */
    private void bindDetail(CarArchiveDetailBean bean) {
        TextUtils.isEmpty(bean.getExwdate());
        // The factory date is always passed to DateUtils2.timestampToDate, unlike licdate, vaidate
        // and tcidate, which are checked first.
        sitvCcny.setContent(DateUtils2.timestampToDate(bean.getExwdate()));
        sitvCsys.setContent(bean.getBodystyle_name());
        sitvPfbz.setContent(bean.getEmission_name());
        // Displacement is shown with its unit only when its text form is neither empty nor "0".
        // For example, a displacement of 1.6 with the unit "L" gives "1.6 L".
        if (!TextUtils.isEmpty(String.valueOf(bean.getDisplace())) && !String.valueOf(bean.getDisplace()).equals("0")) {
            sitvPl.setContent(bean.getDisplace() + " " + bean.getDispunit());
        }

        //上牌时间
        if (!TextUtils.isEmpty(bean.getLicdate())) {
            // licdate is skipped only when it is empty; a value of "0" is still converted.
            sitvScspr.setContent(DateUtils2.timestampToDate(bean.getLicdate()));
        }
        // The usage row is looked up in the isuse list that MyApplication holds, using the integer
        // parsed from isuse. For example, "2" selects entry 2 of that list.
        sitvSyxz.setContent(MyApplication.getCarTempAttrList().getAr_isuse().get(Integer.valueOf(bean.getIsuse())));

        sitvBsx.setContent(bean.getTrans_name());
        sitvRllx.setContent(bean.getFueltype_name());

        sitvQdfs.setContent(bean.getDrivetrain_name());
        sitvGs.setContent(bean.getCylinders_name());
        sitvZws.setContent(bean.getSeats_name());

        // vaidate and tcidate treat "0" the same as empty, so either value leaves its row unset.
        if (!TextUtils.isEmpty(bean.getVaidate()) && !bean.getVaidate().equals("0")) {
            sitvNjdq.setContent(DateUtils2.timestampToDate(bean.getVaidate()));
        }
        if (!TextUtils.isEmpty(bean.getTcidate()) && !bean.getTcidate().equals("0")) {
            sitvJqxdq.setContent(DateUtils2.timestampToDate(bean.getTcidate()));
        }

        // Every flag row uses the same rule: exactly "1" shows "有", and anything else, including
        // null or "0", shows "无".
        sitvGzszs.setContent(TextUtils.equals(bean.getVpt(), "1") ? "有" : "无");
        sitvXcfp.setContent(TextUtils.equals(bean.getInvoice(), "1") ? "有" : "无");
        sitvJdcxsz.setContent(TextUtils.equals(bean.getVelic(), "1") ? "有" : "无");
        sitvJdcdjzs.setContent(TextUtils.equals(bean.getVrlic(), "1") ? "有" : "无");
        sitvCcsp.setContent(TextUtils.equals(bean.getCcsp(), "1") ? "有" : "无");
        sitvSybx.setContent(TextUtils.equals(bean.getVci(), "1") ? "有" : "无");
        sitvXcfp.setContent(TextUtils.equals(bean.getInvoice(), "1") ? "有" : "无");
        sitvWclwzjl.setContent(TextUtils.equals(bean.getNorecord(), "1") ? "有" : "无");
        sitvCfdy.setContent(TextUtils.equals(bean.getMortgage(), "1") ? "有" : "无");
        sitvDp.setContent(TextUtils.equals(bean.getCarryplate(), "1") ? "有" : "无");
        // The transfer count is shown as received, with no conversion or check.
        sitvGhcs.setContent(bean.getTransfers());
        sitvCc.setContent(TextUtils.equals(bean.getSunroof(), "1") ? "有" : "无");
        sitvPy.setContent(TextUtils.equals(bean.getLeatherchair(), "1") ? "有" : "无");
        sitvAbs.setContent(TextUtils.equals(bean.getAbs(), "1") ? "有" : "无");
        sitvDdzy.setContent(TextUtils.equals(bean.getAutochair(), "1") ? "有" : "无");
        sitvDdhsj.setContent(TextUtils.equals(bean.getPdmirrors(), "1") ? "有" : "无");
        sitvLhjlg.setContent(TextUtils.equals(bean.getAlloywheel(), "1") ? "有" : "无");
        sitvFdq.setContent(TextUtils.equals(bean.getCaralarm(), "1") ? "有" : "无");
        sitvDlzx.setContent(TextUtils.equals(bean.getPps(), "1") ? "有" : "无");
        sitvTc.setContent(TextUtils.equals(bean.getSteelwheels(), "1") ? "有" : "无");
        sitvDcld.setContent(TextUtils.equals(bean.getPdc(), "1") ? "有" : "无");
        sitvZddc.setContent(TextUtils.equals(bean.getPav(), "1") ? "有" : "无");
        sitvDcxy.setContent(TextUtils.equals(bean.getReverseimg(), "1") ? "有" : "无");
        sitvDsxh.setContent(TextUtils.equals(bean.getCcs(), "1") ? "有" : "无");
        sitvWxdh.setContent(TextUtils.equals(bean.getAvigation(), "1") ? "有" : "无");
        sitvZnys.setContent(TextUtils.equals(bean.getSmartkey(), "1") ? "有" : "无");
        sitvCsmp.setContent(TextUtils.equals(bean.getEmblem(), "1") ? "有" : "无");
        sitvYxzj.setContent(TextUtils.equals(bean.getSpeker(), "1") ? "有" : "无");
        sitvCd.setContent(TextUtils.equals(bean.getCd(), "1") ? "有" : "无");
        sitvDvd.setContent(TextUtils.equals(bean.getDvd(), "1") ? "有" : "无");
        sitvMp3.setContent(TextUtils.equals(bean.getMp3(), "1") ? "有" : "无");
        sitvTv.setContent(TextUtils.equals(bean.getCmtv(), "1") ? "有" : "无");
        sitvXcjly.setContent(TextUtils.equals(bean.getCardvr(), "1") ? "有" : "无");
        // Airbag count, air-conditioning count, door count and screen count are written only when
        // they are non-empty.
        if (!TextUtils.isEmpty(bean.getAirbag())) {
            sitvQns.setContent(bean.getAirbag());
        }
        if (!TextUtils.isEmpty(bean.getAcnum())) {
            sitvKtks.setContent(bean.getAcnum());
        }
        if (!TextUtils.isEmpty(bean.getAutodoor())) {
            sitvDdms.setContent(bean.getAutodoor());
        }
        if (!TextUtils.isEmpty(bean.getLcdnum())) {
            sitvYjps.setContent(bean.getLcdnum());
        }
        if (!TextUtils.isEmpty(bean.getMileage())) {
            // The %1$s places the mileage text in front of the "公里" suffix. For example, "5.2"
            // becomes "5.2公里".
            sitvDriveMiles.setContent(String.format("%1$s公里",bean.getMileage()));
        }
    }
}
