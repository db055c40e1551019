/*
 * Shows a cockpit supplementary-note screen of 34 check-item views keyed by ids 85 to 118, fills
 * them from the shared evaluation result held by MyApplication, and saves the choices back to the
 * server. initView binds the views and builds the id-to-view map. initData reads any saved marks
 * and restores each view's selection. onClick, when the top bar's save button is hit, turns the
 * current selections into a cockpit_mark JSON list and sends it with the archive id; on a non-null
 * reply it stores the new result globally and removes this screen.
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

/**
 * 驾驶舱补充说明：BCSM 检查项
 */
public class DriveCabinCheckBCSM extends BaseActivity {
    private static final String TAG = "DriveCabinCheckBCSM";
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.bcsm_85)
    BCSMCheckItemView bcsm85;
    @BindView(R.id.bcsm_86)
    BCSMCheckItemView bcsm86;
    @BindView(R.id.bcsm_87)
    BCSMCheckItemView bcsm87;
    @BindView(R.id.bcsm_88)
    BCSMCheckItemView bcsm88;
    @BindView(R.id.bcsm_89)
    BCSMCheckItemView bcsm89;
    @BindView(R.id.bcsm_90)
    BCSMCheckItemView bcsm90;
    @BindView(R.id.bcsm_91)
    BCSMCheckItemView bcsm91;
    @BindView(R.id.bcsm_92)
    BCSMCheckItemView bcsm92;
    @BindView(R.id.bcsm_93)
    BCSMCheckItemView bcsm93;
    @BindView(R.id.bcsm_94)
    BCSMCheckItemView bcsm94;
    @BindView(R.id.bcsm_95)
    BCSMCheckItemView bcsm95;
    @BindView(R.id.bcsm_96)
    BCSMCheckItemView bcsm96;
    @BindView(R.id.bcsm_97)
    BCSMCheckItemView bcsm97;
    @BindView(R.id.bcsm_98)
    BCSMCheckItemView bcsm98;
    @BindView(R.id.bcsm_99)
    BCSMCheckItemView bcsm99;
    @BindView(R.id.bcsm_100)
    BCSMCheckItemView bcsm100;
    @BindView(R.id.bcsm_101)
    BCSMCheckItemView bcsm101;
    @BindView(R.id.bcsm_102)
    BCSMCheckItemView bcsm102;
    @BindView(R.id.bcsm_103)
    BCSMCheckItemView bcsm103;
    @BindView(R.id.bcsm_104)
    BCSMCheckItemView bcsm104;
    @BindView(R.id.bcsm_105)
    BCSMCheckItemView bcsm105;
    @BindView(R.id.bcsm_106)
    BCSMCheckItemView bcsm106;
    @BindView(R.id.bcsm_107)
    BCSMCheckItemView bcsm107;
    @BindView(R.id.bcsm_108)
    BCSMCheckItemView bcsm108;
    @BindView(R.id.bcsm_109)
    BCSMCheckItemView bcsm109;
    @BindView(R.id.bcsm_110)
    BCSMCheckItemView bcsm110;
    @BindView(R.id.bcsm_111)
    BCSMCheckItemView bcsm111;
    @BindView(R.id.bcsm_112)
    BCSMCheckItemView bcsm112;
    @BindView(R.id.bcsm_113)
    BCSMCheckItemView bcsm113;
    @BindView(R.id.bcsm_114)
    BCSMCheckItemView bcsm114;
    @BindView(R.id.bcsm_115)
    BCSMCheckItemView bcsm115;
    @BindView(R.id.bcsm_116)
    BCSMCheckItemView bcsm116;
    @BindView(R.id.bcsm_117)
    BCSMCheckItemView bcsm117;
    @BindView(R.id.bcsm_118)
    BCSMCheckItemView bcsm118;
    @BindView(R.id.activity_drive_cabin_check_bcsm)
    LinearLayout activityDriveCabinCheckBcsm;
    /**
     * Maps each mark id (85 to 118) to its item view, with keys matching the view field suffixes,
     * so restore and save both go through this map instead of the individual fields.
     */
    private Map<Integer, BCSMCheckItemView> checkItemViews = null;
    /**
     * Marks loaded or being built: initData points it at the shared result's list, and onClick
     * replaces it with a new list on every click before any save.
     */
    private List<EvaluateDetailResult2.DetectionBean.CockpitMarkBean> cockpitMarks = null;

    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind, since binding looks up the annotated
        // views inside it.
        setContentView(R.layout.activity_drive_cabin_check_bcsm);
        ButterKnife.bind(this);

        // Built right after binding so the map holds the bound views; a HashMap has no fixed
        // iteration order, which decides the order of marks in the saved list.
        checkItemViews = new HashMap<>();
        checkItemViews.put(85, bcsm85);
        checkItemViews.put(86, bcsm86);
        checkItemViews.put(87, bcsm87);
        checkItemViews.put(88, bcsm88);
        checkItemViews.put(89, bcsm89);
        checkItemViews.put(90, bcsm90);
        checkItemViews.put(91, bcsm91);
        checkItemViews.put(92, bcsm92);
        checkItemViews.put(93, bcsm93);
        checkItemViews.put(94, bcsm94);
        checkItemViews.put(95, bcsm95);
        checkItemViews.put(96, bcsm96);
        checkItemViews.put(97, bcsm97);
        checkItemViews.put(98, bcsm98);
        checkItemViews.put(99, bcsm99);
        checkItemViews.put(100, bcsm100);
        checkItemViews.put(101, bcsm101);
        checkItemViews.put(102, bcsm102);
        checkItemViews.put(103, bcsm103);
        checkItemViews.put(104, bcsm104);
        checkItemViews.put(105, bcsm105);
        checkItemViews.put(106, bcsm106);
        checkItemViews.put(107, bcsm107);
        checkItemViews.put(108, bcsm108);
        checkItemViews.put(109, bcsm109);
        checkItemViews.put(110, bcsm110);
        checkItemViews.put(111, bcsm111);
        checkItemViews.put(112, bcsm112);
        checkItemViews.put(113, bcsm113);
        checkItemViews.put(114, bcsm114);
        checkItemViews.put(115, bcsm115);
        checkItemViews.put(116, bcsm116);
        checkItemViews.put(117, bcsm117);
        checkItemViews.put(118, bcsm118);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        vTopbar.setLeftBack();
        // The right button is labelled 保存 with this activity as listener, so its click reaches
        // onClick, which tells it apart by the R.id.vRight id.
        vTopbar.setRight("保存", -1, this);

        vTopbar.setTitle("驾驶舱补充说明");

        // Both the detection block and its cockpit_mark list may be absent; with either missing,
        // or with an empty list, every view keeps the default selection from its layout.
        if (MyApplication.getEvaluateDetailResult().getDetection() != null
                && MyApplication.getEvaluateDetailResult().getDetection().getCockpit_mark() != null) {
            cockpitMarks = MyApplication.getEvaluateDetailResult().getDetection().getCockpit_mark();
            if (cockpitMarks.size() > 0) {
                restoreCheckedItems();
            }
        }
    }

    /**
     * Restores each saved mark by turning its 1-based status into a 0-based index (status 2
     * selects index 1, status 1 selects index 0) and keeps the mark bean as the view's tag. Each
     * saved id is expected to be one of the mapped ids 85 to 118, as the map lookup result is used
     * directly.
     */
    private void restoreCheckedItems() {
        for (EvaluateDetailResult2.DetectionBean.CockpitMarkBean cockpitMark : cockpitMarks) {
            checkItemViews.get(cockpitMark.getId()).setCheckedIndex(cockpitMark.getStatus() - 1);
            checkItemViews.get(cockpitMark.getId()).setTag(cockpitMark);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // This runs on every click, not only on save. A fresh empty list is used so the save branch
        // can rebuild it from the current view state alone.
        if (cockpitMarks == null) {
            cockpitMarks = new ArrayList<>();
        } else {
            cockpitMarks = new ArrayList<>();
        }

        // Only the save button sends data; any other click just replaces cockpitMarks with an
        // empty list.
        if (v.getId() == R.id.vRight) { // 保存
            for (Integer id : checkItemViews.keySet()) {
                // 选中下标为 3 的项不提交，提交的状态值为选中下标加 1
                if (3 != checkItemViews.get(id).getCurrentCheckedIndex()) {
                    // Index 0 gives status 1 and index 2 gives status 3, the inverse of
                    // restoreCheckedItems; an item at index 3 leaves its id out, so the list holds
                    // only items with another choice.
                    EvaluateDetailResult2.DetectionBean.CockpitMarkBean rowResult
                            = new EvaluateDetailResult2.DetectionBean.CockpitMarkBean(id, checkItemViews.get(id).getCurrentCheckedIndex() + 1);

                    cockpitMarks.add(rowResult);
                }

            }
            // Wraps the list under a cockpit_mark key: an empty list gives {"cockpit_mark":[]},
            // and this string is sent as the detection parameter.
            String detection = "{\"cockpit_mark\":" + new Gson().toJson(cockpitMarks) + "}";
            Log.e(TAG, "onClick: " + new Gson().toJson(cockpitMarks));
            HashMap<String, String> params = new HashMap<>();
            // The archive id comes from the same shared result the marks were loaded from in
            // initData.
            params.put("aid", MyApplication.getEvaluateDetailResult().getAid());
            params.put("detection", detection);

            // The request runs asynchronously; onBefore and onAfter show and hide the loading
            // dialog around it.
            HttpHelper.getAsync("http://evaluate.example/inface/insertArchiveInfo", params, new JsonResponseCallback<EvaluateDetailResult2>() {
                @Override
                protected void onFailure(String error) {
                    // On failure only the error text is shown; the screen stays open, and the
                    // shared result keeps its previous marks.
                    CustomToast.showShort(error);
                }

                @Override
                protected void onSuccess(EvaluateDetailResult2 evaluateAllinfo) {
                    // A null reply is ignored, leaving the screen open with no toast and the
                    // shared result unchanged.
                    if (evaluateAllinfo != null) {
                        // Replacing the shared result means later reads of
                        // MyApplication.getEvaluateDetailResult(), including this screen's
                        // initData if it opens again, see the marks from the reply.
                        MyApplication.setEvaluateDetailResult(evaluateAllinfo);
                        CustomToast.showShort("保存成功");
                        // Removes this activity through MyApplication only after a successful,
                        // non-null save.
                        MyApplication.getInstance().removeActivity(DriveCabinCheckBCSM.this);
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
