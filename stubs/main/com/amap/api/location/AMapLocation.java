// Stand-in for com.amap.api.location.AMapLocation (AMap location SDK): a located place.
package com.amap.api.location;

public class AMapLocation {
    private String province;
    private String city;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
