/*
 * Screen holding sixteen check items keyed 10 to 25, each a BCSMCheckItemView. initView inflates
 * the layout, binds the views and builds the key-to-view map. initData sets up the top bar and,
 * when the shared evaluate detail in MyApplication already holds apshell marks, restores each
 * item's checked index from them. Tapping the top bar's right button rebuilds the mark list from
 * the views and sends it to the server with the detail's aid. On a non-null reply it replaces the
 * shared detail and closes the screen. Across this class, a mark's status is always the view's
 * checked index plus one.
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

public class AppearanceCheckBCSM extends BaseActivity {
    private static final String TAG =AppearanceCheckBCSM.class.getSimpleName();

    @BindView(R.id.v_topbar)
    TopBar vTopbar;

    @BindView(R.id.bcsm_10)
    BCSMCheckItemView bcsm10;
    @BindView(R.id.bcsm_11)
    BCSMCheckItemView bcsm11;
    @BindView(R.id.bcsm_12)
    BCSMCheckItemView bcsm12;
    @BindView(R.id.bcsm_13)
    BCSMCheckItemView bcsm13;
    @BindView(R.id.bcsm_14)
    BCSMCheckItemView bcsm14;
    @BindView(R.id.bcsm_15)
    BCSMCheckItemView bcsm15;
    @BindView(R.id.bcsm_16)
    BCSMCheckItemView bcsm16;
    @BindView(R.id.bcsm_17)
    BCSMCheckItemView bcsm17;
    @BindView(R.id.bcsm_18)
    BCSMCheckItemView bcsm18;
    @BindView(R.id.bcsm_19)
    BCSMCheckItemView bcsm19;
    @BindView(R.id.bcsm_20)
    BCSMCheckItemView bcsm20;
    @BindView(R.id.bcsm_21)
    BCSMCheckItemView bcsm21;
    @BindView(R.id.bcsm_22)
    BCSMCheckItemView bcsm22;
    @BindView(R.id.bcsm_23)
    BCSMCheckItemView bcsm23;
    @BindView(R.id.bcsm_24)
    BCSMCheckItemView bcsm24;
    @BindView(R.id.bcsm_25)
    BCSMCheckItemView bcsm25;
    @BindView(R.id.activity_appearance_check_bcsm)
    LinearLayout activityAppearanceCheckBcsm;

    /**
     * Maps a mark id to its item view. It is filled in initView, and restoreChecked and onClick
     * need it to be filled first.
     */
    private Map<Integer,BCSMCheckItemView> itemViews=null;
    /**
     * Holds the marks restored from the shared detail; each click replaces it with a freshly built
     * list.
     */
    private List<EvaluateDetailResult2.DetectionBean.ApshellMarkBean> apshellMarks = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_appearance_check_bcsm);
        ButterKnife.bind(this);

        itemViews  =new HashMap<>();
        itemViews.put(10,bcsm10);
        itemViews.put(11,bcsm11);
        itemViews.put(12,bcsm12);
        itemViews.put(13,bcsm13);
        itemViews.put(14,bcsm14);
        itemViews.put(15,bcsm15);
        itemViews.put(16,bcsm16);
        itemViews.put(17,bcsm17);
        itemViews.put(18,bcsm18);
        itemViews.put(19,bcsm19);
        itemViews.put(20,bcsm20);
        itemViews.put(21,bcsm21);
        itemViews.put(22,bcsm22);
        itemViews.put(23,bcsm23);
        itemViews.put(24,bcsm24);
        itemViews.put(25,bcsm25);
    }

    @Override
    protected void initData() {
        vTopbar.setLeftBack();
        vTopbar.setRight("保存", -1, this);
        vTopbar.setTitle("外观与车体补充说明");

        // Each level of the chain is checked for null before apshell_mark is read; with no detail,
        // no detection or no marks, the views keep their layout defaults.
        if(MyApplication.getEvaluateDetailResult() != null
                && MyApplication.getEvaluateDetailResult().getDetection() != null
                && MyApplication.getEvaluateDetailResult().getDetection().getApshell_mark() != null){
            apshellMarks = MyApplication.getEvaluateDetailResult().getDetection().getApshell_mark();
            if(apshellMarks.size() > 0){
                restoreChecked();
            }
        }
    }

    private void restoreChecked() {
        for (EvaluateDetailResult2.DetectionBean.ApshellMarkBean apshellMark : apshellMarks) {
            // Each mark id must be one of the map keys 10 to 25. The stored status is one above
            // the view index, so a mark with status 2 checks index 1.
            itemViews.get(apshellMark.getId()).setCheckedIndex(apshellMark.getStatus() - 1);
            itemViews.get(apshellMark.getId()).setTag(apshellMark);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both branches leave a new empty list, so marks from an earlier restore or click never
        // carry into this save.
        if(apshellMarks==null){
            apshellMarks = new ArrayList<>();
        }else {
            apshellMarks = new ArrayList<>();
        }
        switch (v.getId()){
            case R.id.vRight:
                for (int key : itemViews.keySet()) {
                    // A view whose current index is 3 adds no mark. Any other index becomes status
                    // index + 1, so index 0 sends status 1 and index 2 sends status 3.
                    if(3 != itemViews.get(key).getCurrentCheckedIndex()) {
                        apshellMarks.add(new EvaluateDetailResult2.DetectionBean.ApshellMarkBean(key, itemViews.get(key).
                                getCurrentCheckedIndex() + 1));
                    }

                }
                // The detection parameter is a JSON object whose only key, apshell_mark, holds the
                // Gson array of the marks built above.
                String s = "{\"apshell_mark\":" + new Gson().toJson(apshellMarks) + "}";
                Log.e(TAG, "onClick: "+ new Gson().toJson(apshellMarks));
                HashMap<String, String> param = new HashMap<>();
                // The shared evaluate detail must be non-null at this point, because its aid is
                // read directly.
                param.put("aid", MyApplication.getEvaluateDetailResult().getAid());
                param.put("detection", s);
                // onBefore shows the loading dialog and onAfter hides it around the asynchronous
                // request; errors surface as a short toast with the failure message.
                HttpHelper.getAsync("http://api.example/inface/insertArchiveInfo", param, new JsonResponseCallback<EvaluateDetailResult2>() {
                    @Override
                    protected void onFailure(String msg) {
                        CustomToast.showShort(msg);
                    }

                    @Override
                    protected void onSuccess(EvaluateDetailResult2 data) {
                        // A null reply changes nothing and leaves the screen open without a
                        // message.
                        if (data != null) {
                            // Later readers of MyApplication get the server's returned detail
                            // instead of the one loaded before.
                            MyApplication.setEvaluateDetailResult(data);
                            CustomToast.showShort("保存成功");
                            MyApplication.getInstance().removeActivity(AppearanceCheckBCSM.this);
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

}
