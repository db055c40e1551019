// Stand-in for com.amap.api.location.AMapLocation (AMap location SDK): a located place, or a failed
// fix with a non-zero error code.
package com.amap.api.location;

public class AMapLocation {
    private String province;
    private String city;
    private int errorCode;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
