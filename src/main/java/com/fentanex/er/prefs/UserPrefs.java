/*
 * Process-wide store on the "user" preferences file for the user's account, password, member id,
 * auth key, profile fields and channel keys. The account and the current channel ckey are
 * Base64-encoded on write and decoded on read. Other values are stored as given, except in
 * setPassword, which passes the password through CryptoUtils.encode. Setters return this so calls
 * can be chained.
 */
package com.fentanex.er.prefs;

import android.content.Context;
import android.util.Base64;

import com.fentanex.er.util.CryptoUtils;

public class UserPrefs extends PreferenceStore {

    private static final String accountKey = "account";
    private static final String phoneKey = "phone";
    private static final String passwordKey = "password";
    private static final String memberIdKey = "m_id";
    private static final String authKeyName = "auth_key";
    private static final String realNameKey = "real_name";
    private static final String qqKey = "qq";
    private static final String sexKey = "sex";
    private static final String firstStartAppKey = "first_start_app";
    private static final String currentChannelCkeyName = "current_channel_ckey";
    private static final String prefsFileName = "user";
    private static UserPrefs instance;


    public UserPrefs(Context context) {
        super(context, prefsFileName);
    }

    public static UserPrefs getInstance(Context context) {

        // The instance is built on the first call and reused afterwards, ignoring contexts passed
        // later.
        synchronized (UserPrefs.class) {
            if (instance == null) {
                instance = new UserPrefs(context);
            }
            return instance;
        }
    }

    /**
     * 保存帐号密码
     */
    public UserPrefs saveAccount(String account, String password) {
        // Base64.DEFAULT adds a line break to the encoded text, e.g. "abc" is stored as "YWJj"
        // followed by a newline; getAccount decodes it back.
        putString(accountKey, Base64.encodeToString(account.getBytes(), Base64.DEFAULT));
        // The password is stored here exactly as passed, without the CryptoUtils step that
        // setPassword applies.
        putString(passwordKey, password);
        return this;
    }

    /**
     * 仅保存帐号
     */
    public UserPrefs setAccount(String account) {
        putString(accountKey, Base64.encodeToString(account.getBytes(), Base64.DEFAULT));
        return this;
    }

    public UserPrefs setPassword(String password) {
        putString(passwordKey, CryptoUtils.encode(password.getBytes()));
        return this;
    }

    public String getAccount() {
        // A missing key decodes the empty string to an empty result rather than null.
        return new String(Base64.decode(getString(accountKey, ""), Base64.DEFAULT));
    }

    public void setCurrentChannelCkey(String ckey) {
        putString(currentChannelCkeyName, Base64.encodeToString(ckey.getBytes(), Base64.DEFAULT));
    }

    public String getCurrentChannelCkey() {
        return new String(Base64.decode(getString(currentChannelCkeyName, ""), Base64.DEFAULT));
    }

    public String getPassword() {
        // Returns the stored text without decoding, so the caller gets whatever saveAccount or
        // setPassword last wrote.
        return new String(getString(passwordKey, ""));
    }

    /**
     * 保存会员Id
     */
    public UserPrefs setMemberId(String memberId) {
        putString(memberIdKey, memberId);
        return this;
    }

    public String getMemberId() {
        return getString(memberIdKey, "");
    }

    /**
     * 设置手机号
     */
    public UserPrefs setPhone(String phone) {
        putString(phoneKey, phone);
        return this;
    }

    public String getPhone() {
        return getString(phoneKey, "");
    }

    /***
     * 设置是否第一次启动应用
     */
    public UserPrefs setFirstStartApp(boolean firstStart) {
        putBoolean(firstStartAppKey, firstStart);
        return this;
    }

    /**
     * Uses the same key name as GlobalConfigPrefs but in the "user" file, so the two flags are
     * stored separately; defaults to true.
     */
    public boolean isFirstStartApp() {
        return getBoolean(firstStartAppKey, true);
    }

    /**
     * @param authKey 保存账户认证KEY
     */
    public UserPrefs setAuthKey(String authKey) {
        putString(authKeyName, authKey);
        return this;

    }

    public String getAuthKey() {
        return getString(authKeyName, "");
    }

    /**
     * 性别
     */
    public UserPrefs setSex(String sex) {
        putString(sexKey, sex);
        return this;
    }

    public String getSex() {
        return getString(sexKey, "");
    }

    /**
     * @param realName 设置真实姓名
     */
    public UserPrefs setRealName(String realName) {
        putString(realNameKey, realName);
        return this;
    }


    public String getRealName() {
        return getString(realNameKey, "");
    }

    /**
     * 设置QQ号
     */
    public UserPrefs setQq(String qq) {
        putString(qqKey, qq);
        return this;
    }

    public String getQq() {
        return getString(qqKey, "");
    }

    public UserPrefs setCurrentModuleType(int currentModuleType) {
        putInt("currentModuleType", currentModuleType);
        return this;
    }

    public int getCurrentModuleType() {
        // Defaults to 0 when no module type has been saved.
        return getInt("currentModuleType", 0);
    }
    /**
     * 保存y7e的ckey
     */
    public UserPrefs setY7eCkey(String y7eCkey) {
        putString("y7e_ckey", y7eCkey);
        return this;
    }

    public String getY7eCkey() {
        return getString("y7e_ckey", "");
    }
}
