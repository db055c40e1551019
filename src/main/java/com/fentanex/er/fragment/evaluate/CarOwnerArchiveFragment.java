/*
 * Shows a paged, searchable list of customer archives for the current channel and opens the client
 * editor for a tapped entry. Pull-to-refresh, the search button and every onResume call onRefresh,
 * which resets to page 1 in replace mode. Swipe-up calls onLoadMore in append mode. loadArchives
 * posts the request, and its success callback hands the list to the Handler, which picks
 * replaceCustomers or appendCustomers by the static loadMode. The static pageIndex and
 * searchKeyword carry the next page and the active filter between these calls, and both list
 * methods advance pageIndex only when a non-empty page arrives.
 */
package com.fentanex.er.fragment.evaluate;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.AddClientActivity;
import com.fentanex.er.adapter.evaluate.CarOwnerArchiveAdapter;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.evaluate.CustomerArchiveInfo;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.SwipeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车主档案 fragment
 */

public class CarOwnerArchiveFragment extends BaseFragment implements TextWatcher, AdapterView.OnItemClickListener,
        OnLoadMoreListener, OnRefreshListener {

    private static final String TAG = "CarOwnerArchiveFragment";
    /**
     * Rows asked for per request, sent as the "rows" parameter.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * 1 means refresh (replace the list) and 2 means load more (append). It is set just before
     * each request and read when that request's result arrives. It is static, so every instance of
     * this fragment shares the same value.
     */
    private static int loadMode = 1;
    /**
     * Next page to request. onRefresh resets it to 1 and each non-empty result adds one, so after
     * the first page arrives a load-more asks for page 2.
     */
    private static int pageIndex = 1;
    /**
     * Trimmed keyword, set only by the search button and reset to null when the field is emptied.
     * Null or empty means no "keywords" parameter is sent.
     */
    private static String searchKeyword;
    @BindView(R.id.iv_search)
    ImageButton ivSearch;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.swipe_target)
    ListView lvCarownerArchive;
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    @BindView(R.id.tv_search_content)
    TextView tvSearchContent;
    @BindView(R.id.ll_empty_content_display)
    LinearLayout llEmptyContentDisplay;
    private CarOwnerArchiveAdapter adapter;
    /**
     * Backing list handed to the adapter in initData. It is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private ArrayList<CustomerArchiveInfo> archiveList;

    /**
     * Applies the result of a load-more. A null result does nothing, not even stopping the footer
     * spinner. An empty page stops the spinner and disables further load-more until onRefresh
     * turns it back on.
     */
    private void appendCustomers(ArrayList<CustomerArchiveInfo> archives) {
        if (archives == null) {
            return;
        }
        if (archives.size() != 0) {
            swipeLayout.setLoadingMore(false);
            archiveList.addAll(archives);
            adapter.notifyDataSetChanged();
            pageIndex++;
        } else {
            swipeLayout.setLoadingMore(false);
            swipeLayout.setLoadMoreEnabled(false);
        }
    }

    /**
     * Applies the result of a refresh. A null result leaves the list as it is. An empty one clears
     * the list and calls showEmptyView, which only shows the placeholder when a search keyword is
     * set. The refresh spinner is stopped in every case.
     */
    private void replaceCustomers(ArrayList<CustomerArchiveInfo> archives) {
        if (archives == null || archives.size() == 0) {
            if (archives != null) {
                showEmptyView();
                archiveList.clear();
                adapter.notifyDataSetChanged();
            }
        } else {
            hideEmptyView();
            archiveList.clear();
            archiveList.addAll(archives);
            adapter.notifyDataSetChanged();
            pageIndex++;
        }
        swipeLayout.setRefreshing(false);
    }

    /**
     * Receives results posted from the network callback and applies them. what is 0 for an
     * unfiltered request and 3 for a filtered one; both cases choose replace or append by loadMode
     * as it stands when the message is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (loadMode == 1) {
                        replaceCustomers((ArrayList<CustomerArchiveInfo>) msg.obj);
                    } else {
                        appendCustomers((ArrayList<CustomerArchiveInfo>) msg.obj);
                    }
                    break;
                case 3:
                    if (loadMode == 1) {
                        replaceCustomers((ArrayList<CustomerArchiveInfo>) msg.obj);
                    } else {
                        appendCustomers((ArrayList<CustomerArchiveInfo>) msg.obj);
                    }
                    break;
            }
        }
    };

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_carowner_archive, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData() {
        // Must run before any load, since the Handler's list methods write into archiveList and
        // adapter.
        archiveList = new ArrayList<>();
        adapter = new CarOwnerArchiveAdapter(archiveList, getActivity());
        lvCarownerArchive.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        ivSearch.setOnClickListener(this);
        etSearchContent.addTextChangedListener(this);
        lvCarownerArchive.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, so entries edited in AddClientActivity
        // show up on return.
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        loadMode = 2;
        loadArchives(pageIndex, PAGE_SIZE, searchKeyword);
    }

    @Override
    public void onRefresh() {
        loadMode = 1;
        pageIndex = 1;
        loadArchives(pageIndex, PAGE_SIZE, searchKeyword);
        // Re-enables load-more, which appendCustomers switches off once an empty page marks the
        // end.
        swipeLayout.setLoadMoreEnabled(true);
    }

    /**
     * 隐藏空数据显示布局
     */
    private void hideEmptyView() {
        llEmptyContentDisplay.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示空数据显示布局
     */
    private void showEmptyView() {
        // An empty result without a keyword leaves the placeholder hidden. With a keyword such as
        // "abc", the placeholder becomes visible and its text is "abc".
        if (!TextUtils.isEmpty(searchKeyword)) {
            llEmptyContentDisplay.setVisibility(View.VISIBLE);
            tvSearchContent.setText(searchKeyword);
        } else {
            llEmptyContentDisplay.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search) {
            // Trimming turns a field of only spaces into "", which loadArchives treats as no
            // keyword.
            searchKeyword = etSearchContent.getText().toString().trim();
            onRefresh();
        }
    }

    /**
     * 加载档案信息
     *
     * @param start       页码
     * @param size        条目数据量
     * @param searchParam 关键字
     */
    public void loadArchives(final int start, int size, final String searchParam) {
        // Builds the form parameters: page, rows, the optional keywords and the current channel's
        // id.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(start));
        params.put("rows", String.valueOf(size));
        if (!TextUtils.isEmpty(searchParam)) {
            params.put("keywords", searchParam);
        }
        params.put("channel_id", ChannelCache.getCurrentChannel().getChannel());
        HttpHelper.postAsync("http://server.example/p/channel/getCustomerList", params, new
                JsonResponseCallback<List<CustomerArchiveInfo>>() {

                    @Override
                    protected void onFailure(String errMsg) {
                        CustomToast.showTextWithGravity(errMsg, Gravity.CENTER);
                    }

                    @Override
                    protected void onSuccess(List<CustomerArchiveInfo> responseInfo) {
                        // Results go through the Handler rather than being applied here, so list
                        // updates run in handleMessage on the Handler's thread.
                        Message msg = handler.obtainMessage();
                        msg.what = TextUtils.isEmpty(searchParam) ? 0 : 3;
                        msg.obj = responseInfo;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void handleException(Exception e) {
                        super.handleException(e);
                        // Stops whichever spinner the current mode started, so the layout is not
                        // left in the refreshing or loading-more state after an exception.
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
        // Clearing the field drops the filter, but nothing reloads until the next refresh. Typed
        // text has no effect until the search button is pressed.
        if (TextUtils.isEmpty(s.toString())) {
            searchKeyword =  null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), AddClientActivity.class);
        // position indexes archiveList directly, the same list given to the adapter. The chosen
        // entry goes to AddClientActivity under "CUSTOMER_INFO".
        intent.putExtra("CUSTOMER_INFO",archiveList.get(position));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued result messages so none is handled after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns the field's raw, untrimmed text, or "" when the field is empty. This can differ from
     * searchKeyword, which changes only on a search click or when the field is cleared.
     */
    public String getSearchKeyword() {
        return TextUtils.isEmpty(etSearchContent.getText().toString())?"":etSearchContent.getText().toString();
    }
}
