/*
 * Runs the engine-compartment step of the evaluation workflow: ten check-item views each hold an
 * EncompBean tag with status, remark and image, filled from the shared evaluation result on resume
 * and updated by item clicks, the all-OK box and photo results. Navigation clicks go through post,
 * which stores the pending action and uploads any local image paths first; the upload callbacks
 * count down and call saveData when the batch ends without failure. saveData posts the
 * non-status-4 items and the route array, and the pending action runs only after the server
 * accepts the save. The 1-based item index of the current photo request is kept as the tag of
 * llContent between the click and onActivityResult.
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
import com.fentanex.er.activity.evaluate.EngineCabinCheckBCSMActivity;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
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
 * 发动机隔舱检查
 */

public class EngineCabinCheckFragment extends BaseFragment
        implements CompoundButton.OnCheckedChangeListener, EvaluateWorkflowActivity.PendingRunner
        , OssImageClient.UploadCallback, EvaluateCheckItemView2.ItemClickListener, RemarkDialog.RemarkDialogListener {
    //本步骤在 iroute 数组中的位置
    public static final int ROUTE_INDEX = 8;
    private static final String TAG = EngineCabinCheckFragment.class.getSimpleName();
    /**
     * Request code for PhotoPreViewActivity; it differs from the camera code 1 and the gallery
     * code 233 that onActivityResult also switches on.
     */
    private static final int REQUEST_CODE_PREVIEW = 0xFF10;
    @BindView(R.id.cb_all_check_ok)
    CheckBox cbAllCheckOk;
    @BindView(R.id.check_item_1)
    EvaluateCheckItemView2 checkItem1;
    @BindView(R.id.check_item_2)
    EvaluateCheckItemView2 checkItem2;
    @BindView(R.id.check_item_3)
    EvaluateCheckItemView2 checkItem3;
    @BindView(R.id.check_item_4)
    EvaluateCheckItemView2 checkItem4;
    @BindView(R.id.check_item_5)
    EvaluateCheckItemView2 checkItem5;
    @BindView(R.id.check_item_6)
    EvaluateCheckItemView2 checkItem6;
    @BindView(R.id.check_item_7)
    EvaluateCheckItemView2 checkItem7;
    @BindView(R.id.check_item_8)
    EvaluateCheckItemView2 checkItem8;
    @BindView(R.id.check_item_9)
    EvaluateCheckItemView2 checkItem9;
    @BindView(R.id.check_item_10)
    EvaluateCheckItemView2 checkItem10;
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
    private RemarkDialog remarkDialog;
    /**
     * Last item list read from the shared evaluation result by fillCheckedItems.
     */
    private List<EvaluateDetailResult2.DetectionBean.EncompBean> encompList;
    /**
     * Action stored by post and run at most once after a successful save; post(null) keeps the one
     * already stored.
     */
    private Runnable pendingAction;
    /**
     * Position i holds the view for item id i + 1, so every lookup by id or 1-based index
     * subtracts one.
     */
    private ArrayList<EvaluateCheckItemView2> checkItems;
    /**
     * Keeps the path of the photo being taken between launchCamera and the camera result.
     */
    private ImageCaptureManager cameraHelper;

    /**
     * Counts uploads started but not yet reported by onUploaded or onUploadFailed; saveData runs
     * when it falls back to zero, unless an upload in the batch failed. It is static, so every
     * instance of this fragment shares it.
     */
    private static int uploadingCount;
    /**
     * Set when any upload in the current batch fails; reset when the count reaches zero, so that
     * batch ends without saving.
     */
    private static boolean uploadFailed;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_engine_cabin_check, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData() {
        // Items are added in id order, which makes the id-minus-one lookups elsewhere land on the
        // matching view.
        checkItems = new ArrayList<>(10);
        checkItems.add(checkItem1);
        checkItems.add(checkItem2);
        checkItems.add(checkItem3);
        checkItems.add(checkItem4);
        checkItems.add(checkItem5);
        checkItems.add(checkItem6);
        checkItems.add(checkItem7);
        checkItems.add(checkItem8);
        checkItems.add(checkItem9);
        checkItems.add(checkItem10);

        //图片选择
        cameraHelper = new ImageCaptureManager(getActivity());
    }

    @Override
    protected void initListener() {
        ivGotoTop.setOnClickListener(this);
        rlBcsm.setOnClickListener(this);
        tvPreviousStep.setOnClickListener(this);
        tvNextStep.setOnClickListener(this);
        for (EvaluateCheckItemView2 item : checkItems) {
            item.setOnPhotoIconClickedListener(this);
        }
        cbAllCheckOk.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initExtras() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the views from the shared result each time the fragment resumes, so a result
        // replaced elsewhere is shown here too.
        fillCheckedItems();

    }


    private void fillCheckedItems() {
        // If the result, its detection or its item list is missing, the views keep whatever state
        // they already have.
        if (MyApplication.getEvaluateDetailResult() == null || MyApplication.getEvaluateDetailResult().getDetection() == null
                || MyApplication.getEvaluateDetailResult().getDetection().getEncomp() == null) return;
        encompList = MyApplication.getEvaluateDetailResult().getDetection().getEncomp();
        for (int i = 0; i < encompList.size(); i++) {
            // Item ids map to list positions: an item with id 3 goes to checkItems.get(2), which
            // is checkItem3; the bean itself becomes the view tag, so later edits change it in
            // place.
            checkItems.get(encompList.get(i).getId() - 1).setTag(encompList.get(i));
            checkItems.get(encompList.get(i).getId() - 1).setCheckedIndex(encompList.get(i).getStatus());
            // The photo button shows as filled only when the item has a non-empty image path or
            // URL.
            checkItems.get(encompList.get(i).getId() - 1).setPhotoBtnState(!TextUtils.isEmpty(encompList.get(i).getImage()));
            checkItems.get(encompList.get(i).getId() - 1).setRemarksDesc(encompList.get(i).getMark());
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Opens the explanation screen directly, with no save.
            case R.id.rl_bcsm:
                startActivity(new Intent(getActivity(), EngineCabinCheckBCSMActivity.class));
                break;
            case R.id.tv_previous_step:
                // Navigation goes through post, so local images are uploaded and the step is saved
                // first; the page change runs only once the save succeeds.
                post(new Runnable() {
                    @Override
                    public void run() {
                        goToPrevious();
                    }
                });
                break;
            case R.id.tv_next_step:
                post(new Runnable() {
                    @Override
                    public void run() {
                        goToNext();
                    }
                });
                break;
            case R.id.iv_goto_top:
                // Scrolls back to the top of the content.
                scContent.smoothScrollTo(0,0);
                break;
        }
    }


    private void openPhotoPicker() {
        // Limits the picker to one photo; the result comes back to onActivityResult with the
        // selected paths in a "SELECTED_PHOTOS" list, of which only the first is used.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .start(getActivity(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://拍照返回
                if (resultCode == Activity.RESULT_OK) {
                    // Request code 1 is the one launchCamera uses; the photo file path comes from
                    // cameraHelper, not from the returned Intent.
                    cameraHelper.galleryAddPic();
                    String path = cameraHelper.getCurrentPhotoPath();
                    // llContent holds the 1-based index set in onPhotoIconClicked, so index 4
                    // selects checkItems.get(3).
                    EvaluateCheckItemView2 item = checkItems.get((int) llContent.getTag() - 1);
                    item.setImgPath(path);
                    if (item.getTag() == null) {
                        // If the item had no bean yet, one is built from the tag index, the item's
                        // current status and remark, and the new path.
                        item.setTag(new EvaluateDetailResult2.DetectionBean.EncompBean((int) llContent.getTag(), item.getCheckedIndex(), item.getRemarkDesc(), path));
                    } else {
                        ((EvaluateDetailResult2.DetectionBean.EncompBean) item.getTag()).setImage(path);
                    }
                    item.setPhotoBtnState(true);
                }
                break;
            case 233://从相册选择返回
                if (data == null) {
                    return;
                }
                // Only the first selected path is used, which matches the one-photo limit in
                // openPhotoPicker.
                if (data.getStringArrayListExtra("SELECTED_PHOTOS").get(0) == null) return;
                String path = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
                Log.e(TAG, "onActivityResult: " + path + " EvaluateCheckItem : " + llContent.getTag());
                EvaluateCheckItemView2 item = checkItems.get((int) llContent.getTag() - 1);
                item.setImgPath(path);
                if (item.getTag() == null) {
                    item.setTag(new EvaluateDetailResult2.DetectionBean.EncompBean((int) llContent.getTag(), item.getCheckedIndex(), item.getRemarkDesc(), path));
                } else {
                    ((EvaluateDetailResult2.DetectionBean.EncompBean) item.getTag()).setImage(path);
                }
                item.setPhotoBtnState(true);
                break;
            case REQUEST_CODE_PREVIEW://预览返回
                if (data == null) {
                    return;
                }
                boolean isDeleted = data.getBooleanExtra("DELETE_IMG", false);
                Log.e(TAG, "onActivityResult: " + isDeleted);
                // Deleting the image also resets the item to status 4, which saveData and post
                // treat as not filled in, so the item drops out of the next save.
                if (isDeleted) {
                    checkItems.get((int) llContent.getTag() - 1).setImgPath("");
                    checkItems.get((int) llContent.getTag() - 1).setCheckedIndex(4);
                    ((EvaluateDetailResult2.DetectionBean.EncompBean) checkItems.get((int) llContent.getTag() - 1).getTag()).setImage("");
                    checkItems.get((int) llContent.getTag() - 1).setPhotoBtnState(false);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the box sets every item to index 0; unchecking it sets every item to index 4,
        // the status saveData skips.
        if (isChecked) {
            for (EvaluateCheckItemView2 item : checkItems) {
                if (item.getCheckedIndex() != 0) {
                    item.setCheckedIndex(0);
                }
            }

        } else {
            for (EvaluateCheckItemView2 item : checkItems) {
                if (item.getCheckedIndex() != 4) {
                    item.setCheckedIndex(4);
                }
            }
        }
    }

    /**
     * 照片 图标被点击回调
     *
     * @param index 第几项被点击
     */
    @Override
    public void onPhotoIconClicked(int index) {
        //从1 开始 故少1
        if (checkItems.get(index - 1).getTag() == null || TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.EncompBean) checkItems.get(index - 1).getTag()).getImage())) {
            llContent.setTag(index);
            showRemarkDialog("");
        } else {
            llContent.setTag(index);
            Intent i = new Intent(getActivity(), PhotoPreViewActivity.class);
            i.putExtra("IMG_PATH", ((EvaluateDetailResult2.DetectionBean.EncompBean) checkItems.get(index - 1).getTag()).getImage());
            startActivityForResult(i, REQUEST_CODE_PREVIEW);
        }

    }

    public void showRemarkDialog(String remark) {
        // The dialog is built once and reused; later calls only change its title to the given
        // remark.
        if (remarkDialog == null) {
            remarkDialog = new RemarkDialog(getActivity(), this, remark);
        } else {
            remarkDialog.updateTitle(remark);
        }
        remarkDialog.show();
    }

    @Override
    public void onItemChecked(int checkedIndex, int index) {

        // Creates the bean on first use with the current remark and image path; later calls only
        // update the status, keeping the stored image.
        EvaluateCheckItemView2 item = checkItems.get(index - 1);
        if (checkItems.get(index - 1).getTag() == null) {
            item.setTag(new EvaluateDetailResult2.DetectionBean.EncompBean(index, checkedIndex, item.getRemarkDesc(), item.getImgPath()));
        } else {
            ((EvaluateDetailResult2.DetectionBean.EncompBean) item.getTag()).setStatus(checkedIndex);
        }

    }


    @Override
    public void post(Runnable pending) {
        if (pending != null) {
            pendingAction = pending;
        }
        //有未上传的本地图片时先上传
        for (int i = 0; i < checkItems.size(); i++) {
            // A bean needs uploading when its status is not 4 and its image is a non-empty path
            // that does not start with "http"; one such item is enough to hand the whole batch to
            // uploadLocalImages, and saveData then waits for the upload callbacks.
            if (checkItems.get(i).getTag() != null && ((EvaluateDetailResult2.DetectionBean.EncompBean) checkItems.get(i).getTag()).getStatus() != 4
                    && !TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.EncompBean) checkItems.get(i).getTag()).getImage())
                    && !((EvaluateDetailResult2.DetectionBean.EncompBean) checkItems.get(i).getTag()).getImage().startsWith("http")
                    ) {
                uploadLocalImages();
                return;
            }
        }

        // With nothing to upload, the save starts at once.
        saveData();
    }

    private void uploadLocalImages() {
        Gson gson = new Gson();

        for (int i = 0; i < checkItems.size(); i++) {
            if (checkItems.get(i).getTag() != null && ((EvaluateDetailResult2.DetectionBean.EncompBean) checkItems.get(i).getTag()).getStatus() != 4
                    && !TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.EncompBean) checkItems.get(i).getTag()).getImage())) {
                Log.e(TAG, "onSaveEvaluateResult: " + "带上传图片" + gson.toJson(checkItems.get(i).getTag()));
                // URLs from earlier uploads are skipped; only local paths are sent, each tagged
                // with its item id as a string so onUploaded can find the view again.
                if (!((EvaluateDetailResult2.DetectionBean.EncompBean) checkItems.get(i).getTag()).getImage().startsWith("http")) {
                    MyApplication.getOssClient(this).uploadImageAsync(OssImageClient.generateObjectKey(true)
                            , ((EvaluateDetailResult2.DetectionBean.EncompBean) checkItems.get(i).getTag()).getImage()
                            , String.valueOf(((EvaluateDetailResult2.DetectionBean.EncompBean) checkItems.get(i).getTag()).getId()));
                    // The count rises as each upload is started; it stays above zero until the
                    // last callback arrives, so no callback saves before the whole batch has been
                    // started.
                    uploadingCount++;
                    Log.e(TAG, "onSaveEvaluateResult: " + uploadingCount);
                    showLoadingDialog();
                }
            }
        }
    }

    @Override
    public void onUploaded(String imageUrl, Object tag) {

        Log.e(TAG, "onUploadOk: " + "上传成功 ： " + imageUrl);
        // The tag is the id string given in uploadLocalImages: tag "5" selects checkItems.get(4);
        // its local path is replaced by the URL, so the next post does not upload it again.
        EvaluateDetailResult2.DetectionBean.EncompBean item = (EvaluateDetailResult2.DetectionBean.EncompBean) checkItems.get(Integer.valueOf((String) tag) - 1).getTag();
        item.setImage(imageUrl);
        uploadingCount--;
        // Only the upload that brings the count to zero triggers the save, and only if no upload
        // in the batch failed.
        if (uploadingCount == 0) {
            // A failed upload in the batch ends it with only the dialog dismissed, so the user
            // must trigger post again to retry.
            if (uploadFailed) {
                uploadFailed = false;
                dismissLoadingDialog();
            } else {
                saveData();
            }
        }
    }

    private void saveData() {

        List<EvaluateDetailResult2.DetectionBean.EncompBean> checkedItems = new ArrayList<>();
        for (int i = 0; i < this.checkItems.size(); i++) {
            EvaluateCheckItemView2 element = this.checkItems.get(i);
            if (element.getTag() == null) continue;
            // Status 4 items are left out; every other tagged item takes the remark currently
            // shown in its view before serialisation.
            if (((EvaluateDetailResult2.DetectionBean.EncompBean) element.getTag()).getStatus() != 0x04) {//NULL
                ((EvaluateDetailResult2.DetectionBean.EncompBean) element.getTag()).setMark(element.getRemarkDesc());
                checkedItems.add(((EvaluateDetailResult2.DetectionBean.EncompBean) element.getTag()));
            }
        }
        // The body wraps the beans as {"encomp":[...]}, sent under the "detection" key.
        String result = "{\"encomp\":" + new Gson().toJson(checkedItems) + "}";
        Log.e(TAG, "saveData: 最后结果 ：  " + result);
        HashMap<String, String> postParams = new HashMap<>();
        if (MyApplication.getEvaluateDetailResult() != null) {
            postParams.put("aid", MyApplication.getEvaluateDetailResult().getAid());
        }
        postParams.put("detection", result);

        if (MyApplication.getEvaluateDetailResult() == null
                || MyApplication.getEvaluateDetailResult().getIroute() == null || MyApplication.getEvaluateDetailResult().getIroute().size() == 0) {
            // With no result or an empty route array, a fresh 15-slot array is sent with only this
            // step marked: Gson gives "[0,0,0,0,0,0,0,0,1,0,0,0,0,0,0]" and the substring strips
            // the brackets to "0,0,0,0,0,0,0,0,1,0,0,0,0,0,0".
            int[] intIroute = new int[15];
            intIroute[ROUTE_INDEX] = 1;
            String iRoute = new Gson().toJson(intIroute);
            Log.e(TAG, "saveData: 评估记录为空或数组为空时 保存记录数组 ：  " + iRoute.substring(1, iRoute.length() - 1));
            postParams.put("iroute", iRoute.substring(1, iRoute.length() - 1));
        } else {
            // Otherwise this step's slot is set to 1 in the shared list itself, then serialised
            // and stripped of its brackets the same way.
            MyApplication.getEvaluateDetailResult().getIroute().set(ROUTE_INDEX, 1);
            String iRoute = new Gson().toJson(MyApplication.getEvaluateDetailResult().getIroute());
            postParams.put("iroute", iRoute.substring(1, iRoute.length() - 1));
            Log.e(TAG, "saveData:  保存记录数组 ："+"记录非空并且数组非空时 保存记录数组 ：   " + iRoute.substring(1, iRoute.length() - 1));

        }
        Log.e(TAG, "saveData: 发送请求 :  " + postParams.get("aid"));
        // Archive types 1, 2 and 4 expect a full result object back; type 3 reads a raw JSON
        // reply. For any other type no request is sent and the pending action never runs.
        switch (((EvaluateWorkflowActivity) getActivity()).getArchiveType()) {
            case 4:
            case 1:
            case 2:
                HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), postParams, new JsonResponseCallback<EvaluateDetailResult2>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        EngineCabinCheckFragment.this.showLoadingDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        EngineCabinCheckFragment.this.dismissLoadingDialog();
                    }

                    @Override
                    protected void onSuccess(EvaluateDetailResult2 obj) {
                        if (obj != null) {
                            // The returned result replaces the shared one and the views are
                            // refilled from it before the pending action runs.
                            MyApplication.setEvaluateDetailResult(obj);
                            Log.e(TAG, "onSuccess: 保存成功!");
                            fillCheckedItems();
                            if (pendingAction != null) {
                                pendingAction.run();
                                pendingAction = null;
                            }
                        }

                    }

                    @Override
                    protected void onFailure(String error) {
                        CustomToast.showShort(error);
                        // On failure only an exit task still runs; any other pending action stays
                        // stored until the next post replaces it.
                        if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                            pendingAction.run();
                            pendingAction = null;
                        }
                    }
                });
                break;
            case 3:
                HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), postParams, new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        EngineCabinCheckFragment.this.showLoadingDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        EngineCabinCheckFragment.this.dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }

                    public void handleResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Type 3 treats code 1 as success; it does not replace the shared
                            // result or refill the views.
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
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only unknown-host and socket errors show a message; the pending action
                        // is not run.
                        if (e instanceof UnknownHostException || e instanceof SocketException) {
                            CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                        }
                    }
                });
                break;
        }

    }


    private void goToPrevious() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(7);
    }

    private void goToNext() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(9);
    }

    @Override
    public void onUploadFailed() {
        CustomToast.showShort("图片上传失败！请重试");
        // The count still drops for a failed upload, so the batch can finish; when this is the
        // last one, the flag is cleared here and nothing is saved.
        uploadFailed = true;
        uploadingCount--;
        if (uploadingCount == 0) {
            uploadFailed = false;
            dismissLoadingDialog();
        }
    }


    @Override
    public void onCameraClick() {
        launchCamera();
    }

    private void launchCamera() {
        try {
            // Request code 1 ties the result to the camera case in onActivityResult; if the photo
            // file cannot be created the IOException is only printed and no camera opens.
            startActivityForResult(cameraHelper.dispatchTakePictureIntent(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onGalleryClick() {
        openPhotoPicker();
    }
}
