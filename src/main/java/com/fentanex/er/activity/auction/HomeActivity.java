package com.fentanex.er.activity.auction;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.PushMsgBean;
import com.fentanex.er.fragment.auction.AuctionFragment;
import com.fentanex.er.fragment.auction.GivePriceFragment;
import com.fentanex.er.fragment.auction.MineFragment;
import com.fentanex.er.fragment.auction.NotifyFragment;
import com.fentanex.er.prefs.MessageCountPrefs;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.view.MyFragmentTabHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;
import q.rorbin.badgeview.Badge;

public class HomeActivity extends BaseActivity {

    private static final String TAG = "HomeActivity";
    private int[] tabIcons = new int[]{
            R.drawable.bottom_notify_selector,
            R.drawable.bottom_auction_selector,
            R.drawable.bottom_price_selector,
            R.drawable.bottom_mine_selector,
    };
    private Class[] tabFragments = new Class[]{NotifyFragment.class, AuctionFragment.class, GivePriceFragment.class, MineFragment.class};
    private String[] tabTags = new String[]{"notify", "auction", "price", "mine"};
    private String[] titles;
    private Badge notifyBadge;
    private Badge mineBadge;
    private LayoutInflater inflater;

    private MyFragmentTabHost tabHost;

    @Override
    protected void initData() {
        inflater = LayoutInflater.from(this);
        titles = getResources().getStringArray(R.array.indicater_title);
        tabHost = (MyFragmentTabHost) findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.actual_content);
        notifyBadge = new QBadgeView(this);
        mineBadge = new QBadgeView(this);
        for (int i = 0; i < tabFragments.length; i++) {
            View view = inflater.inflate(R.layout.indicator, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.spec_iv);
            TextView textView = (TextView) view.findViewById(R.id.spec_tv);
            RelativeLayout rl_iv = (RelativeLayout) view.findViewById(R.id.rl_iv);
            textView.setText(titles[i]);
            imageView.setBackgroundResource(tabIcons[i]);
            TabHost.TabSpec spec = tabHost.newTabSpec(tabTags[i]);
            spec.setIndicator(view);
            if (i == 0)
                notifyBadge.bindTarget(rl_iv)
                        .setBadgeGravity(8388661)
                        .setShowShadow(false);
            if (i == 3) {
                mineBadge.bindTarget(rl_iv).setBadgeGravity(8388661).setShowShadow(false);
            }
            tabHost.addTab(spec, tabFragments[i], null);
        }
        tabHost.getTabWidget().setShowDividers(0);
        tabHost.setCurrentTab(0);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_home);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        updateBadges();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushMsgReceived(PushMsgBean msg) {
        if (msg.getNotice_type() == 6) {
            // notice type 6 is not handled here
        } else if (msg.getNotice_type() == 7) {
            updateBadges();
            if (tabHost.getCurrentTab() == 3) {
                ((MineFragment) getSupportFragmentManager().findFragmentByTag(tabTags[3])).updateUnreadDot();
            }
            EventBus.getDefault().removeStickyEvent(msg);
        } else {
            NotifyFragment fragment = (NotifyFragment) getSupportFragmentManager().findFragmentByTag(tabTags[0]);
            fragment.refreshNotifications(msg);
            EventBus.getDefault().removeStickyEvent(msg);
        }
    }

    public void switchFragment(Fragment from, Fragment to) {
        if (!to.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction().hide(from)
                    .add(R.id.actual_content, to).commit();
        } else {
            getSupportFragmentManager().
                    beginTransaction().hide(from)
                    .show(to).commit();
        }
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void updateBadges() {
        MessageCountPrefs msgCountPrefs = MessageCountPrefs.
                getInstance(MyApplication.
                                getInstance(),
                        ChannelCache.
                                getCurrentChannel().
                                getChannel() + UserPrefs.getInstance(this).getAccount());
        int qualifiedPushCount = msgCountPrefs.getCount(1)
                + msgCountPrefs.getCount(2)
                + msgCountPrefs.getCount(3)
                + msgCountPrefs.getCount(4)
                + msgCountPrefs.getCount(5);

        notifyBadge.setBadgeNumber(qualifiedPushCount);

        // -1 shows a dot without a number, 0 hides the badge
        if (msgCountPrefs.getCount(7) > 0) {
            mineBadge.setBadgeNumber(-1);
        } else {
            mineBadge.setBadgeNumber(0);
        }

    }

}
