/*
 * Three-tab screen of auction records, with a label showing how many items the current tab holds.
 * Tab titles come from string resources and each fragment comes from FragmentCache. The two lists
 * are index-aligned for AuctionPagerAdapter. The activity subscribes to EventBus for its whole
 * lifetime, and a MsgCountWrapper event updates the label only when its pageIndex is the tab on
 * screen.
 */
package com.fentanex.er.activity.auction;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.FragmentCache;
import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.adapter.AuctionPagerAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.MsgCountWrapper;
import com.fentanex.er.fragment.auction.AuctionRecordLost;
import com.fentanex.er.fragment.auction.AuctionRecordMine;
import com.fentanex.er.fragment.auction.AuctionRecordOthersGot;
import com.fentanex.er.util.ViewUtils;
import com.fentanex.er.view.TopBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拍卖记录
 */

public class AuctionRecordActivity extends BaseActivity {

    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.tl_auction_record)
    TabLayout tlAuctionRecord;
    @BindView(R.id.vp_auction_record)
    ViewPager vpAuctionRecord;
    @BindView(R.id.tv_item_count)
    TextView tvItemCount;

    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;
    private AuctionPagerAdapter pagerAdapter;

    @Override
    protected void initView() {
        // Registration here is paired with the unregister in onDestroy; EventBus refuses to
        // register the same subscriber twice.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_auction_record);
        ButterKnife.bind(this);
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add(MyApplication.getInstance().getString(R.string.debiao));
        titles.add(MyApplication.getInstance().getString(R.string.liubiao));
        titles.add(MyApplication.getInstance().getString(R.string.others));
        // Fragment order must match the titles above. Position 0 pairs with the first title, and
        // the event pageIndex refers to these same positions.
        fragments.add(FragmentCache.getInstance().getFragment(AuctionRecordMine.class));
        fragments.add(FragmentCache.getInstance().getFragment(AuctionRecordLost.class));
        fragments.add(FragmentCache.getInstance().getFragment(AuctionRecordOthersGot.class));
    }

    @Override
    protected void initData() {
        vTopbar.setTitle(getString(R.string.auction_record));
        vTopbar.setLeftBack();
        pagerAdapter = new AuctionPagerAdapter(getSupportFragmentManager(), titles, fragments);
        vpAuctionRecord.setAdapter(pagerAdapter);
        // Tabs are built from the pager adapter's titles, so their order follows the two lists.
        tlAuctionRecord.setupWithViewPager(vpAuctionRecord);
        tlAuctionRecord.setTabsFromPagerAdapter(pagerAdapter);
        ViewUtils.onTabSetup(this, tlAuctionRecord, 30, 30);
        ViewUtils.setupTabDividers(tlAuctionRecord);
    }

    @Override
    protected void initListener() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCountChanged(MsgCountWrapper wrapper) {
        // If an event reports page 1 while tab 0 is shown, it is ignored, and the label keeps its
        // last count until a matching event arrives.
        if (vpAuctionRecord.getCurrentItem() == wrapper.pageIndex) {
            showItemCount(wrapper.msgCount);
        }
    }

    public void showItemCount(int count){
        // A count of 5 shows "共5条数据".
        tvItemCount.setText(String.format("共%1$s条数据",String.valueOf(count)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching views that are being torn down.
        EventBus.getDefault().unregister(this);
    }
}
