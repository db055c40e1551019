/*
 * Converts dp to pixels by multiplying by the display density and rounding.
 */
package com.fentanex.er.util;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before truncation rounds positive values to the nearest integer: 10 dp at
        // density 2.625 is 26.25, giving 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * 用应用的屏幕密度换算
     */
    public static int dp2px(float dp) {
        // Needs AppUtils.init to have run first; otherwise density is 0 and every result is 0.
        return (int) (dp * AppUtils.density + 0.5F);
    }
}
