/*
 * Hosts the auction tab: a top bar, a tab strip and a ViewPager that pages between three child
 * list fragments, plus a text line showing an item count. initData builds parallel title and
 * fragment lists, with the fragments taken from FragmentCache. initListener hands those lists to
 * AuctionPagerAdapter, so initData must have run before it. The fragment listens on the event bus
 * for MsgCountWrapper events posted by the child lists and shows a count only for the tab that is
 * on screen.
 */
package com.fentanex.er.fragment.auction;

import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.FragmentCache;
import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.adapter.AuctionPagerAdapter;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.MsgCountWrapper;
import com.fentanex.er.util.ViewUtils;
import com.fentanex.er.view.TopBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 竞拍Tab主界面Fragment
 */
public class AuctionFragment extends BaseFragment {

    @BindView(R.id.v_topbar)
    TopBar        vTopbar;
    @BindView(R.id.tl_jinpai)
    TabLayout     tlJinpai;
    @BindView(R.id.vp_frag_jinpai_content)
    ViewPager     vpFragJinpaiContent;
    @BindView(R.id.tv_item_count)
    TextView      tvItemCount;
    @BindView(R.id.topView)
    View topView;

    /**
     * Kept in step with titles: entry i is the page shown under title i, and that same index is
     * what onMsgCountChanged compares with the event's page index.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String>   titles;
    private AuctionPagerAdapter pagerAdapter;


    @Override
    protected void initExtras() {

    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_auction_layout, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroyView; EventBus throws when an already registered
        // subscriber registers again, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        titles.add(MyApplication.getInstance().getString(R.string.auction));
        titles.add(MyApplication.getInstance().getString(R.string.pre_auction));
        titles.add(MyApplication.getInstance().getString(R.string.auction_got));


        fragments.add(FragmentCache.getInstance().getFragment(AuctionOnProcessFragment.class));
        fragments.add(FragmentCache.getInstance().getFragment(AuctionPreProcessFragment.class));
        fragments.add(FragmentCache.getInstance().getFragment(AuctionGotFragment.class));
    }

    @Override
    protected void initListener() {
        vTopbar.setTitle("竞拍");

        pagerAdapter = new AuctionPagerAdapter(getChildFragmentManager(), titles,
                fragments);
        vpFragJinpaiContent.setAdapter(pagerAdapter);
        // This links tab taps and page swipes. The adapter call after it fills the tabs again from
        // the same three titles.
        tlJinpai.setupWithViewPager(vpFragJinpaiContent);
        tlJinpai.setTabsFromPagerAdapter(pagerAdapter);

        ViewUtils.onTabSetup(getActivity(), tlJinpai, 30, 30);
        ViewUtils.setupTabDividers(tlJinpai);

        // Below API 21 the topView spacer is set to GONE, so it takes no room in the layout rather
        // than just being hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            topView.setVisibility(View.GONE);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCountChanged(MsgCountWrapper event) {
        // Events for a background tab are dropped; for example, pageIndex 2 while tab 0 is showing
        // changes nothing. The label keeps its last text until an event for the visible tab
        // arrives.
        if (vpFragJinpaiContent.getCurrentItem() == event.pageIndex) {
            showItemCount(event.msgCount);
        }
    }

    public void showItemCount(int count) {
        // The count is put into a fixed template, so a count of 5 shows as 共5条数据.
        tvItemCount.setText(String.format("共%1$s条数据", String.valueOf(count)));
    }
}
