/*
 * Holds one channel the user cannot use: its name, a state name, and the administrator's real name
 * and mobile. UserInfo carries a list of these in no_list, and the fields are read through getters
 * only.
 */
package com.fentanex.er.bean;

import java.io.Serializable;

/**
 * 不可用通道
 */
public class UnAvailableChannelBean implements Serializable {

    private String channel_name;
    private String state_name;
    private String admin_realname;
    private String admin_mobile;

    public String getChannel_name() {
        return channel_name;
    }

    public String getState_name() {
        return state_name;
    }

    public String getAdmin_realname() {
        return admin_realname;
    }

    public String getAdmin_mobile() {
        return admin_mobile;
    }
}
