/*
 * Pairs a new-message count with the index of its page, as public fields.
 */
package com.fentanex.er.bean;

/**
 * msgCount:新消息数量；pageIndex:页面下标
 */

public class MsgCountWrapper {
    public int msgCount;
    public int pageIndex;

    public MsgCountWrapper(int msgCount, int pageIndex) {
        this.msgCount = msgCount;
        this.pageIndex = pageIndex;
    }
}
