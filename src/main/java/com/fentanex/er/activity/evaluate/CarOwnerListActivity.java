/*
 * Shows a paged, pull-to-refresh list of customer archives for the current channel, optionally
 * filtered by a keyword, and returns the archive the user checks to the caller. onRefresh and
 * onLoadMore set the shared loadType and call loadArchives. Its network callback posts each page
 * to handler, which replaces the list through refreshArchives or appends through appendArchives.
 * pageIndex advances only when a page brings rows. The bind button sends the checked archive back
 * as USER_ARCHIVE with RESULT_OK, and the top bar's right button opens AddClientActivity.
 */
package com.fentanex.er.activity.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.adapter.evaluate.BindCarOwnerArchiveAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.evaluate.CustomerArchiveInfo;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.TopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车主列表展示页面
 *
 */
public class CarOwnerListActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnLoadMoreListener, OnRefreshListener, BindCarOwnerArchiveAdapter.OnItemCheckListener {
    private static final String TAG = CarOwnerListActivity.class.getSimpleName();
    @BindView(R.id.tv_search_content)
    TextView tvSearchContent;
    @BindView(R.id.ll_empty_content_display)
    LinearLayout llEmptyContentDisplay;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.swipe_target)
    ListView lvCarownerList;

    @BindView(R.id.activity_car_owner_list)
    LinearLayout activityCarOwnerList;
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    @BindView(R.id.tv_bind_client)
    TextView tvBindClient;
    @BindView(R.id.tv_cancel_close)
    TextView tvCancelClose;

    /**
     * Shows archiveList, which is built once in initData and afterwards only cleared and refilled,
     * so the adapter keeps seeing the same list object.
     */
    private BindCarOwnerArchiveAdapter adapter;
    private ArrayList<CustomerArchiveInfo> archiveList;
    private String keyword = null;
    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request, starting at 1. onRefresh resets it to 1, and it goes up by one after
     * each reply that brings rows. Example: a refresh gets 10 rows, pageIndex becomes 2, and the
     * next load-more asks for page 2.
     */
    private int pageIndex = 1;
    /**
     * Static, so every instance of this activity shares it; handleMessage compares it with the
     * type a reply was sent with.
     */
    private static int loadType = 1;//1为刷新，2为加载更多
    /** -1 means no row is checked. */
    private int selectedPosition = -1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_car_owner_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        vTopbar.setTitle("车主档案列表");
        vTopbar.setLeftBack();
        vTopbar.setRight("新增", -1, this);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        tvBindClient.setOnClickListener(this);
        tvCancelClose.setOnClickListener(this);

        archiveList = new ArrayList<>();
        adapter = new BindCarOwnerArchiveAdapter(archiveList, this);
        lvCarownerList.setAdapter(adapter);
        lvCarownerList.setOnItemClickListener(this);
    }

    @Override
    protected void initListener() {
        // The search keyword passed in by the caller. When it is absent, requests carry no
        // keywords filter and the empty view shows no hint.
        keyword = getIntent().getStringExtra("USER_NAME");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page one each time the activity returns to the foreground, for example
        // after coming back from AddClientActivity.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void appendArchives(ArrayList<CustomerArchiveInfo> archiveInfos) {
        if (archiveInfos == null) return;
        // An empty page means the list has reached its end, so load-more stays off until the next
        // onRefresh turns it back on.
        if (archiveInfos.size() == 0) {
            //没有数据返回数据
            swipeLayout.setLoadingMore(false);
            swipeLayout.setLoadMoreEnabled(false);
        } else {
            swipeLayout.setLoadingMore(false);
            archiveList.addAll(archiveInfos);
            adapter.notifyDataSetChanged();
            pageIndex++;
        }
    }

    private void refreshArchives(ArrayList<CustomerArchiveInfo> archiveInfos) {
        // Unlike appending, a refresh that brings no rows clears the list and switches to the
        // empty view, so rows from an earlier result do not remain.
        if (archiveInfos == null || archiveInfos.size() == 0) {
            //服务器返回数据
            //1,为空，显示为空的界面
            if (archiveInfos.size() == 0) {
                showEmptyView();
                archiveList.clear();
                adapter.notifyDataSetChanged();
            }
        } else {
            //服务器有数据正常填充
            showContent();
            archiveList.clear();
            archiveList.addAll(archiveInfos);
            adapter.notifyDataSetChanged();
            pageIndex++;
        }
        swipeLayout.setRefreshing(false);
    }

    private void showContent() {
        rlContent.setVisibility(View.VISIBLE);
        llEmptyContentDisplay.setVisibility(View.INVISIBLE);
    }

    private void showEmptyView() {
        rlContent.setVisibility(View.INVISIBLE);
        // The empty view appears only for a search and echoes the keyword. With no keyword, both
        // the list area and the empty view are hidden.
        if (!TextUtils.isEmpty(keyword)) {
            llEmptyContentDisplay.setVisibility(View.VISIBLE);
            tvSearchContent.setText(keyword);
        } else {
            llEmptyContentDisplay.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 载入车主档案信息
     */
    public void loadArchives(int page, int rows, final String keywords) {
        // The query sends page and rows as strings, keywords only when non-empty, and the id of
        // the channel currently held in ChannelCache.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(rows));
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        //加入渠道ID
        params.put("channel_id", ChannelCache.getCurrentChannel().getChannel());
        // Captured now because loadType is static and may change before the reply arrives. The
        // callbacks use this copy to stop the right indicator and to tag the reply.
        final int type = loadType;

        HttpHelper.getAsync("https://e.carplatform.example/p/channel/getCustomerList", params, new JsonResponseCallback<List<CustomerArchiveInfo>>() {
            @Override
            protected void onFailure(String errorMessage) {
                // On failure, only the indicator this request started is stopped, and the list
                // keeps its current rows.
                CustomToast.showShort(errorMessage);
                if (type == 1) {
                    swipeLayout.setRefreshing(false);
                } else if (type == 2) {
                    swipeLayout.setLoadingMore(false);
                }
            }

            @Override
            protected void onSuccess(List<CustomerArchiveInfo> response) {
                Log.e(TAG, "onSuccess: " + response.size());
                Log.e(TAG, "onSuccess: CURRENT PAGE INDEX : " + pageIndex);
                // The page goes to handler, which was built with the no-argument constructor on
                // the thread that created this activity, so list updates run on that thread. arg1
                // carries the request's load type.
                Message message = handler.obtainMessage();
                message.what = TextUtils.isEmpty(keywords) ? 0 : 3;
                message.arg1 = type;
                message.obj = response;
                handler.sendMessage(message);
            }

            @Override
            public void handleException(Exception e) {
                super.handleException(e);
                // Stops whichever indicator this request started; type 1 is refresh, 2 is
                // load more.
                if (type == 1) {
                    swipeLayout.setRefreshing(false);
                } else if (type == 2) {
                    swipeLayout.setLoadingMore(false);
                }
            }
        });
    }

    /**
     * Routes by the loadType the request was made with (msg.arg1), not by msg.what; a refresh
     * reply always replaces the list, and a load-more reply is dropped if a later refresh
     * overtook it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                refreshArchives((ArrayList<CustomerArchiveInfo>) msg.obj);
            } else if (loadType == 2) {
                appendArchives((ArrayList<CustomerArchiveInfo>) msg.obj);
            } else {
                // A load-more overtaken by a refresh: drop its page.
                swipeLayout.setLoadingMore(false);
            }
        }
    };

    @Override
    public void onRefresh() {
        // Paging is reset before the request, so the reply replaces the list starting from page
        // one.
        loadType = 1;
        pageIndex = 1;
        loadArchives(pageIndex, PAGE_SIZE, keyword);
        // Load-more is re-enabled here because appendArchives switches it off after an empty page.
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {
        loadType = 2;
        loadArchives(pageIndex, PAGE_SIZE, keyword);
    }

    @Override
    public void onItemChecked(int position) {
        // Remembers the checked row for the bind button. It stays -1 until the adapter reports a
        // check.
        selectedPosition = position;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vRight:
                //新增
                Intent intent = new Intent(this, AddClientActivity.class);
                if (!TextUtils.isEmpty(keyword)) {
                    intent.putExtra("KEY_WORD", keyword);
                }
                startActivity(intent);
                break;
            case R.id.tv_bind_client:
                //绑定客户
                if (selectedPosition != -1) {
                    if (archiveList.get(selectedPosition) != null) {
                        Intent data = new Intent();
                        // The chosen archive goes back to the caller under USER_ARCHIVE with
                        // RESULT_OK, and then the activity is handed to removeActivity.
                        data.putExtra("USER_ARCHIVE", archiveList.get(selectedPosition));
                        setResult(Activity.RESULT_OK, data);
                        MyApplication.getInstance().removeActivity(this);
                    }
                } else {
                    CustomToast.showTextWithGravity("请绑定客户！", Gravity.CENTER);
                }
                break;
            case R.id.tv_cancel_close:
                MyApplication.getInstance().removeActivity(this);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row tap only changes the adapter's selection state; selectedPosition itself changes
        // only through onItemChecked.
        adapter.toggleSelection(position);
        adapter.notifyDataSetChanged();
    }
}
