package com.fentanex.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.fentanex.er.activity.auction.CarEvaluateDetailActivity;
import com.fentanex.er.activity.auction.HomeActivity;
import com.fentanex.er.activity.auction.NotificationActivity;
import com.fentanex.er.activity.auction.XunJiaDetailActivity;
import com.fentanex.er.fragment.auction.AuctionGotFragment;
import com.fentanex.er.fragment.auction.GivePriceGaveFragment;
import com.fentanex.er.fragment.auction.GivePriceWaitFragment;
import com.fentanex.er.view.auction.NotifyItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.util.ReflectionHelpers;

import q.rorbin.badgeview.QBadgeView;

/** J14 auction home and push messages (J23), J15 auction lists and bidding, J16 quoting inquiries, in a channel offering auctions. */
@RunWith(RobolectricTestRunner.class)
public class AuctionTest extends AppHarness {
    private static final String LANGYI = "大众朗逸 2021款 1.5L 自动风尚版";
    private static final String COROLLA = "丰田卡罗拉 2018款 1.2T S-CVT GL智辉版";
    private static final String ACCORD = "本田雅阁 2018款 260TURBO 豪华版";
    private ActivityController<HomeActivity> homeScreen;

    @Test
    public void bidsOnARunningAuction() throws Exception {
        // the stand-in's running auction (start price 8万, increase 1000)
        String tid = "80001";
        String rivalKey = authKey(dealer("13600000002"));
        HomeActivity home = enterHome(dealer("13600000001"));

        // the running list shows it with its countdown to the end, a day away
        ListView list = tab(home, 1).findViewById(R.id.swipe_target);
        View row = awaitRow(list, LANGYI);
        idleFor(1000);
        String left = ((TextView) row.findViewById(R.id.tv_price_or_left_time)).getText().toString();
        assertTrue(left, left.matches("23:\\d\\d:\\d\\d"));

        // its detail shows the car and the bids; the price offered is the current one plus the increase
        list.performItemClick(row, list.getPositionForView(row), 0);
        XunJiaDetailActivity detail = open(home);
        TextView price = detail.findViewById(R.id.tv_baojia);
        ListView bids = detail.findViewById(R.id.lv_baojia_record);
        assertTrue(showsText(detail.findViewById(R.id.tv_car_desc), "大众 朗逸 2021款 1.5L 自动风尚版"));
        assertEquals("竞拍中", text(detail, R.id.tv_state));
        assertEquals("8.00", price.getText().toString());
        // a rival's first bid, at the start price, raises the price offered by the increase
        post("/inface/setAuctionCallPrice", "authkey", rivalKey, "tid", tid, "callprice", "80000");
        idleUntil(() -> {
            idleFor(200);
            return "8.10".equals(price.getText().toString());
        });
        assertEquals(1, bids.getAdapter().getCount());
        // its check sections open on the car's inspection, the appearance mark drawn
        detail.findViewById(R.id.rl_wg).performClick();
        ActivityController<CarEvaluateDetailActivity> checks = launch(Shadows.shadowOf(detail).getNextStartedActivity());
        checks.windowFocusChanged(true);
        assertTrue(showsText(checks.get().findViewById(R.id.rl_container), "变"));
        detail.findViewById(R.id.tv_commit_price).performClick();
        awaitToast("报价成功");
        assertEquals(81000, server.bids(tid).get(1).get("callprice").getAsInt());
        // the one-second refresh lists the new bid first
        idleFor(1000);
        idleUntil(() -> bids.getAdapter().getCount() == 2);
        assertTrue(showsText(bids.getChildAt(0), "8.10"));

        // a rival outbids the price shown: that bid, now too low, is refused with the server's message
        post("/inface/setAuctionCallPrice", "authkey", rivalKey, "tid", tid, "callprice", "82000");
        assertEquals("8.20", price.getText().toString());
        detail.findViewById(R.id.tv_commit_price).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "出价不能低于83000元"));
        assertEquals(3, server.bids(tid).size());
    }

    @Test
    public void theEndTimeDecidesTheWinner() throws Exception {
        HomeActivity home = enterHome(dealer("13600000031"));
        // an auction about to end, reserve price at the start price
        server.addAuction("", "LHGCV1658J8039275", now() - 60, now() + 5, 150000, 1000, 150000);
        ListView list = tab(home, 1).findViewById(R.id.swipe_target);
        View row = awaitRow(list, ACCORD);
        list.performItemClick(row, list.getPositionForView(row), 0);
        XunJiaDetailActivity detail = open(home);
        idleUntil(() -> "竞拍中".equals(text(detail, R.id.tv_state)));
        detail.findViewById(R.id.tv_commit_price).performClick();
        awaitToast("报价成功");

        // once the end time passes, the refresh finds the auction decided and shows it won
        idleUntil(() -> {
            idleFor(200);
            return "已得标".equals(text(detail, R.id.tv_state));
        });
        assertEquals("15.00", text(detail, R.id.tv_baojia));
        ((ViewPager) home.findViewById(R.id.vp_frag_jinpai_content)).setCurrentItem(2);
        assertTrue(showsText(awaitRow(page(home, AuctionGotFragment.class), ACCORD), "150000.0元"));
    }

    @Test
    public void quotesAnInquiry() throws Exception {
        String rid = server.addInquiry("", "LFMAPE2C5K0318562", now() + 7200);
        HomeActivity home = enterHome(dealer("13600000011"));
        tab(home, 2);
        ListView waiting = page(home, GivePriceWaitFragment.class);
        View row = awaitRow(waiting, COROLLA);
        waiting.performItemClick(row, waiting.getPositionForView(row), 0);
        XunJiaDetailActivity detail = open(home);
        idleUntil(() -> "询价中".equals(text(detail, R.id.tv_state)));
        assertTrue(showsText(detail.findViewById(R.id.tv_car_desc), "丰田 卡罗拉 2018款 1.2T S-CVT GL智辉版"));

        // an empty or malformed quote is refused and nothing is sent
        EditText quote = detail.findViewById(R.id.et_baojia);
        detail.findViewById(R.id.tv_commit_price).performClick();
        awaitToast("请输入报价");
        quote.setText("9.5万");
        detail.findViewById(R.id.tv_commit_price).performClick();
        awaitToast("输入格式错误");
        idleFor(500);
        assertEquals("询价中", text(detail, R.id.tv_state));
        assertEquals(0, post("/inface/getReferenInfo", "rid", rid).getAsJsonObject("data").get("callprice").getAsInt());

        // a quote in 万元 goes out in yuan; the inquiry moves from 待报价 to 已报价
        quote.setText("9.5");
        detail.findViewById(R.id.tv_commit_price).performClick();
        awaitToast("报价成功");
        idleUntil(() -> "已报价".equals(text(detail, R.id.tv_state)));
        assertEquals("9.50", text(detail, R.id.tv_baojia));
        ViewPager pager = home.findViewById(R.id.vp_frag_content);
        pager.setCurrentItem(1);
        assertTrue(showsText(awaitRow(page(home, GivePriceGaveFragment.class), COROLLA), "95000元"));
        pager.setCurrentItem(0);
        idleUntil(() -> {
            idleFor(20);
            return waiting.getAdapter().getCount() > 0 && rowWith(waiting, COROLLA) == null;
        });
    }

    @Test
    public void pushMessageRaisesTheBadge() throws Exception {
        String rid = server.addInquiry("", "LHGCV1658J8039275", now() + 7200);
        HomeActivity home = enterHome(dealer("13600000021"));
        NotifyItemView xunjia = home.findViewById(R.id.ntfi_xunjia);
        View notifyTab = indicator(home, "notify");
        assertEquals(0, badge(xunjia));
        assertEquals(0, badge(notifyTab));

        // two inquiry pushes arrive as the push service hands them over
        push(1, "新的询价车辆", rid);
        push(1, "又一辆询价车辆", rid);
        assertEquals(2, badge(xunjia));
        assertEquals(2, badge(notifyTab));
        assertTrue(showsText(xunjia, "又一辆询价车辆"));
        assertEquals(0, badge(home.findViewById(R.id.ntfi_paimai)));
        // a notice (type 7) only puts a dot on 我的
        push(7, "系统升级", "");
        assertEquals(-1, badge(indicator(home, "mine")));
        assertEquals(2, badge(notifyTab));

        // opening the inquiry notices lists them and clears the count
        xunjia.performClick();
        NotificationActivity notices = open(home);
        awaitRow(notices.findViewById(R.id.swipe_target), ACCORD);
        homeScreen.pause().resume();
        assertEquals(0, badge(xunjia));
        assertEquals(0, badge(notifyTab));

        // 我的 shows the notice's dot on 公告; once 公告 is read, the dot is gone when 我的 is shown again
        View mine = tab(home, 3);
        assertTrue(mine.findViewById(R.id.iv_unread_dot).isShown());
        mine.findViewById(R.id.rl_notices).performClick();
        tab(home, 1);
        tab(home, 3);
        assertFalse(mine.findViewById(R.id.iv_unread_dot).isShown());
        assertEquals(0, badge(indicator(home, "mine")));
    }

    /** Logs in through the app and picks the channel; its only module opens the auction home. */
    private HomeActivity enterHome(String mobile) throws Exception {
        homeScreen = launch(Shadows.shadowOf(enterChannel(mobile, "secret1")).getNextStartedActivity());
        return homeScreen.get();
    }

    /** The screen that one started next, built and resumed, and closed after the test. */
    private <T extends Activity> T open(Activity from) throws Exception {
        ActivityController<T> screen = launch(Shadows.shadowOf(from).getNextStartedActivity());
        return screen.get();
    }

    private static View indicator(HomeActivity home, String tag) {
        TabHost.TabSpec spec = Shadows.shadowOf((TabHost) home.findViewById(android.R.id.tabhost)).getSpecByTag(tag);
        return ((ShadowTabHost.ShadowTabSpec) Shadow.extract(spec)).getIndicatorAsView();
    }

    /** The list of a page of the home's pagers. */
    private static ListView page(HomeActivity home, Class<?> fragment) {
        idleFor(100);
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (fragment.isInstance(f)) {
                    return f.getView().findViewById(R.id.swipe_target);
                }
            }
        }
        throw new AssertionError("no page " + fragment.getSimpleName());
    }

    /** The number the badge over that view shows (-1 a dot, 0 none). */
    private static int badge(View target) {
        if (target instanceof QBadgeView) {
            return ReflectionHelpers.getField(target, "badgeNumber");
        }
        if (target instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) target).getChildCount(); i++) {
                int n = badge(((ViewGroup) target).getChildAt(i));
                if (n != 0) {
                    return n;
                }
            }
        }
        return 0;
    }
}
