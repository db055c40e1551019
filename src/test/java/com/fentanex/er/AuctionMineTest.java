package com.fentanex.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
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
import com.fentanex.er.service.CountDownService;
import com.fentanex.er.util.CryptoUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;

/** J17 the auction Mine tab and its records, J18 cooperators and applications, J19 the dealer profile. */
@RunWith(RobolectricTestRunner.class)
public class AuctionMineTest extends AppHarness {

    @Test
    public void countsWonLostAndUnsoldAuctions() throws Exception {
        String rivalKey = login(account("13700000002"));
        String myKey = login(account("13700000001"));
        // three auctions that end in two seconds, after this dealer's and a rival's bids
        long now = System.currentTimeMillis() / 1000;
        String won = server.addAuction("", "LSVAU2180N2184721", now - 60, now + 2, 80000, 1000, 90000);
        String unsold = server.addAuction("", "LFMAPE2C5K0318562", now - 60, now + 2, 60000, 500, 70000);
        String lost = server.addAuction("", "LHGCV1658J8039275", now - 60, now + 2, 150000, 1000, 150000);
        get("/inface/setAuctionCallPrice", "authkey", myKey, "tid", won, "callprice", "90000");
        get("/inface/setAuctionCallPrice", "authkey", myKey, "tid", unsold, "callprice", "60000");
        get("/inface/setAuctionCallPrice", "authkey", myKey, "tid", lost, "callprice", "150000");
        get("/inface/setAuctionCallPrice", "authkey", rivalKey, "tid", lost, "callprice", "151000");
        while (System.currentTimeMillis() / 1000 < now + 2) {
            Thread.sleep(100);
        }
        HomeActivity home = enterHome("13700000001");

        // the Mine tab counts the auctions this dealer took part in: one won, one lost to a rival, one unsold
        View mine = tab(home, 3);
        TextView wins = mine.findViewById(R.id.tv_debiao_count);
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
        for (int i = 0; i < rows.length; i++) {
            pager.setCurrentItem(i);
            ListView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView()
                    .findViewById(R.id.swipe_target);
            idleUntil(() -> list.getChildCount() == 1);
            for (String text : rows[i]) {
                assertTrue(text, showsText(list.getChildAt(0), text));
            }
        }

        // the other rows open their screens, and logging out goes back to the login screen
        Object[][] links = {{R.id.rl_notices, NoticeActivity.class}, {R.id.rl_call_center, CallCenterActivity.class},
                {R.id.rl_switch_shop, ChannelSelectActivity.class}, {R.id.iv_photo, EditingInformationActivity.class}};
        for (Object[] link : links) {
            mine.findViewById((Integer) link[0]).performClick();
            assertEquals(link[1], next(home).getClass());
        }
        mine.findViewById(R.id.btn_logout).performClick();
        Intent out = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), out.getComponent().getClassName());
        assertEquals("", UserPrefs.getInstance(home).getAuthKey());
    }

    @Test
    public void appliesToACooperator() throws Exception {
        String key = login(account("13700000003"));
        // a profile complete but for its contact
        get("/p/channel/getCustomerdetailssave", "authkey", key, "title", "城东车行", "realname", "",
                "mobile", "13700000003", "province", "330000", "city", "330100", "region", "浙江省,杭州市",
                "intro", "专营二手轿车", "licimg", server.url() + "/image-bucket/licence.jpg");
        HomeActivity home = enterHome("13700000003");
        View mine = tab(home, 3);

        // the cooperator list and a cooperator's card, then the search by code: an empty code is refused
        mine.findViewById(R.id.rl_partner).performClick();
        Activity cooperators = next(home);
        ListView list = cooperators.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getChildCount() == 2);
        assertTrue(showsText(list.getChildAt(0), "宁波市"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity card = next(cooperators);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        card.findViewById(R.id.tv_contact_number).performClick();
        assertEquals("tel:13857402318", Shadows.shadowOf(card).getNextStartedActivity().getDataString());
        cooperators.findViewById(R.id.vRight).performClick();
        Activity add = next(cooperators);
        add.findViewById(R.id.btn_next_step).performClick();
        awaitToast("请输入合作商代码！");
        assertTrue(Shadows.shadowOf(add).peekNextStartedActivity() == null);
        ((EditText) add.findViewById(R.id.et_cooperator_code)).setText("NB2019");
        add.findViewById(R.id.btn_next_step).performClick();
        idleUntil(() -> Shadows.shadowOf(add).peekNextStartedActivity() != null);
        SubmitInfoActivity submit = next(add);
        assertTrue(showsText(submit.findViewById(R.id.tv_csmc), "宁波恒信汽车贸易有限公司"));

        // applying with an incomplete profile asks to complete it first
        submit.findViewById(R.id.tv_apply_cooperate).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnR).performClick();
        EditPersonalInfoActivity profile = next(submit);
        idleUntil(() -> "城东车行".equals(text(profile, R.id.tv_csmc)));
        profile.findViewById(R.id.btn_submit_modify).performClick();
        awaitToast("联系人不能为空");
        edit(profile, R.id.tv_lxr, "李明");
        profile.findViewById(R.id.btn_submit_modify).performClick();
        awaitToast("车商信息修改成功！");
        assertTrue(profile.isFinishing());

        // then the application is sent and listed in the records
        submit.findViewById(R.id.tv_apply_cooperate).performClick();
        awaitToast("申请成功");
        ApplyRecordActivity applied = next(submit);
        ListView rows = applied.findViewById(R.id.swipe_target);
        idleUntil(() -> rows.getChildCount() == 1);
        assertTrue(showsText(rows.getChildAt(0), "宁波恒信汽车贸易有限公司"));
        assertTrue(showsText(rows.getChildAt(0), "已申请"));
    }

    @Test
    public void completesTheDealerProfile() throws Exception {
        String mobile = account("13700000004");
        HomeActivity home = enterHome(mobile);
        tab(home, 3).findViewById(R.id.cheshanglayout).performClick();
        EditPersonalInfoActivity profile = next(home);
        // the profile loads with the account's name and phone as contact
        idleUntil(() -> mobile.equals(text(profile, R.id.tv_tele_number)));
        assertEquals("车商0004", text(profile, R.id.tv_lxr));

        // each empty field is refused in turn, and nothing is saved
        View save = profile.findViewById(R.id.btn_submit_modify);
        save.performClick();
        awaitToast("车商名称不能为空");
        edit(profile, R.id.tv_csmc, "城北车行");
        edit(profile, R.id.tv_tele_number, "");
        save.performClick();
        awaitToast("联系电话不能为空");
        edit(profile, R.id.tv_tele_number, "0571-88886666");
        save.performClick();
        awaitToast("省份城市不能为空");
        pickRegion(profile, "浙江省", "杭州市");
        save.performClick();
        awaitToast("车商简介不能为空");
        edit(profile, R.id.tv_cs_desc, "十年老店");
        save.performClick();
        awaitToast("营业执照不能为空");
        assertEquals("", get("/p/channel/getCustomerdetails").getAsJsonObject("data").get("title").getAsString());

        // with a licence photo it is uploaded to the photo store and the profile saved
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.rl_photo_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        Shadows.shadowOf(profile).receiveResult(Shadows.shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photo()));
        save.performClick();
        awaitToast("车商信息修改成功！");
        JsonObject saved = get("/p/channel/getCustomerdetails").getAsJsonObject("data");
        URL licence = new URL(saved.get("licimg").getAsString());
        assertTrue(server.object("image-bucket", licence.getPath().substring(1)).length > 0);
        for (String[] field : new String[][]{{"title", "城北车行"}, {"realname", "车商0004"},
                {"mobile", "0571-88886666"}, {"region", "浙江省,杭州市"}, {"intro", "十年老店"}}) {
            assertEquals(field[1], saved.get(field[0]).getAsString());
        }
        assertFalse(profile.isFinishing());
    }

    @Test
    public void screensFromOtherVersionsOpen() throws Exception {
        // the register screen's code button binds the countdown service, handed over as Android would
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CountDownService.class),
                Robolectric.setupService(CountDownService.class).onBind(null));
        Object[][] screens = {{CarArchiveActivity.class, "车辆档案详情"}, {SettingActivity.class, "设置"},
                {CooperatorActivity.class, "合作商"}, {SystemNotifyActivity.class, "系统通知"},
                {CitySelectActivity.class, "请选择城市"}, {FastAuctionActivity.class, "竞拍"},
                {RegisterActivity.class, "注册"}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity shown = Robolectric.buildActivity((Class<Activity>) screen[0]).setup().get();
            assertTrue(screen[1] + "", showsText(shown.getWindow().getDecorView(), (String) screen[1]));
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EvaluateFragment()).commitNow();
        assertTrue(showsText(host.getWindow().getDecorView(), "评估"));
    }

    /** Registers a user through the server API and gives it an auction channel the test approves. */
    private static String account(String mobile) throws Exception {
        get("/inface/phverify", "mobile", mobile, "scenes", "register");
        String pass = CryptoUtils.encrypt("secret1");
        get("/inface/register", "mobile", mobile, "code", server.smsCode(mobile, "register"),
                "password", pass, "repass", pass, "realname", "车商" + mobile.substring(7));
        String channel = server.addChannel(mobile, "竞拍车行" + mobile.substring(7), 0, 0, 1, 0, 0);
        server.approveChannel(channel, System.currentTimeMillis() / 1000 + 86400);
        return mobile;
    }

    /** Logs in as another client of the backend would; returns the authkey. */
    private static String login(String mobile) throws Exception {
        return get("/inface/login", "user", mobile, "pass", CryptoUtils.encrypt("secret1"))
                .getAsJsonObject("data").get("authkey").getAsString();
    }

    /** Logs in through the app and picks the channel; its only module opens the auction home. */
    private static HomeActivity enterHome(String mobile) throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_psd)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        ChannelSelectActivity select = next(login);
        final ListView channels = select.findViewById(R.id.lv_channel_list);
        idleUntil(() -> channels.getChildCount() == 1);
        channels.performItemClick(channels.getChildAt(0), 0, 0);
        return next(next(select));
    }

    /** Opens a tab of the home; the view of the fragment it shows. */
    private static View tab(HomeActivity home, int index) {
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        idleFor(100);
        return home.getCurrentFragment().getView();
    }

    /** Edits a field of the profile on its editor screen and hands the text back. */
    private static void edit(Activity profile, int field, String value) throws Exception {
        profile.findViewById(field).performClick();
        Intent request = Shadows.shadowOf(profile).peekNextStartedActivity();
        Activity editor = next(profile);
        ((EditText) editor.findViewById(R.id.et_remarks)).setText(value);
        editor.findViewById(R.id.btn_save).performClick();
        answer(profile, request, editor);
        assertEquals(value, text(profile, field));
    }

    /** Picks a province and then one of its cities on the region picker and hands the choice back. */
    private static void pickRegion(Activity profile, String province, String city) throws Exception {
        profile.findViewById(R.id.tv_address).performClick();
        Intent request = Shadows.shadowOf(profile).peekNextStartedActivity();
        Activity picker = next(profile);
        ListView list = picker.findViewById(R.id.lv_content);
        for (String name : new String[]{province, city}) {
            idleUntil(() -> {
                idleFor(20);
                return rowWith(list, name) >= 0;
            });
            int row = rowWith(list, name);
            list.performItemClick(list.getChildAt(row), list.getFirstVisiblePosition() + row, 0);
        }
        answer(profile, request, picker);
        assertEquals(province + city, text(profile, R.id.tv_address));
    }

    private static int rowWith(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), text)) {
                return i;
            }
        }
        return -1;
    }

    private static void answer(Activity to, Intent request, Activity picker) {
        assertTrue(picker.isFinishing());
        Shadows.shadowOf(to).receiveResult(request, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A small picture file, as the gallery would hand it over. */
    private static ArrayList<String> photo() throws Exception {
        File file = File.createTempFile("licence", ".jpg");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new ArrayList<>(Collections.singletonList(file.getPath()));
    }

    /** A GET to the stand-in, as another client of the backend; returns its JSON reply. */
    private static JsonObject get(String path, String... kv) throws Exception {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        try (Scanner in = new Scanner(new URL(server.url() + path + query).openStream(), "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(in.next()).getAsJsonObject();
        }
    }
}
