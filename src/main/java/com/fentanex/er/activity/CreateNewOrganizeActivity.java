/*
 * Collects an application for a new organization on one scrolling form and sends it to the server.
 * Province, city and zone are picked in a chain through AreaSelectActivity, each pick needing the
 * one before it. Brand and business type reuse SelectCarBrandActivity with a LIST_TYPE switch.
 * Every picker result comes back through onActivityResult into the selected* and shopProperty*
 * fields. The license photo comes from the camera or the gallery after a permission check and a
 * RemarkDialog choice. Submitting runs validateForm and then uploads the photo through
 * OssImageClient; only the onUploaded callback swaps in the uploaded file name and calls
 * submitApplication, which sends the HTTP request.
 */
package com.fentanex.er.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.evaluate.CarInfo;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.service.OssImageClient;
import com.fentanex.er.util.ImageLoader;
import com.fentanex.er.util.PhoneUtils;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.evaluate.RemarkDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.utils.ImageCaptureManager;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * <br>
 * 功能:<br>
 * 创建新组织
 * <br>
 */
public class CreateNewOrganizeActivity extends BaseActivity
        implements OssImageClient.UploadCallback, RemarkDialog.RemarkDialogListener, EasyPermissions.PermissionCallbacks {
    /**
     * Request codes that route onActivityResult. Each picker result is told apart only by the code
     * its activity was started with, so these must stay distinct from one another and from the
     * literal codes 1 and 233 handled there.
     */
    private static final int REQUEST_PROVINCE = 10;
    private static final int REQUEST_CITY = 2;

    private static final int REQUEST_ZONE = 3;
    private static final int REQUEST_CAR_BRAND = 4;
    private static final int REQUEST_PROPERTY = 5;
    private static final String TAG = CreateNewOrganizeActivity.class.getSimpleName();
    private static final int PERMISSION_REQUEST_CODE = 0x01010;
    @BindView(R.id.activity_create_new_organize)
    LinearLayout activityCreateNewOrganize;
    @BindView(R.id.et_company_full_name)
    EditText etCompanyFullName;
    @BindView(R.id.et_company_short_name)
    EditText etCompanyShortName;
    @BindView(R.id.et_car_dealer_code)
    EditText etCarDealerCode;
    @BindView(R.id.ll_select_province)
    LinearLayout llSelectProvince;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.iv_province_select)
    ImageView ivProvinceSelect;
    @BindView(R.id.ll_city_select)
    LinearLayout llCitySelect;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_city_select)
    ImageView ivCitySelect;
    @BindView(R.id.ll_zone_select)
    LinearLayout llZoneSelect;
    @BindView(R.id.tv_zone_select)
    TextView tvZoneSelect;
    @BindView(R.id.iv_zone_select)
    ImageView ivZoneSelect;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.et_contact_number)
    EditText etContactNumber;
    @BindView(R.id.ll_car_brand_select)
    LinearLayout llCarBrandSelect;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.iv_carbrand_select)
    ImageView ivCarbrandSelect;
    @BindView(R.id.ll_sjxz_select)
    LinearLayout llSjxzSelect;
    @BindView(R.id.tv_sj_xz)
    TextView tvSjXz;
    @BindView(R.id.iv_sjxz_select)
    ImageView ivSjxzSelect;
    @BindView(R.id.cb_yw_mk)
    CheckBox cbYwMk;
    @BindView(R.id.cb_jk_mk)
    CheckBox cbJkMk;
    @BindView(R.id.cb_cs_mk)
    CheckBox cbCsMk;
    @BindView(R.id.cb_fast_evaluate)
    CheckBox cbFastEvaluate;
    @BindView(R.id.et_recommend_code)
    EditText etRecommendCode;
    @BindView(R.id.et_business_license_code)
    EditText etBusinessLicenseCode;
    @BindView(R.id.iv_business_license_photo_select)
    ImageView ivBusinessLicensePhotoSelect;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.btn_require_submit)
    Button btnRequireSubmit;
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    /**
     * Area picks that gate one another: the city picker needs a province and the zone picker needs
     * a city. submitApplication reads all three ids and relies on validateForm having rejected
     * nulls.
     */
    private CarInfo.CarSourceCity selectedProvince;
    private CarInfo.CarSourceCity selectedCity;
    private CarInfo.CarSourceCity selectedZone;
    private CarInfo.CarBrand selectedCarBrand;
    /**
     * Result of the business-type picker. Index 0 with an empty name is the unpicked state, and
     * validateForm tests the name, not the index.
     */
    private int shopPropertyIndex = 0;
    private String shopPropertyName = "";
    /**
     * Local path of the chosen license image until the upload finishes, then the uploaded file
     * name that is sent as licimg.
     */
    private String licensePhotoPath;
    /**
     * Builds the camera intent in openCamera and is asked for the written file path in the camera
     * branch of onActivityResult, so both steps must use this same instance.
     */
    private ImageCaptureManager photoPicker;
    /**
     * Created on first use and reused afterwards; later calls change only its title.
     */
    private RemarkDialog choiceDialog;


    @Override
    protected void initView() {
        // setContentView must come before ButterKnife.bind, because binding looks up the views in
        // the inflated layout.
        setContentView(R.layout.activity_create_new_organize);
        ButterKnife.bind(this);
        photoPicker = new ImageCaptureManager(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        vTopbar.setTitle("创建新组织");
        vTopbar.setLeftBack();
        // Each clickable area reports to this activity's onClick, which dispatches on the view id.
        llSelectProvince.setOnClickListener(this);
        llCitySelect.setOnClickListener(this);
        llZoneSelect.setOnClickListener(this);
        llCarBrandSelect.setOnClickListener(this);
        llSjxzSelect.setOnClickListener(this);
        ivBusinessLicensePhotoSelect.setOnClickListener(this);
        ivGotoTop.setOnClickListener(this);
        btnRequireSubmit.setOnClickListener(this);

        // 自动设置联系人和联系电话
        if (!TextUtils.isEmpty(UserPrefs.getInstance(MyApplication.getInstance()).getRealName()))
            etContacts.setText(UserPrefs.getInstance(MyApplication.getInstance()).getRealName());
        if (!TextUtils.isEmpty(UserPrefs.getInstance(MyApplication.getInstance()).getPhone()))
            etContactNumber.setText(UserPrefs.getInstance(MyApplication.getInstance()).getPhone());
    }

    /**
     * 进入相册*
     */
    private void openAlbum() {
        // Limits the picker to one photo, which is why the gallery branch of onActivityResult
        // reads only the first entry.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .start(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here and leaves the earlier selections and labels
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1://拍照
                if (resultCode == RESULT_OK) {
                    // 设置文件
                    photoPicker.galleryAddPic();
                    // Reads the path from the same ImageCaptureManager that created the camera
                    // intent in openCamera.
                    licensePhotoPath = photoPicker.getCurrentPhotoPath();
                    ImageLoader.loadImage(this, licensePhotoPath, ivBusinessLicense);
                }
                break;
            case REQUEST_PROVINCE://选取省份
                // Each area picker returns its choice as a Serializable extra under "data". If the
                // extra is missing, the field becomes null while the label keeps its old text, so
                // validateForm will ask for that level again.
                selectedProvince = (CarInfo.CarSourceCity) data.getSerializableExtra("data");
                if (selectedProvince != null) {
                    tvProvince.setText(selectedProvince.getName());
                }
                break;
            case REQUEST_CITY://选取城市
                selectedCity = (CarInfo.CarSourceCity) data.getSerializableExtra("data");
                if (selectedCity != null) {
                    tvCity.setText(selectedCity.getName());
                }
                break;
            case REQUEST_ZONE://选取区
                selectedZone = (CarInfo.CarSourceCity) data.getSerializableExtra("data");
                if (selectedZone != null) {
                    tvZoneSelect.setText(selectedZone.getName());
                }
                break;
            case REQUEST_CAR_BRAND://选则汽车品牌
                selectedCarBrand = (CarInfo.CarBrand) data.getSerializableExtra("data");
                if (selectedCarBrand != null) {
                    tvCarBrand.setText(selectedCarBrand.getTitle());
                }
                break;
            case REQUEST_PROPERTY://选择商家性质
                // This picker returns a Bundle rather than a Serializable. The keys must match the
                // picker's exactly; a missing key falls back to an empty name and index 0.
                Bundle bundle = data.getBundleExtra("data");
                shopPropertyName = bundle.getString("shope_property_name", "");
                shopPropertyIndex = bundle.getInt("shop_property_index", 0);
                tvSjXz.setText(shopPropertyName);
                break;
            case 233:
                // 从相册选择
                if (data != null) {
                    // Takes the first returned path, matching the single-photo limit set in
                    // openAlbum.
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    licensePhotoPath = photos.get(0);
                    // 显示图片
                    ImageLoader.loadImage(this, licensePhotoPath, ivBusinessLicense);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_select_province://选择省份
                // The province picker starts without PARENT_LEVEL_INFO, while the city and zone
                // pickers below pass the parent level, so the same activity serves all three
                // levels.
                startActivityForResult(new Intent(this, AreaSelectActivity.class), REQUEST_PROVINCE);
                break;
            case R.id.ll_city_select://选则城市
                // Enforces province before city. For example, tapping city first only shows a
                // toast and starts nothing.
                if (selectedProvince == null) {
                    CustomToast.showShort("请选择省份");
                    return;
                }
                Intent intent = new Intent(this, AreaSelectActivity.class);
                intent.putExtra("PARENT_LEVEL_INFO", selectedProvince);
                startActivityForResult(intent, REQUEST_CITY);
                break;
            case R.id.ll_zone_select://选则区
                if (selectedCity == null) {
                    CustomToast.showShort("请选择城市");
                    return;
                }
                Intent intent2 = new Intent(this, AreaSelectActivity.class);
                intent2.putExtra("PARENT_LEVEL_INFO", selectedCity);
                startActivityForResult(intent2, REQUEST_ZONE);
                break;
            case R.id.ll_car_brand_select://选择汽车品牌
                Intent carBrandIntent = new Intent(this, SelectCarBrandActivity.class);
                // LIST_TYPE 0 opens the brand list and 1 below opens the business-type list in the
                // same activity. Their results arrive in different shapes: a CarBrand for 0 and a
                // Bundle for 1.
                carBrandIntent.putExtra("LIST_TYPE", 0);
                startActivityForResult(carBrandIntent, REQUEST_CAR_BRAND);
                break;
            case R.id.ll_sjxz_select://选则商家性质
                Intent sjxzIntent = new Intent(this, SelectCarBrandActivity.class);
                sjxzIntent.putExtra("LIST_TYPE", 1);
                startActivityForResult(sjxzIntent, REQUEST_PROPERTY);
                break;
            case R.id.iv_business_license_photo_select: // 底部弹窗  打开相机/调用图库
                // 检查是否已获得权限
                takeLicensePhoto();


                break;
            case R.id.iv_goto_top://回到顶部
                svContent.smoothScrollTo(0, 0);
                break;
            case R.id.btn_require_submit://提交申请
                // The upload starts only after every validation passes. The application itself is
                // sent later from onUploaded, not here.
                if (validateForm())
                    uploadLicenseImage(licensePhotoPath);
                break;
            default:
                break;
        }
    }

    /**
     * 上传营业执照图片
     *
     * @param licensePhotoPath 营业执照路径
     */
    private void uploadLicenseImage(String licensePhotoPath) {
        // Runs only for a non-empty path that does not start with "http". For any other path no
        // dialog is shown, no request is made and submitApplication is not reached.
        if (!TextUtils.isEmpty(licensePhotoPath) && !licensePhotoPath.startsWith("http")) {
            showLoadingDialog();
            OssImageClient client = MyApplication.getOssClient(this);
            // The client is obtained with this activity, which implements UploadCallback, and null
            // is passed as the extra callback argument.
            client.uploadImageAsync(OssImageClient.generateObjectKey(false), licensePhotoPath, null);

        }
    }

    /**
     * 验证表单的正确性
     *
     * @return 验证通过/不通过
     */
    private boolean validateForm() {
        // Checks run in form order and stop at the first failure, so the user sees one toast
        // naming the topmost missing or wrong field.
        if (TextUtils.isEmpty(etCompanyFullName.getText().toString())) {
            CustomToast.showShort("请输入公司全称");
            return false;
        }
        if (TextUtils.isEmpty(etCompanyShortName.getText().toString())) {
            CustomToast.showShort("请输入公司简称");
            return false;
        }

        if (selectedProvince == null) {
            CustomToast.showShort("请选择省份");
            return false;
        }
        if (selectedCity == null) {
            CustomToast.showShort("请选择城市");
            return false;
        }
        if (selectedZone == null) {
            CustomToast.showShort("请选择区域");
            return false;
        }
        if (TextUtils.isEmpty(etContacts.getText().toString())) {
            CustomToast.showShort("请输入联系人");
            return false;
        }
        if (TextUtils.isEmpty(etContactNumber.getText().toString())) {
            CustomToast.showShort("请输入联系电话");
            return false;
        }

        // A number must be non-empty and must also pass PhoneUtils.isValidPhoneNumber.
        if (!PhoneUtils.isValidPhoneNumber(etContactNumber.getText().toString())) {
            CustomToast.showShort("联系电话格式有误");
            return false;
        }
        // Business type is tested by its name, so an index alone never passes.
        if (TextUtils.isEmpty(shopPropertyName)) {
            CustomToast.showShort("请选择商家性质");
            return false;
        }
        // At least one of the four module checkboxes must be ticked, which ensures
        // getSelectedModules returns a non-empty string.
        if (!cbYwMk.isChecked() && !cbJkMk.isChecked() &&
                !cbCsMk.isChecked() && !cbFastEvaluate.isChecked()) {
            CustomToast.showShort("请选择模块");
            return false;
        }

        if (TextUtils.isEmpty(etBusinessLicenseCode.getText().toString())) {
            CustomToast.showShort("请输入营业执照号码");
            return false;
        }
        // Only the presence of a path is checked here; uploadLicenseImage decides whether an
        // upload actually starts.
        if (TextUtils.isEmpty(licensePhotoPath)) {
            CustomToast.showShort("请上传营业执照照片");
            return false;
        }

        return true;
    }

    /**
     * 上传完毕
     *
     * @param fileName 上传完毕后的文件名
     * @param callBack 回调
     */
    @Override
    public void onUploaded(String fileName, Object callBack) {
        // Closes the dialog opened in uploadLicenseImage and replaces the local path, so licimg
        // carries the uploaded name. The callBack argument is not used.
        dismissLoadingDialog();
        licensePhotoPath = fileName;
        submitApplication();
    }


    /**
     * 提交申请
     */
    private void submitApplication() {
        // Optional fields (cnkey, address, brand, Salekey) are added only when filled, so they are
        // left out rather than sent empty. Required fields are always added because validateForm
        // has already passed.
        Map<String, String> params = new HashMap<>();
        params.put("authkey", UserPrefs.getInstance(MyApplication.getInstance()).getAuthKey());
        params.put("title", etCompanyFullName.getText().toString());
        params.put("abname", etCompanyShortName.getText().toString());
        if (!TextUtils.isEmpty(etCarDealerCode.getText().toString())) {
            params.put("cnkey", etCarDealerCode.getText().toString());
        }
        // These ids are non-null here only because this method is called solely from onUploaded,
        // and that upload starts only after validateForm succeeds.
        params.put("province", selectedProvince.getId());
        params.put("city", selectedCity.getId());
        params.put("county", selectedZone.getId());
        if (!TextUtils.isEmpty(etAddress.getText().toString())) {
            params.put("address", etAddress.getText().toString());
        }
        params.put("realname", etContacts.getText().toString());
        params.put("mobile", etContactNumber.getText().toString());
        if (selectedCarBrand != null)
            params.put("brand", selectedCarBrand.getId());
        // ctype carries the picker's index, not the displayed name.
        params.put("ctype", String.valueOf(shopPropertyIndex));
        params.put("Module", getSelectedModules());
        if (!TextUtils.isEmpty(etRecommendCode.getText().toString()))
            params.put("Salekey", etRecommendCode.getText().toString());
        params.put("licid", etBusinessLicenseCode.getText().toString());
        params.put("licimg", licensePhotoPath);


        // Logs each parameter but hides one value. For example, a map with authkey and title logs
        // "***" for the first and the typed company name for the second.
        for (String key : params.keySet()) {
            // 不在日志中输出授权凭证
            String value = "authkey".equals(key) ? "***" : params.get(key);
            Log.e(TAG, "applyForChannel:  Key : " + key + " \t Value : " + value);
        }

        HttpHelper.getAsync("https://e.example/p/CsChannel/addchannel", params,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Only host-lookup and socket failures show the network tip. Any other
                        // error, such as a timeout, is silent and the form stays as filled.
                        if (e instanceof UnknownHostException || e instanceof SocketException) {
                            CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                        }
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e(TAG, "onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Success is the string "1" under code. A missing code defaults to "0"
                            // and takes the msg branch; for example, {"code":"0","msg":"x"} shows
                            // x.
                            if (TextUtils.equals(jsonObject.optString("code", "0"), "1")) {
                                CustomToast.showShort("申请成功");
                                // The activity is handed to MyApplication.removeActivity one
                                // second later, leaving the success toast visible first.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        MyApplication.getInstance().removeActivity(CreateNewOrganizeActivity.this);
                                    }
                                }, 1000);
                            } else {
                                CustomToast.showShort(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            // An unparseable response is only printed, and the user gets no
                            // message.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取被选择使用的业务模块
     *
     * @return 被选择的模块, 使用,分割
     */
    private String getSelectedModules() {
        // Builds comma-separated module ids in the fixed order 1 to 4, whatever order the boxes
        // were ticked in. For example, ticking the third and then the first box gives "1,3"; a
        // comma is added only when something precedes it.
        StringBuilder sb = new StringBuilder();
        if (cbYwMk.isChecked()) {
            sb.append("1");
        }
        if (cbJkMk.isChecked()) {
            if (sb.length() != 0)
                sb.append(",");
            sb.append("2");
        }
        if (cbCsMk.isChecked()) {
            if (sb.length() != 0)
                sb.append(",");
            sb.append("3");
        }
        if (cbFastEvaluate.isChecked()) {
            if (sb.length() != 0)
                sb.append(",");
            sb.append("4");
        }
        return sb.toString();
    }

    @AfterPermissionGranted(PERMISSION_REQUEST_CODE)
    public void takeLicensePhoto() {
        // 申请相关权限

        String[] perms = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // If any permission is missing, EasyPermissions asks for it, and the annotated retry
        // reaches the dialog on the second pass.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            showChoiceDialog("营业执照");
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请授予必要权限！",
                    PERMISSION_REQUEST_CODE, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results must be forwarded so that the annotated retry and the granted/denied callbacks
        // fire.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onUploadFailed() {
        // Closes the dialog and leaves licensePhotoPath as the local path, so a later submit
        // attempts the upload again.
        dismissLoadingDialog();
        CustomToast.showShort("图片上传失败");
    }

    public void showChoiceDialog (String title) {
        // Reuses one dialog across calls, so the listener wiring from the first construction is
        // kept.
        if (choiceDialog == null)
            choiceDialog = new RemarkDialog(this, this, title);
        else
            choiceDialog.updateTitle(title);
        choiceDialog.show();
    }

    @Override
    public void onCameraClick() {
        openCamera();
    }

    /**
     * 打开相机*
     */
    private void openCamera() {
        try {
            Intent intent = photoPicker.dispatchTakePictureIntent();
            // Request code 1 matches the camera branch in onActivityResult. If creating the intent
            // throws IOException, the error is only printed and no camera opens.
            startActivityForResult(intent, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGalleryClick() {
        openAlbum();
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs; the dialog is opened by the annotated retry of takeLicensePhoto, not here.
        Log.e(TAG, "requestCameraAndAccessFiles: onPermissionsGranted =================  ");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // After a "don't ask again" denial a new request would not prompt the user, so the
        // settings dialog leads to the app settings instead. An ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
