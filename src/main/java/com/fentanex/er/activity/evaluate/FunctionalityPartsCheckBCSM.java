/*
 * Shows ten check items for functional parts and fills them from the parts marks of the evaluation
 * result held by MyApplication. The save button in the top bar posts the chosen states back to the
 * server. initView must run before initData, because fillCheckedItems looks views up in the id map
 * built there. A mark's status and the view's checked index differ by one: status 2 shows as index
 * 1, and index 1 is saved as status 2. A successful save replaces the shared evaluation result
 * with the server's response and closes the screen.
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

public class FunctionalityPartsCheckBCSM extends BaseActivity {
    private final static String logTag = FunctionalityPartsCheckBCSM.class.getSimpleName();

    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.bcsm_177)
    BCSMCheckItemView bcsm177;
    @BindView(R.id.bcsm_178)
    BCSMCheckItemView bcsm178;
    @BindView(R.id.bcsm_179)
    BCSMCheckItemView bcsm179;
    @BindView(R.id.bcsm_180)
    BCSMCheckItemView bcsm180;
    @BindView(R.id.bcsm_181)
    BCSMCheckItemView bcsm181;
    @BindView(R.id.bcsm_182)
    BCSMCheckItemView bcsm182;
    @BindView(R.id.bcsm_183)
    BCSMCheckItemView bcsm183;
    @BindView(R.id.bcsm_184)
    BCSMCheckItemView bcsm184;
    @BindView(R.id.bcsm_185)
    BCSMCheckItemView bcsm185;
    @BindView(R.id.bcsm_186)
    BCSMCheckItemView bcsm186;
    @BindView(R.id.activity_functionality_parts_check_bcsm)
    LinearLayout activityFunctionalityPartsCheckBcsm;

    /**
     * Maps each item id to its view; the keys 177 through 186 are also the ids sent to the server.
     */
    private Map<Integer, BCSMCheckItemView> checkItemViews = null;
    /**
     * First holds the marks read from the shared result, then the list built for sending on save.
     */
    private List<EvaluateDetailResult2.DetectionBean.PartsMarkBean> partsMarks = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_functionality_parts_check_bcsm);
        ButterKnife.bind(this);
        checkItemViews = new HashMap<>();
        checkItemViews.put(177, bcsm177);
        checkItemViews.put(178, bcsm178);
        checkItemViews.put(179, bcsm179);
        checkItemViews.put(180, bcsm180);
        checkItemViews.put(181, bcsm181);
        checkItemViews.put(182, bcsm182);
        checkItemViews.put(183, bcsm183);
        checkItemViews.put(184, bcsm184);
        checkItemViews.put(185, bcsm185);
        checkItemViews.put(186, bcsm186);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        vTopbar.setLeftBack();
        vTopbar.setRight("保存", -1, this);
        vTopbar.setTitle("功能性零部件补充说明");
        // With no detection block or no parts marks, every item keeps the state its view starts
        // with.
        if (MyApplication.getEvaluateDetailResult().getDetection() != null && MyApplication.getEvaluateDetailResult().getDetection().getParts_mark() != null) {
            partsMarks = MyApplication.getEvaluateDetailResult().getDetection().getParts_mark();
            if (partsMarks.size() > 0)
                fillCheckedItems();
        }
    }

    private void fillCheckedItems() {
        for (EvaluateDetailResult2.DetectionBean.PartsMarkBean partsMark : partsMarks) {
            // Example: a mark with id 180 and status 3 checks index 2 of bcsm180; the mark itself
            // is kept as the view's tag.
            checkItemViews.get(partsMark.getId()).setCheckedIndex(partsMark.getStatus() - 1);
            checkItemViews.get(partsMark.getId()).setTag(partsMark);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The list is rebuilt from the views' current states on each click rather than edited in
        // place.
        partsMarks = new ArrayList<>();
        if (v.getId() == R.id.vRight) {

            for (int id : checkItemViews.keySet()) {
                // Items at checked index 3 are left out of the request; any other index i is sent
                // as status i + 1. Entries follow HashMap key order, which is not guaranteed to be
                // numeric.
                if (3 != checkItemViews.get(id).getCurrentCheckedIndex()) {
                    partsMarks.add(new EvaluateDetailResult2.DetectionBean.PartsMarkBean(id, checkItemViews.get(id).getCurrentCheckedIndex() + 1));
                }
            }

            // The marks are wrapped as {"parts_mark":[...]} and sent as one string in the
            // detection parameter, alongside the evaluation's aid.
            String raw = "{\"parts_mark\":" + new Gson().toJson(partsMarks) + "}";
            Log.e(logTag, "onClick: " + new Gson().toJson(partsMarks));
            HashMap<String, String> params = new HashMap<>();
            params.put("aid", MyApplication.getEvaluateDetailResult().getAid());
            params.put("detection", raw);
            String url = "http://api.example/inface/insertArchiveInfo";
            HttpHelper.postAsync(url, params, new JsonResponseCallback<EvaluateDetailResult2>() {

                @Override
                public void onBefore(Request request, int id) {
                    // onBefore and onAfter bracket the request with the loading dialog.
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
                    // A null response leaves the screen open and shows no message.
                    if (response != null) {
                        MyApplication.setEvaluateDetailResult(response);
                        CustomToast.showShort("保存成功");
                        MyApplication.getInstance().removeActivity(FunctionalityPartsCheckBCSM.this);
                    }
                }
            });
        }
    }
}
