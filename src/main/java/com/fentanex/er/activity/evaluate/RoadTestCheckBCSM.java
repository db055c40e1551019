/*
 * Works like the functional-parts screen but for twelve road-test items, ids 143 to 154, read from
 * and saved to the racing marks of the shared evaluation result. initView builds the id-to-view
 * map that initData then uses to show the stored states. Save turns each item's checked index into
 * a status one higher, skips index 3, and posts the list as the detection parameter. On a non-null
 * reply it stores that reply as the new shared result and closes the screen.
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

public class RoadTestCheckBCSM extends BaseActivity {
    private static final String logTag = RoadTestCheckBCSM.class.getSimpleName();
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.bcsm_143)
    BCSMCheckItemView bcsm143;
    @BindView(R.id.bcsm_144)
    BCSMCheckItemView bcsm144;
    @BindView(R.id.bcsm_145)
    BCSMCheckItemView bcsm145;
    @BindView(R.id.bcsm_146)
    BCSMCheckItemView bcsm146;
    @BindView(R.id.bcsm_147)
    BCSMCheckItemView bcsm147;
    @BindView(R.id.bcsm_148)
    BCSMCheckItemView bcsm148;
    @BindView(R.id.bcsm_149)
    BCSMCheckItemView bcsm149;
    @BindView(R.id.bcsm_150)
    BCSMCheckItemView bcsm150;
    @BindView(R.id.bcsm_151)
    BCSMCheckItemView bcsm151;
    @BindView(R.id.bcsm_152)
    BCSMCheckItemView bcsm152;
    @BindView(R.id.bcsm_153)
    BCSMCheckItemView bcsm153;
    @BindView(R.id.bcsm_154)
    BCSMCheckItemView bcsm154;
    @BindView(R.id.activity_road_test_check_bcsm)
    LinearLayout activityRoadTestCheckBcsm;

    /**
     * Keys match the numbers in the view ids and are sent to the server as each mark's id.
     */
    private Map<Integer, BCSMCheckItemView> checkItemViews = null;
    /**
     * Holds the stored marks after initData and the marks to send after a save click.
     */
    private List<EvaluateDetailResult2.DetectionBean.RacingMarkBean> racingMarks = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_road_test_check_bcsm);
        ButterKnife.bind(this);
        checkItemViews = new HashMap<>();
        checkItemViews.put(143, bcsm143);
        checkItemViews.put(144, bcsm144);
        checkItemViews.put(145, bcsm145);
        checkItemViews.put(146, bcsm146);
        checkItemViews.put(147, bcsm147);
        checkItemViews.put(148, bcsm148);
        checkItemViews.put(149, bcsm149);
        checkItemViews.put(150, bcsm150);
        checkItemViews.put(151, bcsm151);
        checkItemViews.put(152, bcsm152);
        checkItemViews.put(153, bcsm153);
        checkItemViews.put(154, bcsm154);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        vTopbar.setLeftBack();
        vTopbar.setRight("保存", -1, this);
        vTopbar.setTitle("路试检查补充说明");
        // Items keep their initial view state when the result has no detection block or no racing
        // marks.
        if (MyApplication.getEvaluateDetailResult().getDetection() != null && MyApplication.getEvaluateDetailResult().getDetection().getRacing_mark() != null) {
            racingMarks = MyApplication.getEvaluateDetailResult().getDetection().getRacing_mark();
            if (racingMarks.size() > 0)
                fillCheckedItems();
        }
    }

    private void fillCheckedItems() {
        for (EvaluateDetailResult2.DetectionBean.RacingMarkBean racingMark : racingMarks) {
            // Example: a mark with id 150 and status 1 sets bcsm150 to checked index 0; the mark
            // is also kept as that view's tag.
            checkItemViews.get(racingMark.getId()).setCheckedIndex(racingMark.getStatus() - 1);
            checkItemViews.get(racingMark.getId()).setTag(racingMark);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both branches make a new empty list, so the stored marks are discarded on every click.
        if (racingMarks == null)
            racingMarks = new ArrayList<>();
        else
            racingMarks = new ArrayList<>();
        if (v.getId() == R.id.vRight) {

            for (int id : checkItemViews.keySet()) {
                // An item at index 3 sends nothing, while index 0 goes out as status 1. Iteration
                // follows HashMap order, so entries need not be in id order.
                if (3 != checkItemViews.get(id).getCurrentCheckedIndex()) {
                    racingMarks.add(new EvaluateDetailResult2.DetectionBean.RacingMarkBean(id, checkItemViews.get(id).getCurrentCheckedIndex() + 1));
                }
            }

            // The server receives {"racing_mark":[...]} as one string field next to the
            // evaluation's aid.
            String raw = "{\"racing_mark\":" + new Gson().toJson(racingMarks) + "}";
            Log.e(logTag, "onClick: " + new Gson().toJson(racingMarks));
            HashMap<String, String> params = new HashMap<>();
            params.put("aid", MyApplication.getEvaluateDetailResult().getAid());
            params.put("detection", raw);
            String url = "http://api.example/inface/insertArchiveInfo";
            HttpHelper.postAsync(url, params, new JsonResponseCallback<EvaluateDetailResult2>() {

                @Override
                public void onBefore(Request request, int id) {
                    // The loading dialog is shown before the request and hidden again in onAfter.
                    showLoadingDialog();
                }

                @Override
                public void onAfter(int id) {
                    dismissLoadingDialog();
                }

                @Override
                protected void onFailure(String errorMsg) {
                    CustomToast.showShort(errorMsg);
                }

                @Override
                protected void onSuccess(EvaluateDetailResult2 response) {
                    // With a null response nothing is stored and the screen stays open.
                    if (response != null) {
                        MyApplication.setEvaluateDetailResult(response);
                        CustomToast.showShort("保存成功");
                        MyApplication.getInstance().removeActivity(RoadTestCheckBCSM.this);
                    }
                }
            });
        }
    }
}
