/*
 * Carries one quote history row as three strings, bjTime, bjCheShang and bjPrice, kept exactly as
 * passed to the constructor.
 */
package com.fentanex.er.bean.auction;

public class BaojiaRecord {
    private String bjTime;
    private String bjCheShang;
    private String bjPrice;

    /**
     * Because the price and time are Strings, any number or date formatting and parsing is left to
     * whoever builds or reads the record.
     */
    public BaojiaRecord(String bjTime, String bjCheShang, String bjPrice) {
        this.bjTime = bjTime;
        this.bjCheShang = bjCheShang;
        this.bjPrice = bjPrice;
    }

    public String getBjTime() {
        return bjTime;
    }

    public void setBjTime(String bjTime) {
        this.bjTime = bjTime;
    }

    public String getBjCheShang() {
        return bjCheShang;
    }

    public void setBjCheShang(String bjCheShang) {
        this.bjCheShang = bjCheShang;
    }

    public String getBjPrice() {
        return bjPrice;
    }

    public void setBjPrice(String bjPrice) {
        this.bjPrice = bjPrice;
    }
}
