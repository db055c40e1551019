/*
 * Shows a paged list of records awaiting evaluation, with pull-to-refresh, load-more and two
 * per-item actions reported by the adapter. onRefresh raises requestGeneration, resets currentPage
 * to 1 and calls loadPage; onLoadMore requests currentPage. loadPage posts the page request and,
 * on success, forwards the list to the handler with the mode, page and generation captured at
 * request time. The handler discards replies from an older generation, replaces the list for a
 * refresh, and appends a load-more page only if it is the page still expected. onResume triggers a
 * fresh refresh every time the screen comes back, and the adapter's callbacks open the workflow
 * screen or post a receive request for one item.
 */
package com.fentanex.er.activity.evaluate;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.fentanex.er.R;
import com.fentanex.er.adapter.evaluate.WaitToEvaluateListAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.evaluate.BeforeArchiveListItem;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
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

public class WaitToEvaluateActivity extends BaseActivity implements OnRefreshListener,OnLoadMoreListener,WaitToEvaluateListAdapter.ActionListener{

    private final static String logTag=WaitToEvaluateActivity.class.getSimpleName();

    /**
     * Next page to request: a non-empty refresh sets it to 2 and each non-empty append adds 1. The
     * handler appends only a reply whose page equals it, so a second reply for the same page is
     * dropped. Example: after refresh it is 2; the page-2 reply is appended and it becomes 3, and
     * a repeated page-2 reply then only ends the footer.
     */
    private int currentPage=1;
    /**
     * Sent as the "rows" value of every page request.
     */
    private final static int pageSize=10;
    // Counts refreshes, so a page requested before the latest refresh can be told apart.
    private int requestGeneration=0;
    // 1: refreshing the first page, 2: loading the next page
    private static int refreshMode=1;

    /**
     * Backing list handed to the adapter once and changed in place with clear and addAll, so the
     * adapter keeps the same reference; each change is followed by notifyDataSetChanged.
     */
    private ArrayList<BeforeArchiveListItem> items;
    private WaitToEvaluateListAdapter adapter;

    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.rl_empty_content_display)
    RelativeLayout rlEmptyContentDisplay;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    @BindView(R.id.tv_item_count)
    TextView tvItemCount;

    @Override
    protected void initView() {
        setContentView(R.layout.layout_wait_to_evaluate);

        // Must run before any bound view field is used, including swipeTarget on the next lines.
        ButterKnife.bind(this);

        items=new ArrayList<>();
        // Passing this registers the activity as the adapter's ActionListener, which calls
        // openWorkflow and receiveThread.
        adapter=new WaitToEvaluateListAdapter(items,this);
        swipeTarget.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        vTopbar.setTitle("待评估车辆");
        vTopbar.setLeftBack();

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);

    }

    /**
     * Both values go out as decimal strings. Results pass through the handler, and the refreshMode
     * in force when the request was made decides whether the page replaces the list or extends it.
     */
    public void loadPage(final int page,int rows){
        // The generation is copied now so that a reply arriving after a later onRefresh carries
        // the old number and is rejected by the handler.
        final int mode=refreshMode;
        final int generation=requestGeneration;
        HashMap<String,String> map=new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("rows",String.valueOf(rows));
        HttpHelper.postAsync("http://api.example/inface/getBeforeArchiveList2", map, new JsonResponseCallback<List<BeforeArchiveListItem>>() {
            @Override
            protected void onFailure(String errorMsg) {
                CustomToast.showShort(errorMsg);
            }

            @Override
            protected void onCodeError(int code) {
                // The returned code number is what the count label then shows.
                super.onCodeError(code);
                showItemCount(code);
            }

            @Override
            protected void onSuccess(List<BeforeArchiveListItem> obj) {
                Log.e(logTag, "onSuccess: "+obj.size());
                Log.e(logTag, "onSuccess: CURRENT PAGE INDEX : "+currentPage);
                // The list goes through the handler so that all list changes and the stale-reply
                // checks run in handleMessage on the main looper.
                Message message=handler.obtainMessage();
                message.obj=obj;
                message.arg1=mode;
                message.arg2=page;
                // "what" carries the request generation here, not a message type.
                message.what=generation;
                handler.sendMessage(message);
            }

            @Override
            public void handleException(Exception e) {
                // Ends whichever indicator this request started, using the mode captured when it
                // was sent, so a failed call doesn't leave a spinner running.
                super.handleException(e);
                if (mode==1){
                    swipeLayout.setRefreshing(false);
                }else if (mode==2){
                    swipeLayout.setLoadingMore(false);
                }
            }
        });
    }

    /**
     * Fills the positional placeholder with the number, e.g. 25 gives "共25条数据".
     */
    public void showItemCount(int count){
        tvItemCount.setText(String.format("共%1$s条数据",String.valueOf(count)));
    }

    /**
     * A non-empty result replaces the whole list and sets currentPage to 2, since page 1 is now
     * shown; an empty result shows the empty view and clears the list. Either way, the refresh
     * indicator is ended afterwards.
     */
    private void   applyRefreshResult(ArrayList<BeforeArchiveListItem> res){
        if (res!=null&&res.size()!=0){

            hideEmptyView();

            items.clear();
            items.addAll(res);
            adapter.notifyDataSetChanged();

            currentPage=2;

        }else if (res.size()==0){

            showEmptyView();
            items.clear();
            adapter.notifyDataSetChanged();
        }
        swipeLayout.setRefreshing(false);
    }

    private void hideEmptyView() {
        // INVISIBLE hides the empty view but keeps its space in the layout.
        rlEmptyContentDisplay.setVisibility(View.INVISIBLE);
    }

    private void showEmptyView() {
        rlEmptyContentDisplay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the refresh indicator and reloads page 1 on every resume, so the list is current
        // after returning from the workflow screen.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * A non-empty page is appended and advances currentPage; an empty page means there is no more
     * data, so load-more is switched off until the next onRefresh turns it back on.
     */
    private void appendResult(ArrayList<BeforeArchiveListItem> data){
        if (data!=null){
            if (data.size()!=0){
                swipeLayout.setLoadingMore(false);
                items.addAll(data);
                adapter.notifyDataSetChanged();
                currentPage++;
            }else {
                swipeLayout.setLoadingMore(false);
                swipeLayout.setLoadMoreEnabled(false);
            }
        }
    }

    /**
     * Created during field initialisation, on the main thread, so handleMessage runs on the main
     * looper.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // A generation other than the current one means the request was sent before the latest
            // refresh. Example: a load-more sent at generation 3 is answered after a refresh
            // raised it to 4, so the reply is ignored.
            if (msg.what!=requestGeneration){
                // A dropped load-more reply still has to end its footer.
                if (msg.arg1==2){
                    swipeLayout.setLoadingMore(false);
                }
                return;
            }
            // Refresh replies are always applied; load-more replies must also match the page
            // currently expected.
            if (msg.arg1==1){
                applyRefreshResult((ArrayList<BeforeArchiveListItem>) msg.obj);
            }else if (msg.arg2==currentPage){
                appendResult((ArrayList<BeforeArchiveListItem>) msg.obj);
            }else {
                // A page other than the expected one is not appended, but its footer still has to
                // be ended.
                swipeLayout.setLoadingMore(false);
            }
        }
    };

    @Override
    public void onRefresh() {
        refreshMode=1;
        // Raised before loadPage, so this request carries the new generation and every reply to an
        // earlier request is discarded.
        requestGeneration++;
        currentPage=1;
        loadPage(currentPage,pageSize);
        // Re-enables load-more, which an earlier empty page may have switched off.
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {
        // Load-more leaves the generation unchanged, so its reply stays valid unless a refresh
        // happens before it arrives.
        refreshMode=2;
        loadPage(currentPage,pageSize);
    }

    @Override
    public void openWorkflow(int position) {
        // Opens the workflow screen for the tapped row, passing its VIN and thid plus a fixed
        // evaluate_archive_type of 4.
        Intent intent=new Intent(this,EvaluateWorkflowActivity.class);
        intent.putExtra("VIN",items.get(position).getVin());
        intent.putExtra("thid",items.get(position).getThid());
        intent.putExtra("evaluate_archive_type",4);
        startActivity(intent);
    }

    @Override
    public void receiveThread(final int position) {
        HashMap<String,String> params=new HashMap<>();
        params.put("thid",items.get(position).getThid());
        // Posts the row's thid with a loading dialog around the call. On code 1 the row's state
        // becomes "3" locally and the list is redrawn; any other code shows a toast.
        HttpHelper.postAsync("http://api.example/inface/recThreadFromArchive", params, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                handleResponse(response,id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only host-lookup and socket errors produce a toast; other exceptions end
                // silently.
                if (e instanceof UnknownHostException || e instanceof SocketException){
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                }
            }

            public void handleResponse(String res,int id){
                try {
                    JSONObject jsonObject=new JSONObject(res);
                    // optInt gives 0 when "code" is absent, which falls to the failure branch.
                    int code=jsonObject.optInt("code");
                    switch (code){
                        case 1: //接收成功
                            items.get(position).setState("3");
                            adapter.notifyDataSetChanged();
                            break;
                        default:
                            CustomToast.showShort("接收失败");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
