/*
 * Shows 24 check-item views keyed by the integer ids 119 to 142. It restores their selections from
 * the ignition_mark list in the evaluation result held by MyApplication. When the top bar's right
 * button is clicked, it sends every selection that is not index 3 back to the server. initView
 * binds the views and fills checkedItemViews, and restoreIgnitionMarks needs that map. Each stored
 * status is the view's selected index plus one. After a successful save, the returned result
 * replaces the shared one and the activity is removed.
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
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.evaluate.BCSMCheckItemView;
import com.fentanex.er.view.CustomToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

public class StartCheckBCSMActivity extends BaseActivity {

    /**
     * Used only to log the JSON built on save.
     */
    private static final String TAG = StartCheckBCSMActivity.class.getSimpleName();
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.bcsm_119)
    BCSMCheckItemView bcsm119;
    @BindView(R.id.bcsm_120)
    BCSMCheckItemView bcsm120;
    @BindView(R.id.bcsm_121)
    BCSMCheckItemView bcsm121;
    @BindView(R.id.bcsm_122)
    BCSMCheckItemView bcsm122;
    @BindView(R.id.bcsm_123)
    BCSMCheckItemView bcsm123;
    @BindView(R.id.bcsm_124)
    BCSMCheckItemView bcsm124;
    @BindView(R.id.bcsm_125)
    BCSMCheckItemView bcsm125;
    @BindView(R.id.bcsm_126)
    BCSMCheckItemView bcsm126;
    @BindView(R.id.bcsm_127)
    BCSMCheckItemView bcsm127;
    @BindView(R.id.bcsm_128)
    BCSMCheckItemView bcsm128;
    @BindView(R.id.bcsm_129)
    BCSMCheckItemView bcsm129;
    @BindView(R.id.bcsm_130)
    BCSMCheckItemView bcsm130;
    @BindView(R.id.bcsm_131)
    BCSMCheckItemView bcsm131;
    @BindView(R.id.bcsm_132)
    BCSMCheckItemView bcsm132;
    @BindView(R.id.bcsm_133)
    BCSMCheckItemView bcsm133;
    @BindView(R.id.bcsm_134)
    BCSMCheckItemView bcsm134;
    @BindView(R.id.bcsm_135)
    BCSMCheckItemView bcsm135;
    @BindView(R.id.bcsm_136)
    BCSMCheckItemView bcsm136;
    @BindView(R.id.bcsm_137)
    BCSMCheckItemView bcsm137;
    @BindView(R.id.bcsm_138)
    BCSMCheckItemView bcsm138;
    @BindView(R.id.bcsm_139)
    BCSMCheckItemView bcsm139;
    @BindView(R.id.bcsm_140)
    BCSMCheckItemView bcsm140;
    @BindView(R.id.bcsm_141)
    BCSMCheckItemView bcsm141;
    @BindView(R.id.bcsm_142)
    BCSMCheckItemView bcsm142;
    @BindView(R.id.activity_start_check_bcsm)
    LinearLayout activityStartCheckBcsm;
    // 在类级别声明成员变量
    private Map<Integer, BCSMCheckItemView> checkedItemViews = null;
    /**
     * After initData this holds the marks loaded from the shared result. onClick replaces it with
     * a new list before rebuilding, so loaded marks are never merged into a save.
     */
    private List<EvaluateDetailResult2.DetectionBean.IgnitionMarkBean> ignitionMarks = null;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_start_check_bcsm);
        ButterKnife.bind(this);
        // Each key is the item id used in a mark bean and maps to the view with the same number in
        // its field name. The 24 keys are 119 to 142.
        checkedItemViews = new HashMap<>();

        checkedItemViews.put(119, bcsm119);
        checkedItemViews.put(120, bcsm120);
        checkedItemViews.put(121, bcsm121);
        checkedItemViews.put(122, bcsm122);
        checkedItemViews.put(123, bcsm123);
        checkedItemViews.put(124, bcsm124);
        checkedItemViews.put(125, bcsm125);
        checkedItemViews.put(126, bcsm126);
        checkedItemViews.put(127, bcsm127);
        checkedItemViews.put(128, bcsm128);
        checkedItemViews.put(129, bcsm129);
        checkedItemViews.put(130, bcsm130);
        checkedItemViews.put(131, bcsm131);
        checkedItemViews.put(132, bcsm132);
        checkedItemViews.put(133, bcsm133);
        checkedItemViews.put(134, bcsm134);
        checkedItemViews.put(135, bcsm135);
        checkedItemViews.put(136, bcsm136);
        checkedItemViews.put(137, bcsm137);
        checkedItemViews.put(138, bcsm138);
        checkedItemViews.put(139, bcsm139);
        checkedItemViews.put(140, bcsm140);
        checkedItemViews.put(141, bcsm141);
        checkedItemViews.put(142, bcsm142);

    }

    @Override
    protected void initData() {
        vTopbar.setLeftBack();
        // This activity is passed as the listener, so the click reaches onClick below, which only
        // saves when the clicked view's id is R.id.vRight.
        vTopbar.setRight("保存", -1, this);
        vTopbar.setTitle("启动检查补充说明");
        // Detection and its ignition_mark list may be absent. In that case, or when the list is
        // empty, every view keeps its layout default. getEvaluateDetailResult() itself is assumed
        // to be non-null here.
        if (MyApplication.getEvaluateDetailResult().getDetection() != null) {
            if (MyApplication.getEvaluateDetailResult().getDetection().getIgnition_mark() != null) {
                ignitionMarks = MyApplication.getEvaluateDetailResult().getDetection().getIgnition_mark();
                if (ignitionMarks.size() > 0) {
                    restoreIgnitionMarks();
                }
            }
        }

    }

    /**
     * Every mark's id must be one of the map keys, because the view is looked up without a null
     * check. A stored status becomes a zero-based index; for example, status 2 selects index 1,
     * the inverse of the +1 applied in onClick.
     */
    private void restoreIgnitionMarks() {
        // 遍历问题点信息，根据其 ID 找到对应的 BCSMCheckItemView 并设置选中项和标记信息
        for (EvaluateDetailResult2.DetectionBean.IgnitionMarkBean ignitionMark : ignitionMarks) {
            // 根据问题点 ID 找到对应的 BCSMCheckItemView
            checkedItemViews.get(ignitionMark.getId()).setCheckedIndex(ignitionMark.getStatus() - 1);
            // Attaches the mark bean itself to its view as the view's tag.
            checkedItemViews.get(ignitionMark.getId()).setTag(ignitionMark);
        }
    }


    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Both branches create a fresh list, so each save is built only from what the views show
        // now. This runs on any click, before the id check.
        if (ignitionMarks == null) {
            ignitionMarks = new ArrayList<>();
        } else {
            ignitionMarks = new ArrayList<>();
        }
        if (v.getId() == R.id.vRight) {
            Set<Integer> keys = checkedItemViews.keySet();

            // HashMap does not guarantee key order, so the marks in the JSON need not be sorted by
            // id.
            for (int key : keys) {
                // Index 3 counts as "no mark" and is left out. Any other index is sent as status
                // index+1; for example, index 0 → 1 and index 2 → 3. On reload, an id with no mark
                // keeps its layout default.
                if (3 != checkedItemViews.get(key).getCurrentCheckedIndex()) {
                    ignitionMarks.add(new EvaluateDetailResult2.DetectionBean.IgnitionMarkBean(key, checkedItemViews.get(key).getCurrentCheckedIndex() + 1));
                }
            }
            String ignitionMarksStr = new Gson().toJson(ignitionMarks);
            // The JSON array is wrapped in an object under the key ignition_mark. For example, two
            // beans become {"ignition_mark":[{…},{…}]}, and that string is sent as the detection
            // parameter.
            ignitionMarksStr = "{\"ignition_mark\":" + ignitionMarksStr + "}";
            Log.e(TAG, "onClick: " + new Gson().toJson(ignitionMarks));
            HashMap<String, String> paramMap = new HashMap<>();
            // aid identifies the archive in the shared result that is being updated.
            paramMap.put("aid", MyApplication.getEvaluateDetailResult().getAid());
            paramMap.put("detection", ignitionMarksStr);
            // The request is asynchronous. onBefore shows the loading dialog and onAfter dismisses
            // it, so the dialog covers the whole round trip.
            HttpHelper.getAsync("http://api.example/inface/insertArchiveInfo", paramMap, new JsonResponseCallback<EvaluateDetailResult2>() {

                @Override
                protected void onFailure(String message) {
                    CustomToast.showShort(message);
                }

                @Override
                protected void onSuccess(EvaluateDetailResult2 evaluateDetailResult2) {
                    // A null result gives no toast, and the screen stays open.
                    if (evaluateDetailResult2 != null) {
                        // The shared result is replaced before the activity is removed, so later
                        // reads of MyApplication see the saved marks.
                        MyApplication.setEvaluateDetailResult(evaluateDetailResult2);
                        CustomToast.showShort("保存成功");
                        MyApplication.getInstance().removeActivity(StartCheckBCSMActivity.this);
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
}
