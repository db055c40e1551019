/*
 * Shows a pull-to-refresh list of cooperator entries built locally, with a top-bar add button that
 * opens AddCooperatorActivity. initLayout inflates the layout and binds the view fields that
 * initView and initData then read, so it has to run before them. initData fills cooperatorList
 * with ten entries and hands it to CooperatorListAdapter. onRefresh and onLoad each wait two
 * seconds, add one entry to that same list, tell the adapter to redraw, and clear the view's busy
 * state.
 */
package com.fentanex.er.activity.auction;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.auction.CooperatorListAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.auction.CooperatorBean;
import com.fentanex.er.view.SwipeRefreshView;
import com.fentanex.er.view.TopBar;

import java.util.ArrayList;
import java.util.Random;

/**
 * 合作商
 */

public class CooperatorActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,SwipeRefreshView.OnLoadListener {
    /**
     * Every new entry takes one of these two image addresses; random.nextInt(imageUrls.length)
     * yields index 0 or 1.
     */
    String[] imageUrls = {"http://www.easyicon.net/api/resizeApi.php?id=511332&size=128",
                        "http://www.easyicon.net/api/resizeApi.php?id=511305&size=128"
    };
    Random random = new Random();
    private CooperatorListAdapter adapter;
    /**
     * Created in initData, so onRefresh and onLoad only work after initData has run.
     */
    private ArrayList<CooperatorBean> cooperatorList;

    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.lv_cooperator_list)
    ListView lvCooperatorList;
    @BindView(R.id.srv_refresh_view)
    SwipeRefreshView srvRefreshView;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_cooperator);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        vTopbar.setTitle("合作商");
        vTopbar.setLeftBack();
        vTopbar.setRight("", R.mipmap.icon_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CooperatorActivity.this,AddCooperatorActivity.class));
            }
        });

        srvRefreshView.setColorSchemeResources(R.color.bkg_main_color, R.color.txt_level_2);
        srvRefreshView.setOnLoadListener(this);
        srvRefreshView.setOnRefreshListener(this);

    }

    @Override
    protected void initData() {

        //初始化合作商列表
        cooperatorList = new ArrayList<CooperatorBean>();
        // Ten entries with identical name and region text; only the image varies, chosen at random
        // per entry.
        for (int i = 0; i < 10 ;i++){
            cooperatorList.add(new CooperatorBean(imageUrls[random.nextInt(imageUrls.length)],"甲示例商行","浙江省 杭州市 西湖区"));
        }
        //设置适配器数据
        adapter = new CooperatorListAdapter(cooperatorList,this);
        lvCooperatorList.setAdapter(adapter);
    }

    /**
     * new Handler() with no arguments binds to the calling thread's looper, so the delayed
     * runnable runs back on that thread about 2000 ms later.
     */
    @Override
    public void onRefresh() {
        //刷新数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Index 0 puts the new entry at the top, the end a pull-down reveals;
                // notifyDataSetChanged makes the ListView re-read the adapter before
                // setRefreshing(false) stops the spinner.
                cooperatorList.add(0,new CooperatorBean(imageUrls[random.nextInt(imageUrls.length)],"甲示例商行","浙江省 杭州市 西湖区"));
                adapter.notifyDataSetChanged();

                srvRefreshView.setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    public void onLoad() {
        //加载更多
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Appends at the bottom, where a load-more is triggered, then setLoading(false)
                // resets the view's loading state.
                cooperatorList.add(new CooperatorBean(imageUrls[random.nextInt(imageUrls.length)],"甲示例商行","浙江省 杭州市 西湖区"));
                adapter.notifyDataSetChanged();

                srvRefreshView.setLoading(false);
            }
        }, 2000);
    }

}
