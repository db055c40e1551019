// Stand-in for com.amap.api.location.AMapLocationClientOption (AMap location SDK): the options of a
// location request, kept but unused.
package com.amap.api.location;

public class AMapLocationClientOption {
    private AMapLocationMode locationMode;
    private boolean onceLocation;
    private boolean onceLocationLatest;

    /**
     * Only Hight_Accuracy exists here; the SDK enum also has Battery_Saving and Device_Sensors.
     */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }
}
