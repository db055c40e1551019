// Stand-in for com.igexin.sdk.PushService (Getui push SDK), which is not rebuilt: a plain Service
// that the app's push service extends.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
