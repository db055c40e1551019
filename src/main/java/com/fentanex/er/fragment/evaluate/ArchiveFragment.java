/*
 * Shows two tabbed pages, car archives and car-owner archives, in a ViewPager under a top bar
 * whose right button opens an "add" screen for whichever tab is selected. initView inflates and
 * binds the layout, initData builds the parallel title and fragment lists, and initListener passes
 * those same lists to the pager adapter. initListener therefore depends on initData having filled
 * the lists first. Click handling goes through onClick, because the fragment registers itself as
 * the top bar's right-button listener.
 */
package com.fentanex.er.fragment.evaluate;

import android.content.Intent;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.FragmentCache;
import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.AddCarArchiveActivity;
import com.fentanex.er.activity.evaluate.AddClientActivity;
import com.fentanex.er.adapter.AuctionPagerAdapter;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.util.ViewUtils;
import com.fentanex.er.view.TopBar;

import java.util.ArrayList;

public class ArchiveFragment extends BaseFragment {

    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.tl_archive)
    TabLayout tlArchive;
    @BindView(R.id.vp_evaluate_archive)
    ViewPager vpEvaluateArchive;

    private AuctionPagerAdapter pagerAdapter;

    /**
     * Pages in the same order as titles; onClick casts index 1 to CarOwnerArchiveFragment, so
     * reordering this list breaks that cast.
     */
    private ArrayList<Fragment> fragments;

    private ArrayList<String> titles;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_evaluate_archive, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Tab titles, car archive then car-owner archive, which must line up index for index with
        // fragments.
        titles.add("车辆档案");
        titles.add("车主档案");
        // The page fragments are obtained from FragmentCache by class, not constructed here.
        fragments.add(FragmentCache.getInstance().getFragment(CarArchiveFragment.class));
        fragments.add(FragmentCache.getInstance().getFragment(CarOwnerArchiveFragment.class));

        // On API levels below Lollipop (21), the top view is removed from the layout with GONE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            topView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initExtras() {
        vpEvaluateArchive.getCurrentItem();
    }

    @Override
    protected void initListener() {
        vTopbar.setTitle(getString(R.string.archive));
        // The fragment is passed as the listener, so right-button taps reach onClick with the
        // vRight id.
        vTopbar.setRight(getString(R.string.add_new), 0, this);
        pagerAdapter = new AuctionPagerAdapter(getChildFragmentManager(),titles,fragments);
        vpEvaluateArchive.setAdapter(pagerAdapter);
        tlArchive.setupWithViewPager(vpEvaluateArchive);
        tlArchive.setTabsFromPagerAdapter(pagerAdapter);
        ViewUtils.onTabSetup(getActivity(), tlArchive, 50, 50);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vRight:
                // Tab 0 opens the car-archive form. Any other position opens the client form and
                // passes the owner page's current search keyword as the "name" extra.
                int pos = tlArchive.getSelectedTabPosition();
                if (pos == 0) {
                    startActivity(new Intent(getActivity(), AddCarArchiveActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), AddClientActivity.class);
                    intent.putExtra("name",((CarOwnerArchiveFragment)fragments.get(1)).getSearchKeyword());
                    startActivity(intent);
                }
                break;
        }
    }
}
