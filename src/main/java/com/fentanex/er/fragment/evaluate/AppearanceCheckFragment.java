/*
 * Lets the user place damage markers on an outline image, attach a photo to each marker, and save
 * them as one step of the evaluation workflow. Each touch on a drawn pixel creates a round
 * TextView marker whose tag holds an ApshellBean: position as fractions of the image size, a size
 * level of 100/200/300, a damage type and an image path or URL. Markers already saved in the
 * shared evaluate result are redrawn once the layout is measured. A long press opens a shared
 * dialog whose callbacks take or pick a photo, preview it or delete the marker. Navigating away
 * goes through post: queued OSS deletions are fired, local photos are uploaded, and only when
 * uploadingCount returns to zero is the marker list submitted, after which the stored pending
 * action runs.
 */
package com.fentanex.er.fragment.evaluate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.fentanex.er.AppConstants;
import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.AppearanceCheckBCSM;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.fentanex.er.activity.evaluate.PhotoPreViewActivity;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.service.OssImageClient;
import com.fentanex.er.util.DensityUtils;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.evaluate.AppearanceCheckDialog;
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
 * The fragment is its own listener for marker long presses, image touches, both radio groups,
 * workflow navigation, upload results and dialog actions, so all the state these share is kept in
 * the fields below.
 */
public class AppearanceCheckFragment extends BaseFragment
        implements View.OnLongClickListener,
        View.OnTouchListener,
        RadioGroup.OnCheckedChangeListener,
        EvaluateWorkflowActivity.PendingRunner,
        OssImageClient.UploadCallback,
        AppearanceCheckDialog.OnMarkerActionListener {


    private static final String TAG = "";
    public static final int MAX_PICK_COUNT = 5;
    /**
     * Request code for PhotoPreViewActivity; in onActivityResult the camera uses request code 1
     * and the photo picker result arrives under 233.
     */
    private static final int REQUEST_PREVIEW_IMAGE = 0x110;
    @BindView(R.id.tv_previous_step)
    TextView tvPreviousStep;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.rb_hua)
    RadioButton rbHua;
    @BindView(R.id.rb_bian)
    RadioButton rbBian;
    @BindView(R.id.rb_xiu)
    RadioButton rbXiu;
    @BindView(R.id.rb_lie)
    RadioButton rbLie;
    @BindView(R.id.rb_ao)
    RadioButton rbAo;
    @BindView(R.id.rb_fix)
    RadioButton rbFix;
    @BindView(R.id.rg_problem_desc)
    RadioGroup rgProblemDesc;
    @BindView(R.id.rb_size_100)
    RadioButton rbSize100;
    @BindView(R.id.rb_size_200)
    RadioButton rbSize200;
    @BindView(R.id.rb_size_300)
    RadioButton rbSize300;
    @BindView(R.id.rg_size)
    RadioGroup rgSize;
    @BindView(R.id.rl_bcsm)
    RelativeLayout rlBcsm;
    @BindView(R.id.iv_display)
    ImageView ivDisplay;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    /**
     * Every marker on screen, in creation order; post, uploadLocalImages and collectMarkers walk
     * this list, and its tags become the submitted data.
     */
    private ArrayList<TextView> markerViews;
    /**
     * Bitmap behind ivDisplay; onTouch reads the pixel under the finger from it to decide whether
     * a marker may be placed there.
     */
    private Bitmap displayBitmap;
    private ImageCaptureManager cameraHelper;
    /**
     * Remote image URLs that were replaced or removed since the last submit; post sends a delete
     * for each and then clears the list.
     */
    private ArrayList<String> pendingDeletePaths;
    /**
     * Markers loaded from the shared evaluate result; collectMarkers clears and refills this same
     * list from markerViews before every submit.
     */
    private List<EvaluateDetailResult2.DetectionBean.ApshellBean> apshellBeans;
    /**
     * Runnable handed to post, run after a successful submit and then cleared; an ExitTask also
     * runs after a failed submit.
     */
    private Runnable pendingAction;
    /**
     * Uploads still in flight; each onUploaded decrements it, and the submit starts when it
     * reaches zero.
     */
    private int uploadingCount = 0;


    /**
     * 损坏类型Id 集合
     */
    private ArrayList<Integer> problemIds = null;
    /**
     * 损坏程度Id 集合
     */
    private ArrayList<Integer> sizeIds = null;
    /**
     * One dialog serves all markers: onLongClick tells it which marker was pressed, and the action
     * callbacks read that marker back through getView.
     */
    private AppearanceCheckDialog dialog;
    /**
     * 损坏类型
     */
    private String[] problemLabels = AppConstants.damageLabels;
    /**
     * 字体应当设置的大小
     */
    private int[] textSizes = {11, 13, 20};
    /**
     * 圆圈的大小
     */
    private int[] circleSizes = {25, 30, 35};
    /**
     * 当前选择的圆圈大小
     */
    private int currentCircleSize = 25;
    /**
     * 当前选择的问题名称
     */
    private String currentProblem = "";
    /**
     * 当前选择的文字大小
     */
    private int currentTextSize = 11;


    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        // ButterKnife binds the @BindView fields against rootView, so this must run before any
        // bound view is used.
        rootView = inflater.inflate(R.layout.frag_appearance_check, container, false);
        ButterKnife.bind(this, rootView);

    }

    @Override
    protected void initData() {
        // Camera helper: onTakePhoto starts its capture intent and onActivityResult reads back the
        // path of the file it wrote.
        cameraHelper = new ImageCaptureManager(getActivity());
        ivDisplay.setOnTouchListener(this);
        markerViews = new ArrayList<>();
        pendingDeletePaths = new ArrayList<>();
        // The ImageView's background must be a BitmapDrawable, otherwise this cast throws
        // ClassCastException.
        displayBitmap = ((BitmapDrawable) ivDisplay.getBackground()).getBitmap();
        // The order of these ids matters: a new marker's damage type is its index here plus 1, so
        // rb_hua gives 1 and rb_fix gives 6, which showSavedMarkers maps back to problemLabels
        // with status - 1.
        problemIds = new ArrayList<>(6);
        problemIds.add(R.id.rb_hua);
        problemIds.add(R.id.rb_bian);
        problemIds.add(R.id.rb_xiu);
        problemIds.add(R.id.rb_lie);
        problemIds.add(R.id.rb_ao);
        problemIds.add(R.id.rb_fix);
        // A new marker's size level is (index + 1) * 100, so rb_size_100 gives 100 and rb_size_300
        // gives 300; showSavedMarkers reverses this with size / 100 - 1.
        sizeIds = new ArrayList<>(3);
        sizeIds.add(R.id.rb_size_100);
        sizeIds.add(R.id.rb_size_200);
        sizeIds.add(R.id.rb_size_300);
    }

    @Override
    protected void initListener() {
        // Both step buttons and the rl_bcsm row are handled in onClick below.
        tvPreviousStep.setOnClickListener(this);
        tvNextStep.setOnClickListener(this);
        rgProblemDesc.setOnCheckedChangeListener(this);
        rgSize.setOnCheckedChangeListener(this);
        rlBcsm.setOnClickListener(this);
        // The dialog is built with this fragment as its OnMarkerActionListener, so onPreview,
        // onTakePhoto, onGallery and onDelete come back here.
        dialog = new AppearanceCheckDialog(getActivity(), this);

    }

    @Override
    protected void initExtras() {
        // 初始标注在页面上
        if (MyApplication.getEvaluateDetailResult() != null && MyApplication.getEvaluateDetailResult().getDetection() != null
                && MyApplication.getEvaluateDetailResult().getDetection().getApshell() != null) {
            // The saved list is kept so collectMarkers can clear and reuse it when building the
            // submit data.
            apshellBeans = MyApplication.getEvaluateDetailResult().getDetection().getApshell();
            // Deferred with post because showSavedMarkers multiplies the stored fractions by
            // ivDisplay's width and height; before layout these are 0, and every saved marker
            // would land at the top-left corner.
            rlContainer.post(new Runnable() {
                @Override
                public void run() {
                    showSavedMarkers();
                }
            });

        }
    }


    private void showSavedMarkers() {
        // Saved status 1 to 6 selects problemLabels[status - 1], and size 100/200/300 selects the
        // text and circle size at size / 100 - 1; for example size 200 gives index 1, so 13 sp
        // text in a 30 dp circle. A stored x of 0.5 on a 600 px wide image becomes 300 px.
        for (EvaluateDetailResult2.DetectionBean.ApshellBean apshell : apshellBeans) {
            TextView marker = createMarker(getActivity(),
                    problemLabels[apshell.getStatus() - 1],
                    textSizes[apshell.getSize() / 100 - 1],
                    circleSizes[apshell.getSize() / 100 - 1],
                    ivDisplay.getWidth() * apshell.getX(),
                    ivDisplay.getHeight() * apshell.getY(),
                    apshell.getImage()
            );
            // The tag is the saved bean itself, so later photo changes write into that object and
            // collectMarkers sends it again.
            marker.setTag(apshell);

        }
    }

    @Override
    public void onClick(View v) {
        // The step buttons do not navigate directly; post first syncs photos and marker data, and
        // the page change runs only after the submit succeeds.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_bcsm:
                startActivity(new Intent(getActivity(), AppearanceCheckBCSM.class));
                break;
            case R.id.tv_previous_step:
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
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A selection only sets the label and size for markers created by later touches; markers
        // already placed keep theirs.
        if (group == rgProblemDesc) {
            switch (checkedId) {
                case R.id.rb_hua:
                    currentProblem = problemLabels[0];
                    break;
                case R.id.rb_bian:
                    currentProblem = problemLabels[1];
                    break;
                case R.id.rb_xiu:
                    currentProblem = problemLabels[2];
                    break;
                case R.id.rb_lie:
                    currentProblem = problemLabels[3];
                    break;
                case R.id.rb_ao:
                    currentProblem = problemLabels[4];
                    break;
                case R.id.rb_fix:
                    currentProblem = problemLabels[5];
                    break;
                default:
                    break;
            }
        } else if (group == rgSize) {
            switch (checkedId) {
                case R.id.rb_size_100:
                    // Circle and text size change together: level 100 gives a 25 dp circle with 11
                    // sp text, 200 gives 30/13, and 300 gives 35/20.
                    currentCircleSize = circleSizes[0];
                    currentTextSize = textSizes[0];
                    break;
                case R.id.rb_size_200:
                    currentCircleSize = circleSizes[1];
                    currentTextSize = textSizes[1];
                    break;
                case R.id.rb_size_300:
                    currentCircleSize = circleSizes[2];
                    currentTextSize = textSizes[2];
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the initial press is handled; returning false leaves the event to any other touch
        // handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.e(TAG, "onTouch: x : " + event.getX());
            Log.e(TAG, "onTouch: y : " + event.getY());
            Log.e(TAG, "onTouch: Raw X : " + event.getRawX());
            Log.e(TAG, "onTouch: Raw Y ：" + event.getRawY());

            // These scales map view coordinates back to bitmap pixels; heightScale divides the
            // widths and widthScale divides the heights. For example, a 1000 px wide view over a
            // 500 px wide bitmap gives a scale of 2, so a touch at x=400 reads bitmap column 200.
            float heightScale = ivDisplay.getWidth() * 1F / displayBitmap.getWidth();
            float widthScale = ivDisplay.getHeight() * 1F / displayBitmap.getHeight();
            int rgb = displayBitmap.getPixel((int) (event.getX() / heightScale), (int) (event.getY() / widthScale));
            // A pixel value of 0 is fully transparent black, so touches on transparent areas of
            // the outline place no marker.
            if (rgb != 0) {
                Log.e(TAG, "" + rgb);
                TextView marker = createMarker(getActivity(),
                        currentProblem,
                        currentTextSize,
                        currentCircleSize,
                        event.getX(),
                        event.getY(),
                        null);
                // Position is stored as a fraction of the view size so it can be redrawn at any
                // size; a touch at (300, 150) on a 600×300 view stores (0.5, 0.5). Size and type
                // come from the checked radio buttons; with nothing checked, indexOf returns -1,
                // which gives size 0 and type 0. The empty image means no photo yet.
                marker.setTag(new EvaluateDetailResult2.DetectionBean.ApshellBean(
                        event.getX() / ivDisplay.getWidth(),
                        event.getY() / ivDisplay.getHeight(),
                        (sizeIds.indexOf(rgSize.getCheckedRadioButtonId()) + 1) * 100,
                        "",
                        problemIds.indexOf(rgProblemDesc.getCheckedRadioButtonId()) + 1
                ));
            }
            Log.e(TAG, "onTouch:  " + markerViews.size());
        }
        return false;
    }

    /**
     * 生成标识
     */
    public TextView createMarker(Context context, String text, int textSize, int circleSize, float x, float y, String imagePath) {
        // Draws a circle of circleSize dp centred on (x, y) in rlContainer's coordinates and adds
        // it to markerViews. Callers must then set an ApshellBean as the tag, because post,
        // onLongClick and collectMarkers cast it.
        TextView marker = new TextView(context);
        marker.setText(text);
        marker.setTextColor(Color.WHITE);
        // Red means no photo is attached and golden means a local path or URL is attached;
        // onActivityResult switches between the same two backgrounds.
        if (TextUtils.isEmpty(imagePath)) {
            marker.setBackgroundResource(R.drawable.small_red_circle);
        } else {
            marker.setBackgroundResource(R.drawable.small_golden_circle);
        }
        marker.setTextSize(textSize);
        marker.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                DensityUtils.dp2px(circleSize),
                DensityUtils.dp2px(circleSize)
        );
        // Subtracting half the diameter centres the circle on the point; with a 30 dp circle and
        // x=300, leftMargin becomes 300 minus dp2px(15).
        layoutParams.leftMargin = (int) x - DensityUtils.dp2px(circleSize / 2);
        layoutParams.topMargin = (int) y - DensityUtils.dp2px(circleSize / 2);
        marker.setLayoutParams(layoutParams);
        rlContainer.addView(marker);
        marker.setOnLongClickListener(this);
        markerViews.add(marker);
        return marker;
    }

    @Override
    public boolean onLongClick(View v) {
        Log.e(TAG, "===========onLongClick==============: " + v.getTag().toString());
        // The dialog offers its preview option only when the marker already has an image.
        if (TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.ApshellBean) v.getTag()).getImage())) {
            dialog.hidePreview();
        } else {
            dialog.showPreview();
        }
        // Records which marker the dialog acts on; onPreview, onDelete and onActivityResult all
        // work on dialog.getView().
        dialog.setView(v);
        return false;
    }

    @Override
    public void post(Runnable runnable) {
        // A null runnable keeps the action stored earlier, so a later call still runs the step
        // that was waiting.
        if (runnable != null) {
            pendingAction = runnable;
        }
        // Deletions are started asynchronously and the list is cleared at once, without waiting
        // for their results.
        if (pendingDeletePaths != null && pendingDeletePaths.size() > 0) {
            for (String path : pendingDeletePaths) {
                deleteOssObject(path);
            }
            pendingDeletePaths.clear();
        }
        //1. 上传新增的照片
        for (TextView marker : markerViews) {
            // An image that is non-empty and does not start with http is still a local file. One
            // such marker is enough to start uploading every local image and return; onUploaded
            // submits when the last upload finishes.
            if (!TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.ApshellBean) marker.getTag()).getImage())
                    && !((EvaluateDetailResult2.DetectionBean.ApshellBean) marker.getTag()).getImage().startsWith("http")) {
                uploadLocalImages();
                return;
            }
        }
        //2. 提交数据
        submitEvaluate();

    }


    private void uploadLocalImages() {
        for (TextView marker : markerViews) {
            if (!TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.ApshellBean) marker.getTag()).getImage())
                    && !((EvaluateDetailResult2.DetectionBean.ApshellBean) marker.getTag()).getImage().startsWith("http")) {
                //异步上传
                MyApplication.getOssClient(this).uploadImageAsync(
                        OssImageClient.generateObjectKey(true),
                        ((EvaluateDetailResult2.DetectionBean.ApshellBean) marker.getTag()).getImage(),
                        marker);
                // Each started upload is counted so onUploaded can tell when the last one is done.
                // The marker is passed as the upload tag and comes back to onUploaded so its bean
                // can take the URL.
                uploadingCount++;
                showLoadingDialog();
            }
        }
    }


    /**
     * 提交评估信息
     */
    private void submitEvaluate() {
        List<EvaluateDetailResult2.DetectionBean.ApshellBean> beans = collectMarkers();
        // The marker list is wrapped as {"apshell":[...]} and sent as the detection form field
        // alongside aid and iroute.
        String json = "{\"apshell\":" + new Gson().toJson(beans) + "}";
        Log.e(TAG, "" + json);

        HashMap<String, String> params = new HashMap<>();
        if (MyApplication.getEvaluateDetailResult() != null) {
            params.put("aid", MyApplication.getEvaluateDetailResult().getAid());
        }
        params.put("detection", json);
        if (MyApplication.getEvaluateDetailResult() != null
                && MyApplication.getEvaluateDetailResult().getIroute() != null
                && MyApplication.getEvaluateDetailResult().getIroute().size() != 0) {

            // Index 5 of the route flags marks this step as done; the list must have at least 6
            // entries or set throws.
            MyApplication.getEvaluateDetailResult().getIroute().set(5, 1);
            String gsonIroutes = new Gson().toJson(MyApplication.getEvaluateDetailResult().getIroute());
            // Cutting the first and last character removes the JSON brackets, so [0,0,1] is sent
            // as 0,0,1.
            gsonIroutes = gsonIroutes.substring(1, gsonIroutes.length() - 1);
            params.put("iroute", gsonIroutes);
            Log.e(TAG,  gsonIroutes);
        } else {
            // Without saved route flags, a new 15-entry array of zeros is sent with only index 5
            // set, which gives 0,0,0,0,0,1,0,0,0,0,0,0,0,0,0.
            int iroutes[] = new int[15];
            iroutes[5] = 1;
            String gosnIrouteArr = new Gson().toJson(iroutes);
            gosnIrouteArr = gosnIrouteArr.substring(1, gosnIrouteArr.length() - 1);
            Log.e(TAG, "saveData: 评估记录为空或数组为空时 保存记录数组 ：  " + gosnIrouteArr);
            params.put("iroute", gosnIrouteArr);
        }
        // 按流程类型选择提交结果的解析方式
        final int atype = ((EvaluateWorkflowActivity) getActivity()).getArchiveType();
        // The host must be EvaluateWorkflowActivity. Archive types 1, 2 and 4 parse the response
        // as EvaluateDetailResult2 and replace the shared result; type 3 only checks code in the
        // raw JSON; for any other type nothing is sent.
        switch (atype) {
            case 1:
            case 2:
            case 4:
                HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), params, new JsonResponseCallback<EvaluateDetailResult2>() {
                    @Override
                    protected void onFailure(String msg) {
                        CustomToast.showShort(msg);
                        // After a failure only an ExitTask still runs, so leaving the workflow is
                        // never blocked, while a page change waits for a successful submit.
                        if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                            pendingAction.run();
                            pendingAction = null;
                        }
                    }

                    @Override
                    protected void onSuccess(EvaluateDetailResult2 data) {
                        // A null parsed result neither replaces the shared result nor runs the
                        // pending action.
                        if (data != null) {
                            MyApplication.setEvaluateDetailResult(data);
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
                break;
            case 3:
                HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), params, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only host-lookup and socket errors show a message; for other errors
                        // nothing is shown and pendingAction stays stored.
                        if (e instanceof UnknownHostException || e instanceof SocketException) {
                            CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }

                    protected void handleResponse(String jsonStr, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            int code = jsonObject.optInt("code");
                            // Code 1 means success; otherwise the server's msg is shown and, as in
                            // the branch above, only an ExitTask goes ahead.
                            if (code == 1) {
                                Log.e(TAG, ""+ jsonObject.optString("data"));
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
     * Runs only as the pending action, after the submit started by post has succeeded.
     */
    private void goNextStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(6);
    }


    private void goPreviousStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(4);
    }


    /**
     * 收集所有 我标注的 求出数据源
     *
     * @return {@link java.util.List<EvaluateDetailResult2.DetectionBean.ApshellBean>}
     */
    private List<EvaluateDetailResult2.DetectionBean.ApshellBean> collectMarkers() {
        // The result always mirrors markerViews in order, so deleted markers drop out of the
        // submit and new ones are included.
        if (apshellBeans == null) {
            apshellBeans = new ArrayList<>();
        } else {
            apshellBeans.clear();
        }
        for (TextView marker : markerViews) {
            apshellBeans.add((EvaluateDetailResult2.DetectionBean.ApshellBean) marker.getTag());
        }
        Log.e(TAG, "onSaveEvaluateResult: " + new Gson().toJson(apshellBeans));
        return apshellBeans;
    }

    @Override
    public void onPreview() {
        Intent previewIntent = new Intent(getActivity(), PhotoPreViewActivity.class);
        // The marker's local path or URL is passed as IMG_PATH; the activity's DELETE_IMG result
        // is handled in onActivityResult.
        previewIntent.putExtra("IMG_PATH", ((EvaluateDetailResult2.DetectionBean.ApshellBean) dialog.getView().getTag()).getImage());
        startActivityForResult(previewIntent, REQUEST_PREVIEW_IMAGE);
    }

    @Override
    public void onTakePhoto() {
        try {
            // Request code 1 selects the camera branch of onActivityResult; if the capture file
            // cannot be created, the IOException is only printed and the camera does not open.
            startActivityForResult(cameraHelper.dispatchTakePictureIntent(),
                    1);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Only RESULT_OK replaces the image; a cancelled capture leaves the marker
                // unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    cameraHelper.galleryAddPic();
                    String img = cameraHelper.getCurrentPhotoPath();
                    dialog.getView().setBackgroundResource(R.drawable.small_golden_circle);
                    //如果已经上传过图片，则应该删除原先图片   用来 保存 删除的图片
                    if (!TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.ApshellBean) dialog.getView().getTag()).getImage())
                            && ((EvaluateDetailResult2.DetectionBean.ApshellBean) dialog.getView().getTag()).getImage().startsWith("http")) {
                        // A replaced remote image is queued for deletion on the next post; a
                        // replaced local path is simply overwritten, because it was never
                        // uploaded.
                        pendingDeletePaths.add(((EvaluateDetailResult2.DetectionBean.ApshellBean) dialog.getView().getTag()).getImage());
                    }
                    ((EvaluateDetailResult2.DetectionBean.ApshellBean) dialog.getView().getTag()).setImage(img);
                }
                break;
            // 233 is the request code the photo picker returns with; only the first selected path
            // is used, which matches the picker being limited to one photo.
            case 233:
                if (data != null) {
                    ArrayList<String> imgList = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    String img = imgList.get(0);
                    if (!TextUtils.isEmpty(img)) {
                        dialog.getView().setBackgroundResource(R.drawable.small_golden_circle);
                        //如果已经上传过图片，则应该删除原先图片   用来 保存 删除的图片
                        if (!TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.ApshellBean) dialog.getView().getTag()).getImage())
                                && ((EvaluateDetailResult2.DetectionBean.ApshellBean) dialog.getView().getTag()).getImage().startsWith("http")) {
                            pendingDeletePaths.add(((EvaluateDetailResult2.DetectionBean.ApshellBean) dialog.getView().getTag()).getImage());
                        }
                        ((EvaluateDetailResult2.DetectionBean.ApshellBean) dialog.getView().getTag()).setImage(img);
                    }
                }
                break;
            case REQUEST_PREVIEW_IMAGE:
                if (data == null) {
                    return;
                }
                // When the preview reports a deletion, the marker loses its image and turns red
                // again, so the next submit sends it without a photo.
                boolean shouldDeleted = data.getBooleanExtra("DELETE_IMG", false);
                if (shouldDeleted) {
                    //删除完毕，处理标注
                    ((EvaluateDetailResult2.DetectionBean.ApshellBean) dialog.getView().getTag()).setImage("");
                    dialog.getView().setBackgroundResource(R.drawable.small_red_circle);
                }
                break;
        }

    }


    @Override
    public void onDelete() {
        // 删除整个标注
        TextView marker = (TextView) dialog.getView();
        // A remote image is queued for deletion before the marker is removed, so the next post
        // deletes it from OSS.
        if (!TextUtils.isEmpty(((EvaluateDetailResult2.DetectionBean.ApshellBean) marker.getTag()).getImage())
                && ((EvaluateDetailResult2.DetectionBean.ApshellBean) marker.getTag()).getImage().startsWith("http")) {
            pendingDeletePaths.add(((EvaluateDetailResult2.DetectionBean.ApshellBean) marker.getTag()).getImage());
        }
        // Removing the marker from both the container and markerViews keeps it out of the next
        // submit; the indexOfChild check makes a second delete of the same marker do nothing.
        if (marker != null && rlContainer.indexOfChild(marker) != -1) {
            rlContainer.removeView(marker);
            markerViews.remove(marker);
            Log.e(TAG, "onDelete: deleteSuccessful");
        }
    }

    @Override
    public void onGallery() {
        openPhotoPicker();
    }


    private void openPhotoPicker() {
        // Limits selection to one photo; the result comes back to this fragment through
        // onActivityResult.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .start(getActivity(), AppearanceCheckFragment.this);
    }

    private void deleteOssObject(String imgUrl) {
        // 创建删除Object的 request对象
        DeleteObjectRequest delete = new DeleteObjectRequest("sample-bucket", imgUrl);
        MyApplication.getOssClient().asyncDeleteObject(delete, new OSSCompletedCallback() {
            @Override
            public void onSuccess(OSSRequest request, OSSResult result) {
                handleDeleteSuccess((DeleteObjectRequest) request, (DeleteObjectResult) result);
            }

            @Override
            public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
                handleDeleteFailure((DeleteObjectRequest) request, clientException, serviceException);
            }

            protected void handleDeleteSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.e(TAG, "");
            }


            protected void handleDeleteFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // A failed delete also dismisses any loading dialog and shows a toast.
                dismissLoadingDialog();
                CustomToast.showShort("");
            }
        });
    }

    @Override
    public void onUploaded(String url, Object tag) {
        // The count goes down even when url is empty; in that case the marker keeps its local path
        // and is submitted with it.
        uploadingCount--;
        if (!TextUtils.isEmpty(url)) {
            ((EvaluateDetailResult2.DetectionBean.ApshellBean) ((TextView) tag).getTag()).setImage(url);
        }
        Log.e(TAG, "onUploadOk: " + url);
        // The submit waits for the last outstanding upload; earlier completions only record their
        // URL.
        if (uploadingCount == 0) {
            submitEvaluate();
        }

    }

    @Override
    public void onUploadFailed() {

    }
}
