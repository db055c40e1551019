// Stand-in for com.igexin.sdk.PushManager (Getui push SDK), which is not rebuilt: no push service is
// reached, so there is never a client id and nothing is sent.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class userServiceClass) {
    }

    public void registerPushIntentService(Context context, Class userIntentServiceClass) {
    }

    public String getClientid(Context context) {
        return null;
    }

    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return false;
    }
}
