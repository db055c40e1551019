/*
 * Shows a paged list of cooperating stores or groups fetched from a remote endpoint. It supports
 * pull-to-refresh and load-more, has an add button, and opens the chosen entry's profile on tap.
 * Each fetch goes through loadCooperators, whose success callback posts the result list to a
 * Handler. The Handler chooses showCooperators or appendCooperators by the static loadMode, which
 * is set just before the request. currentPage is the next page to ask for and rises only after a
 * non-empty page is shown. onResume starts a fresh refresh every time the screen becomes visible,
 * so the list reloads from page one after returning from another screen.
 */
package com.fentanex.er.activity.auction;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.fentanex.er.R;
import com.fentanex.er.adapter.auction.CooperatorListAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.auction.CooperatorBean;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.TopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CooperatorListActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

  private static final String TAG = "CooperatorListActivity";

  /**
   * Rows requested per page, sent as the "rows" query parameter.
   */
  private static final int PAGE_SIZE = 10;
  @BindView(R.id.v_topbar)
  TopBar vTopbar;
  @BindView(R.id.tv_search_content)
  TextView tvSearchContent;
  @BindView(R.id.ll_empty_content_display)
  LinearLayout llEmptyContentDisplay;
  @BindView(R.id.swipe_target)
  ListView swipeTarget;
  @BindView(R.id.swipe_layout)
  SwipeLayout swipeLayout;
  @BindView(R.id.rl_content)
  RelativeLayout rlContent;
  @BindView(R.id.activity_cooperator)
  LinearLayout activityCooperator;
  /**
   * Passed to the adapter when it is created; it is changed in place, and each change is followed
   * by notifyDataSetChanged.
   */
  private ArrayList<CooperatorBean> cooperatorList;

  private CooperatorListAdapter adapter;

  private static String searchKeyword;

  /**
   * Next page number to request: it starts at 1, onRefresh resets it, and it is incremented only
   * after a page with at least one row is shown.
   */
  private int currentPage = 1;

  /**
   * 1 means a refresh that replaces the list and 2 means a load-more that appends. The Handler
   * reads it to pick the result path, and handleException reads it to pick which spinner to stop.
   * Being static, it is held by the class rather than by each instance.
   */
  private static int loadMode = 1;
  private static int initialMode = -1;

  /**
   * Created with the Looper of the thread that constructs the activity, which is the main thread,
   * so the views are updated there and not inside the network callback.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (loadMode == 1)
        showCooperators((ArrayList<CooperatorBean>) msg.obj);
      else appendCooperators((ArrayList<CooperatorBean>) msg.obj);
    }
  };

  @Override
  protected void initView() {
    setContentView(R.layout.activity_cooperator);
    ButterKnife.bind(this);
  }

  @Override
  protected void initData() {
    vTopbar.setTitle("合作门店/集团");
    vTopbar.setLeftBack();
    vTopbar.setRight("", R.mipmap.icon_add, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent =new  Intent(CooperatorListActivity.this, AddCooperatorActivity.class);
        startActivity(intent);
      }
    });
    swipeLayout.setOnRefreshListener(this);
    swipeLayout.setOnLoadMoreListener(this);
    swipeTarget.setOnItemClickListener(this);
  }

  @Override
  protected void initListener() {
    // The list and adapter must exist before the first response reaches the Handler, which
    // onResume triggers.
    cooperatorList = new ArrayList<CooperatorBean>();
    adapter = new CooperatorListAdapter(cooperatorList, this);
    swipeTarget.setAdapter(adapter);
  }


  @Override
  protected void onResume() {
    super.onResume();
    // Shows the refresh spinner by hand, because onRefresh is called directly here rather than by
    // the pull gesture.
    swipeLayout.setRefreshing(true);
    onRefresh();
  }

  // Pull-to-refresh: reload from the first page.
  @Override
  public void onRefresh() {
    loadMode = 1;
    currentPage = 1;
    loadCooperators(currentPage, PAGE_SIZE);
    // Turns load-more back on, since appendCooperators switches it off once an empty page comes
    // back.
    swipeLayout.setLoadMoreEnabled(true);
  }


  // Load more: fetch the next page.
  @Override
  public void onLoadMore() {
    // No increment here, because currentPage already points past the last shown page; after a
    // refresh that shows page 1 it is 2, so this requests page 2.
    loadMode = 2;
    loadCooperators(currentPage, PAGE_SIZE);
  }


  private void appendCooperators(ArrayList<CooperatorBean> cooperators) {
    if (cooperators == null) {
      return;
    }
    // An empty page means there is no more data: stop the footer spinner and disable load-more
    // until the next refresh.
    if (cooperators.size() == 0) {
      swipeLayout.setLoadingMore(false);
      swipeLayout.setLoadMoreEnabled(false);
      return;
    }
    swipeLayout.setLoadingMore(false);
    cooperatorList.addAll(cooperators);
    adapter.notifyDataSetChanged();
    currentPage++;
  }

  private void showCooperators(ArrayList<CooperatorBean> cooperators) {
    // An empty first page clears any old rows, shows the empty view and stops the spinner.
    if (cooperators == null || cooperators.size() == 0) {
      if (cooperators.size() == 0) {
        showEmptyView();
        cooperatorList.clear();
        adapter.notifyDataSetChanged();
      }
      swipeLayout.setRefreshing(false);
      return;
    }
    showContent();
    cooperatorList.clear();
    cooperatorList.addAll(cooperators);
    adapter.notifyDataSetChanged();
    // After page 1 is shown this becomes 2, so the next load-more fetches the page after this one.
    currentPage++;
    swipeLayout.setRefreshing(false);
  }


  private void showContent() {
    rlContent.setVisibility(View.VISIBLE);
    llEmptyContentDisplay.setVisibility(View.INVISIBLE);
  }

  private void showEmptyView() {
    rlContent.setVisibility(View.INVISIBLE);
    // The empty panel, which shows the search keyword, appears only when a keyword is set;
    // otherwise both the content and the panel stay hidden.
    if (!TextUtils.isEmpty(searchKeyword)) {
      llEmptyContentDisplay.setVisibility(View.VISIBLE);
      tvSearchContent.setText(searchKeyword);
    } else {
      llEmptyContentDisplay.setVisibility(View.INVISIBLE);
    }
  }


  public void loadCooperators(int page, int size) {

    // page is sent as passed in (1-based), and rows is the page size.
    HashMap<String, String> params = new HashMap<>();
    params.put("page", String.valueOf(page));
    params.put("rows", String.valueOf(size));

    HttpHelper.getAsync("http://api.example/p/channel/ChannelList", params, new JsonResponseCallback<List<CooperatorBean>>() {

      @Override
      protected void onFailure(String msg) {
        CustomToast.showShort((CharSequence) msg);
      }

      @Override
      protected void onSuccess(List<CooperatorBean> obj) {
        Log.e(TAG, "onSuccess: " + obj.size());
        Log.e(TAG, "onSuccess: CURRENT PAGE INDEX : " + currentPage);
        // Hands the list to the Handler instead of touching views here, leaving the
        // replace-or-append choice to handleMessage.
        Message message = handler.obtainMessage();
        message.obj = obj;
        handler.sendMessage(message);
      }

      @Override
      public void handleException(Exception e) {
        super.handleException(e);
        // Stops whichever spinner the current mode started, so a failed request does not leave it
        // spinning.
        if (loadMode == 1)
          swipeLayout.setRefreshing(false);
        else if (loadMode == 2)
          swipeLayout.setLoadingMore(false);
      }
    });
  }


  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Passes the tapped row's bean as the "COOPERATOR_INFO" extra, which CooperatorProfileActivity
    // reads back; position indexes cooperatorList, the list given to the adapter.
    Intent intent = new Intent(this, CooperatorProfileActivity.class);
    intent.putExtra("COOPERATOR_INFO", cooperatorList.get(position));
    startActivity(intent);
  }
}
