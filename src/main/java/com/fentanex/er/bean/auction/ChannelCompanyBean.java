/*
 * Stores a channel company's name, start and end times, contact, phone and logo URL. All six
 * fields are set once by the constructor, and the class has no accessors.
 */
package com.fentanex.er.bean.auction;

/**
 * 渠道公司
 */
public class ChannelCompanyBean {

    private String name;
    private long startTime;
    private long endTime;
    private String contact;
    private String phone;
    private String logoUrl;

    public ChannelCompanyBean(String name, long startTime, long endTime, String contact, String phone, String logoUrl) {
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.contact = contact;
        this.phone = phone;
        this.logoUrl = logoUrl;
    }
}
