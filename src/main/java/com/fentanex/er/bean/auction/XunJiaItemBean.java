/*
 * Adds an image URL, car brand, description and time stamp to the notice item, all fixed at
 * construction. The id goes to NotifyItemBean, and AuctionNotifyBean extends this class with a
 * state.
 */
package com.fentanex.er.bean.auction;

/**
 * 询价通知列表项
 */
public class XunJiaItemBean extends NotifyItemBean {

    private String imgUrl;
    private String carBrand;
    private String desc;
    private String timeStamp;

    public XunJiaItemBean(int id, String imgUrl, String carBrand, String desc, String timeStamp) {
        super(id);
        this.imgUrl = imgUrl;
        this.carBrand = carBrand;
        this.desc = desc;
        this.timeStamp = timeStamp;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getDesc() {
        return desc;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
