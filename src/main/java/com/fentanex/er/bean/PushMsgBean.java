/*
 * Push payload that Gson fills from JSON keys matching the field names; a missing notice_type
 * stays 0.
 */
package com.fentanex.er.bean;

/**
 * 推送消息
 */
public class PushMsgBean {

    private int notice_type;
    private String title;
    private String body;
    // 秒
    private String dateline;

    public int getNotice_type() {
        return notice_type;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getDateline() {
        return dateline;
    }
}
