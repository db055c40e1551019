/*
 * Collects the first page of a vehicle evaluation: the VIN lookup, owner and contact details, a
 * brand, series and model chain picked in another activity, two option lists shown in a wheel
 * selector, and three photos. Results from the camera, gallery, preview, picker and
 * archive-creation screens come back through onActivityResult, which reads the root layout's tag
 * to learn which photo slot was clicked. Saving goes through post: it stores a pending task,
 * uploads any local photos and counts down their callbacks, then saveData sends the form and runs
 * the task once the save succeeds. Saved data is read back from the application-wide detail result
 * at start-up and whenever a sticky refresh event arrives.
 */
package com.fentanex.er.fragment.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.AddCarArchiveActivity;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.fentanex.er.activity.evaluate.PhotoPreViewActivity;
import com.fentanex.er.activity.evaluate.SelectCarInfoActivity;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.evaluate.CarInfo;
import com.fentanex.er.bean.evaluate.CarTempAttrList;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.bean.evaluate.VehicleInfoBean;
import com.fentanex.er.bean.event.RefreshUIEvent;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.service.OssImageClient;
import com.fentanex.er.util.AsciiInputFilter;
import com.fentanex.er.util.ImageLoader;
import com.fentanex.er.util.KeyboardUtil;
import com.fentanex.er.util.PasswordTransformUtil;
import com.fentanex.er.util.PrefsCache;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.MessageDialog;
import com.fentanex.er.view.evaluate.TakePhotoDisplayView;
import com.fentanex.er.view.evaluate.RemarkDialog;
import com.fentanex.er.view.evaluate.wheel_selector.WheelSelectListener;
import com.fentanex.er.view.evaluate.wheel_selector.WheelSelector;
import com.fentanex.er.view.evaluate.wheel_selector.WheelItem;
import com.fentanex.er.view.evaluate.wheel_selector.WheelOption;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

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
 * The fragment is its own listener for the workflow runner, image uploads, the no-result dialog,
 * photo slots, the tip dialog and the wheel selector, so every callback below works on the same
 * instance fields.
 */
public class EvaluateBaseInfoFragment extends BaseFragment implements EvaluateWorkflowActivity.PendingRunner, OssImageClient.UploadCallback, MessageDialog.OnButtonClickListener, TakePhotoDisplayView.PhotoViewListener, RemarkDialog.RemarkDialogListener, WheelSelectListener {

    /**
     * Request code for the archive-creation screen; a successful result re-runs the VIN search.
     * Each request code here must differ from the others and from the camera code 1 and picker
     * code 233 handled in onActivityResult.
     */
    public static final int REQUEST_CREATE_ARCHIVE = 291;
    private static final int REQUEST_PREVIEW_IMAGE = 307;
    /**
     * The only message value messageHandler reacts to; it is sent when the VIN query reports no
     * vehicle.
     */
    private static final int MSG_NO_RESULT = -1;
    private static final int REQUEST_BRAND = 292;
    private static final int REQUEST_SERIES = 293;
    private static final int REQUEST_MODEL = 294;
    public static final int RESULT_NONE = 0;
    private static final String TAG = "EvaluateBaseInfoFragment";
    @BindView(R.id.tv_expect_brand)
    TextView tvExpectBrand;
    @BindView(R.id.tv_expect_car_series)
    TextView tvExpectCarSeries;
    @BindView(R.id.tv_expect_car_model)
    TextView tvExpectCarModel;
    @BindView(R.id.tv_vin_code)
    TextView tvVinCode;
    @BindView(R.id.tv_carowner_name_desc)
    TextView tvCarownerNameDesc;
    @BindView(R.id.tv_carowner_telenum_desc)
    TextView tvCarownerTelenumDesc;
    @BindView(R.id.tv_evaluate_code)
    TextView tvEvaluateCode;
    @BindView(R.id.tv_carowner_name)
    TextView tvCarownerName;
    @BindView(R.id.tv_carowner_telenum)
    TextView tvCarownerTelenum;
    @BindView(R.id.et_contacter)
    EditText etContacter;
    @BindView(R.id.et_contact_telenum)
    EditText etContactTelenum;
    @BindView(R.id.et_expect_price)
    EditText etExpectPrice;
    @BindView(R.id.et_vin)
    EditText etVin;
    /**
     * Created in initData. The same instance must dispatch the capture intent and then read the
     * photo path under result code 1, because it keeps the current photo path between those two
     * calls.
     */
    private ImageCaptureManager cameraHelper;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.iv_star1)
    ImageView ivStar1;
    @BindView(R.id.iv_star2)
    ImageView ivStar2;
    @BindView(R.id.tv_query_vin)
    TextView tvQueryVin;
    @BindView(R.id.ll_user_require)
    LinearLayout llUserRequire;
    @BindView(R.id.ll_expect_brand)
    LinearLayout llExpectBrand;
    @BindView(R.id.ll_expect_car_series)
    LinearLayout llExpectCarSeries;
    @BindView(R.id.ll_expect_car_model)
    LinearLayout llExpectCarModel;
    @BindView(R.id.ll_evaluate_method)
    LinearLayout llEvaluateMethod;
    @BindView(R.id.tv_user_require)
    TextView tvUserRequire;
    @BindView(R.id.tv_evaluate_method)
    TextView tvEvaluateMethod;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    /**
     * 圖片
     */
    @BindView(R.id.tpdv_vin)
    TakePhotoDisplayView tpdvVin;
    @BindView(R.id.tpdv_palate)
    TakePhotoDisplayView tpdvPalate;
    @BindView(R.id.tpdv_drive_license)
    TakePhotoDisplayView tpdvDriveLicense;
    @BindView(R.id.ll_root_view)
    RelativeLayout llRootView;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    /**
     * Brand, series and model form a chain: choosing a brand clears series and model, and choosing
     * a series clears the model. Series can only be opened once a brand exists, and model only
     * once a series exists.
     */
    private CarInfo.CarBrand selectedBrand;
    private CarInfo.CarSeries selectedSeries;
    private CarInfo.CarModel selectedModel;
    /**
     * The option lists come from the preferences cache. The server stores khxq and pgfs as
     * positions in these lists, so both saveData and fillFromEvaluateDetail depend on the list
     * order.
     */
    private CarTempAttrList tempAttrs;
    private EvaluateDetailResult2 evaluateDetail;
    /**
     * The request map is kept across saves, so keys set once, such as vid, ownercid or ibrand,
     * stay until they are overwritten. iseries and ispec are blanked to empty strings when a
     * higher level changes.
     */
    HashMap<String, String> uploadParams = new HashMap<>();
    /**
     * Created lazily in saveData and serialized to JSON under the "image" key of uploadParams.
     */
    private HashMap<String, String> imageParams;
    /**
     * Slot order is palate 0, driving licence 1, VIN 2 (set in initListener). Click flags and
     * upload tags index straight into this list, so each view's reported index must equal its
     * position here.
     */
    private ArrayList<TakePhotoDisplayView> photoViews;
    private RemarkDialog tipDialog;
    /**
     * Runs after a successful save and is then cleared. After a failed save it runs only when it
     * is an ExitTask; any other task stays stored until the next post call replaces it.
     */
    public  Runnable pendingTask; //等待执行的任务
    private ArrayList<WheelOption> wheelOptions;
    private WheelSelector wheelSelector;
    /**
     * Shows a dialog offering to create an archive for the unknown VIN. The dialog cannot be
     * dismissed by tapping outside, and this fragment receives its buttons in onButtonClick.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_NO_RESULT) {
                MessageDialog dialog = new MessageDialog(getActivity(),
                        getString(R.string.t_message_title), getString(R.string.query_no_result), R.string.create_archive,
                        R.string.cancel_close, EvaluateBaseInfoFragment.this, true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    };
    // 尚未完成的图片上传任务数
    private int uploadCounter=0;
    // 本批上传中是否有失败，有则计数归零时不保存
    private boolean uploadFailed;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_evaluate_base_info, container, false);
        ButterKnife.bind(this, rootView);
        // EventBus registration lasts only as long as the view (it is undone in onDestroyView).
        // Because the subscriber is sticky, a RefreshUIEvent posted earlier is delivered as soon
        // as registration happens.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initExtras() {
    }

    @Override
    protected void initData() {
        cameraHelper = new ImageCaptureManager(getActivity());
        // tempAttrs must be loaded before fillFromEvaluateDetail, which turns stored indices back
        // into option titles through these lists.
        tempAttrs = PrefsCache.getCarTempAttrList();
        wheelOptions = new ArrayList<>();

        // Keeps a non-null map, because every later step writes into uploadParams without checking
        // it.
        if (uploadParams == null) {
            uploadParams=new HashMap<>();
        }
        // Prefills the form when the application already holds a detail result, for example when
        // an existing evaluation is being edited.
        evaluateDetail = MyApplication.getEvaluateDetailResult();
        if (evaluateDetail != null) {
            fillFromEvaluateDetail();
        }
    }

    @Override
    protected void initListener() {
        // Insertion order fixes each slot's index; see photoViews.
        photoViews = new ArrayList<>(3);
        photoViews.add(tpdvPalate);
        photoViews.add(tpdvDriveLicense);
        photoViews.add(tpdvVin);

        tvQueryVin.setOnClickListener(this);
        llUserRequire.setOnClickListener(this);
        llExpectBrand.setOnClickListener(this);
        llExpectCarSeries.setOnClickListener(this);
        llExpectCarModel.setOnClickListener(this);
        llEvaluateMethod.setOnClickListener(this);
        tpdvDriveLicense.setListener(this);
        tpdvPalate.setListener(this);
        tpdvVin.setListener(this);
        tvNextStep.setOnClickListener(this);
        ivGotoTop.setOnClickListener(this);

        // VIN input is capped at 17 characters and runs through the ASCII filter; the query step
        // also requires exactly 17 characters.
        etVin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17), new AsciiInputFilter()});
        etVin.setTransformationMethod(PasswordTransformUtil.getTransformationMethod());
        // One selector serves both option lists. onItemPicked tells them apart by the layout-id
        // string passed to setItems.
        wheelSelector = new WheelSelector(getActivity(), this, llRootView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_query_vin:
                // Checks for an empty VIN first and then for the wrong length, so each case shows
                // its own toast. A valid VIN is uppercased before querying, so input typed in
                // lowercase is sent in capitals.
                if (TextUtils.isEmpty(etVin.getText().toString())) {
                    CustomToast.showShort("请输入VIN");
                    return;
                }
                if (etVin.getText().toString().length() != 17) {
                    CustomToast.showShort("请输入正确的VIN");
                    return;
                }
                searchByVin(etVin.getText().toString().toUpperCase());
                break;
            case R.id.ll_user_require:

                // wheelOptions is shared between both lists, so it is cleared before each fill.
                // Each item's id is its index as a string, so the third option gets "2".
                wheelOptions.clear();
                for (int i = 0; i < tempAttrs.getAr_khxq().size(); i++) {
                    wheelOptions.add(new WheelItem(i + "", tempAttrs.getAr_khxq().get(i)));
                }
                wheelSelector.setItems(llUserRequire.getId() + "", wheelOptions);
                KeyboardUtil.hideKeyboard(getActivity());
                wheelSelector.show();

                break;
            case R.id.ll_expect_brand:
                // Level 1 asks for brands with no parent. Series (level 2) and model (level 3)
                // pass the parent's id as pid.
                Intent intent = new Intent(getActivity(), SelectCarInfoActivity.class);
                intent.putExtra("level_brand", 1);
                startActivityForResult(intent, REQUEST_BRAND);
                break;
            case R.id.ll_expect_car_series:
                if (selectedBrand == null) {
                    CustomToast.showTextWithGravity("请选择车辆品牌", Gravity.CENTER);
                    return;
                }
                intent = new Intent(getActivity(), SelectCarInfoActivity.class);
                intent.putExtra("level_brand", 2);
                intent.putExtra("pid",selectedBrand.getId());
                startActivityForResult(intent, REQUEST_SERIES);
                break;
            case R.id.ll_expect_car_model:
                if (selectedSeries == null) {
                    CustomToast.showTextWithGravity("请选择车系",Gravity.CENTER);
                    return;
                }
                intent = new Intent(getActivity(), SelectCarInfoActivity.class);
                intent.putExtra("level_brand", 3);
                intent.putExtra("pid",selectedSeries.getId());
                startActivityForResult(intent, REQUEST_MODEL);
                break;
            case R.id.ll_evaluate_method:

                wheelOptions.clear();
                for (int i = 0; i < tempAttrs.getAr_pgfs().size(); i++) {
                    wheelOptions.add(new WheelItem(i + "", tempAttrs.getAr_pgfs().get(i)));
                }
                wheelSelector.setItems(llEvaluateMethod.getId() + "", wheelOptions);
                KeyboardUtil.hideKeyboard(getActivity());
                wheelSelector.show();

                break;
            case R.id.tv_next_step:
                // Next step goes through post, so the page is saved (photos uploaded first) before
                // the page switch. goToNextStep runs only from a successful save, or not at all.
                post(new Runnable() {
                    @Override
                    public void run() {
                        goToNextStep();
                    }
                });
                break;
            case R.id.iv_goto_top:
                svContent.smoothScrollTo(0, 0);
                break;
        }
    }

    /**
     * Posts the VIN and shows a loading dialog around the request. On success, a non-null result
     * fills the owner fields. The token-invalid callback (logged as code -1) is treated as "no
     * vehicle found" and raises the create-archive dialog through messageHandler.
     */
    private void searchByVin(final String vin) {
        HashMap<String, String> params = new HashMap<>();
        params.put("vin", vin);
        Log.e(TAG, "searchByVin:  vin ==================== "+vin);
        HttpHelper.postAsync("http://api.example/inface/getVehicleInfo", params, new JsonResponseCallback<VehicleInfoBean>() {
            @Override
            protected void onFailure(String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            protected void onSuccess(VehicleInfoBean result) {
                if (result != null) {
                    fillVehicleInfo(result);
                }
            }

            @Override
            protected void onTokenInvalid() {
                Log.e(TAG, "onCodeNegative_1: code is -1 ");
                messageHandler.sendEmptyMessage(MSG_NO_RESULT);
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
     * Only non-empty owner fields overwrite the views, so empty values in the response keep what
     * is already shown. vid and ownercid go into uploadParams so the next save carries them, and
     * the whole result is broadcast on EventBus to other subscribers.
     */
    private void fillVehicleInfo(VehicleInfoBean result) {
        if (result.getCustomer() != null) {
            if (!TextUtils.isEmpty(result.getCustomer().getRealname())) {
                tvCarownerName.setText(result.getCustomer().getRealname());
            }
            if (!TextUtils.isEmpty(result.getCustomer().getPhone())) {
                tvCarownerTelenum.setText(result.getCustomer().getPhone());
            }
            if (!TextUtils.isEmpty(result.getCustomer().getAddress())) {
                tvUserAddress.setText(result.getCustomer().getAddress());
            }
        }
        uploadParams.put("vid", result.getVid());
        uploadParams.put("ownercid", result.getOwnercid());
        EventBus.getDefault().post(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Camera result: the shot is added to the gallery and shown in the slot whose index
            // onPhotoClick stored in llRootView's tag. Cancelled captures change nothing.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    cameraHelper.galleryAddPic();
                    String filePath = cameraHelper.getCurrentPhotoPath();
                    photoViews.get((Integer) llRootView.getTag()).setImgPath(filePath);
                    photoViews.get((Integer) llRootView.getTag()).setPhotoBtnState(true);
                    ImageLoader.loadImage(this, filePath,photoViews.get(((Integer) llRootView.getTag())).getImageView());
                }
                break;
            // Picker result: the picker is limited to one photo, so only the first path of
            // SELECTED_PHOTOS is used, again placed in the tagged slot.
            case 233:
                if (data != null) {
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    String filePath = photos.get(0);
                    if (!TextUtils.isEmpty(filePath)) {
                        photoViews.get((Integer) llRootView.getTag()).setImgPath(filePath);
                        photoViews.get((Integer) llRootView.getTag()).setPhotoBtnState(true);
                        ImageLoader.loadImage(this, filePath,photoViews.get(((Integer) llRootView.getTag())).getImageView());
                    }
                }

                break;
            // A new brand invalidates the lower levels. Their objects and labels are cleared, and
            // iseries and ispec are blanked in uploadParams so stale ids are not sent, because
            // saveData only writes ids for levels that are still selected.
            case REQUEST_BRAND:
                if (data !=null && data.getSerializableExtra("CAR_BRAND")!=null){
                    selectedBrand = (CarInfo.CarBrand) data.getSerializableExtra("CAR_BRAND");
                    selectedSeries = null;
                    selectedModel = null;
                    uploadParams.put("iseries", "");
                    uploadParams.put("ispec", "");
                    tvExpectBrand.setText(selectedBrand.getTitle());
                    tvExpectCarSeries.setText("");
                    tvExpectCarModel.setText("");
                }
                break;
            // A new series clears only the model level, in the same way.
            case REQUEST_SERIES:
                if (data !=null && data.getSerializableExtra("CAR_SERIES")!=null){
                    selectedSeries = (CarInfo.CarSeries) data.getSerializableExtra("CAR_SERIES");
                    selectedModel = null;
                    uploadParams.put("ispec", "");
                    tvExpectCarSeries.setText(selectedSeries.getTitle());
                    tvExpectCarModel.setText("");
                }
                break;
            case REQUEST_MODEL:
                if (data !=null && data.getSerializableExtra("CAR_MODEL")!=null){
                    selectedModel = (CarInfo.CarModel) data.getSerializableExtra("CAR_MODEL");
                    tvExpectCarModel.setText(selectedModel.getTitle());
                }
                break;
            // The preview returns DELETE_IMG true when the photo should be removed. The tagged
            // slot then loses its path, button state and image; otherwise it is left as it was.
            case REQUEST_PREVIEW_IMAGE:
                if (data == null) {
                    return;
                }
                boolean needDelete = data.getBooleanExtra("DELETE_IMG", false);
                Log.e(TAG,"onActivityResult: "+needDelete);
                if (needDelete) {
                    photoViews.get((Integer) llRootView.getTag()).setImgPath("");
                    photoViews.get((Integer) llRootView.getTag()).setPhotoBtnState(false);
                    photoViews.get((Integer) llRootView.getTag()).getImageView().setImageDrawable(null);
                }
                break;
            // After an archive is created, the same VIN is queried again so vid and owner data
            // fill in.
            case REQUEST_CREATE_ARCHIVE:
                if (data != null && data.getBooleanExtra("CREATE_ARCHIVE_OK", false)) {
                    searchByVin(etVin.getText().toString().toUpperCase());  //创建成功后重新获取
                }
                break;

            default:
                break;
        }
    }

    /**
     * A single photo is picked and started from this fragment, so the result arrives here and is
     * handled under request code 233.
     */
    private void pickPhotos() {
        PhotoPicker.builder()
                .setPhotoCount(1)
                .start(getActivity(), this);
    }

    @Override
    public void onItemPicked(String id, WheelOption item) {
        if (String.valueOf(R.id.ll_user_require).equals(id)) { //客户需求
            tvUserRequire.setText(item.getTitle());
        } else if (String.valueOf(R.id.ll_evaluate_method).equals(id)) { //评估方式
            tvEvaluateMethod.setText(item.getTitle());
        }
    }

    /**
     * -1 means "leave this parameter out"; for example, level 2 with pid -1 sends only level=2.
     */
    public void  loadBrandTypes(int level,int pid, JsonResponseCallback callback){
        HashMap<String, String> params = new HashMap<>();
        if (level !=-1){
            params.put("level", String.valueOf(level));
        }
        if (pid !=-1){
            params.put("pid", String.valueOf(pid));
        }
        HttpHelper.postAsync("http://api.example/inface/getBrandTypeList", params, callback);
    }

    /**
     * Type 4096 reloads the form from the application-wide detail result when one exists; type
     * 4097 puts the event message into the VIN field. The sticky event is removed after handling,
     * so a recreated view does not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onMessageEvent(RefreshUIEvent event) {
        Log.e(TAG, "onMessageEvent: EventType : " + event.getEventType());
        if (event.getEventType() == 4096) {
            if (MyApplication.getEvaluateDetailResult() != null) {
                evaluateDetail = MyApplication.getEvaluateDetailResult();
                fillFromEvaluateDetail();
                Log.e(TAG, "onMessageEvent: msg received ");
            }
        }else if (event.getEventType() == 4097){
            Log.e(TAG, "onMessageEvent: "+event.message);
            etVin.setText(event.message);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void post(Runnable task) {
        if (task !=null){
            pendingTask = task;
        }

        for (int i = 0; i <photoViews.size() ; i++) {
                if (!TextUtils.isEmpty(photoViews.get(i).getImagePath()) && !photoViews.get(i).getImagePath().startsWith("http")) {
                    //有本地图片时先上传，全部上传完成后再保存
                    showLoadingDialog();
                    uploadImages();
                    return;
                }
        }
        saveData();
    }

    /**
     * Every local slot in the batch starts an upload with a freshly generated object key. Its tag
     * is the slot's item index as a string, so onUploaded can write the returned URL back into the
     * same slot, and uploadCounter counts the callbacks still outstanding.
     */
    private void uploadImages() {
        for (int i = 0; i <photoViews.size() ; i++) {
            if (!TextUtils.isEmpty(photoViews.get(i).getImagePath()) && !photoViews.get(i).getImagePath().startsWith("http")) {
                //上传本地图片
                String objectKey = OssImageClient.generateObjectKey(true);
                MyApplication.getOssClient(this).uploadImageAsync(objectKey, photoViews.get(i).getImagePath(),String.valueOf(photoViews.get(i).getItemIndex()));
                uploadCounter ++;  //计数，表示已经有N次上传任务
            }
        }
    }

    @Override
    public void onUploaded(String ossUrl, Object tag) {
        uploadCounter--;
        Log.e(TAG, "onUploadOk    imgUrl : "+ossUrl+" || tag : "+tag+"  uploadImageCounter : "+uploadCounter);
        if (!TextUtils.isEmpty(ossUrl)){
            photoViews.get(Integer.valueOf((String) tag)).setImgPath(ossUrl);
        }
        if (uploadCounter==0){
            if (uploadFailed){
                uploadFailed = false;
                dismissLoadingDialog();
            }else {
                saveData();
            }
        }
    }

    /**
     * Builds the request from the form. pgfs and khxq are stored as the position of the displayed
     * text in the option list: if ar_pgfs is [A, B, C] and "B" is shown, pgfs becomes "1". Text
     * not found in the list leaves the previous value in the map.
     */
    private void saveData() {
        uploadParams.put("vin",etVin.getText().toString().toUpperCase());
        uploadParams.put("conname",etContacter.getText().toString());
        uploadParams.put("conphone",etContactTelenum.getText().toString());
        uploadParams.put("khqwsj",etExpectPrice.getText().toString());
        if (!TextUtils.isEmpty(tvEvaluateMethod.getText().toString()) && tempAttrs.getAr_pgfs().indexOf(tvEvaluateMethod.getText().toString()) != -1) {
            uploadParams.put("pgfs", String.valueOf(tempAttrs.getAr_pgfs().indexOf(tvEvaluateMethod.getText().toString())));
        }
        if (!TextUtils.isEmpty(tvUserRequire.getText().toString()) && -1 != tempAttrs.getAr_khxq().indexOf(tvUserRequire.getText().toString())) {
            uploadParams.put("khxq", String.valueOf(tempAttrs.getAr_khxq().indexOf(tvUserRequire.getText().toString())));
        }
        if (selectedBrand !=null){
            uploadParams.put("ibrand",selectedBrand.getId());
        }
        if (selectedSeries !=null){
            uploadParams.put("iseries",selectedSeries.getId());
        }
        if (selectedModel !=null){
            uploadParams.put("ispec",selectedModel.getId());
        }
        // aid comes from the activity's AID extra first and otherwise from the stored detail
        // result; with neither, any earlier value stays.
        if (getActivity().getIntent().getStringExtra("AID") !=null){
            uploadParams.put("aid",getActivity().getIntent().getStringExtra("AID"));
        } else if (MyApplication.getEvaluateDetailResult() != null && MyApplication.getEvaluateDetailResult().getAid() != null) {
            uploadParams.put("aid", MyApplication.getEvaluateDetailResult().getAid());
        }
        if (getActivity().getIntent().getStringExtra("thid") !=null){
            uploadParams.put("thid",getActivity().getIntent().getStringExtra("thid"));
        }
        Log.e(TAG,"saveData 已上传待编辑 AID : "+getActivity().getIntent().getStringExtra("AID"));

        // The paths are server URLs after a successful upload, or empty strings for slots without
        // a photo.
        if (imageParams ==null){
            imageParams = new HashMap<>();
        }
        imageParams.put("vinzp",tpdvVin.getImagePath());
        imageParams.put("cpzp",tpdvPalate.getImagePath());
        imageParams.put("xszzp",tpdvDriveLicense.getImagePath());
        uploadParams.put("image",new Gson().toJson(imageParams));

        // iroute is sent as the stored route list with its first entry set to 1 and the JSON
        // brackets removed: [0,1,0] becomes "1,1,0". This also changes the shared list in the
        // application. With no list, fifteen zeros with the first set to 1 are sent as
        // "1,0,0,…,0".
        if (MyApplication.getEvaluateDetailResult()!=null
                &&MyApplication.getEvaluateDetailResult().getIroute()!=null
                && MyApplication.getEvaluateDetailResult().getIroute().size() != 0) {
            MyApplication.getEvaluateDetailResult().getIroute().set(0,Integer.valueOf(1));
            String s = new Gson().toJson(MyApplication.getEvaluateDetailResult().getIroute());
            uploadParams.put("iroute",s.substring(1,s.length()-1));
            Log.e(TAG,"saveData:  保存记录数组 ：记录非空并且数组非空时 保存记录数组 ：   "+s.substring(1,s.length()-1));
        }else{
            int[] iRouteArray = new int[15];
            iRouteArray[0] = 1;
            String s = new Gson().toJson(iRouteArray);
            Log.e(TAG,"saveData: 评估记录为空或数组为空时 保存记录数组 ：  "+s.substring(1,s.length()-1));
            uploadParams.put("iroute",s.substring(1,s.length()-1));
        }

        Log.e(TAG,"saveData: upload data URL : "+((EvaluateWorkflowActivity)getActivity()).getUploadUrl());
        for (String key : uploadParams.keySet()) {
            Log.e(TAG,"saveData: key : "+key + "  value : "+uploadParams.get(key));
        }
        Log.e(TAG,"saveData: 当前文件保存路径 ： "+((EvaluateWorkflowActivity)getActivity()).getUploadUrl());


        // Archive types 1, 2 and 4 expect a parsed detail result; type 3 reads raw JSON and
        // succeeds only when code is 1. For any other type nothing is sent, and the pending task
        // stays stored.
        switch (((EvaluateWorkflowActivity)getActivity()).getArchiveType()){
            case 1:
            case 2:
            case 4:
                HttpHelper.postAsync(((EvaluateWorkflowActivity)getActivity()).getUploadUrl(), uploadParams, new JsonResponseCallback<EvaluateDetailResult2>() {

                    @Override
                    protected void onFailure(String msg) {
                        CustomToast.showShort(msg);

                        // After a failure only an exit task runs, so leaving the workflow is not
                        // blocked by a failed save.
                        if (pendingTask instanceof EvaluateWorkflowActivity.ExitTask){
                            pendingTask.run();
                            pendingTask = null;
                        }
                    }

                    @Override
                    protected void onSuccess(EvaluateDetailResult2 result) {
                        if (result != null) {
                            // The new result replaces the application-wide one, so later pages and
                            // the next save use its aid and route list.
                            MyApplication.setEvaluateDetailResult(result);  //存放获取到的数据
                            Log.e(TAG, "onSuccess: 第一步保存成功结果 ：  "+ new Gson().toJson(result));
                            evaluateDetail = result;

                            if (pendingTask !=null){
                                //保存成功后执行等待的任务
                                pendingTask.run();
                                pendingTask = null;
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
                break;
            case 3:
                HttpHelper.postAsync(((EvaluateWorkflowActivity)getActivity()).getUploadUrl(), uploadParams, new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject result = new JSONObject(response);
                            // optInt returns 0 when code is missing, so a response without a code
                            // counts as a failure and shows its msg.
                            if (result.optInt("code")==1){
                                Log.e(TAG, "onResponse: 编辑成功 : "+result.optString("data"));

                                if (pendingTask !=null){
                                    //保存成功后执行等待的任务
                                    Log.e(TAG,"onSuccess: Task 任务执行");
                                    pendingTask.run();
                                    pendingTask = null;
                                }
                            }else{
                                CustomToast.showShort(result.optString("msg"));

                                if (pendingTask instanceof EvaluateWorkflowActivity.ExitTask){
                                    pendingTask.run();
                                    pendingTask = null;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CustomToast.showShort("保存失败");
                            if (pendingTask instanceof EvaluateWorkflowActivity.ExitTask){
                                pendingTask.run();
                                pendingTask = null;
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Unknown-host and socket errors show the network-error tip; any other
                        // error shows a generic save failure.
                        if (e instanceof UnknownHostException || e instanceof SocketException) {
                            CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                        } else {
                            CustomToast.showShort("保存失败");
                        }
                        if (pendingTask instanceof EvaluateWorkflowActivity.ExitTask){
                            pendingTask.run();
                            pendingTask = null;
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
                break;
        }
    }

    /**
     * Switches the workflow activity to page index 1. It is only reached as a pending task after a
     * successful save.
     */
    private void goToNextStep() {
        final EvaluateWorkflowActivity evaluateWorkflowActivity = (EvaluateWorkflowActivity) getActivity();
        evaluateWorkflowActivity.selectPage(1);


    }

    @Override
    public void onUploadFailed() {
        CustomToast.showShort("图片上传失败");
        uploadFailed = true;
        uploadCounter--;
        if (uploadCounter==0){
            uploadFailed = false;
            dismissLoadingDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Brand, series and model objects are rebuilt only when both the id and the name are present.
     * khxq and pgfs must be integer indices within their option lists (pgfs "2" shows the third
     * entry). A stored price of 0, such as "0" or "0.00", leaves the price field empty.
     */
    private void fillFromEvaluateDetail() {
        if (!TextUtils.isEmpty(evaluateDetail.getIbrand_name())
                && !TextUtils.isEmpty(evaluateDetail.getIbrand())){
            selectedBrand  = new CarInfo.CarBrand(evaluateDetail.getIbrand(),evaluateDetail.getIbrand_name(),"");
        }
        if (!TextUtils.isEmpty(evaluateDetail.getIseries())
                && !TextUtils.isEmpty(evaluateDetail.getIseries_name())){
            selectedSeries  = new CarInfo.CarSeries(evaluateDetail.getIseries(),evaluateDetail.getIseries_name());
        }
        if (!TextUtils.isEmpty(evaluateDetail.getIspec())
                && !TextUtils.isEmpty(evaluateDetail.getIspec_name())){
            selectedModel  = new CarInfo.CarModel(evaluateDetail.getIspec(),evaluateDetail.getIspec_name());
        }
        if (!TextUtils.isEmpty(evaluateDetail.getVin())) {
            etVin.setText(evaluateDetail.getVin());
        }
        if (evaluateDetail.getCustomer() != null) {
            if (!TextUtils.isEmpty(evaluateDetail.getCustomer().getRealname())) {
                tvCarownerName.setText(evaluateDetail.getCustomer().getRealname());
            }
            if (!TextUtils.isEmpty(evaluateDetail.getCustomer().getPhone())) {
                tvCarownerTelenum.setText(evaluateDetail.getCustomer().getPhone());
            }
        }
        if (!TextUtils.isEmpty(evaluateDetail.getKhxq())){
            tvUserRequire.setText(tempAttrs.getAr_khxq().get(Integer.valueOf(evaluateDetail.getKhxq())));
        }
        if (evaluateDetail.getCustomer() != null && !TextUtils.isEmpty(evaluateDetail.getCustomer().getAddress())) {
            tvUserAddress.setText(evaluateDetail.getCustomer().getAddress());
        }
        if (!TextUtils.isEmpty(evaluateDetail.getConname())) {
            etContacter.setText(evaluateDetail.getConname());
        }
        if (!TextUtils.isEmpty(evaluateDetail.getConphone())) {
            etContactTelenum.setText(evaluateDetail.getConphone());
        }
        if (!TextUtils.isEmpty(evaluateDetail.getPgfs())) {
            tvEvaluateMethod.setText(tempAttrs.getAr_pgfs().get(Integer.valueOf(evaluateDetail.getPgfs())));
        }
        if (!TextUtils.isEmpty(evaluateDetail.getKhqwsj()) && Float.valueOf(evaluateDetail.getKhqwsj())!=0.0F) {
            etExpectPrice.setText(evaluateDetail.getKhqwsj());
        }
        if (!TextUtils.isEmpty(evaluateDetail.getIbrand_name())) {
            tvExpectBrand.setText(evaluateDetail.getIbrand_name());
        }
        if (!TextUtils.isEmpty(evaluateDetail.getIseries_name())) {
            tvExpectCarSeries.setText(evaluateDetail.getIseries_name());
        }
        if (!TextUtils.isEmpty(evaluateDetail.getIspec_name())) {
            tvExpectCarModel.setText(evaluateDetail.getIspec_name());
        }
        if (!TextUtils.isEmpty(evaluateDetail.getAfid())) {
            tvEvaluateCode.setText(evaluateDetail.getAfid());
        }
        // Saved photos are loaded into their slots with their stored paths. post uploads only
        // paths that are non-empty and do not start with "http", so stored paths with that prefix
        // are not sent again.
        if (evaluateDetail.getImage() !=null){
            if (!TextUtils.isEmpty(evaluateDetail.getImage().getCpzp())){
                ImageLoader.loadImage(this, evaluateDetail.getImage().getCpzp(),tpdvPalate.getImageView());
                tpdvPalate.setImgPath(evaluateDetail.getImage().getCpzp());
                tpdvPalate.setPhotoBtnState(true);
            }
            if (!TextUtils.isEmpty(evaluateDetail.getImage().getXszzp())){
                ImageLoader.loadImage(this, evaluateDetail.getImage().getXszzp(),tpdvDriveLicense.getImageView());
                tpdvDriveLicense.setImgPath(evaluateDetail.getImage().getXszzp());
                tpdvDriveLicense.setPhotoBtnState(true);
            }
            if (!TextUtils.isEmpty(evaluateDetail.getImage().getVinzp())){
                ImageLoader.loadImage(this, evaluateDetail.getImage().getVinzp(),tpdvVin.getImageView());
                tpdvVin.setImgPath(evaluateDetail.getImage().getVinzp());
                tpdvVin.setPhotoBtnState(true);
            }
        }
    }

    @Override
    public void onButtonClick(boolean btnClick, View v) {
        if (btnClick){
            Intent intent = new Intent(getActivity(), AddCarArchiveActivity.class);
            intent.putExtra("VIN",etVin.getText().toString().toUpperCase());
            startActivityForResult(intent, REQUEST_CREATE_ARCHIVE);
        }
    }

    /**
     * 图片项的点击事件
     */
    @Override
    public void onPhotoClick(int flag) {
        // The slot index is kept in llRootView's tag, and every camera, picker and preview result
        // reads it back. A slot with an image opens the preview; an empty slot shows a tip dialog
        // with the slot's description.
        llRootView.setTag(Integer.valueOf(flag));
        if (!TextUtils.isEmpty(photoViews.get(flag).getImagePath())){
            Intent intentImg = new Intent(getActivity(),PhotoPreViewActivity.class);
            intentImg.putExtra("IMG_PATH",photoViews.get(flag).getImagePath());
            startActivityForResult(intentImg,REQUEST_PREVIEW_IMAGE);
        }else{
            showTipDialog(photoViews.get(flag).getTextDesc());
        }
    }

    /**
     * A single dialog is created once and reused; later calls only change its title before showing
     * it.
     */
    public void showTipDialog(String titles) {
        if (tipDialog == null) {
            tipDialog = new RemarkDialog(getActivity(), this, titles);
        } else {
            tipDialog.updateTitle(titles);
        }
        tipDialog.show();
    }

    /**
     * Uses request code 1, which onActivityResult treats as a camera shot. If preparing the
     * capture intent throws an IOException, the error is logged and no camera opens.
     */
    private void startCameraCapture() {
        try {
            startActivityForResult(cameraHelper.dispatchTakePictureIntent(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraClick() {
        startCameraCapture();
    }

    @Override
    public void onGalleryClick() {
        pickPhotos();
    }
}
