/*
 * Screen for creating a new vehicle archive or editing an existing one, with a car-information
 * section and a customer section. initListener picks the mode from the launch intent. In edit mode
 * the stored detail is fetched and written into the views, and a VIN query leads to a candidate
 * list and then an order lookup that fills the same fields. Brand, series and model come from a
 * separate screen, other attributes from one WheelSelector fed by server lists, and the owner from
 * a customer list. Picked ids collect in the shared params map; saving runs validateInput, then
 * postArchive adds the typed fields and sends the map to the insert or update endpoint.
 */
package com.fentanex.er.activity.evaluate;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.evaluate.CarArchive;
import com.fentanex.er.bean.evaluate.CarArchiveDetail;
import com.fentanex.er.bean.evaluate.CarBaseInfoData;
import com.fentanex.er.bean.evaluate.CarBaseInfoIds;
import com.fentanex.er.bean.evaluate.CarInfo;
import com.fentanex.er.bean.evaluate.CarInfoSearchedByVin;
import com.fentanex.er.bean.evaluate.CustomerArchiveInfo;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.util.PasswordTransformUtil;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.DatePickerUtil;
import com.fentanex.er.view.MessageDialog;
import com.fentanex.er.view.TabTitle;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.evaluate.wheel_selector.WheelItem;
import com.fentanex.er.view.evaluate.wheel_selector.WheelOption;
import com.fentanex.er.view.evaluate.wheel_selector.WheelSelectListener;
import com.fentanex.er.view.evaluate.wheel_selector.WheelSelector;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the date, dialog-button and wheel-pick callbacks so it can pass itself to
 * DatePickerUtil, MessageDialog and WheelSelector; the view clicks registered in
 * bindClickListeners also arrive here, in onClick.
 */
public class AddCarArchiveActivity extends BaseActivity implements DatePicker.OnYearMonthDayPickListener, MessageDialog.OnButtonClickListener, WheelSelectListener {
    private static final int MODE_ADD = 1;                      //新增模式
    /**
     * Request body shared by the whole screen, keyed by the server's field names. fillCarDetail,
     * loadVehicleByOrderId, the picker callbacks and onActivityResult put ids into it as choices
     * arrive, and postArchive adds the typed fields before sending it. For pair fields it holds
     * the ID half, while the matching TextView shows the name half.
     */
    private HashMap<String, String> params = new HashMap<>();

    @BindView(R.id.tt_carinfo)
    TabTitle ttCarinfo;
    @BindView(R.id.tv_vin_code)
    TextView tvVinCode;
    @BindView(R.id.et_vin)
    EditText etVin;
    @BindView(R.id.tv_query_vin)
    TextView tvQueryVin;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;
    @BindView(R.id.activity_add_car_archive)
    RelativeLayout activityAddCarArchive;
    private Calendar calendar;
    /**
     * Current brand, series and model selections. Each id feeds the next level's lookup: series
     * needs a brand, model needs a series, and the manufacturer list also needs a brand. Each
     * stays null until a picker result, a detail load or an order lookup fills it.
     */
    private CarInfo.CarBrand selectedBrand;
    private CarInfo.CarSeries selectedSeries;
    private CarInfo.CarModel selectedModel;
    private CarInfo.CarManufactory selectedManufactory;

    @BindView(R.id.iv_chuchang)
    ImageView ivChuchang;
    @BindView(R.id.iv_shangpai)
    ImageView ivShangpai;
    @BindView(R.id.tv_chuchang_date)
    TextView tvChuchangDate;
    @BindView(R.id.tv_shangpai_date)
    TextView tvShangpaiDate;
    @BindView(R.id.tv_car_style)
    TextView tvCarStyle;
    @BindView(R.id.tv_car_bsx)
    TextView tvCarBsx;
    @BindView(R.id.tv_car_pfbz)
    TextView tvCarPfbz;
    @BindView(R.id.tv_car_pl)
    TextView tvCarPl;
    @BindView(R.id.tv_car_rllx)
    TextView tvCarRllx;
    @BindView(R.id.tv_car_qdfs)
    TextView tvCarQdfs;
    @BindView(R.id.tv_car_zws)
    TextView tvCarZws;
    @BindView(R.id.tv_door_count)
    TextView tvDoorCount;
    @BindView(R.id.ll_car_style)
    LinearLayout llCarStyle;
    @BindView(R.id.ll_car_bsx)
    LinearLayout llCarBsx;
    @BindView(R.id.ll_car_pfbz)
    LinearLayout llCarPfbz;
    @BindView(R.id.ll_car_pl)
    LinearLayout llCarPl;
    @BindView(R.id.ll_car_rllx)
    LinearLayout llCarRllx;
    @BindView(R.id.ll_car_qdfs)
    LinearLayout llCarQdfs;
    @BindView(R.id.ll_car_zws)
    LinearLayout llCarZws;
    @BindView(R.id.tv_car_gs)
    TextView tvCarGs;
    @BindView(R.id.ll_car_gs)
    LinearLayout llCarGs;
    @BindView(R.id.tv_engine_number)
    TextView tvEngineNumber;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.tv_car_series)
    TextView tvCarSeries;
    @BindView(R.id.tv_car_age)
    TextView tvCarAge;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.ll_door_count)
    LinearLayout llDoorCount;
    @BindView(R.id.tv_vehicle_manufactory)
    TextView tvVehicleManufactory;
    @BindView(R.id.ll_vehicle_manufactory)
    LinearLayout llVehicleManufactory;
    @BindView(R.id.ll_car_plunit)
    LinearLayout llCarPlunit;
    @BindView(R.id.et_palate_number)
    EditText etPlateNumber;


    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.tt_user_info)
    TabTitle ttUserInfo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.tv_query_username)
    TextView tvQueryUsername;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.et_pl_number)
    EditText etPlNumber;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * 用户卡片组件
     **/
    @BindView(R.id.tv_user_gender)
    TextView tvUserGender;
    @BindView(R.id.ll_user_gender)
    LinearLayout llUserGender;
    @BindView(R.id.tv_user_category)
    TextView tvUserCategory;
    @BindView(R.id.ll_user_category)
    LinearLayout llUserCategory;
    @BindView(R.id.et_user_telenumber)
    TextView etUserTelenumber;
    @BindView(R.id.ll_user_telenumber)
    LinearLayout llUserTelenumber;
    @BindView(R.id.et_user_address)
    TextView etUserAddress;
    @BindView(R.id.ll_user_address)
    LinearLayout llUserAddress;

    /**
     * Last response from loadArchiveDetail, kept after fillCarDetail has copied it into the views.
     */
    private CarArchiveDetail archiveDetail;
    private MessageDialog messageDialog;
    @BindView(R.id.et_engine_number)
    EditText etEngineNumber;
    @BindView(R.id.ll_car_model)
    LinearLayout llCarModel;
    @BindView(R.id.ll_car_series)
    LinearLayout llCarSeries;
    @BindView(R.id.ll_car_brand)
    LinearLayout llCarBrand;
    @BindView(R.id.ll_car_age)
    LinearLayout llCarAge;
    /**
     * One selector serves every wheel-based attribute. setItems gets a key string (a view id as
     * text), and that key comes back as the id argument of onItemPicked to say which field the
     * pick belongs to.
     */
    private WheelSelector wheelSelector;
    /**
     * Reusable list that backs only the displacement-unit picker.
     */
    private ArrayList<WheelItem> pickerItems;
    private static final String logTag = AddCarArchiveActivity.class.getSimpleName();
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, so each must
     * stay distinct from the others.
     */
    private static final int REQUEST_CUSTOMER = 16;
    private static final int REQUEST_SELECT_CAR = 17;
    private CustomerArchiveInfo selectedCustomer = null;
    private CarInfoSearchedByVin searchedCar;
    private static final int MODE_EDIT = 2;                     //编辑模式
    /**
     * Static, so the value belongs to the class rather than to one screen. initListener overwrites
     * it on every start, and submitArchive and postArchive read it to choose the endpoint and the
     * success text.
     */
    private static int archiveMode = MODE_EDIT;
    private static final int REQUEST_BRAND = 292;
    private static final int REQUEST_SERIES = 293;
    private static final int REQUEST_MODEL = 294;

    @Override
    protected void initView() {
        // Binding has to come before anything touches a @BindView field, because initData and
        // initListener both read those fields.
        setContentView(R.layout.activity_add_car_archive);
        ButterKnife.bind(this);
        pickerItems = new ArrayList<>();
        calendar = Calendar.getInstance();
    }

    @Override
    protected void initData() {
        vTopbar.setTitle("新增车辆档案");
        // The right-hand top-bar button gets this activity as its listener, and onClick sends
        // R.id.vRight down the same save path as tv_save.
        vTopbar.setRight("保存", 0, this);
        vTopbar.setLeftBack();

        // Each TabTitle is linked to the section it folds and to the scroll view around it, and
        // both sections start expanded.
        ttCarinfo.setView(llCarInfo, svContent);
        ttUserInfo.setView(llUserInfo, svContent);
        ttUserInfo.setExpand(true);
        ttCarinfo.setExpand(true);
        ttUserInfo.setTitle("客户信息");
        ttCarinfo.setTitle("车辆信息");
        // The VIN field displays its text through the transformation method from
        // PasswordTransformUtil. The value read back with getText stays the typed text.
        etVin.setTransformationMethod(PasswordTransformUtil.getTransformationMethod());
        bindClickListeners();
        // Built after binding because it takes the bound root layout to host its view.
        wheelSelector = new WheelSelector<>(this, this, activityAddCarArchive);
    }

    @Override
    protected void initListener() {
        // A CAR_ARCHIVE extra means edit mode: showArchive fills the screen and starts the detail
        // load. Without it the screen is in add mode, and a non-empty VIN extra is only copied
        // into the VIN field; no query starts.
        if (getIntent().getSerializableExtra("CAR_ARCHIVE") != null) {
            showArchive((CarArchive) getIntent().getSerializableExtra("CAR_ARCHIVE"));
            // Set after showArchive returns. That order does no harm, because the detail request
            // is asynchronous and archiveMode is only read on save.
            archiveMode = MODE_EDIT;
        } else {
            archiveMode = MODE_ADD;
            if (!TextUtils.isEmpty(getIntent().getStringExtra("VIN"))){
                etVin.setText(getIntent().getStringExtra("VIN"));
            }
        }
    }

    /**
     * 显示车辆档案详情
     */
    private void showArchive(CarArchive archive) {
        vTopbar.setTitle("车辆档案详情");
        // VIN and plate come straight from the passed archive, so they show before the detail
        // request returns.
        etVin.setText(archive.getVin());
        etPlateNumber.setText(archive.getPlate());
        // Only a channel whose isadmin flag is exactly 1 may change the VIN in edit mode: the
        // query button becomes an update button and the field stays editable. Any other value
        // hides the button and locks the field.
        if (ChannelCache.getCurrentChannel().getIsadmin() == 1) {
            tvQueryVin.setText("更新");
            etVin.setEnabled(true);
        } else {
            tvQueryVin.setVisibility(View.GONE);
            etVin.setEnabled(false);
        }

        // With an empty vid no detail is loaded and params gets no vid, so a later save in edit
        // mode sends no vid.
        if (!TextUtils.isEmpty(archive.getVid())) {
            loadArchiveDetail(archive.getVid());
            params.put("vid", archive.getVid());
        }
    }

    /**
     * 加载车辆档案详细信息，进行编辑修改
     */
    private void loadArchiveDetail(String vid) {
        // A local map that shadows the field, so this request carries only vid and the shared
        // request body is left as it is.
        HashMap<String, String> params = new HashMap<>();
        params.put("vid", vid);
        Log.e(logTag, "loadCarArchiveDetailInfo:  vid : " + vid);
        // The same endpoint later receives the full params map from postArchive in edit mode; here
        // it gets only the vid, to read the stored detail.
        HttpHelper.postAsync("http://api.example/p/channel/carupdate", params, new JsonResponseCallback<CarArchiveDetail>() {
            @Override
            protected void onSuccess(CarArchiveDetail response) {
                Log.e(logTag, "onSuccess: " + new Gson().toJson(response));
                archiveDetail = response;
                fillCarDetail(response);
            }

            @Override
            protected void onFailure(String msg) {
                // A failed detail load only shows the message; the views keep the VIN and plate
                // that showArchive set.
                CustomToast.showShort(msg);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // The loading dialog is shown when the request starts and dismissed in onAfter.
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
     * 数据回显
     */
    private void fillCarDetail(CarArchiveDetail response) {

        // Most vehicle fields arrive as "name,ID" strings. When isValidPair accepts one, the name
        // half goes to the TextView and the ID half goes into params under the same field name. A
        // field that fails the check leaves both the view and params unchanged.
        if (!TextUtils.isEmpty(response.getVehicle_info().getVin())) {
            params.put("vin", response.getVehicle_info().getVin());
        }

        if (isValidPair(response.getVehicle_info().getBrand())) {
            tvCarBrand.setText(response.getVehicle_info().getBrand().split(",")[0]);
            params.put("brand", response.getVehicle_info().getBrand().split(",")[1]);
            // A selection object is created only when none exists yet, so a brand, series or model
            // the user already picked keeps its object while the label and params are overwritten.
            if (selectedBrand == null) {
                selectedBrand = new CarInfo.CarBrand(response.getVehicle_info().getBrand().split(",")[1], response.getVehicle_info().getBrand().split(",")[0], "");
            }
        }

        if (isValidPair(response.getVehicle_info().getSeries())) {
            tvCarSeries.setText(response.getVehicle_info().getSeries().split(",")[0]);
            params.put("series", response.getVehicle_info().getSeries().split(",")[1]);
            if (selectedSeries == null) {
                selectedSeries = new CarInfo.CarSeries(response.getVehicle_info().getSeries().split(",")[1], response.getVehicle_info().getSeries().split(",")[0]);
            }
        }

        if (isValidPair(response.getVehicle_info().getSpec())) {
            tvCarModel.setText(response.getVehicle_info().getSpec().split(",")[0]);
            params.put("spec", response.getVehicle_info().getSpec().split(",")[1]);
            if (selectedModel == null) {
                selectedModel = new CarInfo.CarModel(response.getVehicle_info().getSpec().split(",")[1], response.getVehicle_info().getSpec().split(",")[0]);
            }
        }

        if (isValidPair(response.getVehicle_info().getCyear())) {
            tvCarAge.setText(response.getVehicle_info().getCyear().split(",")[0]);
            params.put("cyear", response.getVehicle_info().getCyear().split(",")[1]);
        }

        if (isValidPair(response.getVehicle_info().getBodystyle())) {
            tvCarStyle.setText(response.getVehicle_info().getBodystyle().split(",")[0]);
            params.put("bodystyle", response.getVehicle_info().getBodystyle().split(",")[1]);
        }

        if (isValidPair(response.getVehicle_info().getTrans())) {
            tvCarBsx.setText(response.getVehicle_info().getTrans().split(",")[0]);
            params.put("trans", response.getVehicle_info().getTrans().split(",")[1]);
        }

        if (isValidPair(response.getVehicle_info().getEmission())) {
            tvCarPfbz.setText(response.getVehicle_info().getEmission().split(",")[0]);
            params.put("emission", response.getVehicle_info().getEmission().split(",")[1]);
        }

        // dispunit and displace are plain values, not pairs, so they are checked only for
        // emptiness and stored whole.
        if (!TextUtils.isEmpty(response.getVehicle_info().getDispunit())) {
            tvCarPl.setText(response.getVehicle_info().getDispunit());
            params.put("dispunit", response.getVehicle_info().getDispunit());
        }
        if (isValidPair(response.getVehicle_info().getFueltype())) {
            tvCarRllx.setText(response.getVehicle_info().getFueltype().split(",")[0]);
            params.put("fueltype", response.getVehicle_info().getFueltype().split(",")[1]);
        }

        if (isValidPair(response.getVehicle_info().getDrivetrain())) {
            tvCarQdfs.setText(response.getVehicle_info().getDrivetrain().split(",")[0]);
            params.put("drivetrain", response.getVehicle_info().getDrivetrain().split(",")[1]);
        }
        if (isValidPair(response.getVehicle_info().getCylinders())) {
            tvCarGs.setText(response.getVehicle_info().getCylinders().split(",")[0]);
            params.put("cylinders", response.getVehicle_info().getCylinders().split(",")[1]);
        }

        if (isValidPair(response.getVehicle_info().getSeats())) {
            tvCarZws.setText(response.getVehicle_info().getSeats().split(",")[0]);
            params.put("seats", response.getVehicle_info().getSeats().split(",")[1]);
        }

        if (isValidPair(response.getVehicle_info().getDoor())) {
            tvDoorCount.setText(response.getVehicle_info().getDoor().split(",")[0]);
            params.put("door", response.getVehicle_info().getDoor().split(",")[1]);
        }
        if (isValidPair(response.getVehicle_info().getFacturer())) {
            tvVehicleManufactory.setText(response.getVehicle_info().getFacturer().split(",")[0]);
            params.put("facturer", response.getVehicle_info().getFacturer().split(",")[1]);
        }
        // Stored even when empty. validateInput refuses to save while ownercid is empty, so an
        // archive without an owner needs one from the customer list before saving.
        params.put("ownercid", response.getVehicle_info().getOwnercid());
        etEngineNumber.setText(response.getVehicle_info().getEngineno());
        if (!TextUtils.isEmpty(response.getVehicle_info().getDisplace())) {
            etPlNumber.setText(response.getVehicle_info().getDisplace());
            params.put("displace", response.getVehicle_info().getDisplace());
        }

        // Name, phone and address are written as received and show the archive's owner until a
        // customer is picked.
        etUserName.setText(response.getVehicle_info().getRealname());
        etUserTelenumber.setText(response.getVehicle_info().getPhone());
        etUserAddress.setText(response.getVehicle_info().getAddress());

        // Both dates arrive as timestamps and are shown as text; postArchive turns the text back
        // into timestamps with DateUtils2.dateToTimestamp before sending.
        if (!TextUtils.isEmpty(response.getVehicle_info().getExwdate())) {
            tvChuchangDate.setText(DateUtils2.timestampToDate(response.getVehicle_info().getExwdate()));
        }

        if (!TextUtils.isEmpty(response.getVehicle_info().getLicdate())) {
            tvShangpaiDate.setText(DateUtils2.timestampToDate(response.getVehicle_info().getLicdate()));
        }
        // Sex code "1" shows 男, "2" shows 女, and any other string shows 未知.
        tvUserGender.setText(response.getVehicle_info().getSex().equals("1") ? "男" : (response.getVehicle_info().getSex().equals("2") ? "女" : "未知"));

        // Category code "1" shows 个人, "2" 公司, "3" 行政单位, and anything else 未知; onActivityResult
        // repeats the same mapping for a picked customer.
        tvUserCategory.setText(response.getVehicle_info().getCategory().equals("1") ? "个人" : (response.getVehicle_info().getCategory().equals("2") ? "公司" : (response.getVehicle_info().getCategory().equals("3") ? "行政单位" : "未知")));
    }

    /**
     * 判断车辆信息(品牌-车系-车型-...)字符串是否为"名称,ID"格式且ID不为0,DEMO:福田时代,4 此中:福田时代:车辆信息名/4:车辆信息ID
     *
     * @param str 待判断字符串
     */
    private boolean isValidPair(String str) {
        // Accepts a string only if it has exactly two comma-separated parts and the second part is
        // not "0". Examples: "Sedan,12" passes; "Sedan,0" fails on the ID; "Sedan" and "a,b,c"
        // fail on the count. "Sedan," also fails, because String.split drops the trailing empty
        // part and leaves one element.
        return !TextUtils.isEmpty(str) && (str.split(",").length == 2) && !TextUtils.equals(str.split(",")[1], "0");
    }

    /**
     * The rows and buttons below all route to onClick, which switches on the view id.
     */
    private void bindClickListeners() {
        llCarBrand.setOnClickListener(this);
        llCarSeries.setOnClickListener(this);
        llCarModel.setOnClickListener(this);
        llCarAge.setOnClickListener(this);
        llCarStyle.setOnClickListener(this);
        llCarBsx.setOnClickListener(this);
        llCarPfbz.setOnClickListener(this);
        llCarPlunit.setOnClickListener(this);
        llCarRllx.setOnClickListener(this);
        llCarQdfs.setOnClickListener(this);
        llCarGs.setOnClickListener(this);
        llCarZws.setOnClickListener(this);
        llDoorCount.setOnClickListener(this);
        llVehicleManufactory.setOnClickListener(this);
        tvQueryUsername.setOnClickListener(this);
        tvQueryVin.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        ivChuchang.setOnClickListener(this);
        ivShangpai.setOnClickListener(this);
        ivShangpai.setOnClickListener(this);
        ivChuchang.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case starts one of three follow-ups: a date picker, an activity started for a
        // result, or a wheel selector filled locally or from the server.
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_chuchang:
                // The string tag is read back in onDatePicked() through DatePickerUtil.getSelectedDate() to
                // decide which date field receives the pick.
                DatePickerUtil.show(this, this, true, "iv_chuchang");
                break;
            case R.id.iv_shangpai:
                DatePickerUtil.show(this, this, true, "iv_shangpai");
                break;
            case R.id.tv_query_username:
                //添加车辆信息所属客户
                intent = new Intent(this, CarOwnerListActivity.class);
                // The typed name is passed to the owner list, and the chosen customer comes back
                // in onActivityResult under REQUEST_CUSTOMER.
                intent.putExtra("USER_NAME", etUserName.getText().toString());
                startActivityForResult(intent, REQUEST_CUSTOMER);
                break;
            case R.id.tv_query_vin: {
                // A VIN must be exactly 17 characters before it is sent; anything else shows the
                // centred hint and stops.
                if (TextUtils.isEmpty(etVin.getText().toString()) || (etVin.getText().toString().length() != 17)) {
                    CustomToast.showResWithGravity(R.string.please_enter_right_vin, Gravity.CENTER);
                    return;
                }
                // Uppercased before the query, like the uppercasing postArchive applies on save.
                queryCarByVin(etVin.getText().toString().toUpperCase());
                break;
            }
            case R.id.ll_car_brand:
                // level_brand tells SelectCarInfoActivity which level to list: 1 for brands, 2 for
                // series and 3 for models. For the lower levels, pid carries the parent's id.
                intent = new Intent(AddCarArchiveActivity.this, SelectCarInfoActivity.class);
                intent.putExtra("level_brand", 1);
                startActivityForResult(intent, REQUEST_BRAND);
                break;
            case R.id.ll_car_series:
                // Series can only be chosen under a known brand, because the brand's id is the pid
                // of the series query.
                if (selectedBrand == null) {
                    CustomToast.showShort("请选择车辆品牌");
                    return;
                }
                intent = new Intent(AddCarArchiveActivity.this, SelectCarInfoActivity.class);
                intent.putExtra("level_brand", 2);
                intent.putExtra("pid", selectedBrand.getId());
                startActivityForResult(intent, REQUEST_SERIES);
                break;
            case R.id.ll_car_model:
                // The model list likewise needs the series id as its pid.
                if (selectedSeries == null) {
                    CustomToast.showShort("请选择车系");
                    return;
                }
                intent = new Intent(AddCarArchiveActivity.this, SelectCarInfoActivity.class);
                intent.putExtra("level_brand", 3);
                intent.putExtra("pid", selectedSeries.getId());
                startActivityForResult(intent, REQUEST_MODEL);
                break;
            case R.id.ll_car_age:
                // Each attribute row asks the server for the list named by the first argument, and
                // the view id becomes the selector key that onItemPicked switches on. For example,
                // a tap on ll_car_age loads field cyear, and the later pick sets tvCarAge and
                // params cyear.
                loadAttributeList("cyear", R.id.ll_car_age);
                break;
            case R.id.ll_car_style:
                loadAttributeList("bodystyle", R.id.ll_car_style);
                break;
            case R.id.ll_car_bsx:
                loadAttributeList("trans", R.id.ll_car_bsx);
                break;
            case R.id.ll_car_pfbz:
                loadAttributeList("emission", R.id.ll_car_pfbz);
                break;
            case R.id.ll_car_rllx:
                loadAttributeList("fueltype", R.id.ll_car_rllx);
                break;
            case R.id.ll_car_qdfs:
                //驱动方式
                loadAttributeList("drivetrain", R.id.ll_car_qdfs);
                break;
            case R.id.ll_car_gs:
                loadAttributeList("cylinders", R.id.ll_car_gs);
                break;
            case R.id.ll_car_zws:
                loadAttributeList("seats", R.id.ll_car_zws);
                break;
            case R.id.ll_door_count:
                loadAttributeList("door", R.id.ll_door_count);
                break;
            case R.id.ll_vehicle_manufactory: {
                // Manufacturers are listed per brand, so a brand must be chosen first.
                if (selectedBrand == null) {
                    CustomToast.showShort("请选择车辆品牌");
                    return;
                }
                HashMap<String, String> par = new HashMap<>();
                par.put("pid", selectedBrand.getId());
                // Level 4 with the brand id as pid. The returned list is shown as it is, keyed by
                // this row's id, so onItemPicked stores the pick under facturer.
                par.put("level", "4");
                HttpHelper.postAsync("http://api.example/inface/getBrandTypeList", par, new JsonResponseCallback<List<CarInfo.CarManufactory>>() {
                    @Override
                    protected void onSuccess(List<CarInfo.CarManufactory> response) {
                        wheelSelector.setItems(String.valueOf(R.id.ll_vehicle_manufactory), (ArrayList) response);
                        wheelSelector.show();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        CustomToast.showShort(msg);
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

                break;
            }
            case R.id.ll_car_plunit: {
                // Cleared first, so that opening the unit picker again does not add L and T a
                // second time.
                pickerItems.clear();
                pickerItems.add(new WheelItem("L", "L"));
                pickerItems.add(new WheelItem("T", "T"));
                wheelSelector.setItems(String.valueOf(R.id.ll_car_plunit), pickerItems);
                wheelSelector.show();
                break;
            }
            // The inline save button and the top-bar right button share one save path.
            case R.id.tv_save:
            case R.id.vRight:
                submitArchive();
                break;
        }
    }

    /**
     * Fetches the option list for one attribute and opens the wheel selector with it. key is both
     * the request's field value and the name of the array read back from the data object, so the
     * reply must look like {data: {key: [...]}}. itemID passes through as the selector key.
     */
    public void loadAttributeList(final String key, final int itemID) {
        HashMap<String, String> params2 = new HashMap<>();
        params2.put("field", key);
        HttpHelper.postAsync("http://api.example/inface/getAttrList", params2, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                CustomToast.showShort("数据获取失败");
            }

            @Override
            public void onResponse(String response, int id) {
                handleResponse(response, id);
            }

            void handleResponse(String response, int id) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONObject object = obj.optJSONObject("data");
                    // A reply without a data object counts as a failed fetch.
                    if (object == null) {
                        CustomToast.showShort("数据获取失败");
                        return;
                    }
                    // optString returns an empty string when the key is missing; otherwise the
                    // text is parsed as a JSON array of CarBaseInfoData.
                    String data = object.optString(key);
                    List<CarBaseInfoData> itemList = new Gson().fromJson(data, new TypeToken<List<CarBaseInfoData>>() {
                    }.getType());
                    // Gson builds an ArrayList for a List type, which this raw cast depends on.
                    wheelSelector.setItems(String.valueOf(itemID), (ArrayList) itemList);
                    wheelSelector.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 通过VIN码获取汽车信息
     */
    private void queryCarByVin(String vin) {
        // Looks up candidate vehicles for a VIN. The result does not fill the form directly: the
        // user picks one candidate in ArchiveSelectCarActivity, and onActivityResult passes that
        // candidate's order id to loadVehicleByOrderId.
        HashMap<String, String> par = new HashMap<>();
        par.put("vin", vin);
        HttpHelper.postAsync("http://api.example/p/channel/getCarApiDataForVin", par, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only host-lookup and socket failures get a message; other errors end quietly,
                // apart from onAfter dismissing the dialog.
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                handleResponse(response, id);
            }

            void handleResponse(String response, int id) {
                Log.e(logTag, "onResponse: Vin查询结果 ： " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    // Reply codes: -30 shows the server's message in a dialog, 1 carries the
                    // candidate list, and 0 shows the server's message as a toast. Any other code
                    // does nothing.
                    if (object.optInt("code") == -30) {
                        showMessage(object.optString("msg"));
                    } else if (object.optInt("code") == 1) {

                        List<CarInfoSearchedByVin> list = new Gson().fromJson(object.getString("data"), new TypeToken<List<CarInfoSearchedByVin>>() {
                        }.getType());
                        // A null or empty list shows a no-result dialog instead of opening an
                        // empty chooser.
                        if (list == null || list.size() == 0) {
                            showMessage("查询无结果");
                            return;
                        }

                        Intent intent = new Intent(AddCarArchiveActivity.this, ArchiveSelectCarActivity.class);
                        // The list travels as a Serializable extra, which the ArrayList that Gson
                        // returns satisfies.
                        intent.putExtra("list", (Serializable) list);
                        Log.e(logTag, "onResponse: Data Size : =================== " + list.size());
                        startActivityForResult(intent, REQUEST_SELECT_CAR);

                    } else if (object.optInt("code") == 0) {
                        CustomToast.showShort(object.optString("msg"));
                    }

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
     * 提示信息
     *
     * @param text 所需提示文字
     */
    public void showMessage(String text) {
        // The dialog is created on first use and then reused with only its text replaced, so
        // repeated messages never stack dialogs.
        if (messageDialog == null) {
            messageDialog = new MessageDialog(this, R.string.t_message_title, text, this, 1);
        } else {
            messageDialog.setContentText(text);
        }
        messageDialog.show();
    }

    /**
     * 提交车辆档案信息
     */
    private void submitArchive() {
        // Both modes run the same validation and differ only in endpoint; the update endpoint
        // depends on the vid that showArchive put into params.
        if (archiveMode == MODE_ADD) {
            //新增档案
            if (validateInput()) {
                postArchive("http://api.example/p/channel/insertVehicleInfo");
            }

        } else {
            //修改档案
            if (validateInput()) {
                postArchive("http://api.example/p/channel/carupdate");
            }
        }
    }

    /**
     * 验证车辆信息和用户信息数据完整性
     */
    private boolean validateInput() {

        // Checks run in a fixed order and stop at the first failure, whose toast names the missing
        // item. Required: VIN, brand, series, model, year, both dates, body style, gearbox,
        // emission, displacement and its unit, fuel, drivetrain, seats and doors. Cylinders,
        // manufacturer, plate and engine number are not checked.
        if (TextUtils.isEmpty(etVin.getText().toString())) {
            CustomToast.showShort("请输入VIN");
            return false;
        } else if (TextUtils.isEmpty(tvCarBrand.getText().toString())) {
            CustomToast.showShort("请选择车辆品牌");
            return false;
        } else if (TextUtils.isEmpty(tvCarSeries.getText().toString())) {
            CustomToast.showShort("请选择车系");
            return false;
        } else if (TextUtils.isEmpty(tvCarModel.getText().toString())) {
            CustomToast.showShort("请选择车型");
            return false;
        } else if (TextUtils.isEmpty(tvCarAge.getText().toString())) {
            CustomToast.showShort("请选择车辆年式");
            return false;
        } else if (TextUtils.isEmpty(tvChuchangDate.getText().toString())) {
            CustomToast.showShort("请选择出厂年月");
            return false;
        } else if (TextUtils.isEmpty(tvShangpaiDate.getText().toString())) {
            CustomToast.showShort("请选择首次上牌日期");
            return false;
        } else if (TextUtils.isEmpty(tvCarStyle.getText().toString())) {
            CustomToast.showShort("请选择车身样式");
            return false;
        } else if (TextUtils.isEmpty(tvCarBsx.getText().toString())) {
            CustomToast.showShort("请选择变速箱");
            return false;
        } else if (TextUtils.isEmpty(tvCarPfbz.getText().toString())) {
            CustomToast.showShort("请选择排放标准");
            return false;
        } else if (TextUtils.isEmpty(etPlNumber.getText().toString())) {
            CustomToast.showShort("请输入排量");
            return false;
        } else if (TextUtils.isEmpty(tvCarPl.getText().toString())) {
            CustomToast.showShort("请选择排量单位");
            return false;
        } else if (TextUtils.isEmpty(tvCarRllx.getText().toString())) {
            CustomToast.showShort("请选择燃料类型");
            return false;
        } else if (TextUtils.isEmpty(tvCarQdfs.getText().toString())) {
            CustomToast.showShort("请选择驱动方式");
            return false;
        } else if (TextUtils.isEmpty(tvCarZws.getText().toString())) {
            CustomToast.showShort("请选择座位数");
            return false;
        } else if (TextUtils.isEmpty(tvDoorCount.getText().toString())) {
            CustomToast.showShort("请选择车门数");
            return false;
        } else if (DateUtils2.dateToTimestamp(tvShangpaiDate.getText().toString()) < DateUtils2.dateToTimestamp(tvChuchangDate.getText().toString())) {
            CustomToast.showShort("\"首次上牌日\"不能早于\"出厂年月\"");
            return false;
        } else if (TextUtils.isEmpty(params.get("ownercid"))) {
            CustomToast.showShort("请绑定客户信息");
            return false;
        }

        return true;
    }

    /**
     * 提交车辆档案
     *
     * @param url 请求地址
     */
    private void postArchive(String url) {

        // Adds the channel and the typed fields on top of the ids already gathered in params.
        // Dates, plate, engine number and displacement are put only when their text is non-empty,
        // so an empty field leaves any earlier value for that key in the map.
        params.put("channel", ChannelCache.getCurrentChannel().getChannel());
        params.put("vin", etVin.getText().toString().toUpperCase());
        if (!TextUtils.isEmpty(tvShangpaiDate.getText().toString())) {
            // Each date is sent as the timestamp that DateUtils2.dateToTimestamp produces from the
            // year-month-day text set in onDatePicked.
            String shangpaiTime = String.valueOf(DateUtils2.dateToTimestamp(tvShangpaiDate.getText().toString()));
            params.put("licdate", shangpaiTime);
        }
        if (!TextUtils.isEmpty(tvChuchangDate.getText().toString())) {
            String chuchangTime = String.valueOf(DateUtils2.dateToTimestamp(tvChuchangDate.getText().toString()));
            params.put("exwdate", chuchangTime);
        }
        if (!TextUtils.isEmpty(etPlateNumber.getText().toString())) {
            params.put("plate", etPlateNumber.getText().toString());
        }
        if (!TextUtils.isEmpty(etEngineNumber.getText().toString())) {
            params.put("engineno", etEngineNumber.getText().toString());
        }

        if (!TextUtils.isEmpty(etPlNumber.getText().toString())) {
            params.put("displace", etPlNumber.getText().toString());
        }

        // Logs every key and value before sending.
        for (String key : params.keySet()) {
            Log.e(logTag, "=========addNewOrUpdateArchiveInfo:  update Params : ======= " + "  key : " + key + "   Value :   " + params.get(key));
        }

        HttpHelper.postAsync(url, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                CustomToast.showShort("保存失败");
            }

            @Override
            public void onResponse(String response, int id) {
                handleResponse(response, id);
            }

            void handleResponse(String response, int id) {
                try {
                    JSONObject obj = new JSONObject(response);
                    // Code 1 is the only success. Any other code shows the server's msg and leaves
                    // the screen and params as they are.
                    if (obj.optInt("code") == 1) {
                        if (archiveMode == MODE_ADD) {
                            CustomToast.showShort("添加成功");
                        } else {
                            CustomToast.showShort("修改成功");
                        }
                        // After a successful save the gathered request body is emptied. The caller
                        // is told through RESULT_OK with CREATE_ARCHIVE_OK set to true, and then
                        // removeActivity is asked to drop this screen.
                        params.clear();
                        Intent intent = new Intent();
                        intent.putExtra("CREATE_ARCHIVE_OK", true);
                        setResult(RESULT_OK, intent);
                        MyApplication.getInstance().removeActivity(AddCarArchiveActivity.this);
                    } else {
                        CustomToast.showShort(obj.optString("msg"));
                    }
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns before looking at the request code when no intent came back, so such a result
        // changes nothing.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CUSTOMER:
                // A picked customer sets ownercid from its cid and fills the customer fields,
                // overwriting whatever the detail load had shown.
                if (resultCode == RESULT_OK) {
                    selectedCustomer = (CustomerArchiveInfo) data.getSerializableExtra("USER_ARCHIVE");
                    params.put("ownercid", selectedCustomer.getCid());
                    etUserName.setText(selectedCustomer.getRealname());
                    etUserTelenumber.setText(selectedCustomer.getPhone());
                    etUserAddress.setText(selectedCustomer.getAddress());
                    tvUserGender.setText(selectedCustomer.getSex().equals("1") ? "男" : (selectedCustomer.getSex().equals("2") ? "女" : "未知"));
                    tvUserCategory.setText(selectedCustomer.getCategory().equals("1") ? "个人" : (selectedCustomer.getCategory().equals("2") ? "公司" : (selectedCustomer.getCategory().equals("3") ? "行政单位" : "未知")));
                }
                break;
            case REQUEST_SELECT_CAR:
                if (resultCode == RESULT_OK) {
                    // The chosen candidate's order id drives a second request, which fills the
                    // vehicle fields.
                    searchedCar = (CarInfoSearchedByVin) data.getSerializableExtra("CAR_ARCHIVE");
                    loadVehicleByOrderId(searchedCar.getOrder_id());
                }
                break;
            case REQUEST_BRAND:
                // The brand, series and model results are applied whenever their extra is present,
                // without checking resultCode. Each one updates the selection object, the label
                // and the params id together.
                if (data.getSerializableExtra("CAR_BRAND") != null) {
                    selectedBrand = (CarInfo.CarBrand) data.getSerializableExtra("CAR_BRAND");
                    tvCarBrand.setText(selectedBrand.getTitle());
                    params.put("brand", selectedBrand.getId());
                }
                break;
            case REQUEST_SERIES:
                if (data.getSerializableExtra("CAR_SERIES") != null) {
                    selectedSeries = (CarInfo.CarSeries) data.getSerializableExtra("CAR_SERIES");
                    tvCarSeries.setText(selectedSeries.getTitle());
                    params.put("series", selectedSeries.getId());
                }
                break;
            case REQUEST_MODEL:
                if (data.getSerializableExtra("CAR_MODEL") != null) {
                    selectedModel = (CarInfo.CarModel) data.getSerializableExtra("CAR_MODEL");
                    tvCarModel.setText(selectedModel.getTitle());
                    params.put("spec", selectedModel.getId());
                }
                break;
        }
    }

    /**
     * 根据订单ID获取品牌、车系、车型等车辆信息
     *
     * @param OrderId 订单ID
     */
    private void loadVehicleByOrderId(String OrderId) {
        // Fills the vehicle fields from the data linked to an order id, using the same pair
        // handling as fillCarDetail with two differences: an existing brand, series or model
        // object is updated in place with the new id and title, and gdprice also goes into params.
        HashMap<String, String> par = new HashMap<>();
        par.put("order_id", OrderId);
        Log.e(logTag, "getIdsFromOrderId:  order id : " + par);
        HttpHelper.postAsync("http://api.example/p/channel/getVehicleDataForOrderId", par, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                handleResponse(response, id);
            }

            void handleResponse(String response, int id) {
                Log.e(logTag, "onResponse:  " + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String data = obj.optString("data");
                    // The data string is parsed into CarBaseInfoIds; a null result leaves the form
                    // unchanged.
                    CarBaseInfoIds info = new Gson().fromJson(data, CarBaseInfoIds.class);
                    if (info != null) {
                        // Put without an emptiness check, so whatever the parsed object holds,
                        // null included, replaces any earlier gdprice.
                        params.put("gdprice", info.getGdprice());
                        if (isValidPair(info.getBrand())) {
                            tvCarBrand.setText(info.getBrand().split(",")[0]);
                            params.put("brand", info.getBrand().split(",")[1]);
                            // Unlike fillCarDetail, this overwrites a selection that already
                            // exists, so the series and model lookups that follow use the ids from
                            // this order.
                            if (selectedBrand == null) {
                                selectedBrand = new CarInfo.CarBrand(info.getBrand().split(",")[1], info.getBrand().split(",")[0], "");
                            } else {
                                selectedBrand.setId(info.getBrand().split(",")[1]);
                                selectedBrand.setTitle(info.getBrand().split(",")[0]);
                            }
                        }

                        if (isValidPair(info.getSeries())) {
                            tvCarSeries.setText(info.getSeries().split(",")[0]);
                            params.put("series", info.getSeries().split(",")[1]);
                            if (selectedSeries == null) {
                                selectedSeries = new CarInfo.CarSeries(info.getSeries().split(",")[1], info.getSeries().split(",")[0]);
                            } else {
                                selectedSeries.setId(info.getSeries().split(",")[1]);
                                selectedSeries.setTitle(info.getSeries().split(",")[0]);
                            }
                        }

                        if (isValidPair(info.getSpec())) {
                            tvCarModel.setText(info.getSpec().split(",")[0]);
                            params.put("spec", info.getSpec().split(",")[1]);
                            if (selectedModel == null) {
                                selectedModel = new CarInfo.CarModel(info.getSpec().split(",")[1], info.getSpec().split(",")[0]);
                            } else {
                                selectedModel.setId(info.getSpec().split(",")[1]);
                                selectedModel.setTitle(info.getSpec().split(",")[0]);
                            }
                        }

                        if (isValidPair(info.getCyear())) {
                            tvCarAge.setText(info.getCyear().split(",")[0]);
                            params.put("cyear", info.getCyear().split(",")[1]);
                        }

                        if (isValidPair(info.getBodystyle())) {
                            tvCarStyle.setText(info.getBodystyle().split(",")[0]);
                            params.put("bodystyle", info.getBodystyle().split(",")[1]);
                        }
                        if (isValidPair(info.getTrans())) {
                            tvCarBsx.setText(info.getTrans().split(",")[0]);
                            params.put("trans", info.getTrans().split(",")[1]);
                        }

                        if (isValidPair(info.getEmission())) {
                            tvCarPfbz.setText(info.getEmission().split(",")[0]);
                            params.put("emission", info.getEmission().split(",")[1]);
                        }

                        if (isValidPair(info.getFueltype())) {
                            tvCarRllx.setText(info.getFueltype().split(",")[0]);
                            params.put("fueltype", info.getFueltype().split(",")[1]);
                        }

                        if (isValidPair(info.getDrivetrain())) {
                            tvCarQdfs.setText(info.getDrivetrain().split(",")[0]);
                            params.put("drivetrain", info.getDrivetrain().split(",")[1]);
                        }

                        if (isValidPair(info.getCylinders())) {
                            tvCarGs.setText(info.getCylinders().split(",")[0]);
                            params.put("cylinders", info.getCylinders().split(",")[1]);
                        }

                        if (isValidPair(info.getSeats())) {
                            tvCarZws.setText(info.getSeats().split(",")[0]);
                            params.put("seats", info.getSeats().split(",")[1]);
                        }

                        if (isValidPair(info.getDoor())) {
                            tvDoorCount.setText(info.getDoor().split(",")[0]);
                            params.put("door", info.getDoor().split(",")[1]);
                        }

                        if (isValidPair(info.getFacturer())) {
                            tvVehicleManufactory.setText(info.getFacturer().split(",")[0]);
                            params.put("facturer", info.getFacturer().split(",")[1]);
                        }

                        // Displacement is a plain value. This lookup does not touch the dates, the
                        // customer fields or the displacement unit.
                        if (!TextUtils.isEmpty(info.getDisplace())) {
                            etPlNumber.setText(info.getDisplace());
                            params.put("displace", info.getDisplace());
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Dialog button clicks need no action here.
     */
    @Override
    public void onButtonClick(boolean isConfirm, View v) {

    }

    @Override
    public void onItemPicked(String id, WheelOption option) {
        // id is the key string given to setItems, which is String.valueOf of a view id; each case
        // label must equal that text for its row, and the trailing note names the row. A key that
        // matches no label is ignored. Each case sets the row's text to the option title and puts
        // the option id into params under the field name.
        switch (id) {
            case "2131297176": // R.id.ll_vehicle_manufactory
                // The manufacturer pick is applied only for a CarManufactory option. For brand,
                // series and model, the label and params change for any option type, and only the
                // selection object depends on the type check.
                if (option instanceof CarInfo.CarManufactory) {
                    selectedManufactory = (CarInfo.CarManufactory) option;
                    tvVehicleManufactory.setText(option.getTitle());
                    params.put("facturer", option.getId());
                }
                break;
            case "2131297091": // R.id.ll_car_brand
                tvCarBrand.setText(option.getTitle());
                if (option instanceof CarInfo.CarBrand) {
                    selectedBrand = (CarInfo.CarBrand) option;
                }
                params.put("brand", option.getId());
                break;
            case "2131297104": // R.id.ll_car_series
                tvCarSeries.setText(option.getTitle());
                if (option instanceof CarInfo.CarSeries) {
                    selectedSeries = (CarInfo.CarSeries) option;
                }
                params.put("series", option.getId());
                break;
            case "2131297097": // R.id.ll_car_model
                tvCarModel.setText(option.getTitle());
                if (option instanceof CarInfo.CarModel) {
                    selectedModel = (CarInfo.CarModel) option;
                }
                params.put("spec", option.getId());
                break;
            case "2131297088": // R.id.ll_car_age
                tvCarAge.setText(option.getTitle());
                params.put("cyear", option.getId());
                break;
            case "2131297106": // R.id.ll_car_style
                tvCarStyle.setText(option.getTitle());
                params.put("bodystyle", option.getId());
                break;
            case "2131297093": // R.id.ll_car_bsx
                tvCarBsx.setText(option.getTitle());
                params.put("trans", option.getId());
                break;
            case "2131297098": // R.id.ll_car_pfbz
                tvCarPfbz.setText(option.getTitle());
                params.put("emission", option.getId());
                break;
            case "2131297100": // R.id.ll_car_plunit
                tvCarPl.setText(option.getTitle());
                Log.e(logTag, "onListOK: dispunit : " + option.getId() + "   title :  " + option.getTitle());
                // dispunit is stored by title rather than id, consistent with fillCarDetail, which
                // reads dispunit as a plain value. For the two unit items, title and id are the
                // same.
                params.put("dispunit", option.getTitle());
                break;
            case "2131297103": // R.id.ll_car_rllx
                tvCarRllx.setText(option.getTitle());
                params.put("fueltype", option.getId());
                break;
            case "2131297101": // R.id.ll_car_qdfs
                tvCarQdfs.setText(option.getTitle());
                params.put("drivetrain", option.getId());
                break;
            case "2131297095": // R.id.ll_car_gs
                tvCarGs.setText(option.getTitle());
                params.put("cylinders", option.getId());
                break;
            case "2131297107": // R.id.ll_car_zws
                tvCarZws.setText(option.getTitle());
                params.put("seats", option.getId());
                break;
            case "2131297122": // R.id.ll_door_count
                tvDoorCount.setText(option.getTitle());
                params.put("door", option.getId());
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // DatePickerUtil supplies the tag that onDatePicked reads through a static getter, so it
        // is reset when this screen is destroyed.
        DatePickerUtil.reset();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open wheel selector; only when none is showing does it leave the
        // screen.
        if (wheelSelector.isShowing() && wheelSelector.getCurrentView() != null) {
            wheelSelector.dismiss(wheelSelector.getCurrentView());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDatePicked(String year, String month, String day) {
        // The tag set in onClick decides which date text receives the pick. validateInput and
        // postArchive parse the year-month-day text written here back with
        // DateUtils2.dateToTimestamp. An unknown tag changes nothing.
        switch (DatePickerUtil.getSelectedDate()) {
            case "iv_chuchang":
                tvChuchangDate.setText(year + "-" + month + "-" + day);
                break;
            case "iv_shangpai":
                tvShangpaiDate.setText(year + "-" + month + "-" + day);
                break;
        }
    }
}
