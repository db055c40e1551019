/*
 * Drives the real login, register, reset and profile screens under Robolectric against the backend
 * server that AppHarness starts once for the class. Each test uses its own phone number because
 * accounts live on that shared server for every test. Tests move between screens by clicking, then
 * calling next to build the activity the click started. Waits go through the main looper:
 * awaitToast for messages and awaitCalls for HTTP requests.
 */
package com.fentanex.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.fentanex.er.activity.ChannelSelectActivity;
import com.fentanex.er.activity.LoginActivity;
import com.fentanex.er.activity.RegisterOrFindPsdActivity;
import com.fentanex.er.activity.auction.EditingInformationActivity;
import com.fentanex.er.activity.evaluate.EvaluateHomePageActivity;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.util.CryptoUtils;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;

/** J2 log in, J3 register and reset the password, J21 profile and logout, J22 the update check. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppHarness {

    /**
     * Runs before every test, so the binding made by the SMS code button gets a CountDownService
     * built in the test.
     */
    @Before
    public void countDownService() {
        // VerifyCodeView binds CountDownService, as on a device
        bindCountDownService();
    }

    @Test
    public void registerANewPhoneOnlyOnce() throws Exception {
        // setup() creates, starts and resumes the activity, so its views take clicks.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_register).performClick();
        // next builds the activity this click started; it must follow the click, or it fails with
        // "no activity started".
        RegisterOrFindPsdActivity register = next(login);
        assertTrue(showsText(register.findViewById(R.id.v_topbar), "注册"));
        ((EditText) register.findViewById(R.id.et_phone_number)).setText("13811110001");
        // Asks for a code, reads it off the server for scene "register", fills the form with a
        // real name and submits.
        submitWithCode(register, "13811110001", "register", "secret1", "王五");
        awaitToast("注册成功");
        assertTrue(register.isFinishing());

        // the same phone again: refused on leaving the field and on asking for a code
        login.findViewById(R.id.ll_register).performClick();
        // A new register screen from the same login screen, which stays open underneath.
        RegisterOrFindPsdActivity again = next(login);
        EditText phone = again.findViewById(R.id.et_phone_number);
        phone.setText("13811110001");
        phone.requestFocus();
        // Moving focus to the password field makes the phone field lose focus, which is when the
        // phone check described above runs.
        again.findViewById(R.id.et_psd).requestFocus();
        awaitToast("该手机号已注册");
        again.findViewById(R.id.tv_send_verify_code).performClick();
        // Lets a code request, if one were sent, reach the server and run its callback before the
        // assertions.
        awaitCalls();
        assertNull(server.smsCode("13811110001", "register"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void loginSavesTheAccountAndLogoutKeepsThePhone() throws Exception {
        // Registers through the server API, so the account exists before the app starts.
        register("13811110002", "secret1", "张三");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // logIn waits for the started intent, checks that it is ChannelSelectActivity, and builds
        // that screen.
        ChannelSelectActivity select = logIn(login, "13811110002", "secret1").get();
        UserPrefs prefs = UserPrefs.getInstance(login);
        assertEquals("13811110002", prefs.getPhone());
        assertEquals("secret1", prefs.getPassword());
        assertEquals("张三", prefs.getRealName());
        assertFalse(prefs.getAuthKey().isEmpty());
        // The account has no channel yet, so the organisation list reports that.
        awaitToast("当前账号无通道");

        // top-left on the organisation list logs out
        select.findViewById(R.id.vLeft).performClick();
        LoginActivity again = next(select);
        // Logout empties the auth key, while the phone stays prefilled on the new login screen.
        assertEquals("", prefs.getAuthKey());
        assertEquals("13811110002", ((EditText) again.findViewById(R.id.et_phone_number)).getText().toString());
    }

    @Test
    public void resetPasswordLetsOnlyTheNewOneIn() throws Exception {
        register("13811110003", "secret1", "张三");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13811110003");
        login.findViewById(R.id.tv_forget_psd).performClick();
        RegisterOrFindPsdActivity reset = next(login);
        assertTrue(showsText(reset.findViewById(R.id.v_topbar), "找回密码"));
        assertEquals("13811110003", ((EditText) reset.findViewById(R.id.et_phone_number)).getText().toString());
        // The reset form has no real-name field, so submitWithCode gets null and skips it.
        assertFalse(reset.findViewById(R.id.et_realname).isShown());
        submitWithCode(reset, "13811110003", "forgot", "newpass1", null);
        awaitToast("修改成功");
        assertTrue(reset.isFinishing());

        // the old password is refused with the server's message and the screen stays
        ((EditText) login.findViewById(R.id.et_psd)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        awaitToast("账号或密码错误");
        // Nothing started means the login screen stayed after the refusal.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        // logIn asserts that the organisation list opens, which proves the new password works.
        logIn(login, "13811110003", "newpass1");
    }

    @Test
    public void profileEditChangesTheRealName() throws Exception {
        register("13811110004", "secret1", "张三");
        // One approved full-evaluation module, so entering the channel opens the evaluation home.
        approvedChannel("13811110004", "评估店", 0, 1, 0);
        EvaluateHomePageActivity home = next(enterChannel("13811110004", "secret1"));
        // the mine tab
        tab(home, 2).findViewById(R.id.civ_photo).performClick();
        EditingInformationActivity edit = next(home);
        EditText name = edit.findViewById(R.id.tv_name);
        assertEquals("张三", name.getText().toString());
        assertTrue(showsText(edit.getWindow().getDecorView(), "13811110004"));

        // An empty name is refused with a toast before the success path runs.
        name.setText("");
        edit.findViewById(R.id.btn_submit_modify).performClick();
        awaitToast("姓名不能为空");
        name.setText("张三丰");
        // This tap sets the sex that is later read back as "2".
        edit.findViewById(R.id.nvBut).performClick();
        edit.findViewById(R.id.btn_submit_modify).performClick();
        awaitToast("修改成功");
        assertEquals("张三丰", UserPrefs.getInstance(edit).getRealName());
        assertEquals("2", UserPrefs.getInstance(edit).getSex());
        // A direct server login shows that the new name reached the backend, not only the prefs.
        JsonObject user = post("/inface/login", "user", "13811110004", "pass", CryptoUtils.encrypt("secret1"));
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
        // An empty phone is refused with the input_error string.
        awaitToast(login.getString(R.string.input_error));
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // No call is queued or running, so the login request was never sent.
        assertEquals(0, dispatcher.queuedCallsCount() + dispatcher.runningCallsCount());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    /** Waits until the app's requests have answered and their callbacks ran. */
    private static void awaitCalls() throws Exception {
        // The app sends its requests through OkHttpUtils' shared client, so this dispatcher counts
        // all of them.
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // idleUntil runs the main looper between checks until no call is queued or running, for at
        // most 10 s.
        idleUntil(() -> dispatcher.queuedCallsCount() + dispatcher.runningCallsCount() == 0);
        // A short extra run lets callbacks posted as the last call finished execute.
        idleFor(10);
    }
}
