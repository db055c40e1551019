/*
 * Runs one page of an evaluation workflow: nine chassis check rows with ids 38 to 46, each holding
 * a status choice, a remark and an optional photo. Each row's state lives in a ChassisBean stored
 * as the row view's tag. On resume these beans are seeded from the shared evaluation result in
 * MyApplication. Row callbacks, photo results and the all-OK checkbox then update them. Pressing
 * previous or next goes through post, which first uploads any local photo paths and submits only
 * once the upload callbacks have drained the shared pending count. submitEvaluation sends the
 * beans plus a route array, and after a successful save runs the queued step action.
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
import com.fentanex.er.activity.evaluate.DiPanCheckBCSM;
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
 *
 * 底盘项检查
 */

public class DiPanCheckFragment extends BaseFragment
        implements CompoundButton.OnCheckedChangeListener, EvaluateWorkflowActivity.PendingRunner,
        OssImageClient.UploadCallback, EvaluateCheckItemView2.ItemClickListener, RemarkDialog.RemarkDialogListener {

    private static final String TAG = DiPanCheckFragment.class.getSimpleName();
    /**
     * Position of this page in the route array: submitEvaluation marks this slot with 1, and
     * previous/next select the pages at 11 and 13.
     */
    public static final int IROUTE_INDEX = 12;
    /**
     * Static, so it is shared by every instance. It counts uploads that have started but not yet
     * been reported back through onUploaded or onUploadFailed.
     */
    private static int pendingUploadCount;
    /**
     * Static like the counter. onUploadFailed sets it, so the last upload of the batch to finish
     * dismisses the dialog instead of submitting, and the flag is then reset to false.
     */
    private static boolean uploadFailed;


    /**
     * Request code for the preview screen, whose result may ask to delete the row's photo.
     */
    private static final int REQUEST_PREVIEW_PHOTO = 0xff10;
    @BindView(R.id.cb_all_check_ok)
    CheckBox cbAllCheckOk;
    @BindView(R.id.check_item_38)
    EvaluateCheckItemView2 checkItem38;
    @BindView(R.id.check_item_39)
    EvaluateCheckItemView2 checkItem39;
    @BindView(R.id.check_item_40)
    EvaluateCheckItemView2 checkItem40;
    @BindView(R.id.check_item_41)
    EvaluateCheckItemView2 checkItem41;
    @BindView(R.id.check_item_42)
    EvaluateCheckItemView2 checkItem42;
    @BindView(R.id.check_item_43)
    EvaluateCheckItemView2 checkItem43;
    @BindView(R.id.check_item_44)
    EvaluateCheckItemView2 checkItem44;
    @BindView(R.id.check_item_45)
    EvaluateCheckItemView2 checkItem45;
    @BindView(R.id.check_item_46)
    EvaluateCheckItemView2 checkItem46;
    @BindView(R.id.rl_bcsm)
    RelativeLayout rlBcsm;
    @BindView(R.id.tv_previous_step)
    TextView tvPreviousStep;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Row views in id order, so id 38 is index 0 and id 46 is index 8; every lookup in this class
     * uses id minus 38.
     */
    private ArrayList<EvaluateCheckItemView2> checkItems;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.sc_content)
    ScrollView scContent;
    /**
     * Dialog whose listener is this fragment, reporting back through onCameraClick and
     * onGalleryClick.
     */
    private RemarkDialog remarksDialog;
    /**
     * Kept across the camera round trip so onActivityResult can read back the path of the photo it
     * created.
     */
    private ImageCaptureManager cameraHelper;
    /**
     * Step action queued by post. It runs after a successful save, or after a failed save only
     * when it is an ExitTask, and is then cleared.
     */
    private Runnable pendingAction;


    /**
     * Chassis entries last read from the shared evaluation result in fillCheckItems.
     */
    private List<EvaluateDetailResult2.DetectionBean.ChassisBean> chassisList;


    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_dipan_check, container, false);
        // Binding must follow inflation, because the bound fields are looked up inside rootView.
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initData() {
        // The add order fixes the id-minus-38 mapping, so the ids must stay contiguous and be
        // appended in ascending order.
        checkItems = new ArrayList<>(10);
        checkItems.add(checkItem38);
        checkItems.add(checkItem39);
        checkItems.add(checkItem40);
        checkItems.add(checkItem41);
        checkItems.add(checkItem42);
        checkItems.add(checkItem43);
        checkItems.add(checkItem44);
        checkItems.add(checkItem45);
        checkItems.add(checkItem46);
        cameraHelper = new ImageCaptureManager(getActivity());
    }

    @Override
    protected void initListener() {
        // The fragment is the click listener for all four views, and their clicks are handled in
        // onClick.
        ivGotoTop.setOnClickListener(this);
        rlBcsm.setOnClickListener(this);
        tvPreviousStep.setOnClickListener(this);
        tvNextStep.setOnClickListener(this);
        for (EvaluateCheckItemView2 checkItem : checkItems) {
            checkItem.setOnPhotoIconClickedListener(this);
        }
        cbAllCheckOk.setOnCheckedChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refilled on every resume, so the rows show the shared result, including one replaced by
        // an earlier successful save.
        fillCheckItems();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_goto_top:
                scContent.smoothScrollTo(0, 0);
                break;
            case R.id.rl_bcsm:
                startActivity(new Intent(getActivity(), DiPanCheckBCSM.class));
                break;
            case R.id.tv_previous_step:
                // Navigation goes through post, so the page is left only after pending photos are
                // uploaded and the save succeeds.
                post(new Runnable() {
                    @Override
                    public void run() {
                        goPreviousStep();
                    }
                });
                break;
            case R.id.tv_next_step:
                post(new Runnable() {
                    @Override
                    public void run() {
                        goNextStep();
                    }
                });
                break;
        }
    }

    /*
     * 填充评估选项
     */

    private void fillCheckItems() {
        if (MyApplication.getEvaluateDetailResult() != null &&
                MyApplication.getEvaluateDetailResult().getDetection() != null &&
                MyApplication.getEvaluateDetailResult().getDetection().getChassis() != null) {
            chassisList = MyApplication.getEvaluateDetailResult().getDetection().getChassis();
            for (int i = 0; i < chassisList.size(); i++) {
                // Each entry finds its row by id minus 38; for example, id 41 goes to index 3. The
                // entry object itself becomes the row's tag, so later row edits change the objects
                // held in the shared result.
                checkItems.get(chassisList.get(i).getId() - 38).setTag(chassisList.get(i));
                checkItems.get(chassisList.get(i).getId() - 38).setCheckedIndex(chassisList.get(i).getStatus());
                // The photo button is lit whenever the entry has a non-empty image, whether a
                // local path or a URL.
                checkItems.get(chassisList.get(i).getId() - 38).setPhotoBtnState(!TextUtils.isEmpty(chassisList.get(i).getImage()));
                checkItems.get(chassisList.get(i).getId() - 38).setRemarksDesc(chassisList.get(i).getMark());
            }
        }
    }

    /*
     * 显示评估备注对话框
     */
    public void showRemarksDialog(String desc) {

        // Built once per fragment; later calls only retitle the existing dialog before showing it.
        if (remarksDialog == null) {
            remarksDialog = new RemarkDialog(getActivity(), this, desc);
        } else {
            remarksDialog.updateTitle(desc);
        }
        remarksDialog.show();
    }

    /*
     * 打开图片选择器
     */
    private void openPhotoPicker() {
        // Allows a single photo and passes this fragment, so the result comes back to its
        // onActivityResult.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .start(getActivity(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // llContent's tag holds the id of the row whose photo icon was last tapped (set in
        // onPhotoIconClicked), and every branch routes its result to that row.
        switch (requestCode) {
            // Camera result from openCamera: the file that cameraHelper created is added to the
            // gallery and attached to the row. A row with no bean yet gets one built from its
            // current status and remark.
            case 1: {
                if (resultCode == Activity.RESULT_OK) {
                    cameraHelper.galleryAddPic();
                    String filePath = cameraHelper.getCurrentPhotoPath();
                    EvaluateCheckItemView2 checkItem = checkItems.get((int) llContent.getTag() - 38);
                    checkItem.setImgPath(filePath);
                    if (checkItem.getTag() == null) {
                        EvaluateDetailResult2.DetectionBean.ChassisBean selectedItem = new EvaluateDetailResult2.DetectionBean.ChassisBean((int) llContent.getTag(), checkItem.getCheckedIndex(), checkItem.getRemarkDesc(), filePath);
                        checkItem.setTag(selectedItem);
                    } else {
                        EvaluateDetailResult2.DetectionBean.ChassisBean item = (EvaluateDetailResult2.DetectionBean.ChassisBean) checkItem.getTag();
                        item.setImage(filePath);
                    }
                    checkItem.setPhotoBtnState(true);
                }
                break;
            }
            case 233: {
                if (data != null) {
                    // Only the first selected path is read, since the picker was limited to one
                    // photo.
                    String tempPath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
                    if (tempPath != null) {
                        Log.e(TAG, "onActivityResult: " + tempPath + " EvaluateCheckItem : " + llContent.getTag());
                        EvaluateCheckItemView2 checkItem = checkItems.get((int) llContent.getTag() - 38);
                        checkItem.setImgPath(tempPath);
                        if (checkItem.getTag() == null) {
                            EvaluateDetailResult2.DetectionBean.ChassisBean selectedItem = new EvaluateDetailResult2.DetectionBean.ChassisBean((int) llContent.getTag(), checkItem.getCheckedIndex(), checkItem.getRemarkDesc(), tempPath);
                            checkItem.setTag(selectedItem);
                        } else {
                            EvaluateDetailResult2.DetectionBean.ChassisBean item = (EvaluateDetailResult2.DetectionBean.ChassisBean) checkItem.getTag();
                            item.setImage(tempPath);
                        }
                        checkItem.setPhotoBtnState(true);
                    }

                }
                break;

            }

            // Deleting from the preview clears the row's photo and resets its status to 4. The
            // bean cast holds because the preview only opens for rows whose bean has a non-empty
            // image.
            case REQUEST_PREVIEW_PHOTO : {
                if (data == null) {
                    return;
                }
                boolean isDeleteImg =data.getBooleanExtra("DELETE_IMG",false);
                Log.e(TAG, "onActivityResult: " + isDeleteImg);
                if(isDeleteImg){
                    checkItems.get((int) llContent.getTag()-38).setImgPath("");
                    checkItems.get((int) llContent.getTag()-38).setCheckedIndex(4);
                    ((EvaluateDetailResult2.DetectionBean.ChassisBean)checkItems.get((int) llContent.getTag()-38).getTag()).setImage("");
                    checkItems.get((int) llContent.getTag()-38).setPhotoBtnState(false);
                }
                break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked sets every row to status 0, unchecked sets every row to status 4; rows already
        // at that status are left untouched.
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


    @Override
    public void onPhotoIconClicked(int id) {
        // Remembers the row so the coming onActivityResult knows which row to update.
        llContent.setTag(id);
        Log.e(TAG, "takePhoto: " + id);
        // A row without a photo (no bean, or an empty image) opens the remark dialog. A row that
        // has one opens the preview with that image path.
        if (!(checkItems.get(id - 38).getTag() != null && !TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.ChassisBean) checkItems.get(id - 38).getTag()).getImage()))) {
            showRemarksDialog(""); //无备注
        } else {
            Intent intent = new Intent(getActivity(), PhotoPreViewActivity.class);
            intent.putExtra("IMG_PATH",
                    ((EvaluateDetailResult2.DetectionBean.ChassisBean) checkItems.get(id - 38).getTag()).getImage());
            startActivityForResult(intent, REQUEST_PREVIEW_PHOTO);
        }
    }

    @Override
    public void onItemChecked(int checkedIndex, int id) {
        // The first status choice on a row creates its bean from the row's remark and image path;
        // later choices only update the bean's status.
        EvaluateCheckItemView2 checkItem = checkItems.get(id - 38);
        if (checkItems.get(id - 38).getTag() == null) {
            EvaluateDetailResult2.DetectionBean.ChassisBean selectedItem = new EvaluateDetailResult2.DetectionBean.ChassisBean(id, checkedIndex, checkItem.getRemarkDesc(), checkItem.getImgPath());
            checkItem.setTag(selectedItem);
        } else {
            ((EvaluateDetailResult2.DetectionBean.ChassisBean) checkItem.getTag()).setStatus(checkedIndex);
        }
    }

    @Override
    public void post(Runnable action) {
        // A null action keeps any earlier queued action, so post(null) retries the step that was
        // queued before.
        if (action != null) {
            pendingAction = action;
        }
        // A row with a bean, a status other than 4 and a non-empty image that does not start with
        // http still needs uploading. One such row is enough to start the upload pass, and
        // submitEvaluation then runs from onUploaded instead of from here.
        for (int i = 0; i < checkItems.size(); i++) {
            if (checkItems.get(i).getTag() != null &&
                    ((EvaluateDetailResult2.DetectionBean.ChassisBean) checkItems.get(i).getTag()).getStatus() != 4&&
                    !TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.ChassisBean) checkItems.get(i).getTag()).getImage())&&
                    !((EvaluateDetailResult2.DetectionBean.ChassisBean) checkItems.get(i).getTag()).getImage().startsWith("http")) {
                uploadPhotos();
                return;
            }
        }
        submitEvaluation();
    }

    /**
     * 上传图片
     */

    private void uploadPhotos() {
        // Gson is used here only for the log line.
        Gson gson = new Gson();
        for (int i = 0; i < checkItems.size(); i++) {
            if (checkItems.get(i).getTag() != null
                    && ((EvaluateDetailResult2.DetectionBean.ChassisBean) checkItems.get(i).getTag()).getStatus() != 4&&
                    !TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.ChassisBean) checkItems.get(i).getTag()).getImage())) {
                Log.e(TAG, "onSaveEvaluateResult: 带上传图片" + gson.toJson(checkItems.get(i).getTag()));
                // Images that already start with http were uploaded earlier and are skipped. The
                // row id goes along as the upload's tag string, so onUploaded can find the bean
                // again.
                if (!((EvaluateDetailResult2.DetectionBean.ChassisBean) checkItems.get(i).getTag()).getImage().startsWith("http")) {
                    MyApplication.getOssClient(this).uploadImageAsync(OssImageClient.generateObjectKey(true),
                            ((EvaluateDetailResult2.DetectionBean.ChassisBean) checkItems.get(i).getTag()).getImage(),
                            String.valueOf(((EvaluateDetailResult2.DetectionBean.ChassisBean) checkItems.get(i).getTag()).getId()));
                    // Each started upload adds one; onUploaded or onUploadFailed takes it back,
                    // and reaching zero ends the batch.
                    pendingUploadCount++;
                    Log.e(TAG, "onSaveEvaluateResult: " + pendingUploadCount);
                    showLoadingDialog();

                }
            }
        }
    }

    /**
     * 提交评估保存数据
     */

    private void submitEvaluation() {
        List<EvaluateDetailResult2.DetectionBean.ChassisBean> temps = new ArrayList<>();
        for (int i = 0; i < checkItems.size(); i++) {
            // Only rows with a bean and a status other than 4 are sent. The remark is copied from
            // the row view into the bean first, because the bean does not hold it otherwise.
            if (checkItems.get(i).getTag() != null && ((EvaluateDetailResult2.DetectionBean.ChassisBean) checkItems.get(i).getTag()).getStatus() != 4) {
                ((EvaluateDetailResult2.DetectionBean.ChassisBean) checkItems.get(i).getTag()).setMark(checkItems.get(i).getRemarkDesc());
                temps.add(((EvaluateDetailResult2.DetectionBean.ChassisBean) checkItems.get(i).getTag()));
            }
        }

        // For example, a single row gives {"chassis":[{...}]}, and no rows gives {"chassis":[]}.
        String detection = "{\"chassis\":" + new Gson().toJson(temps) + "}";
        Log.e(TAG, "saveData: 最后结果 ：  " + detection);
        HashMap<String, String> map = new HashMap<>();
        if (MyApplication.getEvaluateDetailResult() != null) {
            map.put("aid", MyApplication.getEvaluateDetailResult().getAid());
        }
        map.put("detection", detection);
        // With a stored route list, slot 12 is set to 1 in place and the list is sent without its
        // brackets; for example, JSON "[1,0,1]" is sent as "1,0,1".
        if (MyApplication.getEvaluateDetailResult() != null && MyApplication.getEvaluateDetailResult().getIroute() != null && MyApplication.getEvaluateDetailResult().getIroute().size() != 0) {
            MyApplication.getEvaluateDetailResult().getIroute().set(IROUTE_INDEX, 1);
            String iroute = new Gson().toJson(MyApplication.getEvaluateDetailResult().getIroute());
            map.put("iroute", iroute.substring(1, iroute.length() - 1));
            Log.e(TAG, "saveData:  保存记录数组 ："+"记录非空并且数组非空时 保存记录数组 ：   " + iroute.substring(1, iroute.length() - 1));
        } else {
            // Without a route list, a 15-slot array of zeros with slot 12 set to 1 is sent as
            // 0,0,0,0,0,0,0,0,0,0,0,0,1,0,0.
            int[] route = new int[15];
            route[IROUTE_INDEX] = 1;
            String iroute = new Gson().toJson(route);
            Log.e(TAG, "saveData: 评估记录为空或数组为空时 保存记录数组 ：  " + iroute.substring(1, iroute.length() - 1));
            map.put("iroute", iroute.substring(1, iroute.length() - 1));
        }

        Log.e(TAG, "saveData: 发送请求 :  " + map.get("aid"));

        int type = ((EvaluateWorkflowActivity) getActivity()).getArchiveType();
        // Archive types 1, 2 and 4 expect a full result back and refill the rows from it. Type 3
        // only checks a code field. Any other type sends nothing.
        if (type == 1 || type == 2 || type == 4) {
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl()
                    , map, new JsonResponseCallback<EvaluateDetailResult2>() {
                        @Override
                        protected void onFailure(String msg) {
                            CustomToast.showShort(msg);
                            // On failure the queued action runs only if it is an ExitTask, so an
                            // exit still goes ahead while any other step stays queued for the next
                            // post.
                            if(pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                                pendingAction.run();
                                pendingAction = null;
                            }
                        }

                        @Override
                        protected void onSuccess(EvaluateDetailResult2 obj) {
                            // A successful save replaces the shared result and refills the rows
                            // from it before the step action runs.
                            if (obj != null) {
                                MyApplication.setEvaluateDetailResult(obj);
                                fillCheckItems();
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
        } else if (type == 3) {
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), map, new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    handleResponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Only unknown-host and socket errors show a message; other errors are silent,
                    // and the action stays queued.
                    if (e instanceof UnknownHostException || e instanceof SocketException) {
                        CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                    }
                }

                public void handleResponse(String json, int id) {
                    try {
                        JSONObject obj = new JSONObject(json);
                        // A code of 1 counts as success; any other value shows the response's msg
                        // text.
                        if (obj.optInt("code") == 1) {
                            Log.e(TAG, "onResponse: 编辑成功 : " + obj.optString("data"));
                            if (pendingAction != null) {
                                pendingAction.run();
                                pendingAction = null;
                            }
                        } else {
                            CustomToast.showShort(obj.optString("msg"));
                            if(pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                                pendingAction.run();
                                pendingAction = null;
                            }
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
    }

    /**
     * 前一步
     */

    private void goPreviousStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(IROUTE_INDEX - 1);
    }

    /**
     * 下一步
     */

    private void goNextStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(IROUTE_INDEX + 1);
    }

    @Override
    public void onUploaded(String url, Object checkItemId) {
        Log.e(TAG, "onUploadOk: 上传成功 ： " + url);
        ((EvaluateDetailResult2.DetectionBean.ChassisBean) checkItems.get(Integer.valueOf((String) checkItemId) - 38).getTag()).setImage(url);
        pendingUploadCount--;
        // The last upload to finish triggers the save, unless an upload in the batch failed.
        if (pendingUploadCount == 0) {
            if (uploadFailed) {
                uploadFailed = false;
                dismissLoadingDialog();
            } else {
                submitEvaluation();
            }
        }
    }

    @Override
    public void onUploadFailed() {
        // This shows a message and releases the pending count. Nothing is submitted from here.
        CustomToast.showShort("图片上传失败！请重试");
        // Marks the batch so that the last successful upload will not submit.
        uploadFailed = true;
        if (pendingUploadCount > 0) {
            pendingUploadCount--;
        }
        // If the failure was the last outstanding upload, the flag is reset here so the next batch
        // starts fresh.
        if (pendingUploadCount == 0) {
            uploadFailed = false;
            dismissLoadingDialog();
        }
    }

    @Override
    public void onCameraClick() {
        openCamera();
    }

    @Override
    public void onGalleryClick() {
        openPhotoPicker();
    }

    private void openCamera() {
        try {
            Intent cameraIntent = cameraHelper.dispatchTakePictureIntent();
            // Request code 1 is matched by the camera branch of onActivityResult.
            startActivityForResult(cameraIntent, 1);
        } catch (IOException e) {
            e.printStackTrace();
            CustomToast.showShort("无法打开相机，请重试");
        }
    }
}
