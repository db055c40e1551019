/*
 * Lists the user's channels for quick evaluation and sends a tap on a usable channel on to
 * ModuleSelectActivity. Each onResume fetches the channel list from the server and writes the
 * non-null parts into ChannelCache. showChannels then rebuilds the adapter from that cache, so the
 * cache is the state shared between loading and display. A tapped channel must pass expiry, lock
 * and state checks before it is saved as the current channel and its key is stored in UserPrefs;
 * evaluation attributes are then fetched and cached. If a current channel is already saved,
 * initListener skips ahead to ModuleSelectActivity.
 */
package com.fentanex.er.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.adapter.fastevaluate.FastEvaluateChannelListAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.ChannelCategory;
import com.fentanex.er.bean.UnAvailableChannelBean;
import com.fentanex.er.bean.UserInfo;
import com.fentanex.er.bean.evaluate.CarTempAttrList;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.util.PrefsCache;
import com.fentanex.er.util.ToastUtils;
import com.fentanex.er.update.AppUpdater;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * 快速估价选择通道的activity
 */
public class ChannelSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    private static final String TAG = ChannelSelectActivity.class.getSimpleName();
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.btn_join)
    Button btnJoin;
    @BindView(R.id.ll_unaccessible_page)
    LinearLayout llUnaccessiblePage;
    @BindView(R.id.activity_fast_evaluate)
    LinearLayout activityFastEvaluate;
    @BindView(R.id.lv_channel_list)
    ListView lvChannelList;
    @BindView(R.id.ll_channel_company)
    RelativeLayout llChannelCompany;
    @BindView(R.id.btn_add_organize)
    Button btn_add_organize;

    private FastEvaluateChannelListAdapter channelAdapter;
    private LinearLayout llEmptyContainer;
    private Button btnAction;
    /**
     * Filled by showChannels from ChannelCache. onItemClick indexes it by list position, so usable
     * channels must sit at the same positions in the adapter as in this list.
     */
    private List<UserInfo.ChannelListBean> channelList;
    private List<UnAvailableChannelBean> unavailableChannelList;

    /**
     * Zero makes the first back press always show the hint, since the current time is far past
     * 2000 ms.
     */
    private long lastBackPressTime = 0;


    @Override
    protected void initView()
    {
        setContentView(R.layout.activity_channel_select);
        ButterKnife.bind(this);
        // The update check runs once per app session. The flag lives on the application object and
        // is set inside the delayed task, one second after the first view setup.
        if (!MyApplication.getInstance().sessionFlag) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new AppUpdater(ChannelSelectActivity.this, 3).checkUpdate();
                    MyApplication.getInstance().sessionFlag = true;
                }
            }, 1000);

        }
    }

    /**
     * 将通道列表进行展示
     */
    private void showChannels() {
        channelList = ChannelCache.getChannelList();
        unavailableChannelList = ChannelCache.getUnavailableChannels();
        // Null lists from the cache become empty ones, so the size checks and the adapter never
        // see null. The ArrayList casts below hold for these new lists, while lists returned by
        // the cache must already be ArrayList instances.
        if (channelList == null) channelList = new ArrayList<>();
        if (unavailableChannelList == null) unavailableChannelList = new ArrayList<>();
        // Shows the "no channel" state only when neither list has entries; a missing list counts
        // as empty. If either list has entries, the adapter path runs.
        if ((channelList == null && unavailableChannelList == null) ||
                (channelList.size() == 0 && unavailableChannelList.size() == 0))
        {
            llChannelCompany.setVisibility(View.INVISIBLE);
            btnJoin.setOnClickListener(this);
            CustomToast.showShort("当前账号无通道");
        } else {
            llChannelCompany.setVisibility(View.VISIBLE);
            channelAdapter = new FastEvaluateChannelListAdapter((ArrayList<UserInfo.ChannelListBean>) channelList, (ArrayList<UnAvailableChannelBean>) unavailableChannelList, this);
            lvChannelList.setAdapter(channelAdapter);
            lvChannelList.setOnItemClickListener(this);
            for (UserInfo.ChannelListBean channelListBean : channelList) {
                Log.e(TAG, "initChannelList:通道列表 ID : " + channelListBean.getChannel());
            }

        }
    }

    @Override
    public void onBackPressed()
    {
        // Example: a press at time t shows the hint and records t. A second press at t+1500 exits,
        // while one at t+2500 shows the hint again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showToast("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            MyApplication.getInstance().exitApp();
        }
    }

    /**
     * 加载估价参数
     */

    private void loadTempAttrs()
    {

        HashMap<String, String> params = new HashMap<>();
        params.put("field", "sex,cu_category,cu_isowner,ar_isuse,au_state,ar_khxq,ar_pgfs,rf_state,bu_mstate,bu_cstate,ch_state,ch_ctype,ch_payment,iv_purchase,iv_state,iv_outway,nm_ntype,nm_from,nm_target");
        // On failure the channel layout is hidden and only the join action is left. On success a
        // non-null result is stored both in PrefsCache and on MyApplication, and a null result
        // changes nothing.
        HttpHelper.getAsync("https://service.example/inface/getTempAttrList", params, new JsonResponseCallback<CarTempAttrList>() {
            @Override
            protected void onFailure(String message)
            {
                CustomToast.showShort(message);
                llChannelCompany.setVisibility(View.INVISIBLE);
                btnJoin.setOnClickListener(ChannelSelectActivity.this);
            }

            @Override
            protected void onSuccess(CarTempAttrList attrListResult)
            {
                if (attrListResult != null) {
                    PrefsCache.saveCarTempAttrList(attrListResult);
                    MyApplication.setCarTempAttrList(attrListResult);

                }
            }
        });
    }

    @Override
    protected void initData()
    {
        vTopbar.setTitle("门店选择");
        vTopbar.setLeft("", R.mipmap.ic_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Password and phone are read into MyApplication before clearAll. Reversing
                // this order would read the values after they are cleared.
                MyApplication.channelTag = UserPrefs.getInstance(MyApplication.getInstance()).getPassword();
                MyApplication.channel = UserPrefs.getInstance(MyApplication.getInstance()).getPhone();
                UserPrefs.getInstance(MyApplication.getInstance()).clearAll();
                MyApplication.logout(MyApplication.getInstance());

            }
        });


        btnJoin.setOnClickListener(this);
        btn_add_organize.setOnClickListener(this);


    }

    @Override
    protected void initListener()
    {
        // A channel saved by an earlier onItemClick sends the user straight on, after its key is
        // restored into UserPrefs.
        UserInfo.ChannelListBean currentChannel = ChannelCache.getCurrentChannel();
        if (currentChannel != null) {
            UserPrefs instance = UserPrefs.getInstance(MyApplication.getInstance());
            instance.setY7eCkey(currentChannel.getY7e_ckey());
            startActivity(new Intent(this, ModuleSelectActivity.class));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from JoinNewOrganizeActivity or ModuleSelectActivity
        // refreshes the list.
        loadMyChannels();

    }

    /**
     * 加载通道
     */
    private void loadMyChannels() {
        HashMap<String, String> params = new HashMap<>();
        // The stored auth key identifies the user to the server.
        params.put("authkey", UserPrefs.getInstance(MyApplication.getInstance()).getAuthKey());
        HttpHelper.getAsync("https://service.example/inface/getMyChannelList", params, new JsonResponseCallback<ChannelCategory>() {
            @Override
            protected void onFailure(String message)
            {
                CustomToast.showShort(message);

            }

            @Override
            protected void onSuccess(ChannelCategory channel)
            {
                // Logs the unavailable count and then the available count, counting a missing list
                // as 0.
                Log.e(TAG, "onSuccess: " + (channel.getNo_list() == null ? 0 : channel.getNo_list().size()) + "\t " + (channel.getOk_list() == null ? 0 : channel.getOk_list().size()));
                // Saving before showing matters, because showChannels reads only from ChannelCache
                // and not from this response.
                saveChannels(channel.getOk_list(), channel.getNo_list());
                showChannels();



            }

            @Override
            public void onBefore(Request request, int id) {
                // The loading dialog spans the request: it is shown before the request is sent and
                // dismissed after it completes.
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }
        });


    }

    /**
     * 保存通道
     *
     * @param channelList
     * @param unAvailableChannelBeans
     */
    private void saveChannels(List<UserInfo.ChannelListBean> channelList, List<UnAvailableChannelBean> unAvailableChannelBeans)
    {
        // A null list leaves the cached one untouched, so the screen then shows the earlier data
        // for that part instead of clearing it.
        if (channelList != null) ChannelCache.saveChannelList(channelList);
        if (unAvailableChannelBeans != null)
            ChannelCache.saveUnavailableChannels(unAvailableChannelBeans);


    }





    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Both buttons open JoinNewOrganizeActivity. Other ids are left to the base handler called
        // above.
        switch (v.getId()) {

            case R.id.btn_add_organize:
            case R.id.btn_join:
                startActivity(new Intent(this, JoinNewOrganizeActivity.class));
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Object o = parent.getItemAtPosition(position);
        // Unavailable entries are rejected before any index into channelList.
        if (o instanceof UnAvailableChannelBean) {
            CustomToast.showShort("当前通道不可用");
            return;
        }


        //校验通道的状态：判断是否逾期和冻结
        UserInfo.ChannelListBean info = channelList.get(position);
        // Endtime is compared in seconds. With now at 1,000,000 s and endtime 999,999, the
        // difference is 1, so the channel is out of date; an endtime equal to now still passes.
        if ((System.currentTimeMillis() / 1000 - info.getEndtime()) > 0) {
            CustomToast.showShort(getString(R.string.channel_outof_date));
            return;
        } else if (info.getLocked() == 1) {
            CustomToast.showShort(getString(R.string.channel_locked));
            return;
        } else {
            // State 0, 3 or 4 blocks the channel. For state 1 or 2, cm_state is checked next, and
            // 0, 3, 4 or 5 block. Any other value of either field falls through and opens the
            // channel.
            if (info.getState() == 0) {
                CustomToast.showShort("通道申请使用中");
                return;
            } else if (info.getState() == 3) {
                CustomToast.showShort("通道申请已驳回");
                return;
            } else if (info.getState() == 4) {
                CustomToast.showShort("通道申请已撤销");
                return;
            } else if (info.getState() == 1 || info.getState() == 2) {
                if (info.getCm_state() == 0) {
                    CustomToast.showShort("通道用户申请使用中");
                    return;
                } else if (info.getCm_state() == 3) {
                    CustomToast.showShort("通道用户申请已驳回");
                    return;
                } else if (info.getCm_state() == 4) {
                    CustomToast.showShort("通道用户已锁定");
                    return;
                } else if (info.getCm_state() == 5) {
                    CustomToast.showShort("撤销绑定/申请/邀请");
                    return;
                }
            }

        }



        //这里如果逾期或者冻结的话不应该做其他的操作
        MyApplication.setLocalCount(0);
        // Resets the local count, opens ModuleSelectActivity, saves this channel as current and
        // stores its key, then fetches evaluation attributes in the background.
        startActivity(new Intent(this, ModuleSelectActivity.class));
        //这里需要把当前对应的通道信息一并传递过去
        ChannelCache.saveCurrentChannel(channelList.get(position));
        UserPrefs instance = UserPrefs.getInstance(MyApplication.getInstance());
        // initListener restores this same key when a current channel is already cached.
        instance.setY7eCkey(channelList.get(position).getY7e_ckey());
        loadTempAttrs();


    }
}
