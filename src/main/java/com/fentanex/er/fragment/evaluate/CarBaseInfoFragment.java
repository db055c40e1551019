/*
 * Collects the base vehicle data of an evaluation, meaning form text, wheel and date picks, brand,
 * series and model choices and eight photo slots, and saves it to the server as one map of form
 * fields. The form is filled from the application's stored evaluation detail at start and on
 * RefreshUIEvent, or from a VehicleInfoBean event. Picks and screen results write a display title
 * into a view and a code into the shared params map. Saving starts in post(): local photos are
 * uploaded first, each upload callback counts down pendingUploads, and saveData() runs once the
 * last upload reports with no failure in the batch. saveData() reads the views into params, sends
 * them with a callback chosen by the activity's archive type, and on success runs the pending
 * action, such as switching to a neighbouring page.
 */
package com.fentanex.er.fragment.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.CarSourceCitySelectActivity;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.fentanex.er.activity.evaluate.PhotoPreViewActivity;
import com.fentanex.er.activity.evaluate.SelectCarInfoActivity;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.evaluate.CarBaseInfoData;
import com.fentanex.er.bean.evaluate.CarInfo;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.bean.evaluate.VehicleInfoBean;
import com.fentanex.er.bean.event.RefreshUIEvent;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.service.OssImageClient;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.util.ImageLoader;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.DatePickerUtil;
import com.fentanex.er.view.MessageDialog;
import com.fentanex.er.view.evaluate.RemarkDialog;
import com.fentanex.er.view.evaluate.TakePhotoDisplayView;
import com.fentanex.er.view.evaluate.wheel_selector.WheelItem;
import com.fentanex.er.view.evaluate.wheel_selector.WheelOption;
import com.fentanex.er.view.evaluate.wheel_selector.WheelSelectListener;
import com.fentanex.er.view.evaluate.wheel_selector.WheelSelector;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.utils.ImageCaptureManager;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for every date picker, wheel, dialog, photo slot and upload it opens, so
 * all of those results come back through this one object. It also implements the activity's
 * PendingRunner, which lets the workflow hand it a Runnable through post().
 */
public class CarBaseInfoFragment extends BaseFragment implements DatePicker.OnYearMonthDayPickListener,
        EvaluateWorkflowActivity.PendingRunner, OssImageClient.UploadCallback, MessageDialog.OnDialogActionListener,
        TakePhotoDisplayView.PhotoViewListener, RemarkDialog.RemarkDialogListener,WheelSelectListener {


    private static final String TAG = CarBaseInfoFragment.class.getSimpleName();
    /**
     * Sentinel for loadBrandTypes: a level or pid equal to it is left out of the request map.
     */
    private static final int NONE_VALUE = -1;
    /**
     * Request code for the camera intent from startCamera(). On RESULT_OK the photo path is read
     * back from cameraHelper, not from the returned Intent.
     */
    public static final int REQUEST_TAKE_PHOTO = 0x01;
    /**
     * The preview screen returns a DELETE_IMG boolean; true empties the slot whose index is held
     * in llRootView's tag.
     */
    private static final int REQUEST_PREVIEW_PHOTO = 0x110;  //预览照片  删除
    /**
     * The city screen answers with SOURCE_CITY and SOURCE_PROVINCE extras, either of which may be
     * absent.
     */
    private static final int REQUEST_SOURCE_CITY = 0x120;
    /**
     * Brand, series and model choosers are the same screen opened with level_brand 1, 2 and 3;
     * these codes tell their results apart.
     */
    private static final int REQUEST_CAR_BRAND = 0x121;
    private static final int REQUEST_CAR_SERIES = 0x122;
    private static final int REQUEST_CAR_MODEL = 0x123;
    /**
     * Level sent to the brand-type list to fetch the manufacturers under the chosen brand, with
     * the brand id as pid.
     */
    private static final int MANUFACTURER_LEVEL = 4;

    /**
     * The eight photo slots. initListener adds them to photoViews in this order, and that position
     * is the index used by llRootView's tag and the upload tags, while saveData maps them to the
     * keys wgzp1 to wgzp8.
     */
    @BindView(R.id.tpdv_01)
    TakePhotoDisplayView tpdv01;
    @BindView(R.id.tpdv_02)
    TakePhotoDisplayView tpdv02;
    @BindView(R.id.tpdv_03)
    TakePhotoDisplayView tpdv03;
    @BindView(R.id.tpdv_04)
    TakePhotoDisplayView tpdv04;
    @BindView(R.id.tpdv_05)
    TakePhotoDisplayView tpdv05;
    @BindView(R.id.tpdv_06)
    TakePhotoDisplayView tpdv06;
    @BindView(R.id.tpdv_07)
    TakePhotoDisplayView tpdv07;
    @BindView(R.id.tpdv_08)
    TakePhotoDisplayView tpdv08;
    @BindView(R.id.ll_root_view)
    RelativeLayout llRootView;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;


    @BindView(R.id.sv_content)
    ScrollView svContent;
    /**
     * Text fields are read straight into params by saveData. The TextViews nearby hold display
     * titles only; their codes live in params under the matching key.
     */
    @BindView(R.id.et_dashboard_mileage)
    EditText etDashboardMileage;
    @BindView(R.id.tv_shangpai_date)
    TextView tvShangpaiDate;
    @BindView(R.id.tv_chuchang_date)
    TextView tvChuchangDate;
    @BindView(R.id.tv_car_source_city)
    TextView tvCarSourceCity;
    @BindView(R.id.et_guohu_count)
    EditText etGuohuCount;
    @BindView(R.id.tv_carbody_color)
    TextView tvCarbodyColor;
    @BindView(R.id.tv_insurance_date)
    TextView tvInsuranceDate;
    @BindView(R.id.tv_annual_inspect_date)
    TextView tvAnnualInspectDate;
    @BindView(R.id.et_pl)
    EditText etPl;
    @BindView(R.id.tv_pl_unit)
    TextView tvPlUnit;
    @BindView(R.id.et_palate_number)
    EditText etPalateNumber;
    @BindView(R.id.et_engine_number)
    EditText etEngineNumber;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand; //车辆品牌
    @BindView(R.id.tv_car_series)
    TextView tvCarSeries;
    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.tv_sccj)
    TextView tvSccj;  //生产厂家
    @BindView(R.id.tv_car_age)
    TextView tvCarAge;
    @BindView(R.id.tv_car_body_style)
    TextView tvCarBodyStyle;  //车身外形
    @BindView(R.id.tv_bsx)
    TextView tvBsx;   //变速箱
    @BindView(R.id.tv_pfbz)
    TextView tvPfbz;
    @BindView(R.id.tv_gas_type)
    TextView tvGasType;
    @BindView(R.id.tv_drive_type)
    TextView tvDriveType;
    @BindView(R.id.tv_car_gs)
    TextView tvCarGs;
    @BindView(R.id.tv_seat_count)
    TextView tvSeatCount;  //座位数
    @BindView(R.id.tv_chemen_count)
    TextView tvChemenCount;
    @BindView(R.id.tv_jsc_color)
    TextView tvJscColor;
    @BindView(R.id.tv_insurance_company)
    TextView tvInsuranceCompany;

    /**
     * Each group is saved as "1" when its checked-side button is selected and "0" otherwise,
     * including when neither button is selected.
     */
    @BindView(R.id.rg_gzs_zs)
    RadioGroup rgGzsZs;
    @BindView(R.id.rg_newcar_voucher)
    RadioGroup rgNewcarVoucher;
    @BindView(R.id.rg_car_license)
    RadioGroup rgCarLicense;
    @BindView(R.id.rg_car_certification)
    RadioGroup rgCarCertification;
    @BindView(R.id.rg_qz_bxd)
    RadioGroup rgQzBxd;
    @BindView(R.id.rg_second_key)
    RadioGroup rgSecondKey;
    @BindView(R.id.rg_wcl_wfjl)
    RadioGroup rgWclWfjl;
    @BindView(R.id.rg_sf_cfdy)
    RadioGroup rgSfCfdy;
    @BindView(R.id.rg_dp)
    RadioGroup rgDp;
    @BindView(R.id.rg_cartax_receipt)
    RadioGroup rgCartaxReceipt;
    @BindView(R.id.rg_commercial_insurance)
    RadioGroup rgCommercialInsurance;


    /**
     * Paired buttons for the groups above; saveData reads state through the groups' checked ids,
     * not through these fields.
     */
    @BindView(R.id.rb_gzszs_checked)
    RadioButton rbGzszsChecked;
    @BindView(R.id.rb_gzszs_unchecked)
    RadioButton rbGzszsUnchecked;
    @BindView(R.id.rb_voucher_checked)
    RadioButton rbVoucherChecked;
    @BindView(R.id.rb_voucher_unchecked)
    RadioButton rbVoucherUnchecked;
    @BindView(R.id.rb_license_checked)
    RadioButton rbLicenseChecked;
    @BindView(R.id.rb_license_unchecked)
    RadioButton rbLicenseUnchecked;
    @BindView(R.id.rb_certificate_checked)
    RadioButton rbCertificateChecked;
    @BindView(R.id.rb_certificate_unchecked)
    RadioButton rbCertificateUnchecked;
    @BindView(R.id.rb_qzbxd_checked)
    RadioButton rbQzbxdChecked;
    @BindView(R.id.rb_qzbxd_unchecked)
    RadioButton rbQzbxdUnchecked;
    @BindView(R.id.rb_bykey_checked)
    RadioButton rbBykeyChecked;
    @BindView(R.id.rb_bykey_unchecked)
    RadioButton rbBykeyUnchecked;
    @BindView(R.id.rb_wclwfjl_checked)
    RadioButton rbWclwfjlChecked;
    @BindView(R.id.rb_wclwfjl_unchecked)
    RadioButton rbWclwfjlUnchecked;
    @BindView(R.id.rb_sfcf_checked)
    RadioButton rbSfcfChecked;
    @BindView(R.id.rb_sfcf_unchecked)
    RadioButton rbSfcfUnchecked;
    @BindView(R.id.rb_dp_checked)
    RadioButton rbDpChecked;
    @BindView(R.id.rb_dp_unchecked)
    RadioButton rbDpUnchecked;
    @BindView(R.id.rb_cartax_checked)
    RadioButton rbCartaxChecked;
    @BindView(R.id.rb_cartax_unchecked)
    RadioButton rbCartaxUnchecked;
    @BindView(R.id.rb_sybx_checked)
    RadioButton rbSybxChecked;
    @BindView(R.id.rb_sybx_unchecked)
    RadioButton rbSybxUnchecked;

    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;


    /**
     * Each date icon opens the date picker with its own string tag, which onDatePicked uses to
     * pick the target TextView.
     */
    @BindView(R.id.iv_register_date)
    ImageView ivRegisterDate;  //上牌日期选择器
    @BindView(R.id.iv_insurance_date)
    ImageView ivInsuranceDate;   //保险期限挑选器
    @BindView(R.id.iv_annual_inspect)
    ImageView ivAnnualInspect;   //年检有效期挑选器
    @BindView(R.id.iv_chuchang)
    ImageView ivChuchang;      //出厂日期挑选器
    /**
     * These rows open either a wheel list through loadAttrList, a local list, or a chooser screen,
     * all dispatched in onClick(View).
     */
    @BindView(R.id.ll_carbody_color)
    LinearLayout llCarbodyColor;  //车身颜色选择
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.tv_previous_step)
    TextView tvPreviousStep;
    @BindView(R.id.ll_car_body_style)
    LinearLayout llCarBodyStyle;
    @BindView(R.id.ll_car_age)
    LinearLayout llCarAge;
    @BindView(R.id.ll_bsx)
    LinearLayout llBsx;
    @BindView(R.id.ll_pfbz)
    LinearLayout llPfbz;
    @BindView(R.id.ll_car_gs)
    LinearLayout llCarGs;
    @BindView(R.id.ll_drive_type)
    LinearLayout llDriveType;
    @BindView(R.id.ll_gas_type)
    LinearLayout llGasType;
    @BindView(R.id.ll_jsc_color)
    LinearLayout llJscColor;
    @BindView(R.id.ll_car_brand)
    LinearLayout llCarBrand;
    @BindView(R.id.ll_car_series)
    LinearLayout llCarSeries;  //车辆车系
    @BindView(R.id.ll_car_model)
    LinearLayout llCarModel;   //选择车款
    @BindView(R.id.ll_sccj)
    LinearLayout llSccj;
    @BindView(R.id.ll_insurance_company)
    LinearLayout llInsuranceCompany;

    @BindView(R.id.tv_use_type)
    TextView tvUseType;
    @BindView(R.id.ll_use_type)
    LinearLayout llUseType;  //车辆用途

    @BindView(R.id.ll_seat_count)
    LinearLayout llSeatCount;
    @BindView(R.id.ll_pl_unit)
    LinearLayout llPlUnit;
    @BindView(R.id.ll_car_source_city)
    LinearLayout llCarSourceCity;
    @BindView(R.id.ll_chemen_count)
    LinearLayout llChemenCount;

    /**
     * One wheel selector shared by every option list. Each setItems call tags the list with a
     * string, and onItemPicked routes the pick by that tag.
     */
    private WheelSelector wheelPicker;
    private Calendar calendar;
    /**
     * Current brand, series and model, set by chooser results or by either fill method. The series
     * chooser needs a brand and the model chooser needs a series, and saveData sends the ids of
     * those that are non-null.
     */
    private CarInfo.CarBrand selectedBrand;
    private CarInfo.CarSeries selectedSeries;
    private CarInfo.CarModel selectedModel;

    /**
     * The application's stored detail, read again on each RefreshUIEvent before the form is
     * refilled from it.
     */
    private EvaluateDetailResult2 detailResult;

    /**
     * Form fields sent by saveData. The map lives as long as the fragment, so a key written once
     * stays until overwritten; for example a series cleared by a brand change is still sent as an
     * empty string.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Built in initListener and null before it, so post(), the photo callbacks and the result
     * handlers all rely on initListener having run.
     */
    private ArrayList<TakePhotoDisplayView> photoViews = null;

    /**
     * Runs after a successful save. post() replaces it only with a non-null action, and each
     * branch that runs it sets it back to null.
     */
    private Runnable pendingAction;

    @BindView(R.id.ll_photo_selecter)
    LinearLayout llPhotoSelecter;
    /**
     * Builds the camera intent and remembers the new photo's path between startCamera() and the
     * REQUEST_TAKE_PHOTO result.
     */
    private ImageCaptureManager cameraHelper;

    @BindView(R.id.iv_star1)
    ImageView ivStar1;


    /**
     * Reused list for wheels built locally (use type and displacement unit); each branch clears it
     * before adding items.
     */
    private ArrayList options;  //数据源
    private MessageDialog dialog;
    /**
     * Created by the first showTip call and reused afterwards with a new title.
     */
    private RemarkDialog tipDialog;
    /**
     * Number of photo uploads still outstanding. onUploaded and onUploadFailed each bring it down
     * by one; the save runs when onUploaded brings it back to zero with no failure in the batch.
     */
    private int pendingUploads = 0;
    /**
     * Set while an upload of the current batch has failed and others are still outstanding.
     */
    private boolean uploadFailed = false;
    //上传图片用的地址集合
    private HashMap<String, String> imageMap = null;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        // Binds the views here, before initData fills them. The EventBus registration is balanced
        // by the unregister in onDestroyView.
        rootView = inflater.inflate(R.layout.frag_car_base_info, container, false);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        calendar = Calendar.getInstance();
        cameraHelper = new ImageCaptureManager(getActivity());
        // The wheel reports picks to this fragment through WheelSelectListener and is attached to
        // llRootView.
        wheelPicker = new WheelSelector<>(getActivity(),this,llRootView);
        options = new ArrayList<>();
        if (params == null) {
            params = new HashMap<>();
        }
        //数据回填
        if (MyApplication.getEvaluateDetailResult() != null) {
            // Fills only when the application already holds a detail; otherwise the form keeps its
            // layout values until an event arrives.
            detailResult = MyApplication.getEvaluateDetailResult();
            fillFormFromDetail();
        }
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    //订阅界面刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshUIEvent event) {
        // With no stored detail the event changes nothing. Runs on the main thread because it
        // writes to views.
        if (MyApplication.getEvaluateDetailResult() != null) {
            detailResult = MyApplication.getEvaluateDetailResult();
            fillFormFromDetail();
            Log.e(TAG, "onMessageEvent: msg received ");
        }
    }

    //订阅车辆信息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VehicleInfoBean infoBean) {
        // A null bean is ignored; otherwise the looked-up vehicle overwrites the matching form
        // fields.
        if (infoBean != null) {
            Log.e(TAG, "onMessageEvent: " + infoBean.getCustomer());
            fillFormFromVehicle(infoBean);
        }
    }

    /**
     * Manufacturer from the wheel or from filled data. A brand change clears it, and saveData
     * sends its id as facturer.
     */
    private CarInfo.CarManufactory selectedManufactory;

    /**
     * Fills the form from a looked-up vehicle. Unlike fillFormFromDetail it updates the selected
     * brand, series, model and manufacturer objects in place when they exist, and it leaves the
     * city, insurer, radio groups and photos as they are.
     */
    private void fillFormFromVehicle(VehicleInfoBean infoBean) {
        // A mileage of "0" counts as absent, so the field keeps whatever text it already has.
        if (!TextUtils.isEmpty(infoBean.getMileage()) && !TextUtils.equals(infoBean.getMileage(), "0"))
            etDashboardMileage.setText(infoBean.getMileage());    //表显里程
        if (!TextUtils.isEmpty(infoBean.getLicdate()))
            tvShangpaiDate.setText(DateUtils2.timestampToDate(infoBean.getLicdate())); //上牌日期 需要进行日期转换
        if (!TextUtils.isEmpty(infoBean.getExwdate()) && !infoBean.getExwdate().equals("0"))
            tvChuchangDate.setText(DateUtils2.timestampToDate(infoBean.getExwdate())); //出厂日期
        // Colour title and code are copied without a check, so empty or null values from the bean
        // clear the view and the params entry.
        tvCarbodyColor.setText(infoBean.getExteriorcolor_name());   //外观颜色 名称 需要显示在TV中
        params.put("exteriorcolor", infoBean.getExteriorcolor());  //外观颜色 对应的代码 要存储到post集合中

        tvCarbodyColor.setText(infoBean.getExteriorcolor_name());   //外观颜色 名称 需要显示在TV中
        params.put("exteriorcolor", infoBean.getExteriorcolor());  //外观颜色 对应的代码 要存储到post集合中

        // Integer.valueOf throws NumberFormatException on a non-numeric transfer count. A count of
        // 0 leaves the field as it is.
        if (!TextUtils.isEmpty(infoBean.getTransfers()) && Integer.valueOf(infoBean.getTransfers()) != 0)
            etGuohuCount.setText(infoBean.getTransfers());                   //过户次数
        // isuse is an index into the local use-type list, the same index the use-type wheel writes
        // as its id; for example isuse "2" shows getAr_isuse().get(2). params takes isuse even
        // when it is empty.
        if (!TextUtils.isEmpty(infoBean.getIsuse()))
            tvUseType.setText((CharSequence) MyApplication.getCarTempAttrList().getAr_isuse().get(Integer.valueOf(infoBean.getIsuse()))); //车辆用途
        params.put("isuse", infoBean.getIsuse());  //车辆用途 的value  存放到post中
        if (!TextUtils.isEmpty(infoBean.getTcidate()) && !infoBean.getTcidate().equals("0"))
            tvInsuranceDate.setText(DateUtils2.timestampToDate(infoBean.getTcidate()));  //交强险到期日    日期需要格式转换
        if (!TextUtils.isEmpty(infoBean.getVaidate()) && !infoBean.getVaidate().equals("0"))
            tvAnnualInspectDate.setText(DateUtils2.timestampToDate(infoBean.getVaidate()));   //年检有效期 日期需要格式转换
        if (!TextUtils.isEmpty(infoBean.getBrand_name())) {
            tvCarBrand.setText(infoBean.getBrand_name());    //车辆品牌
            if (selectedBrand == null) {
                selectedBrand = new CarInfo.CarBrand(infoBean.getBrand(), infoBean.getBrand_name(), "");
            } else {
                selectedBrand.setId(infoBean.getBrand());
                selectedBrand.setTitle(infoBean.getBrand_name());
            }
        }
        if (!TextUtils.isEmpty(infoBean.getSeries_name()))
            tvCarSeries.setText(infoBean.getSeries_name());     //车 series 名称 需要显示在TV中

        // This runs even when no series name came back, so selectedSeries becomes non-null and the
        // model chooser will open with whatever series id the bean holds.
        if (selectedSeries == null) {
            selectedSeries = new CarInfo.CarSeries(infoBean.getSeries(), infoBean.getSeries_name());
        } else {
            selectedSeries.setId(infoBean.getSeries());
            selectedSeries.setTitle(infoBean.getSeries_name());
        }
        //选车款信息
        if (!TextUtils.isEmpty(infoBean.getSpec_name())) {
            tvCarModel.setText(infoBean.getSpec_name());//选车款 名称也要显示 对应value 要存放到selectedModel中

            if (selectedModel == null) {
                selectedModel = new CarInfo.CarModel(infoBean.getSpec(), infoBean.getSpec_name());
            } else {
                selectedModel.setId(infoBean.getSpec());
                selectedModel.setTitle(infoBean.getSpec_name());
            }
        }
        //生产厂家
        if (!TextUtils.isEmpty(infoBean.getFacturer()) && !TextUtils.isEmpty(infoBean.getFacturer_name())) {
            tvSccj.setText(infoBean.getFacturer_name());//选生产厂家 名称也要显示 对应value 要存放到selectedManufactory中

            if (selectedManufactory == null) {
                selectedManufactory = new CarInfo.CarManufactory(infoBean.getFacturer(), infoBean.getFacturer_name());
            } else {
                selectedManufactory.setId(infoBean.getFacturer());
                selectedManufactory.setTitle(infoBean.getFacturer_name());
            }
        }
        // The attribute fields from here on are copied without checks: title to the view and code
        // to params under the same key that onItemPicked writes.
        tvCarAge.setText(infoBean.getCyear_name());
        params.put("cyear", infoBean.getCyear());
        tvCarBodyStyle.setText(infoBean.getBodystyle_name());
        params.put("bodystyle", infoBean.getBodystyle());
        Log.e(TAG, "displayDataInfo 变速箱: " + infoBean.getTrans_name());
        Log.e(TAG, "displayDataInfo: 变速箱 id " + infoBean.getTrans());
        tvBsx.setText(infoBean.getTrans_name());
        params.put("trans", infoBean.getTrans());
        tvPfbz.setText(infoBean.getEmission_name());
        params.put("emission", infoBean.getEmission());
        // Displacement and its unit treat "0" as absent, like mileage.
        if (!TextUtils.isEmpty(infoBean.getDisplace()) && !infoBean.getDisplace().equals("0"))
            etPl.setText(infoBean.getDisplace());    //排量
        if (!TextUtils.isEmpty(infoBean.getDispunit()) && !infoBean.getDispunit().equals("0"))
            tvPlUnit.setText(infoBean.getDispunit());
        tvGasType.setText(infoBean.getFueltype_name());
        params.put("fueltype", infoBean.getFueltype());
        tvDriveType.setText(infoBean.getDrivetrain_name());
        params.put("drivetrain", infoBean.getDrivetrain());
        tvCarGs.setText(infoBean.getCylinders_name());
        params.put("cylinders", infoBean.getCylinders());
        tvSeatCount.setText(infoBean.getSeats_name());
        params.put("seats", infoBean.getSeats());

        tvChemenCount.setText(infoBean.getDoor_name());
        params.put("door", infoBean.getDoor());
        if (!TextUtils.isEmpty(infoBean.getPlate()))
            etPalateNumber.setText(infoBean.getPlate());  //车牌号
        if (!TextUtils.isEmpty(infoBean.getEngineno()))
            etEngineNumber.setText(infoBean.getEngineno()); //发动机号
        tvJscColor.setText(infoBean.getInteriorcolor_name());
        params.put("interiorcolor", infoBean.getInteriorcolor());
    }

    /**
     * Fills every section from detailResult. The brand, series, model and manufacturer are
     * replaced with new objects rather than updated, and stored photo URLs are loaded into the
     * slots.
     */
    private void fillFormFromDetail() {

        if (!TextUtils.isEmpty(detailResult.getMileage()) && !detailResult.getMileage().equals("0"))
            etDashboardMileage.setText(detailResult.getMileage());    //表显里程
        //车辆所在城市
        tvCarSourceCity.setText(detailResult.getProvince_name() + detailResult.getCity_name());
        // The city text is the province name followed by the city name with no separator, the same
        // form the city chooser result builds. Only the city code is put into params here.
        params.put("city", detailResult.getCity());
        if (!TextUtils.isEmpty(detailResult.getExwdate()) && !detailResult.getExwdate().equals("0"))
            tvChuchangDate.setText(DateUtils2.timestampToDate(detailResult.getExwdate())); //出厂日期
        if (!TextUtils.isEmpty(detailResult.getLicdate()) && !detailResult.getLicdate().equals("0"))
            tvShangpaiDate.setText(DateUtils2.timestampToDate(detailResult.getLicdate())); //上牌日期 需要进行日期转换

        tvCarbodyColor.setText(detailResult.getExteriorcolor_name());   //外观颜色 名称 需要显示在TV中
        params.put("exteriorcolor", detailResult.getExteriorcolor());  //外观颜色 对应的代码 要存储到post集合中
        // Same rule as the vehicle fill: Integer.valueOf throws on a non-numeric count, and 0
        // leaves the field alone.
        if (!TextUtils.isEmpty(detailResult.getTransfers()) && Integer.valueOf(detailResult.getTransfers()) != 0)
            etGuohuCount.setText(detailResult.getTransfers());                   //过户次数

        if (!TextUtils.isEmpty(detailResult.getIsuse()))
            tvUseType.setText((CharSequence) MyApplication.getCarTempAttrList().getAr_isuse().get(Integer.valueOf(detailResult.getIsuse()))); //车辆用途

        if (!TextUtils.isEmpty(detailResult.getTcidate()) && !detailResult.getTcidate().equals("0"))
            tvInsuranceDate.setText(DateUtils2.timestampToDate(detailResult.getTcidate()));  //交强险到期日    日期需要格式转换
        if (!TextUtils.isEmpty(detailResult.getVaidate()) && !detailResult.getVaidate().equals("0"))
            tvAnnualInspectDate.setText(DateUtils2.timestampToDate(detailResult.getVaidate()));   //年检有效期 日期需要格式转换
        // Brand, series, model and manufacturer are each set only when their name is non-empty, so
        // an empty name keeps the earlier selection and text.
        if (!TextUtils.isEmpty(detailResult.getBrand_name())) {
            tvCarBrand.setText(detailResult.getBrand_name());    //车辆品牌
            selectedBrand = new CarInfo.CarBrand(detailResult.getBrand(), detailResult.getBrand_name(), "");
        }
        if (!TextUtils.isEmpty(detailResult.getSeries_name())) {
            tvCarSeries.setText(detailResult.getSeries_name());     //车 series 名称 需要显示在TV中
            selectedSeries = new CarInfo.CarSeries(detailResult.getSeries(), detailResult.getSeries_name());
        }
        if (!TextUtils.isEmpty(detailResult.getSpec_name())) {
            tvCarModel.setText(detailResult.getSpec_name());//选车款 名称也要显示 对应value 要存放到selectedModel中
            selectedModel = new CarInfo.CarModel(detailResult.getSpec(), detailResult.getSpec_name());
        }
        //生产厂家
        if (!TextUtils.isEmpty(detailResult.getFacturer_name())) {
            tvSccj.setText(detailResult.getFacturer_name());//选生产厂家 名称也要显示 对应value 要存放到selectedManufactory中
            selectedManufactory = new CarInfo.CarManufactory(detailResult.getFacturer(), detailResult.getFacturer_name());
        }
        tvCarAge.setText(detailResult.getCyear_name());
        params.put("cyear", detailResult.getCyear());
        tvCarBodyStyle.setText(detailResult.getBodystyle_name());
        params.put("bodystyle", detailResult.getBodystyle());
        tvBsx.setText(detailResult.getTrans_name());
        params.put("trans", detailResult.getTrans());
        tvPfbz.setText(detailResult.getEmission_name());
        params.put("emission", detailResult.getEmission());

        if (!TextUtils.isEmpty(detailResult.getDisplace()) && !detailResult.getDisplace().equals("0"))
            etPl.setText(detailResult.getDisplace());    //排量
        if (!TextUtils.isEmpty(detailResult.getDispunit()) && !detailResult.getDispunit().equals("0"))
            tvPlUnit.setText(detailResult.getDispunit());
        tvGasType.setText(detailResult.getFueltype_name());
        params.put("fueltype", detailResult.getFueltype());
        tvDriveType.setText(detailResult.getDrivetrain_name());
        params.put("drivetrain", detailResult.getDrivetrain());
        tvCarGs.setText(detailResult.getCylinders_name());
        params.put("cylinders", detailResult.getCylinders());
        tvSeatCount.setText(detailResult.getSeats_name());
        params.put("seats", detailResult.getSeats());

        tvChemenCount.setText(detailResult.getDoor_name());
        params.put("door", detailResult.getDoor());
        if (!TextUtils.isEmpty(detailResult.getPlate()))
            etPalateNumber.setText(detailResult.getPlate());  //车牌号
        if (!TextUtils.isEmpty(detailResult.getEngineno()))
            etEngineNumber.setText(detailResult.getEngineno()); //发动机号

        tvJscColor.setText(detailResult.getInteriorcolor_name());
        params.put("interiorcolor", detailResult.getInteriorcolor());
        tvInsuranceCompany.setText(detailResult.getInsurer_name());
        // Insurer is filled only from the detail; the vehicle event does not carry it.
        params.put("insurer", detailResult.getInsurer());

        // A flag of "1" checks the checked-side button; any other value, including "0", checks the
        // other one. A null flag makes equals throw NullPointerException.
        rgGzsZs.check(detailResult.getVpt().equals("1") ? R.id.rb_gzszs_checked : R.id.rb_gzszs_unchecked);
        rgNewcarVoucher.check(detailResult.getInvoice().equals("1") ? R.id.rb_voucher_checked : R.id.rb_voucher_unchecked);
        rgCarLicense.check(detailResult.getVelic().equals("1") ? R.id.rb_license_checked : R.id.rb_license_unchecked);
        rgCarCertification.check(detailResult.getVrlic().equals("1") ? R.id.rb_certificate_checked : R.id.rb_certificate_unchecked);
        rgQzBxd.check(detailResult.getTcilic().equals("1") ? R.id.rb_qzbxd_checked : R.id.rb_qzbxd_unchecked);
        rgSecondKey.check(detailResult.getSparekey().equals("1") ? R.id.rb_bykey_checked : R.id.rb_bykey_unchecked);
        rgWclWfjl.check(detailResult.getNorecord().equals("1") ? R.id.rb_wclwfjl_checked : R.id.rb_wclwfjl_unchecked);
        rgSfCfdy.check(detailResult.getMortgage().equals("1") ? R.id.rb_sfcf_checked : R.id.rb_sfcf_unchecked);
        rgDp.check(detailResult.getCarryplate().equals("1") ? R.id.rb_dp_checked : R.id.rb_dp_unchecked);
        rgCartaxReceipt.check(detailResult.getCcsp().equals("1") ? R.id.rb_cartax_checked : R.id.rb_cartax_unchecked);
        rgCommercialInsurance.check(detailResult.getVci().equals("1") ? R.id.rb_sybx_checked : R.id.rb_sybx_unchecked);

        //详情中的图片展示
        if (detailResult.getImage() != null) {
            // A non-empty photo URL is shown, stored as the slot path and marks the slot as
            // filled. Since such a path starts with "http", post() treats it as already uploaded
            // and does not send it again.
            if (!TextUtils.isEmpty(detailResult.getImage().getWgzp1())) {   //外观照片1
                ImageLoader.loadImage(this, detailResult.getImage().getWgzp1(), tpdv01.getImageView());
                tpdv01.setImgPath(detailResult.getImage().getWgzp1());
                tpdv01.setPhotoBtnState(true);
            }

            if (!TextUtils.isEmpty(detailResult.getImage().getWgzp2())) {  //外观照片2
                Log.e(TAG, "displayInfo: 外观照片2 ：  " + detailResult.getImage().getWgzp2());

                ImageLoader.loadImage(this, detailResult.getImage().getWgzp2(), tpdv02.getImageView());
                tpdv02.setImgPath(detailResult.getImage().getWgzp2());
                tpdv02.setPhotoBtnState(true);
            }
            if (!TextUtils.isEmpty(detailResult.getImage().getWgzp3())) {  //外观照片3
                ImageLoader.loadImage(this, detailResult.getImage().getWgzp3(), tpdv03.getImageView());
                tpdv03.setImgPath(detailResult.getImage().getWgzp3());
                tpdv03.setPhotoBtnState(true);
            }
            if (!TextUtils.isEmpty(detailResult.getImage().getWgzp4())) {  //外观照片4
                ImageLoader.loadImage(this, detailResult.getImage().getWgzp4(), tpdv04.getImageView());
                tpdv04.setImgPath(detailResult.getImage().getWgzp4());
                tpdv04.setPhotoBtnState(true);
            }
            if (!TextUtils.isEmpty(detailResult.getImage().getWgzp5())) {  //外观照片5
                ImageLoader.loadImage(this, detailResult.getImage().getWgzp5(), tpdv05.getImageView());
                tpdv05.setImgPath(detailResult.getImage().getWgzp5());
                tpdv05.setPhotoBtnState(true);
            }
            if (!TextUtils.isEmpty(detailResult.getImage().getWgzp6())) {  //外观照片6
                ImageLoader.loadImage(this, detailResult.getImage().getWgzp6(), tpdv06.getImageView());
                tpdv06.setImgPath(detailResult.getImage().getWgzp6());
                tpdv06.setPhotoBtnState(true);
            }
            if (!TextUtils.isEmpty(detailResult.getImage().getWgzp7())) {  //外观照片7
                ImageLoader.loadImage(this, detailResult.getImage().getWgzp7(), tpdv07.getImageView());
                tpdv07.setImgPath(detailResult.getImage().getWgzp7());
                tpdv07.setPhotoBtnState(true);
            }
            if (!TextUtils.isEmpty(detailResult.getImage().getWgzp8())) {  //外观照片8
                ImageLoader.loadImage(this, detailResult.getImage().getWgzp8(), tpdv08.getImageView());
                tpdv08.setImgPath(detailResult.getImage().getWgzp8());
                tpdv08.setPhotoBtnState(true);
            }
        }
    }

    @Override
    protected void initListener() {
        // Builds photoViews before hooking listeners, so the index each slot reports in
        // onPhotoClick is its position in this list.
        photoViews = new ArrayList<>(8);
        photoViews.add(tpdv01);
        photoViews.add(tpdv02);
        photoViews.add(tpdv03);
        photoViews.add(tpdv04);
        photoViews.add(tpdv05);
        photoViews.add(tpdv06);
        photoViews.add(tpdv07);
        photoViews.add(tpdv08);

        for (int i = 0; i < photoViews.size(); i++) {
            photoViews.get(i).setListener(this);
        }

        // Each of these views routes its clicks to onClick(View) below.
        ivRegisterDate.setOnClickListener(this);
        ivInsuranceDate.setOnClickListener(this);
        ivAnnualInspect.setOnClickListener(this);
        ivChuchang.setOnClickListener(this);
        llCarbodyColor.setOnClickListener(this);
        llUseType.setOnClickListener(this);
        llCarSeries.setOnClickListener(this);
        llCarBrand.setOnClickListener(this);
        llCarModel.setOnClickListener(this);
        llCarAge.setOnClickListener(this);
        llCarBodyStyle.setOnClickListener(this);
        llBsx.setOnClickListener(this);
        llPfbz.setOnClickListener(this);
        llPfbz.setOnClickListener(this);
        llGasType.setOnClickListener(this);
        llDriveType.setOnClickListener(this);
        llCarGs.setOnClickListener(this);
        llJscColor.setOnClickListener(this);
        llInsuranceCompany.setOnClickListener(this);
        llSeatCount.setOnClickListener(this);
        llPlUnit.setOnClickListener(this);
        llSccj.setOnClickListener(this);
        llCarSourceCity.setOnClickListener(this);
        llChemenCount.setOnClickListener(this);
        ivGotoTop.setOnClickListener(this);
        tvPreviousStep.setOnClickListener(this);
        tvNextStep.setOnClickListener(this);
    }

    //根据点击的控件进行区分
    @Override
    public void onClick(View v) {
        // Lets the base class see the click first; the switch then handles this fragment's own
        // views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_annual_inspect:
                // The string tag is read back in onDatePicked(). It must match one of the cases there, or the
                // picked date is dropped.
                DatePickerUtil.show(getActivity(), this, false, "ivAnnualInspect");
                break;
            case R.id.iv_chuchang:
                DatePickerUtil.show(getActivity(), this, true, "ivChuchang");
                break;
            case R.id.iv_goto_top:
                svContent.smoothScrollTo(0, 0);
                break;
            case R.id.iv_insurance_date:
                DatePickerUtil.show(getActivity(), this, false, "ivInsuranceDate");
                break;
            case R.id.iv_register_date:
                DatePickerUtil.show(getActivity(), this, true, "ivRegisterDate");
                break;
            // loadAttrList uses the view id, as a string, as the wheel tag. onItemPicked
            // routes on that tag.
            case R.id.ll_bsx:
                //变速箱通过特定的attrList进行填充
                loadAttrList("trans", R.id.ll_bsx);
                break;
            case R.id.ll_car_age:
                //使用网络的http请求 获取车龄
                loadAttrList("cyear", R.id.ll_car_age);
                break;
            case R.id.ll_car_body_style:
                loadAttrList("bodystyle", R.id.ll_car_body_style);
                break;
            // The brand chooser starts at level 1 with no parent id; its answer comes back as
            // CAR_BRAND under REQUEST_CAR_BRAND.
            case R.id.ll_car_brand:
                Intent intent_xx = new Intent(getActivity(), SelectCarInfoActivity.class);
                intent_xx.putExtra("level_brand", 1);
                startActivityForResult(intent_xx, REQUEST_CAR_BRAND);
                break;
            case R.id.ll_car_gs:
                loadAttrList("cylinders", R.id.ll_car_gs);
                break;
            case R.id.ll_car_model:
                // Models are listed per series, so without a series only a toast is shown and
                // nothing opens.
                if (selectedSeries == null) {
                    CustomToast.showTextWithGravity("请选择车系", Gravity.CENTER);
                    return;
                }
                Intent intent1 = new Intent(getActivity(), SelectCarInfoActivity.class);
                intent1.putExtra("level_brand", 3); //查找车系下的所有车款
                intent1.putExtra("pid", selectedSeries.getId());
                startActivityForResult(intent1, REQUEST_CAR_MODEL);
                break;
            case R.id.ll_car_series:
                // Series are listed per brand, so a brand must be chosen first; its id is passed
                // as pid.
                if (selectedBrand == null) {
                    CustomToast.showTextWithGravity("请选择车辆品牌", Gravity.CENTER);
                    return;
                }
                Intent intent = new Intent(getActivity(), SelectCarInfoActivity.class);
                intent.putExtra("level_brand", 2);//查找品牌下的所有系列
                intent.putExtra("pid", selectedBrand.getId());
                startActivityForResult(intent, REQUEST_CAR_SERIES);
                break;
            case R.id.ll_car_source_city:
                // The chosen province and city come back in onActivityResult under
                // REQUEST_SOURCE_CITY.
                Intent intent5 = new Intent(getActivity(), CarSourceCitySelectActivity.class);
                startActivityForResult(intent5, REQUEST_SOURCE_CITY);
                break;
            case R.id.ll_carbody_color:
                loadAttrList("exteriorcolor", R.id.ll_carbody_color);
                break;
            case R.id.ll_chemen_count:
                loadAttrList("door", R.id.ll_chemen_count);
                break;
            case R.id.ll_drive_type:
                loadAttrList("drivetrain", R.id.ll_drive_type);
                break;
            case R.id.ll_gas_type:
                loadAttrList("fueltype", R.id.ll_gas_type);
                break;
            case R.id.ll_insurance_company:
                loadAttrList("insurer", R.id.ll_insurance_company);
                break;
            case R.id.ll_jsc_color:
                loadAttrList("interiorcolor", R.id.ll_jsc_color);
                break;
            case R.id.ll_pfbz:
                loadAttrList("emission", R.id.ll_pfbz);
                break;
            case R.id.ll_pl_unit:
                // The displacement unit has two fixed choices, each using its letter as both id
                // and title, so params gets dispunit "L" or "T".
                options.clear();
                options.add(new WheelItem("L", "L"));
                options.add(new WheelItem("T", "T"));
                wheelPicker.setItems(String.valueOf(R.id.ll_pl_unit), options);
                wheelPicker.show();
                break;
            case R.id.ll_sccj:
                // Manufacturers are listed per brand, so a brand must be chosen first.
                if (selectedBrand == null) {
                    CustomToast.showShort((CharSequence) "请选择车辆品牌");
                    return;
                }
                Log.e(TAG, "onClick: 车辆品牌 ID : " + selectedBrand.getId());
                // The brand id is parsed as an int for pid, and a non-numeric id throws
                // NumberFormatException before any request. The list arrives typed as
                // manufacturers, which onItemPicked relies on to keep the picked item as
                // selectedManufactory.
                loadBrandTypes(MANUFACTURER_LEVEL, Integer.parseInt(selectedBrand.getId()),
                        new JsonResponseCallback<List<CarInfo.CarManufactory>>() {
                            @Override
                            protected void onFailure(String msg) {
                                CustomToast.showShort((CharSequence) msg);
                            }

                            @Override
                            protected void onSuccess(List<CarInfo.CarManufactory> manufactories) {
                                wheelPicker.setItems(String.valueOf(R.id.ll_sccj),(ArrayList)manufactories);
                                wheelPicker.show();
                            }

                            @Override
                            public void onBefore(Request request, int id) {
                                // The loading dialog wraps the request: shown before it is sent
                                // and dismissed after it ends, whatever the outcome.
                                showLoadingDialog();
                            }

                            @Override
                            public void onAfter(int id) {
                                dismissLoadingDialog();
                            }

                        });
                break;
            case R.id.ll_seat_count:
                loadAttrList("seats", R.id.ll_seat_count);
                break;
            case R.id.ll_use_type:
                //车辆用途选项来自本地属性列表
                options.clear();
                // Builds the use-type items from the local list with the list index as id, so no
                // request is needed.
                for (int i = 0; i < MyApplication.getCarTempAttrList().getAr_isuse().size(); i++) {
                    options.add(new CarInfo.CarUseType(String.valueOf(i),MyApplication.getCarTempAttrList().getAr_isuse().get(i)));
                }
                wheelPicker.setItems(String.valueOf(R.id.ll_use_type), options);  //选择类型
                wheelPicker.show();
                break;
            case R.id.tv_next_step:
                // Goes through post() so the form is saved, with local photos uploaded first. The
                // page changes only when the save succeeds.
                post(new Runnable() {
                    @Override
                    public void run() {
                        goNext();
                    }
                });
                //** 此处数据上传然后进行页面跳转显示
                break;
            // Same path as next step: post() saves first and moves to page 0 only after success.
            case R.id.tv_previous_step:
                //** 此处数据上传然后进行页面跳转显示
                post(new Runnable() {
                    @Override
                    public void run() {
                        goPrevious();
                    }
                });
                break;
            default:
                break;
        }
    }


    /**
     * Requests the option list for one attribute field and shows it in the wheel, tagged with
     * viewId as a string. The local params map holds only the field name and hides the form map of
     * the same name.
     */
    public void loadAttrList(String attrType, final int viewId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("field", attrType);
        HttpHelper.postAsync("http://api.example/inface/getAttrList", params, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                parseResponse(response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a request error only a toast is shown and no wheel opens.
                CustomToast.showShort((CharSequence) "数据获取失败");
            }

            // Expects data to be an object whose member named after attrType holds the list; for
            // "trans" it reads data.trans. If data is missing, optJSONObject returns null and the
            // next line throws. A JSONException only prints its trace, and no wheel opens.
            public void parseResponse(String response, final int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.optJSONObject("data");
                    List<CarBaseInfoData> infoData = new Gson().fromJson(data.optString(attrType),
                            new TypeToken<List<CarBaseInfoData>>(){}.getType());
                    wheelPicker.setItems(String.valueOf(viewId),(ArrayList) infoData);
                    wheelPicker.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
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
     * Builds a request map of its own with only level and pid, omitting either one that equals
     * NONE_VALUE. The caller's callback receives the typed result.
     */
    public void loadBrandTypes(int level, int pid, JsonResponseCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        if (level != NONE_VALUE) {
            params.put("level", String.valueOf(level));
        }
        if (pid != NONE_VALUE) {
            params.put("pid", String.valueOf(pid));
        }
        HttpHelper.postAsync("http://api.example/inface/getBrandTypeList", params, callback);
    }

    private void openPhotoPicker() {
        // Opens the picker for a single photo. The result carries SELECTED_PHOTOS, and only its
        // first entry is read.
        PhotoPicker.builder().setPhotoCount(1).start(getActivity(), this);
    }


    //startActivityForResult 的返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result is handled by its request code. The photo branches write to the slot whose
        // index onPhotoClick stored in llRootView's tag, so that tag must be set before the
        // camera, picker or preview opens.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO) {

            if (resultCode == Activity.RESULT_OK) {
                // The path was fixed by cameraHelper when the intent was built; it is added to the
                // gallery, then stored in the slot and shown.
                cameraHelper.galleryAddPic();
                String imgPath = cameraHelper.getCurrentPhotoPath();//图片所在地址
                //拍照后对记录的图片进行处理
                photoViews.get((Integer) llRootView.getTag()).setImgPath(imgPath);  //保存了imgPath
                photoViews.get((Integer) llRootView.getTag()).setPhotoBtnState(true);
                //更新UI
                ImageLoader.loadImage(this, imgPath, photoViews.get((Integer) llRootView.getTag()).getImageView());
            }
        }
        // Only the first selected path is used. An empty path leaves the slot unchanged.
        if (requestCode == 233) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                String imgPath = photos.get(0);
                if (TextUtils.isEmpty(imgPath))
                    return;
                photoViews.get((Integer) llRootView.getTag()).setImgPath(imgPath);  //保存了imgPath
                photoViews.get((Integer) llRootView.getTag()).setPhotoBtnState(true);
                //更新UI
                ImageLoader.loadImage(this, imgPath, photoViews.get((Integer) llRootView.getTag()).getImageView());
            }
        }
        if (requestCode == REQUEST_PREVIEW_PHOTO) {  //预览删除操作
            if (data == null)
                return;
            // Deleting empties the path, turns the slot's state off and clears its image, so
            // post() skips the slot and saveData sends the empty path for its key.
            boolean delete = data.getBooleanExtra("DELETE_IMG", false);
            Log.e(TAG, "onActivityResult: " + delete);
            if (delete) {
                photoViews.get((Integer) llRootView.getTag()).setImgPath("");
                photoViews.get((Integer) llRootView.getTag()).setPhotoBtnState(false);
                photoViews.get((Integer) llRootView.getTag()).getImageView().setImageDrawable(null);
            }
        }
        if (requestCode == REQUEST_SOURCE_CITY) {
            // A city alone shows the city name, a province alone shows the province name, and both
            // show province then city; for example a province "A" and a city "B" show "AB".
            if (data != null && resultCode == Activity.RESULT_OK) {
                CarInfo.CarSourceCity selectedCity = null;
                CarInfo.CarSourceCity selectedPro = null;
                if (data.getSerializableExtra("SOURCE_CITY") != null) {
                    selectedCity = (CarInfo.CarSourceCity) data.getSerializableExtra("SOURCE_CITY");
                    tvCarSourceCity.setText(selectedCity.getName());
                    params.put("city", selectedCity.getId());
                }
                if (data.getSerializableExtra("SOURCE_PROVINCE") != null) {
                    selectedPro = (CarInfo.CarSourceCity) data.getSerializableExtra("SOURCE_PROVINCE");
                    params.put("province", selectedPro.getId());
                    tvCarSourceCity.setText(selectedPro.getName());
                }
                if (selectedPro != null && selectedCity != null) {
                    tvCarSourceCity.setText(selectedPro.getName() + selectedCity.getName());
                }
            }

        }
        // A different brand clears the series, model and manufacturer chosen under the old one.
        if (requestCode == REQUEST_CAR_BRAND) {  //选择后的品牌车系车款的存放
            // Picking the same brand id again keeps the series, model and manufacturer. A
            // different id clears the three views, the three selections and their params entries
            // before the new brand is stored.
            if (data != null && data.getSerializableExtra("CAR_BRAND") != null) {
                CarInfo.CarBrand brand = (CarInfo.CarBrand) data.getSerializableExtra("CAR_BRAND");
                if (selectedBrand == null || !TextUtils.equals(selectedBrand.getId(), brand.getId())) {
                    selectedSeries = null;
                    selectedModel = null;
                    selectedManufactory = null;
                    tvCarSeries.setText("");
                    tvCarModel.setText("");
                    tvSccj.setText("");
                    params.put("series", "");
                    params.put("spec", "");
                    params.put("facturer", "");
                }
                selectedBrand = brand;
                tvCarBrand.setText(selectedBrand.getTitle());
            }
        }
        if (requestCode == REQUEST_CAR_SERIES) {
            // A new series replaces only selectedSeries; the model and manufacturer stay as they
            // were.
            if (data != null && data.getSerializableExtra("CAR_SERIES") != null) {
                selectedSeries = (CarInfo.CarSeries) data.getSerializableExtra("CAR_SERIES");
                tvCarSeries.setText(selectedSeries.getTitle());
            }
        }
        if (requestCode == REQUEST_CAR_MODEL) {
            // The chosen model becomes selectedModel, whose id saveData sends as spec.
            if (data != null && data.getSerializableExtra("CAR_MODEL") != null) {
                selectedModel = (CarInfo.CarModel) data.getSerializableExtra("CAR_MODEL");
                tvCarModel.setText(selectedModel.getTitle());
            }
        }
    }

    @Override
    public void post(Runnable action) {
        if (action != null) {
            pendingAction = action;
        }
        //存在本地图片时先上传
        for (int i = 0; i < photoViews.size(); i++) {
            // A path starting with "http" counts as already uploaded; any other non-empty path is
            // local.
            if (!TextUtils.isEmpty(photoViews.get(i).getImagePath()) && !photoViews.get(i).getImagePath().startsWith("http")) {
                //批量上传图片
                uploadLocalPhotos();
                return;
            }
        }
        saveData(); //所有内容均已转化为网络图片
    }

    private void uploadLocalPhotos() {
        // Starts one async upload per local slot, tagged with the slot's item index as a string,
        // which onUploaded parses back into a photoViews index, so the item index must equal the
        // slot's position. For example three local photos leave pendingUploads at 3 and the save
        // waits for three callbacks.
        for (int i = 0; i < photoViews.size(); i++) {
            if (!TextUtils.isEmpty(photoViews.get(i).getImagePath()) && !photoViews.get(i).getImagePath().startsWith("http")) {
                //表示本地图片
                MyApplication.getOssClient(this).uploadImageAsync(OssImageClient.generateObjectKey(true),
                        photoViews.get(i).getImagePath(), String.valueOf(photoViews.get(i).getItemIndex()));
                pendingUploads++;
                showLoadingDialog();
            }
        }
    }

    /**
     * Reads every field into params, builds the photo map and the step list, then posts to the
     * activity's upload URL. It returns with nothing sent when the registration date is earlier
     * than the factory date.
     */
    private void saveData() {

        //车辆里程
        params.put("mileage", etDashboardMileage.getText().toString());  //车辆里程
        //上牌日期 出厂日期都需要进行判断
        if (!TextUtils.isEmpty(tvShangpaiDate.getText().toString()))
            params.put("licdate", String.valueOf(DateUtils2.dateToTimestamp(tvShangpaiDate.getText().toString())));
        // Dates are shown as text and sent as timestamps from DateUtils2.dateToTimestamp; an empty
        // date leaves any earlier params value in place.
        if (!TextUtils.isEmpty(tvChuchangDate.getText().toString()))
            params.put("exwdate", String.valueOf(DateUtils2.dateToTimestamp(tvChuchangDate.getText().toString())));
        //如果两个日期都不为空的话那么要进行判断是否输入错误
        if (!TextUtils.isEmpty(tvChuchangDate.getText().toString()) && !TextUtils.isEmpty(tvShangpaiDate.getText().toString())){
            // Both dates are already in params by this point, so this check only blocks the send.
            // Equal dates pass, and the pending action stays set for a later post().
            if (DateUtils2.dateToTimestamp(tvShangpaiDate.getText().toString()) < DateUtils2.dateToTimestamp(tvChuchangDate.getText().toString())){
                CustomToast.showShort((CharSequence) "\"首次上牌日\"不能早于\"出厂年月\"");
                return;
            }
        }
        // An empty transfer count leaves any earlier transfers value in params.
        if (!TextUtils.isEmpty(etGuohuCount.getText().toString()))
            params.put("transfers", etGuohuCount.getText().toString()); //过户次数

        if (!TextUtils.isEmpty(tvInsuranceDate.getText().toString()))
            params.put("tcidate", String.valueOf(DateUtils2.dateToTimestamp(tvInsuranceDate.getText().toString())));

        if (!TextUtils.isEmpty(tvAnnualInspectDate.getText().toString()))
            params.put("vaidate", String.valueOf(DateUtils2.dateToTimestamp(tvAnnualInspectDate.getText().toString())));

        // Displacement, plate and engine number are always sent, even as empty strings, while the
        // unit is sent only when non-empty.
        params.put("displace", etPl.getText().toString());
        if (!TextUtils.isEmpty(tvPlUnit.getText()))
            params.put("dispunit", tvPlUnit.getText().toString());

        params.put("plate", etPalateNumber.getText().toString());
        params.put("engineno", etEngineNumber.getText().toString());

        //品牌 车系 车款
        if (selectedBrand != null)
            params.put("brand", selectedBrand.getId());
        if (selectedSeries != null)
            params.put("series", selectedSeries.getId());
        if (selectedModel != null)
            params.put("spec", selectedModel.getId());
        //生产厂家
        if (selectedManufactory != null)
            params.put("facturer", selectedManufactory.getId());  //生产厂家

        //单选按钮
        params.put("vpt", rgGzsZs.getCheckedRadioButtonId() == R.id.rb_gzszs_checked ? "1" : "0");
        // Each flag is "1" only when its checked-side button is selected; see the groups' field
        // comment.
        params.put("invoice", rgNewcarVoucher.getCheckedRadioButtonId() == R.id.rb_voucher_checked ? "1" : "0");
        params.put("velic", rgCarLicense.getCheckedRadioButtonId() == R.id.rb_license_checked ? "1" : "0");
        params.put("vrlic", rgCarCertification.getCheckedRadioButtonId() == R.id.rb_certificate_checked ? "1" : "0");
        params.put("tcilic", rgQzBxd.getCheckedRadioButtonId() == R.id.rb_qzbxd_checked ? "1" : "0");
        params.put("sparekey", rgSecondKey.getCheckedRadioButtonId() == R.id.rb_bykey_checked ? "1" : "0");
        params.put("norecord", rgWclWfjl.getCheckedRadioButtonId() == R.id.rb_wclwfjl_checked ? "1" : "0");
        params.put("mortgage", rgSfCfdy.getCheckedRadioButtonId() == R.id.rb_sfcf_checked ? "1" : "0");
        params.put("carryplate", rgDp.getCheckedRadioButtonId() == R.id.rb_dp_checked ? "1" : "0");
        params.put("ccsp", rgCartaxReceipt.getCheckedRadioButtonId() == R.id.rb_cartax_checked ? "1" : "0");
        params.put("vci", rgCommercialInsurance.getCheckedRadioButtonId() == R.id.rb_sybx_checked ? "1" : "0");

        // The aid of the stored evaluation detail, when there is one, identifies the record being
        // saved.
        if (MyApplication.getEvaluateDetailResult() != null)
            params.put("aid", MyApplication.getEvaluateDetailResult().getAid());

        // Rebuilt from all eight slots on each save, so every slot goes out with its current path,
        // which is an http URL after a successful upload.
        if (imageMap == null) {
            imageMap = new HashMap<>();
        }
        imageMap.put("wgzp1", tpdv01.getImagePath());
        imageMap.put("wgzp2", tpdv02.getImagePath());
        imageMap.put("wgzp3", tpdv03.getImagePath());
        imageMap.put("wgzp4", tpdv04.getImagePath());
        imageMap.put("wgzp5", tpdv05.getImagePath());
        imageMap.put("wgzp6", tpdv06.getImagePath());
        imageMap.put("wgzp7", tpdv07.getImagePath());
        imageMap.put("wgzp8", tpdv08.getImagePath());
        //需要对imgPath集合进行转换存放到params中
        String imageJson = new Gson().toJson(imageMap);
        // The photo map is sent as a JSON object string in the image field, keyed wgzp1 to wgzp8.
        params.put("image", imageJson);

        // iroute marks finished workflow steps, and this step is index 1. set(1, 1) needs the
        // stored list to hold at least two entries.
        if (MyApplication.getEvaluateDetailResult() != null &&
                MyApplication.getEvaluateDetailResult().getIroute() != null &&
                MyApplication.getEvaluateDetailResult().getIroute().size() != 0) {


            // The stored list is changed in place, so the application's detail shows the step as
            // done even before the save returns; for example [1,0,0] becomes [1,1,0].
            MyApplication.getEvaluateDetailResult().getIroute().set(1, 1); //标记第二步已完成
            String countJson = new Gson().toJson(MyApplication.getEvaluateDetailResult().getIroute());
            // Gson writes the list with brackets, and stripping the first and last characters
            // sends a bare comma list, so [1,1,0] goes out as 1,1,0.
            countJson = countJson.substring(1, countJson.length() - 1);
            params.put("iroute", countJson);
            Log.e(TAG, "saveData:  保存记录数组 ：记录非空并且数组非空时 保存记录数组 ：   " + countJson);
        } else {
            // Without a stored list a fifteen-entry array is built with only index 1 set, sent as
            // 0,1,0,0,0,0,0,0,0,0,0,0,0,0,0.
            int[] arr  = new int[15];
            arr[1] = 1;

            String countJson = new Gson().toJson(arr);
            countJson = countJson.substring(1, countJson.length() - 1);
            Log.e(TAG, "saveData: 评估记录为空或数组为空时 保存记录数组 ：  " + countJson);
            params.put("iroute", countJson); //标记第二步已完成
        }

        //根据评估类型使用不同的回调上传
        int archiveType = ((EvaluateWorkflowActivity)getActivity()).getArchiveType();
        // Archive types 1, 2 and 4 expect a typed detail in the response, type 3 expects a plain
        // code and msg object, and any other type sends nothing.
        if (archiveType == 1 || archiveType == 2 || archiveType == 4){
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), params, new JsonResponseCallback<EvaluateDetailResult2>() {
                @Override
                protected void onFailure(String msg) {
                    CustomToast.showShort((CharSequence) msg);
                    // On failure only an ExitTask still runs, so leaving the workflow goes ahead
                    // after a failed save; any other pending action stays for the next post().
                    if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                        pendingAction.run();
                        pendingAction = null;
                    }
                }

                @Override
                protected void onSuccess(EvaluateDetailResult2 result) {
                    // The returned detail is stored application-wide before the pending action
                    // runs, so the next page reads the saved data. A null result leaves the action
                    // pending.
                    if (result != null) {
                        MyApplication.setEvaluateDetailResult(result);
                        if (pendingAction != null) {
                            pendingAction.run();
                            pendingAction = null;
                        }
                    }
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
        }else if (archiveType == 3){
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), params, new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    parseResponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Only unknown-host and socket errors show a message; other errors are silent
                    // and the pending action does not run.
                    if (e instanceof UnknownHostException || e instanceof SocketException) {
                        CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                    }
                }

                public void parseResponse(String response, final int id) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A code of 1 counts as success; any other code shows the server's msg.
                        if (jsonObject.optInt("code") == 1) {
                            if (pendingAction != null) {
                                pendingAction.run();
                                pendingAction = null;
                            }
                        } else {
                            CustomToast.showShort((CharSequence) jsonObject.optString("msg"));
                            if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                                pendingAction.run();
                                pendingAction = null;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // An unreadable response is treated like a failed save: a toast, and only
                        // an ExitTask still runs.
                        CustomToast.showShort((CharSequence) "数据保存失败");
                        if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                            pendingAction.run();
                            pendingAction = null;
                        }
                    }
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

    }


    /**
     * Moves to page 0; with goNext's page 2 these are the neighbours of this step's iroute index
     * 1.
     */
    private void goPrevious() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(0);
    }

    /**
     * Runs only as the pending action after a successful save.
     */
    private void goNext() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration in initView, so events are not delivered to views that are
        // gone.
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void initExtras() {

    }

    @Override
    public void onPhotoClick(int id) {
        // Stores the slot index first; every later photo result reads it from llRootView's tag.
        llRootView.setTag(id);
        // A filled slot opens the preview, which can delete it. An empty slot shows its
        // description in the tip dialog, and the camera and gallery come through onCameraClick and
        // onGalleryClick.
        if (!TextUtils.isEmpty(photoViews.get(id).getImagePath())) {
            Intent checkIntent = new Intent(getActivity(), PhotoPreViewActivity.class);
            checkIntent.putExtra("IMG_PATH", photoViews.get(id).getImagePath());
            startActivityForResult(checkIntent, REQUEST_PREVIEW_PHOTO);
        } else {
            showTip(photoViews.get(id).getTextDesc());
        }
    }


    @Override
    public void onAction() {
    }

    public void showTip(String content) {
        // The dialog is built once with this fragment as its listener, and later calls only change
        // its title.
        if (tipDialog == null) {
            tipDialog = new RemarkDialog(getActivity(), this, content);
        } else {
            tipDialog.updateTitle(content);
        }
        tipDialog.show();
    }

    @Override
    public void onUploaded(String url, Object tag) {

        // Counts the upload as reported before anything else. An empty url still counts, but the
        // slot keeps its local path.
        pendingUploads--;
        if (!TextUtils.isEmpty(url))
            photoViews.get(Integer.valueOf((String) tag)).setImgPath(url);
        // Saves once the last outstanding upload has reported, unless one in the batch failed.
        if (pendingUploads == 0) {
            //照片上传成功后 去保存所有的内容
            if (!uploadFailed)
                saveData();
            else
                dismissLoadingDialog();
            // Clears the failure mark so the next batch starts fresh.
            uploadFailed = false;
        }

    }

    @Override
    public void onUploadFailed() {
        // Counts this upload as reported and marks the batch as failed, so the save from
        // onUploaded does not run for this batch. The last report of a failed batch closes the
        // loading dialog without saving.
        pendingUploads--;
        uploadFailed = pendingUploads > 0;
        if (pendingUploads == 0)
            dismissLoadingDialog();
        // Shows one toast per failed upload, so two failures in a batch show two toasts.
        CustomToast.showShort((CharSequence) "图片上传失败!");
    }

    private void startCamera() {
        try {
            // An IOException while preparing the photo file is only printed, and no camera opens.
            startActivityForResult(cameraHelper.dispatchTakePictureIntent(), REQUEST_TAKE_PHOTO);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCameraClick() {
        startCamera();
    }

    @Override
    public void onGalleryClick() {
        openPhotoPicker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // DatePickerUtil is used through static calls and holds the tag that onDatePicked reads;
        // it is reset when this fragment is destroyed.
        DatePickerUtil.reset();
    }

    @Override
    public void onDatePicked(String year, String month, String day) {
        // Routes by the tag given to DatePickerUtil.show in onClick. Dates are written as
        // year-month-day text, which saveData turns back into timestamps; a tag matching no case
        // drops the date.
        switch (DatePickerUtil.getSelectedDate()){
            case "ivRegisterDate":
                tvShangpaiDate.setText(year+"-"+month+"-"+day);
                break;
            case "ivChuchang":
                tvChuchangDate.setText(year+"-"+month+"-"+day);
                break;
            case "ivInsuranceDate":
                tvInsuranceDate.setText(year+"-"+month+"-"+day);
                break;
            case "ivAnnualInspect":
                tvAnnualInspectDate.setText(year+"-"+month+"-"+day);
                break;
                default:
                    break;
        }
    }

    @Override
    public void onItemPicked(String tag, WheelOption item) {
        // The cases are fixed numeric strings that must equal the tags onClick builds with
        // String.valueOf of a view id. Each one writes the title to a view and the item id to
        // params under the form key, and a tag matching none is dropped.
        switch (tag){
            case "2131297108":
                tvCarbodyColor.setText(item.getTitle());
                params.put("exteriorcolor", item.getId());  //外观颜色 对应的代码 要存储到post集合中
                break;
            case "2131297169":
                tvUseType.setText(item.getTitle());
                params.put("isuse", item.getId());  //车辆用途 对应的代码 要存储到post集合中
                break;
            case "2131297088":
                tvCarAge.setText(item.getTitle());
                params.put("cyear", item.getId());
                break;
            case "2131297090":
                tvCarBodyStyle.setText(item.getTitle());
                params.put("bodystyle", item.getId());
                break;
            case "2131297087":
                tvBsx.setText(item.getTitle());
                params.put("trans", item.getId());
                break;
            case "2131297152":
                tvPfbz.setText(item.getTitle());
                params.put("emission", item.getId());
                break;
            case "2131297095":
                tvCarGs.setText(item.getTitle());
                params.put("cylinders", item.getId());
                break;
            case "2131297146":
                tvJscColor.setText(item.getTitle());
                params.put("interiorcolor", item.getId());
                break;
            case "2131297144":
                tvInsuranceCompany.setText(item.getTitle());
                params.put("insurer", item.getId());
                break;
            case "2131297158":
                // Accepts only manufacturer items, as loaded by the ll_sccj branch of onClick, and
                // keeps the item itself as selectedManufactory.
                if (item instanceof CarInfo.CarManufactory){
                    selectedManufactory = (CarInfo.CarManufactory)item;
                    tvSccj.setText(item.getTitle());
                    params.put("facturer", item.getId());
                }
                break;
            case "2131297131":
                tvGasType.setText(item.getTitle());
                params.put("fueltype", item.getId());
                break;
            case "2131297123":
                tvDriveType.setText(item.getTitle());
                params.put("drivetrain", item.getId());
                break;
            case "2131297154":
                tvPlUnit.setText(item.getTitle());
                params.put("dispunit", item.getId());
                break;
            case "2131297159":
                tvSeatCount.setText(item.getTitle());
                params.put("seats", item.getId());
                break;
            case "2131297114":
                tvChemenCount.setText(item.getTitle());
                params.put("door", item.getId());
                break;
            default:
                break;
        }
    }
}
