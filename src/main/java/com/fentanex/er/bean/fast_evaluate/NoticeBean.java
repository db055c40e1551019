/*
 * One notice in a list: nid, title, from and dateline as strings, plus the int no_read.
 */
package com.fentanex.er.bean.fast_evaluate;

/**
 * 公告
 */
public class NoticeBean {
    private String nid;
    private String title;
    private String from;
    private String dateline;
    private int no_read;

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }

    public String getFrom() {
        return from;
    }

    public String getDateline() {
        return dateline;
    }

    public int getNo_read() {
        return no_read;
    }
}
