/*
 * Exercises the evaluation home screen through the app against the test server: the saved list
 * with search, swipe-delete and upload, pushed leads that are received and then opened, the 我的
 * tab's identity and counts, and the paged uploaded list. Each test registers its own evaluator,
 * seeds archives or leads with server calls, logs in with enterChannel, and from then on acts only
 * through views, dialogs and toasts. Results are read back both from the screen and from the
 * server. The channelId field is set at the start of each test, and archive uses it to file new
 * archives in that channel.
 */
package com.fentanex.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fentanex.er.activity.evaluate.EvaluateHomePageActivity;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.fentanex.er.activity.evaluate.UploadedCarActivity;
import com.fentanex.er.activity.evaluate.WaitToEvaluateActivity;
import com.fentanex.er.view.evaluate.SwipeMenuLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J8 (评估 and 我的 tabs), J10 pushed leads and J11 uploaded evaluations, in a channel offering full evaluation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class EvaluateHomeTest extends AppHarness {
    /**
     * Fifteen flags, all 1: one flag per workflow step, so an archive saved with this string
     * counts as complete when uploaded.
     */
    private static final String DONE = "1,1,1,1,1,1,1,1,1,1,1,1,1,1,1";
    private String channelId;

    @Test
    public void savedListSearchesDeletesAndUploads() throws Exception {
        String mobile = "13700000001";
        channelId = evaluator(mobile);
        // The aid of the complete archive is kept so the uploaded list's intent can be checked
        // against it later.
        String complete = archive("浙A10001", DONE);
        // Only the third flag is 0. That is step index 2, so the server's refusal reads "3.…" and
        // 去补充 must start the workflow with index 2.
        String incomplete = archive("浙A20002", "1,1,0,1,1,1,1,1,1,1,1,1,1,1,1");
        // Only its first step is done; this archive is the one deleted by the swipe below.
        archive("浙A30003", "1,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
        EvaluateHomePageActivity home = next(enterChannel(mobile, "secret1"));
        final ListView list = home.findViewById(R.id.swipe_target);
        awaitRows(list, 3);

        // search narrows, a search without match shows its key, clearing the box lists all again
        EditText search = home.findViewById(R.id.et_search_content);
        // "A2" occurs only in 浙A20002 among the three plates, so exactly one row should remain.
        search.setText("A2");
        home.findViewById(R.id.iv_search).performClick();
        awaitRows(list, 1);
        assertTrue(showsText(list, "车牌号：浙A20002"));
        search.setText("无此车");
        home.findViewById(R.id.iv_search).performClick();
        awaitRows(list, 0);
        assertTrue(showsText(home.findViewById(R.id.ll_empty_content_display), "无此车"));
        // An empty key has to bring back all three archives, not keep the last filter.
        search.setText("");
        home.findViewById(R.id.iv_search).performClick();
        awaitRows(list, 3);

        // swipe the row open, 删除, confirm: removed on the server and from the list
        View row = awaitRow(list, "车牌号：浙A30003");
        // The delete button is reached only after the row's swipe menu is open; swipeLeft fails
        // the test if it is not.
        swipeLeft(row);
        row.findViewById(R.id.ll_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnR).performClick();
        awaitToast("删除成功");
        awaitRows(list, 2);
        // Checked on the server as well: three archives minus the deleted one leaves 2 in the
        // channel.
        assertEquals(2, server.archives(channelId).size());

        // an incomplete one is refused with the server's text; 去补充 opens the workflow at that step
        awaitRow(list, "车牌号：浙A20002").findViewById(R.id.iv_upload).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "3.车辆配置信息未完成，请补充完善后再上传"));
        // btnL is the 去补充 button, so the next started activity must be the workflow for that
        // archive.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnL).performClick();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(EvaluateWorkflowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(incomplete, intent.getStringExtra("AID"));
        assertEquals(2, intent.getIntExtra("index", -1));
        // The saved list opens archives with type 2; the uploaded list below uses 3 and a lead
        // uses 4.
        assertEquals(2, intent.getIntExtra("evaluate_archive_type", 0));

        // a complete one uploads and moves to the uploaded list
        awaitRow(list, "车牌号：浙A10001").findViewById(R.id.iv_upload).performClick();
        awaitToast("上传成功");
        // The uploaded archive leaves the saved list, so of the two rows left after the delete
        // only 浙A20002 remains.
        awaitRows(list, 1);
        assertFalse(showsText(list, "车牌号：浙A10001"));
        // Tab 2 is 我的, which holds the entry rows for the uploaded and to-be-evaluated lists.
        tab(home, 2).findViewById(R.id.rl_uploaded_car).performClick();
        UploadedCarActivity uploaded = next(home);
        ListView uploadedList = uploaded.findViewById(R.id.swipe_target);
        awaitRows(uploadedList, 1);
        assertTrue(showsText(uploadedList, "车牌号：浙A10001"));
        uploadedList.performItemClick(awaitRow(uploadedList, "车牌号：浙A10001"), 0, 0);
        intent = Shadows.shadowOf(uploaded).getNextStartedActivity();
        assertEquals(complete, intent.getStringExtra("AID"));
        // Opened from the uploaded list, the archive carries type 3 rather than the saved list's
        // 2.
        assertEquals(3, intent.getIntExtra("evaluate_archive_type", 0));
    }

    @Test
    public void leadIsReceivedThenEvaluated() throws Exception {
        String mobile = "13700000002";
        channelId = evaluator(mobile);
        String thid = server.addLead(channelId, "LSVAU2180N2183294", "沪B12345", "大众 朗逸", "张三", "13900001111");
        // A second lead whose thid is received by a direct server call below, before the app tries
        // it.
        String taken = server.addLead(channelId, "LFV2A21K6G4012345", "沪C54321", "大众 速腾", "李四", "13900002222");
        EvaluateHomePageActivity home = next(enterChannel(mobile, "secret1"));
        tab(home, 2).findViewById(R.id.rl_need_evaluate).performClick();
        WaitToEvaluateActivity leads = next(home);
        ListView list = leads.findViewById(R.id.swipe_target);
        awaitRows(list, 2);

        // a lead received elsewhere meanwhile fails and keeps its 接收
        post("/inface/recThreadFromArchive", "thid", taken);
        TextView takenAction = awaitRow(list, "V   I   N : LFV2A21K6G4012345").findViewById(R.id.tv_action);
        takenAction.performClick();
        awaitToast("接收失败");
        // After the failure the button keeps its 接收 label rather than switching to 去评估.
        assertEquals("接收", takenAction.getText().toString());

        final TextView action = awaitRow(list, "V   I   N : LSVAU2180N2183294").findViewById(R.id.tv_action);
        assertEquals("接收", action.getText().toString());
        action.performClick();
        // The row is looked up again on every poll because the list may rebind its rows once the
        // receipt is answered.
        idleUntil(() -> "去评估".equals(rowWith(list, "V   I   N : LSVAU2180N2183294")
                .<TextView>findViewById(R.id.tv_action).getText().toString()));
        awaitRow(list, "V   I   N : LSVAU2180N2183294").findViewById(R.id.tv_action).performClick();
        Intent intent = Shadows.shadowOf(leads).getNextStartedActivity();
        assertEquals(EvaluateWorkflowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("LSVAU2180N2183294", intent.getStringExtra("VIN"));
        assertEquals(thid, intent.getStringExtra("thid"));
        // A lead opens the workflow by VIN and thid instead of an aid, with archive type 4.
        assertEquals(4, intent.getIntExtra("evaluate_archive_type", 0));
    }

    @Test
    public void mineTabShowsNameMaskedPhoneAndCounts() throws Exception {
        String mobile = "13712345678";
        channelId = evaluator(mobile);
        archive("苏E10001", "1,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
        archive("苏E20002", DONE);
        // 苏E30003 is uploaded straight away, which gives 3 evaluated, 2 not uploaded and 1
        // uploaded on the tab.
        post("/inface/uptoArchiveInfo", "aid", archive("苏E30003", DONE));
        EvaluateHomePageActivity home = next(enterChannel(mobile, "secret1"));
        final View mine = tab(home, 2);
        assertTrue(showsText(mine, "评估师"));
        // The middle four digits of 13712345678 are masked, giving 137****5678.
        assertTrue(showsText(mine, "137****5678"));
        idleUntil(() -> "3".equals(((TextView) mine.findViewById(R.id.tv_evaluated_count)).getText().toString()));
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_unupload_count)).getText().toString());
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_uploaded_count)).getText().toString());
        // the not-uploaded count has its own label; the 待评估车辆 row, with no lead yet, shows no number and no dot
        View unupload = mine.findViewById(R.id.tv_unupload_count);
        assertTrue(showsText((View) unupload.getParent(), "未上传"));
        View needEvaluate = mine.findViewById(R.id.rl_need_evaluate);
        // The row has no count view of its own, so the lookup inside it finds nothing.
        assertNull(needEvaluate.findViewById(R.id.tv_unupload_count));
        assertFalse(needEvaluate.findViewById(R.id.iv_unevaluate_car).isShown());
        // a channel with one module offers another shop but no other module
        assertTrue(mine.findViewById(R.id.rl_switch_shop).isShown());
        assertFalse(mine.findViewById(R.id.ll_switch_module).isShown());

        // after tab switches the page still hears pushes: a new lead dots 待评估 while 我的 is hidden
        tab(home, 0);
        tab(home, 1);
        // Switching 0, 1, 0 leaves 我的 hidden when the push arrives, so the dot is checked by its
        // visibility flag: isShown would be false while its tab is not displayed.
        tab(home, 0);
        push(6, "新的待评估车辆", "");
        assertEquals(View.VISIBLE, needEvaluate.findViewById(R.id.iv_unevaluate_car).getVisibility());
        // back on 我的, the counts are those of now
        archive("苏E40004", DONE);
        // Showing 我的 again must display the dot set while it was hidden.
        assertTrue(tab(home, 2).findViewById(R.id.iv_unevaluate_car).isShown());
        // The archive added while the tab was away has to raise the evaluated count from 3 to 4
        // without restarting the screen.
        idleUntil(() -> "4".equals(((TextView) mine.findViewById(R.id.tv_evaluated_count)).getText().toString()));
    }

    @Test
    public void uploadedListCountsAllItsRecordsAndFollowsTheSearch() throws Exception {
        String mobile = "13700000003";
        channelId = evaluator(mobile);
        // Twelve plates, 浙A10010 to 浙A10021, each uploaded as soon as it is saved.
        for (int i = 10; i < 22; i++) {
            post("/inface/uptoArchiveInfo", "aid", archive("浙A100" + i, DONE));
        }
        EvaluateHomePageActivity home = next(enterChannel(mobile, "secret1"));
        tab(home, 2).findViewById(R.id.rl_uploaded_car).performClick();
        UploadedCarActivity uploaded = next(home);
        ListView list = uploaded.findViewById(R.id.swipe_target);
        // Only ten rows are listed at first, while the label below still counts all twelve
        // records.
        idleUntil(() -> list.getCount() == 10);
        assertEquals("共12条数据", text(uploaded, R.id.tv_item_count));
        // "浙A1002" matches only 浙A10020 and 浙A10021, so both the list and the label drop to 2.
        type(uploaded, R.id.et_search_content, "浙A1002");
        uploaded.findViewById(R.id.iv_search).performClick();
        idleUntil(() -> list.getCount() == 2);
        assertEquals("共2条数据", text(uploaded, R.id.tv_item_count));
    }

    /** Saves an evaluation archive in the channel with those step flags; returns its aid. */
    private String archive(String plate, String iroute) throws Exception {
        JsonObject reply = post("/inface/insertArchiveInfo", "channel", channelId, "plate", plate, "iroute", iroute);
        return reply.getAsJsonObject("data").get("aid").getAsString();
    }

    /** Drags the row to the left past its menu, as a finger would. */
    private static void swipeLeft(View row) {
        // All events share t as their down time, so the layout treats them as one gesture.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // The finger starts 10 pixels inside the right edge so the drag begins on the row itself.
        float x = row.getWidth() - 10;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 60 pixels each, 10 ms apart, carry the finger 600 pixels to the left.
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x - i * 60, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 600, y, 0));
        // The pause lets the menu finish settling open before isMenuOpen is asked.
        idleFor(300);
        assertTrue(((SwipeMenuLayout) row).isMenuOpen());
    }
}
