/*
 * Paint-condition step of an evaluation workflow: the user picks one of three paint types in a
 * radio group and taps regions of a layered car image, and each tap swaps that region's bitmap and
 * records the region id with the chosen type. At start, records already held in MyApplication are
 * merged in and their bitmaps restored. Pressing previous or next first posts all records plus an
 * updated route array to the activity's upload URL. The navigation runnable waits in pendingAction
 * and runs only when the save callback allows it. The activity can also hand its own runnable to
 * post through the PendingRunner interface.
 */
package com.fentanex.er.fragment.evaluate;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.AppConstants;
import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.util.BitmapLoader;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.evaluate.ColourImageBaseLayerView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CarLacquerCheckFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, EvaluateWorkflowActivity.PendingRunner,
        ColourImageBaseLayerView.LayerClickListener {
    /**
     * The slot this step sets to 1 in the route array sent on every save; the neighbouring pages
     * it navigates to are 5 and 7.
     */
    public static final int ROUTE_INDEX = 6;
    private final static String TAG = CarLacquerCheckFragment.class.getSimpleName();
    /**
     * These values double as the status numbers stored in each paint record, so statuses 2 and 3
     * bring back the PQ and BJ bitmaps when records are reloaded.
     */
    private final int TYPE_YC = 1;
    private final int TYPE_PQ = 2;
    private final int TYPE_BJ = 3;
    /**
     * Starts as TYPE_YC, so taps made before any radio change apply the YC type.
     */
    private int paintType = TYPE_YC;
    @BindView(R.id.iv_layer_container)
    ColourImageBaseLayerView ivLayerContainer;
    @BindView(R.id.rb_yc)
    RadioButton rbYc;
    @BindView(R.id.rb_pq)
    RadioButton rbPq;
    @BindView(R.id.rb_bj)
    RadioButton rbBj;
    @BindView(R.id.rg_color_select)
    RadioGroup rgColorSelect;
    @BindView(R.id.tv_previous_step)
    TextView tvPreviousStep;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    /**
     * The three arrays are indexed by region id. The YC array's length fixes how many layers
     * exist, so the other two need at least as many entries.
     */
    private int[] ycLayerRes = AppConstants.partYcResIds;
    private int[] pqLayerRes = AppConstants.partColorPqResIds;
    private int[] bjLayerRes = AppConstants.partColorBjResIds;
    /**
     * One bitmap per region; the whole array is handed to the layer view each time a single entry
     * changes.
     */
    private Bitmap[] layerBitmaps;
    /**
     * Runnable waiting for the save result. It is cleared after running so that a later callback
     * cannot run it twice.
     */
    private Runnable pendingAction;
    /**
     * Holds at most one record per region id, as kept by onLayerClicked, and is serialized as the
     * paint list on each save.
     */
    private List<EvaluateDetailResult2.DetectionBean.PaintBean> paintRecords = null;

    public CarLacquerCheckFragment() {
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.car_lacquer_check1, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData() {
        // A fresh list is created so the saved records are merged into an empty list.
        paintRecords = new ArrayList<>();
        loadLayerBitmaps();
        ivLayerContainer.setListener(this);
    }

    private void loadLayerBitmaps() {
        // The base YC bitmaps are decoded only when the array is absent or empty; a later call
        // keeps whatever bitmaps the array already holds.
        if (layerBitmaps == null || layerBitmaps.length == 0) {
            layerBitmaps = new Bitmap[ycLayerRes.length];
            for (int i = 0; i < ycLayerRes.length; i++) {
                layerBitmaps[i] = BitmapLoader.decodeRawBitmap(getActivity(), ycLayerRes[i]);
            }
        }
        // 从本地获取之前的保存的数据。
        if (MyApplication.getEvaluateDetailResult() != null && MyApplication.getEvaluateDetailResult().getDetection() != null && MyApplication.getEvaluateDetailResult().getDetection().getPaint() != null) {
            // Example: a saved record with id 4 and status 2 replaces layer 4 with the PQ bitmap,
            // while status 1 or any other value leaves the YC bitmap. A record id outside the
            // array range throws here.
            paintRecords.addAll(MyApplication.getEvaluateDetailResult().getDetection().getPaint());
            for (EvaluateDetailResult2.DetectionBean.PaintBean paintBean : paintRecords) {
                if (paintBean.getStatus() == 2) {
                    layerBitmaps[paintBean.getId()] = BitmapLoader.decodeRawBitmap(getActivity(), pqLayerRes[paintBean.getId()]);
                } else if (paintBean.getStatus() == 3) {
                    layerBitmaps[paintBean.getId()] = BitmapLoader.decodeRawBitmap(getActivity(), bjLayerRes[paintBean.getId()]);
                }
            }
        }
        // The view receives the full array even when nothing was restored.
        ivLayerContainer.setBitmaps(layerBitmaps);
    }

    @Override
    protected void initListener() {
        // Both buttons use this fragment as their listener, and onClick lets the base class handle
        // the click first.
        rgColorSelect.setOnCheckedChangeListener(this);
        tvPreviousStep.setOnClickListener(this);
        tvNextStep.setOnClickListener(this);
    }

    @Override
    protected void initExtras() {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the three buttons leave paintType unchanged.
        switch (checkedId) {
            case R.id.rb_yc:
                paintType = TYPE_YC;
                break;
            case R.id.rb_pq:
                paintType = TYPE_PQ;
                break;
            case R.id.rb_bj:
                paintType = TYPE_BJ;
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Neither button navigates directly. post saves first and the page change runs from the
        // save callback, so a failed save keeps the user on this step.
        switch (v.getId()) {
            case R.id.tv_previous_step:
                post(new Runnable() {
                    @Override
                    public void run() {
                        backToPrevious();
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
        }
    }

    @Override
    public void post(final Runnable action) {
        // A null action keeps any earlier pending runnable, so the save still happens and that
        // older action can run on success.
        if (action != null) {
            pendingAction = action;
        }
        Log.e(TAG, "onSaveEvaluateResult : " + new Gson().toJson(paintRecords));
        // The records are wrapped in a one-key object; for example, an empty list sends
        // {"paint":[]}.
        String detectionJson = "{\"paint\":" + new Gson().toJson(paintRecords) + "}";
        HashMap<String, String> params = new HashMap<>();
        if (MyApplication.getEvaluateDetailResult() != null) {
            params.put("aid", MyApplication.getEvaluateDetailResult().getAid());
        }
        params.put("detection", detectionJson);
        // 把记录存入数组
        if (MyApplication.getEvaluateDetailResult() != null && MyApplication.getEvaluateDetailResult().getIroute() != null && MyApplication.getEvaluateDetailResult().getIroute().size() != 0) {
            // The stored route list is updated in place, so the shared result shows this step as
            // done before the server answers. The list needs more than ROUTE_INDEX entries.
            MyApplication.getEvaluateDetailResult().getIroute().set(ROUTE_INDEX, 1);
            String routeArrayStr = new Gson().toJson(MyApplication.getEvaluateDetailResult().getIroute());
            // Gson writes the list as a bracketed array, and substring strips the brackets so a
            // bare comma-separated string is sent.
            params.put("iroute", routeArrayStr.substring(1, routeArrayStr.length() - 1));
            Log.e(TAG, "saveData:  保存记录数组 ：记录非空并且数组非空时 保存记录数组 ：   " + routeArrayStr.substring(1, routeArrayStr.length() - 1));
        } else {
            // Without stored routes, a fresh 15-slot array is sent, for example
            // 0,0,0,0,0,0,1,0,0,0,0,0,0,0,0 with only this step set.
            int[] routeArray = new int[15];
            routeArray[ROUTE_INDEX] = 1;
            String routeArrayStr = new Gson().toJson(routeArray);
            Log.e(TAG, "saveData: 评估记录为空或数组为空时 保存记录数组 ：  " + routeArrayStr.substring(1, routeArrayStr.length() - 1));
            params.put("iroute", routeArrayStr.substring(1, routeArrayStr.length() - 1));
        }
        // 根据 archive type 判断。
        int archiveType = ((EvaluateWorkflowActivity) getActivity()).getArchiveType();
        // Types 1, 2 and 4 expect a parsed EvaluateDetailResult2 reply, and type 3 expects a raw
        // JSON string. Any other type sends nothing, and the pending action does not run.
        switch (archiveType) {
            case 1:
            case 2:
            case 4:
                HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), params, new JsonResponseCallback<EvaluateDetailResult2>() {
                    @Override
                    protected void onFailure(String error) {
                        CustomToast.showShort(error);
                        // After a failed save only an exit task runs, so leaving the workflow
                        // still works while page changes are held back.
                        if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                            pendingAction.run();
                            pendingAction = null;
                        }
                    }

                    @Override
                    protected void onSuccess(EvaluateDetailResult2 data) {
                        // The server's result replaces the shared copy that later steps and
                        // reloads read; a null result runs nothing.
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
                        // The loading dialog covers the request: it is shown before sending and
                        // dismissed after either outcome.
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
                        // Only host and socket errors show a message. For other errors nothing is
                        // shown, and the pending action stays stored until a later post replaces
                        // it.
                        if (e instanceof UnknownHostException || e instanceof SocketException) {
                            CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.optInt("code");
                            // Code 1 means the save worked. Any other code shows msg. A body that
                            // isn't JSON is printed and shows a failure message, and only an
                            // ExitTask runs.
                            if (code == 1) {
                                // Unlike the path for types 1, 2 and 4, a success here runs the
                                // action without replacing the shared result.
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
                            CustomToast.showShort("数据保存失败");
                            if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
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
        }
    }

    /**
     * The target pages sit on either side of ROUTE_INDEX in the activity's page order.
     */
    private void backToPrevious() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(5);
    }

    private void goToNext() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(7);
    }

    @Override
    public void onLayerClicked(int index) {
        // Only the tapped region's bitmap is replaced, using the current type. The index must be a
        // valid position in all three resource arrays.
        switch (paintType) {
            case TYPE_YC:
                layerBitmaps[index] = BitmapLoader.decodeRawBitmap(getActivity(), ycLayerRes[index]);
                break;
            case TYPE_PQ:
                layerBitmaps[index] = BitmapLoader.decodeRawBitmap(getActivity(), pqLayerRes[index]);
                break;
            case TYPE_BJ:
                layerBitmaps[index] = BitmapLoader.decodeRawBitmap(getActivity(), bjLayerRes[index]);
                break;
        }
        ivLayerContainer.setBitmaps(layerBitmaps);
        Log.e(TAG, "onAreaTouched: Touched Area Index :  " + index);
        // 添加记录。
        for (EvaluateDetailResult2.DetectionBean.PaintBean paint : paintRecords) {
            if (paint.getId() == index) {
                paint.setStatus(paintType);
                return;
            }
        }
        paintRecords.add(new EvaluateDetailResult2.DetectionBean.PaintBean(index, paintType));
    }
}
