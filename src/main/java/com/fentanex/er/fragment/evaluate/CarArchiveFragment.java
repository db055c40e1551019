/*
 * Lists car archives for the current channel in a pull-to-refresh, load-more list, with an
 * optional keyword search, and opens the archive form when a row is tapped. Each request sends
 * page, row count, channel id and, if present, the keyword. A successful result is posted to a
 * Handler, which either replaces the list (refresh) or appends to it (load more), depending on
 * loadType. page, loadType and keyword are static, so every instance of the class shares them. A
 * full refresh runs on every onResume.
 */
package com.fentanex.er.fragment.evaluate;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.AddCarArchiveActivity;
import com.fentanex.er.adapter.evaluate.CarArchiveAdapter;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.evaluate.CarArchive;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.SwipeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarArchiveFragment extends BaseFragment implements TextWatcher, AdapterView.OnItemClickListener,
        com.aspsine.swipetoloadlayout.OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = CarOwnerArchiveFragment.class.getSimpleName();

    private static final int PAGE_SIZE = 10;

    /**
     * Next page number to request. Refresh resets it to 1, and it advances only after a non-empty
     * result, so a failed or empty load asks for the same page again.
     */
    private static int page = 1;

    /**
     * 1 means refresh, which replaces the list; 2 means load more, which appends. The response and
     * failure paths read it to choose the update and the spinner to stop.
     */
    private static int loadType = 1;

    @BindView(R.id.iv_search)
    ImageButton ivSearch;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.swipe_target)
    ListView lvCarArchive;
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    @BindView(R.id.tv_search_content)
    TextView tvSearchContent;
    @BindView(R.id.ll_empty_content_display)
    LinearLayout llEmptyContentDisplay;

    private CarArchiveAdapter adapter;

    /**
     * 搜索关键词
     */
    private static String keyword = null;

    private ArrayList<CarArchive> archives;

    /**
     * The no-arg Handler delivers on the thread that created the fragment, so list and view
     * updates run there. Messages 0 and 3 are handled identically.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (loadType == 1) {
                        showArchives((ArrayList<CarArchive>) msg.obj);
                    } else {
                        appendArchives((ArrayList<CarArchive>) msg.obj);
                    }
                    break;
                case 3:
                    if (loadType == 1) {
                        showArchives((ArrayList<CarArchive>) msg.obj);
                    } else {
                        appendArchives((ArrayList<CarArchive>) msg.obj);
                    }
                    break;
            }
        }
    };

    /**
     * A null list is ignored. An empty page means no more data, so load-more is switched off until
     * the next onRefresh turns it back on. For example, with page 3 holding 10 items, page becomes
     * 4; if page 4 is empty, loading stops.
     */
    private void appendArchives(ArrayList<CarArchive> list) {
        if (list != null) {
            if (list.size() != 0) {
                swipeLayout.setLoadingMore(false);
                archives.addAll(list);
                adapter.notifyDataSetChanged();
                page++;
            } else {
                swipeLayout.setLoadingMore(false);
                swipeLayout.setLoadMoreEnabled(false);
            }
        }
    }

    /**
     * Replaces the whole list. A non-empty first page moves page from 1 to 2, so the next
     * load-more asks for page 2. A null or empty result clears the list and may show the empty
     * view. The refresh spinner is stopped in every case.
     */
    private void showArchives(ArrayList<CarArchive> list) {
        if (list != null && list.size() != 0) {
            hideEmptyView();
            archives.clear();
            archives.addAll(list);
            adapter.notifyDataSetChanged();
            page++;
        } else {
            if (list == null || list.size() == 0) {
                showEmptyView();
                archives.clear();
                adapter.notifyDataSetChanged();
            }
        }
        swipeLayout.setRefreshing(false);
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_car_archive, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData() {
        archives = new ArrayList<>();
        adapter = new CarArchiveAdapter(archives, getActivity());
        lvCarArchive.setAdapter(adapter);
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initListener() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        ivSearch.setOnClickListener(this);

        etSearchContent.addTextChangedListener(this);
        lvCarArchive.setOnItemClickListener(this);
    }

    /**
     * Runs on each resume, so returning from the add or edit form reloads the first page.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                // The keyword is taken only when the search button is pressed and is trimmed
                // first; typing alone does not trigger a search.
                keyword = etSearchContent.getText().toString().trim();
                onRefresh();
                break;
        }
    }

    // Refresh: reload the first page
    @Override
    public void onRefresh() {
        loadType = 1;
        page = 1;
        requestCarList(page, PAGE_SIZE, keyword);
        // Re-enables load-more, which appendArchives may have disabled after an empty page.
        swipeLayout.setLoadMoreEnabled(true);
    }

    // Load more: request the next page
    @Override
    public void onLoadMore() {
        loadType = 2;
        // page already points past the last loaded page, so it is not incremented here.
        requestCarList(page, PAGE_SIZE, keyword);
    }

    private void hideEmptyView() {
        llEmptyContentDisplay.setVisibility(View.INVISIBLE);
    }

    private void showEmptyView() {
        // The empty-result panel appears only for a keyword search. An empty list with no keyword
        // leaves the panel hidden.
        if (!TextUtils.isEmpty(keyword)) {
            llEmptyContentDisplay.setVisibility(View.VISIBLE);
            tvSearchContent.setText(keyword);
        } else {
            llEmptyContentDisplay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取车列表
     */
    private void requestCarList(int page, int rows, final String keywords) {

        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(rows));
        params.put("channel_id", ChannelCache.getCurrentChannel().getChannel());

        // A null or empty keyword sends no "keywords" parameter, which lists all archives of the
        // channel.
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }

        HttpHelper.getAsync("http://service.example/p/channel/carlist", params, new JsonResponseCallback<List<CarArchive>>() {
            @Override
            protected void onFailure(String errorMsg) {
                CustomToast.showShort(errorMsg);
                // A failure stops only the spinner that matches the current loadType, and it
                // leaves page unchanged.
                if (loadType == 1) {
                    swipeLayout.setRefreshing(false);
                } else if (loadType == 2) {
                    swipeLayout.setLoadingMore(false);
                }
            }

            @Override
            protected void onSuccess(List<CarArchive> list) {
                Message msg = handler.obtainMessage();
                // The message code only records whether a keyword was used, because the handler
                // treats 0 and 3 the same way.
                msg.what = TextUtils.isEmpty(keywords) ? 0 : 3;
                msg.obj = list;
                handler.sendMessage(msg);
            }

            @Override
            public void handleException(Exception e) {
                super.handleException(e);
                // After the base handling, the active spinner is stopped exactly as in onFailure.
                if (loadType == 1) {
                    swipeLayout.setRefreshing(false);
                } else if (loadType == 2) {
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
        // Clearing the field resets the keyword but does not reload; the next refresh then lists
        // everything.
        if (TextUtils.isEmpty(s.toString())) {
            keyword = null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), AddCarArchiveActivity.class);
        // position indexes straight into archives, which is the adapter's backing list. putExtra
        // needs CarArchive to be Serializable or Parcelable.
        intent.putExtra("CAR_ARCHIVE", archives.get(position));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending result messages so none of them touch views after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
