/*
 * Auction screen that shows a channel list with a footer and routes taps from the top bar's create
 * action, a create text, an add-group button and a button inside the footer. initView sets the
 * layout, binds the views, builds sample company data, attaches the adapter and footer, and
 * installs a scroll listener. The list's tag holds a Boolean flag that records whether the footer
 * button has been given its click listener. initData sets the title and listeners and hides the
 * company panel, and onClick starts the create or join screens or shows a toast.
 */
package com.fentanex.er.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.fastevaluate.FastEvaluateChannelListAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.UnAvailableChannelBean;
import com.fentanex.er.bean.UserInfo;
import com.fentanex.er.bean.auction.ChannelCompanyBean;
import com.fentanex.er.view.TopBar;

import java.util.ArrayList;
import java.util.Random;

public class FastAuctionActivity extends BaseActivity implements AdapterView.OnItemClickListener{


    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.btn_add_new_group)
    Button btnAddNewGroup;
    @BindView(R.id.ll_unaccessible_page)
    LinearLayout llUnaccessiblePage;
    @BindView(R.id.lv_channel_list)
    ListView lvChannelList;
    @BindView(R.id.ll_channel_company)
    LinearLayout llChannelCompany;
    @BindView(R.id.activity_fast_auction)
    LinearLayout activityFastAuction;
    private ArrayList<ChannelCompanyBean> channelCompanies;
    private FastEvaluateChannelListAdapter channelAdapter;
    /**
     * nextInt(2) returns 0 or 1, so each sample entry takes one of these two URLs.
     */
    String[] imageUrls = {"http://www.easyicon.net/api/resizeApi.php?id=511332&size=128",
            "http://www.easyicon.net/api/resizeApi.php?id=511305&size=128"};


    @Override
    protected void initView() {
        setContentView(R.layout.activity_fast_auction);
        ButterKnife.bind(this);
        channelCompanies = new ArrayList<>();
        // Builds 20 sample entries, each starting at the current time and ending one day later:
        // 24*60*60*1000 = 86,400,000 ms.
        for (int i = 0; i < 20; i++) {
            channelCompanies.add(new ChannelCompanyBean("示例公司", System.currentTimeMillis(), System.currentTimeMillis() + 24 * 60 * 60 * 1000, "张三", "13000000000", imageUrls[new Random().nextInt(2)]));
        }

        // The adapter receives two new empty lists of channel beans and this activity.
        channelAdapter = new FastEvaluateChannelListAdapter(new ArrayList<UserInfo.ChannelListBean>(), new ArrayList<UnAvailableChannelBean>(), this);
        lvChannelList.setAdapter(channelAdapter);
        View foot = LayoutInflater.from(this).inflate(R.layout.fast_auction_foot_view,null);
        // Once a footer is added, the list's adapter count includes the footer. With 20 data rows
        // the count is 21, and the footer sits at index 20.
        lvChannelList.addFooterView(foot);
        // The Boolean tag must be in place before any scroll callback, because onScroll casts it
        // to boolean. A missing tag would fail that unboxing.
        lvChannelList.setTag(false);
        lvChannelList.setOnItemClickListener(this);
        lvChannelList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // Hook up the footer's button once, when the footer scrolls into view
                if (lvChannelList.getLastVisiblePosition() == absListView.getAdapter().getCount()-1){
                    // Runs only while the last visible position equals the last adapter index,
                    // which means the footer is on screen.
                    if (!(boolean)lvChannelList.getTag()){
                        // When the footer is visible, it is the last child currently laid out, so
                        // its button can be found from that child.
                        View lastView=absListView.getChildAt(absListView.getChildCount()-1);
                        lastView.findViewById(R.id.btn_add_new_organize).setOnClickListener(FastAuctionActivity.this);
                        // absListView is this same ListView, so setting its tag to true stops the
                        // listener from being attached again on later scrolls.
                        absListView.setTag(true);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

        vTopbar.setTitle("竞拍");
        vTopbar.setLeftBack();
        // The top bar's right action also reports its clicks to this activity's onClick.
        vTopbar.setRight("创建",-1,this);
        tvCreate.setOnClickListener(this);
        btnAddNewGroup.setOnClickListener(this);
        // INVISIBLE hides the company panel but keeps its space in the layout, unlike GONE.
        llChannelCompany.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.tv_create:
                startActivity(new Intent(FastAuctionActivity.this,CreateNewOrganizeActivity.class));
                break;
            case R.id.btn_add_new_group:
                startActivity(new Intent(FastAuctionActivity.this,AddNewOrganizeActivity.class));
                break;
            // A footer button tap reaches this case only after onScroll has attached the listener,
            // which needs the footer to have been visible once.
            case R.id.btn_add_new_organize:
                Toast.makeText(this,"List 加入新的组织",Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Shows the tapped row's position as text. For example, tapping the fourth row shows "3".
        Toast.makeText(this,""+i,Toast.LENGTH_SHORT).show();
    }
}
