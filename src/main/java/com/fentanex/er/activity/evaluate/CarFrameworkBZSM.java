/*
 * Shows sixteen body-frame check rows and returns the edited check items to the calling activity.
 * Each row has an OK icon, a status label and a remark view. initView binds the views and builds
 * three parallel arrays indexed by item id, and initData fills the rows from the
 * FRAMEWORK_CHECK_ITEMS intent extra. Tapping a remark view opens EditRemarksActivity for a
 * result, and the tapped view is stored as the scroll view's tag so onActivityResult can write the
 * edited text back. On back or the top bar's left button, collectCheckItems merges the remarks
 * into the items, which are returned as the result.
 */
package com.fentanex.er.activity.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.view.TopBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//车身骨架备注说明
public class CarFrameworkBZSM extends BaseActivity implements TextWatcher {

    private static final String TAG = "CarFrameworkBZSM";

    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.tv_ctzydc)
    TextView tvCtzydc;
    @BindView(R.id.iv_ctzydc_ok)
    ImageView ivCtzydcOk;
    @BindView(R.id.et_ctzydc)
    TextView etCtzydc;
    @BindView(R.id.tv_yaz)
    TextView tvYaz;
    @BindView(R.id.iv_yaz_ok)
    ImageView ivYazOk;
    @BindView(R.id.et_yaz)
    TextView etYaz;
    @BindView(R.id.tv_ybz)
    TextView tvYbz;
    @BindView(R.id.iv_ybz_ok)
    ImageView ivYbzOk;
    @BindView(R.id.et_ybz)
    TextView etYbz;
    @BindView(R.id.tv_ycz)
    TextView tvYcz;
    @BindView(R.id.iv_ycz_ok)
    ImageView ivYczOk;
    @BindView(R.id.et_ycz)
    TextView etYcz;
    @BindView(R.id.tv_yqxg)
    TextView tvYqxg;
    @BindView(R.id.iv_yqxg_ok)
    ImageView ivYqxgOk;
    @BindView(R.id.yqxg)
    TextView yqxg;
    @BindView(R.id.tv_yhxg)
    TextView tvYhxg;
    @BindView(R.id.iv_yhxg_ok)
    ImageView ivYhxgOk;
    @BindView(R.id.et_yhxg)
    TextView etYhxg;
    @BindView(R.id.tv_yqzl)
    TextView tvYqzl;
    @BindView(R.id.iv_yqzl_ok)
    ImageView ivYqzlOk;
    @BindView(R.id.et_yqzl)
    TextView etYqzl;
    @BindView(R.id.tv_yyl)
    TextView tvYyl;
    @BindView(R.id.iv_yyl_ok)
    ImageView ivYylOk;
    @BindView(R.id.et_yyl)
    TextView etYyl;
    @BindView(R.id.tv_zaz)
    TextView tvZaz;
    @BindView(R.id.iv_zaz_ok)
    ImageView ivZazOk;
    @BindView(R.id.et_zaz)
    TextView etZaz;
    @BindView(R.id.tv_zbz)
    TextView tvZbz;
    @BindView(R.id.iv_zbz_ok)
    ImageView ivZbzOk;
    @BindView(R.id.et_zbz)
    TextView etZbz;
    @BindView(R.id.tv_zcz)
    TextView tvZcz;
    @BindView(R.id.iv_zcz_ok)
    ImageView ivZczOk;
    @BindView(R.id.et_zcz)
    TextView etZcz;
    @BindView(R.id.tv_zqxg)
    TextView tvZqxg;
    @BindView(R.id.iv_zqxg_ok)
    ImageView ivZqxgOk;
    @BindView(R.id.et_zqxg)
    TextView etZqxg;
    @BindView(R.id.tv_zhxg)
    TextView tvZhxg;
    @BindView(R.id.iv_zhxg_ok)
    ImageView ivZhxgOk;
    @BindView(R.id.et_zhxg)
    TextView etZhxg;
    @BindView(R.id.tv_zqzl)
    TextView tvZqzl;
    @BindView(R.id.iv_zqzl_ok)
    ImageView ivZqzlOk;
    @BindView(R.id.et_zqzl)
    TextView etZqzl;
    @BindView(R.id.tv_zyl)
    TextView tvZyl;
    @BindView(R.id.iv_zyl_ok)
    ImageView ivZylOk;
    @BindView(R.id.et_zyl)
    TextView etZyl;
    @BindView(R.id.tv_lmj)
    TextView tvLmj;
    @BindView(R.id.iv_lmj_ok)
    ImageView ivLmjOk;
    @BindView(R.id.lmj)
    TextView lmj;
    @BindView(R.id.activity_car_framework_bzsm)
    LinearLayout activityCarFrameworkBzsm;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    /**
     * okIcons, statusTextViews and markViews are parallel arrays: index n in each belongs to the
     * check item whose id is n, so their order must stay the same across all three.
     */
    private ImageView[] okIcons = null;
    private TextView[] statusTextViews = null;
    private TextView[] markViews = null;
    /**
     * Labels from R.array.problem_desc; a nonzero status s shows entry s - 1, and status 0 gets no
     * label.
     */
    private String[] problemDescs;

    /**
     * Status given to row 0 when its remark is filled in; the row shows a fixed label for it
     * instead of an entry from problemDescs.
     */
    public static final int STATUS_ASYMMETRIC = 7;
    /**
     * Received from the caller and handed back in the result; without the intent extra it stays an
     * empty list.
     */
    private ArrayList<EvaluateDetailResult2.DetectionBean.BodyframeBean> checkItems = new ArrayList<>();

    @Override
    protected void initView() {
        // ButterKnife.bind needs the layout set first, and the arrays below read the bound fields,
        // so these steps must keep this order.
        setContentView(R.layout.activity_car_framework_bzsm);
        ButterKnife.bind(this);
        problemDescs = getResources().getStringArray(R.array.problem_desc);

        okIcons = new ImageView[]{
                ivCtzydcOk, ivYazOk, ivYbzOk, ivYczOk, ivYqxgOk, ivYhxgOk, ivYqzlOk, ivYylOk,
                ivZazOk, ivZbzOk, ivZczOk, ivZqxgOk, ivZhxgOk, ivZqzlOk, ivZylOk, ivLmjOk
        };
        statusTextViews = new TextView[]{
                tvCtzydc, tvYaz, tvYbz, tvYcz, tvYqxg, tvYhxg, tvYqzl, tvYyl,
                tvZaz, tvZbz, tvZcz, tvZqxg, tvZhxg, tvZqzl, tvZyl, tvLmj
        };
        markViews = new TextView[]{
                etCtzydc, etYaz, etYbz, etYcz, yqxg, etYhxg, etYqzl, etYyl,
                etZaz, etZbz, etZcz, etZqxg, etZhxg, etZqzl, etZyl, lmj
        };

    }

    @Override
    protected void initData() {
        vTopbar.setLeft("", R.mipmap.ic_back, this);
        vTopbar.setTitle("车身骨架备注说明");

        // Each remark view is handled in onClick, which opens the editor for that row.
        for (TextView textView : markViews) {
            textView.setOnClickListener(this);
        }

        // Without the extra, the rows are left as the layout defines them.
        if (getIntent().getSerializableExtra("FRAMEWORK_CHECK_ITEMS") != null) {
            checkItems = (ArrayList<EvaluateDetailResult2.DetectionBean.BodyframeBean>) getIntent().getSerializableExtra("FRAMEWORK_CHECK_ITEMS");
            for (int i = 0; i < checkItems.size(); i++) {
                // Example: an item with id 0 and status 7 gets the fixed label. An item with id 3
                // and status 2 hides row 3's icon and shows problemDescs[1]. An id-0 item with any
                // other nonzero status takes the second branch. Ids must lie in 0 to 15 to index
                // the arrays.
                if (checkItems.get(i).getId() == 0 && checkItems.get(i).getStatus() == STATUS_ASYMMETRIC) {  //车头一致点检中的不对称
                    okIcons[0].setVisibility(View.GONE);
                    statusTextViews[0].setVisibility(View.VISIBLE);
                    statusTextViews[0].setText("不对称");
                    markViews[0].setText(checkItems.get(i).getMark());
                } else if (checkItems.get(i).getStatus() != 0) {
                    okIcons[checkItems.get(i).getId()].setVisibility(View.GONE);
                    statusTextViews[checkItems.get(i).getId()].setVisibility(View.VISIBLE);
                    statusTextViews[checkItems.get(i).getId()].setText(problemDescs[checkItems.get(i).getStatus() - 1]);
                    markViews[checkItems.get(i).getId()].setText(checkItems.get(i).getMark());
                }

            }
        }
        // Registered after the loop, so filling row 0 from the intent does not fire
        // afterTextChanged.
        etCtzydc.addTextChangedListener(this);  // 为 车头左右点检 编辑框 添加监听,以改变 正常/异常 的显示
    }

    @Override
    protected void initListener() {

    }

    /**
     * Does not call super; leaving goes through finishWithResult, the same path as the top bar's
     * left button.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Returns the merged list with RESULT_OK under the same FRAMEWORK_CHECK_ITEMS key used for
     * input, then passes the activity to MyApplication.removeActivity.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("FRAMEWORK_CHECK_ITEMS", (Serializable) collectCheckItems());
        setResult(RESULT_OK, intent);
        Log.e(TAG, "onBackPressed: 返回 ");
        MyApplication.getInstance().removeActivity(this);
    }

    /**
     * This mutates checkItems in place and returns the same list. A mark is copied only for items
     * with a nonzero status and non-empty text, so clearing a remark keeps the item's earlier
     * mark. A row 0 item with status 0 and non-empty text is replaced by an asymmetric item.
     */
    private List<EvaluateDetailResult2.DetectionBean.BodyframeBean> collectCheckItems() {
        // Set when any item has id 0; it decides below whether a new row 0 item must be added.
        boolean contains = false;
        for (int i = 0; i < checkItems.size(); i++) {
            if (checkItems.get(i).getStatus() != 0) {
                if (!TextUtils.isEmpty(markViews[checkItems.get(i).getId()].getText().toString())) {
                    checkItems.get(i).setMark(markViews[checkItems.get(i).getId()].getText().toString());
                }
            }
            if (checkItems.get(i).getId() == 0) {  //判断是否是车头左右不对称的点检
                contains = true;
                // Example: an id-0 item with status 0 and row 0 text "x" becomes (0, 7, "x"). An
                // id-0 item with status 7 already took the text in the first branch.
                if (checkItems.get(i).getStatus() == 0 && !TextUtils.isEmpty(markViews[0].getText().toString())) {
                    checkItems.set(i, new EvaluateDetailResult2.DetectionBean.BodyframeBean(0, STATUS_ASYMMETRIC, markViews[0].getText().toString()));
                }
            }
        }
        // Row 0 has text but the list has no id-0 item, so a new asymmetric item is inserted at
        // index 0.
        if (!contains && !TextUtils.isEmpty(markViews[0].getText().toString())) {
            checkItems.add(0, new EvaluateDetailResult2.DetectionBean.BodyframeBean(0, STATUS_ASYMMETRIC, markViews[0].getText().toString()));
        }
        return checkItems;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps row 0's status in step with its remark while editing. Non-empty text hides the OK
        // icon and shows the fixed label, and empty text restores the icon. INVISIBLE keeps the
        // label's layout space, unlike GONE.
        if (!TextUtils.isEmpty(s.toString())) {
            okIcons[0].setVisibility(View.GONE);
            statusTextViews[0].setVisibility(View.VISIBLE);
            statusTextViews[0].setText("不对称");
        } else {
            okIcons[0].setVisibility(View.VISIBLE);
            statusTextViews[0].setVisibility(View.INVISIBLE);
            statusTextViews[0].setText("");
        }
    }

    /**
     * Dispatches by view id, and each remark view opens the editor with its current text.
     * R.id.vLeft is the top bar's left button, whose listener was set to this in initData.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.et_ctzydc:
                openRemarkEditor(etCtzydc.getText().toString(), etCtzydc);
                break;
            case R.id.et_yaz:
                openRemarkEditor(etYaz.getText().toString(), etYaz);
                break;
            case R.id.et_ybz:
                openRemarkEditor(etYbz.getText().toString(), etYbz);
                break;
            case R.id.et_ycz:
                openRemarkEditor(etYcz.getText().toString(), etYcz);
                break;
            case R.id.yqxg:
                openRemarkEditor(yqxg.getText().toString(), yqxg);
                break;
            case R.id.et_yhxg:
                openRemarkEditor(etYhxg.getText().toString(), etYhxg);
                break;
            case R.id.et_yqzl:
                openRemarkEditor(etYqzl.getText().toString(), etYqzl);
                break;
            case R.id.et_yyl:
                openRemarkEditor(etYyl.getText().toString(), etYyl);
                break;
            case R.id.et_zaz:
                openRemarkEditor(etZaz.getText().toString(), etZaz);
                break;
            case R.id.et_zbz:
                openRemarkEditor(etZbz.getText().toString(), etZbz);
                break;
            case R.id.et_zcz:
                openRemarkEditor(etZcz.getText().toString(), etZcz);
                break;
            case R.id.et_zqxg:
                openRemarkEditor(etZqxg.getText().toString(), etZqxg);
                break;
            case R.id.et_zhxg:
                openRemarkEditor(etZhxg.getText().toString(), etZhxg);
                break;
            case R.id.et_zqzl:
                openRemarkEditor(etZqzl.getText().toString(), etZqzl);
                break;
            case R.id.et_zyl:
                openRemarkEditor(etZyl.getText().toString(), etZyl);
                break;
            case R.id.lmj:
                openRemarkEditor(lmj.getText().toString(), lmj);
                break;
            case R.id.vLeft:
                finishWithResult();
                break;
        }
    }

    /**
     * Matched in onActivityResult so that only the remark editor's result is applied.
     */
    private static final int REQUEST_EDIT_REMARK = 4353;

    /**
     * The tapped view is stored as svContent's tag because the result arrives in onActivityResult
     * with no other link to the row. Each call overwrites the tag.
     */
    private void openRemarkEditor(String s, TextView textView) {
        svContent.setTag(textView);
        Intent intent = new Intent(CarFrameworkBZSM.this, EditRemarksActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("editing_content", s);
        bundle.putString("编辑备注", "编辑备注");
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_EDIT_REMARK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results leave the views unchanged. The text goes into the
        // view tagged by openRemarkEditor, and for row 0 this fires afterTextChanged, which
        // updates its status.
        if (requestCode == REQUEST_EDIT_REMARK && resultCode == RESULT_OK) {
            String s = data.getStringExtra("edited_content");
            ((TextView) svContent.getTag()).setText(s);
        }
    }
}
