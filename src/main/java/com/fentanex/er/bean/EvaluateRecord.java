/*
 * Holds one evaluation record: name, contact number, car model description, date and palateNumber
 * as strings, plus an int evaluateState. The constructor sets all of them, and each can be changed
 * through its setter.
 */
package com.fentanex.er.bean;

public class EvaluateRecord {

    private String name;
    private String contactNumber;
    private String carModelDesc;
    private String evaluateDate;
    private String palateNumber;
    /**
     * Stored as a plain int; this class neither checks nor defines its values.
     */
    private int evaluateState;

    /**
     * Arguments are stored as given, in the same order as the fields, without null or format
     * checks.
     */
    public EvaluateRecord(String name, String contactNumber, String carModelDesc, String evaluateDate, String palateNumber, int evaluateState) {
        this.name = name;
        this.contactNumber = contactNumber;
        this.carModelDesc = carModelDesc;
        this.evaluateDate = evaluateDate;
        this.palateNumber = palateNumber;
        this.evaluateState = evaluateState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCarModelDesc() {
        return carModelDesc;
    }

    public void setCarModelDesc(String carModelDesc) {
        this.carModelDesc = carModelDesc;
    }

    public String getEvaluateDate() {
        return evaluateDate;
    }

    public void setEvaluateDate(String evaluateDate) {
        this.evaluateDate = evaluateDate;
    }

    public String getPalateNumber() {
        return palateNumber;
    }

    public void setPalateNumber(String palateNumber) {
        this.palateNumber = palateNumber;
    }

    /**
     * Returns the int unchanged; callers decide what each value means.
     */
    public int getEvaluateState() {
        return evaluateState;
    }

    public void setEvaluateState(int evaluateState) {
        this.evaluateState = evaluateState;
    }

}
