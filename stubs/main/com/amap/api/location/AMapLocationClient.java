// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK), which is not rebuilt:
// there is no location service, so each startLocation reports no location (null) to the listener
// on the main thread, as the SDK reports its results later and not from inside startLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    private final Runnable noLocation = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(null);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.post(noLocation);
    }

    public void stopLocation() {
        handler.removeCallbacks(noLocation);
    }

    public void onDestroy() {
        handler.removeCallbacks(noLocation);
        listener = null;
    }
}
