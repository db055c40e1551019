/*
 * Runs one step of an evaluation workflow with ten check-item views for item ids 20 to 29. Each
 * item has a status, a remark and an optional photo, and its record object is stored as the view's
 * tag. On resume the items are filled from the shared evaluation result held by MyApplication.
 * User choices, photos taken or picked, and photo deletions from the preview screen all write into
 * those tag records in place. Navigation clicks go through post, which first uploads local image
 * paths to object storage and counts the uploads still outstanding; once every upload has reported
 * back, the save request runs. After a successful save the shared result is replaced, the items
 * are refreshed and the stored pending action runs.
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
import com.fentanex.er.activity.evaluate.StartCheckBCSMActivity;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.net.HttpHelper;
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
 * Acts as listener for its own views, the workflow activity's pending-runner hook, the upload
 * client, the check items and the remark dialog, so all of those callbacks land on this one
 * instance and share its fields.
 */
public class StartCheckFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener,
        EvaluateWorkflowActivity.PendingRunner, OssImageClient.UploadCallback, EvaluateCheckItemView2.ItemClickListener, RemarkDialog.RemarkDialogListener {

    private static final String TAG = "StartCheckFragment";
    /**
     * Request code for the photo preview screen, kept apart from the camera code 1 and the picker
     * code 233 that onActivityResult also handles.
     */
    private static final int PHOTO_PREVIEW_REQUEST_CODE = 65296;
    /**
     * Initial list capacity, equal to the ten bound item views.
     */
    public static final int CHECK_ITEM_CAPACITY = 10;


    /**
     * The numeric suffix equals the item id; every lookup subtracts 20 to get the list position,
     * so id 23 maps to index 3.
     */
    @BindView(R.id.check_item_20)
    EvaluateCheckItemView2 checkItem20;
    @BindView(R.id.check_item_21)
    EvaluateCheckItemView2 checkItem21;
    @BindView(R.id.check_item_22)
    EvaluateCheckItemView2 checkItem22;
    @BindView(R.id.check_item_23)
    EvaluateCheckItemView2 checkItem23;
    @BindView(R.id.check_item_24)
    EvaluateCheckItemView2 checkItem24;
    @BindView(R.id.check_item_25)
    EvaluateCheckItemView2 checkItem25;
    @BindView(R.id.check_item_26)
    EvaluateCheckItemView2 checkItem26;
    @BindView(R.id.check_item_27)
    EvaluateCheckItemView2 checkItem27;
    @BindView(R.id.check_item_28)
    EvaluateCheckItemView2 checkItem28;
    @BindView(R.id.check_item_29)
    EvaluateCheckItemView2 checkItem29;
    @BindView(R.id.cb_all_check_ok)
    CheckBox cbAllCheckOk;
    /**
     * Its tag holds the id of the item whose photo icon was last tapped, so camera, picker and
     * preview results, which arrive later, know which item to update.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_previous_step)
    TextView tvPreviousStep;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.rl_bcsm)
    RelativeLayout rlBcsm;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.sc_content)
    ScrollView scContent;

    /**
     * Positions 0 to 9 hold ids 20 to 29 in order; all id-minus-20 indexing depends on the order
     * set in initData.
     */
    private ArrayList<EvaluateCheckItemView2> checkItems;
    /**
     * Created on first use and reused; later calls only update its title.
     */
    private RemarkDialog photoDialog;
    /**
     * Keeps the path of the last camera capture between launching the camera and receiving its
     * result.
     */
    private ImageCaptureManager photoPicker;
    /**
     * Action to run once a save finishes; set by post and cleared after it runs.
     */
    private Runnable pendingAction;

    /**
     * Number of uploads started but not yet reported back; static, so every instance of this
     * fragment shares it.
     */
    private static int pendingUploadCount;

    private List<EvaluateDetailResult2.DetectionBean.IgnitionBean> ignitionList;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_start_check, container, false);
        // Binding must follow inflation because the bindings search rootView for each id.
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData() {
        checkItems = new ArrayList<>(CHECK_ITEM_CAPACITY);
        // Add order fixes the list position of each id, which every later lookup relies on.
        checkItems.add(checkItem20);
        checkItems.add(checkItem21);
        checkItems.add(checkItem22);
        checkItems.add(checkItem23);
        checkItems.add(checkItem24);
        checkItems.add(checkItem25);
        checkItems.add(checkItem26);
        checkItems.add(checkItem27);
        checkItems.add(checkItem28);
        checkItems.add(checkItem29);

        // Created once so launchCamera and the camera result read the same manager and its current
        // photo path.
        photoPicker = new ImageCaptureManager(getActivity());
    }

    @Override
    protected void initExtras() {
    }

    @Override
    protected void initListener() {
        ivGotoTop.setOnClickListener(this);
        rlBcsm.setOnClickListener(this);
        tvPreviousStep.setOnClickListener(this);
        tvNextStep.setOnClickListener(this);
        for (EvaluateCheckItemView2 itemView : checkItems) {
            // Each item reports photo icon taps to onPhotoIconClicked.
            itemView.setOnPhotoIconClickedListener(this);
        }
        // Checking sets every item to status 0; unchecking sets every item to 4.
        cbAllCheckOk.setOnCheckedChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the shared result on each resume, so the items reflect its latest records.
        refreshCheckItems();
    }

    /**
     * The view for each record is chosen by its id (id 22 goes to position 2), so ids are expected
     * to lie between 20 and 29. The record itself becomes the tag, so later edits write straight
     * into the shared result's list. Items with no record keep whatever state they had.
     */
    private void refreshCheckItems() {

        if (MyApplication.getEvaluateDetailResult() != null && MyApplication.getEvaluateDetailResult().getDetection() != null && MyApplication.getEvaluateDetailResult().getDetection().getIgnition() != null) {
            ignitionList = MyApplication.getEvaluateDetailResult().getDetection().getIgnition();
            for (int i = 0; i < ignitionList.size(); i++) {
                checkItems.get(ignitionList.get(i).getId() - 20).setTag(ignitionList.get(i));
                checkItems.get(ignitionList.get(i).getId() - 20).setCheckedIndex(ignitionList.get(i).getStatus());
                // The photo button shows as filled for any non-empty image string, whether a local
                // path or a URL.
                checkItems.get(ignitionList.get(i).getId() - 20).setPhotoBtnState(!TextUtils.isEmpty(ignitionList.get(i).getImage()));
                checkItems.get(ignitionList.get(i).getId() - 20).setRemarksDesc(ignitionList.get(i).getMark());
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_bcsm:
                startActivity(new Intent(getActivity(), StartCheckBCSMActivity.class));
                break;
            case R.id.tv_previous_step:
                // The page change is wrapped in post so pending images are uploaded and the step
                // is saved first. It runs only as the pending action after a successful save, so a
                // failed save leaves the page unchanged.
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
            case R.id.iv_goto_top:
                scContent.smoothScrollTo(0, 0);
                break;
        }
    }

    private void openPhotoPicker() {
        // Allows a single photo; the result comes back to this fragment and is handled under
        // request code 233.
        PhotoPicker.builder().setPhotoCount(1).start(getActivity(), this);
    }

    /**
     * An empty path opens the dialog with no image title. The camera and gallery choices come back
     * through onCameraClick and onGalleryClick.
     */
    public void showPhotoDialog(String imgPath) {
        if (photoDialog == null) {
            photoDialog = new RemarkDialog(getActivity(), this, imgPath);
        } else {
            photoDialog.updateTitle(imgPath);
        }
        photoDialog.show();
    }

    /**
     * Every branch finds the target item from llContent's tag, which onPhotoIconClicked sets
     * before any of these screens is opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1://拍照
                if (resultCode == Activity.RESULT_OK) {
                    photoPicker.galleryAddPic();
                    // The file path comes from the capture manager, not from data, which is not
                    // read in this branch.
                    String takePhotoPath = photoPicker.getCurrentPhotoPath();

                    EvaluateCheckItemView2 evaluateCheckItem2 = checkItems.get((int) llContent.getTag() - 20);
                    evaluateCheckItem2.setImgPath(takePhotoPath);
                    // With no record yet, a new one is built from the item's current status and
                    // remark so the photo is kept; otherwise only the image is replaced.
                    if (evaluateCheckItem2.getTag() == null) {
                        evaluateCheckItem2.setTag(new EvaluateDetailResult2.DetectionBean.IgnitionBean((int) llContent.getTag(), evaluateCheckItem2.getCheckedIndex(), evaluateCheckItem2.getRemarkDesc(), takePhotoPath));
                    } else {
                        ((EvaluateDetailResult2.DetectionBean.IgnitionBean) evaluateCheckItem2.getTag()).setImage(takePhotoPath);
                    }
                    evaluateCheckItem2.setPhotoBtnState(true);
                }
                break;
            case 233://从图库选择图片
                // Only the first selected path is used, matching the single-photo limit set in
                // openPhotoPicker.
                if (data != null && data.getStringArrayListExtra("SELECTED_PHOTOS").get(0) != null) {
                    String imgPath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
                    Log.e(TAG, "onActivityResult: " + imgPath + " EvaluateCheckItem : " + llContent.getTag());
                    EvaluateCheckItemView2 evaluateCheckItem2 = checkItems.get((int) llContent.getTag() - 20);
                    evaluateCheckItem2.setImgPath(imgPath);
                    if (evaluateCheckItem2.getTag() == null) {
                        evaluateCheckItem2.setTag(new EvaluateDetailResult2.DetectionBean.IgnitionBean((int) llContent.getTag(), evaluateCheckItem2.getCheckedIndex(), evaluateCheckItem2.getRemarkDesc(), imgPath));
                    } else {
                        ((EvaluateDetailResult2.DetectionBean.IgnitionBean) evaluateCheckItem2.getTag()).setImage(imgPath);
                    }
                    evaluateCheckItem2.setPhotoBtnState(true);
                }
                break;
            // Deleting also resets the status to 4, which post, uploadPendingImages and
            // saveEvaluateData all skip, so the item drops out of the next save.
            case PHOTO_PREVIEW_REQUEST_CODE://预览图片，删除图片
                if (data == null) {
                    return;
                }
                boolean isDeleteImg = data.getBooleanExtra("DELETE_IMG", false);
                Log.e(TAG, "onActivityResult: " + isDeleteImg);
                if (isDeleteImg) {
                    checkItems.get((int) llContent.getTag() - 20).setImgPath("");
                    checkItems.get((int) llContent.getTag() - 20).setCheckedIndex(4);
                    ((EvaluateDetailResult2.DetectionBean.IgnitionBean) checkItems.get((int) llContent.getTag() - 20).getTag()).setImage("");
                    checkItems.get((int) llContent.getTag() - 20).setPhotoBtnState(false);
                }
                break;
        }
    }

    @Override
    public void onItemChecked(int which, int index) {

        EvaluateCheckItemView2 evaluateCheckItem2 = checkItems.get(index - 20);
        if (checkItems.get(index - 20).getTag() == null) {
            // A new record takes its remark and image from the view so that earlier input is kept.
            evaluateCheckItem2.setTag(new EvaluateDetailResult2.DetectionBean.IgnitionBean(index, which, evaluateCheckItem2.getRemarkDesc(), evaluateCheckItem2.getImgPath()));
        } else {
            ((EvaluateDetailResult2.DetectionBean.IgnitionBean) evaluateCheckItem2.getTag()).setStatus(which);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            for (EvaluateCheckItemView2 checkItemView : checkItems) {
                if (checkItemView.getCheckedIndex() != 0) {
                    checkItemView.setCheckedIndex(0);
                }
            }
        } else {
            for (EvaluateCheckItemView2 checkItemView : checkItems) {
                if (checkItemView.getCheckedIndex() != 4) {
                    checkItemView.setCheckedIndex(4);
                }
            }
        }
    }

    @Override
    public void onPhotoIconClicked(int index) {
        // The tapped id is stored first because every result branch in onActivityResult reads it.
        llContent.setTag(index);
        Log.e(TAG, "takePhoto: " + index);
        // With no record or an empty image, the camera/gallery dialog opens; otherwise the
        // existing image, a local path or a URL, is previewed.
        if (checkItems.get(index - 20).getTag() == null || TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.IgnitionBean) checkItems.get(index - 20).getTag()).getImage())) {//检查是否已有图片
            showPhotoDialog("");
        } else {
            Intent intent = new Intent(getActivity(), PhotoPreViewActivity.class);
            intent.putExtra("IMG_PATH", ((EvaluateDetailResult2.DetectionBean.IgnitionBean) checkItems.get(index - 20).getTag()).getImage());
            startActivityForResult(intent, PHOTO_PREVIEW_REQUEST_CODE);
        }

    }

    @Override
    public void post(Runnable r) {
        // A null runnable keeps the action stored earlier, as when post is called from onUploaded.
        if (r != null) {
            pendingAction = r;
        }
        for (int i = 0; i < checkItems.size(); i++) {
            if ((checkItems.get(i).getTag() != null) && ((EvaluateDetailResult2.DetectionBean.IgnitionBean) checkItems.get(i).getTag()).getStatus() != 4 && !TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.IgnitionBean) checkItems.get(i).getTag()).getImage()) && !(((EvaluateDetailResult2.DetectionBean.IgnitionBean) checkItems.get(i).getTag()).getImage().startsWith("http"))) {
                uploadPendingImages();
                return;
            }
        }
        saveEvaluateData();
    }

    /**
     * Starts one async upload for each item that will be saved and still has a local image, and
     * raises the counter by one for each. The item id is sent as text so that onUploaded can find
     * the item again. Items whose image already starts with http are skipped.
     */
    private void uploadPendingImages() {
        Gson gson = new Gson();
        for (int i = 0; i < checkItems.size(); i++) {
            if ((checkItems.get(i).getTag() != null) && ((EvaluateDetailResult2.DetectionBean.IgnitionBean) checkItems.get(i).getTag()).getStatus() != 4 && !TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.IgnitionBean) checkItems.get(i).getTag()).getImage())) {
                Log.e(TAG, "onSaveEvaluateResult: 带上传图片" + gson.toJson(checkItems.get(i).getTag()));
                if (!(((EvaluateDetailResult2.DetectionBean.IgnitionBean) checkItems.get(i).getTag()).getImage().startsWith("http"))) {
                    MyApplication.getOssClient(this).uploadImageAsync(OssImageClient.generateObjectKey(true),
                            ((EvaluateDetailResult2.DetectionBean.IgnitionBean) checkItems.get(i).getTag()).getImage(), String.valueOf(((EvaluateDetailResult2.DetectionBean.IgnitionBean) checkItems.get(i).getTag()).getId()));

                    pendingUploadCount++;
                    Log.e(TAG, "onSaveEvaluateResult: " + pendingUploadCount);
                    showLoadingDialog();
                }
            }
        }
    }

    /**
     * Collects the record of every item whose status is not 4, copying the view's current remark
     * into each one.
     */
    private void saveEvaluateData() {
        List<EvaluateDetailResult2.DetectionBean.IgnitionBean> detections = new ArrayList<>();
        for (int i = 0; i < checkItems.size(); i++) {
            if ((checkItems.get(i).getTag() != null) && ((EvaluateDetailResult2.DetectionBean.IgnitionBean) checkItems.get(i).getTag()).getStatus() != 4) {
                ((EvaluateDetailResult2.DetectionBean.IgnitionBean) checkItems.get(i).getTag()).setMark(checkItems.get(i).getRemarkDesc());
                detections.add((EvaluateDetailResult2.DetectionBean.IgnitionBean) checkItems.get(i).getTag());
            }
        }

        // With items 20 and 23 set, the value is {"ignition":[record20,record23]}; with none set
        // it is {"ignition":[]}.
        String saveData = "{\"ignition\":" + new Gson().toJson(detections) + "}";
        Log.e(TAG, "saveData: 最后结果 ：  " + saveData);

        HashMap<String, String> params = new HashMap<>();
        if (MyApplication.getEvaluateDetailResult() != null) {
            params.put("aid", MyApplication.getEvaluateDetailResult().getAid());
        }
        params.put("detection", saveData);


        // Entry 10 of the route list is set to 1. Gson renders an array with square brackets, and
        // substring removes the first and last characters. A fresh array of fifteen zeros
        // therefore goes out as 0,0,0,0,0,0,0,0,0,0,1,0,0,0,0.
        if (MyApplication.getEvaluateDetailResult() == null || MyApplication.getEvaluateDetailResult().getIroute() == null || MyApplication.getEvaluateDetailResult().getIroute().size() == 0) {
            // 记录数组为空时新建一个，并标记第 10 步
            int[] tempIroute = new int[15];
            tempIroute[10] = 1;
            String route = new Gson().toJson(tempIroute);
            Log.e(TAG, "saveData: 评估记录为空或数组为空时 保存记录数组 ：  " + route.substring(1, route.length() - 1));
            params.put("iroute", route.substring(1, route.length() - 1));
        } else {
            // 已有记录数组时标记第 10 步
            MyApplication.getEvaluateDetailResult().getIroute().set(10, 1);
            String route = new Gson().toJson(MyApplication.getEvaluateDetailResult().getIroute());
            params.put("iroute", route.substring(1, route.length() - 1));
            Log.e(TAG, "saveData:  保存记录数组 ：记录非空并且数组非空时 保存记录数组 ：   " + route.substring(1, route.length() - 1));

        }

        if (MyApplication.getEvaluateDetailResult() == null || MyApplication.getEvaluateDetailResult().getIroute() == null || MyApplication.getEvaluateDetailResult().getIroute().size() == 0) {
            int[] tempIroute = new int[15];
            tempIroute[10] = 1;
            String route = new Gson().toJson(tempIroute);
            Log.e(TAG, "saveData: 评估记录为空或数组为空时 保存记录数组 ：  " + route.substring(1, route.length() - 1));
            params.put("iroute", route.substring(1, route.length() - 1));
        } else {
            MyApplication.getEvaluateDetailResult().getIroute().set(10, 1);
            String route = new Gson().toJson(MyApplication.getEvaluateDetailResult().getIroute());
            params.put("iroute", route.substring(1, route.length() - 1));
            Log.e(TAG, "saveData:  保存记录数组 ：记录非空并且数组非空时 保存记录数组 ：   " + route.substring(1, route.length() - 1));

        }

        Log.e(TAG, "saveData: 发送请求 :  " + params.get("aid"));

        // Archive types 1, 2 and 4 parse the response into a full result; type 3 reads a code/msg
        // object by hand. For any other type no request is sent and the pending action stays
        // stored.
        switch (((EvaluateWorkflowActivity) getActivity()).getArchiveType()) {
            case 1:
            case 2:
            case 4:
                HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), params, new JsonResponseCallback<EvaluateDetailResult2>() {
                            @Override
                            protected void onFailure(String msg) {
                                CustomToast.showShort(msg);
                                // After a failed save only an exit task runs, so leaving still
                                // works while page moves are held back.
                                if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                                    pendingAction.run();
                                    pendingAction = null;
                                }
                            }

                            @Override
                            protected void onSuccess(EvaluateDetailResult2 result) {
                                // A null result is not treated as a save, and the pending action
                                // does not run.
                                if (result != null) {
                                    MyApplication.setEvaluateDetailResult(result);
                                    Log.e(TAG, "onSuccess: 保存成功!");

                                    // Replacing the shared result and then refreshing rebinds the
                                    // item tags to the new result's records.
                                    refreshCheckItems();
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
                        }
                );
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
                    public void onError(Call call, Exception e, int id) {
                        // Unknown-host and socket errors show the network message; any other error
                        // shows a generic save failure.
                        if ((e instanceof UnknownHostException) || (e instanceof SocketException)) {
                            CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                        } else {
                            CustomToast.showShort("保存失败");
                        }
                        if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                            pendingAction.run();
                            pendingAction = null;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject json = new JSONObject(response);
                            // A code of 1 means success; any other code shows the server's msg,
                            // and then only an exit task runs.
                            if (json.optInt("code") == 1) {
                                Log.e(TAG, "onResponse: 编辑成功 : " + json.optString("data"));
                                if (pendingAction != null) {
                                    pendingAction.run();
                                    pendingAction = null;
                                }
                            } else {
                                CustomToast.showShort(json.optString("msg"));
                                if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                                    pendingAction.run();
                                    pendingAction = null;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CustomToast.showShort("保存失败");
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


    /**
     * Moves to page 9; reached only as the pending action after a successful save.
     */
    private void goToPreviousStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(9);
    }

    /**
     * Moves to page 11, under the same condition as the previous-step move.
     */
    private void goToNextStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(11);
    }

    /**
     * tag is the item id as a string, passed as String.valueOf(getId()) at upload time, so "23"
     * resolves to position 3. The save is attempted only when the count of outstanding uploads
     * returns to 0, and post checks again for images still waiting to be uploaded.
     */
    @Override
    public void onUploaded(String url, Object tag) {
        // Storing the remote URL in the record makes the next scan in post treat this image as
        // uploaded.
        Log.e(TAG, "onUploadOk: 上传成功 ： " + url);
        ((EvaluateDetailResult2.DetectionBean.IgnitionBean) checkItems.get(Integer.valueOf((String) tag) - 20).getTag()).setImage(url);
        pendingUploadCount--;
        if (pendingUploadCount == 0) {
            post(null);
        }
    }


    @Override
    public void onUploadFailed() {
        CustomToast.showShort("图片上传失败！请重试");
        pendingUploadCount--;
        if (pendingUploadCount == 0) {
            dismissLoadingDialog();
        }
    }


    @Override
    public void onCameraClick() {
        launchCamera();
    }


    /**
     * dispatchTakePictureIntent creates the target file and can throw IOException; the result
     * returns to onActivityResult under request code 1.
     */
    private void launchCamera() {
        try {
            Intent intent = photoPicker.dispatchTakePictureIntent();
            startActivityForResult(intent, 1);
        } catch (IOException e) {
            e.printStackTrace();
            CustomToast.showShort("图片文件创建失败");
        }
    }

    @Override
    public void onGalleryClick() {
        openPhotoPicker();
    }

}
