package com.fentanex.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fentanex.er.activity.ChannelSelectActivity;
import com.fentanex.er.activity.LoginActivity;
import com.fentanex.er.activity.evaluate.AddCarArchiveActivity;
import com.fentanex.er.activity.evaluate.AddClientActivity;
import com.fentanex.er.activity.evaluate.ArchiveSelectCarActivity;
import com.fentanex.er.activity.evaluate.CarOwnerListActivity;
import com.fentanex.er.activity.evaluate.EvaluateHomePageActivity;
import com.fentanex.er.util.CryptoUtils;
import com.fentanex.er.view.evaluate.wheel_selector.WheelView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Calendar;

/** J12 car archive and J13 customer archive, in the 档案 tab of a full-evaluation channel. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTest extends AppHarness {
    private String channelId;
    private ActivityController<EvaluateHomePageActivity> home;

    /** Leaves the home screen, as the user does at the end. */
    @After
    public void leave() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    @Test
    public void customerIsAddedListedAndEdited() throws Exception {
        channel("13600000001");
        enterArchive("13600000001");
        archiveTab(1);
        archive().findViewById(R.id.vRight).performClick();
        AddClientActivity add = next(home.get());
        ((EditText) add.findViewById(R.id.et_carowner_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_client_address)).setText("杭州市西湖区");
        add.findViewById(R.id.rb_company).performClick();
        add.findViewById(R.id.rb_female).performClick();

        // no phone: refused, nothing sent
        add.findViewById(R.id.tv_save).performClick();
        toast("请输入车主电话");
        assertTrue(server.customers(channelId).isEmpty());

        ((EditText) add.findViewById(R.id.et_carowner_telenum)).setText("13911112222");
        add.findViewById(R.id.tv_save).performClick();
        toast("添加成功");
        assertTrue(add.isFinishing());
        JsonObject saved = server.customers(channelId).get(0);
        assertEquals("2", saved.get("sex").getAsString());
        assertEquals("2", saved.get("category").getAsString());

        // back on the list, which reloads
        home.pause().resume();
        ListView owners = archiveTab(1).findViewById(R.id.swipe_target);
        awaitRows(owners, 1);
        assertTrue(showsText(owners, "王五"));

        // a tap opens it filled for editing; the changed address is saved and listed
        owners.performItemClick(owners.getChildAt(0), 0, 0);
        AddClientActivity edit = next(home.get());
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_company)).isChecked());
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_female)).isChecked());
        ((EditText) edit.findViewById(R.id.et_client_address)).setText("宁波市海曙区");
        edit.findViewById(R.id.tv_save).performClick();
        toast("修改成功");
        home.pause().resume();
        awaitRows(owners, 1);
        idleUntil(() -> showsText(owners, "宁波市海曙区"));
        assertEquals(1, server.customers(channelId).size());
    }

    @Test
    public void carIsAddedThroughVinLookup() throws Exception {
        channel("13600000002");
        enterArchive("13600000002");
        archiveTab(0);
        archive().findViewById(R.id.vRight).performClick();
        ActivityController<AddCarArchiveActivity> screen = Robolectric.buildActivity(AddCarArchiveActivity.class,
                Shadows.shadowOf(home.get()).getNextStartedActivity()).setup();
        AddCarArchiveActivity add = screen.get();

        // each wheel fills its own field with the option confirmed
        int[][] wheels = {{R.id.ll_car_age, R.id.tv_car_age}, {R.id.ll_car_style, R.id.tv_car_style},
                {R.id.ll_car_bsx, R.id.tv_car_bsx}, {R.id.ll_car_pfbz, R.id.tv_car_pfbz},
                {R.id.ll_car_rllx, R.id.tv_car_rllx}, {R.id.ll_car_qdfs, R.id.tv_car_qdfs},
                {R.id.ll_car_gs, R.id.tv_car_gs}, {R.id.ll_car_zws, R.id.tv_car_zws},
                {R.id.ll_door_count, R.id.tv_door_count}, {R.id.ll_car_plunit, R.id.tv_car_pl}};
        for (int[] w : wheels) {
            assertEquals(wheel(add, w[0], 0), text(add, w[1]));
        }

        // a VIN of another length is refused before any lookup
        EditText vin = add.findViewById(R.id.et_vin);
        vin.setText("LSVAU2180N218472");
        add.findViewById(R.id.tv_query_vin).performClick();
        toast(add.getString(R.string.please_enter_right_vin));
        assertNull(Shadows.shadowOf(add).peekNextStartedActivity());

        // the lookup lists the cars known for the VIN; confirming needs a choice; the chosen car fills the form
        vin.setText("lsvau2180n2184721");
        add.findViewById(R.id.tv_query_vin).performClick();
        idleUntil(() -> Shadows.shadowOf(add).peekNextStartedActivity() != null);
        Intent request = Shadows.shadowOf(add).peekNextStartedActivity();
        ArchiveSelectCarActivity cars = next(add);
        cars.findViewById(R.id.tv_confirm).performClick();
        toast("请选择车辆！");
        ListView list = cars.findViewById(R.id.lv_content);
        awaitRows(list, 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        idleFor(100);
        cars.findViewById(R.id.tv_confirm).performClick();
        answer(add, request, cars);
        idleUntil(() -> "朗逸".equals(text(add, R.id.tv_car_series)));
        assertEquals("大众", text(add, R.id.tv_car_brand));
        assertEquals("2021款", text(add, R.id.tv_car_age));
        assertEquals("自动", text(add, R.id.tv_car_bsx));
        assertEquals(wheel(add, R.id.ll_vehicle_manufactory, 1), text(add, R.id.tv_vehicle_manufactory));
        pickYear(add, R.id.iv_chuchang, 0);
        pickYear(add, R.id.iv_shangpai, 0);

        // no owner yet: refused, nothing sent
        add.findViewById(R.id.tv_save).performClick();
        toast("请绑定客户信息");
        assertTrue(server.cars(channelId).isEmpty());

        // the owner picker: a customer added from it is listed and bound
        add.findViewById(R.id.tv_query_username).performClick();
        request = Shadows.shadowOf(add).peekNextStartedActivity();
        ActivityController<CarOwnerListActivity> picker = Robolectric.buildActivity(CarOwnerListActivity.class,
                Shadows.shadowOf(add).getNextStartedActivity()).setup();
        CarOwnerListActivity owners = picker.get();
        owners.findViewById(R.id.vRight).performClick();
        AddClientActivity client = next(owners);
        ((EditText) client.findViewById(R.id.et_carowner_name)).setText("赵六");
        ((EditText) client.findViewById(R.id.et_carowner_telenum)).setText("13822223333");
        ((EditText) client.findViewById(R.id.et_client_address)).setText("上海市浦东新区");
        client.findViewById(R.id.rb_male).performClick();
        client.findViewById(R.id.tv_save).performClick();
        toast("添加成功");
        picker.pause().resume();
        ListView rows = owners.findViewById(R.id.swipe_target);
        awaitRows(rows, 1);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        idleFor(100);
        owners.findViewById(R.id.tv_bind_client).performClick();
        answer(add, request, owners);
        assertEquals("赵六", text(add, R.id.et_user_name));
        assertEquals("男", text(add, R.id.tv_user_gender));

        add.findViewById(R.id.tv_save).performClick();
        toast("添加成功");
        screen.destroy();
        JsonObject car = server.cars(channelId).get(0);
        assertEquals("LSVAU2180N2184721", car.get("vin").getAsString());
        assertEquals("102", car.get("facturer").getAsString());
        assertEquals("L", car.get("dispunit").getAsString());
        assertEquals(server.customers(channelId).get(0).get("cid"), car.get("ownercid"));

        // listed, and found by its VIN among others
        post("/p/channel/insertVehicleInfo", "channel_id", channelId, "vin", "LFMAPE2C5K0318562",
                "ownercid", car.get("ownercid").getAsString());
        home.pause().resume();
        View tab = archiveTab(0);
        ListView archives = tab.findViewById(R.id.swipe_target);
        awaitRows(archives, 2);
        EditText search = tab.findViewById(R.id.et_search_content);
        search.setText("LSVAU2180N2184721");
        tab.findViewById(R.id.iv_search).performClick();
        awaitRows(archives, 1);
        assertTrue(showsText(archives, "V   I   N : LSVAU2180N2184721"));
        search.setText("");  // drops the kept keyword
    }

    @Test
    public void carIsEditedAndLicenceBeforeFactoryRefused() throws Exception {
        // a member, not the channel's admin, who joined and was approved
        channel("13600000003");
        post("/inface/login", "user", "13600000004", "pass", register("13600000004"));
        post("/p/CsChannel/joinchannel", "ickey", channelId);
        server.approveChannel(channelId, System.currentTimeMillis() / 1000 + 86400);
        enterArchive("13600000004");
        post("/p/channel/insertCustomerInfo", "channel_id", channelId, "realname", "钱七", "phone", "13733334444",
                "address", "苏州市", "sex", "2", "category", "3");
        String cid = server.customers(channelId).get(0).get("cid").getAsString();
        post("/p/channel/insertVehicleInfo", "channel_id", channelId, "vin", "LSVAU2180N2184721", "plate", "浙A7K2M5",
                "brand", "1", "series", "1001", "spec", "100101", "cyear", "10", "bodystyle", "1", "trans", "2",
                "emission", "4", "displace", "1.5", "dispunit", "L", "fueltype", "1", "drivetrain", "1", "seats", "3",
                "door", "3", "exwdate", "1627790400", "licdate", "1633089600", "ownercid", cid);
        home.pause().resume();
        ListView archives = archiveTab(0).findViewById(R.id.swipe_target);
        awaitRows(archives, 1);
        archives.performItemClick(archives.getChildAt(0), 0, 0);
        ActivityController<AddCarArchiveActivity> screen = Robolectric.buildActivity(AddCarArchiveActivity.class,
                Shadows.shadowOf(home.get()).getNextStartedActivity()).setup();
        AddCarArchiveActivity edit = screen.get();

        // the stored record fills the form
        idleUntil(() -> "2021款 1.5L 自动风尚版".equals(text(edit, R.id.tv_car_model)));
        assertEquals("2021-08-01", text(edit, R.id.tv_chuchang_date));
        assertEquals("钱七", text(edit, R.id.et_user_name));
        assertEquals("行政单位", text(edit, R.id.tv_user_category));
        assertFalse(edit.findViewById(R.id.et_vin).isEnabled());
        assertFalse(edit.findViewById(R.id.tv_query_vin).isShown());

        // a licence date before the factory date is refused, nothing changes
        ((EditText) edit.findViewById(R.id.et_palate_number)).setText("浙A99999");
        pickYear(edit, R.id.iv_chuchang, 0);
        pickYear(edit, R.id.iv_shangpai, 1);
        edit.findViewById(R.id.tv_save).performClick();
        toast("\"首次上牌日\"不能早于\"出厂年月\"");
        assertEquals("浙A7K2M5", server.cars(channelId).get(0).get("plate").getAsString());

        pickYear(edit, R.id.iv_shangpai, 0);
        edit.findViewById(R.id.tv_save).performClick();
        toast("修改成功");
        assertTrue(edit.isFinishing());
        screen.destroy();
        JsonObject car = server.cars(channelId).get(0);
        assertEquals("浙A99999", car.get("plate").getAsString());
        assertEquals(car.get("exwdate"), car.get("licdate"));
        home.pause().resume();
        awaitRows(archives, 1);
        idleUntil(() -> showsText(archives, "车牌号：浙A99999"));
    }

    /** Registers a user through the server API; returns its encrypted password. */
    private static String register(String mobile) throws Exception {
        post("/inface/phverify", "mobile", mobile, "scenes", "register");
        String pass = CryptoUtils.encrypt("secret1");
        post("/inface/register", "mobile", mobile, "code", server.smsCode(mobile, "register"),
                "password", pass, "repass", pass, "realname", "评估师");
        return pass;
    }

    /** A full-evaluation channel with that user as its admin, approved by the test. */
    private void channel(String admin) throws Exception {
        register(admin);
        channelId = server.addChannel(admin, "全面评估店", 0, 1, 0, 0, 0);
        server.approveChannel(channelId, System.currentTimeMillis() / 1000 + 86400);
    }

    /** Logs in through the app, picks the channel and opens the 档案 tab. */
    private void enterArchive(String mobile) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_psd)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        ChannelSelectActivity select = next(login);
        ListView channels = select.findViewById(R.id.lv_channel_list);
        idleUntil(() -> channels.getChildCount() == 1);
        channels.performItemClick(channels.getChildAt(0), 0, 0);
        Activity modules = next(select);
        home = Robolectric.buildActivity(EvaluateHomePageActivity.class,
                Shadows.shadowOf(modules).getNextStartedActivity()).setup();
        ((android.widget.TabHost) home.get().findViewById(android.R.id.tabhost)).setCurrentTab(1);
        idleFor(100);
    }

    private View archive() {
        return home.get().getFragment(1).getView();
    }

    /** Selects the car (0) or customer (1) tab of the 档案 page and returns its page. */
    private View archiveTab(int index) {
        ((TabLayout) archive().findViewById(R.id.tl_archive)).getTabAt(index).select();
        idleFor(100);
        ViewPager pager = archive().findViewById(R.id.vp_evaluate_archive);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Opens a wheel, turns it to that option and confirms; returns the option's title. */
    private static String wheel(Activity screen, int row, int index) throws Exception {
        screen.findViewById(row).performClick();
        idleUntil(() -> screen.findViewById(R.id.wv_options) != null && screen.findViewById(R.id.wv_options).isShown());
        WheelView wheel = screen.findViewById(R.id.wv_options);
        wheel.setCurrentItem(index);
        String title = ((TextView) wheel.getViewAdapter().getItemView(index, null, null)).getText().toString();
        screen.findViewById(R.id.tv_wheel_ok).performClick();
        return title;
    }

    /** Opens a date field's picker, turns the year wheel to that many years ago and confirms. */
    private static void pickYear(Activity screen, int button, int yearsAgo) {
        screen.findViewById(button).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker years = (NumberPicker) find(dialog, NumberPicker.class, null);
        int old = years.getValue();
        years.setValue(Calendar.getInstance().get(Calendar.YEAR) - yearsAgo);
        Shadows.shadowOf(years).getOnValueChangeListener().onValueChange(years, old, years.getValue());
        find(dialog, TextView.class, screen.getString(android.R.string.ok)).performClick();
    }

    /** The first view of that class (and text, if given) under root. */
    private static View find(View root, Class<?> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Hands a picker screen's answer back to the screen that asked. */
    private static void answer(Activity to, Intent request, Activity picker) {
        assertTrue(picker.isFinishing());
        Shadows.shadowOf(to).receiveResult(request, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits until the list has laid out that many rows. */
    private static void awaitRows(final ListView list, final int count) throws Exception {
        idleUntil(() -> {
            idleFor(20);
            return list.getAdapter() != null && list.getAdapter().getCount() == count && list.getChildCount() == count;
        });
    }

    /** Waits for one of the app's toasts, which carry their text in their own view. */
    private static void toast(String text) throws Exception {
        idleUntil(() -> ShadowToast.showedCustomToast(text, R.id.tv_text));
        ShadowToast.reset();
    }

    /** A form POST to the stand-in, as another client of the backend. */
    private static void post(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
    }
}
