/*
 * Drives the vehicle-photo step of the evaluation workflow. Twenty TakePhotoDisplayView slots are
 * prefilled from the image bean of the shared evaluation result. They are then filled or cleared
 * through the system camera, a custom camera, the photo picker or a preview screen, with the
 * tapped slot's index parked in the tag of rlContent until the result comes back. Leaving the step
 * goes through post: each slot holding a local path is uploaded to OSS on an io thread, the
 * returned path is swapped into that slot on the main thread, and saveData then runs. saveData
 * sends the route flags and a key-to-path JSON map to the activity's upload URL. The stored
 * pending action, such as a page change, runs once the server accepts them, or on rejection when
 * it is an exit task.
 */
package com.fentanex.er.fragment.evaluate;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.CustomerCameraActivity;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.fentanex.er.activity.evaluate.PhotoPreViewActivity;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.service.OssImageClient;
import com.fentanex.er.util.ImageLoader;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.evaluate.LoadingDialog;
import com.fentanex.er.view.evaluate.RemarkDialog;
import com.fentanex.er.view.evaluate.TakePhotoDisplayView;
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

import org.json.JSONException;
import org.json.JSONObject;

public class TakeCarPhotoFragment extends BaseFragment implements
        EvaluateWorkflowActivity.PendingRunner, TakePhotoDisplayView.PhotoViewListener, LoadingDialog.LoadingDialogListener,
        RemarkDialog.RemarkDialogListener {

    private static final String TAG = TakeCarPhotoFragment.class.getSimpleName();

    /**
     * Index of this step in the workflow; saveData sets the same position (3) in the route array,
     * and the navigation buttons select pages 2 and 4 on either side of it.
     */
    public static final int DEFAULT_STEP = 3;

    /**
     * Request codes for the preview screen and the custom camera; onActivityResult also handles
     * the literal codes 1 (system camera) and 233 (picker result).
     */
    private static final int REQUEST_CODE_PREVIEW = 0x110;
    private static final int REQUEST_CODE_CAMERA = 0x120;

    /**
     * Besides being the content container, its view tag holds the Integer index of the slot last
     * tapped, which every camera, picker and preview result reads to know which slot to update.
     */
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    @BindView(R.id.sv_content)
    ScrollView svContent;

    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.tv_previous_step)
    TextView tvPreviousStep;

    @BindView(R.id.ll_last_photo)
    LinearLayout llLastPhoto;

    @BindView(R.id.tpdv_01)
    TakePhotoDisplayView tpdv01;
    @BindView(R.id.tpdv_02)
    TakePhotoDisplayView tpdv02;
    @BindView(R.id.tpdv_03)
    TakePhotoDisplayView tpdv03;
    @BindView(R.id.tpdv_04)
    TakePhotoDisplayView tpdv04;
    @BindView(R.id.tpdv_05)
    TakePhotoDisplayView tpdv05;
    @BindView(R.id.tpdv_06)
    TakePhotoDisplayView tpdv06;
    @BindView(R.id.tpdv_07)
    TakePhotoDisplayView tpdv07;
    @BindView(R.id.tpdv_08)
    TakePhotoDisplayView tpdv08;
    @BindView(R.id.tpdv_09)
    TakePhotoDisplayView tpdv09;
    @BindView(R.id.tpdv_10)
    TakePhotoDisplayView tpdv10;
    @BindView(R.id.tpdv_11)
    TakePhotoDisplayView tpdv11;
    @BindView(R.id.tpdv_12)
    TakePhotoDisplayView tpdv12;
    @BindView(R.id.tpdv_13)
    TakePhotoDisplayView tpdv13;
    @BindView(R.id.tpdv_14)
    TakePhotoDisplayView tpdv14;
    @BindView(R.id.tpdv_15)
    TakePhotoDisplayView tpdv15;
    @BindView(R.id.tpdv_16)
    TakePhotoDisplayView tpdv16;
    @BindView(R.id.tpdv_17)
    TakePhotoDisplayView tpdv17;
    @BindView(R.id.tpdv_18)
    TakePhotoDisplayView tpdv18;
    @BindView(R.id.tpdv_19)
    TakePhotoDisplayView tpdv19;
    @BindView(R.id.tpdv_20)
    TakePhotoDisplayView tpdv20;

    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;

    private int currentIndex = 0;


    /**
     * Action to run after a successful save; post replaces it only when given a non-null action,
     * and it is cleared right after it runs.
     */
    private Runnable pendingAction;

    /**
     * The twenty slots in layout order; a slot's position here must match photoKeys and the bean
     * order in initExtras, and upload results are routed back by using the unit's tag as an index
     * into this list.
     */
    private ArrayList<TakePhotoDisplayView> photoViews;

    private LoadingDialog loadingDialog2;
    private ImageCaptureManager photoHelper;
    private RemarkDialog tipDialog;

    /**
     * Reused across saves; each save overwrites every key, so the JSON always reflects the current
     * slots.
     */
    private HashMap<String, String> imagePaths;

    /**
     * Held so onDestroy can stop an upload still running when the fragment goes away.
     */
    private Disposable uploadDisposable;


    /**
     * Server field names for the slots, in the same order as photoViews; saveData indexes it by
     * slot position, so it needs at least as many entries as there are slots (twenty each).
     */
    private String[] photoKeys = new String[]{
            "clzqb",
            "clzqf",
            "clyhb",
            "clzhf",
            "ybtczg",
            "qpzy",
            "hpzy",
            "zkt",
            "yb",
            "fdjc",
            "clmp",
            "clzp1",
            "clzp2",
            "clzp3",
            "clzp4",
            "clzp5",
            "clzp6",
            "clzp7",
            "clzp8",
            "clzp9",};

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(R.layout.frag_take_car_photo_layout, container, false);
        ButterKnife.bind(this, rootView);

    }

    @Override
    protected void initData() {
        photoHelper = new ImageCaptureManager(getActivity());
        // Created once with an empty message; showLoadingDialog(String) sets the text each time it
        // is shown, and tapping outside does not close it.
        loadingDialog2 = new LoadingDialog(getActivity(), "", this, 0);
        loadingDialog2.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initListener() {
        // Builds the slot list here because the bound views are available now; initExtras and
        // every callback below index into this list, so it must be filled before they run.
        photoViews = new ArrayList<>(20);
        photoViews.add(tpdv01);
        photoViews.add(tpdv02);
        photoViews.add(tpdv03);
        photoViews.add(tpdv04);
        photoViews.add(tpdv05);
        photoViews.add(tpdv06);
        photoViews.add(tpdv07);
        photoViews.add(tpdv08);
        photoViews.add(tpdv09);
        photoViews.add(tpdv10);
        photoViews.add(tpdv11);
        photoViews.add(tpdv12);
        photoViews.add(tpdv13);
        photoViews.add(tpdv14);
        photoViews.add(tpdv15);
        photoViews.add(tpdv16);
        photoViews.add(tpdv17);
        photoViews.add(tpdv18);
        photoViews.add(tpdv19);
        photoViews.add(tpdv20);

        for (int i = 0; i < photoViews.size(); i++) {
            photoViews.get(i).setListener(this);
        }

        // All three controls route to onClick below.
        tvPreviousStep.setOnClickListener(this);
        tvNextStep.setOnClickListener(this);
        ivGotoTop.setOnClickListener(this);
    }

    @Override
    protected void initExtras() {
        // Nothing is prefilled when there is no shared result or it has no image bean.
        if (MyApplication.getEvaluateDetailResult() != null) {
            if (MyApplication.getEvaluateDetailResult().getImage() != null) {
                EvaluateDetailResult2.ImageBean bean = MyApplication.getEvaluateDetailResult().getImage();
                // Getter order mirrors photoKeys, so entry i of this list belongs to slot i.
                ArrayList<String> pathList = new ArrayList<>();
                pathList.add(bean.getClzqb());
                pathList.add(bean.getClzqf());
                pathList.add(bean.getClyhb());
                pathList.add(bean.getClzhf());
                pathList.add(bean.getYbtczg());
                pathList.add(bean.getQpzy());
                pathList.add(bean.getHpzy());
                pathList.add(bean.getZkt());
                pathList.add(bean.getYb());
                pathList.add(bean.getFdjc());
                pathList.add(bean.getClmp());
                pathList.add(bean.getClzp1());
                pathList.add(bean.getClzp2());
                pathList.add(bean.getClzp3());
                pathList.add(bean.getClzp4());
                pathList.add(bean.getClzp5());
                pathList.add(bean.getClzp6());
                pathList.add(bean.getClzp7());
                pathList.add(bean.getClzp8());
                pathList.add(bean.getClzp9());

                // Only non-empty paths are shown; a prefilled slot keeps the remote path, which
                // starts with "http" and is therefore skipped by the upload in post.
                for (int i = 0; i < photoViews.size(); i++) {
                    if (!TextUtils.isEmpty(pathList.get(i))) {
                        ImageLoader.loadImage(this, pathList.get(i), photoViews.get(i).getImageView());
                        photoViews.get(i).setImgPath(pathList.get(i));
                        photoViews.get(i).setPhotoBtnState(true);
                    }
                }
            }
        }
    }


    /**
     * Shows the dialog first and then sets the message, so a reused dialog shows the text for the
     * slot just tapped.
     */
    private void showLoadingDialog(String message) {
        loadingDialog2.show();
        loadingDialog2.setMessage(message);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            // The step buttons do not navigate directly; they hand the page change to post, so it
            // happens only after uploads finish and the server accepts the save.
            case R.id.tv_previous_step:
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
                svContent.smoothScrollTo(0, 0);
                break;


        }
    }

    /**
     * Passes the tapped slot index to the custom camera; its IMG_PATH result comes back under
     * REQUEST_CODE_CAMERA. This reads the tag set by onPhotoClick, so a slot must have been tapped
     * first.
     */
    @Override
    public void openSightCamera() {
        Intent intent = new Intent(getActivity(), CustomerCameraActivity.class);
        intent.putExtra("TAKE_PHOTO_SIGHT", ((Integer) rlContent.getTag()).intValue());
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void onCameraClick() {
        openCamera();
    }

    /**
     * 打开相机
     */
    private void openCamera() {

        // Uses request code 1, which onActivityResult treats as the system camera; if building the
        // capture intent throws IOException, a toast is shown and no activity starts.
        try {
            startActivityForResult(photoHelper.dispatchTakePictureIntent(), 1);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "无法打开相机", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onGalleryClick() {
        openGallery();
    }

    /**
     * Called by the step buttons and by the workflow activity. A null action keeps any earlier
     * pending action. With no local images the stream completes at once and saveData runs straight
     * away.
     */
    @Override
    public void post(final Runnable action) {
        if (action != null) {
            pendingAction = action;
        }
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<OssImageClient.UploadUnit>() {
            @Override
            public void subscribe(ObservableEmitter<OssImageClient.UploadUnit> e) throws Exception {
                for (int i = 0; i < photoViews.size(); i++) {
                    String imagePath = photoViews.get(i).getImagePath();
                    // A slot is uploaded only when it holds a path that is not already a remote
                    // "http" one; empty and previously uploaded slots are skipped.
                    if (!TextUtils.isEmpty(imagePath) && !imagePath.startsWith("http")) {
                        e.onNext(new OssImageClient.UploadUnit(photoViews.get(i).getImagePath(), photoViews.get(i).getItemIndex()));
                    }
                }
                e.onComplete();
            }
        }).map(new Function<OssImageClient.UploadUnit, OssImageClient.UploadUnit>() {
            @Override
            public OssImageClient.UploadUnit apply(OssImageClient.UploadUnit unit) throws Exception {
                // Runs on the io thread chosen by subscribeOn, one unit at a time; the returned
                // unit carries the uploaded path and the same tag, which is the slot index.
                return MyApplication.getOssClient(null).uploadImageSync(OssImageClient.generateObjectKey(true),
                        unit.getPath(), unit.getTag());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OssImageClient.UploadUnit>() {
            @Override
            public void onNext(OssImageClient.UploadUnit unit) {
                Log.e(TAG, "onNext: " + unit.toString());
                // Back on the main thread, the slot whose index is in the tag gets the uploaded
                // path, so a second post will not upload it again.
                photoViews.get((Integer) unit.getTag()).setImgPath(unit.getPath());
            }

            @Override
            public void onSubscribe(Disposable d) {
                Log.e(TAG, "onSubscribe: ");
                uploadDisposable = d;
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                if (e instanceof ClientException) {
                    Toast.makeText(getActivity(), "请检查网络连接", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "图片上传失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {
                // Reached only after every local image has uploaded, so the paths saveData sends
                // are all remote or empty.
                dismissLoadingDialog();
                saveData();
            }
        });
    }

    /**
     * Stores the index in the rlContent tag before anything else, because each result handler
     * reads it. A filled slot opens the preview, where the photo can be deleted. An empty slot
     * among the first four (indices 0 to 3) shows its description in the loading dialog; any later
     * slot shows it in the remark dialog.
     */
    @Override
    public void onPhotoClick(int index) {
        Log.e(TAG, "takePhoto: " + index);
        rlContent.setTag(index);
        if (!TextUtils.isEmpty(photoViews.get(index).getImagePath())) {
            Intent intent = new Intent(getActivity(), PhotoPreViewActivity.class);
            intent.putExtra("IMG_PATH", photoViews.get(index).getImagePath());
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            Log.e(TAG, "takePhoto: TextDesc :  " + photoViews.get(index).getTextDesc());
            if (index < 4) {
                showLoadingDialog(photoViews.get(index).getTextDesc());
            } else {
                showTipDialog(photoViews.get(index).getTextDesc());
            }
        }
    }

    /**
     * Keeps one remark dialog for the fragment and only retitles it on later calls.
     */
    public void showTipDialog(String tip) {
        if (tipDialog == null) {
            tipDialog = new RemarkDialog(getActivity(), this, tip);
        } else {
            tipDialog.updateTitle(tip);
        }
        tipDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // System camera result: the file path comes from photoHelper rather than from data,
            // and galleryAddPic runs first; a cancelled capture changes nothing.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    photoHelper.galleryAddPic();
                    String imagePath = photoHelper.getCurrentPhotoPath();
                    Log.e(TAG, "onActivityResult: ImagePath : " + imagePath);
                    photoViews.get(((Integer) rlContent.getTag()).intValue()).setImgPath(imagePath);
                    photoViews.get(((Integer) rlContent.getTag()).intValue()).setPhotoBtnState(true);
                    ImageLoader.loadImage(this, imagePath, photoViews.get(((Integer) rlContent.getTag()).intValue()).getImageView());
                }
                break;
            // Custom camera result: the path arrives in the IMG_PATH extra.
            case REQUEST_CODE_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    String photoPath = data.getStringExtra("IMG_PATH");
                    Log.e(TAG, "onActivityResult: " + photoPath);
                    photoViews.get(((Integer) rlContent.getTag()).intValue()).setImgPath(photoPath);
                    photoViews.get(((Integer) rlContent.getTag()).intValue()).setPhotoBtnState(true);
                    ImageLoader.loadImage(this, photoPath, photoViews.get(((Integer) rlContent.getTag()).intValue()).getImageView());
                }
                break;
            // Picker result: the picker is opened with a count of one, so only the first selected
            // path is used; an empty path leaves the slot unchanged.
            case 233:
                if (data == null) {
                    return;
                }
                ArrayList<String> selectedImageList = data.getStringArrayListExtra("SELECTED_PHOTOS");
                String selectedImagePath = selectedImageList.get(0);
                if (!TextUtils.isEmpty(selectedImagePath)) {
                    photoViews.get(((Integer) rlContent.getTag()).intValue()).setImgPath(selectedImagePath);
                    photoViews.get(((Integer) rlContent.getTag()).intValue()).setPhotoBtnState(true);
                    ImageLoader.loadImage(this, selectedImagePath, photoViews.get(((Integer) rlContent.getTag()).intValue()).getImageView());
                }
                break;
            // Preview result: when DELETE_IMG is true the slot is reset to an empty path with no
            // image, so the next save sends an empty value for that key.
            case REQUEST_CODE_PREVIEW:
                if (data == null) {
                    return;
                }
                boolean isDeleteImg = data.getBooleanExtra("DELETE_IMG", false);
                Log.e(TAG, "onActivityResult: " + isDeleteImg);
                if (isDeleteImg) {
                    photoViews.get(((Integer) rlContent.getTag()).intValue()).setImgPath("");
                    photoViews.get(((Integer) rlContent.getTag()).intValue()).setPhotoBtnState(false);
                    photoViews.get(((Integer) rlContent.getTag()).intValue()).getImageView().setImageDrawable(null);
                }
                break;

        }
    }

    private void openGallery() {
        PhotoPicker.builder().setPhotoCount(1).start(getActivity(), this);
    }

    /**
     * Builds the form sent to the server: aid from the shared result, iroute as a bracket-less
     * comma list, and image as a JSON object of photoKeys to slot paths.
     */
    private void saveData() {
        HashMap<String, String> map = new HashMap<>();
        if (MyApplication.getEvaluateDetailResult() != null) {
            map.put("aid", MyApplication.getEvaluateDetailResult().getAid());
        }
        if (imagePaths == null) {
            imagePaths = new HashMap<>();
        }
        // With a non-empty route list, position 3 is set to 1 in the shared list itself. For
        // example, [1,1,1,0,0] serialises to "[1,1,1,1,0]" and is sent as "1,1,1,1,0". The list
        // must have at least four entries for set(3, 1).
        if (MyApplication.getEvaluateDetailResult() != null
                && MyApplication.getEvaluateDetailResult().getIroute() != null
                && MyApplication.getEvaluateDetailResult().getIroute().size() != 0) {
            // flag this step (index 3) in the route record
            MyApplication.getEvaluateDetailResult().getIroute().set(3, 1);
            String s = new Gson().toJson(MyApplication.getEvaluateDetailResult().getIroute());
            map.put("iroute", s.substring(1, s.length() - 1));
            Log.e(TAG, "saveData:  保存记录数组 ：记录非空并且数组非空时 保存记录数组 ：   " + s.substring(1, s.length() - 1));
        } else {
            // Without a usable route list, a fresh fifteen-entry array is sent with only position
            // 3 set, giving "0,0,0,1,0,0,0,0,0,0,0,0,0,0,0".
            int[] n = new int[15];
            n[3] = 1;
            String s = new Gson().toJson(n);
            Log.e(TAG, "saveData: 评估记录为空或数组为空时 保存记录数组 ：  " + s.substring(1, s.length() - 1));
            map.put("iroute", s.substring(1, s.length() - 1));
        }
        // Slot i is written under photoKeys[i]; for example, the first slot's path goes under
        // "clzqb".
        for (int i = 0; i < photoViews.size(); i++) {
            imagePaths.put(photoKeys[i], photoViews.get(i).getImagePath());
        }
        String image = new Gson().toJson(imagePaths);
        Log.e(TAG, "saveData: " + image);
        map.put("image", image);

        // The archive type picks the response handling: types 1, 2 and 4 parse a full result, type
        // 3 reads a raw code, and any other type sends nothing, so the pending action does not
        // run.
        int archiveType = ((EvaluateWorkflowActivity) getActivity()).getArchiveType();
        if (archiveType == 1
                || archiveType == 2
                || archiveType == 4) {
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), map,
                    new JsonResponseCallback<EvaluateDetailResult2>() {


                        @Override
                        protected void onSuccess(EvaluateDetailResult2 data) {
                            // A null result is ignored and keeps the pending action; a non-null
                            // one replaces the shared evaluation result before the action runs
                            // once.
                            if (data != null) {
                                MyApplication.setEvaluateDetailResult(data);
                                if (pendingAction != null) {
                                    pendingAction.run();
                                    pendingAction = null;
                                }
                            }
                        }

                        @Override
                        protected void onFailure(String msg) {
                            CustomToast.showShort(msg);
                            // On a rejected save, only an exit task still runs, so leaving the
                            // workflow is not blocked, while page changes are dropped.
                            if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                                pendingAction.run();
                                pendingAction = null;
                            }
                        }

                        @Override
                        public void onAfter(int id) {
                            Log.e(TAG, "onAfter: 是否在主线程 ： " + (Looper.getMainLooper() == Looper.myLooper()));
                        }

                        @Override
                        public void onBefore(Request request, int id) {

                        }
                    });

        } else if (archiveType == 3) {
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), map,
                    new StringCallback() {


                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport errors do not run the pending action; only unknown-host
                            // and socket errors show the network tip.
                            if (e instanceof UnknownHostException ||
                                    e instanceof SocketException) {
                                CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                            }

                        }

                        @Override
                        public void onResponse(String response, int id) {

                            try {

                                JSONObject jsonObject = new JSONObject(response);
                                // Code 1 means the save was accepted; any other code shows the
                                // server message and again runs the pending action only for an
                                // exit task. A body that is not valid JSON is logged and nothing
                                // runs.
                                if (jsonObject.optInt("code") == 1) {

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
                        public void onBefore(Request request, int id) {

                        }

                        @Override
                        public void onAfter(int id) {

                        }


                    });
        }
    }

    /**
     * Moves the workflow to the page after this step.
     */
    private void goToNextStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(4);
    }

    /**
     * Moves the workflow to the page before this step.
     */
    private void goToPreviousStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(2);
    }

    @Override
    public void onDestroy() {
        // Disposing stops the upload stream so that no onNext or onComplete reaches views or
        // starts a save after the fragment is destroyed.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        super.onDestroy();
    }
}
