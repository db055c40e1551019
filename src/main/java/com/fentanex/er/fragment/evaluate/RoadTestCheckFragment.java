/*
 * Drives the road-test step of an evaluation workflow: eight check-item views with ids 30 to 37,
 * each holding a status, a remark and an optional photo, with a RacingBean set as the view's tag.
 * On every resume, the beans from the application-wide evaluation result are loaded into the
 * views. Status changes, photos from the camera, gallery or preview, and the all-OK box then
 * update those tags. Leaving the step goes through post, which stores the leave action, uploads
 * any local photos first, then sends the items and a progress array to the activity's upload URL.
 * The stored action runs after a successful save, and an upload counter shared by the callbacks
 * holds the save back until the last upload has returned.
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
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.fentanex.er.activity.evaluate.PhotoPreViewActivity;
import com.fentanex.er.activity.evaluate.RoadTestCheckBCSM;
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

public class RoadTestCheckFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, EvaluateWorkflowActivity.PendingRunner, OssImageClient.UploadCallback, EvaluateCheckItemView2.ItemClickListener, RemarkDialog.RemarkDialogListener {

    private static final String TAG = "RoadTestCheckFragment";

    /**
     * Position of this step in the progress array that saveData marks with 1.
     */
    public static final int ROAD_TEST_INDEX = 11;
    /**
     * Request code for the photo preview screen, kept apart from the codes 1 (camera) and 233
     * (picker) handled in onActivityResult.
     */
    private static final int REQUEST_CODE_PREVIEW = 0xff10;

    @BindView(R.id.cb_all_check_ok)
    CheckBox cbAllCheckOk;
    @BindView(R.id.check_item_30)
    EvaluateCheckItemView2 checkItem30;
    @BindView(R.id.check_item_31)
    EvaluateCheckItemView2 checkItem31;
    @BindView(R.id.check_item_32)
    EvaluateCheckItemView2 checkItem32;
    @BindView(R.id.check_item_33)
    EvaluateCheckItemView2 checkItem33;
    @BindView(R.id.check_item_34)
    EvaluateCheckItemView2 checkItem34;
    @BindView(R.id.check_item_35)
    EvaluateCheckItemView2 checkItem35;
    @BindView(R.id.check_item_36)
    EvaluateCheckItemView2 checkItem36;
    @BindView(R.id.check_item_37)
    EvaluateCheckItemView2 checkItem37;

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
     * Creates the camera intent and remembers the file path of the photo taken, which is read back
     * under request code 1.
     */
    private ImageCaptureManager photoPickerHelper;
    /**
     * Views in id order, so an item id maps to index id - 30; for example, id 33 gives index 3,
     * which is checkItem33.
     */
    private ArrayList<EvaluateCheckItemView2> checkItems;
    /**
     * List taken from the shared evaluation result. The beans in it are set as view tags by
     * reference, so later setters also change the shared result.
     */
    private List<EvaluateDetailResult2.DetectionBean.RacingBean> racingBeans;
    private RemarkDialog inputDialog;
    /**
     * Number of photo uploads still in flight. It is raised once per upload started and lowered by
     * each success or failure callback.
     */
    private static int uploadCount;
    /**
     * Set by any failed upload in the current batch, so that a count of zero then closes the
     * dialog instead of saving.
     */
    private static boolean uploadFailed;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_road_test_check, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData() {
        // Order matters: index i must be the item with id 30 + i for every id - 30 lookup below.
        checkItems = new ArrayList<>(10);
        checkItems.add(checkItem30);
        checkItems.add(checkItem31);
        checkItems.add(checkItem32);
        checkItems.add(checkItem33);
        checkItems.add(checkItem34);
        checkItems.add(checkItem35);
        checkItems.add(checkItem36);
        checkItems.add(checkItem37);
        photoPickerHelper = new ImageCaptureManager(getActivity());

    }

    @Override
    protected void initListener() {
        ivGotoTop.setOnClickListener(this);
        rlBcsm.setOnClickListener(this);
        tvPreviousStep.setOnClickListener(this);
        tvNextStep.setOnClickListener(this);
        for (EvaluateCheckItemView2 checkItem : checkItems) {

            // Each item reports photo clicks and status changes back through onPhotoIconClicked
            // and onItemChecked.
            checkItem.setOnPhotoIconClickedListener(this);

        }
        cbAllCheckOk.setOnCheckedChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so the views show the latest result, including one stored by a
        // successful save.
        loadRacingData();
    }

    /**
     * Does nothing if the result, its detection or its racing list is null, and leaves the views
     * as they were.
     */
    private void loadRacingData() {
        if (MyApplication.getEvaluateDetailResult() != null
                && MyApplication.getEvaluateDetailResult().getDetection() != null
                && MyApplication.getEvaluateDetailResult().getDetection().getRacing() != null) {
            racingBeans = MyApplication.getEvaluateDetailResult().getDetection().getRacing();
            for (int i = 0; i < racingBeans.size(); i++) {

                // The bean id picks the view, so ids outside 30 to 37 would index outside the
                // list. A photo counts as present when the image string is non-empty.
                checkItems.get(racingBeans.get(i).getId() - 30).setTag(racingBeans.get(i));
                checkItems.get(racingBeans.get(i).getId() - 30).setCheckedIndex(racingBeans.get(i).getStatus());
                checkItems.get(racingBeans.get(i).getId() - 30).setPhotoBtnState(!TextUtils.isEmpty(racingBeans.get(i).getImage()));
                checkItems.get(racingBeans.get(i).getId() - 30).setRemarksDesc(racingBeans.get(i).getMark());

            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_bcsm:
                startActivity(new Intent(getActivity(), RoadTestCheckBCSM.class));
                break;
            case R.id.iv_goto_top:
                scContent.smoothScrollTo(0, 0);
                break;
            case R.id.tv_previous_step:
                // Both step buttons go through post, so the page changes only after the save (and
                // any uploads) succeed.
                post(new Runnable() {
                    @Override
                    public void run() {
                        goToPreviousStep();
                    }
                });

                break;
            case R.id.tv_next_step:
                post(new Runnable() {
                    @Override
                    public void run() {

                        goToNextStep();

                    }
                });
                break;
        }
    }


    /**
     * Lets the picker select a single photo, and its result is read as the first entry of
     * SELECTED_PHOTOS.
     */
    private void openPhotoPicker() {
        PhotoPicker.builder()
                .setPhotoCount(1)
                .start(getActivity(), this);
    }

    /**
     * Creates the dialog once and reuses it afterwards, updating only its title; its camera and
     * gallery choices come back through onCameraClick and onGalleryClick.
     */
    public void showInputDialog(String content) {
        if (inputDialog == null) {
            inputDialog = new RemarkDialog(getActivity(), this, content);
        } else {
            inputDialog.updateTitle(content);
        }
        inputDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Picker result. The item it belongs to is the id that onPhotoIconClicked stored as
            // the tag of llContent.
            case 233:
                if (data != null && data.getStringArrayListExtra("SELECTED_PHOTOS").get(0) != null) {
                    String imgPath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
                    Log.e(TAG, "onActivityResult: " + imgPath + " EvaluateCheckItem : " + llContent.getTag());
                    EvaluateCheckItemView2 view = checkItems.get((Integer) llContent.getTag() - 30);
                    view.setImgPath(imgPath);
                    // An item never loaded or changed has no bean yet, so one is built from the
                    // view's current status and remark plus the new path.
                    if (view.getTag() == null) {
                        view.setTag(new EvaluateDetailResult2.DetectionBean.RacingBean((Integer) llContent.getTag(), view.getCheckedIndex(), view.getRemarkDesc(), imgPath));
                    } else {
                        ((EvaluateDetailResult2.DetectionBean.RacingBean) view.getTag()).setImage(imgPath);
                    }
                    view.setPhotoBtnState(true);
                }
                break;
            // Camera result, only when the user confirmed the shot; the photo is also added to the
            // gallery before its path is read.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    photoPickerHelper.galleryAddPic();
                    String imgPath = photoPickerHelper.getCurrentPhotoPath();
                    EvaluateCheckItemView2 view = checkItems.get((Integer) llContent.getTag() - 30);
                    view.setImgPath(imgPath);
                    if (view.getTag() == null) {
                        view.setTag(new EvaluateDetailResult2.DetectionBean.RacingBean((Integer) llContent.getTag(), view.getCheckedIndex(), view.getRemarkDesc(), imgPath));
                    } else {
                        ((EvaluateDetailResult2.DetectionBean.RacingBean) view.getTag()).setImage(imgPath);
                    }
                    view.setPhotoBtnState(true);
                }
                break;
            // Preview result. A missing intent means nothing was changed, so the method returns
            // without touching the item.
            case REQUEST_CODE_PREVIEW:
                if (data == null) {
                    return;
                }
                boolean isDel = data.getBooleanExtra("DELETE_IMG", false);
                Log.e(TAG, "onActivityResult: " + isDel);
                // Deleting the photo also resets the status to 4, and status 4 items are skipped
                // by both uploadPhotos and saveData. The bean cast assumes the tag exists, which
                // holds because the preview only opens for items with a bean image.
                if (isDel) {
                    checkItems.get((Integer) llContent.getTag() - 30).setImgPath("");
                    checkItems.get((Integer) llContent.getTag() - 30).setCheckedIndex(4);
                    ((EvaluateDetailResult2.DetectionBean.RacingBean) checkItems.get((Integer) llContent.getTag() - 30).getTag()).setImage("");
                    checkItems.get((Integer) llContent.getTag() - 30).setPhotoBtnState(false);
                }
                break;

        }
    }


    /**
     * The all-OK box: checking it sets every item to index 0, and unchecking it sets every item to
     * 4. Items already at the target index are skipped.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            for (EvaluateCheckItemView2 checkItem : checkItems) {
                if (checkItem.getCheckedIndex() != 0) {
                    checkItem.setCheckedIndex(0);
                }
            }
        } else {
            for (EvaluateCheckItemView2 checkItem : checkItems) {
                if (checkItem.getCheckedIndex() != 4) {
                    checkItem.setCheckedIndex(4);
                }
            }
        }
    }


    @Override
    protected void initExtras() {

    }

    /**
     * The id is parked in the tag of llContent because onActivityResult has no other way to know
     * which item the returned photo belongs to.
     */
    @Override
    public void onPhotoIconClicked(int id) {
        llContent.setTag(id);
        Log.e(TAG, "takePhoto: " + id);

        // An item with a stored image opens the preview, where it may be deleted; otherwise the
        // dialog lets the user take or pick one.
        if (checkItems.get(id - 30).getTag() != null && !TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.RacingBean) checkItems.get(id - 30).getTag()).getImage())) {
            Intent intent = new Intent(getActivity(), PhotoPreViewActivity.class);
            intent.putExtra("IMG_PATH", ((EvaluateDetailResult2.DetectionBean.RacingBean) checkItems.get(id - 30).getTag()).getImage());
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            showInputDialog("");
        }


    }

    /**
     * Keeps the bean in step with the view. A new bean takes the view's remark and image path,
     * while an existing one only gets the new status.
     */
    @Override
    public void onItemChecked(int status, int id) {
        EvaluateCheckItemView2 view = checkItems.get(id - 30);
        if (checkItems.get(id - 30).getTag() == null) {
            view.setTag(new EvaluateDetailResult2.DetectionBean.RacingBean(id, status, view.getRemarkDesc(), view.getImgPath()));
        } else {
            ((EvaluateDetailResult2.DetectionBean.RacingBean) view.getTag()).setStatus(status);
        }

    }

    /**
     * Step-leaving action waiting for the save. It is cleared once run, and it stays stored if an
     * upload fails.
     */
    private Runnable pendingAction;

    /**
     * Called by the buttons here and by the activity. A null action keeps the previously stored
     * one. The method uploads first if any item not at status 4 has a non-empty image that does
     * not start with "http"; otherwise it saves right away.
     */
    @Override
    public void post(Runnable action) {
        if (action != null) {
            pendingAction = action;
        }
        for (int i = 0; i < checkItems.size(); i++) {
            if (checkItems.get(i).getTag() != null && ((EvaluateDetailResult2.DetectionBean.RacingBean) checkItems.get(i).getTag()).getStatus() != 4 && !TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.RacingBean) checkItems.get(i).getTag()).getImage()) && !(((EvaluateDetailResult2.DetectionBean.RacingBean) checkItems.get(i).getTag()).getImage().startsWith("http"))) {
                uploadPhotos();
                return;
            }
        }
        saveData();
    }

    /**
     * Starts one asynchronous upload per local image of an item not at status 4. The item id goes
     * as a string tag so onUploaded can find the bean. Images already starting with "http" are
     * left out.
     */
    private void uploadPhotos() {
        Gson g = new Gson();
        for (int i = 0; i < checkItems.size(); i++) {
            if (checkItems.get(i).getTag() != null && ((EvaluateDetailResult2.DetectionBean.RacingBean) checkItems.get(i).getTag()).getStatus() != 4 && !TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.RacingBean) checkItems.get(i).getTag()).getImage())) {
                Log.e(TAG, "onSaveEvaluateResult: 带上传图片" + g.toJson(checkItems.get(i).getTag()));
                if (!(((EvaluateDetailResult2.DetectionBean.RacingBean) checkItems.get(i).getTag()).getImage()).startsWith("http")) {
                    MyApplication.getOssClient(this).uploadImageAsync(OssImageClient.generateObjectKey(true), ((EvaluateDetailResult2.DetectionBean.RacingBean) checkItems.get(i).getTag()).getImage(), String.valueOf(((EvaluateDetailResult2.DetectionBean.RacingBean) checkItems.get(i).getTag()).getId()));
                    // Counted per upload started; onUploaded and onUploadFailed lower it, and the
                    // batch ends at zero.
                    uploadCount++;
                    Log.e(TAG, "onSaveEvaluateResult: " + uploadCount);
                    showLoadingDialog();
                }

            }

        }
    }

    /**
     * Only items with a bean and a status other than 4 are sent. Each one first copies the view's
     * current remark into its bean.
     */
    private void saveData() {


        List<EvaluateDetailResult2.DetectionBean.RacingBean> dtos = new ArrayList<>();

        for (int i = 0; i < checkItems.size(); i++) {
            if (checkItems.get(i).getTag() != null && ((EvaluateDetailResult2.DetectionBean.RacingBean) checkItems.get(i).getTag()).getStatus() != 4) {
                ((EvaluateDetailResult2.DetectionBean.RacingBean) (checkItems.get(i).getTag())).setMark(checkItems.get(i).getRemarkDesc());
                dtos.add(((EvaluateDetailResult2.DetectionBean.RacingBean) (checkItems.get(i).getTag())));
            }

        }
        Gson g = new Gson();
        // Wraps the list as an object with one key, for example {"racing":[{...}]}, and sends it
        // as the detection parameter.
        String result = "{\"racing\":" + g.toJson(dtos) + "}";

        Log.e(TAG, "saveData: 最后结果 ：  " + result);
        HashMap<String, String> params = new HashMap<>();
        // aid is only sent when a shared result exists.
        if (MyApplication.getEvaluateDetailResult() != null) {
            params.put("aid", MyApplication.getEvaluateDetailResult().getAid());
        }
        params.put("detection", result);
        // With a stored non-empty progress list, this step's entry is set to 1 and the JSON
        // brackets are cut off, so [0,1,1] is sent as "0,1,1".
        if (MyApplication.getEvaluateDetailResult() != null
                && MyApplication.getEvaluateDetailResult().getIroute() != null
                && MyApplication.getEvaluateDetailResult().getIroute().size() != 0

                ) {   //评估记录非空并且数组非空时 保存记录数组
            MyApplication.getEvaluateDetailResult().getIroute().set(ROAD_TEST_INDEX, 1);
            String iroute = g.toJson(MyApplication.getEvaluateDetailResult().getIroute());
            params.put("iroute", iroute.substring(1, iroute.length() - 1));
            Log.e(TAG, "saveData:  保存记录数组 ：记录非空并且数组非空时 保存记录数组 ：   " + iroute.substring(1, iroute.length() - 1));
        } else {//评估记录为空或数组为空时 保存记录数组
            // Without a stored list, a fresh 15-entry array is used with only this step marked,
            // giving "0,0,0,0,0,0,0,0,0,0,0,1,0,0,0".
            int[] index = new int[15];
            index[ROAD_TEST_INDEX] = 1;
            String iroute = g.toJson(index);
            Log.e(TAG, "saveData: 评估记录为空或数组为空时 保存记录数组 ：  " + iroute.substring(1, iroute.length() - 1));
            params.put("iroute", iroute.substring(1, iroute.length() - 1));
        }

        Log.e(TAG, "saveData: 发送请求 :  " + params.get("aid"));
        // The activity's archive type picks the response handling. Types 1, 2 and 4 parse a typed
        // result, type 3 reads a raw code, and any other type sends nothing.
        int type = ((EvaluateWorkflowActivity) getActivity()).getArchiveType();
        switch (type) {
            case 1:
            case 2:
            case 4:

                HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), params, new JsonResponseCallback<EvaluateDetailResult2>() {

                    @Override
                    public void onBefore(Request request, int id) {
                        showLoadingDialog();
                    }

                    @Override
                    protected void onFailure(String message) {
                        CustomToast.showShort(message);
                        // On failure, only an exit task still runs, so the user can leave without
                        // saving; navigation actions stay pending.
                        if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                            pendingAction.run();
                            pendingAction = null;
                        }
                    }

                    @Override
                    protected void onSuccess(EvaluateDetailResult2 result) {
                        // A null result is ignored. Otherwise it replaces the shared result, and
                        // the views are reloaded from it before the pending action runs.
                        if (result != null) {
                            MyApplication.setEvaluateDetailResult(result);
                            Log.e(TAG, "onSuccess: 保存成功!");
                            loadRacingData();
                            if (pendingAction != null) {
                                pendingAction.run();
                                pendingAction = null;
                            }
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        dismissLoadingDialog();
                    }
                });

                break;
            case 3:

                HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), params, new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(final Call call, final Exception e, final int id) {
                        if (e instanceof UnknownHostException || e instanceof SocketException) {
                            CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                        } else {
                            CustomToast.showShort(e.getMessage() != null ? e.getMessage() : e.toString());
                        }
                        if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                            pendingAction.run();
                            pendingAction = null;
                        }
                    }

                    @Override
                    public void onResponse(final String responseBody, final int statusCode) {
                        try {
                            JSONObject json = new JSONObject(responseBody);
                            int errorCode = json.optInt("code");
                            // Only code 1 counts as success. Any other code shows the server
                            // message and keeps the action pending.
                            if (errorCode == 1) {
                                Log.e(TAG, "onResponse: 编辑成功 : " + json.optString("data"));
                                if (pendingAction != null) {
                                    pendingAction.run();
                                    pendingAction = null;
                                }
                            } else {
                                CustomToast.showShort(json.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not JSON is treated like an error: only an exit task
                            // still runs.
                            if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                                pendingAction.run();
                                pendingAction = null;
                            }
                        }
                    }
                });

                break;

        }

    }

    private void goToPreviousStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(10);
    }

    private void goToNextStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(12);
    }

    /**
     * The tag is the item id sent as a string by uploadPhotos, for example "35", which gives index
     * 5. The bean's local path is replaced with the returned URL, so a later post sees it as
     * already uploaded.
     */
    @Override
    public void onUploaded(final String url, Object tag) {
        Log.e(TAG, "onUploadOk: 上传成功 ： " + url);
        ((EvaluateDetailResult2.DetectionBean.RacingBean) checkItems.get(Integer.valueOf((String) tag) - 30).getTag()).setImage(url);
        uploadCount--;
        // The last upload to finish decides: if any upload in the batch failed, the dialog is
        // closed and nothing is saved; otherwise the save starts.
        if (uploadCount == 0) {
            if (uploadFailed) {
                uploadFailed = false;
                dismissLoadingDialog();
            } else {
                saveData();
            }
        }

    }


    private void openCamera() {
        try {
            // Request code 1 is the case that reads the saved photo path back in onActivityResult.
            // If the photo file cannot be created, the error is only printed and no camera opens.
            startActivityForResult(photoPickerHelper.dispatchTakePictureIntent(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadFailed() {
        CustomToast.showShort("图片上传失败！请重试");
        // If other uploads are still running, the flag makes the last success skip the save; if
        // this failure was the last, the flag is reset here.
        uploadFailed = true;
        uploadCount--;
        if (uploadCount == 0) {
            uploadFailed = false;
            dismissLoadingDialog();
        }
    }


    /**
     * Dialog callbacks: the camera result arrives under code 1 and the picker result under 233.
     */
    @Override
    public void onCameraClick() {
        openCamera();
    }

    @Override
    public void onGalleryClick() {
        openPhotoPicker();
    }
}
