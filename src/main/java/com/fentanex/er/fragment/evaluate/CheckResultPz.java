/*
 * Edits the review step of an evaluation workflow: three yes/no radio groups, a reference price
 * and a verdict. The form is saved to the server and can be followed by an archive upload.
 * initListener clears the groups, and fillForm loads them from the evaluation detail held in
 * MyApplication. post, called by the host activity or by the upload button, sends the form with
 * this step's route flag set. On a successful save it runs the stored pending action, which for
 * the upload button is uploadReport. The request and callback depend on the activity's archive
 * type, and a failed save still runs the action if it is an ExitTask.
 */
package com.fentanex.er.fragment.evaluate;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.fentanex.er.util.StringUtils;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.MessageDialog;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckResultPz extends BaseFragment implements EvaluateWorkflowActivity.PendingRunner, MessageDialog.OnButtonClickListener {

    /**
     * This step's slot in the route array. post sets it to 1 so the saved route records this step
     * as filled in.
     */
    public static final int ROUTE_INDEX = 14;
    private static final String TAG = "CheckResultPz";
    @BindView(R.id.tv_upload_report)
    TextView tvUploadReport;
    @BindView(R.id.iv_star1)
    ImageView ivStar1;
    @BindView(R.id.rb_accident_yes)
    RadioButton rbAccidentYes;
    @BindView(R.id.rb_accident_no)
    RadioButton rbAccidentNo;
    @BindView(R.id.rg_accident)
    RadioGroup rgAccident;
    @BindView(R.id.iv_star2)
    ImageView ivStar2;
    @BindView(R.id.rb_hs_yes)
    RadioButton rbHsYes;
    @BindView(R.id.rb_hs_no)
    RadioButton rbHsNo;
    @BindView(R.id.rg_hsc)
    RadioGroup rgHsc;
    @BindView(R.id.iv_star3)
    ImageView ivStar3;
    @BindView(R.id.rb_spc_yes)
    RadioButton rbSpcYes;
    @BindView(R.id.rb_spc_no)
    RadioButton rbSpcNo;
    @BindView(R.id.rg_spc)
    RadioGroup rgSpc;
    @BindView(R.id.et_value_price)
    EditText etValuePrice;
    @BindView(R.id.et_evaluate_conclusion)
    EditText etEvaluateConclusion;
    /**
     * Created on the first failed upload and reused afterwards with new text.
     */
    private MessageDialog dialog;
    /**
     * Action to run after the next successful save. post sets it and clears it once it has run.
     */
    private Runnable pendingAction;
    /**
     * Latest failed upload response, read by the dialog's confirm handler. Because of this field,
     * a reused dialog posts the newest result rather than the one it was built with.
     */
    private JSONObject lastUploadResult;

    @Override
    protected void initExtras() {
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_check_result_pz, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        tvUploadReport.setOnClickListener(this);
        ((EvaluateWorkflowActivity) getActivity()).showTitle(StringUtils.getString2(R.string.check_pizhu));
        // The groups are cleared first, so fillForm leaves a group unchecked when the stored value
        // is neither 1 nor 0.
        rgHsc.clearCheck();
        rgSpc.clearCheck();
        rgAccident.clearCheck();
        // Archive type 3 hides the upload button; the form can still be saved through post.
        if (((EvaluateWorkflowActivity)getActivity()).getArchiveType() == 3){
            tvUploadReport.setVisibility(View.GONE);
        }
        fillForm();
    }

    private void fillForm() {
        if (MyApplication.getEvaluateDetailResult() != null) {
            // 1 checks yes, 0 checks no, and any other value leaves the group unchecked. The same
            // rule holds for the next two groups.
            if (MyApplication.getEvaluateDetailResult().getIsacc() == 1) {
                rgAccident.check(R.id.rb_accident_yes);
            } else if (MyApplication.getEvaluateDetailResult().getIsacc() == 0) {
                rgAccident.check(R.id.rb_accident_no);
            }
            if (MyApplication.getEvaluateDetailResult().getIsburn() == 1) {
                rgHsc.check(R.id.rb_hs_yes);
            } else if (MyApplication.getEvaluateDetailResult().getIsburn() == 0) {
                rgHsc.check(R.id.rb_hs_no);
            }
            if (MyApplication.getEvaluateDetailResult().getIsws() == 1) {
                rgSpc.check(R.id.rb_spc_yes);
            } else if (MyApplication.getEvaluateDetailResult().getIsws() == 0) {
                rgSpc.check(R.id.rb_spc_no);
            }
            etEvaluateConclusion.setText(MyApplication.getEvaluateDetailResult().getVerdict());
            etValuePrice.setText(MyApplication.getEvaluateDetailResult().getRefprice());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_upload_report:
                // The upload is wrapped as the pending action, so the form is saved first and
                // uploadReport runs only after that save succeeds.
                post(new Runnable() {
                    @Override
                    public void run() {
                        uploadReport();
                    }
                });
                break;
        }
    }

    /**
     * 上传档案信息
     */
    private void uploadReport() {
        HashMap<String, String> params = new HashMap<>();
        // Sends only the evaluation's aid, since post has already saved the form values. The
        // evaluation detail must be set when this runs.
        params.put("aid", MyApplication.getEvaluateDetailResult().getAid());
        HttpHelper.postAsync("http://server.example/inface/uptoArchiveInfo", params, new StringCallback() {

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: 检查结果批注： " + response);
                try {
                    final JSONObject result = new JSONObject(response);
                    // code 1 means success; a missing code defaults to 0 and counts as a failure.
                    if (1 == result.optInt("code", 0)) {
                        CustomToast.showShort("上传成功！");
                        // The shared detail is cleared before the activity closes, so the next
                        // evaluation starts without it.
                        MyApplication.clearEvaluateDetail();
                        getActivity().finish();
                    } else {
                        lastUploadResult = result;
                        if (dialog == null) {
                            dialog = new MessageDialog(getActivity(),
                                    R.string.t_message_title,
                                    result.optString("msg"),
                                    CheckResultPz.this, 1);
                            dialog = new MessageDialog(getActivity(),
                                    "温馨提示",
                                    result.optString("msg"),
                                    R.string.t_supplement,
                                    R.string.t_cancel,
                                    new MessageDialog.OnButtonClickListener() {
                                        @Override
                                        public void onButtonClick(boolean isConfirm, View current) {
                                            if (isConfirm) {
                                                // Confirming publishes the failed response object on
                                                // the EventBus; cancelling does nothing.
                                                EventBus.getDefault().post(lastUploadResult);
                                            }
                                        }
                                    });
                        } else {
                            // Only the message text changes on reuse; the buttons and listener
                            // stay as first built.
                            dialog.setContentText(result.optString("msg"));
                        }
                        dialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CustomToast.showShort("上传失败！");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Host and socket errors are reported as network errors; other errors as a failed upload.
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                } else {
                    CustomToast.showShort("上传失败！");
                }
            }
        });

    }

    @Override
    public void post(final Runnable pending) {
        // A null argument keeps any earlier action, which then runs after the next successful
        // save.
        if (pending != null) {
            pendingAction = pending;
        }
        HashMap<String, String> params = new HashMap<>();
        if (MyApplication.getEvaluateDetailResult() != null) {
            params.put("aid", MyApplication.getEvaluateDetailResult().getAid());
        }
        // Sends "1" only when the yes button is checked; a "no" choice or an unchecked group both
        // send "0".
        params.put("isacc", rgAccident.getCheckedRadioButtonId() == R.id.rb_accident_yes ? "1" : "0");
        params.put("isburn", rgHsc.getCheckedRadioButtonId() == R.id.rb_hs_yes ? "1" : "0");
        params.put("isws", rgSpc.getCheckedRadioButtonId() == R.id.rb_spc_yes ? "1" : "0");
        params.put("verdict", etEvaluateConclusion.getText().toString());
        params.put("refprice", etValuePrice.getText().toString());
        // 添加记录数组参数
        if (MyApplication.getEvaluateDetailResult() != null && MyApplication.getEvaluateDetailResult().getIroute() != null &&
                MyApplication.getEvaluateDetailResult().getIroute().size() != 0) {
            // Marks this step as done in the shared route list before serializing it, so the
            // stored detail also carries the flag.
            MyApplication.getEvaluateDetailResult().getIroute().set(CheckResultPz.ROUTE_INDEX, 1);
            String routeJson = new Gson().toJson(MyApplication.getEvaluateDetailResult().getIroute());
            // Gson writes the list as a JSON array, and dropping the first and last characters
            // removes the brackets, so [0,1,0] is sent as "0,1,0".
            params.put("iroute", routeJson.substring(1, routeJson.length() - 1));

            Log.e(TAG, "saveData:  保存记录数组 ：记录非空并且数组非空时 保存记录数组 ：   " + routeJson.substring(1, routeJson.length() - 1));
        } else {
            // Without stored route data, a 15-slot array is built with only this step's slot set.
            // It is sent as fourteen zeros followed by 1: "0,0,0,0,0,0,0,0,0,0,0,0,0,0,1".
            int evaluateIsOk[] = new int[15];
            evaluateIsOk[CheckResultPz.ROUTE_INDEX] = 1;
            String routeJson = new Gson().toJson(evaluateIsOk);
            Log.e(TAG, "saveData: 评估记录为空或数组为空时 保存记录数组 ：  " + routeJson.substring(1, routeJson.length() - 1));
            params.put("iroute", routeJson.substring(1, routeJson.length() - 1));
        }

        // 保存信息日志记录
        for (String key : params.keySet()) {
            Log.e(TAG, "====================== onSaveEvaluateResult: key : =========================" + key + "\t   value : " + params.get(key));
        }

        // Types 1, 2 and 4 expect a parsed EvaluateDetailResult2, while type 3 reads a raw JSON
        // reply. Any other type sends nothing, and the pending action stays stored.
        int archiveType = ((EvaluateWorkflowActivity) getActivity()).getArchiveType();
        if (archiveType == 1 || archiveType == 2 || archiveType == 4) {
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(),
                    params, new JsonResponseCallback<EvaluateDetailResult2>() {
                        @Override
                        protected void onFailure(String errMsg) {
                            CustomToast.showShort(errMsg);
                            // On failure only an exit action runs, so leaving the workflow is not
                            // blocked by a failed save. Other actions, such as the upload, wait
                            // for a later successful save.
                            if ((pendingAction instanceof EvaluateWorkflowActivity.ExitTask)) {
                                pendingAction.run();
                                pendingAction = null;
                            }
                        }

                        @Override
                        protected void onSuccess(EvaluateDetailResult2 responseInfo) {
                            if (responseInfo != null) {
                                // The server's reply replaces the shared evaluation detail. A null
                                // reply runs no action and leaves pendingAction set.
                                MyApplication.setEvaluateDetailResult(responseInfo);
                                if (pendingAction != null) {
                                    pendingAction.run();
                                    pendingAction = null;
                                }
                            }
                        }
                        @Override
                        public void onBefore(Request request, int id) {
                            // In both branches a loading dialog is shown from the start of the
                            // request until it finishes.
                            showLoadingDialog();
                        }
                        @Override
                        public void onAfter(int id) {
                            dismissLoadingDialog();
                        }
                    });
        } else if (archiveType == 3) {
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(),
                    params, new StringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // code 1 counts as a successful edit and runs the pending action;
                                // any other code shows the server's message.
                                if (jsonObject.optInt("code") == 1) {

                                    Log.e(TAG, "onResponse: 编辑成功 : " + jsonObject.optString("data"));
                                    if (pendingAction != null) {
                                        pendingAction.run();
                                        pendingAction = null;
                                    }
                                } else {
                                    CustomToast.showShort(jsonObject.optString("msg"));
                                    if ((pendingAction instanceof EvaluateWorkflowActivity.ExitTask)) {
                                        pendingAction.run();
                                        pendingAction = null;
                                    }
                                }
                            } catch (JSONException e) {
                                // A reply that is not valid JSON is handled like a failed save.
                                e.printStackTrace();
                                CustomToast.showShort("保存失败");
                                if ((pendingAction instanceof EvaluateWorkflowActivity.ExitTask)) {
                                    pendingAction.run();
                                    pendingAction = null;
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Only host and socket errors show the network message. Other errors
                            // show nothing, but an exit action still runs.
                            if (e instanceof UnknownHostException || e instanceof SocketException) {
                                CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                            }
                            if ((pendingAction instanceof EvaluateWorkflowActivity.ExitTask)) {
                                pendingAction.run();
                                pendingAction = null;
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

    @Override
    public void onButtonClick(boolean isConfirm, View current) {

    }


}
