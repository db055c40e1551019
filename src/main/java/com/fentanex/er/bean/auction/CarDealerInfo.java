/*
 * Holds a car dealer's profile, with a getter and a setter for each field so it can be read,
 * edited and sent back field by field. region keeps province and city in one string, while
 * province and city also exist as separate fields. The setters do not keep these in step, so a
 * caller who changes one must update the others itself.
 */
package com.fentanex.er.bean.auction;

/**
 * 车商信息
 */
public class CarDealerInfo {

    private String title;
    private String realname;
    private String mobile;
    private String intro;
    // 营业执照图片
    private String licimg;
    // 省名,市名
    private String region;
    /**
     * Set on its own; setProvince and setCity never touch region.
     */
    private String province;
    private String city;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLicimg() {
        return licimg;
    }

    public void setLicimg(String licimg) {
        this.licimg = licimg;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
