package com.fentanex.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import com.fentanex.er.activity.ChannelSelectActivity;
import com.fentanex.er.activity.LoginActivity;
import com.fentanex.er.activity.RegisterOrFindPsdActivity;
import com.fentanex.er.activity.auction.EditingInformationActivity;
import com.fentanex.er.activity.evaluate.EvaluateHomePageActivity;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.util.CryptoUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import okhttp3.Dispatcher;

/** J2 log in, J3 register and reset the password, J21 profile and logout, J22 the update check. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppHarness {

    @BeforeClass
    public static void realServices() {
        // VerifyCodeView binds CountDownService, as on a device
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @AfterClass
    public static void stubServices() {
        System.clearProperty("robolectric.bindRealServices");
    }

    @Test
    public void registerANewPhoneOnlyOnce() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_register).performClick();
        RegisterOrFindPsdActivity register = next(login);
        assertTrue(showsText(register.findViewById(R.id.v_topbar), "注册"));
        ((EditText) register.findViewById(R.id.et_phone_number)).setText("13811110001");
        submitWithCode(register, "13811110001", "register", "secret1", "王五");
        awaitShown("注册成功");
        assertTrue(register.isFinishing());

        // the same phone again: refused on leaving the field and on asking for a code
        login.findViewById(R.id.ll_register).performClick();
        RegisterOrFindPsdActivity again = next(login);
        EditText phone = again.findViewById(R.id.et_phone_number);
        phone.setText("13811110001");
        phone.requestFocus();
        again.findViewById(R.id.et_psd).requestFocus();
        awaitShown("该手机号已注册");
        again.findViewById(R.id.tv_send_verify_code).performClick();
        awaitCalls();
        assertNull(server.smsCode("13811110001", "register"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void loginSavesTheAccountAndLogoutKeepsThePhone() throws Exception {
        account("13811110002", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ChannelSelectActivity select = logIn(login, "13811110002", "secret1");
        UserPrefs prefs = UserPrefs.getInstance(login);
        assertEquals("13811110002", prefs.getPhone());
        assertEquals("secret1", prefs.getPassword());
        assertEquals("张三", prefs.getRealName());
        assertFalse(prefs.getAuthKey().isEmpty());
        awaitShown("当前账号无通道");

        // top-left on the organisation list logs out
        select.findViewById(R.id.vLeft).performClick();
        LoginActivity again = next(select);
        assertEquals("", prefs.getAuthKey());
        assertEquals("13811110002", ((EditText) again.findViewById(R.id.et_phone_number)).getText().toString());
    }

    @Test
    public void resetPasswordLetsOnlyTheNewOneIn() throws Exception {
        account("13811110003", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13811110003");
        login.findViewById(R.id.tv_forget_psd).performClick();
        RegisterOrFindPsdActivity reset = next(login);
        assertTrue(showsText(reset.findViewById(R.id.v_topbar), "找回密码"));
        assertEquals("13811110003", ((EditText) reset.findViewById(R.id.et_phone_number)).getText().toString());
        assertFalse(reset.findViewById(R.id.et_realname).isShown());
        submitWithCode(reset, "13811110003", "forgot", "newpass1", null);
        awaitShown("修改成功");
        assertTrue(reset.isFinishing());

        // the old password is refused with the server's message and the screen stays
        ((EditText) login.findViewById(R.id.et_psd)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        awaitShown("账号或密码错误");
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        logIn(login, "13811110003", "newpass1");
    }

    @Test
    public void profileEditChangesTheRealName() throws Exception {
        account("13811110004", "secret1");
        String channel = server.addChannel("13811110004", "评估店", 0, 1, 0, 0, 0);
        server.approveChannel(channel, System.currentTimeMillis() / 1000 + 86400);
        ChannelSelectActivity select = logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(),
                "13811110004", "secret1");
        ListView channels = select.findViewById(R.id.lv_channel_list);
        idleUntil(() -> channels.getChildCount() == 1);
        channels.performItemClick(channels.getChildAt(0), 0, 0);
        EvaluateHomePageActivity home = next(next(select));
        // the mine tab (Robolectric's TabHost keeps the indicators off the TabWidget)
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        idleFor(100);
        home.getFragment(2).getView().findViewById(R.id.civ_photo).performClick();
        EditingInformationActivity edit = next(home);
        EditText name = edit.findViewById(R.id.tv_name);
        assertEquals("张三", name.getText().toString());
        assertTrue(showsText(edit.getWindow().getDecorView(), "13811110004"));

        name.setText("");
        edit.findViewById(R.id.btn_submit_modify).performClick();
        awaitShown("姓名不能为空");
        name.setText("张三丰");
        edit.findViewById(R.id.nvBut).performClick();
        edit.findViewById(R.id.btn_submit_modify).performClick();
        awaitShown("修改成功");
        assertEquals("张三丰", UserPrefs.getInstance(edit).getRealName());
        assertEquals("2", UserPrefs.getInstance(edit).getSex());
        JsonObject user = get("/inface/login", "user", "13811110004", "pass", CryptoUtils.encrypt("secret1"));
        assertEquals("张三丰", user.getAsJsonObject("data").get("realname").getAsString());
    }

    @Test
    public void emptyPhoneIsRefusedAndNoUpdateShowsNothing() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the update check runs once, 1 s after login opens; the stand-in has no newer version
        idleFor(1000);
        assertTrue(MyApplication.getInstance().sessionFlag);
        awaitCalls();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, ShadowToast.shownToastCount());

        ((EditText) login.findViewById(R.id.et_phone_number)).setText("");
        ((EditText) login.findViewById(R.id.et_psd)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        awaitShown(login.getString(R.string.input_error));
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        assertEquals(0, dispatcher.queuedCallsCount() + dispatcher.runningCallsCount());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    /** Asks for the SMS code, reads it off the stand-in, fills the form and submits it. */
    private static void submitWithCode(Activity screen, String phone, String scene, String password, String realname)
            throws Exception {
        screen.findViewById(R.id.tv_send_verify_code).performClick();
        idleUntil(() -> server.smsCode(phone, scene) != null);
        ((EditText) screen.findViewById(R.id.et_msg_verify_code)).setText(server.smsCode(phone, scene));
        ((EditText) screen.findViewById(R.id.et_psd)).setText(password);
        ((EditText) screen.findViewById(R.id.et_input_psd_again)).setText(password);
        if (realname != null) {
            ((EditText) screen.findViewById(R.id.et_realname)).setText(realname);
        }
        screen.findViewById(R.id.btn_register).performClick();
    }

    /** Logs in through the login screen; returns the organisation list it opens. */
    private static ChannelSelectActivity logIn(LoginActivity login, String phone, String password) throws Exception {
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.et_psd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    /** Registers an account named 张三 through the stand-in's API, as another phone would. */
    private static void account(String phone, String password) throws Exception {
        get("/inface/phverify", "mobile", phone, "scenes", "register");
        String pass = CryptoUtils.encrypt(password);
        get("/inface/register", "mobile", phone, "code", server.smsCode(phone, "register"),
                "password", pass, "repass", pass, "realname", "张三");
    }

    private static JsonObject get(String path, String... kv) throws Exception {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        try (Scanner in = new Scanner(new URL(server.url() + path + query).openStream(), "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(in.next()).getAsJsonObject();
        }
    }

    /** Waits for the app's toast (its own layout) with that text. */
    private static void awaitShown(String text) throws Exception {
        idleUntil(() -> ShadowToast.showedCustomToast(text, R.id.tv_text));
    }

    /** Waits until the app's requests have answered and their callbacks ran. */
    private static void awaitCalls() throws Exception {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        idleUntil(() -> dispatcher.queuedCallsCount() + dispatcher.runningCallsCount() == 0);
        idleFor(10);
    }
}
