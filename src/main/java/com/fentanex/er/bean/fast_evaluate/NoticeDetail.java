/*
 * Holds the content string of a single notice.
 */
package com.fentanex.er.bean.fast_evaluate;

/**
 * 公告详情
 */
public class NoticeDetail {
    private String content;

    public String getContent() {
        return content;
    }
}
