/*
 * One evaluated vehicle in a list: aid, brand and series names, cover, plate and dateline. All are
 * strings read through getters, so the dateline must be parsed before any date arithmetic.
 */
package com.fentanex.er.bean.evaluate;

/**
 * 评估车辆列表项
 */
public class EvaluateCarItemInfo {

    private String aid;
    private String brand_name;
    private String series_name;
    private String cover;
    private String plate;
    // 秒
    private String dateline;

    public String getAid() {
        return aid;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getSeries_name() {
        return series_name;
    }

    public String getCover() {
        return cover;
    }

    public String getPlate() {
        return plate;
    }

    public String getDateline() {
        return dateline;
    }
}
