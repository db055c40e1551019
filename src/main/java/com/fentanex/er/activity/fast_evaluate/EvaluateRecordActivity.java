/*
 * Shows a paged list of saved valuation records that can be searched, opened and deleted. Each
 * refresh or load-more call sends a page number, a page size of 10 and the optional keyword to the
 * record-list endpoint. The network callback posts the result to the main-thread handler, which
 * either replaces the list or appends to it depending on refreshMode. pageIndex and refreshMode
 * are static, so they are shared by every instance of this screen. A successful delete posts
 * MSG_REFRESH, which reloads the list from page 1.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.fentanex.er.adapter.fastevaluate.EvaluateRecordsAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.fast_evaluate.FastEvaluateRecord;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.view.MessageDialog;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.CustomToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateRecordActivity extends BaseActivity implements AdapterView.OnItemClickListener,
		OnRefreshListener, OnLoadMoreListener, AdapterView.OnItemLongClickListener, MessageDialog.OnButtonClickListener {
	private static final String TAG = EvaluateRecordActivity.class.getSimpleName();

	/**
	 * Kept apart from the result codes 0 and 3 so the handler can tell a reload request from a
	 * data delivery.
	 */
	private static final int MSG_REFRESH = 0x11;
	private static final int PAGE_SIZE = 10;
	private ArrayList<FastEvaluateRecord> records;
	private EvaluateRecordsAdapter adapter;
	/**
	 * 1 means the pending request replaces the list and 2 means it appends; this value also
	 * decides which swipe indicator is stopped on an exception.
	 */
	private static int refreshMode = 1;
	/**
	 * Holds the next page to ask for. It is reset to 1 by onRefresh and goes up by one after each
	 * non-empty result.
	 */
	private static int pageIndex = 1;

	private static String searchKeyword; //搜索关键词
	@BindView(R.id.v_topbar)
	TopBar vTopbar;
	@BindView(R.id.ib_search)
	ImageButton ibSearch; //搜索按钮
	@BindView(R.id.et_search_content_record)
	EditText etSearchContentRecord; //输入框
	@BindView(R.id.tv_search_content)
	TextView tvSearchContent;
	@BindView(R.id.ll_empty_content_display)
	LinearLayout llEmptyContentDisplay; //暂无内容layout
	@BindView(R.id.swipe_target)
	ListView lvRecordList;
	@BindView(R.id.swipe_layout)
	SwipeLayout swipeLayout;
	@BindView(R.id.activity_evaluate_record)
	LinearLayout activityEvaluateRecord;
	@BindView(R.id.tv_item_count)
	TextView tvItemCount;
	private MessageDialog deleteDialog;


	/**
	 * Set by a permitted long press and read by onButtonClick to find the record to delete.
	 */
	private int selectedPosition=0;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_evaluate_record2);
		ButterKnife.bind(this);

		records = new ArrayList<>();
		adapter = new EvaluateRecordsAdapter(records, this);
		lvRecordList.setAdapter(adapter);
		lvRecordList.setOnItemClickListener(this);
		lvRecordList.setOnItemLongClickListener(this);
	}

	@Override
	protected void initData() {
		vTopbar.setTitle("估价记录");
		vTopbar.setLeftBack();
		deleteDialog = new MessageDialog(this, R.string.t_message_title,getResources().getString(R.string.ensure_delete_record), this, 2);
		ibSearch.setOnClickListener(this);
		swipeLayout.setOnRefreshListener(this);
		swipeLayout.setOnLoadMoreListener(this);

	}

	/**
	 * Runs on the main thread, so adapter and view updates from network results happen here. Codes
	 * 0 and 3 only say whether a keyword was used, and both are handled the same way.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
					case 0: //初始化
						if(refreshMode == 1){
							refreshRecords((ArrayList<FastEvaluateRecord>) msg.obj);
						}else{
							appendRecords((ArrayList<FastEvaluateRecord>) msg.obj);
						}
						break;
					case 3: //搜索刷新
				if(refreshMode == 1){
					refreshRecords((ArrayList<FastEvaluateRecord>) msg.obj);
				}else{
					appendRecords((ArrayList<FastEvaluateRecord>) msg.obj);
				}
						break;

					case MSG_REFRESH:
						swipeLayout.setRefreshing(true);
						onRefresh();
						break;
			}
		}
	};


	/**
	 * On a null page nothing changes. On an empty page the spinner stops and load-more is switched
	 * off until the next onRefresh turns it back on. For example, if page 3 comes back empty,
	 * pageIndex stays at 3 and no further load-more request is made.
	 */
	private void appendRecords(ArrayList<FastEvaluateRecord> data) {
		if(data == null){
			return;
		}
		if(data.size() == 0){
			swipeLayout.setLoadingMore(false);
			swipeLayout.setLoadMoreEnabled(false);
			return;
		}
		swipeLayout.setLoadingMore(false);
		records.addAll(data);
		adapter.notifyDataSetChanged();
		pageIndex++;
	}

	private void refreshRecords(ArrayList<FastEvaluateRecord> data) {

		// Only a non-empty first page moves pageIndex forward, so the next load-more asks for page
		// 2.
		if (data != null && data.size() != 0) {
			hideEmptyView();
			records.clear();
			records.addAll(data);
			adapter.notifyDataSetChanged();
			pageIndex ++;
		} else {
			showEmptyView();
			records.clear();
			adapter.notifyDataSetChanged();
		}
		// Stops the pull indicator whether or not any data came back.
		swipeLayout.setRefreshing(false);
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, so the list is refreshed after coming back from a report or
		// after a delete.
		swipeLayout.setRefreshing(true);
		onRefresh();
	}


	@Override
	protected void initListener() {
	}

	/**
	 * 隐藏暂无数据页面
	 */
	private void hideEmptyView() {
		llEmptyContentDisplay.setVisibility(View.INVISIBLE);
	}

	/**
	 * 显示暂无数据页面
	 */
	private void showEmptyView() {
		// The empty panel is shown only for a search with no results, together with the keyword.
		// With no keyword it stays hidden.
		if(!TextUtils.isEmpty(searchKeyword)){
			llEmptyContentDisplay.setVisibility(View.VISIBLE);
			tvSearchContent.setText(searchKeyword);
		}else{
			llEmptyContentDisplay.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 分页查询记录
	 */
	private void requestRecords(int limit, int to, final String keyword) {

		HashMap<String, String> params = new HashMap<>();
		// The first argument is sent as "page" and the second as "rows". For example,
		// requestRecords(2, 10, null) asks for page=2 and rows=10 with no keyword parameter.
		params.put("page", String.valueOf(limit));
		params.put("rows", String.valueOf(to));
		if (!TextUtils.isEmpty(keyword)) { //搜索
			params.put("keyword", keyword);
		}


		HttpHelper.getAsync("http://api.example/inface/getRapidList", params, new JsonResponseCallback<List<FastEvaluateRecord>>() {
			@Override
			protected void onFailure(String errorMsg) {
				CustomToast.showShort(errorMsg);
			}

			@Override
			protected void onCodeError(int code) {
				super.onCodeError(code);
				// The code passed to this callback is shown as the item count text.
				showItemCount(code);
			}

			@Override
			protected void onSuccess(List<FastEvaluateRecord> records) {

				Message msg = handler.obtainMessage();
				// The keyword is captured when the request starts, so code 3 marks a search result
				// even if the search box changes later.
				msg.what = TextUtils.isEmpty(keyword) ? 0 : 3;
				msg.obj = records;
				handler.sendMessage(msg);
			}
			@Override
			public void handleException(Exception exception) {
				super.handleException(exception);
				// Only the indicator for the current mode is stopped, so the list stays as it was.
				if(refreshMode ==1){
					swipeLayout.setRefreshing(false);
				}else if(refreshMode == 2){
					swipeLayout.setLoadingMore(false);
				}
			}
		});
	}

	public void showItemCount(int itemCount){
		tvItemCount.setText(String.format("共%1$s条数据", String.valueOf(itemCount)));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ib_search) { //搜索按钮被按下
			// The trimmed text replaces the shared keyword, and the following refresh and all
			// later pages use it.
			searchKeyword = etSearchContentRecord.getText().toString().trim();
			swipeLayout.setRefreshing(true);
			onRefresh();
		}
	}


	/**
	 * 条目被点击
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		FastEvaluateRecord record = records.get(position);
		String h5Url = record.getH5();
		String pid = record.getPid();
		String push_type = record.getPush_type();
		String push_archive_type = record.getPush_archive_type(); //archive
		String spec_name = record.getSpec_name();
		Log.e(TAG, "onResponse:  HTML5" + h5Url);
		Log.e(TAG, "onResponse:  pid " + pid);
		Intent intent = new Intent(this, FastEvaluateReportActivity.class);
		// FastEvaluateReportActivity reads this array by position: h5 URL, pid, push type, archive
		// type, spec name, then the zqb value.
		intent.putExtra("data", new String[]{h5Url,pid,push_type,push_archive_type,spec_name,record.getZqb()});
		startActivity(intent);


	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// The delete dialog opens only for an admin flag of 1, or when the channel's "ra" auth
		// list contains 4. Otherwise the long press is consumed and nothing happens.
		if(ChannelCache.getCurrentChannel().getIsadmin()==1){
			deleteDialog.show();
			selectedPosition = position;
		}else{
			if(ChannelCache.getCurrentChannel().getAuth_list().getRa().size()>0){
				for (int i = 0; i <ChannelCache.getCurrentChannel().getAuth_list().getRa().size() ; i++) {
					if(ChannelCache.getCurrentChannel().getAuth_list().getRa().get(i)==4){
						deleteDialog.show();
						selectedPosition = position;
						break;
					}
				}
			}
		}

		// Returning true consumes the long press, so onItemClick does not also run for it.
		return true;
	}

	@Override
	public void onButtonClick(boolean sure, View view) {
		// The delete request is sent on the branch where sure is false, and only when the selected
		// record has a non-empty pid.
		if(!sure){
			if (!TextUtils.isEmpty(records.get(selectedPosition).getPid())){

				HashMap<String ,String> params = new HashMap<String ,String>();
				params.put("pid",records.get(selectedPosition).getPid());

				HttpHelper.getAsync("http://api.example/inface/delRapidInfo", params, new StringCallback() {
					@Override
					public void onBefore(Request request, int id) {
						showLoadingDialog();
					}

					@Override
					public void onResponse(String response, int id) {
						parseDeleteResponse(response, id);
					}

					@Override
					public void onError(Call call, Exception e, int id) {
						// Only unknown-host and socket exceptions show a toast. Other errors end
						// silently apart from onAfter closing the loading dialog.
						if(e instanceof UnknownHostException){
							CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
						}else if(e instanceof SocketException){
							CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
						}
					}

					@Override
					public void onAfter(int id) {
						dismissLoadingDialog();
					}
				});

			}else{
				return;
			}

		}
	}


	public void parseDeleteResponse(String result, int id) {
		try {
			JSONObject jo = new JSONObject(result);
			// A missing or non-integer "code" reads as 0 and is treated as a failure, showing the
			// server's "msg".
			int state = jo.optInt("code", 0);
			if (state == 1) {
				CustomToast.showShort("删除成功");
				Message message = handler.obtainMessage();
				// The reload goes through the handler, so it runs as a main-thread message after
				// this callback returns.
				message.what = MSG_REFRESH;
				handler.sendMessage(message);
			} else {
				String msg = jo.optString("msg");
				CustomToast.showShort(msg);
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 加载数据
	 */
	@Override
	public void onRefresh() {
		refreshMode = 1;
		// Starting again from page 1 lets the first result replace the list through
		// refreshRecords.
		pageIndex=1;
		requestRecords(pageIndex,PAGE_SIZE,searchKeyword);
		// Turns load-more back on in case an earlier empty page switched it off.
		swipeLayout.setLoadMoreEnabled(true);
	}

	@Override
	public void onLoadMore() {
		refreshMode = 2;
		requestRecords(pageIndex, PAGE_SIZE,searchKeyword);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops pending result and reload messages so they cannot update views after the screen is
		// destroyed.
		handler.removeCallbacksAndMessages(null);
	}
}
