/*
 * End-to-end Robolectric tests of the archive tab: each test signs up an evaluator's channel,
 * opens the home page, and drives the car and customer screens by clicking views. Results are
 * checked twice, through the toasts and list rows the app shows and through the records the
 * harness `server` holds for `channelId`. The helpers share the `home` field: `enterArchive` must
 * run first, since `archive` and `archiveTab` read the archive fragment through it. After a save,
 * `home.pause().resume()` is what makes the lists load again.
 */
package com.fentanex.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.fentanex.er.activity.evaluate.AddCarArchiveActivity;
import com.fentanex.er.activity.evaluate.AddClientActivity;
import com.fentanex.er.activity.evaluate.ArchiveSelectCarActivity;
import com.fentanex.er.activity.evaluate.CarOwnerListActivity;
import com.fentanex.er.activity.evaluate.EvaluateHomePageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** J12 car archive and J13 customer archive, in the 档案 tab of a full-evaluation channel. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTest extends AppHarness {
    /**
     * Channel id returned by `evaluator`, set at the start of each test and used to read that
     * channel's customers and cars from `server`.
     */
    private String channelId;
    /**
     * Controller for the home page opened by `enterArchive`; kept as a controller so tests can
     * pause and resume it to reload the archive lists.
     */
    private ActivityController<EvaluateHomePageActivity> home;

    @Test
    public void customerIsAddedListedAndEdited() throws Exception {
        channelId = evaluator("13600000001");
        enterArchive("13600000001");
        archiveTab(1);
        // With the customer tab selected, the header's right button opens the add-customer screen.
        archive().findViewById(R.id.vRight).performClick();
        AddClientActivity add = next(home.get());
        ((EditText) add.findViewById(R.id.et_carowner_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_client_address)).setText("杭州市西湖区");
        // The company and female buttons chosen here come back in the saved record as category "2"
        // and sex "2".
        add.findViewById(R.id.rb_company).performClick();
        add.findViewById(R.id.rb_female).performClick();

        // no phone: refused, nothing sent
        add.findViewById(R.id.tv_save).performClick();
        awaitToast("请输入车主电话");
        // The refused save must send nothing, so the channel still has no customers.
        assertTrue(server.customers(channelId).isEmpty());

        ((EditText) add.findViewById(R.id.et_carowner_telenum)).setText("13911112222");
        add.findViewById(R.id.tv_save).performClick();
        awaitToast("添加成功");
        // A successful add closes the form, so its caller's list can reload on resume.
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
        // Tapping the row opens the same add-customer screen, now filled from the stored record.
        AddClientActivity edit = next(home.get());
        // The radio buttons are restored from the stored sex and category, not left at their
        // defaults.
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_company)).isChecked());
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_female)).isChecked());
        ((EditText) edit.findViewById(R.id.et_client_address)).setText("宁波市海曙区");
        edit.findViewById(R.id.tv_save).performClick();
        awaitToast("修改成功");
        home.pause().resume();
        awaitRows(owners, 1);
        // `awaitRows` returns as soon as one row exists, even if it still shows the old address,
        // so the test waits for the new text.
        idleUntil(() -> showsText(owners, "宁波市海曙区"));
        // Still one customer, so the edit updated the record instead of adding a second one.
        assertEquals(1, server.customers(channelId).size());
    }

    @Test
    public void carIsAddedThroughVinLookup() throws Exception {
        channelId = evaluator("13600000002");
        enterArchive("13600000002");
        archiveTab(0);
        archive().findViewById(R.id.vRight).performClick();
        // The started intent is turned into a controller by hand, so the screen can be destroyed
        // after saving.
        ActivityController<AddCarArchiveActivity> screen = Robolectric.buildActivity(AddCarArchiveActivity.class,
                Shadows.shadowOf(home.get()).getNextStartedActivity()).setup();
        AddCarArchiveActivity add = screen.get();
        View form = add.getWindow().getDecorView();

        // each wheel fills its own field with the option confirmed
        int[][] wheels = {{R.id.ll_car_age, R.id.tv_car_age}, {R.id.ll_car_style, R.id.tv_car_style},
                {R.id.ll_car_bsx, R.id.tv_car_bsx}, {R.id.ll_car_pfbz, R.id.tv_car_pfbz},
                {R.id.ll_car_rllx, R.id.tv_car_rllx}, {R.id.ll_car_qdfs, R.id.tv_car_qdfs},
                {R.id.ll_car_gs, R.id.tv_car_gs}, {R.id.ll_car_zws, R.id.tv_car_zws},
                {R.id.ll_door_count, R.id.tv_door_count}, {R.id.ll_car_plunit, R.id.tv_car_pl}};
        // Each pair is a row that opens a wheel and the field it fills; the text `wheel` returns
        // for option 0 must appear in that field.
        for (int[] w : wheels) {
            assertEquals(wheel(form, w[0], 0), text(add, w[1]));
        }

        // a VIN of another length is refused before any lookup
        EditText vin = add.findViewById(R.id.et_vin);
        // Sixteen characters, one short of a 17-character VIN, so no lookup screen may start.
        vin.setText("LSVAU2180N218472");
        add.findViewById(R.id.tv_query_vin).performClick();
        awaitToast(add.getString(R.string.please_enter_right_vin));
        assertNull(Shadows.shadowOf(add).peekNextStartedActivity());

        // the lookup lists the cars known for the VIN; confirming needs a choice; the chosen car fills the form
        vin.setText("lsvau2180n2184721");
        // A lowercase 17-character VIN is accepted; the saved record later holds it in upper case.
        add.findViewById(R.id.tv_query_vin).performClick();
        // Peeking leaves the intent queued for `next`, while `request` keeps it so the result can
        // be answered later.
        idleUntil(() -> Shadows.shadowOf(add).peekNextStartedActivity() != null);
        Intent request = Shadows.shadowOf(add).peekNextStartedActivity();
        ArchiveSelectCarActivity cars = next(add);
        // Confirming before any row is picked is refused with a toast.
        cars.findViewById(R.id.tv_confirm).performClick();
        awaitToast("请选择车辆！");
        ListView list = cars.findViewById(R.id.lv_content);
        awaitRows(list, 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        idleFor(100);
        cars.findViewById(R.id.tv_confirm).performClick();
        // After the result is answered, the form fills from the chosen car, so the test waits
        // until the series field shows it.
        answer(add, request, cars);
        idleUntil(() -> "朗逸".equals(text(add, R.id.tv_car_series)));
        assertEquals("大众", text(add, R.id.tv_car_brand));
        assertEquals("2021款", text(add, R.id.tv_car_age));
        assertEquals("自动", text(add, R.id.tv_car_bsx));
        // The manufacturer field shows option 1 of its wheel; the saved record carries "102" as
        // `facturer`.
        assertEquals(wheel(form, R.id.ll_vehicle_manufactory, 1), text(add, R.id.tv_vehicle_manufactory));
        // The factory and licence dates both get option 0, so they are equal, which passes the
        // licence-before-factory check.
        pickYear(add.findViewById(R.id.iv_chuchang), 0);
        pickYear(add.findViewById(R.id.iv_shangpai), 0);

        // no owner yet: refused, nothing sent
        add.findViewById(R.id.tv_save).performClick();
        awaitToast("请绑定客户信息");
        // Without a bound owner nothing reaches the server.
        assertTrue(server.cars(channelId).isEmpty());

        // the owner picker: a customer added from it is listed and bound
        add.findViewById(R.id.tv_query_username).performClick();
        // Peek first: `getNextStartedActivity` takes the intent off the queue, and `request` is
        // needed to answer the owner picker.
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
        awaitToast("添加成功");
        // Resuming the picker reloads its list, which then holds the customer just added from it.
        picker.pause().resume();
        ListView rows = owners.findViewById(R.id.swipe_target);
        awaitRows(rows, 1);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        idleFor(100);
        owners.findViewById(R.id.tv_bind_client).performClick();
        // Binding hands the chosen owner back to the car form, which shows the owner's name and
        // gender.
        answer(add, request, owners);
        assertEquals("赵六", text(add, R.id.et_user_name));
        assertEquals("男", text(add, R.id.tv_user_gender));

        add.findViewById(R.id.tv_save).performClick();
        awaitToast("添加成功");
        screen.destroy();
        JsonObject car = server.cars(channelId).get(0);
        assertEquals("LSVAU2180N2184721", car.get("vin").getAsString());
        // `dispunit` "L" matches the unit wheel's default shown earlier.
        assertEquals("102", car.get("facturer").getAsString());
        assertEquals("L", car.get("dispunit").getAsString());
        // The car is bound to the customer added through the picker, by that customer's `cid`.
        assertEquals(server.customers(channelId).get(0).get("cid"), car.get("ownercid"));

        // listed, and found by its VIN among others
        post("/p/channel/insertVehicleInfo", "channel_id", channelId, "vin", "LFMAPE2C5K0318562",
                "ownercid", car.get("ownercid").getAsString());
        // A second car is inserted straight through the endpoint, so the reloaded list must show
        // two rows before the search.
        home.pause().resume();
        View tab = archiveTab(0);
        ListView archives = tab.findViewById(R.id.swipe_target);
        awaitRows(archives, 2);
        EditText search = tab.findViewById(R.id.et_search_content);
        search.setText("LSVAU2180N2184721");
        tab.findViewById(R.id.iv_search).performClick();
        // Searching by the first VIN leaves one row; the row shows the VIN with spaced letters in
        // its label.
        awaitRows(archives, 1);
        assertTrue(showsText(archives, "V   I   N : LSVAU2180N2184721"));
        search.setText("");  // drops the kept keyword
    }

    @Test
    public void carIsEditedAndLicenceBeforeFactoryRefused() throws Exception {
        // a member, not the channel's admin, who joined and was approved
        channelId = evaluator("13600000003");
        // A second account registers and logs in; it then joins the first account's channel.
        post("/inface/login", "user", "13600000004", "pass", register("13600000004", "secret1", "评估师"));
        post("/p/CsChannel/joinchannel", "ickey", channelId);
        // The join is approved with a time 86400 after `now()`, so this member can enter the
        // channel's archive.
        server.approveChannel(channelId, now() + 86400);
        enterArchive("13600000004");
        // Category "3" is the value the edit form later shows as 行政单位.
        post("/p/channel/insertCustomerInfo", "channel_id", channelId, "realname", "钱七", "phone", "13733334444",
                "address", "苏州市", "sex", "2", "category", "3");
        String cid = server.customers(channelId).get(0).get("cid").getAsString();
        // Seeded directly so the edit form can be checked against known values; `displace` "1.5"
        // with `dispunit` "L" shows up as "1.5L" in the model text.
        post("/p/channel/insertVehicleInfo", "channel_id", channelId, "vin", "LSVAU2180N2184721", "plate", "浙A7K2M5",
                "brand", "1", "series", "1001", "spec", "100101", "cyear", "10", "bodystyle", "1", "trans", "2",
                "emission", "4", "displace", "1.5", "dispunit", "L", "fueltype", "1", "drivetrain", "1", "seats", "3",
                "door", "3", "exwdate", "1627790400", "licdate", "1633089600", "ownercid", cid);
        home.pause().resume();
        ListView archives = archiveTab(0).findViewById(R.id.swipe_target);
        awaitRows(archives, 1);
        // Tapping a car row opens the car form in edit mode, filled from the record.
        archives.performItemClick(archives.getChildAt(0), 0, 0);
        ActivityController<AddCarArchiveActivity> screen = Robolectric.buildActivity(AddCarArchiveActivity.class,
                Shadows.shadowOf(home.get()).getNextStartedActivity()).setup();
        AddCarArchiveActivity edit = screen.get();

        // the stored record fills the form
        idleUntil(() -> "2021款 1.5L 自动风尚版".equals(text(edit, R.id.tv_car_model)));
        assertEquals("2021-08-01", text(edit, R.id.tv_chuchang_date));
        assertEquals("钱七", text(edit, R.id.et_user_name));
        assertEquals("行政单位", text(edit, R.id.tv_user_category));
        // In edit mode the VIN cannot be changed and its lookup button is hidden.
        assertFalse(edit.findViewById(R.id.et_vin).isEnabled());
        assertFalse(edit.findViewById(R.id.tv_query_vin).isShown());

        // a licence date before the factory date is refused, nothing changes
        ((EditText) edit.findViewById(R.id.et_palate_number)).setText("浙A99999");
        // Factory date gets option 0 and licence date option 1; the refusal shows option 1 falls
        // before option 0.
        pickYear(edit.findViewById(R.id.iv_chuchang), 0);
        pickYear(edit.findViewById(R.id.iv_shangpai), 1);
        edit.findViewById(R.id.tv_save).performClick();
        awaitToast("\"首次上牌日\"不能早于\"出厂年月\"");
        // The refused save leaves the stored plate unchanged even though the field was edited.
        assertEquals("浙A7K2M5", server.cars(channelId).get(0).get("plate").getAsString());

        // Choosing the same option for both dates makes them equal, which is accepted; the saved
        // `exwdate` and `licdate` then match.
        pickYear(edit.findViewById(R.id.iv_shangpai), 0);
        edit.findViewById(R.id.tv_save).performClick();
        awaitToast("修改成功");
        assertTrue(edit.isFinishing());
        screen.destroy();
        JsonObject car = server.cars(channelId).get(0);
        assertEquals("浙A99999", car.get("plate").getAsString());
        assertEquals(car.get("exwdate"), car.get("licdate"));
        home.pause().resume();
        awaitRows(archives, 1);
        // The reloaded list must show the new plate, so the test waits for the text and not just
        // the row count.
        idleUntil(() -> showsText(archives, "车牌号：浙A99999"));
    }

    /** Logs in through the app, picks the channel and opens the 档案 tab. */
    private void enterArchive(String mobile) throws Exception {
        // `enterChannel` returns the screen that starts the home page; that intent is launched and
        // its controller kept in `home`.
        home = launch(Shadows.shadowOf(enterChannel(mobile, "secret1")).getNextStartedActivity());
        tab(home.get(), 1);
    }

    /**
     * View of the home page's fragment 1, the archive page, which holds the tab layout, the pager
     * and the add button.
     */
    private View archive() {
        return home.get().getFragment(1).getView();
    }

    /** Selects the car (0) or customer (1) tab of the 档案 page and returns its page. */
    private View archiveTab(int index) {
        ((TabLayout) archive().findViewById(R.id.tl_archive)).getTabAt(index).select();
        // Gives the tab selection time to take effect before the pager is read.
        idleFor(100);
        ViewPager pager = archive().findViewById(R.id.vp_evaluate_archive);
        // Returns the root view of the pager's fragment at `index`, relying on it having been
        // created when its tab was shown.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }
}
