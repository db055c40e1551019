/*
 * Shows a paged list of auction projects fetched from a remote list endpoint with fcall 2. It
 * supports pull-to-refresh and load-more through SwipeLayout, and opens XunJiaDetailActivity when
 * an item is tapped. initData and initListener use the views bound in initView, so they need it to
 * have run first; initListener then sets initialized and calls onVisibleLazy, which starts the
 * first refresh. requestList sends an async GET, and onSuccess passes the result to handler tagged
 * with the mode captured at send time; handleFirstPage or handleNextPage then replace or append
 * projectList and advance pageIndex. A CountDownManager is given to the adapter on resume or lazy
 * load and cancelled on pause, with countDownRunning preventing a second one.
 */
package com.fentanex.er.fragment.auction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.fentanex.er.adapter.auction.AuctionProjectItemAdapter;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.MsgCountWrapper;
import com.fentanex.er.bean.auction.AuctionProjectBean;
import com.fentanex.er.countdown.CountDownManager;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.SwipeLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 进行中
 * fcall = 2
 */

public class AuctionPreProcessFragment extends BaseFragment implements AdapterView.OnItemClickListener , OnRefreshListener, OnLoadMoreListener {
    /**
     * Filled in place by handleFirstPage and handleNextPage, and indexed by position in
     * onItemClick; it is the list passed to the adapter in initData, and each change is followed
     * by notifyDataSetChanged.
     */
    private ArrayList<AuctionProjectBean> projectList;
    private AuctionProjectItemAdapter adapter;
    /**
     * Sent as the "rows" parameter, so every request asks for up to 10 items.
     */
    private static final int PAGE_SIZE = 10;

    // 1：刷新，2：加载更多
    private int requestMode = 1;

    /**
     * Next page number to request. onRefresh resets it to 1 and each non-empty page advances it.
     * Example: refresh asks for page 1, 10 items arrive, index becomes 2; load-more asks for 2,
     * items arrive, index becomes 3; an empty page leaves it unchanged.
     */
    private int pageIndex = 1;

    /**
     * onVisibleLazy returns early until this is set.
     */
    private boolean initialized;

    /**
     * Replaced by startCountDown each time it runs. cancelCountDown cancels it but leaves the
     * reference set.
     */
    private CountDownManager countDownHelper;
    /**
     * Both onResume and onVisibleLazy try to start the countdown. This flag keeps them from creating a
     * second manager while one is running.
     */
    private boolean countDownRunning;

    /**
     * Binds swipeTarget, swipeLayout and llEmptyContentDisplay into the fields through
     * ButterKnife; every later method that touches those views depends on this.
     */
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_auction_on_process, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initExtras() {
    }

    @Override
    protected void initData() {
        projectList = new ArrayList<>();
        adapter = new AuctionProjectItemAdapter(projectList, getActivity() , 2);
        swipeTarget.setAdapter(adapter);
    }

    @BindView(R.id.swipe_target)
    ListView swipeTarget;

    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    @BindView(R.id.ll_empty_content)
    LinearLayout llEmptyContentDisplay;

    /**
     * Registers this fragment as the refresh, load-more and item-click listener before the first
     * load is triggered.
     */
    @Override
    protected void initListener() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        swipeTarget.setOnItemClickListener(this);
        // Must be set before onVisibleLazy, or the first load is skipped.
        initialized = true;
        onVisibleLazy();
    }

    /**
     * Starts a new countdown after onPause cancelled the previous one; the flag check skips this
     * when onVisibleLazy has already started one.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e(logTag, "onResume: ");
        if (!countDownRunning) {
            startCountDown();
        }
    }

    private void hideEmptyView() {
        // INVISIBLE hides the empty view but keeps its layout space, unlike GONE.
        llEmptyContentDisplay.setVisibility(View.INVISIBLE);
    }

    private void showEmptyView() {
        llEmptyContentDisplay.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onVisibleLazy() {
        super.onVisibleLazy();
        // visible is inherited state; loading waits until the fragment is both set up and shown.
        if (!initialized || !visible) {
            return;
        }
        Log.e(logTag, "lazyLoad: 开始懒加载 ");
        // Shows the spinner for the programmatic refresh; handleFirstPage or the exception path
        // turns it off.
        swipeLayout.setRefreshing(true);
        onRefresh();
        if (!countDownRunning) {
            startCountDown();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        Log.e(logTag, "onInvisible: 不可见 ");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(logTag, "onAttach: ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(logTag, "onCreateView: ");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Log.e(logTag, "onActivityCreated: ");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(logTag, "onStart: ");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(logTag, "onCreate: ");
    }


    /**
     * Stops the countdown while paused; onResume starts a fresh manager.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelCountDown();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(logTag, "onStop: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(logTag, "onDestroyView: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(logTag, "onDestroy: ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e(logTag, "onDetach: ");
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        Log.e(logTag, "onVisible: 可见 ");
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * Results posted here are applied on that thread, which is where the list and views are
     * updated.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what carries the requestMode captured when the request was sent. The cast needs
            // the parsed list to be an ArrayList, or it throws ClassCastException.
            if (msg.what == 1)
                handleFirstPage((ArrayList<AuctionProjectBean>) msg.obj);
            else
                handleNextPage((ArrayList<AuctionProjectBean>) msg.obj);
        }
    };


    /**
     * Sends page, rows and fcall as query parameters. The response arrives later through the
     * callback, not as a return value.
     */
    public void requestList(int pageIndex, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("rows", String.valueOf(pageSize));
        params.put("fcall", String.valueOf(2));
        // Captured so that a later onRefresh or onLoadMore changing requestMode does not redirect
        // this response. Example: a load-more sends mode 2, then the user pulls to refresh; the
        // older reply still goes to handleNextPage.
        final int mode = requestMode;
        HttpHelper.getAsync("http://auction.example/inface/getAuctionList", params, new JsonResponseCallback<List<AuctionProjectBean>>() {
            @Override
            protected void onFailure(String msg) {
                CustomToast.showShort("数据获取失败！");
            }

            @Override
            protected void onCodeError(int code) {
                super.onCodeError(code);
                // After the base handling, posts the error code with a second value of 1 on the
                // default EventBus for subscribers elsewhere.
                EventBus.getDefault().post(new MsgCountWrapper(code, 1));
            }

            @Override
            protected void onSuccess(List<AuctionProjectBean> result) {
                Log.e(logTag, "onSuccess: " + result.size());
                Log.e(logTag, "onSuccess: CURRENT PAGE INDEX : " + AuctionPreProcessFragment.this.pageIndex);
                // The result is routed through handler, which chooses replace or append from
                // the requestMode captured when the request was sent.
                Message message = handler.obtainMessage();
                message.obj = result;
                message.what = mode;
                handler.sendMessage(message);
            }

            @Override
            public void handleException(Exception e) {
                super.handleException(e);
                // Stops only the spinner that matches this request: 1 for refresh, 2 for
                // load-more.
                if (mode == 1) {
                    swipeLayout.setRefreshing(false);
                } else if (mode == 2) swipeLayout.setLoadingMore(false);
            }
        });

    }

    /**
     * A non-empty page is appended and advances pageIndex. An empty page means no more data, so
     * load-more is disabled until onRefresh enables it again. A null list is ignored.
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
     * A non-empty first page replaces the whole list and hides the empty view; pageIndex goes from
     * 1 to 2. An empty page clears the list and shows the empty view.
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
        // Ends the refresh started by onVisibleLazy or by the user's pull.
        swipeLayout.setRefreshing(false);

    }

    @Override
    public void onRefresh() {
        // Mode 1 and page 1 must be set before requestList, because requestList reads requestMode
        // and this pageIndex is passed in.
        requestMode = 1;
        pageIndex = 1;
        requestList(pageIndex, PAGE_SIZE);
        // Re-enables load-more, which handleNextPage turns off after an empty page.
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {
        requestMode = 2;
        // pageIndex already points past the last page loaded, so this asks for the next one.
        requestList(pageIndex, PAGE_SIZE);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes projectList directly and passes that item's tid together with the extra
        // value 2.
        Intent intent = new Intent(getActivity(), XunJiaDetailActivity.class);
        intent.putExtra("BAOJIA_AUCTION_RESULT_DETAIL", 2);
        intent.putExtra("tid", projectList.get(position).getTid());
        startActivity(intent);
    }


    /**
     * 开启倒计时
     */
    private void startCountDown() {
        Log.e(logTag, "startCountDown : 开始倒计时  ");
        // Callers check countDownRunning first, so a running manager is not replaced here.
        countDownHelper = CountDownManager.newInstance();
        adapter.setCountDownHelper(countDownHelper);
        countDownRunning = true;
    }

    /**
     * 取消倒计时
     */
    private void cancelCountDown() {
        Log.e(logTag, "cancelCountDown: 取消倒计时 ");
        // Before the first startCountDown there is nothing to cancel, and countDownRunning stays
        // false.
        if (countDownHelper != null) {
            countDownHelper.cancelAll();
            // Detaches the cancelled manager from the adapter.
            adapter.setCountDownHelper(null);
            Log.e(logTag, "cancelCountDown: 取消倒计时成功 ");
            countDownRunning = false;
        }
    }
}
