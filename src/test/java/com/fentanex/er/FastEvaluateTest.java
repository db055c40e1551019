/*
 * Drives the fast valuation module end to end under Robolectric and checks both the screens and
 * the records the server holds for the test's channel. Each test first calls enter, which
 * registers a fresh account, gets a channel approved for it and lands on FastEvaluateActivity;
 * enter also sets channelId and fast, which the rest of the test relies on. Each screen opened
 * from another is obtained through next. Results and new intents between separately built
 * activities are passed by hand. Asynchronous loads are awaited by polling idleUntil on list
 * contents, and rows are read straight from each adapter through position, row and holds.
 */
package com.fentanex.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.fentanex.er.activity.fast_evaluate.EvaluateRecordActivity;
import com.fentanex.er.activity.fast_evaluate.FastEvaluateActivity;
import com.fentanex.er.activity.fast_evaluate.VehicleLicenseDatePickActivity;
import com.fentanex.er.util.FileDownloader;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** Fast valuation (J6, J7) and the notices (J20), from the login into a channel that offers the module. */
@RunWith(RobolectricTestRunner.class)
public class FastEvaluateTest extends AppHarness {
    /**
     * Counts enter calls across all tests of this class, being static, so each call builds a
     * different phone number: the first gives 13900000001, the fifth 13900000005.
     */
    private static int accounts;
    /**
     * The channel created by the latest enter call; the server's records and leads are looked up
     * by it.
     */
    private String channelId;
    /**
     * Controller of the valuation home screen, kept so a new intent can be delivered to the
     * running instance rather than to a new one.
     */
    private ActivityController<FastEvaluateActivity> fast;

    @Test
    public void valuesCarAndListsRecord() throws Exception {
        FastEvaluateActivity home = enter();
        // Submitting before a model is chosen must be refused on the phone: the toast appears and
        // the channel still holds no record.
        home.findViewById(R.id.btn_submit).performClick();
        awaitToast("请选择车型");
        assertTrue(server.rapidRecords(channelId).isEmpty());

        // The model is chosen through three lists in a row, brand, then series, then model, each
        // on its own screen; pick waits for the wanted row before clicking it.
        home.findViewById(R.id.ll_car_model).performClick();
        Activity brands = next(home);
        pick(brands, R.id.lv_car_brand, "丰田");
        Activity series = next(brands);
        pick(series, R.id.lv_car_series_list, "卡罗拉");
        Activity models = next(series);
        pick(models, R.id.lv_car_model_list, "2018款 1.2T S-CVT GL智辉版");
        // FastEvaluateActivity is singleTask: the picked model comes back to the running one
        fast.newIntent(Shadows.shadowOf(models).getNextStartedActivity());
        assertEquals("2018款 1.2T S-CVT GL智辉版", text(home, R.id.tv_car_model));

        home.findViewById(R.id.ll_licence_date).performClick();
        // The date picker is started for a result, so it is built from the captured request, and
        // its result is passed back by hand through receiveResult, since separately built
        // activities are not linked.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(home).getNextStartedActivityForResult();
        Activity dates = Robolectric.buildActivity(VehicleLicenseDatePickActivity.class, request.intent).setup().get();
        ListView years = (ListView) dates.findViewById(R.id.lv_date_picker);
        assertEquals(3, years.getCount()); // the model's registration years, 2020 to 2018
        // Row 0 is the first year, 2020, and its fifth-month button gives May, which reaches the
        // home screen as 2020-05.
        row(years, 0).findViewById(R.id.rb_month5).performClick();
        assertTrue(dates.isFinishing());
        Shadows.shadowOf(home).receiveResult(request.intent, Shadows.shadowOf(dates).getResultCode(),
                Shadows.shadowOf(dates).getResultIntent());
        assertEquals("2020-05", text(home, R.id.tv_licence_date));

        // With model and date set, the next missing field is the mileage, so this submit is still
        // refused.
        home.findViewById(R.id.btn_submit).performClick();
        awaitToast("请输入行驶里程");
        type(home, R.id.et_mileage, "3.5");
        type(home, R.id.et_plate, "浙A12345");
        type(home, R.id.et_owner_name, "李车主");
        type(home, R.id.et_owner_phone, "13812345678");
        home.findViewById(R.id.btn_submit).performClick();
        awaitToast("提交成功");
        // The server keeps the chosen model's id rather than its name, and the licence date as
        // year-month.
        List<JsonObject> stored = server.rapidRecords(channelId);
        assertEquals(1, stored.size());
        assertEquals("200102", stored.get(0).get("model_id").getAsString());
        assertEquals("2020-05", stored.get(0).get("licdate").getAsString());

        home.findViewById(R.id.rl_evaluate_records).performClick();
        final Activity records = next(home);
        final ListView list = (ListView) records.findViewById(R.id.swipe_target);
        // The list fills after the screen opens, so the check polls until the single record shows
        // the plate typed above.
        idleUntil(() -> list.getCount() == 1 && position(list, "浙A12345") == 0);
    }

    @Test
    public void searchesAndDeletesRecords() throws Exception {
        FastEvaluateActivity home = enter();
        // Three records are posted straight to the server so the list has something to filter; two
        // of the plates share the 浙 prefix.
        value("浙A11111");
        value("浙B22222");
        value("苏C33333");
        home.findViewById(R.id.rl_evaluate_records).performClick();
        Activity records = next(home);
        final ListView list = (ListView) records.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getCount() == 3);

        // Searching 浙 keeps 浙A11111 and 浙B22222 and drops 苏C33333, so 3 rows become 2; the empty
        // search below brings all 3 back.
        type(records, R.id.et_search_content_record, "浙");
        records.findViewById(R.id.ib_search).performClick();
        idleUntil(() -> list.getCount() == 2 && position(list, "苏C33333") < 0);
        type(records, R.id.et_search_content_record, "");
        records.findViewById(R.id.ib_search).performClick();
        idleUntil(() -> list.getCount() == 3);

        // The row is looked up by plate because the test does not fix the list's order.
        int row = position(list, "浙B22222");
        // The listener is called directly, with no view and the position as id, which opens the
        // delete confirmation.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnL).performClick(); // cancel: nothing is sent
        // A cancelled delete gives no toast to wait for, so a short pause lets any request reach
        // the server before its count is checked.
        Thread.sleep(200);
        assertEquals(3, server.rapidRecords(channelId).size());
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnR).performClick();
        awaitToast("删除成功");
        idleUntil(() -> list.getCount() == 2 && position(list, "浙B22222") < 0);
        assertEquals(2, server.rapidRecords(channelId).size());
    }

    @Test
    public void reportPrintsAndPushes() throws Exception {
        FastEvaluateActivity home = enter();
        value("浙A66666");
        // Taken before the list opens: the channel's only record, whose h5 address the report's
        // WebView must load.
        JsonObject record = server.rapidRecords(channelId).get(0);
        home.findViewById(R.id.rl_evaluate_records).performClick();
        // Built through a kept controller, unlike the other screens, so it can be paused and
        // resumed later to refresh the list.
        ActivityController<EvaluateRecordActivity> opened = Robolectric.buildActivity(EvaluateRecordActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup();
        Activity records = opened.get();
        final ListView list = (ListView) records.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getCount() == 1);
        list.performItemClick(row(list, 0), 0, 0);
        final Activity report = next(records);
        assertEquals(record.get("h5").getAsString(),
                Shadows.shadowOf((WebView) report.findViewById(R.id.wv_container)).getLastLoadedUrl());

        // print: the PDF is downloaded and handed to PrintManager (which has no printer here)
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        report.findViewById(R.id.vRight).performClick();
        // A log line under the PrintManager tag shows the print request was made after the PDF
        // arrived.
        idleUntil(() -> !ShadowLog.getLogsForTag("PrintManager").isEmpty());
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/评估报告.pdf");
        // ISO-8859-1 maps each byte to one char, so the binary file can be checked for its %PDF
        // header as text.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        // and the download's thread ends
        idleUntil(() -> Thread.getAllStackTraces().values().stream()
                .noneMatch(stack -> Arrays.toString(stack).contains(FileDownloader.class.getName())));

        // push to the sales system, after the confirmation
        report.findViewById(R.id.tv_build_sj).performClick();
        // btnR confirms, as in the delete test where btnL cancels.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnR).performClick();
        awaitToast("推送成功");
        // After the push, the server's copy of the record has push_type 3.
        assertEquals("3", server.rapidRecords(channelId).get(0).get("push_type").getAsString());

        // the evaluator chosen in the list gets the record as a lead
        report.findViewById(R.id.tv_push).performClick();
        // The evaluator dialog is polled for because its confirm button appears only once its
        // content is there.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_push_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_push_confirm).performClick();
        // The push button turning off marks the lead as sent; the server then holds exactly one
        // lead for the channel.
        idleUntil(() -> !report.findViewById(R.id.tv_push).isEnabled());
        assertEquals(1, server.leads(channelId).size());

        // both buttons stay off when the report is opened again
        report.finish();
        // Pausing and resuming the records screen lets it refresh, and the wait then needs the row
        // to show 已同步.
        opened.pause().resume();
        idleUntil(() -> list.getCount() == 1 && position(list, "已同步") == 0);
        list.performItemClick(row(list, 0), 0, 0);
        Activity again = next(records);
        assertFalse(again.findViewById(R.id.tv_build_sj).isEnabled());
        assertFalse(again.findViewById(R.id.tv_push).isEnabled());
    }

    @Test
    public void noticesOpenAndTurnRead() throws Exception {
        // The notice is added before enter so it already exists when the notices list first loads.
        server.addNotice("系统升级公告", 1, "<p>周日凌晨停机维护</p>");
        FastEvaluateActivity home = enter();
        home.findViewById(R.id.rl_notices).performClick();
        Activity notices = next(home);
        final ListView list = (ListView) notices.findViewById(R.id.swipe_target);
        idleUntil(() -> position(list, "系统升级公告") >= 0);
        int row = position(list, "系统升级公告");
        View item = row(list, row);
        // An unread notice shows its new marker.
        assertEquals(View.VISIBLE, item.findViewById(R.id.notice_item_new).getVisibility());

        list.performItemClick(item, row, row);
        final Activity detail = next(notices);
        // holds reads only TextViews, so the body must appear as text among the detail's views;
        // the check looks for the paragraph's words, not its markup.
        idleUntil(() -> holds(detail.getWindow().getDecorView(), "周日凌晨停机维护"));

        // A new notices screen loads the list again, where the notice just opened has lost its new
        // marker.
        home.findViewById(R.id.rl_notices).performClick();
        Activity reopened = next(home);
        final ListView fresh = (ListView) reopened.findViewById(R.id.swipe_target);
        idleUntil(() -> position(fresh, "系统升级公告") >= 0);
        View read = row(fresh, position(fresh, "系统升级公告"));
        assertEquals(View.GONE, read.findViewById(R.id.notice_item_new).getVisibility());
    }

    // ---- the way in: a new account, a channel approved by the test, the app's login, channel and module screens

    private FastEvaluateActivity enter() throws Exception {
        String phone = String.format("1390000%04d", ++accounts);
        register(phone, "secret88", "王估");
        // The channel is created already approved, so no admin step stands between registering and
        // entering it.
        channelId = approvedChannel(phone, "快估车行", 1, 0, 0);
        // the only module of the channel opens by itself
        fast = launch(Shadows.shadowOf(enterChannel(phone, "secret88")).getNextStartedActivity());
        return fast.get();
    }

    /** A valuation stored through the server's own request, as the form sends it. */
    private static void value(String plate) throws Exception {
        // Sends the same form fields the valuation screen sends, with a fixed model and date; only
        // the plate differs between calls.
        post("/inface/insertRapidInfo", "model_id", "100101", "licdate", "2021-06", "mileage", "2",
                "owner_phone", "13900001111", "owner_realname", "赵", "plate", plate);
    }

    /** Waits for the row showing that text and clicks it. */
    private static void pick(Activity activity, int listId, final String text) throws Exception {
        final ListView list = (ListView) activity.findViewById(listId);
        idleUntil(() -> position(list, text) >= 0);
        int row = position(list, text);
        // The position doubles as the item id, as everywhere in this class.
        list.performItemClick(row(list, row), row, row);
    }

    private static int position(ListView list, String text) {
        // The adapter check sits in the loop condition so polling before the list has an adapter
        // returns -1 instead of failing; the first matching row wins.
        for (int i = 0; list.getAdapter() != null && i < list.getCount(); i++) {
            if (holds(row(list, i), text)) {
                return i;
            }
        }
        return -1;
    }

    private static View row(ListView list, int position) {
        // Passing null as the recycled view has the adapter build the row itself, so rows are read
        // from the adapter rather than from the list's laid-out children.
        return list.getAdapter().getView(position, null, list);
    }

    private static boolean holds(View view, String text) {
        // Matching is by substring and ignores visibility, so hidden views count too and an empty
        // text matches any TextView.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            // The search is depth first over children in order, and the first hit stops the walk.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
