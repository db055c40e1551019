/*
 * Walks the first four pages of a new evaluation in the workflow activity and checks what each
 * save writes into the channel's single archive on the server. newEvaluation registers an
 * evaluator, logs in and taps "+" so that open can launch the workflow. page finds a page's view
 * by its fragment type, and next taps that page's next-step button and waits until the pager
 * reaches the given step. The archive's iroute array holds one flag per step, and each test checks
 * which flags a save has set. open passes the previous controller to close before launching, so
 * flow always refers to the activity just started.
 */
package com.fentanex.er;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fentanex.er.activity.evaluate.AddCarArchiveActivity;
import com.fentanex.er.activity.evaluate.EvaluateHomePageActivity;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.fentanex.er.fragment.evaluate.CarBaseInfoFragment;
import com.fentanex.er.fragment.evaluate.CarConfigInfoFragment;
import com.fentanex.er.fragment.evaluate.EvaluateBaseInfoFragment;
import com.fentanex.er.fragment.evaluate.TakeCarPhotoFragment;
import com.fentanex.er.view.evaluate.TakePhotoDisplayView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** J9 pages 1-4 of a new full evaluation: VIN lookup and base info, car info, configuration, guided photos. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateWorkflowTest extends AppHarness {
    /**
     * Seventeen characters; dropping the first one gives the too-short VIN that is refused below.
     */
    private static final String VIN = "LSVAU2180N2184721";
    /**
     * Shared across tests so that each newEvaluation registers a mobile number not used before in
     * this run: 13700009000, then 13700009001, and so on.
     */
    private static int users;
    private String channelId;
    private ActivityController<EvaluateWorkflowActivity> controller;
    private EvaluateWorkflowActivity flow;

    @Test
    public void vinLookupFillsBaseInfoAndNextSavesIt() throws Exception {
        newEvaluation();
        // A customer is stored first because the car needs the customer's cid as its owner.
        post("/p/channel/insertCustomerInfo", "channel_id", channelId, "realname", "王先生", "phone", "13911112222",
                "address", "杭州市西湖区", "sex", "1", "category", "1");
        String cid = server.customers(channelId).get(0).get("cid").getAsString();
        // This car, tied to the customer by ownercid, is what makes VIN a known VIN for the
        // lookup.
        post("/p/channel/insertVehicleInfo", "channel_id", channelId, "vin", VIN, "ownercid", cid, "brand", "1",
                "series", "1001", "spec", "100101", "plate", "浙A12345");
        View base = page(EvaluateBaseInfoFragment.class);
        EditText vin = base.findViewById(R.id.et_vin);
        // A 16-character VIN is rejected on the page itself with a toast.
        vin.setText(VIN.substring(1));
        base.findViewById(R.id.tv_query_vin).performClick();
        awaitToast("请输入正确的VIN");

        // a VIN without car archive offers to create one, with that VIN
        vin.setText("LSVAU2180N2999999");
        // A well-formed VIN with no car archive behind it leads to the create dialog instead.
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
        // The same lookup also fills page 2, which is checked through that page's own view.
        assertEquals("朗逸", text(page(CarBaseInfoFragment.class), R.id.tv_car_series));

        // customer need and method from the cached label lists
        wheel(base, R.id.ll_user_require, 0);
        wheel(base, R.id.ll_evaluate_method, 0);
        assertEquals("卖车", text(base, R.id.tv_user_require));
        assertEquals("到店评估", text(base, R.id.tv_evaluate_method));
        next(base, 1);
        JsonObject a = onlyArchive(channelId);
        assertEquals(VIN, a.get("vin").getAsString());
        assertEquals(server.cars(channelId).get(0).get("vid").getAsString(), a.get("vid").getAsString());
        assertEquals(cid, a.get("ownercid").getAsString());
        assertEquals("0", a.get("khxq").getAsString());
        assertEquals("0", a.get("pgfs").getAsString());
        // Saving page 1 sets only the first of the fifteen step flags.
        assertEquals("[1,0,0,0,0,0,0,0,0,0,0,0,0,0,0]", a.get("iroute").toString());
    }

    @Test
    public void carInfoPickersAndDateRule() throws Exception {
        newEvaluation();
        next(page(EvaluateBaseInfoFragment.class), 1);
        View car = page(CarBaseInfoFragment.class);
        // Series is refused while no brand is chosen, so the order brand, series, model matters.
        car.findViewById(R.id.ll_car_series).performClick();
        awaitToast("请选择车辆品牌");
        choose(flow, R.id.ll_car_brand, "大众");
        assertEquals("大众", text(car, R.id.tv_car_brand));
        choose(flow, R.id.ll_car_series, "朗逸");
        assertEquals("朗逸", text(car, R.id.tv_car_series));
        choose(flow, R.id.ll_car_model, "2021款 1.5L 自动风尚版");
        assertEquals("2021款 1.5L 自动风尚版", text(car, R.id.tv_car_model));

        // each wheel fills its own field; the names are checked against what the server stored
        int[][] wheels = {{R.id.ll_car_age, R.id.tv_car_age}, {R.id.ll_car_body_style, R.id.tv_car_body_style},
                {R.id.ll_bsx, R.id.tv_bsx}, {R.id.ll_pfbz, R.id.tv_pfbz}, {R.id.ll_gas_type, R.id.tv_gas_type},
                {R.id.ll_drive_type, R.id.tv_drive_type}, {R.id.ll_car_gs, R.id.tv_car_gs},
                {R.id.ll_seat_count, R.id.tv_seat_count}, {R.id.ll_chemen_count, R.id.tv_chemen_count},
                {R.id.ll_carbody_color, R.id.tv_carbody_color}, {R.id.ll_jsc_color, R.id.tv_jsc_color},
                {R.id.ll_insurance_company, R.id.tv_insurance_company}, {R.id.ll_sccj, R.id.tv_sccj},
                {R.id.ll_use_type, R.id.tv_use_type}, {R.id.ll_pl_unit, R.id.tv_pl_unit}};
        // Thirteen names for fifteen wheels: the loop below checks only the first thirteen, and
        // the last two (use type and displacement unit) are checked as isuse "0" and dispunit "L".
        String[] fields = {"cyear", "bodystyle", "trans", "emission", "fueltype", "drivetrain", "cylinders", "seats",
                "door", "exteriorcolor", "interiorcolor", "insurer", "facturer"};
        for (int[] w : wheels) {
            wheel(car, w[0], 0);
        }

        // with two new photos the page is checked once, after both are uploaded: a licence date before
        // the factory date is refused and nothing is sent
        choosePhoto(car, R.id.tpdv_01);
        choosePhoto(car, R.id.tpdv_02);
        // A larger argument gives an earlier date here: 2 for the licence date against 1 for the
        // factory date is refused, while 0 against 1 later saves with licdate above exwdate.
        pickYear(car.findViewById(R.id.iv_register_date), 2);
        pickYear(car.findViewById(R.id.iv_chuchang), 1);
        car.findViewById(R.id.tv_next_step).performClick();
        // the uploads report on the main thread, after the page has counted them
        Thread.sleep(1000);
        assertFalse(uploaded(car, R.id.tpdv_01) || uploaded(car, R.id.tpdv_02));
        idleUntil(() -> uploaded(car, R.id.tpdv_01) && uploaded(car, R.id.tpdv_02));
        // The extra idle gives a second check the chance to show a toast; exactly one toast proves
        // the page is checked only once.
        idleFor(500);
        assertEquals(1, shownToasts("\"首次上牌日\"不能早于\"出厂年月\""));
        // The refused page sends nothing, so the stored licence date is still empty.
        assertEquals("", onlyArchive(channelId).get("licdate").getAsString());

        pickYear(car.findViewById(R.id.iv_register_date), 0);
        next(car, 2);
        JsonObject a = onlyArchive(channelId);
        assertEquals("大众", a.get("brand_name").getAsString());
        assertEquals("朗逸", a.get("series_name").getAsString());
        assertEquals("2021款 1.5L 自动风尚版", a.get("spec_name").getAsString());
        // Each saved *_name field must equal the text the matching wheel put on screen.
        for (int i = 0; i < fields.length; i++) {
            assertEquals(fields[i], text(car, wheels[i][1]), a.get(fields[i] + "_name").getAsString());
        }
        assertEquals("0", a.get("isuse").getAsString());
        assertEquals("L", a.get("dispunit").getAsString());
        assertTrue(a.get("licdate").getAsLong() > a.get("exwdate").getAsLong());
        // Both new photos must have been replaced by uploaded URLs before the save.
        assertTrue(a.getAsJsonObject("image").get("wgzp1").getAsString().startsWith("http://image-bucket."));
        assertTrue(a.getAsJsonObject("image").get("wgzp2").getAsString().startsWith("http://image-bucket."));
        assertEquals("[1,1,0,0,0,0,0,0,0,0,0,0,0,0,0]", a.get("iroute").toString());

        // the side menu shows both steps done and the later ones open; a tap there saves this page and moves
        ListView menu = openMenu(flow);
        // Menu item 1 is a done step and shows black; item 3 is an open step and shows red.
        assertEquals(0xFF000000, ((TextView) menu.getChildAt(1).findViewById(R.id.tv_item)).getCurrentTextColor());
        assertEquals(0xFFFF6C60, ((TextView) menu.getChildAt(3).findViewById(R.id.tv_item)).getCurrentTextColor());
        // The pager is on step 2 here, so tapping item 3 saves step 2 first, which sets its third
        // flag.
        menu.performItemClick(menu.getChildAt(3), 3, 3);
        settleDrawer(flow);
        idleUntil(() -> pager(flow).getCurrentItem() == 3);
        assertEquals("[1,1,1,0,0,0,0,0,0,0,0,0,0,0,0]", onlyArchive(channelId).get("iroute").toString());
    }

    @Test
    public void guidedPhotoFromTheAlbumIsUploadedAndItsUrlSaved() throws Exception {
        newEvaluation();
        next(page(EvaluateBaseInfoFragment.class), 1);
        next(page(CarBaseInfoFragment.class), 2);
        next(page(CarConfigInfoFragment.class), 3);
        View photos = page(TakeCarPhotoFragment.class);
        // The returned file is kept so its bytes can be compared with the stored object below.
        File photo = choosePhoto(photos, R.id.tpdv_01);
        // Going back, not only forward, saves the page: the fourth flag is checked after this
        // move.
        photos.findViewById(R.id.tv_previous_step).performClick();
        idleUntil(() -> pager(flow).getCurrentItem() == 2);

        JsonObject a = onlyArchive(channelId);
        String url = a.getAsJsonObject("image").get("clzqb").getAsString();
        String prefix = "http://image-bucket.oss-cn-hangzhou.aliyuncs.com/";
        // The object key begins with the channel id, so the path after the bucket host starts with
        // it.
        assertTrue(url, url.startsWith(prefix + channelId + "/"));
        // The stored object must hold exactly the bytes of the picked picture.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.object("image-bucket", url.substring(prefix.length())));
        assertEquals("[1,1,1,1,0,0,0,0,0,0,0,0,0,0,0]", a.get("iroute").toString());
    }

    @Test
    public void uploadNamesTheStepToCompleteAndTheSavedListReopensTheArchive() throws Exception {
        EvaluateHomePageActivity home = newEvaluation();
        View base = page(EvaluateBaseInfoFragment.class);
        ((EditText) base.findViewById(R.id.et_contacter)).setText("李四");
        choosePhoto(base, R.id.tpdv_palate);
        // Saves page 1 with the contact and the plate photo; the pager is then on step 1.
        next(base, 1);

        // the page is saved first; the server names the first step not done and 补充 goes there
        flow.findViewById(R.id.iv_upload).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && showsText(decor(), "3.车辆配置信息未完成，请补充完善后再上传"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnL).performClick();
        idleUntil(() -> pager(flow).getCurrentItem() == 2);

        // back saves the page and closes; the saved list opens the archive again as it was saved
        flow.onBackPressed();
        // Back saves step 2 before closing, which is why three flags are set afterwards.
        idleUntil(flow::isFinishing);
        assertEquals("[1,1,1,0,0,0,0,0,0,0,0,0,0,0,0]", onlyArchive(channelId).get("iroute").toString());
        String url = onlyArchive(channelId).getAsJsonObject("image").get("cpzp").getAsString();
        // An empty search reloads the saved list so the archive just saved appears.
        home.findViewById(R.id.iv_search).performClick();
        ListView list = home.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.rl_left_content).performClick();
        open(Shadows.shadowOf(home).getNextStartedActivity());
        View reopened = page(EvaluateBaseInfoFragment.class);
        // The contact is filled asynchronously on reopening, so it is awaited rather than read at
        // once.
        idleUntil(() -> "李四".equals(text(reopened, R.id.et_contacter)));
        TakePhotoDisplayView plate = reopened.findViewById(R.id.tpdv_palate);
        // The plate slot must hold the uploaded URL saved as cpzp, not a local path.
        assertEquals(url, plate.getImagePath());
        // The image itself is loaded from that URL later, so its drawable is awaited separately.
        idleUntil(() -> plate.getImageView().getDrawable() != null);
    }

    /** Registers a user with an approved full-evaluation channel, logs in through the app and taps "+" on the saved list. */
    private EvaluateHomePageActivity newEvaluation() throws Exception {
        // The static counter gives each call a number not used before in this run.
        String mobile = "1370000900" + users++;
        channelId = evaluator(mobile);
        grant(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EvaluateHomePageActivity home = next(enterChannel(mobile, "secret1"));
        // vRight is the "+" that starts a new evaluation; its intent is launched by open below.
        home.findViewById(R.id.vRight).performClick();
        open(Shadows.shadowOf(home).getNextStartedActivity());
        return home;
    }

    /** Closes the workflow if open and opens it with that intent. */
    private void open(Intent workflow) throws Exception {
        close(controller);
        controller = launch(workflow);
        // flow is replaced with the new activity so that page, next and the tests act on the
        // workflow just launched.
        flow = controller.get();
    }

    /** Taps a photo slot and 相册 in the chooser; the picker answers with a new picture's path. */
    private File choosePhoto(View page, int slot) throws Exception {
        // The tap goes to the slot's inner photo area, which opens the chooser that pickFromAlbum
        // answers.
        page.findViewById(slot).findViewById(R.id.rl_photo_content).performClick();
        return pickFromAlbum(flow);
    }

    /** Whether the photo of that slot is an uploaded one. */
    private static boolean uploaded(View page, int slot) {
        // An uploaded photo has an http URL as its path, while a just-picked one still has a local
        // file path.
        return ((TakePhotoDisplayView) page.findViewById(slot)).getImagePath().startsWith("http");
    }

    private View page(Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of that type; if there is none the test
        // fails with the type's simple name.
        for (Fragment f : flow.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** "Next" on a page, then waits until the save is answered and the pager shows that step. */
    private void next(View page, int step) throws Exception {
        // The step passed in is the one expected after the save, normally the current step plus
        // one.
        page.findViewById(R.id.tv_next_step).performClick();
        idleUntil(() -> pager(flow).getCurrentItem() == step);
    }

    private static View decor() {
        // The whole dialog window is returned so showsText can search every view in the latest
        // dialog.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
