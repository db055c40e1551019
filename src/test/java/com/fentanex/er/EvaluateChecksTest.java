package com.fentanex.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fentanex.er.activity.evaluate.CarFrameworkBCSM;
import com.fentanex.er.activity.evaluate.CarFrameworkBZSM;
import com.fentanex.er.activity.evaluate.DriveCabinCheckBCSM;
import com.fentanex.er.activity.evaluate.EditRemarksActivity;
import com.fentanex.er.activity.evaluate.EvaluateHomePageActivity;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J9 pages 5-15 on an archive whose pages 1-4 are saved: the checks, their notes, the verdict and the upload. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateChecksTest extends AppHarness {
    private static int users;
    private String channelId;
    private String aid;
    private ActivityController<EvaluateHomePageActivity> home;
    private ActivityController<EvaluateWorkflowActivity> controller;
    private EvaluateWorkflowActivity flow;

    @Test
    public void framePartRemarkAndNotesAreSaved() throws Exception {
        open(4);
        View frame = current();

        // the picker names its damages; it marks part 3 damaged
        frame.findViewById(R.id.cfciv_3).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        int[] damages = {R.id.rb_bian, R.id.rb_qu, R.id.rb_huan, R.id.rb_han, R.id.rb_zhou, R.id.rb_xiu};
        String[] names = flow.getResources().getStringArray(R.array.problem_desc);
        for (int i = 0; i < damages.length; i++) {
            assertEquals(names[i], ((TextView) picker.findViewById(damages[i])).getText().toString());
        }
        picker.findViewById(R.id.rb_bian).performClick();
        assertEquals(0xFFF04B4B, ((TextView) frame.findViewById(R.id.cfciv_3).findViewById(R.id.tv_condition))
                .getCurrentTextColor());

        // the remark screen lists that part; a note written in the editor comes back with it
        frame.findViewById(R.id.rl_bzsm).performClick();
        Intent toRemarks = Shadows.shadowOf(flow).getNextStartedActivity();
        CarFrameworkBZSM remarks = Robolectric.buildActivity(CarFrameworkBZSM.class, toRemarks).setup().get();
        remarks.findViewById(R.id.et_ycz).performClick();
        Intent toEditor = Shadows.shadowOf(remarks).getNextStartedActivity();
        EditRemarksActivity editor = Robolectric.buildActivity(EditRemarksActivity.class, toEditor).setup().get();
        ((EditText) editor.findViewById(R.id.et_remarks)).setText("左前纵梁有焊接");
        editor.findViewById(R.id.btn_save).performClick();
        answer(remarks, toEditor, editor);
        assertEquals("左前纵梁有焊接", ((TextView) remarks.findViewById(R.id.et_ycz)).getText().toString());
        remarks.onBackPressed();
        answer(flow, toRemarks, remarks);

        // the notes screen saves its boxes and shows them again when reopened
        frame.findViewById(R.id.rl_bcsm).performClick();
        CarFrameworkBCSM notes = next(flow);
        ((CheckBox) notes.findViewById(R.id.cb_heavy_02)).setChecked(true);
        ((CheckBox) notes.findViewById(R.id.cb_lite_05)).setChecked(true);
        notes.findViewById(R.id.tv_save).performClick();
        awaitToast("保存成功");
        assertEquals("[{\"id\":2,\"status\":2},{\"id\":5,\"status\":1}]",
                onlyArchive(channelId).getAsJsonObject("detection").get("bodyframe_mark").toString());
        frame.findViewById(R.id.rl_bcsm).performClick();
        notes = next(flow);
        assertTrue(((CheckBox) notes.findViewById(R.id.cb_heavy_02)).isChecked());
        assertTrue(((CheckBox) notes.findViewById(R.id.cb_lite_05)).isChecked());

        // next saves the page before moving; the side menu shows it done
        frame.findViewById(R.id.tv_next_step).performClick();
        idleUntil(() -> pager(flow).getCurrentItem() == 5);
        JsonObject a = onlyArchive(channelId);
        assertEquals("[{\"id\":3,\"status\":1,\"mark\":\"左前纵梁有焊接\"}]",
                a.getAsJsonObject("detection").get("bodyframe").toString());
        assertEquals(2, a.getAsJsonObject("detection").getAsJsonArray("bodyframe_mark").size());
        assertEquals("[1,1,1,1,1,0,0,0,0,0,0,0,0,0,0]", a.get("iroute").toString());
        ListView menu = openMenu(flow);
        assertEquals(0xFF000000, ((TextView) menu.getChildAt(4).findViewById(R.id.tv_item)).getCurrentTextColor());
        assertEquals(0xFFFF6C60, ((TextView) menu.getChildAt(6).findViewById(R.id.tv_item)).getCurrentTextColor());
    }

    @Test
    public void appearanceMarkWithPhotoIsPlacedReopenedAndDeleted() throws Exception {
        open(5);
        View page = current();
        page.findViewById(R.id.rb_bian).performClick();
        page.findViewById(R.id.rb_size_200).performClick();
        ViewGroup drawing = page.findViewById(R.id.rl_container);
        View car = page.findViewById(R.id.iv_display);
        touch(car, 2, 2);
        assertEquals(1, drawing.getChildCount());
        touch(car, car.getWidth() / 2f, car.getHeight() / 2f);
        assertEquals(2, drawing.getChildCount());
        TextView mark = (TextView) drawing.getChildAt(1);
        assertEquals("变", mark.getText().toString());

        // a long press offers the photo actions; an album photo is uploaded when the page is saved
        mark.performLongClick();
        pickFromAlbum(flow);
        nextFrom(5, 6);
        JsonObject saved = onlyArchive(channelId).getAsJsonObject("detection").getAsJsonArray("apshell").get(0)
                .getAsJsonObject();
        assertEquals(2, saved.get("status").getAsInt());
        assertEquals(200, saved.get("size").getAsInt());
        assertEquals(0.5, saved.get("x").getAsDouble(), 0.01);
        String url = saved.get("image").getAsString();
        assertNotNull(server.object("image-bucket", url.substring(url.indexOf(".com/") + 5)));
        assertEquals(1, onlyArchive(channelId).getAsJsonArray("iroute").get(5).getAsInt());

        // reopened, the mark is drawn again with its photo; deleting it saves an empty list
        reopen(5);
        ViewGroup drawn = current().findViewById(R.id.rl_container);
        idleUntil(() -> drawn.getChildCount() == 2);
        mark = (TextView) drawn.getChildAt(1);
        assertEquals("变", mark.getText().toString());
        mark.performLongClick();
        Dialog actions = ShadowDialog.getLatestDialog();
        assertTrue(actions.findViewById(R.id.tv_preview).isShown());
        actions.findViewById(R.id.tv_delete).performClick();
        assertEquals(1, drawn.getChildCount());
        nextFrom(5, 6);
        assertEquals(0, onlyArchive(channelId).getAsJsonObject("detection").getAsJsonArray("apshell").size());
    }

    @Test
    public void uploadJumpsToTheStepLeftUndoneThenSucceeds() throws Exception {
        open(4);
        ListView saved = home.get().findViewById(R.id.swipe_target);
        idleUntil(() -> saved.getAdapter().getCount() == 1);
        nextFrom(4, 6);
        // the tyre page is passed over through the side menu; paint is saved on leaving
        ListView menu = openMenu(flow);
        menu.performItemClick(menu.getAdapter().getView(8, null, menu), 8, 8);
        settleDrawer(flow);
        idleUntil(() -> pager(flow).getCurrentItem() == 8);
        nextFrom(8, 9);

        // cockpit: a damaged item gets an album photo; the notes screen saves its rows and shows them again
        View item = current().findViewById(R.id.check_item_11);
        ((CheckBox) item.findViewById(R.id.cb_heavy)).setChecked(true);
        item.findViewById(R.id.ib_take_photo).performClick();
        pickFromAlbum(flow);
        current().findViewById(R.id.rl_bcsm).performClick();
        DriveCabinCheckBCSM notes = next(flow);
        ((CheckBox) notes.findViewById(R.id.bcsm_90).findViewById(R.id.cb_need_fix)).setChecked(true);
        notes.findViewById(R.id.vRight).performClick();
        awaitToast("保存成功");
        assertEquals("[{\"id\":90,\"status\":3}]",
                onlyArchive(channelId).getAsJsonObject("detection").get("cockpit_mark").toString());
        current().findViewById(R.id.rl_bcsm).performClick();
        notes = next(flow);
        assertTrue(((CheckBox) notes.findViewById(R.id.bcsm_90).findViewById(R.id.cb_need_fix)).isChecked());
        nextFrom(9, 14);
        JsonObject seat = onlyArchive(channelId).getAsJsonObject("detection").getAsJsonArray("cockpit").get(0)
                .getAsJsonObject();
        assertEquals(11, seat.get("id").getAsInt());
        assertEquals(2, seat.get("status").getAsInt());
        assertTrue(seat.get("image").getAsString().startsWith("http://image-bucket."));
        assertEquals("[1,1,1,1,1,1,1,0,1,1,1,1,1,1,0]", onlyArchive(channelId).get("iroute").toString());

        // 上传 saves the verdict, the server names the step not done and 去补充 opens it
        View result = current();
        result.findViewById(R.id.rb_accident_yes).performClick();
        ((EditText) result.findViewById(R.id.et_evaluate_conclusion)).setText("车况良好");
        ((EditText) result.findViewById(R.id.et_value_price)).setText("8.5");
        result.findViewById(R.id.tv_upload_report).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "8.轮胎检查未完成，请补充完善后再上传"));
        assertEquals("车况良好", onlyArchive(channelId).get("verdict").getAsString());
        assertEquals("8.5", onlyArchive(channelId).get("refprice").getAsString());
        assertEquals(1, onlyArchive(channelId).get("isacc").getAsInt());
        assertEquals("1", onlyArchive(channelId).get("state").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnL).performClick();
        idleUntil(() -> pager(flow).getCurrentItem() == 7);
        nextFrom(7, 8);

        // reopened, the verdict page shows the price again; with every step done the upload icon succeeds,
        // the workflow closes and the saved list is empty
        reopen(14);
        idleUntil(() -> "8.5".equals(text(current(), R.id.et_value_price)));
        flow.findViewById(R.id.iv_upload).performClick();
        awaitToast("上传成功！");
        assertTrue(flow.isFinishing());
        assertEquals("2", onlyArchive(channelId).get("state").getAsString());
        assertEquals("[1,1,1,1,1,1,1,1,1,1,1,1,1,1,1]", onlyArchive(channelId).get("iroute").toString());
        home.pause().resume();
        idleUntil(() -> saved.getAdapter().getCount() == 0);
    }

    /**
     * A user with an approved full-evaluation channel and an archive whose pages 1-4 are saved logs in
     * through the app, picks the channel and opens the archive at that step, as the saved list does.
     */
    private void open(int step) throws Exception {
        String mobile = "1370000950" + users++;
        channelId = evaluator(mobile);
        aid = post("/inface/insertArchiveInfo", "channel", channelId, "vin", "LSVAU2180N2184721", "plate", "浙A12345",
                "brand", "1", "series", "1001", "spec", "100101", "iroute", "1,1,1,1,0,0,0,0,0,0,0,0,0,0,0")
                .getAsJsonObject("data").get("aid").getAsString();
        grant(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home = launch(Shadows.shadowOf(enterChannel(mobile, "secret1")).getNextStartedActivity());
        reopen(step);
    }

    /** Closes the workflow if open and opens the archive again at that step. */
    private void reopen(int step) throws Exception {
        close(controller);
        Intent intent = new Intent(home.get(), EvaluateWorkflowActivity.class).putExtra("AID", aid)
                .putExtra("evaluate_archive_type", 2).putExtra("index", step);
        controller = launch(intent);
        flow = controller.get();
        idleUntil(() -> pager(flow).getCurrentItem() == step);
    }

    private View current() {
        return ((FragmentPagerItemAdapter) pager(flow).getAdapter()).getPage(pager(flow).getCurrentItem()).getView();
    }

    /** "Next" on each page from one step to another, each time waiting until it is saved and the next one shows. */
    private void nextFrom(int from, int to) throws Exception {
        for (int step = from; step < to; step++) {
            current().findViewById(R.id.tv_next_step).performClick();
            int then = step + 1;
            idleUntil(() -> pager(flow).getCurrentItem() == then);
        }
    }

    /** A finger put down on the view at that point. */
    private static void touch(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }
}
