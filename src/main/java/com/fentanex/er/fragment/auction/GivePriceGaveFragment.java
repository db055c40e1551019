/*
 * Shows the paged, pull-to-refresh list of already-quoted items in the quote screen. A refresh or
 * load-more sets the static loadType and calls requestPage. The raw JSON reply is parsed by hand,
 * and a list is passed to a Handler that replaces or appends rows. Each parsed reply also posts
 * its rows total as a MsgCountWrapper for page 1, which GivePriceFragment shows while that tab is
 * selected. The first load runs from initListener once the fragment is visible, and a tapped row
 * opens the detail screen with its rid.
 */
package com.fentanex.er.fragment.auction;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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
import com.fentanex.er.adapter.auction.BaoJiaLvAdapter;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.MsgCountWrapper;
import com.fentanex.er.bean.auction.BaojiaBean;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.CustomToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已报价
 */

public class GivePriceGaveFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    @BindView(R.id.ll_empty_content)
    LinearLayout llEmptyContentDisplay;
    /**
     * Next page to request: 1 after a refresh, raised by one for each non-empty page received.
     */
    private int pageIndex = 1;
    private String tag = AuctionOnProcessFragment.class.getSimpleName();
    private BaoJiaLvAdapter adapter;
    private static final int pageSize = 10;
    /**
     * Static, so it is shared by every instance of this class. The handler reads it when a message
     * arrives, not when the request was sent.
     */
    private static int loadType = 1; //1:下拉刷新 2:上拉加载
    private ArrayList<BaojiaBean> items;
    private boolean ready;
    /**
     * Messages carry no what value; the branch comes from loadType at delivery, 1 meaning replace
     * and otherwise append.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (loadType == 1) {
                showRefreshResult((ArrayList<BaojiaBean>) msg.obj);
            } else {
                showLoadMoreResult((ArrayList<BaojiaBean>) msg.obj);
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
        items = new ArrayList<>();
        // Mode 2 tells the shared quote adapter how to draw rows for this list.
        adapter = new BaoJiaLvAdapter(items, getActivity(), 2);
        swipeTarget.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        swipeTarget.setOnItemClickListener(this);

        // Unlike the record fragments, readiness is set here, after listeners are attached, and
        // the first load is tried right away.
        ready = true;
        onVisibleLazy();
    }

    @Override
    protected void initExtras() {
    }

    private void hideEmptyView() {
        llEmptyContentDisplay.setVisibility(View.INVISIBLE);
    }

    private void showEmptyView() {
        llEmptyContentDisplay.setVisibility(View.VISIBLE);
    }

    public void requestPage(int page, int rows) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(rows));
        // fcall is sent as 2, the same number passed to the adapter.
        params.put("fcall", String.valueOf(2));
        HttpHelper.getAsync("http://api.auction.example/inface/getReferenList", params, new StringCallback() {

            @Override
            public void onResponse(String response, int id) {
                handleResponse(response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only unknown-host and socket errors show the network toast. Any error stops both
                // spinners, since the callback does not know which one is running.
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                }
                swipeLayout.setRefreshing(false);
                swipeLayout.setLoadingMore(false);
            }

            public void handleResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Only code 1 is parsed into beans. Any other code just stops the spinners,
                    // leaving the current rows as they are.
                    if (object.optInt("code") == 1) {
                        List<BaojiaBean> baojiaBeen = new Gson().fromJson(object.getString("data"),
                                new TypeToken<List<BaojiaBean>>() {
                                }.getType());
                        Message message = handler.obtainMessage();
                        message.obj = baojiaBeen;
                        handler.sendMessage(message);
                    } else {
                        showFailedResult();
                    }
                    // Posted for every reply that parses as JSON, whatever its code, with rows
                    // defaulting to 0 when absent. A JSONException skips this post.
                    EventBus.getDefault().post(new MsgCountWrapper(object.optInt("rows", 0), 1));
                } catch (JSONException e) {
                    e.printStackTrace();
                    showFailedResult();
                }
            }
        });
    }

    private void showFailedResult() {
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);
    }

    /**
     * A page with rows replaces the list and moves pageIndex to 2. A null or empty page clears the
     * rows and shows the empty view. The refresh spinner always stops.
     */
    private void showRefreshResult(ArrayList<BaojiaBean> projects) {
        if (projects != null && projects.size() != 0) {
            hideEmptyView();
            items.clear();
            items.addAll(projects);
            adapter.notifyDataSetChanged();
            pageIndex++;
        } else if (projects == null || projects.size() == 0) {
            showEmptyView();
            items.clear();
            adapter.notifyDataSetChanged();
        }
        swipeLayout.setRefreshing(false);
    }

    /**
     * A null page does nothing. An empty page stops the load-more spinner and disables load-more
     * until the next refresh re-enables it.
     */
    private void showLoadMoreResult(ArrayList<BaojiaBean> projects) {
        if (projects != null) {
            if (projects.size() != 0) {
                swipeLayout.setLoadingMore(false);
                items.addAll(projects);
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
        // Both the ready flag from initListener and the base class's visible flag must be set;
        // otherwise the load waits for a later call.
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
        // Going back to page 1 restarts paging, and re-enabling load-more undoes an earlier empty
        // page.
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
        intent.putExtra("BAOJIA_AUCTION_RESULT_DETAIL", 7);
        // The position indexes items directly, since the adapter shows that same list.
        intent.putExtra("rid", items.get(position).getRid());
        startActivity(intent);
    }
}
