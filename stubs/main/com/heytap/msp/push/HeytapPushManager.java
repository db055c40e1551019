// Stand-in for com.heytap.msp.push.HeytapPushManager (OPPO push SDK), which is not rebuilt: push is
// reported as unsupported, so there is no register id.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {

    public static void init(Context context, boolean needLog) {
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static String getRegisterID() {
        return null;
    }

    public static void requestNotificationPermission() {
    }
}
