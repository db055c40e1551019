/*
 * Shows a paged, searchable list of evaluation archives from a remote endpoint and lets the user
 * open, upload or delete an archive. Refresh and load-more both go through requestArchiveList. Its
 * success callback posts the list to a Handler, which replaces or appends rows depending on the
 * static loadMode set by onRefresh or onLoadMore. currentPage advances only after a non-empty page
 * is shown, so the next load-more asks for the following page. Upload and delete go through
 * postArchiveAction: success triggers a refresh through the Handler, while a refusal shows the
 * server message in a dialog that can open the workflow screen.
 */
package com.fentanex.er.fragment.evaluate;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.fentanex.er.adapter.evaluate.CarFragLvAdapter;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.evaluate.EvaluateCarItemInfo;
import com.fentanex.er.bean.event.RefreshUIEvent;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.SwipeLayout;
import com.fentanex.er.view.MessageDialog;
import com.fentanex.er.view.CustomToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CarFragment extends BaseFragment implements TextWatcher,
        OnLoadMoreListener, OnRefreshListener, CarFragLvAdapter.OnCarItemActionListener,
        MessageDialog.OnButtonClickListener {

    private static final String TAG = CarFragment.class.getSimpleName();
    private static final int PAGE_SIZE = 10;
    private static final int MSG_RELOAD = 17;
    private static final int MSG_RELOAD_AFTER_UPLOAD = 18;
    /**
     * These three fields are static, so every instance of the fragment shares them and they
     * outlive any one instance. A loadMode of 1 means replace the list and 2 means append.
     */
    private static int loadMode = 1;
    private static int currentPage = 1;
    private static String searchKey;
    @BindView(R.id.vTitle)
    TextView vTitle;
    @BindView(R.id.vRight)
    TextView vRight;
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
    @BindView(R.id.topView)
    View topView;
    private ArrayList<EvaluateCarItemInfo> carList;
    private CarFragLvAdapter carAdapter;
    private MessageDialog supplementDialog;
    private MessageDialog actionDialog;
    private String promptMessage;
    private String archiveId;
    /**
     * List and view updates from network callbacks are applied here, on the thread that created
     * the fragment. Codes 0 (no search key) and 3 (search key) are handled the same way, and both
     * reload codes start a fresh refresh.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0: {
                    if (loadMode == 1) {
                        showCars((ArrayList<EvaluateCarItemInfo>) msg.obj);
                    } else {
                        appendCars((ArrayList<EvaluateCarItemInfo>) msg.obj);
                    }
                    break;
                }
                case 3: {
                    if (loadMode == 1) {
                        showCars((ArrayList<EvaluateCarItemInfo>) msg.obj);
                    } else {
                        appendCars((ArrayList<EvaluateCarItemInfo>) msg.obj);
                    }
                    break;
                }
                // The message's obj, the row position, is not read, so any successful upload or
                // delete reloads from page 1.
                case MSG_RELOAD:
                case MSG_RELOAD_AFTER_UPLOAD: {
                    swipeLayout.setRefreshing(true);
                    onRefresh();
                    break;
                }
            }
        }
    };

    /**
     * A null result changes nothing. An empty page stops the load-more spinner and disables
     * load-more until the next onRefresh turns it back on.
     */
    private void appendCars(ArrayList<EvaluateCarItemInfo> result) {
        if (result != null) {
            if (result.size() != 0) {
                swipeLayout.setLoadingMore(false);
                carList.addAll(result);
                carAdapter.notifyDataSetChanged();
                // For example, after page 2 is appended, currentPage becomes 3 for the next
                // load-more.
                currentPage++;
            } else {
                swipeLayout.setLoadingMore(false);
                swipeLayout.setLoadMoreEnabled(false);
            }
        }
    }

    /**
     * After a refresh, a non-empty result moves currentPage from 1 to 2. An empty or null result
     * clears the rows and leaves currentPage at 1.
     */
    private void showCars(ArrayList<EvaluateCarItemInfo> result) {
        if (result != null && result.size() != 0) {
            hideEmptyView();
            carList.clear();
            carList.addAll(result);
            carAdapter.notifyDataSetChanged();
            currentPage++;
        } else {
            showEmptyView();
            carList.clear();
            carAdapter.notifyDataSetChanged();
        }
        swipeLayout.setRefreshing(false);
    }

    /**
     * The dialog is built once and reused, and later calls only swap its text. The message and id
     * are stored in fields because the single listener reads them when the left button is pressed,
     * so they always hold the latest call's values.
     */
    public void showSupplementPrompt(String promptMessage, String archiveId) {
        this.promptMessage = promptMessage;
        this.archiveId = archiveId;
        if (supplementDialog == null) {
            supplementDialog = new MessageDialog(getActivity(), "温馨提示", promptMessage,
                    R.string.t_supplement, R.string.t_cancel, new MessageDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(boolean isLeft, View itself) {
                    if (isLeft) {
                        openWorkflowFromPrompt();
                    }
                }
            });
        } else {
            supplementDialog.setContentText(promptMessage);
        }
        supplementDialog.show();
    }

    // A prompt of the form "<step>.<text>" opens the workflow at that step
    private void openWorkflowFromPrompt() {
        // The split is on a literal dot. "3.text" gives index 2, because step numbers start at 1
        // and the extra is zero-based. The leading part is used only if it parses as an integer.
        String[] infos = promptMessage.split("\\.");
        if (infos.length > 1) {
            int step;
            try {
                step = Integer.parseInt(infos[0]) - 1;
            } catch (NumberFormatException e) {
                // The leading part is not a step number, so open without a step.
                Intent intent = new Intent(getActivity(), EvaluateWorkflowActivity.class);
                intent.putExtra("AID", archiveId);
                intent.putExtra("evaluate_archive_type", 2);
                startActivity(intent);
                return;
            }
            Intent intent = new Intent(getActivity(), EvaluateWorkflowActivity.class);
            intent.putExtra("AID", archiveId);
            intent.putExtra("index", step);
            intent.putExtra("evaluate_archive_type", 2);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), EvaluateWorkflowActivity.class);
            intent.putExtra("AID", archiveId);
            intent.putExtra("evaluate_archive_type", 2);
            startActivity(intent);
        }
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_car, container, false);
        ButterKnife.bind(this, rootView);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            topView.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter holds this same carList instance, so rows change through clear, addAll and
     * notifyDataSetChanged; assigning a new list to carList would leave the adapter showing the
     * old one.
     */
    @Override
    protected void initData() {
        carList = new ArrayList<>();
        carAdapter = new CarFragLvAdapter(carList, getActivity());
        lvCarList.setAdapter(carAdapter);
    }

    @Override
    protected void initExtras() {

    }

    /**
     * The delete-confirmation dialog is created once here, and its result code is reused to carry
     * the row position picked in onDeleteClick.
     */
    @Override
    protected void initListener() {
        ivSearch.setOnClickListener(this);
        vRight.setOnClickListener(this);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        etSearchContent.addTextChangedListener(this);

        actionDialog = new MessageDialog(getActivity(), R.string.t_message_title, true,
                getResources().getString(R.string.make_sure_to_delete), this, 2);

    }

    /**
     * Each return to the fragment reloads page 1 with the current searchKey.
     */
    @Override
    public void onResume() {
        super.onResume();
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * Sends the page, the page size and a fixed state of 1, and omits key when it is null or
     * empty. For example, a refresh with key "abc" posts page=1, rows=10, state=1, key=abc.
     */
    private void requestArchiveList(int page, int size, final String key) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(size));
        params.put("state", "1");
        if (!TextUtils.isEmpty(key)) {
            params.put("key", key);
        }
        HttpHelper.postAsync("http://api.evaluate.example/inface/getArchiveList", params,
                new JsonResponseCallback<List<EvaluateCarItemInfo>>() {
            @Override
            protected void onFailure(String errorMsg) {
                CustomToast.showTextWithGravity(errorMsg, Gravity.CENTER);
            }

            @Override
            protected void onCodeError(int errorCode) {
                // The error code is passed to showItemCount, so it is the number the count label
                // shows.
                super.onCodeError(errorCode);
                postRefreshEvent();
                showItemCount(errorCode);
            }

            @Override
            protected void onSuccess(List<EvaluateCarItemInfo> list) {
                Message msg = handler.obtainMessage();
                // The what code only marks whether a key was used, and the Handler treats both
                // values alike.
                msg.what = TextUtils.isEmpty(key) ? 0 : 3;
                msg.obj = list;
                handler.sendMessage(msg);
            }

            @Override
            public void handleException(Exception e) {
                super.handleException(e);
                // Stops only the indicator that matches the request in flight and leaves the list
                // as it was.
                if (loadMode == 1) {
                    swipeLayout.setRefreshing(false);
                } else if (loadMode == 2) {
                    swipeLayout.setLoadingMore(false);
                }
            }
        });
    }

    private void postRefreshEvent() {
        // The event is sticky, so a subscriber that registers later still receives the last one
        // posted.
        EventBus.getDefault().postSticky(new RefreshUIEvent(4098));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vRight: {
                MyApplication.clearEvaluateDetail();
                Intent intent = new Intent(getActivity(), EvaluateWorkflowActivity.class);
                intent.putExtra("evaluate_archive_type", 1);
                startActivity(intent);
                break;
            }

            case R.id.iv_search: {
                // The key is fixed only when the search button is pressed, and typing alone does
                // not change it.
                searchKey = etSearchContent.getText().toString().trim();
                swipeLayout.setRefreshing(true);
                onRefresh();
                break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private void hideEmptyView() {
        llEmptyContentDisplay.setVisibility(View.INVISIBLE);
    }

    private void showEmptyView() {
        // The empty panel appears only for a search with no matches, and it echoes the key. An
        // empty unfiltered list shows nothing.
        if (!TextUtils.isEmpty(searchKey)) {
            llEmptyContentDisplay.setVisibility(View.VISIBLE);
            tvSearchContent.setText(searchKey);
        } else {
            llEmptyContentDisplay.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoadMore() {
        // Uses currentPage as already advanced by the last non-empty page, so it requests the page
        // after those shown.
        loadMode = 2;
        requestArchiveList(currentPage, PAGE_SIZE, searchKey);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 and re-enabling load-more undoes an end-of-list state set by
        // appendCars.
        loadMode = 1;
        currentPage = 1;
        requestArchiveList(currentPage, PAGE_SIZE, searchKey);
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field drops the key so the next refresh is unfiltered. Non-empty text takes
        // effect only when the search button is pressed.
        if (TextUtils.isEmpty(s.toString())) {
            searchKey = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes queued list and reload messages so they do not run against views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), EvaluateWorkflowActivity.class);
        // position indexes carList directly, which matches the adapter's rows because both use the
        // same list.
        intent.putExtra("AID", carList.get(position).getAid());
        intent.putExtra("evaluate_archive_type", 2);
        startActivity(intent);
        Log.e(TAG, "onItemClicked: " + carList.get(position).getAid());
    }

    public void showItemCount(int count) {
        // For example, a count of 5 gives "共5条数据".
        tvItemCount.setText(String.format("共%1$s条数据", String.valueOf(count)));
    }

    @Override
    public void onUploadClick(int position) {
        postArchiveAction(carList.get(position).getAid(), position,
                "http://api.evaluate.example/inface/uptoArchiveInfo");
    }

    @Override
    public void onDeleteClick(int position) {
        // The row position is stored in the dialog and read back in onButtonClick when the user
        // confirms.
        actionDialog.setResultCode(position);
        actionDialog.show();
    }

    /**
     * Upload and delete share this request. Comparing url with the delete endpoint picks the toast
     * text and the reload code. A response counts as successful only when its code field is 1, and
     * a missing code reads as 0.
     */
    private void postArchiveAction(final String aid, final int position, final String url) {
        HashMap<String, String> params = new HashMap<>();
        params.put("aid", aid);
        HttpHelper.postAsync(url, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Unknown-host and socket failures show a network message for either action.
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                } else if ("http://api.evaluate.example/inface/delArchiveInfo".equals(url)) {
                    CustomToast.showShort("删除失败");
                } else {
                    CustomToast.showShort("上传失败");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jo = new JSONObject(response);
                    boolean successful = (1 == jo.optInt("code", 0));
                    if (successful) {
                        if ("http://api.evaluate.example/inface/delArchiveInfo".equals(url)) {
                            CustomToast.showShort("删除成功");
                            Message message = handler.obtainMessage();
                            message.obj = position;
                            message.what = MSG_RELOAD;
                            handler.sendMessage(message);
                        } else {
                            CustomToast.showShort("上传成功");
                            Message message = handler.obtainMessage();
                            message.obj = position;
                            message.what = MSG_RELOAD_AFTER_UPLOAD;
                            handler.sendMessage(message);
                        }
                        postRefreshEvent();
                    } else {
                        // A refused action shows the server's msg text in the supplement dialog
                        // together with this aid, so the user can open the matching workflow step.
                        showSupplementPrompt(jo.optString("msg"), aid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                // onBefore and onAfter wrap the request in the loading dialog, which is dismissed
                // after success and failure alike.
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onButtonClick(boolean isLeft, View itself) {
        int id = itself.getId();
        // Deletion runs only for a button whose id is not R.id.ok and that is not the left one.
        // The row position comes from the result code stored by onDeleteClick.
        if (id != R.id.ok && !isLeft) {
            postArchiveAction(carList.get(actionDialog.getResultCode()).getAid(),
                    actionDialog.getResultCode(), "http://api.evaluate.example/inface/delArchiveInfo");
        }
    }
}
