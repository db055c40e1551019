/*
 * Holds the id, title, admin name and mobile of a cooperator found by code. It is read only
 * through getters and is Serializable, so it can be put into an Intent extra.
 */
package com.fentanex.er.bean.auction;

import java.io.Serializable;

/**
 * 按合作码查到的合作商
 */
public class CooperatorBaseInfo implements Serializable {

    private String id;
    private String title;
    private String admin_name;
    private String mobile;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAdmin_name() {
        return admin_name;
    }

    public String getMobile() {
        return mobile;
    }
}
