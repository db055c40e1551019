/*
 * Shows and saves the car-configuration step of an evaluation workflow: checkboxes for fitted
 * equipment and four count fields. On start the form is filled from the evaluation record held in
 * MyApplication. On a previous or next click, post builds a form of "1"/"0" flags, counts, the
 * record id and a step-progress list, uploads it to the activity's URL, and only then runs the
 * queued navigation. The queued Runnable waits in pendingAction between post and the response
 * callback, and a successful typed response replaces the shared record. The host must be an
 * EvaluateWorkflowActivity, since post and the step methods cast getActivity() to it.
 */
package com.fentanex.er.fragment.evaluate;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车辆配置信息
 */
public class CarConfigInfoFragment extends BaseFragment implements EvaluateWorkflowActivity.PendingRunner {

    /**
     * Log tag for the parameter and response traces written in post.
     */
    private static final String TAG = CarConfigInfoFragment.class.getSimpleName();
    /**
     * Each checkbox below is read once in fillCheckboxes from a record getter and written once in
     * post as a server flag; ButterKnife assigns them during initView, so they are null before
     * that.
     */
    @BindView(R.id.cb_tc)//天窗
            CheckBox cbTc;
    @BindView(R.id.cb_abs)//ABS
            CheckBox cbAbs;
    @BindView(R.id.cb_dd_hsj)//电动后视镜
            CheckBox cbDdHsj;
    @BindView(R.id.cb_fdq)//防盗器
            CheckBox cbFdq;
    @BindView(R.id.cb_tq)//铁圈
            CheckBox cbTq;
    @BindView(R.id.cb_zddc)//自动倒车
            CheckBox cbZddc;
    @BindView(R.id.cb_ds_xh)//定速巡航
            CheckBox cbDsXh;
    @BindView(R.id.cb_zn_ys)//智能钥匙
            CheckBox cbZnYs;
    @BindView(R.id.cb_yx_zj)//音响主机
            CheckBox cbYxZj;
    @BindView(R.id.cb_dvd)//DVD
            CheckBox cbDvd;
    @BindView(R.id.cb_tv)//电视
            CheckBox cbTv;
    @BindView(R.id.ll_checkboxs_left)
    LinearLayout llCheckboxsLeft;
    @BindView(R.id.cb_py)//皮椅
            CheckBox cbPy;
    @BindView(R.id.cb_dd_zy)//电动座椅
            CheckBox cbDdZy;
    @BindView(R.id.cb_lhj_lg)//铝合金轮毂
            CheckBox cbLhjLg;
    @BindView(R.id.cb_dlzx)//动力转向
            CheckBox cbDlzx;
    @BindView(R.id.cb_dc_ld)//倒车雷达
            CheckBox cbDcLd;
    @BindView(R.id.cb_dc_xy)//倒车影像
            CheckBox cbDcXy;
    @BindView(R.id.cb_wx_dh)//卫星导航
            CheckBox cbWxDh;
    @BindView(R.id.cb_cs_mp)//车标
            CheckBox cbCsMp;
    @BindView(R.id.cb_cd)//CD
            CheckBox cbCd;
    @BindView(R.id.cb_mp3)//MP3
            CheckBox cbMp3;
    @BindView(R.id.cb_xc_jly)//行车记录仪
            CheckBox cbXcJly;
    @BindView(R.id.ll_checkboxs_right)
    LinearLayout llCheckboxsRight;
    /**
     * The four count fields are posted as typed text, so an empty field is sent as an empty
     * string, not as 0.
     */
    @BindView(R.id.et_qn_count)
    EditText etQnCount;
    @BindView(R.id.et_ktk_count)
    EditText etKtkCount;
    @BindView(R.id.et_ddm_count)
    EditText etDdmCount;
    @BindView(R.id.et_yjp_count)
    EditText etYjpCount;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.tv_previous_step)
    TextView tvPreviousStep;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.sv_content)
    ScrollView svContent;

    //步骤2 车辆配置信息
    public static final int STEP_CAR_CONFIG = 2;

    /**
     * Snapshot of the shared record taken in initExtras, used by fillCheckboxes and for the aid
     * parameter; onSuccess replaces the record in MyApplication but does not reassign this field.
     */
    private EvaluateDetailResult2 evaluateResult;

    /**
     * Navigation to run once a save succeeds, or, for an ExitTask, after it fails; each callback
     * clears it after running so it fires only once.
     */
    private Runnable pendingAction;//待执行的任务

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_car_config_info_layout, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initListener() {
        // All three clickable views share the onClick handler below.
        ivGotoTop.setOnClickListener(this);
        tvPreviousStep.setOnClickListener(this);
        tvNextStep.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initExtras() {
        // With no shared record the form keeps the defaults from the layout.
        evaluateResult = MyApplication.getEvaluateDetailResult();
        if (evaluateResult != null) {
            fillCheckboxes();
        }
    }

    /* 初始化选项 */
    private void fillCheckboxes() {
        // For each flag, an empty or null value leaves the checkbox as laid out, "1" checks it,
        // and any other text such as "0" unchecks it.
        if (!TextUtils.isEmpty(evaluateResult.getSunroof()))
            cbTc.setChecked(evaluateResult.getSunroof().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getAbs()))
            cbAbs.setChecked(evaluateResult.getAbs().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getPdmirrors()))
            cbDdHsj.setChecked(evaluateResult.getPdmirrors().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getCaralarm()))
            cbFdq.setChecked(evaluateResult.getCaralarm().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getSteelwheels()))
            cbTq.setChecked(evaluateResult.getSteelwheels().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getPav()))
            cbZddc.setChecked(evaluateResult.getPav().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getCcs()))
            cbDsXh.setChecked(evaluateResult.getCcs().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getSmartkey()))
            cbZnYs.setChecked(evaluateResult.getSmartkey().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getSpeker()))
            cbYxZj.setChecked(evaluateResult.getSpeker().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getDvd()))
            cbDvd.setChecked(evaluateResult.getDvd().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getCmtv()))
            cbTv.setChecked(evaluateResult.getCmtv().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getLeatherchair()))
            cbPy.setChecked(evaluateResult.getLeatherchair().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getAutochair()))
            cbDdZy.setChecked(evaluateResult.getAutochair().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getAlloywheel()))
            cbLhjLg.setChecked(evaluateResult.getAlloywheel().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getLeatherchair()))
            cbPy.setChecked(evaluateResult.getLeatherchair().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getPps()))
            cbDlzx.setChecked(evaluateResult.getPps().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getPdc()))
            cbDcLd.setChecked(evaluateResult.getPdc().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getReverseimg()))
            cbDcXy.setChecked(evaluateResult.getReverseimg().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getAvigation()))
            cbWxDh.setChecked(evaluateResult.getAvigation().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getEmblem()))
            cbCsMp.setChecked(evaluateResult.getEmblem().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getCd()))
            cbCd.setChecked(evaluateResult.getCd().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getMp3()))
            cbMp3.setChecked(evaluateResult.getMp3().equals("1"));
        if (!TextUtils.isEmpty(evaluateResult.getCardvr()))
            cbXcJly.setChecked(evaluateResult.getCardvr().equals("1"));

        // Counts are copied only when present and numerically non-zero, so airbag "2" shows 2
        // while airbag "0" leaves the field blank.
        if (!TextUtils.isEmpty(evaluateResult.getAirbag()) && Integer.valueOf(evaluateResult.getAirbag())!= 0 )
            etQnCount.setText(evaluateResult.getAirbag());
        if (!TextUtils.isEmpty(evaluateResult.getAcnum()) && Integer.valueOf(evaluateResult.getAcnum())!= 0 )
            etKtkCount.setText(evaluateResult.getAcnum());
        if (!TextUtils.isEmpty(evaluateResult.getAutodoor()) && Integer.valueOf(evaluateResult.getAutodoor())!= 0 )
            etDdmCount.setText(evaluateResult.getAutodoor());
        if (!TextUtils.isEmpty(evaluateResult.getLcdnum()) && Integer.valueOf(evaluateResult.getLcdnum())!= 0 )
            etYjpCount.setText(evaluateResult.getLcdnum());
    }

    /**
     * Previous and next do not switch pages directly: they hand the switch to post, which saves
     * the form first and runs the switch only after the save reports success.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_goto_top:
                // Scrolls the form back to its top.
                svContent.smoothScrollTo(0, 0);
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
        }
    }

    /**
     * 跳转到上一步
     */
    private void goPreviousStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(1);
    }

    /**
     * Called from the step buttons and, as a PendingRunner, by the activity: saves the current
     * form and queues action to run afterwards. Passing null keeps any action already queued, so a
     * bare save can still complete an earlier navigation.
     */
    @Override
    public void post(Runnable action) {
        if (action != null)
            pendingAction = action;
        HashMap<String, String> params = new HashMap<>();
        // Every checkbox becomes a "1"/"0" string, the same encoding fillCheckboxes reads back.
        params.put("sunroof", cbTc.isChecked() ? "1" : "0"); //天窗
        params.put("abs", cbAbs.isChecked() ? "1" : "0"); //ABS
        params.put("pdmirrors", cbDdHsj.isChecked() ? "1" : "0"); //电动后视镜
        params.put("caralarm", cbFdq.isChecked() ? "1" : "0"); //防盗器
        params.put("steelwheels", cbTq.isChecked() ? "1" : "0"); //铁圈
        params.put("pav", cbZddc.isChecked() ? "1" : "0"); //自动倒车
        params.put("ccs", cbDsXh.isChecked() ? "1" : "0"); //定速巡航
        params.put("smartkey", cbZnYs.isChecked() ? "1" : "0"); //智能钥匙
        params.put("speker", cbYxZj.isChecked() ? "1" : "0"); //音响主机
        params.put("dvd", cbDvd.isChecked() ? "1" : "0"); //DVD
        params.put("cmtv", cbTv.isChecked() ? "1" : "0"); //电视

        params.put("leatherchair", cbPy.isChecked() ? "1" : "0"); //皮椅
        params.put("autochair", cbDdZy.isChecked() ? "1" : "0"); //电动座椅
        params.put("alloywheel", cbLhjLg.isChecked() ? "1" : "0"); //铝合金轮毂
        params.put("pps", cbDlzx.isChecked() ? "1" : "0"); //动力转向
        params.put("pdc", cbDcLd.isChecked() ? "1" : "0"); //倒车雷达

        params.put("reverseimg", cbDcXy.isChecked() ? "1" : "0"); //倒车影像
        params.put("avigation", cbWxDh.isChecked() ? "1" : "0"); //卫星导航
        params.put("emblem", cbCsMp.isChecked() ? "1" : "0"); //车标
        params.put("cd", cbCd.isChecked() ? "1" : "0"); //CD
        params.put("mp3", cbMp3.isChecked() ? "1" : "0"); //MP3
        params.put("pdmirrors", cbDdHsj.isChecked() ? "1" : "0"); //电动后视镜
        params.put("cardvr", cbXcJly.isChecked() ? "1" : "0"); //行车记录仪
        params.put("airbag", etQnCount.getText().toString()); //气囊数量
        params.put("acnum", etKtkCount.getText().toString()); //空调数量
        params.put("autodoor", etDdmCount.getText().toString()); //电动门数量
        params.put("lcdnum", etYjpCount.getText().toString()); //液晶屏数量
        // The record id is sent only when known; without it the request carries no aid at all.
        if (evaluateResult != null && !TextUtils.isEmpty(evaluateResult.getAid()))
            params.put("aid", evaluateResult.getAid());

        /*--- 编辑评估记录中的iroute字段 ---*/
        if ( MyApplication.getEvaluateDetailResult() != null && MyApplication.getEvaluateDetailResult().getIroute() !=null && MyApplication.getEvaluateDetailResult().getIroute().size()!=0){
            //记录非空并且数组非空时 保存记录数组 ：
            MyApplication.getEvaluateDetailResult().getIroute().set(STEP_CAR_CONFIG,1);
            // The set above changes the shared record itself, so the step flag stays set even if
            // this upload fails; Gson renders the list as e.g. "[1,1,1,0]" and the substring
            // strips the brackets, sending "1,1,1,0".
            String s = new Gson() .toJson(MyApplication.getEvaluateDetailResult().getIroute());
            params.put("iroute", s.substring(1, s.length() - 1));
            Log.e(TAG, "saveData: " + " 保存记录数组 ：" + "记录非空并且数组非空时 保存记录数组 ：   "+ s.substring(1, s.length() - 1) );
        }else {
            //评估记录为空或数组为空时 保存记录数组 ：
            int[] iroute = new int[15];
            // With no record or an empty list, a fresh 15-slot array is sent, all zero except this
            // step: "0,0,1,0,0,0,0,0,0,0,0,0,0,0,0".
            iroute[STEP_CAR_CONFIG] = 1;
            String json = new Gson().toJson(iroute);
            Log.e(TAG, "saveData: " + "评估记录为空或数组为空时 保存记录数组 ：  "+ json.substring(1, json.length() - 1) );
            params.put("iroute", json.substring(1, json.length() - 1));
        }

        // Every parameter, including the record id, is written to the log at error level.
        for (String key : params.keySet()) {
            Log.e(TAG, "onSaveEvaluateResult: " + " key : " + key + "   value : " + params.get(key));
        }

        // The archive type picks the callback style; for any value other than 1 to 4 no request is
        // made and the queued action stays pending.
        int archiveType = ((EvaluateWorkflowActivity) getActivity()).getArchiveType();

        if (archiveType == 1 ||
                archiveType == 2 ||
                archiveType == 4) {
            // Types 1, 2 and 4 use a typed JSON callback that parses the reply into an
            // EvaluateDetailResult2.
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), params, new JsonResponseCallback<EvaluateDetailResult2>() {
                @Override
                protected void onFailure(String msg) {
                    CustomToast.showShort(msg);

                    //执行离开任务，
                    if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                        // Only an exit may proceed after a failed save; a previous or next step
                        // stays in pendingAction until a later post replaces or completes it.
                        pendingAction.run();
                        pendingAction = null;
                    }
                }

                @Override
                protected void onSuccess(EvaluateDetailResult2 result) {
                    // A null result neither updates the shared record nor runs the queued action.
                    if (null != result) {
                        MyApplication.setEvaluateDetailResult(result);
                        //执行下一步任务
                        if (pendingAction != null) {
                            pendingAction.run();
                            pendingAction = null;
                        }
                    }
                }

                @Override
                public void onBefore(Request request, int id) {
                    // The loading dialog brackets the request: shown before sending and dismissed
                    // after either outcome.
                    showLoadingDialog();
                }

                @Override
                public void onAfter(int id) {
                    dismissLoadingDialog();
                }
            });
        } else if (archiveType == 3) {
            // Type 3 parses the raw body itself and treats code 1 as success; the reply does not
            // replace the shared record.
            HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), params, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                    // Only host-lookup and socket failures show a message; other errors are
                    // silent, and no error case runs the queued action.
                    if (e instanceof UnknownHostException || e instanceof SocketException)
                        CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                }

                @Override
                public void onResponse(String jsonString, int id) {
                    handleResponse(jsonString, id);
                }

                public void handleResponse(String jsonString, int id) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        // optInt yields 0 when code is missing or not a number, which falls into
                        // the failure branch.
                        int code = jsonObject.optInt("code");
                        if (code == 1) {
                            Log.e(TAG, "onResponse: " + "编辑成功 : " + jsonObject.optString("data"));
                            //执行下一步任务
                            if (pendingAction != null) {
                                pendingAction.run();
                                pendingAction = null;
                            }
                        } else {
                            // On failure the server's msg text is shown and, as in the typed
                            // callback, only an ExitTask still runs.
                            CustomToast.showShort(jsonObject.optString("msg"));

                            //执行离开任务，
                            if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
                                pendingAction.run();
                                pendingAction = null;
                            }

                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON leaves the queued action unrun and shows
                        // nothing to the user.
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
     * 跳转到下一步
     */
    private void goNextStep() {
        ((EvaluateWorkflowActivity) getActivity()).selectPage(3);
    }

}
