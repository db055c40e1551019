/*
 * Groups seventeen String fields behind plain getters and setters, each of which only reads or
 * replaces its field with no validation, so an unset field stays null. Unlike the other beans in
 * this package it does not implement Serializable, so Java serialization of an instance, or of an
 * object that holds one, throws NotSerializableException.
 */
package com.fentanex.er.bean.evaluate;

/**
 * Its fields match those of CarInfoSearchedByVin except that it has facturer and lacks dispunit,
 * sunroof and order_id, so code copying between the two beans must handle those fields apart.
 */
public class CarBaseInfoIds {

    private String cyear;
    private String bodystyle;
    private String trans;
    private String emission;
    private String displace;
    private String fueltype;
    private String drivetrain;
    private String cylinders;
    private String seats;
    private String epower;
    private String speed;
    private String door;
    private String facturer;
    private String gdprice;
    private String brand;
    private String series;
    private String spec;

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

    public String getFacturer() {
        return facturer;
    }

    public void setFacturer(String facturer) {
        this.facturer = facturer;
    }

    /**
     * Kept as a String, so a numeric value arrives and leaves as text; nothing here parses it, and
     * a malformed value passes through unchanged.
     */
    public String getGdprice() {
        return gdprice;
    }

    public void setGdprice(String gdprice) {
        this.gdprice = gdprice;
    }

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

    /**
     * Like every setter here it accepts null, which simply clears the field.
     */
    public void setSpec(String spec) {
        this.spec = spec;
    }
}
