/*
 * Shows the in-progress auction list as a paged ListView in a pull-to-refresh, load-more
 * SwipeLayout, ten rows per page, and supplies the adapter's countdown manager while the list is
 * in use. requestData records the mode at send time and posts successful replies to a Handler,
 * which routes them to showData or appendData. pageIndex advances only when a page brings rows.
 * Becoming visible reloads page one and gives the adapter a new CountDownManager; onPause takes
 * the manager away and cancels it. Tapping a row opens XunJiaDetailActivity for that item's tid.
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

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.fentanex.er.R;
import com.fentanex.er.activity.auction.XunJiaDetailActivity;
import com.fentanex.er.adapter.auction.AuctionProjectItemAdapter;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.MsgCountWrapper;
import com.fentanex.er.bean.auction.AuctionProjectBean;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.countdown.CountDownManager;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.SwipeLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 竞拍列表fragment
 * 竞拍中
 */

public class AuctionOnProcessFragment extends BaseFragment implements AdapterView
        .OnItemClickListener,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    ListView      swipeTarget;
    @BindView(R.id.swipe_layout)
    SwipeLayout   swipeLayout;
    @BindView(R.id.ll_empty_content)
    LinearLayout  llEmptyContentDisplay;
    /**
     * Next page to request. onRefresh resets it to 1 and each non-empty reply increases it.
     */
    private int            pageIndex   = 1;
    /**
     * 1 means refresh and 2 means load-more. onRefresh and onLoadMore set it, and it is read both
     * when a request is sent and when a load-more reply reaches the handler. This field belongs to
     * each instance.
     */
    private int            refreshType = 1;
    private static final   int    pageSize    = 10;
    /**
     * Set at the end of initListener. Until then onVisibleLazy returns early, before touching the
     * swipe layout.
     */
    private boolean        viewInited;
    private String         logTag3 = AuctionOnProcessFragment.class.getSimpleName();
    /**
     * Results pass through this handler so list changes run on the looper of the thread that built
     * the fragment. The mode of the request travels in arg1; a load-more result that a refresh
     * overtook only ends its footer.
     */
    private Handler        handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                showData((ArrayList<AuctionProjectBean>) msg.obj);
            } else if (refreshType == 2) {
                appendData((ArrayList<AuctionProjectBean>) msg.obj);
            } else {
                swipeLayout.setLoadingMore(false);
            }
        }
    };
    private ArrayList<AuctionProjectBean> projects;
    private AuctionProjectItemAdapter     adapter;
    /**
     * Replaced on each visible reload. stopPolling detaches it from the adapter and cancels it.
     */
    private CountDownManager              pollingHelper;

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_auction_on_process, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData() {
        projects = new ArrayList<>();
        // Mode 1 for this list. The adapter wraps the same projects list that showData and
        // appendData edit.
        adapter = new AuctionProjectItemAdapter(projects, getActivity(), 1);
        swipeTarget.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        swipeTarget.setOnItemClickListener(this);

        viewInited = true;
        onVisibleLazy();
    }

    private void hideEmptyView() {
        llEmptyContentDisplay.setVisibility(View.INVISIBLE);
    }

    private void showEmptyView() {
        llEmptyContentDisplay.setVisibility(View.VISIBLE);
    }

    public void requestData(int pageIndex, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("rows", String.valueOf(pageSize));
        params.put("fcall", String.valueOf(1));
        // The mode is copied at send time, so the handler and handleException see the mode this
        // request was sent in, not whatever refreshType holds later.
        final int type = refreshType;

        HttpHelper.getAsync("http://api.example/inface/getAuctionList", params,
                new JsonResponseCallback<List<AuctionProjectBean>>() {
                    @Override
                    protected void onFailure(String info) {
                        CustomToast.showShort(info);
                    }

                    @Override
                    protected void onCodeError(int code) {
                        // After the base handling, the code and the value 0 are posted as a
                        // MsgCountWrapper. AuctionFragment shows it only when the wrapper's page
                        // index matches its visible tab.
                        super.onCodeError(code);
                        EventBus.getDefault().post(new MsgCountWrapper(code, 0));
                    }

                    @Override
                    protected void onSuccess(List<AuctionProjectBean> response) {
                        Log.e(logTag3, "onSuccess: " + (response == null ? 0 : response.size()));
                        Log.e(logTag3, "onSuccess: CURRENT PAGE INDEX : " +
                                AuctionOnProcessFragment.this.pageIndex);

                        // Passing the result through the handler moves the list update onto the
                        // handler's looper instead of running it inside the network callback.
                        Message msg = handler.obtainMessage();
                        msg.obj = response;
                        msg.arg1 = type;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void handleException(Exception e) {
                        super.handleException(e);

                        if (type == 1) {
                            swipeLayout.setRefreshing(false);
                        } else if (type == 2) {
                            swipeLayout.setLoadingMore(false);
                        }
                    }
                });
    }

    private void showData(ArrayList<AuctionProjectBean> response) {

        // Null and empty replies are handled alike: the empty view is shown and the list is
        // cleared. The refresh spinner stops in every case.
        if (response == null || response.size() == 0) {
            if (response == null || response.size() == 0) {
                showEmptyView();
                projects.clear();
                adapter.notifyDataSetChanged();
            }
        } else {
            hideEmptyView();
            projects.clear();
            projects.addAll(response);
            adapter.notifyDataSetChanged();
            // One non-empty reply turns pageIndex from 1 to 2, so the next load-more asks for page
            // 2.
            pageIndex++;
        }
        swipeLayout.setRefreshing(false);
    }

    private void appendData(ArrayList<AuctionProjectBean> response) {
        // A null reply changes nothing here, including the footer.
        if (response != null) {
            if (response.size() != 0) {
                swipeLayout.setLoadingMore(false);
                projects.addAll(response);
                adapter.notifyDataSetChanged();
                pageIndex++;
            } else {
                swipeLayout.setLoadingMore(false);
                // An empty page ends paging until the next onRefresh turns load-more back on.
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

        // Returns until initListener has set viewInited and the base class reports the fragment as
        // visible.
        if (!viewInited || !visible) return;
        swipeLayout.setRefreshing(true);
        onRefresh();
        // Called after the refresh request is sent. Each call creates a new CountDownManager for
        // the adapter.
        startPolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always ends the countdowns; they start again only on the next call to
        // onVisibleLazy.
        stopPolling();
    }

    private void startPolling() {
        pollingHelper = CountDownManager.newInstance();
        adapter.setCountDownHelper(pollingHelper);

    }

    private void stopPolling() {
        if (pollingHelper != null) {
            // The adapter is detached before cancelAll, so it no longer holds the manager that is
            // being cancelled.
            adapter.setCountDownHelper(null);
            pollingHelper.cancelAll();
        }
    }

    @Override
    public void onRefresh() {
        // The mode is set before requestData because requestData copies it into the request.
        refreshType = 1;
        pageIndex = 1;
        requestData(pageIndex, pageSize);
        // Re-enabled here because an empty load-more page turned it off.
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {
        refreshType = 2;
        requestData(pageIndex, pageSize);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), XunJiaDetailActivity.class);
        // position indexes projects directly. The extra value 1 matches the mode given to this
        // fragment's adapter.
        intent.putExtra("BAOJIA_AUCTION_RESULT_DETAIL", 1);
        intent.putExtra("tid", projects.get(position).getTid());
        startActivity(intent);
    }
}
