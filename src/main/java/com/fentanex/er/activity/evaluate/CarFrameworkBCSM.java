/*
 * Lets the user mark at most one of three check boxes in each of ten frame groups, restores marks
 * held in the application-wide evaluation result, and uploads the chosen marks. Each group
 * LinearLayout keeps its state in its view tag: null when nothing is checked, otherwise the
 * 1-based position of the checked child. onCheckedChanged keeps that tag in step with the boxes,
 * restoreChecked writes boxes and tags from the stored result, and saveDetection turns the tags
 * back into (group index, status) beans. groupLayouts is filled in onResume, and both restore and
 * save index it by group number.
 */
package com.fentanex.er.activity.evaluate;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.CustomToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * Acts as the checked-change listener of every box and, through BaseActivity's onClick, as the
 * click listener of both save controls.
 */
public class CarFrameworkBCSM extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "CarFrameworkBCSM";

    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    /**
     * Ten groups follow, each of three boxes plus a LinearLayout whose suffix matches its index in
     * groupLayouts; the status saved for a box comes from its position among its parent's
     * children, not from its field name.
     */
    @BindView(R.id.cb_lite_00)
    CheckBox cbLite00;
    @BindView(R.id.cb_heavy_00)
    CheckBox cbHeavy00;
    @BindView(R.id.cb_fix_00)
    CheckBox cbFix00;
    @BindView(R.id.ll_group0)
    LinearLayout llGroup0;
    @BindView(R.id.cb_lite_01)
    CheckBox cbLite01;
    @BindView(R.id.cb_heavy_01)
    CheckBox cbHeavy01;
    @BindView(R.id.cb_fix_01)
    CheckBox cbFix01;
    @BindView(R.id.ll_group1)
    LinearLayout llGroup1;
    @BindView(R.id.cb_lite_02)
    CheckBox cbLite02;
    @BindView(R.id.cb_heavy_02)
    CheckBox cbHeavy02;
    @BindView(R.id.cb_fix_02)
    CheckBox cbFix02;
    @BindView(R.id.ll_group2)
    LinearLayout llGroup2;
    @BindView(R.id.cb_lite_03)
    CheckBox cbLite03;
    @BindView(R.id.cb_heavy_03)
    CheckBox cbHeavy03;
    @BindView(R.id.cb_fix_03)
    CheckBox cbFix03;
    @BindView(R.id.ll_group3)
    LinearLayout llGroup3;
    @BindView(R.id.cb_lite_04)
    CheckBox cbLite04;
    @BindView(R.id.cb_heavy_04)
    CheckBox cbHeavy04;
    @BindView(R.id.cb_fix_04)
    CheckBox cbFix04;
    @BindView(R.id.ll_group4)
    LinearLayout llGroup4;
    @BindView(R.id.cb_lite_05)
    CheckBox cbLite05;
    @BindView(R.id.cb_heavy_05)
    CheckBox cbHeavy05;
    @BindView(R.id.cb_fix_05)
    CheckBox cbFix05;
    @BindView(R.id.ll_group5)
    LinearLayout llGroup5;
    @BindView(R.id.cb_lite_06)
    CheckBox cbLite06;
    @BindView(R.id.cb_heavy_06)
    CheckBox cbHeavy06;
    @BindView(R.id.cb_fix_06)
    CheckBox cbFix06;
    @BindView(R.id.ll_group6)
    LinearLayout llGroup6;
    @BindView(R.id.cb_lite_07)
    CheckBox cbLite07;
    @BindView(R.id.cb_heavy_07)
    CheckBox cbHeavy07;
    @BindView(R.id.cb_fix_07)
    CheckBox cbFix07;
    @BindView(R.id.ll_group7)
    LinearLayout llGroup7;
    @BindView(R.id.cb_lite_08)
    CheckBox cbLite08;
    @BindView(R.id.cb_heavy_08)
    CheckBox cbHeavy08;
    @BindView(R.id.cb_fix_08)
    CheckBox cbFix08;
    @BindView(R.id.ll_group8)
    LinearLayout llGroup8;
    @BindView(R.id.cb_lite_09)
    CheckBox cbLite09;
    @BindView(R.id.cb_heavy_09)
    CheckBox cbHeavy09;
    @BindView(R.id.cb_fix_09)
    CheckBox cbFix09;
    @BindView(R.id.ll_group9)
    LinearLayout llGroup9;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.activity_car_framework_bcsm)
    LinearLayout activityCarFrameworkBcsm;
    /**
     * Group layouts at indexes 0 to 9 in the order llGroup0 to llGroup9; a layout's index here is
     * the id written to and read from bodyframe_mark.
     */
    private ArrayList<LinearLayout> groupLayouts;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_car_framework_bcsm);
        // Fills every @BindView field from the layout just set; every later method dereferences
        // these fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        vTopbar.setLeftBack();
        vTopbar.setTitle("车身骨架补充说明");
        // The top bar's right-hand save item reports its clicks to this activity, so it and tvSave
        // both reach onClick.
        vTopbar.setRight("保存", -1, this);
        tvSave.setOnClickListener(this);
        // Each box reports to the same handler, which finds its group through the box's parent, so
        // one method serves all ten groups.
        cbFix00.setOnCheckedChangeListener(this);
        cbLite00.setOnCheckedChangeListener(this);
        cbHeavy00.setOnCheckedChangeListener(this);

        cbFix01.setOnCheckedChangeListener(this);
        cbLite01.setOnCheckedChangeListener(this);
        cbHeavy01.setOnCheckedChangeListener(this);

        cbFix02.setOnCheckedChangeListener(this);
        cbLite02.setOnCheckedChangeListener(this);
        cbHeavy02.setOnCheckedChangeListener(this);

        cbFix03.setOnCheckedChangeListener(this);
        cbLite03.setOnCheckedChangeListener(this);
        cbHeavy03.setOnCheckedChangeListener(this);

        cbFix04.setOnCheckedChangeListener(this);
        cbLite04.setOnCheckedChangeListener(this);
        cbHeavy04.setOnCheckedChangeListener(this);

        cbFix05.setOnCheckedChangeListener(this);
        cbLite05.setOnCheckedChangeListener(this);
        cbHeavy05.setOnCheckedChangeListener(this);

        cbFix06.setOnCheckedChangeListener(this);
        cbLite06.setOnCheckedChangeListener(this);
        cbHeavy06.setOnCheckedChangeListener(this);

        cbFix07.setOnCheckedChangeListener(this);
        cbLite07.setOnCheckedChangeListener(this);
        cbHeavy07.setOnCheckedChangeListener(this);

        cbFix08.setOnCheckedChangeListener(this);
        cbLite08.setOnCheckedChangeListener(this);
        cbHeavy08.setOnCheckedChangeListener(this);

        cbFix09.setOnCheckedChangeListener(this);
        cbLite09.setOnCheckedChangeListener(this);
        cbHeavy09.setOnCheckedChangeListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Built only on the first resume; later resumes reuse the list because the bound views
        // stay the same.
        if (groupLayouts == null) {
            groupLayouts = new ArrayList<>();
            groupLayouts.add(llGroup0);
            groupLayouts.add(llGroup1);
            groupLayouts.add(llGroup2);
            groupLayouts.add(llGroup3);
            groupLayouts.add(llGroup4);
            groupLayouts.add(llGroup5);
            groupLayouts.add(llGroup6);
            groupLayouts.add(llGroup7);
            groupLayouts.add(llGroup8);
            groupLayouts.add(llGroup9);
        }

        // Runs on every resume while a stored result exists, so saved marks reappear when the user
        // returns to this screen.
        if (MyApplication.getEvaluateDetailResult() != null) {
            restoreChecked();
        }
    }

    private void restoreChecked() {
        EvaluateDetailResult2.DetectionBean detection = MyApplication.getEvaluateDetailResult().getDetection();
        // With no detection or no mark list, every box stays unchecked and every tag stays null.
        if (detection != null && detection.getBodyframe_mark() != null) {
            // For example, a mark with id 2 and status 3 checks the third child of llGroup2 and
            // sets that layout's tag to 3.
            for (int i = 0; i < detection.getBodyframe_mark().size(); i++) {
                // id selects the group, status is the 1-based position of the checked box within it
                ((CheckBox) groupLayouts.get(detection.getBodyframe_mark().get(i).getId()).getChildAt(detection.getBodyframe_mark().get(i).getStatus() - 1)).setChecked(true);

                // Sets the tag directly because setChecked only notifies the listener when the
                // state actually changes, so an already checked box would not update the tag.
                groupLayouts.get(detection.getBodyframe_mark().get(i).getId()).setTag(detection.getBodyframe_mark().get(i).getStatus());
            }
        }

    }


    @Override
    protected void initListener() {

    }

    /**
     * checked: 同一组选框中只能勾选一项，不同组可以多选
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The parent layout is the group; every child is cast to CheckBox without a check, so a
        // group may hold only check boxes.
        LinearLayout linearLayout = (LinearLayout) buttonView.getParent();
        // Unchecking another box inside the loop re-enters this method with isChecked false.
        // Example: second box checked (tag 2), user checks the third; at i=1 the second is
        // unchecked, the nested call finds it at tag-1 and clears the tag, then i=2 sets the tag
        // to 3. If the old box came after the new one, the tag would already name the new box and
        // the nested call leaves it.
        if (isChecked) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                if (buttonView != linearLayout.getChildAt(i) && ((CheckBox) linearLayout.getChildAt(i)).isChecked()) {
                    ((CheckBox) linearLayout.getChildAt(i)).setChecked(false);
                } else if (buttonView == linearLayout.getChildAt(i)) {
                    linearLayout.setTag(i + 1);
                }
            }
            Log.e(TAG, "onCheckedChanged:  true :  " + ((LinearLayout) buttonView.getParent()).getTag());
        } else {
            // Clears the tag only when the unchecked box is the one the tag names, so the nested
            // uncheck above keeps the new choice; a user unchecking the checked box leaves the
            // group with no mark.
            if (buttonView == linearLayout.getChildAt((Integer) linearLayout.getTag() - 1)) {
                linearLayout.setTag(null);
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Handled after the base class has seen the click; the bottom save text and the view with
        // id vRight lead to the same save.
        switch (view.getId()) {
            case R.id.tv_save:
            case R.id.vRight:
                saveDetection();
                break;
        }

    }

    private void saveDetection() {
        // Only groups with a tag become beans, so an untouched group is left out of the list
        // rather than sent with a zero status.
        List<EvaluateDetailResult2.DetectionBean.BodyframeMarkBean> bodyFrameList = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < groupLayouts.size(); i++) {
            if (groupLayouts.get(i).getTag() != null) {
                // Example: if only llGroup0 has tag 2 and llGroup3 has tag 1, the list holds beans
                // (0, 2) and (3, 1) in that order.
                bodyFrameList.add(new EvaluateDetailResult2.DetectionBean.BodyframeMarkBean(i, (Integer) groupLayouts.get(i).getTag()));
            }
        }
        String bodyframeMark = gson.toJson(bodyFrameList);
        // Wraps the array as the only bodyframe_mark member; with no marks this gives
        // {"bodyframe_mark":[]}.
        String saveResult = "{\"bodyframe_mark\":" + bodyframeMark + "}";

        Log.e(TAG, "saveResult: " + saveResult);

        HashMap<String, String> params = new HashMap<>();
        // aid comes from the stored evaluation result, so saving needs that result to be set.
        params.put("aid", MyApplication.getEvaluateDetailResult().getAid());
        params.put("detection", saveResult);
        HttpHelper.getAsync("http://evaluate.example/inface/insertArchiveInfo", params, new JsonResponseCallback<EvaluateDetailResult2>() {
            @Override
            protected void onFailure(String error_desc) {
                CustomToast.showShort(error_desc);
            }

            @Override
            protected void onSuccess(EvaluateDetailResult2 result) {
                // A non-null reply replaces the stored result, which later resumes restore from,
                // and the activity is then removed through the application; a null reply leaves
                // the screen open with no message.
                if (result != null) {
                    MyApplication.setEvaluateDetailResult(result);
                    CustomToast.showShort("保存成功");
                    MyApplication.getInstance().removeActivity(CarFrameworkBCSM.this);
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                // The loading dialog is shown here and dismissed in onAfter, so it spans the whole
                // request.
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }
        });
    }
}
