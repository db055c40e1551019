/*
 * Shows a paged list of BaojiaBean rows from getReferenList (fcall 3) in a ListView inside a
 * SwipeLayout that supports pull-to-refresh and load-more. A refresh requests page 1 and replaces
 * the list, while a load-more requests currentPage and appends to it. requestPage sends the GET,
 * and its success callback posts the rows to the handler. The handler picks onRefreshResult or
 * onLoadMoreResult from loadMode, and that method updates dataList, the adapter and currentPage.
 * The first load waits until initListener sets isPrepared and the base class reports the fragment
 * visible.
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
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GivePriceNotFragment extends BaseFragment implements AdapterView.OnItemClickListener, OnLoadMoreListener, OnRefreshListener {

    private static final int pageSize = 10;
    /**
     * Shared by every instance of this class: 1 means refresh and 2 means load-more. onRefresh and
     * onLoadMore set it, and the handler and handleException read it.
     */
    private static int loadMode = 1;
    /**
     * Becomes true at the end of initListener; until then onVisibleLazy returns without loading.
     */
    private boolean isPrepared;
    /**
     * Next page to request: onRefresh resets it to 1 and each non-empty reply adds one, so after a
     * 10-row refresh a load-more asks for page 2.
     */
    private int currentPage = 1;
    @BindView(R.id.ll_empty_content)
    LinearLayout llEmptyContentDisplay;
    private BaoJiaLvAdapter adapter;
    /**
     * Backing list of the adapter, cleared and refilled in place so the adapter keeps the same
     * reference and only needs notifyDataSetChanged.
     */
    private ArrayList<BaojiaBean> dataList;
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    private String logTag = AuctionOnProcessFragment.class.getSimpleName();
    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment, so the
     * result methods run there; the branch reads loadMode when the message is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (loadMode == 1) {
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
        adapter = new BaoJiaLvAdapter(dataList, getActivity(), 3);
        swipeTarget.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);

        swipeTarget.setOnItemClickListener(this);

        isPrepared = true;

        // Tries the first load here, in case the fragment is already visible when it becomes
        // prepared.
        onVisibleLazy();
    }

    private void hideEmptyView() {
        llEmptyContentDisplay.setVisibility(View.INVISIBLE);
    }

    private void showEmptyView() {
        llEmptyContentDisplay.setVisibility(View.VISIBLE);
    }

    /**
     * Page number and size are sent as strings, for example page 2 and rows 10; the callback hands
     * rows to the handler and stops the spinner on exceptions.
     */
    public void requestPage(int pageNum, int pageSize) {

        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNum));
        params.put("rows", String.valueOf(pageSize));
        params.put("fcall", String.valueOf(3));

        HttpHelper.getAsync("http://auction.example/inface/getReferenList", params, new JsonResponseCallback<List<BaojiaBean>>() {
            @Override
            protected void onFailure(String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            protected void onCodeError(int code) {
                super.onCodeError(code);
                // After the base handling, the code is posted on EventBus as a MsgCountWrapper
                // with 2 as its second argument.
                org.greenrobot.eventbus.EventBus.getDefault().post(new MsgCountWrapper(code, 2));
            }

            @Override
            protected void onSuccess(List<BaojiaBean> obj) {
                Log.e(logTag, "onSuccess: " + obj.size());

                Log.e(logTag, "onSuccess: CURRENT PAGE INDEX : " + currentPage);

                // Passes the rows to the handler's thread instead of touching views inside the
                // network callback.
                Message message = handler.obtainMessage();
                message.obj = obj;
                handler.sendMessage(message);
            }

            @Override
            public void handleException(Exception e) {
                super.handleException(e);
                if (loadMode == 1) { // 下拉刷新
                    swipeLayout.setRefreshing(false);
                } else if (loadMode == 2) { // 上拉加载更多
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
            currentPage++;
        } else if (list.size() == 0) {
            showEmptyView();

            dataList.clear();
            adapter.notifyDataSetChanged();
        }
        swipeLayout.setRefreshing(false);
    }

    /**
     * A non-empty page is appended and advances currentPage; an empty page stops the spinner and
     * turns load-more off until the next onRefresh turns it back on; a null list changes nothing.
     */
    private void onLoadMoreResult(ArrayList<BaojiaBean> list) {

        if (list != null) {
            if (list.size() != 0) {
                swipeLayout.setLoadingMore(false);
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
                currentPage++;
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
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {

        // loadMode is set before the request so the reply is routed to onRefreshResult; load-more
        // is re-enabled because an earlier empty page may have switched it off.
        loadMode = 1;
        currentPage = 1;
        requestPage(currentPage, pageSize);
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {

        // Keeps currentPage, which already points one past the last page received.
        loadMode = 2;
        requestPage(currentPage, pageSize);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), XunJiaDetailActivity.class);
        intent.putExtra("BAOJIA_AUCTION_RESULT_DETAIL", 8);
        // position indexes dataList directly, so the rows shown and dataList must stay in the same
        // order.
        intent.putExtra("rid", dataList.get(position).getRid());
        startActivity(intent);
    }
}
