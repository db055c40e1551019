/*
 * Holds nineteen fields with plain getters and setters that store and return values unchanged,
 * each null until set. Every field is a String except dispunit, which is held as Object.
 * Implements Serializable, so an instance can be written out with Java serialization, which also
 * needs whatever object dispunit holds to be serializable.
 */
package com.fentanex.er.bean.evaluate;

import java.io.Serializable;

/**
 * 根据vin找到的车型
 */

public class CarInfoSearchedByVin implements Serializable {
    private String brand;
    private String series;
    private String spec;
    private String cyear;
    private String bodystyle;
    private String trans;
    private String emission;
    private String displace;
    /**
     * Typed Object rather than String, so it accepts any value the populating code supplies;
     * readers must check its runtime type before casting, or a ClassCastException follows.
     */
    private Object dispunit;
    private String fueltype;
    private String drivetrain;
    private String cylinders;
    private String seats;
    private String epower;
    private String speed;
    private String door;
    private String sunroof;
    private String gdprice;

    /**
     * These accessors sit above the order_id field they use; Java resolves fields declared
     * anywhere in the class body, so the placement changes nothing.
     */
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * CarBaseInfoIds has no field of this name, so code that copies between the two beans has no
     * counterpart for it.
     */
    private String order_id;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getCyear() {
        return cyear;
    }

    public void setCyear(String cyear) {
        this.cyear = cyear;
    }

    public String getBodystyle() {
        return bodystyle;
    }

    public void setBodystyle(String bodystyle) {
        this.bodystyle = bodystyle;
    }

    public String getTrans() {
        return trans;
    }

    public void setTrans(String trans) {
        this.trans = trans;
    }

    public String getEmission() {
        return emission;
    }

    public void setEmission(String emission) {
        this.emission = emission;
    }

    public String getDisplace() {
        return displace;
    }

    public void setDisplace(String displace) {
        this.displace = displace;
    }

    public Object getDispunit() {
        return dispunit;
    }

    public void setDispunit(Object dispunit) {
        this.dispunit = dispunit;
    }

    public String getFueltype() {
        return fueltype;
    }

    public void setFueltype(String fueltype) {
        this.fueltype = fueltype;
    }

    public String getDrivetrain() {
        return drivetrain;
    }

    public void setDrivetrain(String drivetrain) {
        this.drivetrain = drivetrain;
    }

    public String getCylinders() {
        return cylinders;
    }

    public void setCylinders(String cylinders) {
        this.cylinders = cylinders;
    }

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getEpower() {
        return epower;
    }

    public void setEpower(String epower) {
        this.epower = epower;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public String getSunroof() {
        return sunroof;
    }

    public void setSunroof(String sunroof) {
        this.sunroof = sunroof;
    }

    /**
     * Kept as text with no parsing here, so any numeric use needs a conversion by the caller.
     */
    public String getGdprice() {
        return gdprice;
    }

    public void setGdprice(String gdprice) {
        this.gdprice = gdprice;
    }
}
