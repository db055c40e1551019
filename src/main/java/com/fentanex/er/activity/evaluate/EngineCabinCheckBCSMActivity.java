/*
 * Shows 59 check items, numbered 26 to 84, fills in their choices from the evaluation result held
 * by MyApplication, and sends the choices back to the server when the top bar's save button is
 * tapped. initView binds the views and builds itemViewMap, which maps each item number to its
 * view. initData reads the stored marks and, if there are any, fillCheckedItems selects the
 * matching option in each view. onClick rebuilds encompMarks from the views and posts it as JSON
 * with the record's aid. On a non-null reply it stores the returned result back in MyApplication.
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

public class EngineCabinCheckBCSMActivity extends BaseActivity {

    /**
     * Tag for the Log.e call that prints the marks sent on save.
     */
    private static final String TAG = EngineCabinCheckBCSMActivity.class.getSimpleName();
    /**
     * Top bar whose right button is set in initData with this activity as listener, so its tap
     * reaches the save branch of onClick.
     */
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    /**
     * There is one item view per check item, bcsm26 through bcsm84. The number in each field and
     * resource id is also its key in itemViewMap and the mark id sent to the server.
     */
    @BindView(R.id.bcsm_26)
    BCSMCheckItemView bcsm26;
    @BindView(R.id.bcsm_27)
    BCSMCheckItemView bcsm27;
    @BindView(R.id.bcsm_28)
    BCSMCheckItemView bcsm28;
    @BindView(R.id.bcsm_29)
    BCSMCheckItemView bcsm29;
    @BindView(R.id.bcsm_30)
    BCSMCheckItemView bcsm30;
    @BindView(R.id.bcsm_31)
    BCSMCheckItemView bcsm31;
    @BindView(R.id.bcsm_32)
    BCSMCheckItemView bcsm32;
    @BindView(R.id.bcsm_33)
    BCSMCheckItemView bcsm33;
    @BindView(R.id.bcsm_34)
    BCSMCheckItemView bcsm34;
    @BindView(R.id.bcsm_35)
    BCSMCheckItemView bcsm35;
    @BindView(R.id.bcsm_36)
    BCSMCheckItemView bcsm36;
    @BindView(R.id.bcsm_37)
    BCSMCheckItemView bcsm37;
    @BindView(R.id.bcsm_38)
    BCSMCheckItemView bcsm38;
    @BindView(R.id.bcsm_39)
    BCSMCheckItemView bcsm39;
    @BindView(R.id.bcsm_40)
    BCSMCheckItemView bcsm40;
    @BindView(R.id.bcsm_41)
    BCSMCheckItemView bcsm41;
    @BindView(R.id.bcsm_42)
    BCSMCheckItemView bcsm42;
    @BindView(R.id.bcsm_43)
    BCSMCheckItemView bcsm43;
    @BindView(R.id.bcsm_44)
    BCSMCheckItemView bcsm44;
    @BindView(R.id.bcsm_45)
    BCSMCheckItemView bcsm45;
    @BindView(R.id.bcsm_46)
    BCSMCheckItemView bcsm46;
    @BindView(R.id.bcsm_47)
    BCSMCheckItemView bcsm47;
    @BindView(R.id.bcsm_48)
    BCSMCheckItemView bcsm48;
    @BindView(R.id.bcsm_49)
    BCSMCheckItemView bcsm49;
    @BindView(R.id.bcsm_50)
    BCSMCheckItemView bcsm50;
    @BindView(R.id.bcsm_51)
    BCSMCheckItemView bcsm51;
    @BindView(R.id.bcsm_52)
    BCSMCheckItemView bcsm52;
    @BindView(R.id.bcsm_53)
    BCSMCheckItemView bcsm53;
    @BindView(R.id.bcsm_54)
    BCSMCheckItemView bcsm54;
    @BindView(R.id.bcsm_55)
    BCSMCheckItemView bcsm55;
    @BindView(R.id.bcsm_56)
    BCSMCheckItemView bcsm56;
    @BindView(R.id.bcsm_57)
    BCSMCheckItemView bcsm57;
    @BindView(R.id.bcsm_58)
    BCSMCheckItemView bcsm58;
    @BindView(R.id.bcsm_59)
    BCSMCheckItemView bcsm59;
    @BindView(R.id.bcsm_60)
    BCSMCheckItemView bcsm60;
    @BindView(R.id.bcsm_61)
    BCSMCheckItemView bcsm61;
    @BindView(R.id.bcsm_62)
    BCSMCheckItemView bcsm62;
    @BindView(R.id.bcsm_63)
    BCSMCheckItemView bcsm63;
    @BindView(R.id.bcsm_64)
    BCSMCheckItemView bcsm64;
    @BindView(R.id.bcsm_65)
    BCSMCheckItemView bcsm65;
    @BindView(R.id.bcsm_66)
    BCSMCheckItemView bcsm66;
    @BindView(R.id.bcsm_67)
    BCSMCheckItemView bcsm67;
    @BindView(R.id.bcsm_68)
    BCSMCheckItemView bcsm68;
    @BindView(R.id.bcsm_69)
    BCSMCheckItemView bcsm69;
    @BindView(R.id.bcsm_70)
    BCSMCheckItemView bcsm70;
    @BindView(R.id.bcsm_71)
    BCSMCheckItemView bcsm71;
    @BindView(R.id.bcsm_72)
    BCSMCheckItemView bcsm72;
    @BindView(R.id.bcsm_73)
    BCSMCheckItemView bcsm73;
    @BindView(R.id.bcsm_74)
    BCSMCheckItemView bcsm74;
    @BindView(R.id.bcsm_75)
    BCSMCheckItemView bcsm75;
    @BindView(R.id.bcsm_76)
    BCSMCheckItemView bcsm76;
    @BindView(R.id.bcsm_77)
    BCSMCheckItemView bcsm77;
    @BindView(R.id.bcsm_78)
    BCSMCheckItemView bcsm78;
    @BindView(R.id.bcsm_79)
    BCSMCheckItemView bcsm79;
    @BindView(R.id.bcsm_80)
    BCSMCheckItemView bcsm80;
    @BindView(R.id.bcsm_81)
    BCSMCheckItemView bcsm81;
    @BindView(R.id.bcsm_82)
    BCSMCheckItemView bcsm82;
    @BindView(R.id.bcsm_83)
    BCSMCheckItemView bcsm83;
    @BindView(R.id.bcsm_84)
    BCSMCheckItemView bcsm84;
    @BindView(R.id.activity_cabin_check_bcsm)
    LinearLayout activityCabinCheckBcsm;

    /**
     * Maps each item number from 26 to 84 to its view. It is filled in initView and read by
     * fillCheckedItems and by the save loop, so both of those need initView to have run first.
     */
    private Map<Integer, BCSMCheckItemView> itemViewMap = null;

    /**
     * Marks for this screen. On load they are taken from the evaluation result; onClick empties
     * the list, or creates it, and then refills it from the views.
     */
    private List<EvaluateDetailResult2.DetectionBean.EncompMarkBean> encompMarks = null;

    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind, because binding looks each id up in the
        // window's view tree and throws if a required view is missing.
        setContentView(R.layout.activity_cabin_check_bcsm);
        ButterKnife.bind(this);

        // Keys are the item numbers. itemViewMap.get returns null for any other number, so every
        // mark id that reaches fillCheckedItems must be between 26 and 84.
        itemViewMap = new HashMap<>();
        itemViewMap.put(26, bcsm26);
        itemViewMap.put(27, bcsm27);
        itemViewMap.put(28, bcsm28);
        itemViewMap.put(29, bcsm29);
        itemViewMap.put(30, bcsm30);
        itemViewMap.put(31, bcsm31);
        itemViewMap.put(32, bcsm32);
        itemViewMap.put(33, bcsm33);
        itemViewMap.put(34, bcsm34);
        itemViewMap.put(35, bcsm35);
        itemViewMap.put(36, bcsm36);
        itemViewMap.put(37, bcsm37);
        itemViewMap.put(38, bcsm38);
        itemViewMap.put(39, bcsm39);
        itemViewMap.put(40, bcsm40);
        itemViewMap.put(41, bcsm41);
        itemViewMap.put(42, bcsm42);

        itemViewMap.put(43, bcsm43);
        itemViewMap.put(44, bcsm44);
        itemViewMap.put(45, bcsm45);
        itemViewMap.put(46, bcsm46);
        itemViewMap.put(47, bcsm47);
        itemViewMap.put(48, bcsm48);
        itemViewMap.put(49, bcsm49);
        itemViewMap.put(50, bcsm50);
        itemViewMap.put(51, bcsm51);
        itemViewMap.put(52, bcsm52);

        itemViewMap.put(53, bcsm53);
        itemViewMap.put(54, bcsm54);
        itemViewMap.put(55, bcsm55);
        itemViewMap.put(56, bcsm56);
        itemViewMap.put(57, bcsm57);
        itemViewMap.put(58, bcsm58);
        itemViewMap.put(59, bcsm59);
        itemViewMap.put(60, bcsm60);
        itemViewMap.put(61, bcsm61);
        itemViewMap.put(62, bcsm62);

        itemViewMap.put(63, bcsm63);
        itemViewMap.put(64, bcsm64);
        itemViewMap.put(65, bcsm65);
        itemViewMap.put(66, bcsm66);
        itemViewMap.put(67, bcsm67);
        itemViewMap.put(68, bcsm68);
        itemViewMap.put(69, bcsm69);
        itemViewMap.put(70, bcsm70);
        itemViewMap.put(71, bcsm71);
        itemViewMap.put(72, bcsm72);

        itemViewMap.put(73, bcsm73);
        itemViewMap.put(74, bcsm74);
        itemViewMap.put(75, bcsm75);
        itemViewMap.put(76, bcsm76);
        itemViewMap.put(77, bcsm77);
        itemViewMap.put(78, bcsm78);
        itemViewMap.put(79, bcsm79);
        itemViewMap.put(80, bcsm80);
        itemViewMap.put(81, bcsm81);
        itemViewMap.put(82, bcsm82);

        itemViewMap.put(83, bcsm83);
        itemViewMap.put(84, bcsm84);

    }

    @Override
    protected void initData() {
        // The left button acts as back. The right button, labelled 保存 (save), gets this activity
        // as its listener.
        vTopbar.setLeftBack();
        vTopbar.setRight("保存", -1, this);
        vTopbar.setTitle("发动机舱补充说明");

        // Either the detection block or its encomp_mark list may be null. In both cases
        // encompMarks stays null and every view keeps its default selection.
        if (null != MyApplication.getEvaluateDetailResult().getDetection()
                && null != MyApplication.getEvaluateDetailResult().getDetection().getEncomp_mark()) {
            encompMarks = MyApplication.getEvaluateDetailResult().getDetection().getEncomp_mark();

            // An empty list skips filling, so the views keep their default state.
            if (encompMarks.size() > 0) {
                fillCheckedItems();
            }
        }
    }

    @Override
    protected void initListener() {

    }


    /**
     * Restores saved choices by selecting index status - 1. Status 1 selects index 0 and status 3
     * selects index 2; the bean is also stored as the view's tag.
     */
    private void fillCheckedItems() {
        for (EvaluateDetailResult2.DetectionBean.EncompMarkBean bean : encompMarks) {
            itemViewMap.get(bean.getId()).setCheckedIndex(bean.getStatus() - 1);
            itemViewMap.get(bean.getId()).setTag(bean);
        }

    }

    /**
     * Handles the save tap. It collects the current choice of every item, posts them, and on
     * success replaces the shared evaluation result.
     */
    @Override
    public void onClick(View v) {
        // The base class handler runs before the save logic.
        super.onClick(v);

        // Starts from an empty list on each click, so marks from the load or an earlier save are
        // not sent twice.
        if (null == encompMarks)
            encompMarks = new ArrayList<>();
        else
            encompMarks.clear();

        switch (v.getId()) {
            case R.id.vRight:
                // 保存
                for (int id : itemViewMap.keySet()) {
                    // index 3 means the item was left unchecked
                    if (3 != itemViewMap.get(id).getCurrentCheckedIndex()) {
                        // Index i is sent as status i + 1, the inverse of fillCheckedItems: index
                        // 0 gives status 1, index 2 gives status 3, and items at index 3 are left
                        // out. HashMap key order is unspecified, so the marks are not necessarily
                        // in id order.
                        encompMarks.add(new EvaluateDetailResult2.DetectionBean.EncompMarkBean(id,
                                itemViewMap.get(id).getCurrentCheckedIndex() + 1));
                    }
                }

                // The detection parameter is a JSON object wrapping the array, for example
                // {"encomp_mark":[{...},{...}]} for two marks. With nothing chosen it is
                // {"encomp_mark":[]}.
                String detection = "{\"encomp_mark\":" + new Gson().toJson(encompMarks) + "}";
                Log.e(TAG, "onClick: " + new Gson().toJson(encompMarks));

                // Form parameters: aid identifies the record in the current evaluation result, and
                // detection carries the JSON built above.
                HashMap<String, String> params = new HashMap<>();
                params.put("aid", MyApplication.getEvaluateDetailResult().getAid());
                params.put("detection", detection);

                // Asynchronous post whose reply the callback parses as an EvaluateDetailResult2.
                HttpHelper.postAsync("http://e.example/inface/insertArchiveInfo", params,
                        new JsonResponseCallback<EvaluateDetailResult2>() {
                            @Override
                            protected void onFailure(String msg) {
                                // On failure the message is shown and the screen stays open, so
                                // the user can tap save again.
                                CustomToast.showShort(msg);
                            }

                            @Override
                            protected void onSuccess(EvaluateDetailResult2 result) {
                                // A null result does nothing: there is no toast, the stored result
                                // is unchanged and the screen stays.
                                if (null != result) {
                                    // Replaces the application-wide result, so anything that later
                                    // reads it, including this screen opened again, sees the saved
                                    // marks.
                                    MyApplication.setEvaluateDetailResult(result);
                                    CustomToast.showShort("保存成功");

                                    // Passes this activity to MyApplication's removeActivity, only
                                    // after a successful save.
                                    MyApplication.getInstance().removeActivity(EngineCabinCheckBCSMActivity.this);
                                }
                            }

                            // onBefore shows a loading dialog before the request and onAfter
                            // dismisses it, on both success and failure.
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
