/*
 * Shows a paged list of BaojiaBean rows from getReferenList (fcall 1) in a SwipeLayout with
 * pull-to-refresh and load-more, replacing the list on refresh and appending on load-more. Each
 * request snapshots loadMode and sends it back in message.what, so the handler applies every reply
 * in the mode it was requested in. When the fragment resumes or becomes visible, a
 * CountDownManager is attached to the adapter as its timer; onPause detaches and cancels it.
 * Tapping a row opens XunJiaDetailActivity with that row's rid.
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
import com.fentanex.er.adapter.auction.BaoJiaLvAdapter;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.MsgCountWrapper;
import com.fentanex.er.bean.auction.BaojiaBean;
import com.fentanex.er.countdown.CountDownManager;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GivePriceWaitFragment extends BaseFragment implements AdapterView.OnItemClickListener, OnLoadMoreListener, OnRefreshListener {

    private static final int pageSize = 10;
    /**
     * Set by onRefresh/onLoadMore; requestPage captures it so each reply is applied in its own
     * request's mode.
     */
    private static int loadMode = 1;

    /**
     * Timer handed to the adapter through setTimer; startPolling replaces it with a new instance
     * each time.
     */
    private CountDownManager pollManager;

    private boolean isPrepared;
    /**
     * When true, onResume and onVisibleLazy skip startPolling.
     */
    private boolean isPollingDisabled;

    /**
     * Next page to request; onRefresh resets it to 1 and each non-empty reply adds one.
     */
    private int currentPage = 1;

    @BindView(R.id.ll_empty_content)
    LinearLayout llEmptyContentDisplay;
    private ArrayList<BaojiaBean> dataList;
    private BaoJiaLvAdapter adapter;

    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;

    private String logTag = AuctionOnProcessFragment.class.getSimpleName();

    /**
     * Routes on msg.what, the mode captured in requestPage, so a refresh reply still reaches
     * onRefreshResult even if a load-more started in the meantime.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                onRefreshResult((ArrayList<BaojiaBean>) msg.obj);
            } else {
                onLoadMoreResult((ArrayList<BaojiaBean>) msg.obj);
            }
        }
    };

    @Override
    protected void initView(LayoutInflater mInflater, ViewGroup container) {

        rootView = mInflater.inflate(R.layout.frag_auction_on_process, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData() {

        dataList = new ArrayList<>();
        adapter = new BaoJiaLvAdapter(dataList, getActivity(), 1);
        swipeTarget.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);

        swipeTarget.setOnItemClickListener(this);

        isPrepared = true;
        onVisibleLazy();
    }

    private void hideEmptyView() {
        llEmptyContentDisplay.setVisibility(View.INVISIBLE);
    }

    private void showEmptyView() {
        llEmptyContentDisplay.setVisibility(View.VISIBLE);
    }

    public void requestPage(int pageNum, int pageSize) {

        // Taken before the async call; the callbacks use this copy, because a later onRefresh or
        // onLoadMore may overwrite loadMode before the reply arrives.
        final int mode = loadMode;
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNum));
        params.put("rows", String.valueOf(pageSize));
        params.put("fcall", String.valueOf(1));

        HttpHelper.getAsync("http://auction.example/inface/getReferenList", params, new JsonResponseCallback<List<BaojiaBean>>() {
            @Override
            protected void onFailure(String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            protected void onCodeError(int code) {
                super.onCodeError(code);
                // After the base handling, the code is posted on EventBus as a MsgCountWrapper
                // with 0 as its second argument.
                org.greenrobot.eventbus.EventBus.getDefault().post(new MsgCountWrapper(code, 0));
            }

            @Override
            protected void onSuccess(List<BaojiaBean> obj) {

                Log.e(logTag, "onSuccess: " + obj.size());

                Log.e(logTag, "onSuccess: CURRENT PAGE INDEX : " + currentPage);

                Message message = handler.obtainMessage();
                message.obj = obj;
                // For example, a load-more request carries 2 here, and the handler sends it to
                // onLoadMoreResult.
                message.what = mode;
                handler.sendMessage(message);
            }

            @Override
            public void handleException(Exception e) {
                super.handleException(e);

                // Stop whichever indicator this request's mode says is running, so the spinner does
                // not stay up after a failed request.
                if (mode == 1) { // 下拉刷新
                    swipeLayout.setRefreshing(false);
                } else if (mode == 2) { // 上拉加载更多
                    swipeLayout.setLoadingMore(false);
                }
            }

        });
    }

    /**
     * A non-empty reply hides the empty view, replaces the contents and moves currentPage from 1
     * to 2; an empty one shows the empty view and clears the list; the refresh spinner stops
     * either way.
     */
    private void onRefreshResult(ArrayList<BaojiaBean> list) {

        if (list != null && list.size() != 0) {
            hideEmptyView();
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();

            currentPage += 1;

        } else if (list.size() == 0) {
            showEmptyView();

            dataList.clear();
            adapter.notifyDataSetChanged();
        }

        swipeLayout.setRefreshing(false);
    }

    /**
     * A non-empty page is appended and advances currentPage; an empty page stops the spinner and
     * disables load-more until onRefresh re-enables it; a null list changes nothing.
     */
    private void onLoadMoreResult(ArrayList<BaojiaBean> list) {

        if (list != null) {
            if (list.size() != 0) {

                swipeLayout.setLoadingMore(false);
                dataList.addAll(list);
                adapter.notifyDataSetChanged();

                currentPage += 1;

            } else {
                swipeLayout.setLoadingMore(false);
                swipeLayout.setLoadMoreEnabled(false);
            }
        }
    }

    @Override
    protected void initExtras() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts the timer on each resume, since onPause stopped it.
        if (!isPollingDisabled) {
            startPolling();
        }
    }

    @Override
    protected void onVisibleLazy() {

        super.onVisibleLazy();

        if (!isPrepared || !visible) {
            return;
        }

        // 进入界面或从其他界面切换回来，自动加载数据
        swipeLayout.setRefreshing(true);
        onRefresh();

        // Starts the timer along with the first load; because startPolling stops any running
        // manager first, a resume followed by this call leaves only one attached.
        if (!isPollingDisabled) {
            startPolling();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        stopPolling();
    }

    /**
     * Stopping first means at most one manager is attached to the adapter at a time.
     */
    private void startPolling() {
        stopPolling();
        pollManager = CountDownManager.newInstance();
        adapter.setTimer(pollManager);
    }

    /**
     * Clears the adapter's timer, then cancels the manager; it does nothing before the first
     * startPolling.
     */
    private void stopPolling() {
        if (pollManager != null) {
            adapter.setTimer(null);
            pollManager.cancelAll();
        }
    }

    @Override
    public void onRefresh() {

        loadMode = 1;
        currentPage = 1;
        requestPage(currentPage, pageSize);
        // Re-enabled because an earlier empty load-more page may have switched it off.
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {

        loadMode = 2;
        requestPage(currentPage, pageSize);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), XunJiaDetailActivity.class);
        // Passes 6 and the tapped row's rid; position indexes dataList directly.
        intent.putExtra("BAOJIA_AUCTION_RESULT_DETAIL", 6);
        intent.putExtra("rid", dataList.get(position).getRid());
        startActivity(intent);
    }
}
