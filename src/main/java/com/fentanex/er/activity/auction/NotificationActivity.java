package com.fentanex.er.activity.auction;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.adapter.auction.NotificationItemAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.auction.NotifyItemBean;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.TopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificationActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    private static final int PAGE_SIZE = 10;
    private static int loadMode = 1;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.ll_empty_content)
    LinearLayout llEmptyContentDisplay;
    @BindView(R.id.tv_item_count)
    TextView tvItemCount;
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    private BaseListAdapter adapter;
    private ArrayList<NotifyItemBean> items;
    private int currentPage = 1;
    private String TAG = NotificationActivity.class.getSimpleName();
    private int pageType = 0;
    @BindView(R.id.activity_xun_jia_notify)
    LinearLayout activityXunJiaNotify;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        pageType = getIntent().getIntExtra("notification_page_type", 1);
        items = new ArrayList<>();
        adapter = new NotificationItemAdapter(items, this);
        swipeTarget.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        //1 询价通知 2 预展通知 3 拍卖通知 4 得标通知 5 流标通知
        vTopbar.setLeftBack();
        switch (pageType) {
            case 1:
                vTopbar.setTitle("询价通知");
                break;
            case 2:
                vTopbar.setTitle("预展通知");
                break;
            case 3:
                vTopbar.setTitle("拍卖通知");
                break;
            case 4:
                vTopbar.setTitle("得标通知");
                break;
            case 5:
                vTopbar.setTitle("流标通知");
                break;
        }
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        swipeTarget.setOnItemClickListener(this);
    }

    public void showItemCount(int count) {
        tvItemCount.setText(String.format("共%1$s条数据", String.valueOf(count)));
    }

    public void loadNotifications(final int page, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", (String.valueOf(page)));
        params.put("rows", (String.valueOf(pageSize)));
        params.put("notice_type", String.valueOf(pageType));
        HttpHelper.postAsync("http://api.carapp.example/inface/getGetuiNoticeList", params, new JsonResponseCallback<List<NotifyItemBean>>() {
            @Override
            protected void onSuccess(List<NotifyItemBean> items) {
                Log.e(TAG, "onSuccess: " + items.size());
                Log.e(TAG, "onSuccess: " + "CURRENT PAGE INDEX : " + currentPage);
                Message msg = handler.obtainMessage();
                msg.obj = items;
                handler.sendMessage(msg);
            }

            @Override
            protected void onCodeError(final int count) {
                super.onCodeError(count);
                showItemCount(count);
            }

            @Override
            protected void onFailure(String message) {
                CustomToast.showShort(message);
            }

            @Override
            public void handleException(Exception e) {
                super.handleException(e);
                if (loadMode == 1)
                    swipeLayout.setRefreshing(false);
                else if (loadMode == 2)
                    swipeLayout.setLoadingMore(false);
            }
        });
    }

    private void hideEmptyView() {
        llEmptyContentDisplay.setVisibility(View.INVISIBLE);
    }

    private void showEmptyView() {
        llEmptyContentDisplay.setVisibility(View.VISIBLE);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (loadMode == 1) {
                onRefreshSuccess((ArrayList<NotifyItemBean>) msg.obj);
            } else {
                onLoadMoreSuccess((ArrayList<NotifyItemBean>) msg.obj);
            }
        }

    };

    private void onRefreshSuccess(ArrayList<NotifyItemBean> list) {
        if (list != null && list.size() != 0) {
            hideEmptyView();
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
            currentPage++;
        } else if (list.size() == 0) {
            showEmptyView();
            items.clear();
            adapter.notifyDataSetChanged();
        }
        swipeLayout.setRefreshing(false);
    }

    private void onLoadMoreSuccess(ArrayList<NotifyItemBean> list) {
        if (list != null) {
            if (list.size() != 0) {
                swipeLayout.setLoadingMore(false);
                items.addAll(list);
                adapter.notifyDataSetChanged();
                currentPage++;
            } else {
                swipeLayout.setLoadingMore(false);
                swipeLayout.setLoadMoreEnabled(false);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onRefresh() {//refresh
        loadMode = 1;
        currentPage = 1;
        loadNotifications(currentPage, PAGE_SIZE);
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {//loadmore
        loadMode = 2;
        loadNotifications(currentPage, PAGE_SIZE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(NotificationActivity.this, XunJiaDetailActivity.class);
        switch (pageType) {
            case 1:
                intent.putExtra("BAOJIA_AUCTION_RESULT_DETAIL", 6);
                intent.putExtra("rid", items.get(position).getPayload().getKey_id());
                startActivity(intent);
                break;
            case 2:
                intent.putExtra("BAOJIA_AUCTION_RESULT_DETAIL", 2);
                intent.putExtra("tid", items.get(position).getPayload().getKey_id());
                startActivity(intent);
                break;
            case 3:
                intent.putExtra("BAOJIA_AUCTION_RESULT_DETAIL", 1);
                intent.putExtra("tid", items.get(position).getPayload().getKey_id());
                startActivity(intent);
                break;
            case 4:
                intent.putExtra("BAOJIA_AUCTION_RESULT_DETAIL", 3);
                intent.putExtra("tid", items.get(position).getPayload().getKey_id());
                startActivity(intent);
                break;
            case 5:
                intent.putExtra("BAOJIA_AUCTION_RESULT_DETAIL", 4);
                intent.putExtra("tid", items.get(position).getPayload().getKey_id());
                startActivity(intent);
                break;
        }
    }
}
