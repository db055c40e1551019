/*
 * Shows nine cockpit check items of an evaluation, keeps each item's state in a CockpitBean stored
 * as that view's tag, and saves them to the server before the page is left. Items are filled from
 * the application-wide evaluate result on resume, and later status changes, gallery or camera
 * photos and photo deletions from the preview screen update the bean of the item whose id was last
 * stored as llContent's tag. Navigation goes through post, which keeps the action, first uploads
 * any local image paths and counts them in pendingUploadCount, and calls saveEvaluateResult only
 * once every upload in the batch has succeeded. The save posts the selected beans plus a route
 * array with the cabin slot set to 1, and on success runs the kept action once. A failed save runs
 * it only when it is an ExitTask.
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
import com.fentanex.er.activity.evaluate.DriveCabinCheckBCSM;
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

public class DriveCabinCheckFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, EvaluateWorkflowActivity.PendingRunner, OssImageClient.UploadCallback, EvaluateCheckItemView2.ItemClickListener, RemarkDialog.RemarkDialogListener {

    private static final String TAG = DriveCabinCheckFragment.class.getSimpleName();
    /**
     * Request code for the preview screen; onActivityResult reads the DELETE_IMG flag returned
     * under it.
     */
    private static final int REQUEST_PREVIEW_IMAGE = 0x00ff10;
    /**
     * Slot in the route array that saveEvaluateResult sets to 1 for this page.
     */
    public static final int CABIN_ROUTE_INDEX = 9;
    /**
     * Holds the items in id order, so an item with id n sits at index n - 11; every lookup in this
     * class relies on that order.
     */
    private ArrayList<EvaluateCheckItemView2> checkItems;
    private RemarkDialog remarkDialog;
    /**
     * Builds the camera intent and remembers the photo path between openCameraIntent and the
     * result under request code 1.
     */
    private ImageCaptureManager photoPicker;
    /**
     * Last cockpit list read from the shared evaluate result by refreshCheckItems.
     */
    private List<EvaluateDetailResult2.DetectionBean.CockpitBean> cockpitBeans;
    /**
     * Action run once after a successful save, then cleared; a failed save runs it only if it is
     * an ExitTask.
     */
    private Runnable pendingAction;
    /**
     * Static, so every instance of this fragment shares the count. It goes up once per started
     * upload and down once per finished or failed one. When it returns to 0 the save starts,
     * unless an upload in the batch failed.
     */
    private static int pendingUploadCount;
    /**
     * Set by any failed upload so that the save is skipped when the count reaches 0; cleared again
     * at that point.
     */
    private static boolean uploadFailed;


    @Override
    protected void initExtras() {

    }

    @BindView(R.id.cb_all_check_ok)
    CheckBox cbAllCheckOk;
    /**
     * The nine items with ids 11 to 19; subtracting 11 from an item id gives its index in
     * checkItems.
     */
    @BindView(R.id.check_item_11)
    EvaluateCheckItemView2 checkItem11;
    @BindView(R.id.check_item_12)
    EvaluateCheckItemView2 checkItem12;
    @BindView(R.id.check_item_13)
    EvaluateCheckItemView2 checkItem13;
    @BindView(R.id.check_item_14)
    EvaluateCheckItemView2 checkItem14;
    @BindView(R.id.check_item_15)
    EvaluateCheckItemView2 checkItem15;
    @BindView(R.id.check_item_16)
    EvaluateCheckItemView2 checkItem16;
    @BindView(R.id.check_item_17)
    EvaluateCheckItemView2 checkItem17;
    @BindView(R.id.check_item_18)
    EvaluateCheckItemView2 checkItem18;
    @BindView(R.id.check_item_19)
    EvaluateCheckItemView2 checkItem19;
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

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        // The layout is not attached here; the fragment's base class owns rootView.
        rootView = inflater.inflate(R.layout.frag_drive_cabin, container, false);
        // initData reads these bound fields, so binding has to happen before it.
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData() {
        // The order of these adds must match ids 11 to 19, because items are looked up by id - 11.
        checkItems = new ArrayList<>(10);
        checkItems.add(checkItem11);
        checkItems.add(checkItem12);
        checkItems.add(checkItem13);
        checkItems.add(checkItem14);
        checkItems.add(checkItem15);
        checkItems.add(checkItem16);
        checkItems.add(checkItem17);
        checkItems.add(checkItem18);
        checkItems.add(checkItem19);
        photoPicker = new ImageCaptureManager(getActivity());
    }

    @Override
    protected void initListener() {
        // The fragment itself handles these clicks in onClick.
        ivGotoTop.setOnClickListener(this);
        rlBcsm.setOnClickListener(this);
        tvPreviousStep.setOnClickListener(this);
        tvNextStep.setOnClickListener(this);
        for (EvaluateCheckItemView2 checkItem : checkItems) {
            // Photo icon taps come back through onPhotoIconClicked with the item id.
            checkItem.setOnPhotoIconClickedListener(this);
        }
        cbAllCheckOk.setOnCheckedChangeListener(this);
    }


    /**
     * Reuses one dialog per fragment and only changes its title on later calls; the dialog reports
     * its gallery and camera choices back to this fragment.
     */
    public void showRemarkDialog(String remarkDesc) {
        if (remarkDialog == null) {
            remarkDialog = new RemarkDialog(getActivity(), this, remarkDesc);
        } else {
            remarkDialog.updateTitle(remarkDesc);
        }

        remarkDialog.show();
    }

    //刷新自身界面
    private void refreshCheckItems() {
        // Any missing level of the shared result leaves the items as they are.
        if (MyApplication.getEvaluateDetailResult() == null || MyApplication.getEvaluateDetailResult().getDetection() == null || MyApplication.getEvaluateDetailResult().getDetection().getCockpit() == null) {
            return;
        }
        cockpitBeans = MyApplication.getEvaluateDetailResult().getDetection().getCockpit();

        for (int i = 0; i < cockpitBeans.size(); i++) {
            // The bean becomes the item's tag, so later edits to the view state go straight into
            // the shared result's bean. Example: a bean with id 13 lands on index 2, checkItem13.
            checkItems.get(cockpitBeans.get(i).getId() - 11).setTag(cockpitBeans.get(i));
            checkItems.get(cockpitBeans.get(i).getId() - 11).setCheckedIndex(cockpitBeans.get(i).getStatus());
            // The photo button is on only when the bean has a non-empty image path.
            checkItems.get(cockpitBeans.get(i).getId() - 11).setPhotoBtnState(!TextUtils.isEmpty(cockpitBeans.get(i).getImage()));
            checkItems.get(cockpitBeans.get(i).getId() - 11).setRemarksDesc(cockpitBeans.get(i).getMark());
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the shared result each time the page shows, which also picks up a result
        // replaced by a save.
        refreshCheckItems();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_goto_top:
                scContent.smoothScrollTo(0, 0);
                break;
            case R.id.rl_bcsm:
                startActivity(new Intent(getActivity(), DriveCabinCheckBCSM.class));
                break;
            case R.id.tv_previous_step:
                // Routed through post so any local photos are uploaded and the result saved before
                // the page changes.
                post(new Runnable() {
                    @Override
                    public void run() {
                        goToPreviousStep();
                    }
                });
                break;
            // 下一步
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

    private void openPhotoPicker() {
        // Limits the selection to one photo, which is why only the first path of the result is
        // read.
        PhotoPicker.builder().setPhotoCount(1).start(getActivity(), this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // -1 is Activity.RESULT_OK; a cancelled capture changes nothing.
                if (resultCode == -1) {
                    photoPicker.galleryAddPic();
                    String imgPath = photoPicker.getCurrentPhotoPath();

                    // llContent's tag holds the id of the item whose photo icon was tapped last.
                    // Example: id 15 selects index 4.
                    EvaluateCheckItemView2 checkItem = checkItems.get((Integer) llContent.getTag() - 11);
                    checkItem.setImgPath(imgPath);
                    // An item the user never touched has no bean yet, so one is built from the
                    // view's current status and remark.
                    if (checkItem.getTag() == null) {
                        checkItem.setTag(new EvaluateDetailResult2.DetectionBean.CockpitBean((Integer) llContent.getTag(), checkItem.getCheckedIndex(), checkItem.getRemarkDesc(), imgPath));
                    } else {
                        ((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItem.getTag()).setImage(imgPath);
                    }
                    checkItem.setPhotoBtnState(true);
                }
                break;
            case 233:
                if (data == null) {
                    break;
                }
                // Only the first selected path is used.
                String imagePath = data.getStringArrayListExtra("SELECTED_PHOTOS")
                        .get(0);
                if (imagePath != null) {
                    Log.e(TAG, "onActivityResult: " + imagePath + " EvaluateCheckItem : " + llContent.getTag());
                    EvaluateCheckItemView2 checkItem = checkItems.get((Integer) llContent.getTag() - 11);
                    checkItem.setImgPath(imagePath);
                    if (checkItem.getTag() == null) {
                        checkItem.setTag(new EvaluateDetailResult2.DetectionBean.CockpitBean((Integer) llContent.getTag(), checkItem.getCheckedIndex(), checkItem.getRemarkDesc(), imagePath));
                    } else {
                        ((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItem.getTag()).setImage(imagePath);
                    }
                    checkItem.setPhotoBtnState(true);

                }
                break;

            // The preview screen is opened only for an item whose bean has an image, so the tag
            // cast below finds a bean.
            case REQUEST_PREVIEW_IMAGE:
                if (data == null) {
                    break;
                }

                boolean deleteImgResult = data.getBooleanExtra("DELETE_IMG", false);
                Log.e(TAG, "onActivityResult: " + deleteImgResult);
                if (deleteImgResult) {
                    checkItems.get((Integer) llContent.getTag() - 11).setImgPath("");
                    // Deleting the photo also moves the item to status 4, which keeps it out of
                    // uploads and the saved list.
                    checkItems.get((Integer) llContent.getTag() - 11).setCheckedIndex(4);
                    ((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItems.get((Integer) llContent.getTag() - 11).getTag()).setImage("");

                    checkItems.get((Integer) llContent.getTag() - 11).setPhotoBtnState(false);
                }

                break;
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the box moves every item to index 0 and unchecking moves every item to 4; items
        // already at that index are left untouched.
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
    public void onPhotoIconClicked(int id) {
        // Stores the id for onActivityResult, which runs after another screen and has no other way
        // to know the item.
        llContent.setTag(id);
        Log.e(TAG, "takePhoto: " + id);

        // With a photo already set, the preview screen opens; otherwise the remark dialog offers
        // gallery and camera.
        if (checkItems.get(id - 11).getTag() != null && !TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItems.get(id - 11).getTag()).getImage())) {
            Intent intent = new Intent(getActivity(), PhotoPreViewActivity.class);
            intent.putExtra("IMG_PATH", ((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItems.get(id - 11).getTag()).getImage());
            startActivityForResult(intent, REQUEST_PREVIEW_IMAGE);
        } else {
            showRemarkDialog("");
        }
    }

    @Override
    public void onItemChecked(int index, int id) {
        // Creates the bean on the first status change of an item, otherwise only updates its
        // status.
        EvaluateCheckItemView2 checkItem = checkItems.get(id - 11);
        if (checkItems.get(id - 11).getTag() == null) {
            checkItem.setTag(new EvaluateDetailResult2.DetectionBean.CockpitBean(id, index, checkItem.getRemarkDesc(), checkItem.getImgPath()));
        } else {
            ((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItem.getTag()).setStatus(index);
        }
    }

    @Override
    public void post(Runnable r) {
        // A null action keeps the earlier one, so a repeated call still runs the action kept
        // before.
        if (r != null) {
            pendingAction = r;
        }

        // 先检查所有核对项是否都有上传的图片 uri 是网络图才能 提交 否则先上传
        for (int i = 0; i < checkItems.size(); i++) {
            // Items without a bean were never filled or touched and are ignored.
            if (checkItems.get(i).getTag() == null) {
                continue;
            }
            // 状态不为4、有图片且图片地址不是网络地址时, 需要先上传图片
            if ((((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItems.get(i).getTag()).getStatus() != 4 && !TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItems.get(i).getTag()).getImage()) && !((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItems.get(i).getTag()).getImage().startsWith("http"))) {
                // 先上传本地图片
                uploadPendingPhotos();
                return;
            }
        }

        // 没有待上传图片那么就直接 保存结果(跳转页面)
        saveEvaluateResult();
    }

    // 上传所有本地图片
    private void uploadPendingPhotos() {
        // Only images without an "http" prefix are uploaded, and each started upload also calls
        // showLoadingDialog.
        Gson gson = new Gson();
        // Uploads every local image of an item not in status 4; each upload is tagged with the
        // item id as a string so onUploaded can find the bean.
        for (int i = 0; i < checkItems.size(); i++) {
            if (checkItems.get(i).getTag() == null) {
                continue;
            }
            // 状态不为4且有图片时, 非网络地址的图片需要上传
            if ((((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItems.get(i).getTag()).getStatus() != 4 && !TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItems.get(i).getTag()).getImage()))) {
                Log.e(TAG, "onSaveEvaluateResult: 带上传图片" + gson.toJson(checkItems.get(i).getTag()));
                if (!((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItems.get(i).getTag()).getImage().startsWith("http")) {
                    MyApplication.getOssClient(this).uploadImageAsync(OssImageClient.generateObjectKey(true), ((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItems.get(i).getTag()).getImage(), ((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItems.get(i).getTag()).getId() + "");
                    // The count rises once per started upload and falls in onUploaded or
                    // onUploadFailed.
                    pendingUploadCount++;
                    Log.e(TAG, "onSaveEvaluateResult: " + pendingUploadCount);
                    showLoadingDialog();
                }

            }

        }

    }

    // 保存结果
    private void saveEvaluateResult() {
        // Items in status 4 are left out; the others first get the remark currently shown in their
        // view.
        List<EvaluateDetailResult2.DetectionBean.CockpitBean> cockpits = new ArrayList<>();
        for (int i = 0; i < checkItems.size(); i++) {
            if (checkItems.get(i).getTag() == null) {
                continue;
            }
            if (((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItems.get(i).getTag()).getStatus() != 4) {
                ((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItems.get(i).getTag()).setMark(checkItems.get(i).getRemarkDesc());
                cockpits.add((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItems.get(i).getTag());
            }
        }
        // Wraps the list by hand. Example: two beans give {"cockpit":[{...},{...}]}.
        String jsonCockpit = "{\"cockpit\":" + new Gson().toJson(cockpits) + "}";
        Log.e(TAG, "saveData: 最后结果 ：  " + jsonCockpit);
        HashMap<String, String> param = new HashMap<>();
        if (MyApplication.getEvaluateDetailResult() != null) {
            param.put("aid", MyApplication.getEvaluateDetailResult().getAid());
        }

        param.put("detection", jsonCockpit);
        // An existing route list is reused with the cabin slot set; otherwise a fresh array of 15
        // zeros gets the slot set.
        if (MyApplication.getEvaluateDetailResult() != null && MyApplication.getEvaluateDetailResult().getIroute() != null && MyApplication.getEvaluateDetailResult().getIroute().size() != 0) {
            //操作记录数组修改数组
            //驾驶舱记录索引为9 传值为1
            MyApplication.getEvaluateDetailResult().getIroute().set(CABIN_ROUTE_INDEX, 1);
            String iroute = new Gson().toJson(MyApplication.getEvaluateDetailResult().getIroute());
            // Gson yields a bracketed array and the brackets are cut off. Example: [0,1,0] becomes
            // 0,1,0.
            param.put("iroute", iroute.substring(1, iroute.length() - 1));
            Log.e(TAG, "saveData:  保存记录数组 ：记录非空并且数组非空时 保存记录数组 ：   " + iroute.substring(1, iroute.length() - 1));
        } else {
            //评估记录为空或数组为空时 新建记录数组
            int[] iroute = new int[15];
            // Example: the fresh array then sends 0,0,0,0,0,0,0,0,0,1,0,0,0,0,0.
            iroute[CABIN_ROUTE_INDEX] = 1;
            String iroute1 = new Gson().toJson(iroute);
            Log.e(TAG, "saveData: 评估记录为空或数组为空时 保存记录数组 ：  " + iroute1.substring(1, iroute1.length() - 1));
            param.put("iroute", iroute1.substring(1, iroute1.length() - 1));
        }
        Log.e(TAG, "saveData: 发送请求 :  " + param.get("aid"));

        // The host must be an EvaluateWorkflowActivity; its archive type picks the callback, and
        // for types other than 1 to 4 no request is made.
        int mArchiveType = ((EvaluateWorkflowActivity) getActivity()).getArchiveType();
        if (mArchiveType == 1
                || mArchiveType == 2
                || mArchiveType == 4) {
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), param, new JsonResponseCallback<EvaluateDetailResult2>() {
                @Override
                protected void onFailure(String msg) {
                    CustomToast.showShort(msg);
                    if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                        pendingAction.run();
                        pendingAction = null;
                    }
                }

                @Override
                protected void onSuccess(EvaluateDetailResult2 t) {
                    // A non-null reply replaces the shared result, so the items are refreshed from
                    // it before the action runs; a null reply leaves the action pending.
                    if (t != null) {
                        MyApplication.setEvaluateDetailResult(t);
                        Log.e(TAG, "onSuccess: 保存成功!");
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
            });
        } else if (mArchiveType == 3) {
            // This archive type gets a raw string reply and reads the JSON itself.
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), param, new StringCallback() {
                @Override
                public void onBefore(Request request, int id) {
                    showLoadingDialog();
                }

                @Override
                public void onAfter(int id) {
                    dismissLoadingDialog();
                }

                @Override
                public void onResponse(String response, int id) {
                    parseSaveResponse(response, id);
                }

                // The kept action is not run here, whatever the exception.
                @Override
                public void onError(Call call, Exception e, int id) {
                    // 仅在无法解析主机或连接异常时提示网络错误
                    if (e instanceof UnknownHostException || e instanceof SocketException)
                        CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                }

                // A code of 1 counts as success; any other code shows the reply's msg, and
                // unparsable text shows the network error.
                public void parseSaveResponse(String response, int id) {
                    JSONObject json = null;
                    try {
                        json = new JSONObject(response);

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
                        CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                        if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                            pendingAction.run();
                            pendingAction = null;
                        }
                    }

                }
            });
        }

    }

    /**
     * Both steps go through post from onClick, so they run only after a successful save.
     */
    private void goToPreviousStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(8);
    }

    private void goToNextStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(10);
    }

    private void openCameraIntent() {
        try {
            Intent captureIntent = photoPicker.dispatchTakePictureIntent();
            // Request code 1 is the one onActivityResult handles for camera photos.
            startActivityForResult(captureIntent, 1);
        } catch (IOException e) {
            e.printStackTrace();
            // The capture file could not be prepared, so the camera is not started.
            CustomToast.showShort("无法打开相机，请重试");
        }
    }

    /**
     * The tag is the id string passed by uploadPendingPhotos. The bean gets the remote URL, so
     * post no longer treats that image as local. The save runs once the last upload reports back,
     * unless an upload in the batch failed.
     */
    @Override
    public void onUploaded(String url, Object tag) {
        Log.e(TAG, "onUploadOk: 上传成功 ： " + url);
        ((EvaluateDetailResult2.DetectionBean.CockpitBean) checkItems.get(Integer.valueOf(((String) tag)) - 11).getTag()).setImage(url);
        pendingUploadCount--;
        if (pendingUploadCount == 0) {
            if (uploadFailed) {
                uploadFailed = false;
                dismissLoadingDialog();
            } else {
                saveEvaluateResult();
            }
        }
    }

    /**
     * Shows the error at once, but the dialog stays until the last upload of the batch reports
     * back; no save follows for this batch.
     */
    @Override
    public void onUploadFailed() {
        CustomToast.showShort("图片上传失败！请重试");
        uploadFailed = true;
        pendingUploadCount--;
        if (pendingUploadCount == 0) {
            uploadFailed = false;
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGalleryClick() {
        // Gallery choice from the remark dialog.
        openPhotoPicker();
    }

    @Override
    public void onCameraClick() {
        // Camera choice from the remark dialog.
        openCameraIntent();
    }
}
