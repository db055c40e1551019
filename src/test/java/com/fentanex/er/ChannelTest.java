/*
 * Tests what a logged-in account can do on the organisation (channel) list, and the module screen
 * an approved channel leads to. Accounts are created through the app's own register screen
 * (`signUp`), and channels are set up directly on the test server with an owner, a name, three
 * module flags, a status and an expiry. Each test logs in, and after a join or create it pauses
 * and resumes the list so the list reloads. It then checks the rows shown, the toast each refusal
 * gives, and whether a next screen or a current channel follows.
 */
package com.fentanex.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.fentanex.er.activity.ChannelSelectActivity;
import com.fentanex.er.activity.CreateNewOrganizeActivity;
import com.fentanex.er.activity.JoinNewOrganizeActivity;
import com.fentanex.er.activity.LoginActivity;
import com.fentanex.er.activity.ModuleSelectActivity;
import com.fentanex.er.activity.RegisterOrFindPsdActivity;
import com.fentanex.er.activity.auction.HomeActivity;
import com.fentanex.er.util.ChannelCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** J4 choosing, joining and creating an organisation (channel), and J5 choosing a module, after logging in. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest extends AppHarness {
    /**
     * One day in seconds, used to put channel expiry a day after or before `now()`.
     */
    private static final long DAY = 86400;

    @Test
    public void joinedChannelWaitsForApproval() throws Exception {
        // The channel is owned by another account, so the second account can only join it.
        String channel = server.addChannel(signUp("13800000011"), "城东二手车", 1, 1, 1, 1, now() + DAY);
        String mobile = signUp("13800000012");
        ActivityController<ChannelSelectActivity> controller = logIn(mobile, "secret1");
        ChannelSelectActivity select = controller.get();
        awaitToast("当前账号无通道");
        assertFalse(select.findViewById(R.id.lv_channel_list).isShown());
        assertTrue(select.findViewById(R.id.btn_join).isShown());

        select.findViewById(R.id.btn_join).performClick();
        JoinNewOrganizeActivity join = next(select);
        join.findViewById(R.id.btn_submit).performClick();
        awaitToast("请输入通道ID");
        ((EditText) join.findViewById(R.id.et_channel_id)).setText(channel);
        join.findViewById(R.id.btn_submit).performClick();
        awaitToast("申请成功");
        // The server lists exactly the joined channel for the joining account.
        assertEquals(Collections.singletonList(channel), server.channelIds(mobile));
        // The join form is expected to close within a second of its success toast.
        idleFor(1000);
        assertTrue(join.isFinishing());

        // back on the list the channel shows as waiting and is not entered
        controller.pause().resume();
        ListView list = select.findViewById(R.id.lv_channel_list);
        awaitRows(list, 1);
        assertTrue(list.isShown());
        assertTrue(showsText(list, "城东二手车"));
        assertTrue(showsText(list, "申请试用"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Here the account's membership is pending, so the toast reads 通道用户申请使用中. When an
        // account's own new organisation is pending, the toast is 通道申请使用中 instead, as in the next
        // test.
        awaitToast("通道用户申请使用中");
        assertNull(Shadows.shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void createdOrganisationWaitsForApproval() throws Exception {
        String mobile = signUp("13800000021");
        ActivityController<ChannelSelectActivity> controller = logIn(mobile, "secret1");
        awaitToast("当前账号无通道");
        // no screen of the app opens this form, so it is started here; contact and phone come from the login
        CreateNewOrganizeActivity form = Robolectric.buildActivity(CreateNewOrganizeActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_company_full_name)).setText("杭州城西二手车有限公司");
        // Only the full name is filled, so the short name is the first field refused.
        form.findViewById(R.id.btn_require_submit).performClick();
        awaitToast("请输入公司简称");

        ((EditText) form.findViewById(R.id.et_company_short_name)).setText("城西二手车");
        // `choose` returns the view that shows the choice. Province, city and district are picked
        // in that order, each list depending on the one before.
        assertTrue(showsText(choose(form, R.id.ll_select_province, "浙江省"), "浙江省"));
        assertTrue(showsText(choose(form, R.id.ll_city_select, "杭州市"), "杭州市"));
        assertTrue(showsText(choose(form, R.id.ll_zone_select, "西湖区"), "西湖区"));
        ((EditText) form.findViewById(R.id.et_address)).setText("西湖区文三路1号");
        assertTrue(showsText(choose(form, R.id.ll_car_brand_select, "大众"), "大众"));
        assertTrue(showsText(choose(form, R.id.ll_sjxz_select, "二手车商"), "二手车商"));
        ((CheckBox) form.findViewById(R.id.cb_fast_evaluate)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_business_license_code)).setText("91330106MA2H3K8X1L");
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        form.findViewById(R.id.iv_business_license_photo_select).performClick();
        pickFromAlbum(form);
        // Nothing exists on the server before submitting, so the single channel counted after
        // submitting comes from this form.
        assertTrue(server.channelIds(mobile).isEmpty());
        form.findViewById(R.id.btn_require_submit).performClick();
        awaitToast("申请成功");
        assertEquals(1, server.channelIds(mobile).size());

        // back on the list the new organisation waits for approval
        controller.pause().resume();
        ListView list = controller.get().findViewById(R.id.lv_channel_list);
        awaitRows(list, 1);
        assertTrue(list.isShown());
        assertTrue(showsText(list, "杭州城西二手车有限公司"));
        assertTrue(showsText(list, "申请试用"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        awaitToast("通道申请使用中");
    }

    @Test
    public void expiredUnapprovedAndRejectedChannelsAreRefused() throws Exception {
        String mobile = signUp("13800000031");
        server.addChannel(mobile, "过期门店", 1, 1, 1, 1, now() - DAY);
        server.addChannel(mobile, "待审门店", 1, 1, 1, 0, now() + DAY);
        server.addChannel(mobile, "驳回门店", 1, 1, 1, 3, now() + DAY);
        ChannelSelectActivity select = logIn(mobile, "secret1").get();
        ListView list = select.findViewById(R.id.lv_channel_list);
        awaitRows(list, 3);
        // The rows are expected in the order the channels were added: expired, pending (status 0),
        // then rejected (status 3).
        String[] refusals = {"该门店授权已过期", "通道申请使用中", "当前通道不可用"};
        for (int i = 0; i < refusals.length; i++) {
            list.performItemClick(list.getChildAt(i), i, 0);
            awaitToast(refusals[i]);
        }
        assertTrue(showsText(list.getChildAt(0), "该门店授权已过期"));
        assertTrue(showsText(list.getChildAt(2), "通道申请已驳回"));
        assertNull(Shadows.shadowOf(select).getNextStartedActivity());
        // No refused channel is stored as the current channel.
        assertNull(ChannelCache.getCurrentChannel());
    }

    @Test
    public void approvedChannelOffersItsModules() throws Exception {
        String mobile = signUp("13800000041");
        // The module flags 1, 0, 1 line up with the rows checked below: fast evaluate shown, full
        // evaluate hidden, auction shown.
        String channel = server.addChannel(mobile, "诚信二手车", 1, 0, 1, 0, now() + DAY);
        server.approveChannel(channel, now() + DAY);
        ChannelSelectActivity select = logIn(mobile, "secret1").get();
        ListView list = select.findViewById(R.id.lv_channel_list);
        awaitRows(list, 1);
        assertTrue(showsText(list, "正式使用"));
        list.performItemClick(list.getChildAt(0), 0, 0);

        ModuleSelectActivity modules = next(select);
        // Tapping an approved channel stores it as the current channel before the module screen
        // opens.
        assertEquals(channel, ChannelCache.getCurrentChannel().getChannel());
        assertTrue(modules.findViewById(R.id.rl_fast_evaluate).isShown());
        assertFalse(modules.findViewById(R.id.rl_evaluate_all).isShown());
        assertTrue(modules.findViewById(R.id.rl_auction).isShown());
        // Even though the channel offers modules, the module screen starts nothing until one is
        // tapped.
        assertNull(Shadows.shadowOf(modules).peekNextStartedActivity());
        modules.findViewById(R.id.rl_auction).performClick();
        Activity home = next(modules);
        assertTrue(home instanceof HomeActivity);
        // Waits until the car attribute list has loaded before the Mine tab is used.
        idleUntil(() -> MyApplication.getCarTempAttrList() != null);

        // with two modules, 我的 offers the other one beside another shop
        View mine = tab((HomeActivity) home, 3);
        assertTrue(mine.findViewById(R.id.rl_switch_shop).isShown());
        assertTrue(mine.findViewById(R.id.ll_switch_module).isShown());
        mine.findViewById(R.id.rl_switch_module).performClick();
        assertEquals(ModuleSelectActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // after 退出, another account logging in on this phone gets its own organisation list
        mine.findViewById(R.id.btn_logout).performClick();
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        register("13800000042", "secret1", "李经理");
        // This account gets an approved channel whose flags enable one module only.
        approvedChannel("13800000042", "李氏车行", 1, 0, 0);
        ChannelSelectActivity other = logIn("13800000042", "secret1").get();
        awaitRow(other.findViewById(R.id.lv_channel_list), "李氏车行");
        // Even with a single approved channel, the list starts no screen on its own.
        assertNull(Shadows.shadowOf(other).getNextStartedActivity());
    }

    /** Registers through the app's register screen, opened from the login screen. */
    private static String signUp(final String mobile) throws Exception {
        // The register screen's code button binds the countdown service, so the service is set up
        // first.
        bindCountDownService();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_register).performClick();
        final RegisterOrFindPsdActivity form = next(login);
        type(form, R.id.et_phone_number, mobile);
        submitWithCode(form, mobile, "register", "secret1", "王经理");
        // The form finishing is taken as the sign that registration completed.
        idleUntil(form::isFinishing);
        // Returns the phone, so a call can be passed straight to `server.addChannel` as the owner.
        return mobile;
    }
}
