/*
 * Customer-service screen. It colours the top bar and status bar according to
 * MyApplication.getLocalCount() and shows the app's version name. The call row places a phone call
 * directly when CALL_PHONE is granted; otherwise it requests the permission and finishes the call
 * in onRequestPermissionsResult. The update row starts an update check with forced set.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.update.AppUpdater;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.CustomToast;

public class CallCenterActivity extends BaseActivity {

    @BindView(R.id.call_topbar)
    TopBar callTopbar;
    @BindView(R.id.rl_call)
    RelativeLayout rlCall;
    @BindView(R.id.version_number)
    TextView versionNumber;
    @BindView(R.id.updateLayout)
    RelativeLayout updateLayout;

    /**
     * Tags the CALL_PHONE request so onRequestPermissionsResult can recognise its own reply.
     */
    private final int requestCode=6;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_call_center);

        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        callTopbar.setTitle("客服中心");
        callTopbar.setLeftBack();

        // A value of 1 gives the blue theme, 2 and 3 the auction colour, and any other value keeps
        // the layout defaults.
        if (MyApplication.getLocalCount() == 1) {
            callTopbar.setBackgroundColor(getResources().getColor(R.color.bkg_blue));
            // Window.setStatusBarColor exists only from API 21, so older devices keep their status
            // bar colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.bkg_blue));
            }
        } else  if (MyApplication.getLocalCount() == 2) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.auction_status_bar));
                }
                callTopbar.setBackgroundColor(getResources().getColor(R.color.auction_status_bar));
        }else  if (MyApplication.getLocalCount() == 3) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.auction_status_bar));
            }
            callTopbar.setBackgroundColor(getResources().getColor(R.color.auction_status_bar));
        }

        rlCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(CallCenterActivity.this,
                        Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(CallCenterActivity.this,new String[]{Manifest.permission.CALL_PHONE},
                            requestCode);
                }else {
                    // ACTION_CALL dials at once without the dialer's confirmation, which is why
                    // the permission must be granted first.
                    Intent intent=new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:01234567890"));
                    startActivity(intent);
                }
            }
        });

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            // If the package lookup fails, the label keeps its layout text.
            versionNumber.setText("版本:"+packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        updateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUpdater appUpdater = new AppUpdater(CallCenterActivity.this, 3);
                // Marks the update as forced before the check starts.
                appUpdater.setForced(true);
                appUpdater.checkUpdate();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode==this.requestCode){
            // An empty grantResults array means the request was cancelled and is treated like a
            // denial.
            if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                Intent intent=new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:01234567890"));
                // Checks the permission again before startActivity, since ACTION_CALL needs
                // CALL_PHONE to be held at that moment.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
            }else {
                CustomToast.showShort("无法拨打电话");
            }
        }

        // Called for every request code, including codes this screen does not handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
