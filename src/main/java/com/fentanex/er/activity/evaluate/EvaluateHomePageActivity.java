/*
 * Builds the bottom-tab home screen of the evaluation section. initData creates three tabs from
 * parallel arrays, giving each an inflated indicator view, and binds a badge to the third tab's
 * icon area. refreshBadge sets that badge from stored message counts. It runs on every resume and
 * whenever a type-7 push message arrives over EventBus, which is registered in initView and
 * unregistered in onDestroy.
 */
package com.fentanex.er.activity.evaluate;

import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.PushMsgBean;
import com.fentanex.er.fragment.evaluate.ArchiveFragment;
import com.fentanex.er.fragment.evaluate.CarFragment;
import com.fentanex.er.fragment.evaluate.EvaluateMineFragment;
import com.fentanex.er.prefs.MessageCountPrefs;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.view.MyFragmentTabHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class EvaluateHomePageActivity extends BaseActivity {
    /**
     * The three arrays are parallel: index i gives the icon, fragment class and tag of tab i. Keep
     * them the same length and order, and make sure the tab-title string array has at least as
     * many entries.
     */
    private int[] tabIcons = {R.drawable.bottom_evaluate_selector, R.drawable.bottom_archive_selector, R.drawable.bottom_evaluate_mine_selector};
    private Class[] tabFragments = {CarFragment.class, ArchiveFragment.class, EvaluateMineFragment.class};
    /**
     * These tags are also the fragment-manager tags, which is how onPushMsgReceived and
     * getFragment find a tab's fragment again.
     */
    private String[] tabTags = {"evaluate", "archive", "mine"};
    private LayoutInflater inflater;
    private MyFragmentTabHost tabHost;
    private String[] tabTitles;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_evaluate_home_page);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        inflater = LayoutInflater.from(this);
        tabTitles = getResources().getStringArray(R.array.evaluate_bottom_tab_title);
        tabHost = (MyFragmentTabHost) this.findViewById(android.R.id.tabhost);
        // setup must run before any addTab call; tab fragments are placed into the
        // R.id.actual_content container.
        tabHost.setup(this, getSupportFragmentManager(), R.id.actual_content);
        // The badge is created before the loop so the third iteration can bind it; refreshBadge
        // also depends on it.
        badge = new QBadgeView(this);
        for (int i = 0; i < tabFragments.length; i++) {
            View view = inflater.inflate(R.layout.indicator, null);
            ImageView icon = view.findViewById(R.id.spec_iv);
            TextView title = view.findViewById(R.id.spec_tv);
            RelativeLayout rl_iv = view.findViewById(R.id.rl_iv);
            title.setText(tabTitles[i]);
            icon.setBackgroundResource(tabIcons[i]);
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTags[i]);
            tabSpec.setIndicator(view);
            // the message badge sits on the "mine" tab
            if (i == 2) {
                badge.bindTarget(rl_iv).setBadgeGravity(Gravity.END | Gravity.TOP).setShowShadow(false);
            }
            tabHost.addTab(tabSpec, tabFragments[i], null);
        }
        tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        tabHost.setCurrentTab(0);
    }

    @Override
    protected void initListener() {

    }

    public void selectTab(int position) {
        // The bound 3 matches the three tabs. Calls made before initData, when tabHost is still
        // null, or with out-of-range positions are ignored.
        if (tabHost != null && position >= 0 && position < 3) {
            tabHost.setCurrentTab(position);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushMsgReceived(PushMsgBean msg) {
        // Only notice type 7 is handled here; any other push is ignored.
        if (msg.getNotice_type() == 7) {
            refreshBadge();
            // The "mine" fragment is told directly only while it is the visible tab; otherwise
            // only the badge changes.
            if (tabHost.getCurrentTab() == 2) {
                EvaluateMineFragment evaluateMineFragment = (EvaluateMineFragment) getSupportFragmentManager().findFragmentByTag(tabTags[2]);
                evaluateMineFragment.onPushMsgReceived(msg);
            }
            // Removing the sticky copy keeps it from being redelivered to subscribers that
            // register later.
            EventBus.getDefault().removeStickyEvent(msg);
        }
    }

    /**
     * Returns whatever the fragment manager holds under that tab's tag, which is null until that
     * tab's fragment has been added. A position outside 0..2 throws.
     */
    public Fragment getFragment(int position) {
        return getSupportFragmentManager().findFragmentByTag(tabTags[position]);
    }

    private Badge badge;

    @Override
    protected void onResume() {
        super.onResume();
        refreshBadge();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void refreshBadge() {
        // Counts are stored per channel and account: the prefs name is the current channel string
        // followed by the account, e.g. channel "A" and account "u1" give "Au1".
        MessageCountPrefs messageCountPrefs = MessageCountPrefs.getInstance(MyApplication.getInstance(),
                ChannelCache.getCurrentChannel().getChannel() + UserPrefs.getInstance(this).getAccount());
        // Sums the counts stored under keys 7 and 6; e.g. 2 and 0 give 2, so the badge is shown.
        int count = messageCountPrefs.getCount(7) + messageCountPrefs.getCount(6);
        if (count > 0) {
            // In QBadgeView a negative number draws a plain dot and 0 hides the badge, so the
            // badge shows that messages exist, not how many.
            badge.setBadgeNumber(-1);
        } else {
            badge.setBadgeNumber(0);
        }
    }
}
