/*
 * Drives the auction Mine tab and the screens it opens under Robolectric, against the test server
 * the harness provides. Each test first puts accounts, auctions, profiles or applications on that
 * server through `post` or `server` calls, then logs in through the app and checks what the
 * screens show and what the server then holds. Screens open as the previous one starts them, and
 * `next` takes each one up in that order. The `edit` helper is shared by the profile tests: it
 * opens a field's editor screen, types into it and passes its result back to the profile screen.
 */
package com.fentanex.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fentanex.er.activity.ChannelSelectActivity;
import com.fentanex.er.activity.FastAuctionActivity;
import com.fentanex.er.activity.LoginActivity;
import com.fentanex.er.activity.RegisterActivity;
import com.fentanex.er.activity.auction.ApplyRecordActivity;
import com.fentanex.er.activity.auction.CarArchiveActivity;
import com.fentanex.er.activity.auction.CitySelectActivity;
import com.fentanex.er.activity.auction.CooperatorActivity;
import com.fentanex.er.activity.auction.EditPersonalInfoActivity;
import com.fentanex.er.activity.auction.EditingInformationActivity;
import com.fentanex.er.activity.auction.HomeActivity;
import com.fentanex.er.activity.auction.SettingActivity;
import com.fentanex.er.activity.auction.SubmitInfoActivity;
import com.fentanex.er.activity.auction.SystemNotifyActivity;
import com.fentanex.er.activity.fast_evaluate.CallCenterActivity;
import com.fentanex.er.activity.fast_evaluate.NoticeActivity;
import com.fentanex.er.fragment.evaluate.EvaluateFragment;
import com.fentanex.er.prefs.UserPrefs;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.net.URL;

/** J17 the auction Mine tab and its records, J18 cooperators and applications, J19 the dealer profile. */
@RunWith(RobolectricTestRunner.class)
public class AuctionMineTest extends AppHarness {

    @Test
    public void countsWonLostAndUnsoldAuctions() throws Exception {
        // A second dealer, whose higher bid on the third auction makes that auction lost for the
        // dealer under test.
        String rivalKey = authKey(dealer("13700000002"));
        // digits 4 to 7 of this dealer's phone also begin it
        String myKey = authKey(dealer("13813810001"));
        // three auctions that end in two seconds, after this dealer's and a rival's bids
        long now = System.currentTimeMillis() / 1000;
        // The last three arguments are start price, increase and reserve price. Here the dealer's
        // bid of 90000 meets the reserve of 90000, so this auction is won.
        String won = server.addAuction("", "LSVAU2180N2184721", now - 60, now + 2, 80000, 1000, 90000);
        // The dealer bids the start price of 60000, which stays under the reserve of 70000, and no
        // one else bids, so this auction ends unsold.
        String unsold = server.addAuction("", "LFMAPE2C5K0318562", now - 60, now + 2, 60000, 500, 70000);
        String lost = server.addAuction("", "LHGCV1658J8039275", now - 60, now + 2, 150000, 1000, 150000);
        post("/inface/setAuctionCallPrice", "authkey", myKey, "tid", won, "callprice", "90000");
        post("/inface/setAuctionCallPrice", "authkey", myKey, "tid", unsold, "callprice", "60000");
        post("/inface/setAuctionCallPrice", "authkey", myKey, "tid", lost, "callprice", "150000");
        // The rival's bid of 151000 tops the dealer's 150000 by one increase of 1000, so the rival
        // wins this auction.
        post("/inface/setAuctionCallPrice", "authkey", rivalKey, "tid", lost, "callprice", "151000");
        // Waits in 100 ms steps until the wall-clock second reaches the end time. Without this
        // wait the three auctions would still be running when the Mine tab loads, and none of them
        // would count as won, lost or unsold.
        while (System.currentTimeMillis() / 1000 < now + 2) {
            Thread.sleep(100);
        }
        HomeActivity home = next(enterChannel("13813810001", "secret1"));

        // the Mine tab shows the phone with its middle four digits hidden, and counts the auctions this dealer
        // took part in: one won, one lost to a rival, one unsold
        View mine = tab(home, 3);
        // For phone 13813810001, the first three digits "138" and the last four "0001" stay
        // visible. A text replace of "1381" would hit index 0 and give "****3810001", so the
        // expected value only passes if the middle digits are masked by position.
        assertTrue(showsText(mine, "138****0001"));
        TextView wins = mine.findViewById(R.id.tv_debiao_count);
        // The counts arrive asynchronously, so only the win count is waited for. The two counts
        // below are read at once, which relies on them being set no later than the win count.
        idleUntil(() -> "1".equals(wins.getText().toString()));
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_wdb_count)).getText().toString());
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_liubiao_count)).getText().toString());

        // the records list each in its tab, with this dealer's best bid against the winning or reserve price
        mine.findViewById(R.id.rl_auction_record).performClick();
        Activity records = next(home);
        ViewPager pager = records.findViewById(R.id.vp_auction_record);
        String[][] rows = {{"大众朗逸 2021款 1.5L 自动风尚版", "90000.0元"},
                {"丰田卡罗拉 2018款 1.2T S-CVT GL智辉版", "60000.0元", "70000.0元"},
                {"本田雅阁 2018款 260TURBO 豪华版", "150000.0元", "151000.0元"}};
        // The tab order is won, unsold, lost. Each of the three auctions falls into exactly one
        // record tab, so every page is expected to hold a single row.
        for (int i = 0; i < rows.length; i++) {
            pager.setCurrentItem(i);
            ListView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView()
                    .findViewById(R.id.swipe_target);
            idleUntil(() -> list.getChildCount() == 1);
            for (String text : rows[i]) {
                // The expected text is passed as the failure message, so a failing run names the
                // missing text.
                assertTrue(text, showsText(list.getChildAt(0), text));
            }
        }

        // the other rows open their screens, and logging out goes back to the login screen
        Object[][] links = {{R.id.rl_notices, NoticeActivity.class}, {R.id.rl_call_center, CallCenterActivity.class},
                {R.id.rl_switch_shop, ChannelSelectActivity.class}, {R.id.iv_photo, EditingInformationActivity.class}};
        // Each entry pairs a row id with the screen class that tapping it should start from home.
        // `Object[]` is used because the pairs mix Integer ids and Class values.
        for (Object[] link : links) {
            mine.findViewById((Integer) link[0]).performClick();
            assertEquals(link[1], next(home).getClass());
        }
        mine.findViewById(R.id.btn_logout).performClick();
        // The login screen's intent is read from the application's started activities, not from
        // home's. Logging out also leaves the stored auth key empty.
        Intent out = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), out.getComponent().getClassName());
        assertEquals("", UserPrefs.getInstance(home).getAuthKey());
    }

    @Test
    public void appliesToACooperator() throws Exception {
        String key = authKey(dealer("13700000003"));
        // a profile complete but for its contact
        post("/p/channel/getCustomerdetailssave", "authkey", key, "title", "城东车行", "realname", "",
                "mobile", "13700000003", "province", "330000", "city", "330100", "region", "浙江省,杭州市",
                "intro", "专营二手轿车", "licimg", server.url() + "/image-bucket/licence.jpg");
        HomeActivity home = next(enterChannel("13700000003", "secret1"));
        View mine = tab(home, 3);

        // a new dealer has no cooperators yet; the search by code: an empty code is refused
        mine.findViewById(R.id.rl_partner).performClick();
        Activity cooperators = next(home);
        ListView list = cooperators.findViewById(R.id.swipe_target);
        // The `rl_content` view turning INVISIBLE is taken as the sign that loading has finished.
        // Only after that is a count of 0 meaningful.
        idleUntil(() -> cooperators.findViewById(R.id.rl_content).getVisibility() == View.INVISIBLE);
        assertEquals(0, list.getCount());
        cooperators.findViewById(R.id.vRight).performClick();
        Activity add = next(cooperators);
        add.findViewById(R.id.btn_next_step).performClick();
        awaitToast("请输入合作商代码！");
        // An empty code is refused on the screen itself, and no next screen is started.
        assertTrue(Shadows.shadowOf(add).peekNextStartedActivity() == null);
        ((EditText) add.findViewById(R.id.et_cooperator_code)).setText("NB2019");
        add.findViewById(R.id.btn_next_step).performClick();
        // Looking up the code NB2019 goes through the server, so the test waits for a start to be
        // pending before taking up the next screen.
        idleUntil(() -> Shadows.shadowOf(add).peekNextStartedActivity() != null);
        SubmitInfoActivity submit = next(add);
        assertTrue(showsText(submit.findViewById(R.id.tv_csmc), "宁波恒信汽车贸易有限公司"));

        // applying with an incomplete profile asks to complete it first
        submit.findViewById(R.id.tv_apply_cooperate).performClick();
        // The prompt to complete the profile appears only after the application request returns.
        // The test therefore waits until a dialog is showing and has its `btnR` button.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnR) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnR).performClick();
        EditPersonalInfoActivity profile = next(submit);
        idleUntil(() -> "城东车行".equals(text(profile, R.id.tv_csmc)));
        profile.findViewById(R.id.btn_submit_modify).performClick();
        // The profile was saved with `realname` empty, so the contact is the field refused.
        awaitToast("联系人不能为空");
        edit(profile, R.id.tv_lxr, "李明");
        profile.findViewById(R.id.btn_submit_modify).performClick();
        awaitToast("车商信息修改成功！");
        // Opened from the application screen, the editor closes itself after a successful save.
        // The profile test below expects the opposite when the editor is opened from the Mine tab.
        assertTrue(profile.isFinishing());

        // then the application is sent and listed in the records
        submit.findViewById(R.id.tv_apply_cooperate).performClick();
        awaitToast("申请成功");
        ApplyRecordActivity applied = next(submit);
        ListView rows = applied.findViewById(R.id.swipe_target);
        idleUntil(() -> rows.getChildCount() == 1);
        assertTrue(showsText(rows.getChildAt(0), "宁波恒信汽车贸易有限公司"));
        assertTrue(showsText(rows.getChildAt(0), "已申请"));

        // once the cooperator accepts, it is listed, and its card calls its contact
        server.acceptApplication(server.channelIds("13700000003").get(0), "9001");
        mine.findViewById(R.id.rl_partner).performClick();
        Activity partners = next(home);
        ListView accepted = partners.findViewById(R.id.swipe_target);
        idleUntil(() -> accepted.getChildCount() == 1);
        assertTrue(showsText(accepted.getChildAt(0), "宁波市"));
        // The cooperator list is reopened from the Mine tab so that it loads again and now holds
        // the accepted cooperator.
        accepted.performItemClick(accepted.getChildAt(0), 0, 0);
        Activity card = next(partners);
        // The permission is granted before the tap, because the test expects the tap to start a
        // call intent at once.
        grant(Manifest.permission.CALL_PHONE);
        card.findViewById(R.id.tv_contact_number).performClick();
        // The call intent carries the cooperator's contact number as a `tel:` URI.
        assertEquals("tel:13857402318", Shadows.shadowOf(card).getNextStartedActivity().getDataString());
    }

    @Test
    public void completesTheDealerProfile() throws Exception {
        String mobile = dealer("13700000004");
        HomeActivity home = next(enterChannel(mobile, "secret1"));
        tab(home, 3).findViewById(R.id.cheshanglayout).performClick();
        EditPersonalInfoActivity profile = next(home);
        // the profile loads with the account's name and phone as contact
        idleUntil(() -> mobile.equals(text(profile, R.id.tv_tele_number)));
        // The contact is filled from the account, here 车商0004 for phone 13700000004.
        assertEquals("车商0004", text(profile, R.id.tv_lxr));

        // each empty field is refused in turn, and nothing is saved
        View save = profile.findViewById(R.id.btn_submit_modify);
        // Each save refuses only the first missing field. The required order is name, phone,
        // province and city, intro, then licence, so the test fills them one at a time.
        save.performClick();
        awaitToast("车商名称不能为空");
        edit(profile, R.id.tv_csmc, "城北车行");
        // The phone field is pre-filled from the account, so it is cleared to reach its check.
        edit(profile, R.id.tv_tele_number, "");
        save.performClick();
        awaitToast("联系电话不能为空");
        edit(profile, R.id.tv_tele_number, "0571-88886666");
        save.performClick();
        awaitToast("省份城市不能为空");
        choose(profile, R.id.tv_address, "浙江省", "杭州市");
        // The screen shows province and city joined without a separator. The saved `region` below
        // stores them as "浙江省,杭州市".
        assertEquals("浙江省杭州市", text(profile, R.id.tv_address));
        save.performClick();
        awaitToast("车商简介不能为空");
        edit(profile, R.id.tv_cs_desc, "十年老店");
        save.performClick();
        awaitToast("营业执照不能为空");
        // After five refusals the server's title is still empty, which shows that no save went
        // through.
        assertEquals("", post("/p/channel/getCustomerdetails").getAsJsonObject("data").get("title").getAsString());

        // with a licence photo it is uploaded to the photo store and the profile saved
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.rl_photo_content).performClick();
        pickFromAlbum(profile);
        save.performClick();
        awaitToast("车商信息修改成功！");
        JsonObject saved = post("/p/channel/getCustomerdetails").getAsJsonObject("data");
        URL licence = new URL(saved.get("licimg").getAsString());
        // The path of the licence URL, without its leading slash, is the object's key in the image
        // bucket. A non-empty object proves the photo was uploaded.
        assertTrue(server.object("image-bucket", licence.getPath().substring(1)).length > 0);
        for (String[] field : new String[][]{{"title", "城北车行"}, {"realname", "车商0004"},
                {"mobile", "0571-88886666"}, {"region", "浙江省,杭州市"}, {"intro", "十年老店"}}) {
            assertEquals(field[1], saved.get(field[0]).getAsString());
        }
        // When the editor is opened from the Mine tab, a successful save leaves it open.
        assertFalse(profile.isFinishing());
    }

    @Test
    public void opensAProfileWithOneRegionNameOrNoneLoaded() throws Exception {
        String mobile = dealer("13700000005");
        // The region holds a single name with no comma, and the address field is expected to show
        // that name alone.
        post("/p/channel/getCustomerdetailssave", "authkey", authKey(mobile), "title", "城西车行", "region", "上海市");
        HomeActivity home = next(enterChannel(mobile, "secret1"));
        tab(home, 3).findViewById(R.id.cheshanglayout).performClick();
        EditPersonalInfoActivity profile = next(home);
        idleUntil(() -> "城西车行".equals(text(profile, R.id.tv_csmc)));
        assertEquals("上海市", text(profile, R.id.tv_address));

        // with the server out of reach the profile stays empty, and its fields can still be edited
        ServerSocket unused = new ServerSocket(0);
        unused.close();
        System.setProperty("er.server", "http://127.0.0.1:" + unused.getLocalPort());
        try {
            tab(home, 3).findViewById(R.id.cheshanglayout).performClick();
            EditPersonalInfoActivity offline = next(home);
            awaitToast("网络连接失败，请检查网络");
            edit(offline, R.id.tv_lxr, "李明");
        } finally {
            // The server address is restored even if the block fails, so that later tests reach
            // the test server again.
            System.setProperty("er.server", server.url());
        }
    }

    @Test
    public void screensFromOtherVersionsOpen() throws Exception {
        // the register screen's code button binds the countdown service
        bindCountDownService();
        Object[][] screens = {{CarArchiveActivity.class, "车辆档案详情"}, {SettingActivity.class, "设置"},
                {CooperatorActivity.class, "合作商"}, {SystemNotifyActivity.class, "系统通知"},
                {CitySelectActivity.class, "请选择城市"}, {FastAuctionActivity.class, "竞拍"},
                {RegisterActivity.class, "注册"}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity shown = Robolectric.buildActivity((Class<Activity>) screen[0]).setup().get();
            // The expected title doubles as the failure message.
            assertTrue(screen[1] + "", showsText(shown.getWindow().getDecorView(), (String) screen[1]));
        }
        // tapping the second right-side item of the archive marks that item severe
        View second = Robolectric.buildActivity(CarArchiveActivity.class).setup().get().findViewById(R.id.caiv_right_b);
        second.performClick();
        // After the tap, the tapped item shows "严重".
        assertTrue(showsText(second, "严重"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // `commitNow` attaches the fragment at once, so its view exists before the check that
        // follows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EvaluateFragment()).commitNow();
        assertTrue(showsText(host.getWindow().getDecorView(), "评估"));
    }

    /** Edits a field of the profile on its editor screen and hands the text back. */
    private static void edit(Activity profile, int field, String value) throws Exception {
        profile.findViewById(field).performClick();
        // The request is peeked rather than taken, so it is still there for `answer` after `next`
        // has opened the editor.
        Intent request = Shadows.shadowOf(profile).peekNextStartedActivity();
        Activity editor = next(profile);
        ((EditText) editor.findViewById(R.id.et_remarks)).setText(value);
        editor.findViewById(R.id.btn_save).performClick();
        // Hands the editor's result back to the profile screen as the reply to that request. The
        // field's text then reflects the typed value.
        answer(profile, request, editor);
        assertEquals(value, text(profile, field));
    }
}
