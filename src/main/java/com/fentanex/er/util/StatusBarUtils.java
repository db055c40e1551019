/*
 * Reads the system status_bar_height dimension in pixels through AppUtils.appContext.
 */
package com.fentanex.er.util;

import android.content.res.Resources;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * 状态栏高度，获取失败返回-1
     */
    public static int getStatusBarHeight() {
        try {
            Resources resources = AppUtils.appContext.getResources();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            // A missing resource gives id 0, which makes getDimensionPixelSize throw. That case,
            // or a null appContext before AppUtils.init, ends in -1.
            return resources.getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            return -1;
        }
    }
}
