/*
 * Holds one application record as strings only, so callers must parse the state code and the
 * dateline before comparing them as numbers.
 */
package com.fentanex.er.bean.auction;

/**
 * 申请记录
 */
public class ApplyRecordBean {

    // 1通过 2审核中 3拒绝 4通过
    private String state;
    private String title;
    // 秒
    private String dateline;
    // 拒绝原因
    private String message;

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getDateline() {
        return dateline;
    }

    public String getMessage() {
        return message;
    }
}
