/*
 * Holds one quote entry for a list display: an item type and status code, an image link, brand and
 * description text, the remaining time and the user's own offered price. All seven values are
 * required by the single constructor, and each can be replaced later through its setter; nothing
 * is checked, converted or derived.
 */
package com.fentanex.er.bean.auction;

public class BaojiaItem {
    /**
     * itemType and statuCode are plain ints; this class enforces no allowed values or range for
     * either.
     */
    private int itemType;//item类型
    private int statuCode;//状态码
    private String imgUrl;//图片链接
    private String carBrand;//车辆品牌
    private String contentDesc;//车辆描述(里程 等)
    private long leftTime;//剩余时间
    private double myGavePrice;//我的报价

    /**
     * Arguments are stored exactly as given, so null strings stay null and a negative leftTime or
     * price is kept as is.
     */
    public BaojiaItem(int itemType, int statuCode, String imgUrl, String carBrand, String contentDesc, long leftTime, double myGavePrice) {
        this.itemType = itemType;
        this.statuCode = statuCode;
        this.imgUrl = imgUrl;
        this.carBrand = carBrand;
        this.contentDesc = contentDesc;
        this.leftTime = leftTime;
        this.myGavePrice = myGavePrice;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getStatuCode() {
        return statuCode;
    }

    public void setStatuCode(int statuCode) {
        this.statuCode = statuCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public double getMyGavePrice() {
        return myGavePrice;
    }

    public void setMyGavePrice(double myGavePrice) {
        this.myGavePrice = myGavePrice;
    }
}
