package com.fentanex.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.fentanex.er.activity.ChannelSelectActivity;
import com.fentanex.er.activity.LoginActivity;
import com.fentanex.er.service.CountDownService;
import com.fentanex.er.service.DemoIntentService;
import com.fentanex.er.util.CaptchaBuilder;
import com.fentanex.er.util.CryptoUtils;
import com.fentanex.er.util.PrefsCache;
import com.fentanex.er.view.evaluate.wheel_selector.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.message.GTTransmitMessage;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import standin.BackendServer;

/** Base of the job tests: the stand-in server on loopback, the app pointed at it, and waiting on the main looper. */
public abstract class AppHarness {
    protected static BackendServer server;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty("er.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("er.server");
    }

    /** Closes the screens the test launched, last first, so that their cached pages and subscriptions go too. */
    @After
    public void closeScreens() {
        for (int i = launched.size() - 1; i >= 0; i--) {
            launched.get(i).pause().stop().destroy();
        }
        launched.clear();
    }

    // ---- waiting on the main looper

    /** Runs the main looper until the condition holds (the HTTP answers arrive on it), at most 10 s. */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Runs the main looper that much further on its clock. */
    protected static void idleFor(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for a toast with that text (CustomToast shows it in its own view), then forgets the toasts shown. */
    protected static void awaitToast(final String text) throws Exception {
        idleUntil(() -> shownToasts(text) > 0 || ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    /** How many toasts in the app's own toast view (CustomToast) showed that text since the toasts were last forgotten. */
    protected static int shownToasts(String text) {
        int count = 0;
        for (Toast toast : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && showsText(toast.getView(), text)) {
                count++;
            }
        }
        return count;
    }

    // ---- screens

    /** The activity that one started next, built and resumed. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started");
        }
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Builds and resumes the screen that intent starts; it is closed after the test. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> ActivityController<T> launch(Intent intent) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        launched.add(screen);
        return screen;
    }

    /** Closes a launched screen before the end of the test (nothing if null). */
    protected void close(ActivityController<?> screen) {
        if (launched.remove(screen)) {
            screen.pause().stop().destroy();
        }
    }

    /** Opens a tab of a home screen, as a tap on its indicator does; the view of the fragment it shows. */
    protected static View tab(FragmentActivity home, int index) {
        TabHost host = home.findViewById(android.R.id.tabhost);
        host.setCurrentTab(index);
        idleFor(100);
        return home.getSupportFragmentManager().findFragmentByTag(host.getCurrentTabTag()).getView();
    }

    /** The pager holding the steps of the evaluation workflow. */
    protected static ViewPager pager(Activity workflow) {
        return workflow.findViewById(R.id.vp_content);
    }

    /** Opens the side menu of the evaluation workflow; its rows show which steps are done. */
    protected static ListView openMenu(Activity workflow) {
        workflow.findViewById(R.id.iv_menu).performClick();
        settleDrawer(workflow);
        return workflow.findViewById(R.id.lv_menu);
    }

    /** Runs the drawer's slide frame by frame to its end. */
    protected static void settleDrawer(Activity screen) {
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        for (int i = 0; i < 50; i++) {
            idleFor(16);
            drawer.computeScroll();
        }
    }

    // ---- views

    /** Whether a shown TextView holds that text. */
    protected static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The text of a TextView of the screen. */
    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of a TextView under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Puts that text in an EditText of the screen. */
    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The laid-out row of the list that shows that text, or null. */
    protected static View rowWith(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits until a row of the list shows that text; the row. */
    protected static View awaitRow(ListView list, String text) throws Exception {
        idleUntil(() -> {
            idleFor(20);
            return rowWith(list, text) != null;
        });
        return rowWith(list, text);
    }

    /** Waits until the list has laid out that many rows. */
    protected static void awaitRows(final ListView list, final int count) throws Exception {
        idleUntil(() -> {
            idleFor(20);
            return list.getAdapter() != null && list.getAdapter().getCount() == count && list.getChildCount() == count;
        });
    }

    // ---- pickers

    /** Hands the answer of a screen started for a result, which has finished, back to the screen that asked. */
    protected static void answer(Activity caller, Intent request, Activity called) {
        assertTrue(called.isFinishing());
        Shadows.shadowOf(caller).receiveResult(request, Shadows.shadowOf(called).getResultCode(),
                Shadows.shadowOf(called).getResultIntent());
    }

    /** Opens the list picker behind a field, taps the rows with those texts and hands the choice back; the field. */
    protected static View choose(Activity screen, int field, String... rows) throws Exception {
        screen.findViewById(field).performClick();
        Intent request = Shadows.shadowOf(screen).peekNextStartedActivity();
        Activity picker = next(screen);
        ListView list = picker.findViewById(R.id.lv_content);
        for (String text : rows) {
            View row = awaitRow(list, text);
            list.performItemClick(row, list.getPositionForView(row), 0);
        }
        answer(screen, request, picker);
        return screen.findViewById(field);
    }

    /** Opens the wheel behind a row under root, turns it to that option and confirms; the option's title. */
    protected static String wheel(View root, int row, int index) throws Exception {
        root.findViewById(row).performClick();
        idleUntil(() -> root.findViewById(R.id.wv_options) != null && root.findViewById(R.id.wv_options).isShown());
        WheelView wheel = root.findViewById(R.id.wv_options);
        wheel.setCurrentItem(index);
        String title = ((TextView) wheel.getViewAdapter().getItemView(index, null, null)).getText().toString();
        root.findViewById(R.id.tv_wheel_ok).performClick();
        return title;
    }

    /** Opens the date picker behind that button, turns its year wheel to that many years ago and confirms. */
    protected static void pickYear(View button, int yearsAgo) {
        button.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker years = (NumberPicker) find(dialog, NumberPicker.class, null);
        int old = years.getValue();
        years.setValue(Calendar.getInstance().get(Calendar.YEAR) - yearsAgo);
        Shadows.shadowOf(years).getOnValueChangeListener().onValueChange(years, old, years.getValue());
        find(dialog, TextView.class, button.getContext().getString(android.R.string.ok)).performClick();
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

    /** Taps 相册 in the photo chooser and answers the album picker the screen opens with a new picture; its file. */
    protected static File pickFromAlbum(Activity screen) throws Exception {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(file.getPath()))));
        return file;
    }

    /** Grants the app those permissions, as the user would. */
    protected static void grant(String... permissions) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Delivers a push message as the push SDK does, through the app's push service. */
    protected static void push(int type, String body, String keyId) throws Exception {
        String payload = "{\"notice_type\":" + type + ",\"title\":\"通知\",\"body\":\"" + body
                + "\",\"dateline\":\"" + now() + "\",\"key_id\":\"" + keyId + "\"}";
        GTTransmitMessage msg = new GTTransmitMessage();
        ReflectionHelpers.setField(msg, "payload", payload.getBytes("UTF-8"));
        DemoIntentService service = Robolectric.setupService(DemoIntentService.class);
        service.onReceiveMessageData(service, msg);
        idleFor(100);
    }

    // ---- the backend, as another client of it

    /** Now in Unix seconds, as the backend counts time. */
    protected static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A form POST to the stand-in's API; its JSON reply. */
    protected static JsonObject post(String path, String... kv) throws Exception {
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
        assertEquals(200, c.getResponseCode());
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(in.next()).getAsJsonObject();
        }
    }

    /** Registers an account through the stand-in's API, as another phone would; the password as the app sends it. */
    protected static String register(String mobile, String password, String realname) throws Exception {
        post("/inface/phverify", "mobile", mobile, "scenes", "register");
        String pass = CryptoUtils.encrypt(password);
        post("/inface/register", "mobile", mobile, "code", server.smsCode(mobile, "register"),
                "password", pass, "repass", pass, "realname", realname);
        return pass;
    }

    /** Logs in as another client of the backend would (password secret1); the authkey. */
    protected static String authKey(String mobile) throws Exception {
        return post("/inface/login", "user", mobile, "pass", CryptoUtils.encrypt("secret1"))
                .getAsJsonObject("data").get("authkey").getAsString();
    }

    /** A channel with that admin and those modules (0/1), approved by the test for a day; its id. */
    protected static String approvedChannel(String admin, String title, int fast, int full, int auction) {
        String channel = server.addChannel(admin, title, fast, full, auction, 0, 0);
        server.approveChannel(channel, now() + 86400);
        return channel;
    }

    /** Registers 评估师 (password secret1) as admin of an approved full-evaluation channel; the channel's id. */
    protected static String evaluator(String mobile) throws Exception {
        register(mobile, "secret1", "评估师");
        return approvedChannel(mobile, "全面评估店", 0, 1, 0);
    }

    /** A dealer named 车商 and its last four digits (password secret1), with an approved auction channel. */
    protected static String dealer(String mobile) throws Exception {
        register(mobile, "secret1", "车商" + mobile.substring(7));
        approvedChannel(mobile, "竞拍车行" + mobile.substring(7), 0, 0, 1);
        return mobile;
    }

    /** The only evaluation archive of that channel. */
    protected static JsonObject onlyArchive(String channelId) {
        assertEquals(1, server.archives(channelId).size());
        return server.archives(channelId).get(0);
    }

    // ---- the way in through the app

    /** Hands the app the countdown service that the SMS code button binds, as Android would. */
    protected static void bindCountDownService() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CountDownService.class),
                Robolectric.setupService(CountDownService.class).onBind(null));
    }

    /** Asks for the SMS code on a register or reset screen, reads it off the stand-in, fills the form, submits. */
    protected static void submitWithCode(Activity screen, String phone, String scene, String password, String realname)
            throws Exception {
        screen.findViewById(R.id.tv_send_verify_code).performClick();
        idleUntil(() -> server.smsCode(phone, scene) != null);
        type(screen, R.id.et_tx_yzm, CaptchaBuilder.create().getText());
        type(screen, R.id.et_msg_verify_code, server.smsCode(phone, scene));
        type(screen, R.id.et_psd, password);
        type(screen, R.id.et_input_psd_again, password);
        if (realname != null) {
            type(screen, R.id.et_realname, realname);
        }
        screen.findViewById(R.id.btn_register).performClick();
    }

    /** Logs in on that login screen; the organisation list it opens, resumed. */
    protected static ActivityController<ChannelSelectActivity> logIn(LoginActivity login, String phone, String password)
            throws Exception {
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_psd, password);
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(ChannelSelectActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChannelSelectActivity.class, intent).setup();
    }

    /** Logs in on a new login screen; the organisation list it opens, resumed. */
    protected static ActivityController<ChannelSelectActivity> logIn(String phone, String password) throws Exception {
        return logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, password);
    }

    /** Logs in, taps the one channel of the list and waits for the lists it loads; the module screen it opens. */
    protected static Activity enterChannel(String phone, String password) throws Exception {
        ChannelSelectActivity select = logIn(phone, password).get();
        ListView channels = select.findViewById(R.id.lv_channel_list);
        awaitRows(channels, 1);
        channels.performItemClick(channels.getChildAt(0), 0, 0);
        idleUntil(() -> PrefsCache.getCarTempAttrList() != null);
        return next(select);
    }
}
