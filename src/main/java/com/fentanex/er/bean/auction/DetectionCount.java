/*
 * Groups eight int counts, one for each inspection area named in the field comments. Only the
 * implicit no-argument constructor exists, so each count stays 0 until its setter runs, and an
 * area that was never filled cannot be told apart from a real zero.
 */
package com.fentanex.er.bean.auction;

import java.io.Serializable;

/**
 * Being Serializable lets a XunJiaResultDetail that holds one in detection_count be serialized,
 * since Java serialization needs every non-transient field's object to be serializable.
 */
public class DetectionCount implements Serializable{
    /**
     * No setter checks its value; negative counts are stored as given.
     */
    private int apshell;//钣件
    private int bodyframe;//车身骨架
    private int chassis;//底盘
    private int cockpit;//车舱
    private int encomp;//车表
    private int ignition;//发动机启动
    private int parts;//加装件
    private int racing;//路试

    public int getApshell() {
        return apshell;
    }

    public void setApshell(int apshell) {
        this.apshell = apshell;
    }

    public int getBodyframe() {
        return bodyframe;
    }

    public void setBodyframe(int bodyframe) {
        this.bodyframe = bodyframe;
    }

    public int getChassis() {
        return chassis;
    }

    public void setChassis(int chassis) {
        this.chassis = chassis;
    }

    public int getCockpit() {
        return cockpit;
    }

    public void setCockpit(int cockpit) {
        this.cockpit = cockpit;
    }

    public int getEncomp() {
        return encomp;
    }

    public void setEncomp(int encomp) {
        this.encomp = encomp;
    }

    public int getIgnition() {
        return ignition;
    }

    public void setIgnition(int ignition) {
        this.ignition = ignition;
    }

    public int getParts() {
        return parts;
    }

    public void setParts(int parts) {
        this.parts = parts;
    }

    public int getRacing() {
        return racing;
    }

    public void setRacing(int racing) {
        this.racing = racing;
    }
}
