/*
 * Holds the application context and screen density in static fields for helpers that have no
 * Context of their own. init must run first, or appContext stays null.
 */
package com.fentanex.er.util;

import android.content.Context;

public final class AppUtils {

    public static Context appContext;
    public static float density;

    private AppUtils() {
    }

    /**
     * 在Application.onCreate中调用
     */
    public static void init(Context context) {
        // getApplicationContext keeps a long-lived context here instead of whatever Activity or
        // Service was passed in.
        appContext = context.getApplicationContext();
        density = appContext.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth() {
        return appContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getStringById(int resId) {
        return appContext.getString(resId);
    }
}
