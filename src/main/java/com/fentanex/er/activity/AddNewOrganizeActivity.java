/*
 * Screen with a top bar that has a back action and a single submit button, where a tap on submit
 * only shows a short confirmation toast. initView sets the layout and binds the views, and
 * initData then configures the top bar and registers this activity as the button's click listener.
 */
package com.fentanex.er.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.view.TopBar;

public class AddNewOrganizeActivity extends BaseActivity {
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.activity_add_new_organize)
    LinearLayout activityAddNewOrganize;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_new_organize);
        // Fills the @BindView fields from the layout set just above, so it must come after
        // setContentView and before initData reads any of those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        vTopbar.setTitle("加入新的组织");
        vTopbar.setLeftBack();
        btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View view) {
        // The click goes to BaseActivity's handler first, and then the submit id is matched here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_submit:
                Toast.makeText(this, "确认提交", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
