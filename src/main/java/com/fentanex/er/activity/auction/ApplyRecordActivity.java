/*
 * Paged list of application records, with an optional keyword filter, pull-to-refresh and
 * load-more. onRefresh and onLoadMore set loadMode and pageIndex and call requestRecords, which
 * captures the mode at request time. The callback posts each page to the handler tagged with that
 * mode, and the handler drops stale load-more pages. Otherwise it replaces the list through
 * showRecords or extends it through appendRecords. pageIndex advances only when a non-empty page
 * arrives. keywords is set by the search button and cleared when the text box is emptied.
 */
package com.fentanex.er.activity.auction;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.fentanex.er.adapter.auction.ApplyRecordAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.auction.ApplyRecordBean;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.TopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：申请记录
 *
 */

public class ApplyRecordActivity extends BaseActivity implements TextWatcher, OnRefreshListener, OnLoadMoreListener {

    /**
     * Sent as "rows" with every request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * These three are static, so they are shared by every instance of this activity and outlive
     * it. initListener resets keywords and onRefresh resets the other two.
     */
    private static String keywords;
    /**
     * The next page to ask for. A refresh requests page 1, and a non-empty first page moves it to
     * 2 for the next load-more.
     */
    private static int pageIndex = 1;
    /**
     * 1 means a refresh is in progress and 2 a load-more. requestRecords and the handler compare
     * against it.
     */
    private static int loadMode = 1;
    @BindView(R.id.iv_search)
    ImageButton ivSearch;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.tv_search_content)
    TextView tvSearchContent;
    @BindView(R.id.ll_empty_content_display)
    LinearLayout llEmptyContentDisplay;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    @BindView(R.id.v_topbar)
    TopBar vTopbar;

    /**
     * The same list object is handed to the adapter, so it is changed in place and never
     * reassigned; replacing it would leave the adapter showing the old list.
     */
    private ArrayList<ApplyRecordBean> records;
    private ApplyRecordAdapter adapter;

    /**
     * Results reach the list through this handler. what 0 is a plain listing and 3 a keyword
     * search, and both go to the method the request's own mode (msg.arg1) picks.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // This local hides the records field; the field is only reached through showRecords
            // and appendRecords.
            ArrayList<ApplyRecordBean> records;
            if (msg.arg1 == 2 && loadMode != 2) {
                // A page from a load-more that a later refresh has overtaken is dropped.
                swipeLayout.setLoadingMore(false);
                return;
            }
            switch (msg.what) {
                case 0:
                    // Mode 1 (refresh) replaces the whole list, and any other mode appends to it.
                    if (msg.arg1 == 1) {
                        records = (ArrayList<ApplyRecordBean>) msg.obj;
                        showRecords(records);
                    } else {
                        records = (ArrayList<ApplyRecordBean>) msg.obj;
                        appendRecords(records);
                    }
                    break;

                case 3:
                    records = (ArrayList<ApplyRecordBean>) msg.obj;
                    if (msg.arg1 == 1) {
                        showRecords(records);
                    } else {
                        appendRecords(records);
                    }
                    break;
            }
        }
    };

    /**
     * 追加下一页数据
     */
    private void appendRecords(ArrayList<ApplyRecordBean> records) {
        swipeLayout.setLoadingMore(false);
        // A null page only stops the spinner, and neither the list nor pageIndex changes.
        if (records != null) {
            if (records.size() != 0) {
                swipeLayout.setLoadingMore(false);
                this.records.addAll(records);
                adapter.notifyDataSetChanged();
                pageIndex++;
            } else {//没有更多数据
                swipeLayout.setLoadingMore(false);
                // An empty page turns load-more off until the next onRefresh turns it back on.
                swipeLayout.setLoadMoreEnabled(false);
            }
        }
    }

    private void showRecords(ArrayList<ApplyRecordBean> records) {
        // On a non-empty first page, pageIndex goes from 1 to 2, so the next load-more asks for
        // page 2.
        if (records != null && records.size() != 0) {
            hideEmptyView();
            this.records.clear();
            this.records.addAll(records);
            adapter.notifyDataSetChanged();
            pageIndex++;
        } else {//显示空布局
            // An empty result clears the list either way. The empty panel with the searched text
            // shows only when a keyword filter is active.
            showEmptyHint();
            this.records.clear();
            adapter.notifyDataSetChanged();
        }
        swipeLayout.setRefreshing(false);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_apply_record);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        vTopbar.setLeftBack();
        vTopbar.setTitle("申请记录");
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        ivSearch.setOnClickListener(this);
        etSearchContent.addTextChangedListener(this);
    }

    @Override
    protected void initListener() {
        // The list and adapter must exist before onRefresh, because results are written into
        // records and announced through the adapter.
        records = new ArrayList<>();
        adapter = new ApplyRecordAdapter(records, this);
        swipeTarget.setAdapter(adapter);
        // Because keywords is static, it is reset here so a search from an earlier instance does
        // not filter the first load.
        keywords = null;
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                // Trimmed, so " abc " searches "abc", and a field of only spaces becomes "", which
                // requestRecords treats as no filter.
                keywords = etSearchContent.getText().toString().trim();
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        loadMode = 1;
        pageIndex = 1;
        requestRecords(pageIndex, PAGE_SIZE, keywords);
        // Load-more is turned back on because an earlier empty page may have turned it off.
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {
        // pageIndex is not reset, so this asks for the page after the last one that arrived.
        loadMode = 2;
        requestRecords(pageIndex, PAGE_SIZE, keywords);
    }

    /**
     * 隐藏emptyview
     */
    private void hideEmptyView() {
        llEmptyContentDisplay.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示emptyview
     */
    private void showEmptyHint() {
        if (!TextUtils.isEmpty(keywords)) {
            llEmptyContentDisplay.setVisibility(View.VISIBLE);
            tvSearchContent.setText(keywords);
        } else {
            llEmptyContentDisplay.setVisibility(View.INVISIBLE);
        }
    }

    private void requestRecords(int pageIndex, int pageSize, final String keywords) {
        // The mode is captured now because loadMode can change before the reply comes back. The
        // handler compares this copy with the current loadMode to drop stale load-more pages.
        final int mode = loadMode;
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("rows", String.valueOf(pageSize));
        // A null or empty filter leaves out the "keywords" parameter, so the server gets only page
        // and rows.
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        HttpHelper.getAsync("http://api.auction.example/p/channel/ApplyList", params, new JsonResponseCallback<List<ApplyRecordBean>>() {
            @Override
            protected void onFailure(String msg) {
                // Stops whichever indicator matches loadMode at the time of failure.
                CustomToast.showShort(msg);
                if (loadMode == 1) {
                    swipeLayout.setRefreshing(false);
                } else if (loadMode == 2) {
                    swipeLayout.setLoadingMore(false);
                }
            }

            @Override
            protected void onSuccess(List<ApplyRecordBean> datas) {
                // The page goes through the handler, which was created with the activity's thread
                // looper, instead of touching the list here.
                Message msg = handler.obtainMessage();
                // 3 marks a keyword search and 0 a plain listing. arg1 carries the captured mode
                // that picks replace or append.
                msg.what = TextUtils.isEmpty(keywords) ? 0 : 3;
                msg.arg1 = mode;
                msg.obj = datas;
                handler.sendMessage(msg);
            }

            @Override
            public void handleException(Exception e) {
                // After the base handling, the active refresh or load-more indicator is stopped so
                // it does not keep spinning.
                super.handleException(e);
                if (loadMode == 1) {
                    swipeLayout.setRefreshing(false);
                } else if (loadMode == 2) {
                    swipeLayout.setLoadingMore(false);
                }
            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Emptying the box drops the filter, but the list is not reloaded; the next refresh or
        // load-more runs without keywords.
        if (TextUtils.isEmpty(s.toString())) {
            keywords = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending result messages are removed so none reach the views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
