/*
 * Displays the details of one cooperator passed in the launching Intent and dials its contact
 * number when the number is tapped. initListener fills the text views from the "COOPERATOR_INFO"
 * extra that CooperatorListActivity puts there. A tap on the number starts an ACTION_CALL intent
 * at once when CALL_PHONE is granted. Otherwise it asks for that permission, and
 * onRequestPermissionsResult places the call if the user allows it, reading the number again from
 * the text view.
 */
package com.fentanex.er.activity.auction;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.auction.CooperatorBean;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;

public class CooperatorProfileActivity extends BaseActivity {


  /**
   * Request code that ties the permission request made in onClick to its result in
   * onRequestPermissionsResult.
   */
  private static final int REQUEST_CALL_PHONE = 0x110;
  @BindView(R.id.v_topbar)
  TopBar vTopbar;
  @BindView(R.id.tv_cooperator_name)
  TextView tvCooperatorName;
  @BindView(R.id.tv_brand)
  TextView tvBrand;
  @BindView(R.id.tv_contact_person)
  TextView tvContactPerson;
  @BindView(R.id.tv_contact_number)
  TextView tvContactNumber;
  @BindView(R.id.tv_address)
  TextView tvAddress;
  @BindView(R.id.activity_cooperator_profile)
  LinearLayout activityCooperatorProfile;

  @Override
  protected void initView() {
    setContentView(R.layout.activity_cooperator_profile);
    ButterKnife.bind(this);
  }

  @Override
  protected void initData() {
    vTopbar.setTitle("详情");
    vTopbar.setLeftBack();
    // Sends taps on the number to this activity's onClick override.
    tvContactNumber.setOnClickListener(this);
  }

  @Override
  protected void initListener() {
    // When the extra is absent nothing is filled in, and the views keep their layout defaults.
    if (getIntent().getSerializableExtra("COOPERATOR_INFO") != null) {
      CooperatorBean cooperatorInfo = (CooperatorBean) getIntent().getSerializableExtra("COOPERATOR_INFO");

      if (cooperatorInfo != null) {
        tvCooperatorName.setText(cooperatorInfo.getTitle());
        tvBrand.setText(cooperatorInfo.getBrand());
        tvContactNumber.setText(cooperatorInfo.getMobile());
        tvAddress.setText(cooperatorInfo.getRegion());
        tvContactPerson.setText(cooperatorInfo.getRealname());
      }
    }
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    if (v.getId() == tvContactNumber.getId()) {
      // An empty number means no call and no permission prompt.
      if (TextUtils.isEmpty(tvContactNumber.getText().toString())) {
        return;
      }
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
      } else {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + tvContactNumber.getText().toString()));
        startActivity(intent);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == REQUEST_CALL_PHONE) {
      // An empty results array means the request was cancelled, which is handled the same as a
      // denial.
      if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
        CustomToast.showShort((CharSequence) "无法拨打电话");
      } else {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + tvContactNumber.getText().toString()));
        // Checked again because starting an ACTION_CALL intent requires the CALL_PHONE permission.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
          return;
        }
        startActivity(intent);
      }
    }
    // Every result, this one included, is also passed on to the base class.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
}
