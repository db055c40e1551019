/*
 * In-memory holder for the current user's info and selected channel. Nothing is persisted, and
 * both fields stay null until their setters are called.
 */
package com.fentanex.er.prefs;

import com.fentanex.er.bean.UserInfo;

public class UserSession {

    private UserInfo userInfo;

    private UserInfo.ChannelListBean channelInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo.ChannelListBean getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(UserInfo.ChannelListBean channelInfo) {
        this.channelInfo = channelInfo;
    }
}
