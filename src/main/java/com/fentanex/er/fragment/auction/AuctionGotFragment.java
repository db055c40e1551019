/*
 * Shows the completed-auction list as a paged ListView inside a pull-to-refresh, load-more
 * SwipeLayout, ten rows per page. Each request goes out through HttpHelper with the current page
 * number. Successful replies are posted to a Handler, which routes them to showData for a refresh
 * or to appendData for a load-more, based on the mode recorded when the request was sent.
 * pageIndex advances only when a page brings rows, so the next load-more asks for the following
 * page. Loading starts from onVisibleLazy once initListener has marked the views ready, and
 * tapping a row opens XunJiaDetailActivity for that item's tid.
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
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.SwipeLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 竞拍已交易Fragment
 */
public class AuctionGotFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    ListView      swipeTarget;
    @BindView(R.id.swipe_layout)
    SwipeLayout   swipeLayout;
    @BindView(R.id.ll_empty_content)
    LinearLayout  llEmptyContentDisplay;
    /**
     * Next page to request. It starts at 1, every refresh resets it to 1, and each non-empty reply
     * increases it.
     */
    private int            pageIndex   = 1;
    /**
     * 1 means refresh and 2 means load-more. Because the field is static, one value is shared by
     * every instance of this class rather than held per fragment.
     */
    private static int     refreshType = 1;
    private static final   int    pageSize    = 10;
    /**
     * Set at the end of initListener. Until then onVisibleLazy returns early, because the swipe
     * layout and listeners are not yet wired.
     */
    private boolean        viewInited;
    private String         logTag2 = AuctionOnProcessFragment.class.getSimpleName();
    /**
     * Results pass through this handler so list changes run on the looper of the thread that built
     * the fragment. The request type travels in arg1, taken from refreshType when the request was
     * sent.
     */
    private Handler        handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                showData((ArrayList<AuctionProjectBean>) msg.obj);
            } else {
                appendData((ArrayList<AuctionProjectBean>) msg.obj);
            }
        }
    };
    private ArrayList<AuctionProjectBean> projects;
    private AuctionProjectItemAdapter     adapter;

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
        // The adapter wraps the same list that showData and appendData edit, so changing projects
        // and then calling notifyDataSetChanged is what updates the rows.
        adapter = new AuctionProjectItemAdapter(projects, getActivity(), 3);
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
//加载竞拍过的项目列表
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("rows", String.valueOf(pageSize));
        params.put("fcall", String.valueOf(3));
        // The mode is copied at send time, so a refresh or load-more started while this request is
        // in flight does not change how its reply is routed or which spinner its failure stops.
        final int requestType = refreshType;

        HttpHelper.getAsync("http://api.example/inface/getAuctionList", params,
                new JsonResponseCallback<List<AuctionProjectBean>>() {
                    @Override
                    protected void onFailure(String info) {
                        CustomToast.showShort(info);
                    }

                    // After the base handling, the code and the value 2 are posted as a
                    // MsgCountWrapper. AuctionFragment shows it only when the wrapper's page index
                    // matches its visible tab.
                    @Override
                    protected void onCodeError(int code) {
                        super.onCodeError(code);
                        EventBus.getDefault().post(new MsgCountWrapper(code, 2));
                    }

                    @Override
                    protected void onSuccess(List<AuctionProjectBean> response) {

                        Log.e(logTag2, "onSuccess: " + (response == null ? 0 : response.size()));
                        Log.e(logTag2, "onSuccess: CURRENT PAGE INDEX : " +
                                AuctionGotFragment.this.pageIndex);

                        // Passing the result through the handler moves the list update onto the
                        // handler's looper instead of running it inside the network callback.
                        Message msg = handler.obtainMessage();
                        msg.obj = response;
                        msg.arg1 = requestType;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void handleException(Exception e) {
                        super.handleException(e);

                        // Stops whichever spinner this request started.
                        if (requestType == 1) {
                            swipeLayout.setRefreshing(false);
                        } else if (requestType == 2) {
                            swipeLayout.setLoadingMore(false);
                        }
                    }
                });
    }

    private void showData(ArrayList<AuctionProjectBean> response) {
        // A null reply leaves the list and the empty view as they were. An empty reply shows the
        // empty view and clears the list. In every case the refresh spinner stops at the end.
        if (response == null || response.size() == 0) {
            if (response != null && response.size() == 0) {
                showEmptyView();
                projects.clear();
                adapter.notifyDataSetChanged();
            }

        } else {
            hideEmptyView();
            projects.clear();
            projects.addAll(response);
            adapter.notifyDataSetChanged();
            // After a first page with rows, pageIndex becomes 2, so the following load-more asks
            // for page 2.
            pageIndex++;
        }
        swipeLayout.setRefreshing(false);
    }

    private void appendData(ArrayList<AuctionProjectBean> response) {

        // The footer is stopped first, so even a null reply ends the load-more spinner.
        swipeLayout.setLoadingMore(false);
        if (response != null) {
            if (response.size() != 0) {
                swipeLayout.setLoadingMore(false);
                projects.addAll(response);

                adapter.notifyDataSetChanged();
                // For example, with pages 1 and 2 loaded pageIndex is 3, so the next load-more
                // asks for page 3.
                pageIndex++;
            } else {
                swipeLayout.setLoadingMore(false);
                // An empty page means there are no more rows. Load-more stays off until onRefresh
                // turns it back on.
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

        // Each call that passes this check shows the spinner and starts again from page one.
        if (!viewInited || !visible) return;
        swipeLayout.setRefreshing(true);
        onRefresh();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // The mode is set before requestData because requestData copies it into the request it
        // sends.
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
        intent.putExtra("BAOJIA_AUCTION_RESULT_DETAIL", 3);
        // position indexes projects directly. The extra value 3 matches the mode given to this
        // fragment's adapter.
        intent.putExtra("tid", projects.get(position).getTid());
        startActivity(intent);
    }
}
