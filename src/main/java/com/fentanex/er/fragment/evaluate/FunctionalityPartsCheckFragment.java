/*
 * Lets the user rate thirteen check items, keyed by part ids 47 to 59, each with a status, a
 * remark and an optional photo, and saves them to the server. Each item's view tag holds the
 * PartsBean that later status changes, photo picks and uploads modify, filled from MyApplication's
 * detail result on every resume. Saving starts in post: items with a local image are uploaded to
 * OSS first, and the last upload callback calls submitParts; without such items submitParts runs
 * at once. The stored pendingAction runs after a successful save, and after a failure only an
 * ExitTask does.
 */
package com.fentanex.er.fragment.evaluate;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.fentanex.er.activity.evaluate.FunctionalityPartsCheckBCSM;
import com.fentanex.er.activity.evaluate.PhotoPreViewActivity;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.service.OssImageClient;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.evaluate.EvaluateCheckItemView2;
import com.fentanex.er.view.evaluate.RemarkDialog;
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

/**
 * Listens to its own views, the workflow's PendingRunner call, OSS upload results, item photo
 * clicks and the camera and gallery choices, so all of them act on the same checkItems list and
 * pendingAction.
 */
public class FunctionalityPartsCheckFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, EvaluateWorkflowActivity.PendingRunner, OssImageClient.UploadCallback
        , EvaluateCheckItemView2.ItemClickListener, RemarkDialog.RemarkDialogListener {

    private static final String TAG = "FunctionalityPartsCheckFragment";

    //跳转到详情界面的requestCode
    private static final int REQUEST_PREVIEW_PHOTO = 0xff10;

    /**
     * Slot of the iroute array that submitParts sets to 1 when this step is saved.
     */
    public static final int ROUTE_INDEX_PARTS = 13;

    @BindView(R.id.cb_all_check_ok)
    CheckBox cbAllCheckOk;
    @BindView(R.id.check_item_47)
    EvaluateCheckItemView2 checkItem47;
    @BindView(R.id.check_item_48)
    EvaluateCheckItemView2 checkItem48;
    @BindView(R.id.check_item_49)
    EvaluateCheckItemView2 checkItem49;
    @BindView(R.id.check_item_50)
    EvaluateCheckItemView2 checkItem50;
    @BindView(R.id.check_item_51)
    EvaluateCheckItemView2 checkItem51;
    @BindView(R.id.check_item_52)
    EvaluateCheckItemView2 checkItem52;
    @BindView(R.id.check_item_53)
    EvaluateCheckItemView2 checkItem53;
    @BindView(R.id.check_item_54)
    EvaluateCheckItemView2 checkItem54;
    @BindView(R.id.check_item_55)
    EvaluateCheckItemView2 checkItem55;
    @BindView(R.id.check_item_56)
    EvaluateCheckItemView2 checkItem56;
    @BindView(R.id.check_item_57)
    EvaluateCheckItemView2 checkItem57;
    @BindView(R.id.check_item_58)
    EvaluateCheckItemView2 checkItem58;
    @BindView(R.id.check_item_59)
    EvaluateCheckItemView2 checkItem59;
    @BindView(R.id.rl_bcsm)
    RelativeLayout rlBcsm;
    @BindView(R.id.tv_previous_step)
    TextView tvPreviousStep;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.sc_content)
    ScrollView scContent;
    /**
     * Builds the camera intent and keeps the path of the taken photo, which is read back for
     * request code 1.
     */
    private ImageCaptureManager cameraHelper;

    /**
     * Holds the views in id order 47 to 59, so part id n sits at index n - 47; for example, id 52
     * maps to index 5, checkItem52.
     */
    private ArrayList<EvaluateCheckItemView2> checkItems;
    private List<EvaluateDetailResult2.DetectionBean.PartsBean> parts;

    //等待图片上传的数量
    private static int pendingUploads;
    /**
     * Set on a failed upload and checked when pendingUploads reaches zero, so one failure in a
     * batch blocks the submit even if later uploads succeed; like pendingUploads it is static, so
     * every instance of this fragment shares it.
     */
    private static boolean uploadFailed;
    /**
     * Created on first use and reused afterwards with only its title updated.
     */
    private RemarkDialog remarkDialog;
    /**
     * Action to run once a save succeeds: the navigation Runnable from onClick or one handed to
     * post. It is cleared after running, and a null passed to post keeps the previous one.
     */
    private Runnable pendingAction;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_functionality_parts_check, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initExtras() {
    }

    @Override
    protected void initData() {
        // The order of these adds fixes the id - 47 indexing used throughout the fragment.
        checkItems = new ArrayList<>(10);

        checkItems.add(checkItem47);
        checkItems.add(checkItem48);
        checkItems.add(checkItem49);
        checkItems.add(checkItem50);
        checkItems.add(checkItem51);
        checkItems.add(checkItem52);
        checkItems.add(checkItem53);
        checkItems.add(checkItem54);
        checkItems.add(checkItem55);
        checkItems.add(checkItem56);
        checkItems.add(checkItem57);
        checkItems.add(checkItem58);
        checkItems.add(checkItem59);

        cameraHelper = new ImageCaptureManager(getActivity());
    }

    @Override
    protected void initListener() {
        ivGotoTop.setOnClickListener(this);
        rlBcsm.setOnClickListener(this);
        tvPreviousStep.setOnClickListener(this);
        tvNextStep.setOnClickListener(this);

        // Photo icons report the item's part id back through onPhotoIconClicked.
        for (EvaluateCheckItemView2 checkItem : checkItems) {
            checkItem.setOnPhotoIconClickedListener(this);
        }

        cbAllCheckOk.setOnCheckedChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from another screen rebinds the items from the
        // shared detail result.
        fillCheckItems();
    }

    /**
     * Stores each part bean itself as the tag of the view at id - 47, so later edits change the
     * objects in the shared list. Views with no matching part keep the tag they already had.
     * Nothing happens when the result, its detection or its parts is null. Part ids must lie
     * between 47 and 59.
     */
    private void fillCheckItems() {
        if (MyApplication.getEvaluateDetailResult() != null
                && MyApplication.getEvaluateDetailResult().getDetection() != null
                && MyApplication.getEvaluateDetailResult().getDetection().getParts() != null) {
            parts = MyApplication.getEvaluateDetailResult().getDetection().getParts();
            for (int i = 0; i < parts.size(); i++) {
                checkItems.get(parts.get(i).getId() - 47).setTag(parts.get(i));
                checkItems.get(parts.get(i).getId() - 47).setCheckedIndex(parts.get(i).getStatus());
                checkItems.get(parts.get(i).getId() - 47).setPhotoBtnState(!TextUtils.isEmpty(parts.get(i).getImage()));
                checkItems.get(parts.get(i).getId() - 47).setRemarksDesc(parts.get(i).getMark());
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Both step buttons go through post, so the answers are saved first and the page change
        // runs only as the pending action.
        switch (v.getId()) {
            case R.id.tv_previous_step://上一步
                post(new Runnable() {
                    @Override
                    public void run() {
                        goToPreviousStep();
                    }
                });
                break;
            case R.id.tv_next_step://下一步
                post(new Runnable() {
                    @Override
                    public void run() {
                        goToNextStep();
                    }
                });
                break;
            case R.id.rl_bcsm:
                Intent intentGZBC = new Intent(getActivity(), FunctionalityPartsCheckBCSM.class);
                startActivity(intentGZBC);
                break;
            case R.id.iv_goto_top://回到顶部
                scContent.smoothScrollTo(0, 0);
                break;
        }
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // Allows one photo only, so onActivityResult reads just the first entry of
        // SELECTED_PHOTOS.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .start(getActivity(), this);
    }

    /**
     * Every branch acts on the item whose part id onPhotoIconClicked stored in llContent's tag
     * before the camera, gallery or preview was opened; a tag of 50, for example, selects index 3.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1://拍照
                // -1 is Activity.RESULT_OK; a cancelled capture leaves the item as it was.
                if (resultCode == -1) {
                    cameraHelper.galleryAddPic();

                    String imagePath = cameraHelper.getCurrentPhotoPath();
                    EvaluateCheckItemView2 evaluateCheckItem = checkItems.get((int) (llContent.getTag()) - 47);
                    evaluateCheckItem.setImgPath(imagePath);

                    // Without a bean, a new one is built from the view's current status and remark
                    // plus the new path, so a photo can be added before a status is chosen.
                    if (evaluateCheckItem.getTag() == null) {//控件对应的原来没有数据
                        evaluateCheckItem.setTag(new EvaluateDetailResult2.DetectionBean.PartsBean((int) llContent.getTag(), evaluateCheckItem.getCheckedIndex(), evaluateCheckItem.getRemarkDesc(), imagePath));
                    } else {
                        ((EvaluateDetailResult2.DetectionBean.PartsBean) evaluateCheckItem.getTag()).setImage(imagePath);
                    }
                    evaluateCheckItem.setPhotoBtnState(true);
                }
                break;

            case 233://从相册中选择
                if (data != null && data.getStringArrayListExtra("SELECTED_PHOTOS").get(0) != null) {
                    String imagePath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
                    Log.e(TAG, "onActivityResult: " + imagePath + " EvaluateCheckItem : " + llContent.getTag());
                    EvaluateCheckItemView2 evaluateCheckItem = checkItems.get((int) (llContent.getTag()) - 47);
                    evaluateCheckItem.setImgPath(imagePath);

                    if (evaluateCheckItem.getTag() == null) {//控件对应的原来没有数据
                        evaluateCheckItem.setTag(new EvaluateDetailResult2.DetectionBean.PartsBean((int) llContent.getTag(), evaluateCheckItem.getCheckedIndex(), evaluateCheckItem.getRemarkDesc(), imagePath));
                    } else {
                        ((EvaluateDetailResult2.DetectionBean.PartsBean) evaluateCheckItem.getTag()).setImage(imagePath);
                    }
                    evaluateCheckItem.setPhotoBtnState(true);
                }
                break;
            // The preview screen reports through DELETE_IMG whether the photo was removed; a null
            // result changes nothing.
            case REQUEST_PREVIEW_PHOTO:
                if (data == null) return;
                boolean delImg = data.getBooleanExtra("DELETE_IMG", false);
                Log.e(TAG, "onActivityResult: " + delImg);
                if (delImg) {//删除图片
                    // Removing the photo also resets the status to 4, so post and submitParts
                    // leave this item out.
                    checkItems.get((int) (llContent.getTag()) - 47).setImgPath("");
                    checkItems.get((int) llContent.getTag() - 47).setCheckedIndex(4);
                    ((EvaluateDetailResult2.DetectionBean.PartsBean) checkItems.get((int) llContent.getTag() - 47).getTag()).setImage("");
                    checkItems.get((int) llContent.getTag() - 47).setPhotoBtnState(false);
                }
                break;
        }
    }

    /**
     * Ticking the box sets every item to index 0. Unticking it sets every item to index 4, which
     * replaces the statuses picked item by item.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //全部的良好
            for (EvaluateCheckItemView2 checkItem : checkItems) {
                if (checkItem.getCheckedIndex() != 0)
                    checkItem.setCheckedIndex(0);
            }
        } else {
            for (EvaluateCheckItemView2 checkItem : checkItems) {
                if (checkItem.getCheckedIndex() != 4)
                    checkItem.setCheckedIndex(4);
            }
        }
    }

    /**
     * Items with no bean or an empty image open the remark dialog to add a photo. Otherwise the
     * stored path or URL opens in PhotoPreViewActivity, whose answer comes back under
     * REQUEST_PREVIEW_PHOTO.
     */
    @Override
    public void onPhotoIconClicked(int tag) {
        llContent.setTag(tag);
        Log.e(TAG, "takePhoto: " + tag);
        if (checkItems.get(tag - 47).getTag() == null || TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.PartsBean) checkItems.get(tag - 47).getTag()).getImage())) {//无照片时，显示添加照片的弹框
            showRemarkDialog("");
        } else {
            Intent intent = new Intent(getActivity(), PhotoPreViewActivity.class);
            intent.putExtra("IMG_PATH", ((EvaluateDetailResult2.DetectionBean.PartsBean) checkItems.get(tag - 47).getTag()).getImage());
            //跳转到照片详情界面
            startActivityForResult(intent, REQUEST_PREVIEW_PHOTO);
        }
    }

    /**
     * The string is used as the title, passed to the constructor on first use and to updateTitle
     * afterwards.
     */
    public void showRemarkDialog(String imgPath) {
        if (remarkDialog == null)
            remarkDialog = new RemarkDialog(getActivity(), this, imgPath);
        else
            remarkDialog.updateTitle(imgPath);
        remarkDialog.show();
    }

    /**
     * Stores the reported status in the item's bean. When the item has no bean yet, it creates one
     * from the view's remark and image path, so statuses of parts the server did not return are
     * still submitted.
     */
    @Override
    public void onItemChecked(int status, int id) {
        EvaluateCheckItemView2 checkItem = checkItems.get(id - 47);
        if (checkItems.get(id - 47).getTag() == null) {//控件对应的原来没有数据
            checkItem.setTag(new EvaluateDetailResult2.DetectionBean.PartsBean(id, status, checkItem.getRemarkDesc(), checkItem.getImgPath()));
        } else {
            ((EvaluateDetailResult2.DetectionBean.PartsBean) checkItem.getTag()).setStatus(status);
        }
    }

    /**
     * The items are scanned in order. At the first one with a bean, a status other than 4 and an
     * image that does not start with http, the work goes to uploadPhotos, which starts every such
     * upload; submitParts then runs from the last upload callback. With no such item, submitParts
     * runs straight away.
     */
    @Override
    public void post(Runnable action) {
        if (action != null) pendingAction = action;
        for (int i = 0; i < checkItems.size(); i++) {
            if (checkItems.get(i).getTag() != null
                    && ((EvaluateDetailResult2.DetectionBean.PartsBean)
                    checkItems.get(i).getTag()).getStatus() != 4
                    && !TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.PartsBean)
                    checkItems.get(i).getTag()).getImage())
                    && !((EvaluateDetailResult2.DetectionBean.PartsBean) checkItems.get(i).getTag()).getImage().startsWith("http")) {
                uploadPhotos();
                return;
            }
        }
        submitParts();
    }

    /**
     * 上传图片
     */
    private void uploadPhotos() {
        // Starts one asynchronous upload for each item that has a local image and a status other
        // than 4. The part id goes along as a string tag so onUploaded can find the item again.
        // Each started upload adds one to pendingUploads.
        Gson gson = new Gson();
        for (int i = 0; i < checkItems.size(); i++) {
            if (checkItems.get(i).getTag() != null
                    && ((EvaluateDetailResult2.DetectionBean.PartsBean) checkItems.get(i).getTag()).getStatus() != 4
                    && !TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.PartsBean) checkItems.get(i).getTag()).getImage())) {
                Log.e(TAG, "onSaveEvaluateResult: 带上传图片" + gson.toJson(checkItems.get(i).getTag()));
                if (!((EvaluateDetailResult2.DetectionBean.PartsBean) checkItems.get(i).getTag()).getImage().startsWith("http")) {
                    MyApplication.getOssClient(this).uploadImageAsync(OssImageClient.generateObjectKey(true), ((EvaluateDetailResult2.DetectionBean.PartsBean) checkItems.get(i).getTag()).getImage(), String.valueOf(((EvaluateDetailResult2.DetectionBean.PartsBean) checkItems.get(i).getTag()).getId()));
                    pendingUploads++;
                    Log.e(TAG, "onSaveEvaluateResult: " + pendingUploads);
                    showLoadingDialog();
                }
            }
        }
    }


    /**
     * 检查Parts
     */
    private void submitParts() {

        // Copies each view's remark into its bean before adding it, so typed remarks are sent even
        // though nothing else stores them; items with status 4 or no bean are left out.
        List<EvaluateDetailResult2.DetectionBean.PartsBean> list = new ArrayList<>();
        for (int i = 0; i < checkItems.size(); i++) {
            if (checkItems.get(i).getTag() != null && ((EvaluateDetailResult2.DetectionBean.PartsBean) checkItems.get(i).getTag()).getStatus() != 4) {
                ((EvaluateDetailResult2.DetectionBean.PartsBean) checkItems.get(i).getTag()).setMark(checkItems.get(i).getRemarkDesc());
                list.add((EvaluateDetailResult2.DetectionBean.PartsBean) checkItems.get(i).getTag());
            }
        }

        // Builds an object with a single key, such as {"parts":[{...},{...}]}, sent as the
        // detection field.
        String result = "{\"parts\":" + new Gson().toJson(list) + "}";

        Log.e(TAG, "saveData: 最后结果 ：  " + result);

        HashMap<String, String> map = new HashMap<>();
        if (MyApplication.getEvaluateDetailResult() != null) {
            map.put("aid", MyApplication.getEvaluateDetailResult().getAid());
        }
        map.put("detection", result);
        // Slot 13 of the shared iroute list is set in place, so the step also stays marked in
        // memory.
        if (MyApplication.getEvaluateDetailResult() != null && MyApplication.getEvaluateDetailResult().getIroute() != null && MyApplication.getEvaluateDetailResult().getIroute().size() != 0) {
            MyApplication.getEvaluateDetailResult().getIroute().set(ROUTE_INDEX_PARTS, 1);
            String iroute = new Gson().toJson(MyApplication.getEvaluateDetailResult().getIroute());
            // Gson writes the list with brackets; cutting the first and last character leaves a
            // bare list such as 0,1,0,...
            map.put("iroute", iroute.substring(1, iroute.length() - 1));
            Log.e(TAG, "saveData:  保存记录数组 ：记录非空并且数组非空时 保存记录数组 ：   " + iroute.substring(1, iroute.length() - 1));

        } else {
            // With no stored route list, a 15-slot array of zeros is sent with only slot 13 set;
            // once the brackets are cut it reads 0,0,0,0,0,0,0,0,0,0,0,0,0,1,0.
            int[] iroute = new int[15];
            iroute[ROUTE_INDEX_PARTS] = 1;
            String result_iroute = new Gson().toJson(iroute);
            Log.e(TAG, "saveData: 评估记录为空或数组为空时 保存记录数组 ：  " + result_iroute.substring(1, result_iroute.length() - 1));
            map.put("iroute", result_iroute.substring(1, result_iroute.length() - 1));
        }

        Log.e(TAG, "saveData: 发送请求 :  " + map.get("aid"));
        // Archive types 1, 2 and 4 are parsed into EvaluateDetailResult2, and type 3 is read as
        // raw JSON with a code field. For any other type no request is sent, and the pending
        // action neither runs nor is cleared.
        int atype = ((EvaluateWorkflowActivity) getActivity()).getArchiveType();
        if (atype == 1
                || atype == 2
                || atype == 4) {
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), map, new JsonResponseCallback<EvaluateDetailResult2>() {
                @Override
                public void onBefore(Request request, int id) {
                    showLoadingDialog();
                }

                @Override
                public void onAfter(int id) {
                    dismissLoadingDialog();
                }

                @Override
                protected void onSuccess(EvaluateDetailResult2 result) {
                    // The shared result is replaced and the items are rebound to its beans before
                    // the pending action runs; a null result runs nothing.
                    if (result != null) {
                        MyApplication.setEvaluateDetailResult(result);
                        Log.e(TAG, "onSuccess: 保存成功!");

                        fillCheckItems();

                        if (pendingAction != null) {
                            pendingAction.run();
                            pendingAction = null;
                        }
                    }
                }

                @Override
                protected void onFailure(String errorMsg) {
                    CustomToast.showShort(errorMsg);
                    // A page change stays stored without running, so it waits for the next save.
                    if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                        pendingAction.run();
                        pendingAction = null;
                    }
                }
            });
        } else if (atype == 3) {
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), map, new StringCallback() {
                @Override
                public void onBefore(Request request, int id) {
                    showLoadingDialog();
                }

                @Override
                public void onAfter(int id) {
                    dismissLoadingDialog();
                }

                @Override
                public void onError(Call call, final Exception e, int id) {
                    // Unknown-host and socket errors show the network message. Only an exit still proceeds.
                    if (e instanceof UnknownHostException || e instanceof SocketException) {
                        CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                    } else {
                        CustomToast.showShort("保存失败！请重试");
                    }
                    runPendingExit();
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only code 1 counts as success; any other code shows the server's msg.
                        if (jsonObject.optInt("code") == 1) {
                            Log.e(TAG, "onResponse: 编辑成功 : " + jsonObject.optString("data"));
                            if (pendingAction != null) {
                                pendingAction.run();
                                pendingAction = null;
                            }
                        } else {
                            CustomToast.showShort(jsonObject.optString("msg"));
                            if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                                pendingAction.run();
                                pendingAction = null;
                            }
                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON counts as a failed save.
                        e.printStackTrace();
                        CustomToast.showShort("保存失败！请重试");
                        runPendingExit();
                    }
                }
            });
        }
    }

    /**
     * 上一步
     */
    private void goToPreviousStep() {
        //进行跳转
        ((EvaluateWorkflowActivity) getActivity()).selectPage(12);
    }

    /**
     * 下一步
     */
    private void goToNextStep() {
        //进行跳转
        ((EvaluateWorkflowActivity) getActivity()).selectPage(14);
    }


    /**
     * Gets back the string part id given in uploadPhotos; "55", for example, updates index 8. The
     * URL replaces the local path in the bean, so the http check in post skips this image on later
     * saves.
     */
    @Override
    public void onUploaded(String url, Object tag) {
        Log.e(TAG, "onUploadOk: 上传成功 ： " + url);
        ((EvaluateDetailResult2.DetectionBean.PartsBean) checkItems.get(Integer.valueOf((String) tag) - 47).getTag()).setImage(url);
        // Submitting when the last pending upload reports back sends every item with its URL,
        // unless an upload in the batch failed.
        if (--pendingUploads == 0) {
            if (uploadFailed) {
                uploadFailed = false;
                dismissLoadingDialog();
                runPendingExit();
            } else {
                submitParts();
            }
        }
    }

    /**
     * A failed upload keeps the local path in its bean, so the next save tries it again. It counts
     * down like a success, and if it is the last one it resets the flag and runs only an ExitTask.
     */
    @Override
    public void onUploadFailed() {
        CustomToast.showShort("图片上传失败！请重试");
        uploadFailed = true;
        if (--pendingUploads == 0) {
            uploadFailed = false;
            dismissLoadingDialog();
            runPendingExit();
        }
    }

    /**
     * Shared by the failure paths, so an ExitTask still runs while any other pending action stays
     * stored.
     */
    private void runPendingExit() {
        if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    /**
     * 拍照
     */
    private void openCamera() {
        try {
            // Request code 1 is the one handled by the camera branch of onActivityResult. An
            // IOException while building the intent is only printed, and no camera starts.
            startActivityForResult(cameraHelper.dispatchTakePictureIntent(), 1);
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
        openGallery();
    }
}
