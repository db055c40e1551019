/*
 * Shows the content of one notice picked from the list. initListener reads the nid extra and, only
 * when it is non-empty, loadDetail requests that notice by id. The reply's HTML content is
 * rendered into the text view, with a loading dialog shown while the request runs. The bar colors
 * follow the same getLocalCount choice as the notice list.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.fast_evaluate.NoticeDetail;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.CustomToast;

import java.util.HashMap;

import okhttp3.Request;

public class NoticeDetailActivity extends BaseActivity {


    @BindView(R.id.notice_detail_topbar)
    TopBar noticeDetailTopbar;
    @BindView(R.id.notice_detail_content)
    TextView noticeDetailContent;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        noticeDetailTopbar.setTitle("公告详情");
        noticeDetailTopbar.setLeftBack();
        // 1 gives bkg_blue; 2 and 3 give auction_status_bar; other values keep the layout colors.
        // setStatusBarColor needs API 21.
        if (MyApplication.getLocalCount() == 1) {

            noticeDetailTopbar.setBackgroundColor(getResources().getColor(R.color.bkg_blue));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.bkg_blue));
            }
        } else if (MyApplication.getLocalCount() == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.auction_status_bar));

            }

            noticeDetailTopbar.setBackgroundColor(getResources().getColor(R.color.auction_status_bar));


        } else if (MyApplication.getLocalCount() == 3) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.auction_status_bar));

            }

            noticeDetailTopbar.setBackgroundColor(getResources().getColor(R.color.auction_status_bar));

        }
    }

    @Override
    protected void initListener() {
        // With a null or empty nid no request is made, and the content view keeps whatever the
        // layout gave it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("nid"))) {
            loadDetail(getIntent().getStringExtra("nid"));
        }

    }

    private void loadDetail(String nid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("nid", nid);
        HttpHelper.getAsync("http://api.example/inface/getNomailInfo", params, new JsonResponseCallback<NoticeDetail>() {
            @Override
            protected void onFailure(String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            protected void onSuccess(NoticeDetail data) {
                Log.e("===",data.toString());
                // Html.fromHtml turns the HTML markup into styled text, so tags are rendered
                // rather than shown literally.
                noticeDetailContent.setText(Html.fromHtml(data.getContent()));
            }

            @Override
            public void onBefore(Request request, int id) {
                // onBefore shows the dialog when the request starts, and onAfter dismisses it.
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }
        });
    }
}
