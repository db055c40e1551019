/*
 * Holds one row of text fields as a mutable bean: each private field has a plain getter and setter
 * that read or overwrite it with no checks, and every field stays null until set. Implements
 * Serializable, so an instance can be written out whole through Java serialization.
 */
package com.fentanex.er.bean.evaluate;

import java.io.Serializable;

/**
 * Getter names keep the underscores of their fields, so under JavaBeans naming the properties are
 * spec_name, psuid_name, owner_realname and owner_phone, not camel-case forms.
 */
public class BeforeArchiveListItem implements Serializable {
    private String spec_name;
    private String vin;
    private String psuid_name;
    /**
     * Kept as text: nothing here parses it, so any conversion to a time falls on the caller.
     */
    private String pushtime;
    private String state;
    private String plate;
    private String owner_realname;
    private String owner_phone;
    private String thid;

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getPsuid_name() {
        return psuid_name;
    }

    public void setPsuid_name(String psuid_name) {
        this.psuid_name = psuid_name;
    }

    public String getPushtime() {
        return pushtime;
    }

    public void setPushtime(String pushtime) {
        this.pushtime = pushtime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getOwner_realname() {
        return owner_realname;
    }

    public void setOwner_realname(String owner_realname) {
        this.owner_realname = owner_realname;
    }

    public String getOwner_phone() {
        return owner_phone;
    }

    public void setOwner_phone(String owner_phone) {
        this.owner_phone = owner_phone;
    }

    public String getThid() {
        return thid;
    }

    public void setThid(String thid) {
        this.thid = thid;
    }
}
