/*
 * Adds an int auction state to the inquiry notice item; the constructor passes the other five
 * values to XunJiaItemBean unchanged.
 */
package com.fentanex.er.bean.auction;

/**
 * 拍卖通知列表项：询价通知的各项加上拍卖状态
 */
public class AuctionNotifyBean extends XunJiaItemBean {

    private int state;

    public AuctionNotifyBean(int id, String imgUrl, int state, String carBrand, String desc, String timeStamp) {
        super(id, imgUrl, carBrand, desc, timeStamp);
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
