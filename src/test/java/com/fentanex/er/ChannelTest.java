package com.fentanex.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.fentanex.er.service.CountDownService;
import com.fentanex.er.util.ChannelCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** J4 choosing, joining and creating an organisation (channel), and J5 choosing a module, after logging in. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest extends AppHarness {
    private static final long DAY = 86400;

    @Test
    public void joinedChannelWaitsForApproval() throws Exception {
        String channel = server.addChannel(register("13800000011"), "城东二手车", 1, 1, 1, 1, now() + DAY);
        String mobile = register("13800000012");
        ActivityController<ChannelSelectActivity> controller = login(mobile);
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
        assertEquals(Collections.singletonList(channel), server.channelIds(mobile));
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
        awaitToast("通道用户申请使用中");
        assertNull(Shadows.shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void createdOrganisationWaitsForApproval() throws Exception {
        String mobile = register("13800000021");
        ActivityController<ChannelSelectActivity> controller = login(mobile);
        awaitToast("当前账号无通道");
        // no screen of the app opens this form, so it is started here; contact and phone come from the login
        CreateNewOrganizeActivity form = Robolectric.buildActivity(CreateNewOrganizeActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_company_full_name)).setText("杭州城西二手车有限公司");
        form.findViewById(R.id.btn_require_submit).performClick();
        awaitToast("请输入公司简称");

        ((EditText) form.findViewById(R.id.et_company_short_name)).setText("城西二手车");
        pick(form, R.id.ll_select_province, "浙江省");
        pick(form, R.id.ll_city_select, "杭州市");
        pick(form, R.id.ll_zone_select, "西湖区");
        ((EditText) form.findViewById(R.id.et_address)).setText("西湖区文三路1号");
        pick(form, R.id.ll_car_brand_select, "大众");
        pick(form, R.id.ll_sjxz_select, "二手车商");
        ((CheckBox) form.findViewById(R.id.cb_fast_evaluate)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_business_license_code)).setText("91330106MA2H3K8X1L");
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        form.findViewById(R.id.iv_business_license_photo_select).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photo()));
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
        String mobile = register("13800000031");
        server.addChannel(mobile, "过期门店", 1, 1, 1, 1, now() - DAY);
        server.addChannel(mobile, "待审门店", 1, 1, 1, 0, now() + DAY);
        server.addChannel(mobile, "驳回门店", 1, 1, 1, 3, now() + DAY);
        ChannelSelectActivity select = login(mobile).get();
        ListView list = select.findViewById(R.id.lv_channel_list);
        awaitRows(list, 3);
        String[] refusals = {"该门店授权已过期", "通道申请使用中", "当前通道不可用"};
        for (int i = 0; i < refusals.length; i++) {
            list.performItemClick(list.getChildAt(i), i, 0);
            awaitToast(refusals[i]);
        }
        assertTrue(showsText(list.getChildAt(0), "该门店授权已过期"));
        assertTrue(showsText(list.getChildAt(2), "通道申请已驳回"));
        assertNull(Shadows.shadowOf(select).getNextStartedActivity());
        assertNull(ChannelCache.getCurrentChannel());
    }

    @Test
    public void approvedChannelOffersItsModules() throws Exception {
        String mobile = register("13800000041");
        String channel = server.addChannel(mobile, "诚信二手车", 1, 0, 1, 0, now() + DAY);
        server.approveChannel(channel, now() + DAY);
        ChannelSelectActivity select = login(mobile).get();
        ListView list = select.findViewById(R.id.lv_channel_list);
        awaitRows(list, 1);
        assertTrue(showsText(list, "正式使用"));
        list.performItemClick(list.getChildAt(0), 0, 0);

        ModuleSelectActivity modules = next(select);
        assertEquals(channel, ChannelCache.getCurrentChannel().getChannel());
        assertTrue(modules.findViewById(R.id.rl_fast_evaluate).isShown());
        assertFalse(modules.findViewById(R.id.rl_evaluate_all).isShown());
        assertTrue(modules.findViewById(R.id.rl_auction).isShown());
        assertNull(Shadows.shadowOf(modules).peekNextStartedActivity());
        modules.findViewById(R.id.rl_auction).performClick();
        Activity home = next(modules);
        assertTrue(home instanceof HomeActivity);
        idleUntil(() -> MyApplication.getCarTempAttrList() != null);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Registers through the app's register screen, opened from the login screen. */
    private static String register(final String mobile) throws Exception {
        // the code button binds the countdown service, which the host hands over as Android would
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CountDownService.class),
                Robolectric.setupService(CountDownService.class).onBind(null));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_register).performClick();
        final RegisterOrFindPsdActivity form = next(login);
        type(form, R.id.et_phone_number, mobile);
        form.findViewById(R.id.tv_send_verify_code).performClick();
        idleUntil(() -> server.smsCode(mobile, "register") != null);
        type(form, R.id.et_msg_verify_code, server.smsCode(mobile, "register"));
        type(form, R.id.et_psd, "secret1");
        type(form, R.id.et_input_psd_again, "secret1");
        type(form, R.id.et_realname, "王经理");
        form.findViewById(R.id.btn_register).performClick();
        idleUntil(form::isFinishing);
        return mobile;
    }

    /** Logs in through the app; the channel screen it opens, resumed. */
    private static ActivityController<ChannelSelectActivity> login(String mobile) throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone_number, mobile);
        type(login, R.id.et_psd, "secret1");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(ChannelSelectActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChannelSelectActivity.class, intent).setup();
    }

    /** Opens the picker behind a field of the form, taps the row with that text and hands the choice back. */
    private static void pick(Activity form, int field, String text) throws Exception {
        form.findViewById(field).performClick();
        Intent request = Shadows.shadowOf(form).peekNextStartedActivity();
        Activity picker = next(form);
        ListView list = picker.findViewById(R.id.lv_content);
        idleUntil(() -> {
            idleFor(20);
            return rowWith(list, text) >= 0;
        });
        int row = rowWith(list, text);
        list.performItemClick(list.getChildAt(row), list.getFirstVisiblePosition() + row, 0);
        assertTrue(picker.isFinishing());
        Shadows.shadowOf(form).receiveResult(request, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        assertTrue(showsText(form.findViewById(field), text));
    }

    private static int rowWith(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), text)) {
                return i;
            }
        }
        return -1;
    }

    /** Waits until the list has laid out that many rows. */
    private static void awaitRows(final ListView list, final int count) throws Exception {
        idleUntil(() -> {
            idleFor(20);
            return list.getAdapter() != null && list.getAdapter().getCount() == count && list.getChildCount() == count;
        });
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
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
}
