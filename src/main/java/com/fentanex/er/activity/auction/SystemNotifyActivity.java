/*
 * Shows a pull-to-refresh list of system notices, each with a random type from 1 to 3, fixed
 * message text and a timestamp formatted by DateUtils2. initLayout inflates and binds the views
 * that initView and initData read, so it has to run first. initData builds ten notices and hands
 * the list to SystemNotifyLvItemAdapter. onRefresh prepends and onLoad appends one notice after
 * two seconds, then refresh the adapter and clear the view's busy state. Taps on the search icon
 * and on list rows are logged through EventTracker.
 */
package com.fentanex.er.activity.auction;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.auction.SystemNotifyLvItemAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.auction.SystemNotifyApplyType;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.util.EventTracker;
import com.fentanex.er.view.SwipeRefreshView;
import com.fentanex.er.view.TopBar;

import java.util.ArrayList;
import java.util.Random;

public class SystemNotifyActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadListener {
    /**
     * Picks each notice's type through random.nextInt(3) + 1.
     */
    Random random = new Random();
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.activity_system_notify)
    LinearLayout activitySystemNotify;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.lv_system_info_record)
    ListView lvSystemInfoRecord;
    @BindView(R.id.srv_refrsh_view)
    SwipeRefreshView srvRefrshView;
    /**
     * Created in initData, so onRefresh and onLoad only work after initData has run.
     */
    private ArrayList<SystemNotifyApplyType> list;
    private SystemNotifyLvItemAdapter adapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_system_notify);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        vTopbar.setLeftBack();
        vTopbar.setTitle("系统通知");
        // Routed to onClick, which calls super.onClick and then logs "Search".
        ivSearch.setOnClickListener(this);
        //给srvRefrshView设置属性
        srvRefrshView.setColorSchemeResources(R.color.bkg_main_color, R.color.txt_level_2);
        srvRefrshView.setOnRefreshListener(this);
        srvRefrshView.setOnLoadListener(this);
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // random.nextInt(3) gives 0 to 2, so the type is 1, 2 or 3. The time is when the entry
            // was made, formatted by DateUtils2.formatDateTime.
            SystemNotifyApplyType systemInfoApplyType = new SystemNotifyApplyType(random.nextInt(3) + 1, "您申请和乙示例商行绑定的申请已经获得通过", DateUtils2.formatDateTime(System.currentTimeMillis()));
            list.add(systemInfoApplyType);
        }
        adapter = new SystemNotifyLvItemAdapter(list, this);
        lvSystemInfoRecord.setAdapter(adapter);
        lvSystemInfoRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the zero-based row index; the string concatenation turns, say,
                // position 3 into "3" for the tracker.
                EventTracker.track("" + position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; ids other than iv_search get only that.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_search:
                EventTracker.track("Search");
                break;
        }

    }

    @Override
    public void onRefresh() {
        // 刷新数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Index 0 puts the fresh notice, stamped with the refresh time, at the top; the
                // adapter is then told to redraw before the spinner stops.
                list.add(0, new SystemNotifyApplyType(random.nextInt(3) + 1, "您申请和乙示例商行绑定的申请已经获得通过", DateUtils2.formatDateTime(System.currentTimeMillis())));

                adapter.notifyDataSetChanged();
                srvRefrshView.setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    public void onLoad() {
        // 加载更多
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Appends at the bottom, where load-more is triggered, then setLoading(false)
                // resets the view's loading state.
                list.add(new SystemNotifyApplyType(random.nextInt(3) + 1, "您申请和乙示例商行绑定的申请已经获得通过", DateUtils2.formatDateTime(System.currentTimeMillis())));

                adapter.notifyDataSetChanged();
                srvRefrshView.setLoading(false);
            }
        }, 2000);
    }
}
