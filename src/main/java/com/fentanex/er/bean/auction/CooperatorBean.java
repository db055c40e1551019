/*
 * Describes a cooperator for display. The constructor sets only logo, title and region, so brand,
 * mobile and realname stay null after construction. logo has no getter.
 */
package com.fentanex.er.bean.auction;

import java.io.Serializable;

/**
 * 合作商
 */
public class CooperatorBean implements Serializable {

    private String logo;
    private String title;
    private String brand;
    // 省,市,区
    private String region;
    private String mobile;
    private String realname;

    public CooperatorBean(String logo, String title, String region) {
        this.logo = logo;
        this.title = title;
        this.region = region;
    }

    public String getTitle() {
        return title;
    }

    public String getBrand() {
        return brand;
    }

    public String getRegion() {
        return region;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealname() {
        return realname;
    }
}
