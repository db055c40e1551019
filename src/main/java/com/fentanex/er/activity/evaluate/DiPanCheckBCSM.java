/*
 * Edits the chassis supplementary checks of the evaluation held in MyApplication and posts them
 * back to the server. initView inflates the layout, binds the 22 item views and maps them by check
 * id 155 to 176. initData needs that map, so it runs after initView and fills the views from the
 * stored chassis marks. The top bar's right button gathers every item not at index 3 into a
 * chassis_mark JSON object and sends it with the evaluation's aid. On a non-null reply it replaces
 * the stored result and removes this activity.
 */
package com.fentanex.er.activity.evaluate;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.evaluate.BCSMCheckItemView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class DiPanCheckBCSM extends BaseActivity {

    private static final String TAG = DiPanCheckBCSM.class.getSimpleName();
    @BindView(R.id.v_topbar)
    TopBar vTopbar;

    @BindView(R.id.bcsm_155)
    BCSMCheckItemView bcsm155;
    @BindView(R.id.bcsm_156)
    BCSMCheckItemView bcsm156;
    @BindView(R.id.bcsm_157)
    BCSMCheckItemView bcsm157;
    @BindView(R.id.bcsm_158)
    BCSMCheckItemView bcsm158;
    @BindView(R.id.bcsm_159)
    BCSMCheckItemView bcsm159;
    @BindView(R.id.bcsm_160)
    BCSMCheckItemView bcsm160;
    @BindView(R.id.bcsm_161)
    BCSMCheckItemView bcsm161;
    @BindView(R.id.bcsm_162)
    BCSMCheckItemView bcsm162;
    @BindView(R.id.bcsm_163)
    BCSMCheckItemView bcsm163;
    @BindView(R.id.bcsm_164)
    BCSMCheckItemView bcsm164;
    @BindView(R.id.bcsm_165)
    BCSMCheckItemView bcsm165;
    @BindView(R.id.bcsm_166)
    BCSMCheckItemView bcsm166;
    @BindView(R.id.bcsm_167)
    BCSMCheckItemView bcsm167;
    @BindView(R.id.bcsm_168)
    BCSMCheckItemView bcsm168;
    @BindView(R.id.bcsm_169)
    BCSMCheckItemView bcsm169;
    @BindView(R.id.bcsm_170)
    BCSMCheckItemView bcsm170;
    @BindView(R.id.bcsm_171)
    BCSMCheckItemView bcsm171;
    @BindView(R.id.bcsm_172)
    BCSMCheckItemView bcsm172;
    @BindView(R.id.bcsm_173)
    BCSMCheckItemView bcsm173;
    @BindView(R.id.bcsm_174)
    BCSMCheckItemView bcsm174;
    @BindView(R.id.bcsm_175)
    BCSMCheckItemView bcsm175;
    @BindView(R.id.bcsm_176)
    BCSMCheckItemView bcsm176;
    @BindView(R.id.activity_di_pan_check_bcsm)
    LinearLayout activityDiPanCheckBcsm;

    /**
     * Keys are the ChassisMarkBean ids 155 to 176, each mapped to its own view.
     */
    private Map<Integer, BCSMCheckItemView> checkItemViews = null;
    /**
     * Filled with a copy of the stored list, so clearing it in onClick leaves the shared result's
     * list alone.
     */
    private List<EvaluateDetailResult2.DetectionBean.ChassisMarkBean> chassisMarks = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_di_pan_check_bcsm);
        ButterKnife.bind(this);
        checkItemViews = new HashMap<>();
        checkItemViews.put(155, bcsm155);
        checkItemViews.put(156, bcsm156);
        checkItemViews.put(157, bcsm157);
        checkItemViews.put(158, bcsm158);
        checkItemViews.put(159, bcsm159);
        checkItemViews.put(160, bcsm160);
        checkItemViews.put(161, bcsm161);
        checkItemViews.put(162, bcsm162);
        checkItemViews.put(163, bcsm163);
        checkItemViews.put(164, bcsm164);
        checkItemViews.put(165, bcsm165);
        checkItemViews.put(166, bcsm166);
        checkItemViews.put(167, bcsm167);
        checkItemViews.put(168, bcsm168);
        checkItemViews.put(169, bcsm169);
        checkItemViews.put(170, bcsm170);
        checkItemViews.put(171, bcsm171);
        checkItemViews.put(172, bcsm172);
        checkItemViews.put(173, bcsm173);
        checkItemViews.put(174, bcsm174);
        checkItemViews.put(175, bcsm175);
        checkItemViews.put(176, bcsm176);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        vTopbar.setLeftBack();
        vTopbar.setRight("保存", -1, this);
        vTopbar.setTitle("底盘检查补充说明");
        // With no detection data or no chassis marks, the item views are left untouched.
        if (MyApplication.getEvaluateDetailResult().getDetection() != null
                && MyApplication.getEvaluateDetailResult().getDetection().getChassis_mark() != null) {
            chassisMarks = new ArrayList<>(MyApplication.getEvaluateDetailResult().getDetection().getChassis_mark());
            if (chassisMarks.size() > 0) {
                fillCheckItems();
            }
        }
    }

    private void fillCheckItems() {
        for (EvaluateDetailResult2.DetectionBean.ChassisMarkBean mark : chassisMarks) {
            // Stored status is one-based and the view index zero-based, so status 2 selects index
            // 1. Each mark id must be a key of checkItemViews, because get returns null for any
            // other id.
            checkItemViews.get(mark.getId()).setCheckedIndex(mark.getStatus() - 1);
            checkItemViews.get(mark.getId()).setTag(mark);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // This reset runs for every click that reaches this method, before the save button check.
        if (chassisMarks == null) {
            chassisMarks = new ArrayList<>();
        } else {
            chassisMarks.clear();
        }
        if (view.getId() == R.id.vRight) {
            for (Integer i : checkItemViews.keySet()) {
                // Index 3 means no entry and is skipped; any other index is sent as status index +
                // 1, so index 0 becomes status 1, the reverse of fillCheckItems. The array follows
                // HashMap iteration order, not id order.
                if (3 != (checkItemViews.get(i).getCurrentCheckedIndex())) {
                    chassisMarks.add(new EvaluateDetailResult2.DetectionBean.ChassisMarkBean(i, checkItemViews.get(i).getCurrentCheckedIndex() + 1));
                }
            }
            String chassisMarkList = new Gson().toJson(chassisMarks);
            // The array is wrapped by hand, so the detection parameter is the string
            // {"chassis_mark":[...]}.
            String chassisMark = "{\"chassis_mark\":" + chassisMarkList + "}";
            Log.e(TAG, "onClick: " + new Gson().toJson(chassisMarks));
            HashMap<String, String> params = new HashMap<>();
            params.put("aid", MyApplication.getEvaluateDetailResult().getAid());
            params.put("detection", chassisMark);
            HttpHelper.postAsync("http://api.carcheck.example/inface/insertArchiveInfo",
                    params,
                    new JsonResponseCallback<EvaluateDetailResult2>() {
                        @Override
                        public void onBefore(Request request, int id) {
                            showLoadingDialog();
                        }

                        @Override
                        protected void onFailure(String failInfo) {
                            CustomToast.showShort(failInfo);
                        }

                        @Override
                        protected void onSuccess(EvaluateDetailResult2 evaluateDetailResult) {
                            // A null reply leaves the stored result and the screen as they are.
                            if (evaluateDetailResult != null) {
                                MyApplication.setEvaluateDetailResult(evaluateDetailResult);
                                CustomToast.showShort("保存成功");
                                MyApplication.getInstance().removeActivity(DiPanCheckBCSM.this);
                            }
                        }

                        @Override
                        public void onAfter(int id) {
                            dismissLoadingDialog();
                        }
                    }
            );
        }
    }
}
