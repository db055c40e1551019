/*
 * Holds a car owner's name, phone and address, with gender and the personal-or-company flag kept
 * as ints. CarArchiveDetail.VehicleInfo keeps the same codes as strings.
 */
package com.fentanex.er.bean.evaluate;

/**
 * 车主档案
 */
public class CarOwnerArchiveInfo {

    private String name;
    private String phoneNum;
    private String address;
    // 1男
    private int gender;
    // 0个人
    private int personalOrCompany;

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getAddress() {
        return address;
    }

    public int getGender() {
        return gender;
    }

    public int getPersonalOrCompany() {
        return personalOrCompany;
    }
}
