package com.fentanex.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.fentanex.er.activity.ChannelSelectActivity;
import com.fentanex.er.activity.LoginActivity;
import com.fentanex.er.activity.evaluate.EvaluateHomePageActivity;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.fentanex.er.activity.evaluate.UploadedCarActivity;
import com.fentanex.er.activity.evaluate.WaitToEvaluateActivity;
import com.fentanex.er.util.CryptoUtils;
import com.fentanex.er.view.evaluate.SwipeMenuLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/** J8 (评估 and 我的 tabs), J10 pushed leads and J11 uploaded evaluations, in a channel offering full evaluation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class EvaluateHomeTest extends AppHarness {
    private static final String DONE = "1,1,1,1,1,1,1,1,1,1,1,1,1,1,1";
    private String channelId;

    @Test
    public void savedListSearchesDeletesAndUploads() throws Exception {
        String mobile = account("13700000001");
        String complete = archive("浙A10001", DONE);
        String incomplete = archive("浙A20002", "1,1,0,1,1,1,1,1,1,1,1,1,1,1,1");
        archive("浙A30003", "1,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
        EvaluateHomePageActivity home = enterHome(mobile);
        final ListView list = home.findViewById(R.id.swipe_target);
        awaitRows(list, 3);

        // search narrows, a search without match shows its key, clearing the box lists all again
        EditText search = home.findViewById(R.id.et_search_content);
        search.setText("A2");
        home.findViewById(R.id.iv_search).performClick();
        awaitRows(list, 1);
        assertTrue(showsText(list, "车牌号：浙A20002"));
        search.setText("无此车");
        home.findViewById(R.id.iv_search).performClick();
        awaitRows(list, 0);
        assertTrue(showsText(home.findViewById(R.id.ll_empty_content_display), "无此车"));
        search.setText("");
        home.findViewById(R.id.iv_search).performClick();
        awaitRows(list, 3);

        // swipe the row open, 删除, confirm: removed on the server and from the list
        View row = rowWith(list, "车牌号：浙A30003");
        swipeLeft(row);
        row.findViewById(R.id.ll_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnR).performClick();
        awaitAppToast("删除成功");
        awaitRows(list, 2);
        assertEquals(2, server.archives(channelId).size());

        // an incomplete one is refused with the server's text; 去补充 opens the workflow at that step
        rowWith(list, "车牌号：浙A20002").findViewById(R.id.iv_upload).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "3.车辆配置信息未完成，请补充完善后再上传"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnL).performClick();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(EvaluateWorkflowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(incomplete, intent.getStringExtra("AID"));
        assertEquals(2, intent.getIntExtra("index", -1));
        assertEquals(2, intent.getIntExtra("evaluate_archive_type", 0));

        // a complete one uploads and moves to the uploaded list
        rowWith(list, "车牌号：浙A10001").findViewById(R.id.iv_upload).performClick();
        awaitAppToast("上传成功");
        awaitRows(list, 1);
        assertFalse(showsText(list, "车牌号：浙A10001"));
        mineTab(home).findViewById(R.id.rl_uploaded_car).performClick();
        UploadedCarActivity uploaded = next(home);
        ListView uploadedList = uploaded.findViewById(R.id.swipe_target);
        awaitRows(uploadedList, 1);
        assertTrue(showsText(uploadedList, "车牌号：浙A10001"));
        uploadedList.performItemClick(rowWith(uploadedList, "车牌号：浙A10001"), 0, 0);
        intent = Shadows.shadowOf(uploaded).getNextStartedActivity();
        assertEquals(complete, intent.getStringExtra("AID"));
        assertEquals(3, intent.getIntExtra("evaluate_archive_type", 0));
    }

    @Test
    public void leadIsReceivedThenEvaluated() throws Exception {
        String mobile = account("13700000002");
        String thid = server.addLead(channelId, "LSVAU2180N2183294", "沪B12345", "大众 朗逸", "张三", "13900001111");
        String taken = server.addLead(channelId, "LFV2A21K6G4012345", "沪C54321", "大众 速腾", "李四", "13900002222");
        EvaluateHomePageActivity home = enterHome(mobile);
        mineTab(home).findViewById(R.id.rl_need_evaluate).performClick();
        WaitToEvaluateActivity leads = next(home);
        ListView list = leads.findViewById(R.id.swipe_target);
        awaitRows(list, 2);

        // a lead received elsewhere meanwhile fails and keeps its 接收
        post("/inface/recThreadFromArchive", "thid", taken);
        TextView takenAction = rowWith(list, "V   I   N : LFV2A21K6G4012345").findViewById(R.id.tv_action);
        takenAction.performClick();
        awaitAppToast("接收失败");
        assertEquals("接收", takenAction.getText().toString());

        final TextView action = rowWith(list, "V   I   N : LSVAU2180N2183294").findViewById(R.id.tv_action);
        assertEquals("接收", action.getText().toString());
        action.performClick();
        idleUntil(() -> "去评估".equals(rowWith(list, "V   I   N : LSVAU2180N2183294")
                .<TextView>findViewById(R.id.tv_action).getText().toString()));
        rowWith(list, "V   I   N : LSVAU2180N2183294").findViewById(R.id.tv_action).performClick();
        Intent intent = Shadows.shadowOf(leads).getNextStartedActivity();
        assertEquals(EvaluateWorkflowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("LSVAU2180N2183294", intent.getStringExtra("VIN"));
        assertEquals(thid, intent.getStringExtra("thid"));
        assertEquals(4, intent.getIntExtra("evaluate_archive_type", 0));
    }

    @Test
    public void mineTabShowsNameMaskedPhoneAndCounts() throws Exception {
        String mobile = account("13712345678");
        archive("苏E10001", "1,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
        archive("苏E20002", DONE);
        post("/inface/uptoArchiveInfo", "aid", archive("苏E30003", DONE));
        final View mine = mineTab(enterHome(mobile));
        assertTrue(showsText(mine, "评估师"));
        assertTrue(showsText(mine, "137****5678"));
        idleUntil(() -> "3".equals(((TextView) mine.findViewById(R.id.tv_evaluated_count)).getText().toString()));
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_unupload_count)).getText().toString());
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_uploaded_count)).getText().toString());
    }

    /** Registers a user through the server API and gives it a full-evaluation channel the test approves. */
    private String account(String mobile) throws Exception {
        post("/inface/phverify", "mobile", mobile, "scenes", "register");
        String pass = CryptoUtils.encrypt("secret1");
        post("/inface/register", "mobile", mobile, "code", server.smsCode(mobile, "register"),
                "password", pass, "repass", pass, "realname", "评估师");
        channelId = server.addChannel(mobile, "全面评估店", 0, 1, 0, 0, 0);
        server.approveChannel(channelId, System.currentTimeMillis() / 1000 + 86400);
        return mobile;
    }

    /** Saves an evaluation archive in the channel with those step flags; returns its aid. */
    private String archive(String plate, String iroute) throws Exception {
        JsonObject reply = post("/inface/insertArchiveInfo", "channel", channelId, "plate", plate, "iroute", iroute);
        return reply.getAsJsonObject("data").get("aid").getAsString();
    }

    /** Logs in through the app and picks the channel; its only module opens the full-evaluation home. */
    private EvaluateHomePageActivity enterHome(String mobile) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_psd)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        ChannelSelectActivity select = awaitNext(login);
        ListView channels = select.findViewById(R.id.lv_channel_list);
        awaitRows(channels, 1);
        channels.performItemClick(channels.getChildAt(0), 0, 0);
        return next(next(select));
    }

    /** Opens the 我的 tab (what a tap on its indicator calls; the host's tab views are Robolectric's own). */
    private static View mineTab(EvaluateHomePageActivity home) {
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        idleFor(100);
        return home.getFragment(2).getView();
    }

    /** The app's toasts are custom views (CustomToast) holding the text in tv_text. */
    private static void awaitAppToast(final String text) throws Exception {
        idleUntil(() -> ShadowToast.showedCustomToast(text, R.id.tv_text));
    }

    private static <T extends Activity> T awaitNext(final Activity from) throws Exception {
        idleUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /** Waits until the list has laid out that many rows. */
    private static void awaitRows(final ListView list, final int count) throws Exception {
        idleUntil(() -> {
            idleFor(20);
            return list.getAdapter() != null && list.getAdapter().getCount() == count && list.getChildCount() == count;
        });
    }

    private static View rowWith(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Drags the row to the left past its menu, as a finger would. */
    private static void swipeLeft(View row) {
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float x = row.getWidth() - 10;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x - i * 60, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 600, y, 0));
        idleFor(300);
        assertTrue(((SwipeMenuLayout) row).isMenuOpen());
    }

    /** A form POST to the stand-in, as another client of the backend; returns its JSON reply. */
    private static JsonObject post(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(in.next()).getAsJsonObject();
        }
    }
}
