/*
 * Process-wide store on the "global_config" preferences file for app-level flags: whether this is
 * the first start (true until set) and whether a user is logged in (false until set).
 */
package com.fentanex.er.prefs;

import android.content.Context;

public class GlobalConfigPrefs extends PreferenceStore{
    private static final String firstStartAppKey = "first_start_app";
    private static final String prefsFileName = "global_config";
    private static GlobalConfigPrefs instance;

    private static final String isLoginKey = "is_login";

    public GlobalConfigPrefs(Context context) {
        super(context, prefsFileName);
    }

    public static GlobalConfigPrefs getInstance(Context context) {

        // The instance is created on the first call; later calls return it whatever context they
        // pass.
        synchronized (GlobalConfigPrefs.class) {
            if (instance == null) {
                instance = new GlobalConfigPrefs(context);
            }
            return instance;
        }
    }

    public void setFirstStartApp(boolean firstStart) {
        putBoolean(firstStartAppKey, firstStart);
    }

    public boolean isFirstStartApp() {
        return getBoolean(firstStartAppKey, true);
    }

    public boolean isLogin() {
        return getBoolean(isLoginKey, false);
    }

    public void setLogin(boolean isLogin) {
        putBoolean(isLoginKey, isLogin);
    }

}
