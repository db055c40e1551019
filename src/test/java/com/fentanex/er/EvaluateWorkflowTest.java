package com.fentanex.er;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fentanex.er.activity.ChannelSelectActivity;
import com.fentanex.er.activity.LoginActivity;
import com.fentanex.er.activity.evaluate.AddCarArchiveActivity;
import com.fentanex.er.activity.evaluate.EvaluateHomePageActivity;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.fentanex.er.activity.evaluate.SelectCarInfoActivity;
import com.fentanex.er.fragment.evaluate.CarBaseInfoFragment;
import com.fentanex.er.fragment.evaluate.CarConfigInfoFragment;
import com.fentanex.er.fragment.evaluate.EvaluateBaseInfoFragment;
import com.fentanex.er.fragment.evaluate.TakeCarPhotoFragment;
import com.fentanex.er.util.CryptoUtils;
import com.fentanex.er.util.PrefsCache;
import com.fentanex.er.view.evaluate.TakePhotoDisplayView;
import com.google.gson.JsonObject;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** J9 pages 1-4 of a new full evaluation: VIN lookup and base info, car info, configuration, guided photos. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateWorkflowTest extends AppHarness {
    private static final String VIN = "LSVAU2180N2184721";
    private static int users;
    private String channelId;
    private ActivityController<EvaluateWorkflowActivity> controller;
    private EvaluateWorkflowActivity flow;

    @After
    public void closeWorkflow() {
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    @Test
    public void vinLookupFillsBaseInfoAndNextSavesIt() throws Exception {
        newEvaluation();
        post("/p/channel/insertCustomerInfo", "channel_id", channelId, "realname", "王先生", "phone", "13911112222",
                "address", "杭州市西湖区", "sex", "1", "category", "1");
        String cid = server.customers(channelId).get(0).get("cid").getAsString();
        post("/p/channel/insertVehicleInfo", "channel_id", channelId, "vin", VIN, "ownercid", cid, "brand", "1",
                "series", "1001", "spec", "100101", "plate", "浙A12345");
        View base = page(EvaluateBaseInfoFragment.class);
        EditText vin = base.findViewById(R.id.et_vin);
        vin.setText(VIN.substring(1));
        base.findViewById(R.id.tv_query_vin).performClick();
        toast("请输入正确的VIN");

        // a VIN without car archive offers to create one, with that VIN
        vin.setText("LSVAU2180N2999999");
        base.findViewById(R.id.tv_query_vin).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && showsText(decor(), "未查询到相关档案，是否创建新档案？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnL).performClick();
        Intent create = Shadows.shadowOf(flow).getNextStartedActivity();
        assertEquals(AddCarArchiveActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("LSVAU2180N2999999", create.getStringExtra("VIN"));

        // a known VIN fills the owner here and the car on page 2
        vin.setText(VIN);
        base.findViewById(R.id.tv_query_vin).performClick();
        idleUntil(() -> "王先生".equals(text(base, R.id.tv_carowner_name)));
        assertEquals("13911112222", text(base, R.id.tv_carowner_telenum));
        assertEquals("朗逸", text(page(CarBaseInfoFragment.class), R.id.tv_car_series));

        // customer need and method from the cached label lists
        wheel(base, R.id.ll_user_require);
        wheel(base, R.id.ll_evaluate_method);
        assertEquals("卖车", text(base, R.id.tv_user_require));
        assertEquals("到店评估", text(base, R.id.tv_evaluate_method));
        next(base, 1);
        JsonObject a = archive();
        assertEquals(VIN, a.get("vin").getAsString());
        assertEquals(server.cars(channelId).get(0).get("vid").getAsString(), a.get("vid").getAsString());
        assertEquals(cid, a.get("ownercid").getAsString());
        assertEquals("0", a.get("khxq").getAsString());
        assertEquals("0", a.get("pgfs").getAsString());
        assertEquals("[1,0,0,0,0,0,0,0,0,0,0,0,0,0,0]", a.get("iroute").toString());
    }

    @Test
    public void carInfoPickersAndDateRule() throws Exception {
        newEvaluation();
        next(page(EvaluateBaseInfoFragment.class), 1);
        View car = page(CarBaseInfoFragment.class);
        car.findViewById(R.id.ll_car_series).performClick();
        toast("请选择车辆品牌");
        pick(car, R.id.ll_car_brand, "大众", R.id.tv_car_brand);
        pick(car, R.id.ll_car_series, "朗逸", R.id.tv_car_series);
        pick(car, R.id.ll_car_model, "2021款 1.5L 自动风尚版", R.id.tv_car_model);

        // each wheel fills its own field; the names are checked against what the server stored
        int[][] wheels = {{R.id.ll_car_age, R.id.tv_car_age}, {R.id.ll_car_body_style, R.id.tv_car_body_style},
                {R.id.ll_bsx, R.id.tv_bsx}, {R.id.ll_pfbz, R.id.tv_pfbz}, {R.id.ll_gas_type, R.id.tv_gas_type},
                {R.id.ll_drive_type, R.id.tv_drive_type}, {R.id.ll_car_gs, R.id.tv_car_gs},
                {R.id.ll_seat_count, R.id.tv_seat_count}, {R.id.ll_chemen_count, R.id.tv_chemen_count},
                {R.id.ll_carbody_color, R.id.tv_carbody_color}, {R.id.ll_jsc_color, R.id.tv_jsc_color},
                {R.id.ll_insurance_company, R.id.tv_insurance_company}, {R.id.ll_sccj, R.id.tv_sccj},
                {R.id.ll_use_type, R.id.tv_use_type}, {R.id.ll_pl_unit, R.id.tv_pl_unit}};
        String[] fields = {"cyear", "bodystyle", "trans", "emission", "fueltype", "drivetrain", "cylinders", "seats",
                "door", "exteriorcolor", "interiorcolor", "insurer", "facturer"};
        for (int[] w : wheels) {
            wheel(car, w[0]);
        }

        // a licence date before the factory date is refused and nothing is sent
        int year = Calendar.getInstance().get(Calendar.YEAR);
        pickYear(car, R.id.iv_register_date, year - 2);
        pickYear(car, R.id.iv_chuchang, year - 1);
        car.findViewById(R.id.tv_next_step).performClick();
        toast("\"首次上牌日\"不能早于\"出厂年月\"");
        idleFor(500);
        assertEquals("", archive().get("licdate").getAsString());

        pickYear(car, R.id.iv_register_date, year);
        next(car, 2);
        JsonObject a = archive();
        assertEquals("大众", a.get("brand_name").getAsString());
        assertEquals("朗逸", a.get("series_name").getAsString());
        assertEquals("2021款 1.5L 自动风尚版", a.get("spec_name").getAsString());
        for (int i = 0; i < fields.length; i++) {
            assertEquals(fields[i], text(car, wheels[i][1]), a.get(fields[i] + "_name").getAsString());
        }
        assertEquals("0", a.get("isuse").getAsString());
        assertEquals("L", a.get("dispunit").getAsString());
        assertTrue(a.get("licdate").getAsLong() > a.get("exwdate").getAsLong());
        assertEquals("[1,1,0,0,0,0,0,0,0,0,0,0,0,0,0]", a.get("iroute").toString());

        // the side menu shows both steps done and the later ones open; a tap there saves this page and moves
        flow.findViewById(R.id.iv_menu).performClick();
        settleDrawer();
        ListView menu = flow.findViewById(R.id.lv_menu);
        assertEquals(0xFF000000, ((TextView) menu.getChildAt(1).findViewById(R.id.tv_item)).getCurrentTextColor());
        assertEquals(0xFFFF6C60, ((TextView) menu.getChildAt(3).findViewById(R.id.tv_item)).getCurrentTextColor());
        menu.performItemClick(menu.getChildAt(3), 3, 3);
        settleDrawer();
        idleUntil(() -> pager().getCurrentItem() == 3);
        assertEquals("[1,1,1,0,0,0,0,0,0,0,0,0,0,0,0]", archive().get("iroute").toString());
    }

    @Test
    public void guidedPhotoFromTheAlbumIsUploadedAndItsUrlSaved() throws Exception {
        newEvaluation();
        next(page(EvaluateBaseInfoFragment.class), 1);
        next(page(CarBaseInfoFragment.class), 2);
        next(page(CarConfigInfoFragment.class), 3);
        View photos = page(TakeCarPhotoFragment.class);
        File photo = choosePhoto(photos, R.id.tpdv_01);
        photos.findViewById(R.id.tv_previous_step).performClick();
        idleUntil(() -> pager().getCurrentItem() == 2);

        JsonObject a = archive();
        String url = a.getAsJsonObject("image").get("clzqb").getAsString();
        String prefix = "http://image-bucket.oss-cn-hangzhou.aliyuncs.com/";
        assertTrue(url, url.startsWith(prefix + channelId + "/"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.object("image-bucket", url.substring(prefix.length())));
        assertEquals("[1,1,1,1,0,0,0,0,0,0,0,0,0,0,0]", a.get("iroute").toString());
    }

    @Test
    public void uploadNamesTheStepToCompleteAndTheSavedListReopensTheArchive() throws Exception {
        EvaluateHomePageActivity home = newEvaluation();
        View base = page(EvaluateBaseInfoFragment.class);
        ((EditText) base.findViewById(R.id.et_contacter)).setText("李四");
        choosePhoto(base, R.id.tpdv_palate);
        next(base, 1);

        // the page is saved first; the server names the first step not done and 补充 goes there
        flow.findViewById(R.id.iv_upload).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && showsText(decor(), "3.车辆配置信息未完成，请补充完善后再上传"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnL).performClick();
        idleUntil(() -> pager().getCurrentItem() == 2);

        // back saves the page and closes; the saved list opens the archive again as it was saved
        flow.onBackPressed();
        idleUntil(flow::isFinishing);
        assertEquals("[1,1,1,0,0,0,0,0,0,0,0,0,0,0,0]", archive().get("iroute").toString());
        String url = archive().getAsJsonObject("image").get("cpzp").getAsString();
        home.findViewById(R.id.iv_search).performClick();
        ListView list = home.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.rl_left_content).performClick();
        open(Shadows.shadowOf(home).getNextStartedActivity());
        View reopened = page(EvaluateBaseInfoFragment.class);
        idleUntil(() -> "李四".equals(text(reopened, R.id.et_contacter)));
        TakePhotoDisplayView plate = reopened.findViewById(R.id.tpdv_palate);
        assertEquals(url, plate.getImagePath());
        idleUntil(() -> plate.getImageView().getDrawable() != null);
    }

    /** Registers a user with an approved full-evaluation channel, logs in through the app and taps "+" on the saved list. */
    private EvaluateHomePageActivity newEvaluation() throws Exception {
        String mobile = "1370000900" + users++;
        post("/inface/phverify", "mobile", mobile, "scenes", "register");
        String pass = CryptoUtils.encrypt("secret1");
        post("/inface/register", "mobile", mobile, "code", server.smsCode(mobile, "register"),
                "password", pass, "repass", pass, "realname", "评估师");
        channelId = server.addChannel(mobile, "全面评估店", 0, 1, 0, 0, 0);
        server.approveChannel(channelId, System.currentTimeMillis() / 1000 + 86400);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_psd)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        ChannelSelectActivity select = next(login);
        ListView channels = select.findViewById(R.id.lv_channel_list);
        idleUntil(() -> channels.getChildCount() == 1);
        channels.performItemClick(channels.getChildAt(0), 0, 0);
        idleUntil(() -> PrefsCache.getCarTempAttrList() != null);
        EvaluateHomePageActivity home = next(next(select));
        home.findViewById(R.id.vRight).performClick();
        open(Shadows.shadowOf(home).getNextStartedActivity());
        return home;
    }

    private void open(Intent workflow) {
        closeWorkflow();
        controller = Robolectric.buildActivity(EvaluateWorkflowActivity.class, workflow).setup();
        flow = controller.get();
    }

    /** Taps a photo slot and 相册 in the chooser; the picker answers with a new picture's path. */
    private File choosePhoto(View page, int slot) throws Exception {
        page.findViewById(slot).findViewById(R.id.rl_photo_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        Intent picker = Shadows.shadowOf(flow).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        Shadows.shadowOf(flow).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths));
        return file;
    }

    private View page(Class<? extends Fragment> type) {
        for (Fragment f : flow.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Runs the drawer's slide frame by frame to its end. */
    private void settleDrawer() {
        DrawerLayout drawer = flow.findViewById(R.id.drawer_layout);
        for (int i = 0; i < 50; i++) {
            idleFor(16);
            drawer.computeScroll();
        }
    }

    private ViewPager pager() {
        return flow.findViewById(R.id.vp_content);
    }

    /** "Next" on a page, then waits until the save is answered and the pager shows that step. */
    private void next(View page, int step) throws Exception {
        page.findViewById(R.id.tv_next_step).performClick();
        idleUntil(() -> pager().getCurrentItem() == step);
    }

    /** Opens a picker screen from the page, taps the row with that text and hands its answer back. */
    private void pick(View page, int row, String choice, int field) throws Exception {
        page.findViewById(row).performClick();
        Intent request = Shadows.shadowOf(flow).getNextStartedActivity();
        SelectCarInfoActivity picker = Robolectric.buildActivity(SelectCarInfoActivity.class, request).setup().get();
        ListView list = picker.findViewById(R.id.lv_content);
        idleUntil(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), choice)) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        Shadows.shadowOf(flow).receiveResult(request, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        assertEquals(choice, text(page, field));
    }

    /** Opens a wheel and confirms its first option. */
    private static void wheel(View page, int row) throws Exception {
        page.findViewById(row).performClick();
        idleUntil(() -> page.findViewById(R.id.tv_wheel_ok) != null && page.findViewById(R.id.tv_wheel_ok).isShown());
        page.findViewById(R.id.tv_wheel_ok).performClick();
    }

    /** Opens a date field's picker, turns the year wheel to that year and confirms. */
    private static void pickYear(View page, int button, int year) {
        page.findViewById(button).performClick();
        NumberPicker years = (NumberPicker) find(decor(), NumberPicker.class);
        int old = years.getValue();
        years.setValue(year);
        Shadows.shadowOf(years).getOnValueChangeListener().onValueChange(years, old, year);
        String ok = RuntimeEnvironment.getApplication().getString(android.R.string.ok);
        find(decor(), TextView.class, ok).performClick();
    }

    /** Waits for one of the app's toasts, which carry their text in their own view. */
    private static void toast(String text) throws Exception {
        idleUntil(() -> ShadowToast.showedCustomToast(text, R.id.tv_text));
    }

    private JsonObject archive() {
        assertEquals(1, server.archives(channelId).size());
        return server.archives(channelId).get(0);
    }

    private static View decor() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view of that class (and text, if given) under root. */
    private static View find(View root, Class<?> type, String... text) {
        if (type.isInstance(root) && (text.length == 0 || text[0].equals(((TextView) root).getText().toString()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A form POST to the stand-in, as another client of the backend; returns its JSON reply. */
    private static void post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).post(form.build()).build())
                .execute().close();
    }
}
