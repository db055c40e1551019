/*
 * Hosts the quote screen: a top bar, a tab strip and a ViewPager holding three cached child
 * fragments, plus a text view showing an item count. The titles are built in initData and the
 * fragments in initListener, then both go to one pager adapter whose tabs follow the pager. The
 * fragment stays registered on EventBus from initData until onDestroyView. Count events posted by
 * child pages update the label only when they come from the page currently shown.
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

public class GivePriceFragment extends BaseFragment {
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.tl_title)
    TabLayout tlTitle;
    @BindView(R.id.vp_frag_content)
    ViewPager vpFragContent;
    @BindView(R.id.tv_item_count)
    TextView tvItemCount;
    @BindView(R.id.topView)
    View topView;
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;
    private AuctionPagerAdapter pagerAdapter;


    @Override
    protected void initData() {
        // Registration here is matched by unregister in onDestroyView. Without that, the bus would
        // keep delivering events to a fragment whose views are gone.
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add(MyApplication.getInstance().getString(R.string.wait_for_give));
        titles.add(MyApplication.getInstance().getString(R.string.gave_price_alerady));
        titles.add(MyApplication.getInstance().getString(R.string.not_give_price));
    }

    @Override
    protected void initListener() {
        vTopbar.setTitle("报价");
        // The order here must match the titles added in initData, since the adapter pairs them by
        // index: wait, gave, not.
        fragments.add(FragmentCache.getInstance().getFragment(GivePriceWaitFragment.class));
        fragments.add(FragmentCache.getInstance().getFragment(GivePriceGaveFragment.class));
        fragments.add(FragmentCache.getInstance().getFragment(GivePriceNotFragment.class));

        pagerAdapter = new AuctionPagerAdapter(getChildFragmentManager(), titles,
                fragments);
        vpFragContent.setAdapter(pagerAdapter);
        tlTitle.setupWithViewPager(vpFragContent);
        // After setupWithViewPager the tabs are filled again from the adapter; ViewUtils then
        // applies the 30 and 30 tab settings and dividers to the finished tabs.
        tlTitle.setTabsFromPagerAdapter(pagerAdapter);
        ViewUtils.onTabSetup(getActivity(), tlTitle, 30, 30);
        ViewUtils.setupTabDividers(tlTitle);
        // The top spacer view is hidden before API 21, the level where Lollipop starts.
        if (Build.VERSION.SDK_INT < 21)
            topView.setVisibility(View.GONE);
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_giveprice_layout, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initExtras() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCountChanged(MsgCountWrapper wrapper) {
        // Events are filtered by page: a wrapper with pageIndex 1 updates the label only while tab
        // 1 is selected.
        if (vpFragContent.getCurrentItem() == wrapper.pageIndex)
            showItemCount(wrapper.msgCount);
    }

    public void showItemCount(int count) {
        // The count is written as a string into the format, so 12 gives 共12条数据.
        tvItemCount.setText(String.format("共%1$s条数据", String.valueOf(count)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
