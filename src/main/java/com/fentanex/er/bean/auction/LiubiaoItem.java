/*
 * Holds the data for one notification-list entry: an image address, an integer state, a car brand,
 * a last price and a timestamp kept as text, with the id stored by the NotifyItemBean superclass.
 */
package com.fentanex.er.bean.auction;

public class LiubiaoItem extends NotifyItemBean {

    private String imgUrl;
    private int state;
    private String carBrand;
    private String lastPrice;
    private String timeStamp;

    /**
     * Only the id goes to the superclass constructor. Every other argument is stored as given with
     * no checks, so null strings pass straight through to the getters.
     */
    public LiubiaoItem(int id,String imgUrl, int state, String carBrand, String lastPrice, String timeStamp) {
        super(id);
        this.imgUrl = imgUrl;
        this.state = state;
        this.carBrand = carBrand;
        this.lastPrice = lastPrice;
        this.timeStamp = timeStamp;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(String lastPrice) {
        this.lastPrice = lastPrice;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
