/*
 * Lists uploaded cars (request state "2") page by page, with pull-to-refresh, load-more and
 * keyword search, and opens the evaluation workflow for a tapped car. onRefresh resets to page 1
 * and the results replace the list. onLoadMore asks for currentPage and the results are appended.
 * Each response is posted to the handler with what set to 0 (plain) or 3 (search) and arg1 set to
 * the refresh mode captured at send time, and replaceCars or appendCars then updates carList and
 * advances currentPage. refreshMode and currentPage are static, so every instance of this activity
 * shares them. A server error code is shown as the item count text.
 */
package com.fentanex.er.activity.evaluate;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.fentanex.er.R;
import com.fentanex.er.adapter.evaluate.UploadedCarListAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.evaluate.EvaluateCarItemInfo;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述 : 已上传车辆
 */
public class UploadedCarActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemClickListener, OnRefreshListener, OnLoadMoreListener, UploadedCarListAdapter.OnDownloadClickListener {
    private static final String TAG = UploadedCarActivity.class.getSimpleName();
    /**
     * Sent as the rows parameter on every request.
     */
    private static final int PAGE_SIZE = 10;  // 默认每页显示10项

    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.iv_search)
    ImageButton ivSearch;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.tv_search_content)
    TextView tvSearchContent;
    @BindView(R.id.ll_empty_content_display)
    LinearLayout llEmptyContentDisplay;
    @BindView(R.id.swipe_target)
    ListView lvCarList;
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    @BindView(R.id.tv_item_count)
    TextView tvItemCount;

    // 当前的数据刷新模式，默认是1 表示覆盖原数据 2 表示追加原数据
    private static int refreshMode = 1;
    // 当前页数
    private static int currentPage = 1;
    // 当前搜索内容
    private String searchKey;

    /**
     * Passed to the adapter in initView. It is changed in place by replaceCars and appendCars,
     * each followed by notifyDataSetChanged, and is also read by onItemClick for the tapped car's
     * aid.
     */
    private ArrayList<EvaluateCarItemInfo> carList;
    private UploadedCarListAdapter adapter;

    // 使用handler对数据进行处理
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The plain list (0) and search (3) are handled alike. The refreshMode captured when
            // the request was sent (arg1) decides whether results replace or append; a load-more
            // page is dropped if a later refresh has overtaken it.
            switch (msg.what) {
                case 0:// 初始请求刷新模式
                    // For example, a load-more is sent with arg1 2, and the user pulls to refresh
                    // before it answers, which sets refreshMode to 1. The late page then reaches
                    // the last branch and is discarded.
                    if (msg.arg1 == 1) {
                        // 需要将旧的数据清空
                        replaceCars((ArrayList<EvaluateCarItemInfo>) msg.obj);
                    } else if (refreshMode == 2) {
                        // 只需要将旧的数据追加进去
                        appendCars((ArrayList<EvaluateCarItemInfo>) msg.obj);
                    } else {
                        // load-more overtaken by a refresh: drop its page
                        swipeLayout.setLoadingMore(false);
                    }
                    break;
                // Same handling as case 0. Only the what value differs, set from whether a key was
                // sent.
                case 3:// 搜索模式
                    if (msg.arg1 == 1) {
                        // 需要将旧的数据清空
                        replaceCars((ArrayList<EvaluateCarItemInfo>) msg.obj);
                    } else if (refreshMode == 2) {
                        // 只需要将旧的数据追加进去
                        appendCars((ArrayList<EvaluateCarItemInfo>) msg.obj);
                    } else {
                        // load-more overtaken by a refresh: drop its page
                        swipeLayout.setLoadingMore(false);
                    }
                    break;

            }
        }
    };

    /**
     * A non-empty page is appended and advances currentPage. An empty page ends loading and
     * disables load-more until k_ enables it again. A null page only ends loading.
     */
    private void appendCars(ArrayList<EvaluateCarItemInfo> obj) {
        // A null page only stops the load-more animation and keeps load-more enabled. An empty
        // page means there is nothing more to fetch.
        if (obj != null) {
            if (obj.size() != 0) {
                swipeLayout.setLoadingMore(false);
                carList.addAll(obj);
                adapter.notifyDataSetChanged();
                // currentPage always names the next page to request. After a refresh of page 1 it
                // is 2, and each appended page adds one (2 → 3 → 4).
                currentPage++;
            } else {
                swipeLayout.setLoadingMore(false);
                // Stays disabled until the next onRefresh re-enables it.
                swipeLayout.setLoadMoreEnabled(false);
            }
        } else {
            swipeLayout.setLoadingMore(false);
        }
    }

    private void replaceCars(ArrayList<EvaluateCarItemInfo> obj) {
        // Both null and empty results clear the list. The empty view then appears only when a
        // search key is set (see showEmptyView).
        if (obj != null && obj.size() != 0) {
            hideEmptyView();
            carList.clear();
            carList.addAll(obj);
            adapter.notifyDataSetChanged();
            // onRefresh reset currentPage to 1, so this makes it 2, ready for the first load-more.
            currentPage++;
        } else {
            showEmptyView();
            carList.clear();
            adapter.notifyDataSetChanged();
        }
        // Runs in both branches, so the refresh spinner always stops once a refresh response is
        // handled.
        swipeLayout.setRefreshing(false);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_uploaded_car);
        ButterKnife.bind(this);
        carList = new ArrayList<>();
        adapter = new UploadedCarListAdapter(carList, this);
        lvCarList.setAdapter(adapter);
        lvCarList.setOnItemClickListener(this);
    }


    @Override
    protected void initData() {
        vTopbar.setTitle("已上传车辆");
        vTopbar.setLeftBack();
        // Clicks on the search button reach onClick, which starts a keyword refresh.
        ivSearch.setOnClickListener(this);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        etSearchContent.addTextChangedListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        // Runs on every resume, including return from the workflow screen, so the list reloads
        // from page 1 and any loaded extra pages are dropped.
        super.onResume();
        // 进入页面后，先设置进度条显示状态
        swipeLayout.setRefreshing(true);
        // 再去请求数据
        onRefresh();
    }


    private void requestCars(int page, int pageSize, String key) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("page", String.valueOf(page));
        paramMap.put("rows", String.valueOf(pageSize));
        // Every request sends state "2".
        paramMap.put("state", "2");
        // Captured because the static refreshMode can change before the response arrives. The
        // handler compares this value with the current mode.
        final int mode = refreshMode;
        // An empty or null key is left out, so the server receives an unfiltered request.
        if (!TextUtils.isEmpty(key)) {
            paramMap.put("key", key);
        }
        HttpHelper.getAsync("http://api.example/inface/getArchiveList", paramMap, new JsonResponseCallback<List<EvaluateCarItemInfo>>() {

            @Override
            protected void onFailure(String message) {
                CustomToast.showTextWithGravity(message, Gravity.CENTER);
            }

            @Override
            protected void onCodeError(int code) {
                super.onCodeError(code);
                // The error code is shown as the item count; for example, code 37 shows "共37条数据".
                showItemCount(code);
            }

            @Override
            protected void onSuccess(List<EvaluateCarItemInfo> carList) {
                // Posting to the handler moves the list update onto the handler's looper thread,
                // and onDestroy can cancel it there.
                Message msg = handler.obtainMessage();
                // 如果是搜索请求则what为3
                msg.what = TextUtils.isEmpty(key) ? 0 : 3;
                msg.arg1 = mode;
                msg.obj = carList;
                handler.sendMessage(msg);
            }

            @Override
            public void handleException(Exception e) {
                super.handleException(e);
                // This reads the current refreshMode, not the mode captured at send time, so it
                // stops whichever animation the latest action started.
                if (refreshMode == 1) {
                    // 下拉刷新的数据请求后关闭刷新动画
                    swipeLayout.setRefreshing(false);
                } else if (refreshMode == 2) {
                    // 上拉加载更多的数据请求后关闭加载动画
                    swipeLayout.setLoadingMore(false);
                }
            }
        });
    }

    public void showItemCount(int code) {

        tvItemCount.setText(String.format("共%1$s条数据", String.valueOf(code)));

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search) {
            // 先获取搜索内容
            searchKey = etSearchContent.getText().toString().trim();
            swipeLayout.setRefreshing(true);
            onRefresh();
        }
    }

    /**
     * description :隐藏搜索空页面
     */
    private void hideEmptyView() {
        llEmptyContentDisplay.setVisibility(View.INVISIBLE);
    }

    /**
     * description :显示搜索空页面
     */
    private void showEmptyView() {
        // The empty view is shown only for a search with no results. A plain refresh with no data
        // keeps it hidden.
        if (!TextUtils.isEmpty(searchKey)) {
            llEmptyContentDisplay.setVisibility(View.VISIBLE);
            tvSearchContent.setText(searchKey);
        } else {
            llEmptyContentDisplay.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoadMore() {
        // The handler appends only if the mode is still 2 when the page arrives.
        refreshMode = 2; //加载更多刷新
        requestCars(currentPage, PAGE_SIZE, searchKey);
    }

    @Override
    public void onRefresh() {
        refreshMode = 1; //下来刷新
        // Page 1 is requested, and a successful result then moves currentPage to 2.
        currentPage = 1;
        requestCars(currentPage, PAGE_SIZE, searchKey);
        // Re-enables load-more after an empty page turned it off in appendCars.
        swipeLayout.setLoadMoreEnabled(true);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the text drops the key, so the next refresh lists everything. Non-empty text
        // changes searchKey only when the search button is pressed.
        if (TextUtils.isEmpty(s.toString())) {
            searchKey = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Discards queued result messages so handleMessage does not touch views after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDownloadClicked(int position) {
        // Download clicks are only logged here.
        Log.e(TAG, "onDownloadClickedListener: " + position);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, EvaluateWorkflowActivity.class);
        // The workflow screen receives the car's aid and the archive type 3.
        intent.putExtra("AID", carList.get(position).getAid());
        intent.putExtra("evaluate_archive_type", 3);
        startActivity(intent);
        Log.e(TAG, "onItemClicked: " + carList.get(position).getAid());
    }
}
