/*
 * Runs one step of a vehicle evaluation workflow hosted by EvaluateWorkflowActivity, where four
 * switches hold a checked or unchecked state per tyre. When the data is set up, the switches are
 * filled from the tyre list in the shared evaluation result held by MyApplication. post is reached
 * from the step buttons and can also be called by the activity as a PendingRunner. It turns the
 * switches into tyre records, marks this step in the route array, uploads both using the request
 * and response handling chosen by the activity's archive type, and runs the pending callback once
 * the save is accepted. A successful JSON upload replaces the shared result.
 */
package com.fentanex.er.fragment.evaluate;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.CustomToast;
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

public class TyreCheckFragment extends BaseFragment implements EvaluateWorkflowActivity.PendingRunner {
    private static final String TAG = "TyreCheckFragment";
    @BindView(R.id.iv_car)
    ImageView ivCar;

    @BindView(R.id.sv_front_left)
    Switch svFrontLeft;
    @BindView(R.id.sv_front_right)
    Switch svFrontRight;
    @BindView(R.id.sv_behind_left)
    Switch svBehindLeft;
    @BindView(R.id.sv_behind_right)
    Switch svBehindRight;
    @BindView(R.id.tv_previous_step)
    TextView tvPreviousStep;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    /**
     * Continuation to run after a save. It is kept across the async request and reset to null once
     * it has run, so it fires at most once per accepted save.
     */
    private Runnable saveCallback;
    /**
     * Order here defines tyre ids: index i holds tyre id i+1, so id 1 is front left, 2 behind
     * left, 3 front right and 4 behind right. It is built in initData, and both fillSwitches and
     * post need it.
     */
    private Switch[] switches = null;
    /**
     * Slot of this step in the iroute array, which post sets to 1.
     */
    public static final int ROUTE_INDEX = 7;
    /**
     * After fillSwitches this is the very list inside the shared result, so post's clear and
     * refill change that shared data too.
     */
    private List<EvaluateDetailResult2.DetectionBean.TireBean> tires;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_tyre_check, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initData() {
        if (switches == null) {
            switches = new Switch[]{svFrontLeft, svBehindLeft, svFrontRight, svBehindRight};
        }
        // Switches are filled only when the shared result has a detection with a tire list.
        // Otherwise they keep the layout's defaults.
        if (MyApplication.getEvaluateDetailResult() != null && MyApplication.getEvaluateDetailResult().getDetection() != null
                && MyApplication.getEvaluateDetailResult().getDetection().getTire() != null) {
            fillSwitches();
        }
    }

    @Override
    protected void initListener() {
        svFrontLeft.setSwitchTextAppearance(getActivity(), R.style.switch_text_style);
        svFrontRight.setSwitchTextAppearance(getActivity(), R.style.switch_text_style);
        svBehindLeft.setSwitchTextAppearance(getActivity(), R.style.switch_text_style);
        svBehindRight.setSwitchTextAppearance(getActivity(), R.style.switch_text_style);
        // Both step buttons are handled in onClick, which saves before moving.
        tvNextStep.setOnClickListener(this);
        tvPreviousStep.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void fillSwitches() {
        tires = MyApplication.getEvaluateDetailResult().getDetection().getTire();
        // Each tyre id must lie between 1 and 4 to index switches. Ids absent from the list leave
        // their switch unchanged. For example, a list holding only {id 3, status 1} checks just
        // the front right switch.
        for (int i = 0; i < tires.size(); i++) {
            // tire ids are 1-based; status 1 means checked
            switches[tires.get(i).getId() - 1].setChecked(tires.get(i).getStatus() == 1);
        }
    }

    @Override
    public void post(Runnable callback) {
        // A null callback keeps whatever callback is already pending, so a later success can still
        // run it.
        if (callback != null) {
            saveCallback = callback;
        }
        if (tires == null) {
            tires = new ArrayList<>();
        } else {
            tires.clear();
        }
        // All four tyres are always sent in switch order, with status 1 when checked and 2
        // otherwise. For example, only the front right switch on gives ids 1 to 4 with statuses 2,
        // 2, 1, 2.
        for (int i = 0; i < switches.length; i++) {
            tires.add(new EvaluateDetailResult2.DetectionBean.TireBean(i + 1, switches[i].isChecked() ? 1 : 2));
        }
        Log.e(TAG, "onSaveEvaluateResult: " + new Gson().toJson(tires));
        HashMap<String, String> params = new HashMap<>();
        if (MyApplication.getEvaluateDetailResult() != null) {
            params.put("aid", MyApplication.getEvaluateDetailResult().getAid());
        }
        // detection is sent as a JSON object string whose single tire key holds that array. aid is
        // left out when there is no shared result.
        params.put("detection", "{\"tire\":" + new Gson().toJson(tires) + "}");

        // mark this step as done in the route record
        if (MyApplication.getEvaluateDetailResult() == null || MyApplication.getEvaluateDetailResult().getIroute() == null
                || MyApplication.getEvaluateDetailResult().getIroute().size() == 0) {
            // Without a stored route, a fresh 15-slot array with only this step set is sent. Gson
            // gives [0,0,0,0,0,0,0,1,0,0,0,0,0,0,0], and the substring drops the brackets to leave
            // a comma-separated list.
            int[] iroute = new int[15];
            iroute[ROUTE_INDEX] = 1;
            String iroutKey = new Gson().toJson(iroute);
            Log.e(TAG, "saveData: 评估记录为空或数组为空时 保存记录数组 ：" + "  " + iroutKey.substring(1, iroutKey.length() - 1));
            params.put("iroute", iroutKey.substring(1, iroutKey.length() - 1));
        } else {
            // Otherwise this step's slot is set in the shared route list itself, which needs at
            // least eight entries, and the whole list is sent in the same bracketless form.
            MyApplication.getEvaluateDetailResult().getIroute().set(ROUTE_INDEX, 1);
            String iroutKey = new Gson().toJson(MyApplication.getEvaluateDetailResult().getIroute());
            Log.e(TAG, "saveData:  保存记录数组 ：记录非空并且数组非空时 保存记录数组 ：   " + iroutKey.substring(1, iroutKey.length() - 1));
            params.put("iroute", iroutKey.substring(1, iroutKey.length() - 1));
        }


        // The activity supplies both the upload URL and the archive type. Types 1, 2 and 4 expect
        // a full result object, type 3 only a code, and any other type sends nothing, so the
        // pending callback never runs.
        int archiveType = ((EvaluateWorkflowActivity) getActivity()).getArchiveType();
        if (archiveType == 1 || archiveType == 2 || archiveType == 4) {
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), params, new JsonResponseCallback<EvaluateDetailResult2>() {
                @Override
                protected void onFailure(String msg) {
                    CustomToast.showShort(msg);
                    // On failure only an ExitTask runs, so the activity can still leave. A plain
                    // navigation runnable stays pending and the user remains on this step.
                    if (saveCallback instanceof EvaluateWorkflowActivity.ExitTask) {
                        saveCallback.run();
                        saveCallback = null;
                    }
                }

                @Override
                protected void onSuccess(EvaluateDetailResult2 result) {
                    // Only a non-null result replaces the shared evaluation data and lets the
                    // callback continue. A null result leaves both untouched.
                    if (result != null) {
                        MyApplication.setEvaluateDetailResult(result);
                        if (saveCallback != null) {
                            saveCallback.run();
                            saveCallback = null;
                        }
                    }
                }

                // The loading dialog brackets the request: it is shown before sending and hidden
                // after the request ends, whether it succeeded or not.
                @Override
                public void onBefore(Request request, int id) {
                    showLoadingDialog();
                }

                @Override
                public void onAfter(int id) {
                    dismissLoadingDialog();
                }
            });
        } else if (archiveType == 3) {
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), params, new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    try {
                        JSONObject cmdJson = new JSONObject(response);
                        // Code 1 counts as saved. Any other code shows the server's msg and is
                        // handled as a failed save.
                        if (cmdJson.optInt("code") == 1) {
                            Log.e(TAG, "onResponse: 编辑成功 : " + cmdJson.optString("data"));
                            if (saveCallback != null) {
                                saveCallback.run();
                                saveCallback = null;
                            }
                        } else {
                            CustomToast.showShort(cmdJson.optString("msg"));
                            if (saveCallback instanceof EvaluateWorkflowActivity.ExitTask) {
                                saveCallback.run();
                                saveCallback = null;
                            }
                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON is handled like a rejected save.
                        e.printStackTrace();
                        CustomToast.showShort("保存失败");
                        if (saveCallback instanceof EvaluateWorkflowActivity.ExitTask) {
                            saveCallback.run();
                            saveCallback = null;
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Only host and socket errors show a message. Other errors pass silently, and
                    // only an exit task goes ahead.
                    if (e instanceof UnknownHostException || e instanceof SocketException) {
                        CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                    }
                    if (saveCallback instanceof EvaluateWorkflowActivity.ExitTask) {
                        saveCallback.run();
                        saveCallback = null;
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
     * The neighbouring pages 6 and 8 are handed to the activity's selectPage. These methods run
     * only as post callbacks, so they run only after a save is accepted.
     */
    private void gotoPreviousStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(6);
    }

    private void gotoNextStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(8);
    }

    @Override
    public void onClick(View v) {
        // The base class handling runs first. Both buttons then save the switches before moving,
        // so a failed save keeps the user on this step.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_next_step:
                post(new Runnable() {
                    @Override
                    public void run() {
                        gotoNextStep();
                    }
                });
                break;
            case R.id.tv_previous_step:
                post(new Runnable() {
                    @Override
                    public void run() {
                        gotoPreviousStep();
                    }
                });
                break;
        }
    }
}
