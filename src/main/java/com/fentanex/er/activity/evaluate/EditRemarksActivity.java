/*
 * Lets the user edit one remark text and hands it back to the calling screen as the edited_content
 * result extra. The starting text comes from the editing_content extra, and a multiple_edit_lines
 * flag switches the field to a 200 dp multi-line box in onResume. The top bar and status bar
 * colours follow MyApplication.getLocalCount().
 */
package com.fentanex.er.activity.evaluate;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.util.DensityUtils;
import com.fentanex.er.view.TopBar;

public class EditRemarksActivity extends BaseActivity {
    /**
     * Intent extra key; a caller sets it to true to get the multi-line editor instead of a single
     * line.
     */
    public static String multipleEditLinesKey = "multiple_edit_lines";
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.activity_edit_remarks)
    LinearLayout activityEditRemarks;
    /**
     * Intent extras, read in initData and then used by initListener and onResume; null when the
     * starting intent carries no extras.
     */
    private Bundle extras;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_edit_remarks);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        if (extras != null && !TextUtils.isEmpty(extras.getString("editing_content"))) {
            etRemarks.setText(extras.getString("editing_content"));
        }
    }

    @Override
    protected void initData() {
        // Counts 1, 2 and 3 pick a colour scheme, and any other count keeps the layout's default
        // colours. The status bar is coloured only on API 21 and up, where
        // Window.setStatusBarColor exists.
        if (MyApplication.getLocalCount() == 1) {
            vTopbar.setBackgroundColor(getResources().getColor(R.color.bkg_blue));
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.bkg_blue));
            }
        } else if (MyApplication.getLocalCount() == 2) {
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.auction_status_bar));
            }
            vTopbar.setBackgroundColor(getResources().getColor(R.color.auction_status_bar));
        } else if (MyApplication.getLocalCount() == 3) {
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.auction_status_bar));
            }
            vTopbar.setBackgroundColor(getResources().getColor(R.color.auction_status_bar));
        }

        extras = getIntent().getExtras();
        if (extras != null) {
            vTopbar.setTitle(extras.getString("编辑备注"));
        }

        vTopbar.setLeftBack();
        btnSave.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the 200 dp height is applied again each time; the cast requires
        // the field's parent to be a LinearLayout.
        if (extras != null && extras.getBoolean(multipleEditLinesKey, false)) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) etRemarks.getLayoutParams();
            param.height = DensityUtils.dp2px(200.0F);
            etRemarks.setLayoutParams(param);
            etRemarks.setSingleLine(false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int viewId = v.getId();
        if (viewId == R.id.btn_save) {
            Intent intentResult = new Intent();
            intentResult.putExtra("edited_content", etRemarks.getText().toString());
            // RESULT_OK with the text, which may be empty, is the only result set here; leaving
            // with back gives the caller no edited_content.
            this.setResult(RESULT_OK, intentResult);
            MyApplication.getInstance().removeActivity(this);
        }
    }
}
