/*
 * Shows and edits a car dealer's profile. It loads the dealer's details from the server into
 * dealerInfo and the text views, and lets the user edit each field in an editor screen opened for
 * a result. The user can pick a province and city and either take or pick a licence photo. On
 * submit it checks that every field is filled in, and uploads a local licence image to OSS before
 * the save request goes out. dealerInfo is the shared state that the result handlers update and
 * that saveCustomerDetails sends, so each edit has to reach both the view and dealerInfo.
 */
package com.fentanex.er.activity.auction;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.CarSourceCitySelectActivity;
import com.fentanex.er.activity.evaluate.EditRemarksActivity;
import com.fentanex.er.activity.evaluate.PhotoPreViewActivity;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.auction.CarDealerInfo;
import com.fentanex.er.bean.evaluate.CarInfo;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.service.OssImageClient;
import com.fentanex.er.util.ImageLoader;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.evaluate.RemarkDialog;
import com.fentanex.er.view.evaluate.TakePhotoDisplayView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.utils.ImageCaptureManager;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class EditPersonalInfoActivity extends BaseActivity implements OssImageClient.UploadCallback, TakePhotoDisplayView.PhotoViewListener, RemarkDialog.RemarkDialogListener, EasyPermissions.PermissionCallbacks {
    /**
     * Used when opening the preview of an existing licence image; that screen's result can tell
     * this one to clear the image.
     */
    private static final int REQUEST_PREVIEW_PHOTO = 307;
    /**
     * These codes tell onActivityResult which text field the shared editor screen has returned a
     * value for.
     */
    private static final int REQUEST_EDIT_TITLE = 0x1001;
    private static final int REQUEST_EDIT_CONTACT = 0x1002;
    private static final int REQUEST_EDIT_PHONE = 0x1003;
    private static final int REQUEST_EDIT_INTRO = 0x1004;
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_csmc)
    TextView tvCsmc;
    @BindView(R.id.tv_lxr)
    TextView tvLxr;
    @BindView(R.id.tv_tele_number)
    TextView tvTeleNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_cs_desc)
    TextView tvCsDesc;
    @BindView(R.id.tpdv_license)
    TakePhotoDisplayView tpdvLicense;
    @BindView(R.id.btn_submit_modify)
    Button btnSubmitModify;
    @BindView(R.id.activity_setting)
    LinearLayout activitySetting;

    /**
     * Last province and city returned by the city selector; they persist across returns, and the
     * region is only rebuilt once both are set.
     */
    private CarInfo.CarSourceCity city, province;
    /**
     * Starts non-null so that edits made before the load finishes, or after it fails, still have
     * somewhere to go; a successful load replaces it.
     */
    private CarDealerInfo dealerInfo = new CarDealerInfo();
    private String logTag = EditPersonalInfoActivity.class.getSimpleName();
    /**
     * Created on first use and then reused, with only its title changed.
     */
    private RemarkDialog dialog;
    /**
     * Builds the camera intent and remembers the captured file's path, which the camera result
     * branch reads back.
     */
    private ImageCaptureManager photoHelper;
    private static final int CAMERA_PERMISSION_REQUEST = 0x110;
    /**
     * Both permissions must be granted before the photo picker opens.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void initView() {
        // The layout must be set before binding, because ButterKnife looks the annotated fields up
        // by id within it.
        setContentView(R.layout.activity_edit_personal_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Uses the views bound in initView, so it has to run after it; every click listener set
        // here routes to onClick.
        vTopbar.setTitle("资料编辑");
        vTopbar.setLeftBack();
        tvAddress.setOnClickListener(this);
        tvCsmc.setOnClickListener(this);
        tvLxr.setOnClickListener(this);
        tvTeleNumber.setOnClickListener(this);
        tvCsDesc.setOnClickListener(this);
        tpdvLicense.setListener(this);
        btnSubmitModify.setOnClickListener(this);
        // Account and name come from stored user preferences, not from the dealer details request.
        tvAccount.setText(UserPrefs.getInstance(this).getPhone());
        tvName.setText(UserPrefs.getInstance(this).getRealName());
        photoHelper = new ImageCaptureManager(this);
    }

    @Override
    protected void initListener() {
        // The dealer details load begins here, so the form fills in asynchronously after the
        // screen appears.
        loadCustomerDetails();
    }

    /**
     * When no path is given, as onPhotoClick passes "", the dialog shows an empty title.
     */
    public void showDialog(String path) {
        if (dialog == null) {
            dialog = new RemarkDialog(this, this, path);
        } else {
            dialog.updateTitle(path);
        }
        dialog.show();
    }

    /**
     * 拉取车商基本信息
     */
    private void loadCustomerDetails() {
        // Sends a request with no parameters; onBefore and onAfter show and hide the loading
        // dialog around it.
        HttpHelper.getAsync("http://dealer.example/p/channel/getCustomerdetails", new HashMap<String, String>(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only host-lookup and socket failures show a message; every other error is
                // dropped silently.
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject json = new JSONObject(response);
                    // The code is compared as a string here, while the save compares it with
                    // optInt; both accept a numeric 1 or the string "1".
                    if (json.optString("code").equals("1")) {
                        dealerInfo = new Gson().fromJson(json.optString("data"), CarDealerInfo.class);
                        // If parsing yields null, a fresh object keeps dealerInfo non-null for
                        // later edits and the submit.
                        if (dealerInfo != null) {
                            showDealerInfo(dealerInfo);
                        } else {
                            dealerInfo = new CarDealerInfo();
                        }
                    } else {
                        CustomToast.showShort(json.optString("msg"));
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
     * Only non-empty values overwrite the views, so an empty server field leaves the layout's own
     * text in place.
     */
    private void showDealerInfo(CarDealerInfo carDealerInfo) {
        if (!TextUtils.isEmpty(carDealerInfo.getTitle())){
            tvCsmc.setText(carDealerInfo.getTitle());
        }
        if (!TextUtils.isEmpty(carDealerInfo.getRealname())){
            tvLxr.setText(carDealerInfo.getRealname());
        }
        if (!TextUtils.isEmpty(carDealerInfo.getMobile())){
            tvTeleNumber.setText(carDealerInfo.getMobile());
        }
        if (!TextUtils.isEmpty(carDealerInfo.getIntro())){
            tvCsDesc.setText(carDealerInfo.getIntro());
        }
        // The licence image is only loaded when the value starts with "http"; any other value is
        // neither displayed nor stored in the photo view.
        if (!TextUtils.isEmpty(carDealerInfo.getLicimg())&&carDealerInfo.getLicimg().startsWith("http")){
            ImageLoader.loadImage(this,carDealerInfo.getLicimg(),tpdvLicense.getImageView());
            tpdvLicense.setPhotoBtnState(true);
            tpdvLicense.setImgPath(carDealerInfo.getLicimg());
        }
        if (!TextUtils.isEmpty(carDealerInfo.getRegion())){
            // Region is stored as "province,city", so "A,B" shows as "AB", and a value with no
            // comma is shown as it is.
            String[]  strings = carDealerInfo.getRegion().split(",");
            if (strings!= null &&strings.length!=0){
                tvAddress.setText(strings.length > 1 ? strings[0]+strings[1] : strings[0]);
            }
        }
    }

    private void openPhotoPicker(){
        // The picker is limited to one photo, which is why the result branch reads only the first
        // entry.
        PhotoPicker.builder().setPhotoCount(1).start(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit_modify:
                if (checkInput()) {
                    submitModify();
                }
                break;
            case R.id.tv_address:
                // Request code 0 marks the city selector's result in onActivityResult.
                startActivityForResult(new Intent(this, CarSourceCitySelectActivity.class), 0);
                break;
            case R.id.tv_cs_desc:
                // The current text goes along as editing_content only when it is non-empty, and a
                // label goes under a fixed key; only the intro editor is allowed multiple lines.
                Intent intent = new Intent(this, EditRemarksActivity.class);
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(tvCsDesc.getText().toString())) {
                    bundle.putString("editing_content", tvCsDesc.getText().toString());
                }
                bundle.putString("编辑备注", "车商简介");
                bundle.putBoolean(EditRemarksActivity.multipleEditLinesKey, true);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_EDIT_INTRO);
                break;
            case R.id.tv_csmc:
                intent = new Intent(this, EditRemarksActivity.class);
                bundle = new Bundle();
                if (!TextUtils.isEmpty(tvCsmc.getText().toString())) {
                    bundle.putString("editing_content", tvCsmc.getText().toString());
                }
                bundle.putString("编辑备注", "车商名称");
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_EDIT_TITLE);
                break;
            case R.id.tv_lxr:
                intent = new Intent(this, EditRemarksActivity.class);
                bundle = new Bundle();
                if (!TextUtils.isEmpty(tvLxr.getText().toString())) {
                    bundle.putString("editing_content", tvLxr.getText().toString());
                }
                bundle.putString("编辑备注", "联系人");
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_EDIT_CONTACT);
                break;
            case R.id.tv_tele_number:
                intent = new Intent(this, EditRemarksActivity.class);
                bundle = new Bundle();
                if (!TextUtils.isEmpty(tvTeleNumber.getText().toString())) {
                    bundle.putString("editing_content", tvTeleNumber.getText().toString());
                }
                bundle.putString("编辑备注", "联系电话");
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_EDIT_PHONE);
                break;
        }
    }

    /**
     * Checks the views, not dealerInfo, in a fixed order, and stops at the first empty field with
     * that field's message; the licence is checked through the photo view's stored path.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(tvCsmc.getText().toString())) {
            CustomToast.showShort("车商名称不能为空");
            return false;
        } else if (TextUtils.isEmpty(tvLxr.getText().toString())) {
            CustomToast.showShort("联系人不能为空");
            return false;
        } else if (TextUtils.isEmpty(tvTeleNumber.getText().toString())) {
            CustomToast.showShort("联系电话不能为空");
            return false;
        } else if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            CustomToast.showShort("省份城市不能为空");
            return false;
        } else if (TextUtils.isEmpty(tvCsDesc.getText().toString())) {
            CustomToast.showShort("车商简介不能为空");
            return false;
        } else if (TextUtils.isEmpty(tpdvLicense.getImagePath())) {
            CustomToast.showShort("营业执照不能为空");
            return false;
        }
        return true;
    }

    private void submitModify() {
        Log.e(logTag, "submitModify: License Img Path : " + dealerInfo.getLicimg());
        // A non-empty path without "http" is a local photo that has not been uploaded yet. The
        // save then continues from onUploaded once the upload returns an object name; a remote URL
        // or empty value saves at once.
        if (!TextUtils.isEmpty(dealerInfo.getLicimg()) && !dealerInfo.getLicimg().startsWith("http")) {
            String objectName = OssImageClient.generateObjectKey(true);
            // This activity is passed as the upload callback, so onUploaded or onUploadFailed is
            // called when the upload ends.
            MyApplication.getOssClient((OssImageClient.UploadCallback) this).uploadImageAsync(objectName, dealerInfo.getLicimg(), "");
            showLoadingDialog();//上传图片开启对话框
        } else {
            saveCustomerDetails();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                if (data != null && data.getSerializableExtra("SOURCE_CITY") != null) {
                    city = (CarInfo.CarSourceCity) data.getSerializableExtra("SOURCE_CITY");
                    dealerInfo.setCity(city.getId());
                }
                if (data != null && data.getSerializableExtra("SOURCE_PROVINCE") != null) {
                    province = (CarInfo.CarSourceCity) data.getSerializableExtra("SOURCE_PROVINCE");
                    dealerInfo.setProvince(province.getId());
                }
                // Both the display text and the stored region need a province and a city. Display
                // joins the names directly, while region stores them comma-separated, the format
                // showDealerInfo splits.
                if (data != null && province != null && city != null) {
                    tvAddress.setText(province.getName() + city.getName());
                    dealerInfo.setRegion(new StringBuffer(province.getName()).append(",").append(city.getName()).toString());
                }
                break;
            case REQUEST_PREVIEW_PHOTO:
                if (data == null) {
                    return;
                }
                // Deleting clears the photo view's path as well as licimg, so checkInput rejects a
                // submit until a new photo is chosen.
                if (data.getBooleanExtra("DELETE_IMG", false)) {
                    if (dealerInfo != null) {
                        tpdvLicense.setImgPath("");
                        tpdvLicense.setPhotoBtnState(false);
                        tpdvLicense.getImageView().setImageDrawable(null);
                        dealerInfo.setLicimg("");
                    }
                }
                break;
            case REQUEST_EDIT_TITLE:
                // The editor result is applied only on RESULT_OK, so a cancelled edit leaves both
                // the view and dealerInfo as they were.
                if (resultCode == RESULT_OK) {
                    tvCsmc.setText(data.getStringExtra("edited_content"));
                    dealerInfo.setTitle(data.getStringExtra(("edited_content")));
                }
                break;
            case REQUEST_EDIT_CONTACT:
                if (resultCode == RESULT_OK) {
                    tvLxr.setText(data.getStringExtra("edited_content"));
                    dealerInfo.setRealname(data.getStringExtra(("edited_content")));
                }
                break;
            case REQUEST_EDIT_PHONE:
                if (resultCode == RESULT_OK) {
                    tvTeleNumber.setText(data.getStringExtra("edited_content"));
                    dealerInfo.setMobile(data.getStringExtra(("edited_content")));
                }
                break;
            case REQUEST_EDIT_INTRO:
                if (resultCode == RESULT_OK) {
                    tvCsDesc.setText(data.getStringExtra("edited_content"));
                    dealerInfo.setIntro(data.getStringExtra(("edited_content")));
                }
                break;
            // Request code 1 matches the one openCamera uses; the captured file's path is stored
            // as a local path, so submitModify will upload it.
            case 1://拍照返回
                if (resultCode == RESULT_OK) {
                    photoHelper.galleryAddPic();
                    String path = photoHelper.getCurrentPhotoPath();
                    ImageLoader.loadImage(this, path, tpdvLicense.getImageView());
                    tpdvLicense.setImgPath(path);
                    tpdvLicense.setPhotoBtnState(true);
                    dealerInfo.setLicimg(path);
                }
                break;
            case 233:
                if (data!= null){
                    // Only the first selected path is used; an empty path leaves the current
                    // licence untouched.
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    String path = photos.get(0);
                    if (!TextUtils.isEmpty(path)){
                        ImageLoader.loadImage(this, path, tpdvLicense.getImageView());
                        tpdvLicense.setImgPath(path);
                        tpdvLicense.setPhotoBtnState(true);
                        dealerInfo.setLicimg(path);
                    }
                }
                break;

        }
    }

    /**
     * OSS 图片上传回调
     */
    @Override
    public void onUploaded(String objectName, Object extra) {
        // The returned object name replaces the local path in dealerInfo and in the view before
        // saving. An empty name triggers no save, so the local path stays and the next submit
        // uploads again.
        if (!TextUtils.isEmpty(objectName)) {
            dealerInfo.setLicimg(objectName);
            tpdvLicense.setImgPath(objectName);
            saveCustomerDetails();
        }
    }

    /**
     * 提交车商信息
     */
    private void saveCustomerDetails() {
        // Every value is read from dealerInfo, not from the views, so a field counts only if it
        // was loaded or returned through onActivityResult.
        HashMap<String, String> map = new HashMap<>();
        map.put("title", dealerInfo.getTitle());
        map.put("realname", dealerInfo.getRealname());
        map.put("mobile", dealerInfo.getMobile());
        map.put("province", String.valueOf(dealerInfo.getProvince()));
        map.put("city", String.valueOf(dealerInfo.getCity()));
        map.put("licimg", dealerInfo.getLicimg());
        map.put("intro", dealerInfo.getIntro());
        map.put("region", dealerInfo.getRegion());
        // The fields go out as parameters of the same kind of asynchronous request the load uses,
        // with the same loading dialog and network-error handling.
        HttpHelper.getAsync("http://dealer.example/p/channel/getCustomerdetailssave", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("code", 0) == 1) {
                        CustomToast.showShort("车商信息修改成功！");
                        // Only when the screen was opened with IS_FROM_BINDER set to true does a
                        // successful save remove it from the application's activity list.
                        if (getIntent().getBooleanExtra("IS_FROM_BINDER", false)) {
                            MyApplication.getInstance().removeActivity(EditPersonalInfoActivity.this);
                        }
                    } else {
                        CustomToast.showShort(json.optString("msg"));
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
    public void onPhotoClick(int imageType) {
        // An existing licence opens the preview, which may delete it; without one, the dialog
        // offers camera or gallery.
        if (dealerInfo!=null&&!TextUtils.isEmpty(dealerInfo.getLicimg())){
            Intent intent = new Intent(this, PhotoPreViewActivity.class);
            intent.putExtra("IMG_PATH", dealerInfo.getLicimg());
            startActivityForResult(intent, REQUEST_PREVIEW_PHOTO);
        }else {
            showDialog("");
        }


    }

    @Override
    public void onUploadFailed() {
        // A failed upload is only logged; no save request is sent.
        Log.e(logTag, "onUploadFailed: OSS 图片上传失败");
    }

    /**
     * Creating the capture file can throw IOException, in which case no camera is started.
     */
    private void openCamera() {
        try {
            //创建Intent，用于启动手机的照相机拍照
            Intent intent = photoHelper.dispatchTakePictureIntent();
            // 调用startActivityForResult()触发Activity调用已有的照相机
            startActivityForResult(intent, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraClick() {
        openCamera();
    }

    @Override
    public void onGalleryClick() {
        // 动态请求权限
        requestCameraPermission();
    }

    /**
     * 动态请求权限
     */
    @AfterPermissionGranted(CAMERA_PERMISSION_REQUEST)
    private void requestCameraPermission() {
        if (EasyPermissions.hasPermissions((Context) this, permissions)) {
            openPhotoPicker();
        } else {
            // 尚未获得权限，请求权限
            EasyPermissions.requestPermissions(this, "需要获取拍照，存储权限",
                    CAMERA_PERMISSION_REQUEST, permissions);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results to EasyPermissions is what triggers the granted and denied
        // callbacks and the annotated method above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // When a permission was denied with "don't ask again", only the system settings screen can
        // grant it, so a dialog leading there is shown.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog
                    .Builder(this)
                    .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置界面以修改应用权限")
                    .setTitle("必需权限")
                    .build()
                    .show();
        } else {
            EasyPermissions.hasPermissions((Context) this, permissions);
        }

    }


}
