/*
 * Lists notices page by page, replacing the list on pull-to-refresh and appending the next page on
 * load-more. onRefresh or onLoadMore sets loadType and asks requestNotices for page pageIndex of
 * PAGE_SIZE rows. The reply is posted to messageHandler with its load type, which routes it to
 * showNotices or appendNotices. Those two methods fill noticeList in place, the same list the
 * adapter shows, and advance pageIndex after each non-empty page. Tapping a row opens the detail
 * screen with that notice's nid.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.adapter.fastevaluate.NoticeAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.fast_evaluate.NoticeBean;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;

public class NoticeActivity extends BaseActivity implements AdapterView.OnItemClickListener ,OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.notice_topbar)
    TopBar noticeTopbar;
    @BindView(R.id.ll_empty_content)
    LinearLayout llEmptyContent;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    // 1 = refresh, 2 = load more
    private static int loadType = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request: reset to 1 by onRefresh and raised by one after each non-empty page.
     * Example: a refresh loads page 1 and it becomes 2, so the next load-more asks for page 2.
     */
    private int pageIndex = 1;
    private NoticeAdapter adapter;
    /**
     * The adapter is handed this same list object, so it is cleared and refilled rather than
     * replaced.
     */
    private ArrayList<NoticeBean> noticeList;
    @BindView(R.id.activity_notice)
    LinearLayout activityNotice;
    /**
     * Results from requestNotices land here. The branch depends on loadType when the request was
     * sent, carried in arg1: 1 replaces the list, anything else appends.
     */
    private Handler messageHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
                  if (msg.arg1==1){
                      // obj is the list passed by onSuccess and may be null; both methods below
                      // check for that.
                      showNotices((ArrayList<NoticeBean>) msg.obj);
                  }else {
                      appendNotices((ArrayList<NoticeBean>) msg.obj);
                  }
        }
    };

    @Override
    protected void initView() {
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        noticeTopbar.setTitle("公告列表");
        noticeTopbar.setLeftBack();
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);

        // getLocalCount picks the bar colors: 1 gives bkg_blue, 2 and 3 give auction_status_bar,
        // and any other value keeps the layout's colors.
        if (MyApplication.getLocalCount() == 1) {

            noticeTopbar.setBackgroundColor(getResources().getColor(R.color.bkg_blue));

            // Window.setStatusBarColor exists only from API 21, so older devices keep their status
            // bar color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.bkg_blue));
            }
        } else if (MyApplication.getLocalCount() == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.auction_status_bar));

            }

            noticeTopbar.setBackgroundColor(getResources().getColor(R.color.auction_status_bar));


        } else if (MyApplication.getLocalCount() == 3) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.auction_status_bar));

            }

            noticeTopbar.setBackgroundColor(getResources().getColor(R.color.auction_status_bar));

        }

    }

    @Override
    protected void initListener() {
        // showNotices, appendNotices and onItemClick all dereference noticeList and adapter, so
        // both must exist before a reply or a tap arrives.
        noticeList = new ArrayList<>();
        adapter = new NoticeAdapter(noticeList,this);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1 with the spinner showing; showNotices or
        // handleException stops it.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void hideEmptyView() {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        llEmptyContent.setVisibility(View.INVISIBLE);
    }

    private void showEmptyView() {
        llEmptyContent.setVisibility(View.VISIBLE);
    }

    /**
     * A null or empty first page empties the list and shows the empty view; pageIndex then stays
     * at 1.
     */
    private void showNotices(ArrayList<NoticeBean> notices) {
        if (notices!=null && notices.size()!=0){
            hideEmptyView();
            noticeList.clear();
            noticeList.addAll(notices);
            adapter.notifyDataSetChanged();
            pageIndex++;
        }else {
            showEmptyView();
            noticeList.clear();
            adapter.notifyDataSetChanged();
        }

        // Runs in both branches, so the refresh spinner stops once any reply is handled.
        swipeLayout.setRefreshing(false);
    }

    /**
     * An empty page stops and disables load-more until onRefresh re-enables it; a null list
     * changes nothing.
     */
    private void appendNotices(ArrayList<NoticeBean> notices) {
        if (notices!=null){
            if (notices.size()!=0){

                swipeLayout.setLoadingMore(false);
                noticeList.addAll(notices);
                adapter.notifyDataSetChanged();
                pageIndex++;
            }else {
                swipeLayout.setLoadingMore(false);
                swipeLayout.setLoadMoreEnabled(false);
            }
        }
    }

    /**
     * Sends page and rows as query parameters; on success the list goes through messageHandler to
     * be shown.
     */
    private void requestNotices(int page, int rows) {

        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(rows));
        // Captured now, so the reply and the error path use the load type in force when this
        // request was sent, even if loadType changes meanwhile.
        final int type = loadType;
        HttpHelper.getAsync("http://api.example/inface/getNomailList", params, new JsonResponseCallback<ArrayList<NoticeBean>>() {
            @Override
            protected void onFailure(String msg) {
                // Shows the message only; this method leaves the swipe spinners as they are.
                CustomToast.showShort(msg);
            }

            @Override
            protected void onSuccess(ArrayList<NoticeBean> data) {
                // obtainMessage takes a pooled Message already targeted at messageHandler.
                Message message = messageHandler.obtainMessage();
                message.obj = data;
                message.arg1 = type;
                messageHandler.sendMessage(message);
            }

            @Override
            public void handleException(Exception call) {
                super.handleException(call);
                // Ends the swipe action of the loadType this request was sent with.
                if (type==1){
                    swipeLayout.setRefreshing(false);
                }else if (type==2){
                    swipeLayout.setLoadingMore(false);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
         // Marks the tapped row in the adapter before leaving; the detail screen reads the nid
         // extra.
         adapter.setSelectedPosition(position);
        // 展示公告详情的界面
        Intent intent = new Intent(this, NoticeDetailActivity.class);
        intent.putExtra("nid", noticeList.get(position).getNid());
        startActivity(intent);

    }

    @Override
    public void onRefresh() {
        // loadType and pageIndex must be set before requestNotices reads them; load-more is
        // re-enabled in case an empty page disabled it.
        loadType = 1;
        pageIndex = 1;
        requestNotices(pageIndex, PAGE_SIZE);
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {
        // pageIndex is left as is; the last page that arrived already advanced it.
        loadType = 2;
        requestNotices(pageIndex, PAGE_SIZE);
    }
}
