/*
 * Shows a paged list of inquiry records fetched with fcall 3, supporting pull-to-refresh,
 * load-more, and opening XunJiaDetailActivity with extra value 3 on tap. initExtras marks the
 * fragment initialized and calls onVisibleLazy, which refreshes page 1 once visible; this needs
 * the views already bound by initView. Responses go through handler, which uses the static
 * requestMode at delivery time to replace or append projectList. Network exceptions also show a
 * centered error toast, and code errors post a value of 0 on EventBus.
 */
package com.fentanex.er.fragment.auction;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.fentanex.er.R;
import com.fentanex.er.activity.auction.XunJiaDetailActivity;
import com.fentanex.er.adapter.auction.AuctionRecordAdapter;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.MsgCountWrapper;
import com.fentanex.er.bean.auction.AuctionProjectBean;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.SwipeLayout;

import org.greenrobot.eventbus.EventBus;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 询价记录<br>
 * fcall = 3
 */

public class AuctionRecordMine extends BaseFragment implements AdapterView.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    private ArrayList<AuctionProjectBean> projectList;
    private AuctionRecordAdapter adapter;
    // 1：刷新，2：加载更多
    private static int requestMode = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * Page to request next: reset to 1 by onRefresh, and incremented after each non-empty page is
     * handled.
     */
    private int pageIndex = 1;
    private boolean initialized;
    private String TAG = AuctionRecordMine.class.getSimpleName();

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_auction_on_process , container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData() {
        projectList = new ArrayList<>();
        adapter = new AuctionRecordAdapter(projectList, getActivity() , 3);
        // Installs the adapter over projectList. Item clicks are wired separately in initListener.
        swipeTarget.setAdapter(adapter);
    }

    @BindView(R.id.swipe_target)
    ListView swipeTarget;

    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;

    @BindView(R.id.ll_empty_content)
    LinearLayout llEmptyContentDisplay;

    /**
     * Registers refresh, load-more and item-click listeners. The first load is triggered from
     * initExtras, not here.
     */
    @Override
    protected void initListener() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        swipeTarget.setOnItemClickListener(this);
    }

    @Override
    protected void initExtras() {
        // Set before onVisibleLazy, which returns early while this is false.
        initialized = true;
        onVisibleLazy();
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
            // No mode travels with the message, so the current static requestMode chooses the
            // handler.
            if (requestMode == 1)
                handleFirstPage((ArrayList<AuctionProjectBean>) msg.obj);
            else
                handleNextPage((ArrayList<AuctionProjectBean>) msg.obj);
        }
    };

    public void requestList(int pageIndex, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("rows", String.valueOf(pageSize));
        // Query parameters: page number, page size and fcall 3.
        params.put("fcall", String.valueOf(3));
        HttpHelper.getAsync("http://auction.example/inface/getAuctionList", params, new JsonResponseCallback<List<AuctionProjectBean>>() {
            @Override
            protected void onFailure(String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            protected void onCodeError(int code) {
                super.onCodeError(code);
                // Posts the code with a second value of 0 on the default EventBus.
                EventBus.getDefault().post(new MsgCountWrapper(code, 0));
            }

            @Override
            protected void onSuccess(List<AuctionProjectBean> result) {
                Log.e(TAG, "onSuccess: " + result.size());
                Log.e(TAG, "onSuccess: CURRENT PAGE INDEX : " + AuctionRecordMine.this.pageIndex);
                // Only obj is set; the handler decides replace or append from requestMode.
                Message message = handler.obtainMessage();
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void handleException(Exception e) {
                super.handleException(e);
                // DNS failures (UnknownHostException) and socket failures, including subclasses
                // such as ConnectException, show a centered network-error toast. Other exceptions
                // only stop the spinner below.
                if (e instanceof UnknownHostException || e instanceof SocketException)
                {
                    CustomToast.showResWithGravity(R.string.tip_network_error , Gravity.CENTER);
                }
                // Stops the refresh or load-more spinner according to the mode current when the
                // exception is handled.
                if (requestMode == 1) {
                    swipeLayout.setRefreshing(false);
                } else if (requestMode == 2) swipeLayout.setLoadingMore(false);
            }
        });

    }

    /**
     * A non-empty page is appended and advances pageIndex. An empty page turns load-more off until
     * onRefresh re-enables it. A null list is ignored.
     */
    private void handleNextPage(ArrayList<AuctionProjectBean> list) {
        if (list != null) {
            if (list.size() != 0) {
                swipeLayout.setLoadingMore(false);
                projectList.addAll(list);
                adapter.notifyDataSetChanged();
                pageIndex++;
            } else {
                swipeLayout.setLoadingMore(false);
                swipeLayout.setLoadMoreEnabled(false);
            }
        }
    }

    /**
     * A non-empty first page replaces the list and hides the empty view, moving pageIndex from 1
     * to 2. An empty page clears the list and shows the empty view.
     */
    private void handleFirstPage(ArrayList<AuctionProjectBean> list) {
        if (list != null && list.size() != 0) {
            hideEmptyView();
            projectList.clear();
            projectList.addAll(list);
            adapter.notifyDataSetChanged();
            pageIndex++;
        } else if (list.size() == 0) {
            showEmptyView();
            projectList.clear();
            adapter.notifyDataSetChanged();
        }
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onVisibleLazy() {
        super.onVisibleLazy();
        // Loading waits until initExtras has run and the fragment is visible.
        if (!initialized || !visible) return;

        // Shows the spinner for a programmatic refresh; a response or exception turns it off.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Mode 1 and page 1 must be set before requestList; load-more is then re-enabled after any
        // earlier empty page.
        requestMode = 1;
        pageIndex = 1;
        requestList(pageIndex, PAGE_SIZE);
        swipeLayout.setLoadMoreEnabled(true);

    }

    @Override
    public void onLoadMore() {
        // Requests pageIndex, which already points past the last page loaded.
        requestMode = 2;
        requestList(pageIndex, PAGE_SIZE);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), XunJiaDetailActivity.class);
        // position indexes projectList directly; the tapped item's tid is passed along with the
        // extra value 3.
        intent.putExtra("BAOJIA_AUCTION_RESULT_DETAIL", 3);
        intent.putExtra("tid", projectList.get(position).getTid());
        startActivity(intent);
    }
}
