/*
 * Shows a paged, pull-to-refresh list of auction projects and opens a detail screen when a row is
 * tapped. A refresh or load-more sets loadType and calls requestPage. The async JSON callback
 * hands the page to a main-thread Handler, tagged with the load type in force when the request
 * began. The Handler then either replaces the list or appends to it. The first load waits until
 * initExtras has marked the fragment ready and the base class reports it visible, then runs
 * through onVisibleLazy.
 */
package com.fentanex.er.fragment.auction;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 拍卖记录--他人中标
 */

public class AuctionRecordOthersGot extends BaseFragment implements AdapterView.OnItemClickListener,
        OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    @BindView(R.id.ll_empty_content)
    LinearLayout llEmptyContentDisplay;
    /**
     * The adapter and the projects list are set up together in initData; the adapter reads the
     * same list that the result methods clear and fill.
     */
    private AuctionRecordAdapter adapter;
    private boolean ready;
    private ArrayList<AuctionProjectBean> projects;
    /**
     * Next page to request: reset to 1 on refresh and raised by one after each non-empty page, so
     * after refreshing and loading one more page it is 3.
     */
    private int pageIndex = 1;
    private String tag = AuctionRecordOthersGot.class.getSimpleName();
    /**
     * Static, so every instance of this fragment sees the same value; requestPage copies it at
     * request time so a late response still goes to the right branch.
     */
    private static int loadType = 1; //1:下拉刷新 2:上拉加载
    private static final int pageSize = 10;

    /**
     * Built with no looper argument, so it runs on the thread that constructs the fragment; that
     * thread must own a looper. what holds the captured load type: 1 replaces the list, anything
     * else appends.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                showRefreshResult((ArrayList<AuctionProjectBean>) msg.obj);
            } else {
                showLoadMoreResult((ArrayList<AuctionProjectBean>) msg.obj);
            }
        }
    };

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_auction_on_process, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData() {
        projects = new ArrayList<>();
        // Mode 4 is passed to the shared record adapter, which decides how rows are drawn for this
        // list.
        adapter = new AuctionRecordAdapter(projects, getActivity(), 4);
        swipeTarget.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        swipeTarget.setOnItemClickListener(this);
    }


    @Override
    protected void initExtras() {
        // The initial load is gated on this flag because onVisibleLazy can be called before the
        // views and adapter exist.
        ready = true;
        onVisibleLazy();
    }

    private void hideEmptyView() {
        llEmptyContentDisplay.setVisibility(View.INVISIBLE);
    }

    private void showEmptyView() {
        llEmptyContentDisplay.setVisibility(View.VISIBLE);
    }

    public void requestPage(int page, int rows) {
        // Copied before the async call so that both the handler message and handleException use
        // the type of this request, even if loadType changes meanwhile.
        final int type = loadType;
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(rows));
        // fcall is sent as 4, the same number given to the adapter.
        params.put("fcall", String.valueOf(4));
        HttpHelper.getAsync("http://api.auction.example/inface/getAuctionList", params,
                new JsonResponseCallback<List<AuctionProjectBean>>() {
                    @Override
                    protected void onFailure(String msg) {
                        CustomToast.showShort(msg);
                    }

                    @Override
                    protected void onCodeError(int code) {
                        super.onCodeError(code);
                        // A server error code is posted on the default EventBus as a
                        // MsgCountWrapper made from the code and 2; GivePriceFragment shows its
                        // count only while its pager sits on the page matching the wrapper's
                        // pageIndex.
                        MsgCountWrapper wrapper = new MsgCountWrapper(code, 2);
                        EventBus.getDefault().post(wrapper);
                    }

                    @Override
                    protected void onSuccess(List<AuctionProjectBean> projectBeen) {
                        Log.e(tag, "onSuccess: " + projectBeen.size());
                        Log.e(tag, "onSuccess: CURRENT PAGE INDEX : " + pageIndex);
                        // Results are not applied here: they go through the handler so that list
                        // and adapter changes happen on the handler's thread.
                        Message message = handler.obtainMessage();
                        message.obj = projectBeen;
                        message.what = type;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void handleException(Exception e) {
                        super.handleException(e);
                        // Only the spinner for this request's type is stopped; type 1 ends the
                        // refresh indicator and type 2 ends the load-more indicator.
                        if (type == 1)
                            swipeLayout.setRefreshing(false);
                        else if (type == 2)
                            swipeLayout.setLoadingMore(false);
                    }
                });
    }

    /**
     * A non-empty first page replaces the current rows and moves pageIndex from 1 to 2. An empty
     * one clears the rows and shows the empty-content view. In both cases the refresh spinner
     * stops.
     */
    private void showRefreshResult(ArrayList<AuctionProjectBean> projects) {
        if (projects != null && projects.size() != 0) {
            hideEmptyView();
            this.projects.clear();
            this.projects.addAll(projects);
            adapter.notifyDataSetChanged();
            pageIndex++;
        } else if (projects.size() == 0) {
            showEmptyView();
            this.projects.clear();
            adapter.notifyDataSetChanged();
        }
        swipeLayout.setRefreshing(false);
    }

    /**
     * Appends a non-empty page and raises pageIndex. An empty page ends paging by switching
     * load-more off until the next refresh turns it back on.
     */
    private void showLoadMoreResult(ArrayList<AuctionProjectBean> projects) {
        if (projects != null) {
            if (projects.size() != 0) {
                swipeLayout.setLoadingMore(false);
                this.projects.addAll(projects);
                adapter.notifyDataSetChanged();
                pageIndex++;
            } else {
                swipeLayout.setLoadingMore(false);
                swipeLayout.setLoadMoreEnabled(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onVisibleLazy() {
        super.onVisibleLazy();
        // Loads only when initExtras has run and the fragment is visible. The spinner is set first
        // so the user sees the refresh that onRefresh starts.
        if (!ready || !visible) return;
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        loadType = 1;
        // Starting again from page 1 discards the paging position, and load-more is re-enabled in
        // case an earlier empty page switched it off.
        pageIndex = 1;
        requestPage(pageIndex, pageSize);
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {
        loadType = 2;
        requestPage(pageIndex, pageSize);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), XunJiaDetailActivity.class);
        intent.putExtra("BAOJIA_AUCTION_RESULT_DETAIL", 5);
        // The position indexes projects directly, which works because the adapter displays that
        // same list in the same order.
        intent.putExtra("tid", projects.get(position).getTid());
        startActivity(intent);
    }
}
