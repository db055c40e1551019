/*
 * Carries the display data for one row of the evaluated-car list. It has four fields with plain
 * getters and setters, and its only logic is the constructor that fills them.
 */
package com.fentanex.er.bean.evaluate;

/**
 * 显示评估车列表item的bean。
 */
public class EvaluateCarFragLvItemBean {
    /**
     * 这辆车的图片地址
     */
    private String carImg;
    /**
     * 车的品牌
     */
    private String carBrand;
    private String carPalateNumber;
    /**
     * 这条评估单的创建时间
     */
    private long evaluateDate;

    /**
     * Stores each argument unchanged, with no validation or copying, so null image or brand values
     * reach the getters as null.
     */
    public EvaluateCarFragLvItemBean(String carImg, String carBrand, String carPalateNumber, long evaluateDate) {
        this.carImg = carImg;
        this.carBrand = carBrand;
        this.carPalateNumber = carPalateNumber;
        this.evaluateDate = evaluateDate;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarPalateNumber() {
        return carPalateNumber;
    }

    public void setCarPalateNumber(String carPalateNumber) {
        this.carPalateNumber = carPalateNumber;
    }

    public long getEvaluateDate() {
        return evaluateDate;
    }

    public void setEvaluateDate(long evaluateDate) {
        this.evaluateDate = evaluateDate;
    }
}
