/*
 * Groups channels into two lists: ok_list of UserInfo.ChannelListBean for usable channels and
 * no_list of UnAvailableChannelBean for unavailable ones. Each list has a plain getter and setter.
 */
package com.fentanex.er.bean;

import java.util.List;

/**
 * desc : 渠道
 *
 */
public class ChannelCategory {

    /**
     * 正常渠道列表
     */
    List<UserInfo.ChannelListBean> ok_list;
    /**
     * 不可用渠道列表
     */
    List<UnAvailableChannelBean> no_list;

    public List<UserInfo.ChannelListBean> getOk_list() {
        return ok_list;
    }

    public void setOk_list(List<UserInfo.ChannelListBean> ok_list) {
        this.ok_list = ok_list;
    }

    public List<UnAvailableChannelBean> getNo_list() {
        return no_list;
    }

    public void setNo_list(List<UnAvailableChannelBean> no_list) {
        this.no_list = no_list;
    }
}
