package com.fentanex.er.bean.auction;

/**
 * 拍卖通知列表项
 */
public class AuctionNotifyBean extends NotifyItemBean {

    private String imgUrl;
    private int state;
    private String carBrand;
    private String desc;
    private String timeStamp;

    public AuctionNotifyBean(int id, String imgUrl, int state, String carBrand, String desc, String timeStamp) {
        super(id);
        this.imgUrl = imgUrl;
        this.state = state;
        this.carBrand = carBrand;
        this.desc = desc;
        this.timeStamp = timeStamp;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getState() {
        return state;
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
