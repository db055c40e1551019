/*
 * Holds six String fields with plain getters and setters that store and return values unchanged,
 * each null until set; it shares spec_name, vin, psuid_name, pushtime and state with
 * BeforeArchiveListItem but carries pid in place of that bean's plate, owner and thid fields.
 * Implements Serializable for Java serialization.
 */
package com.fentanex.er.bean.evaluate;

import java.io.Serializable;

public class NeedEvaluateCar implements Serializable {
    private String spec_name;
    private String vin;
    private String psuid_name;
    private String pushtime;
    private String state;
    private String pid;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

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
}
