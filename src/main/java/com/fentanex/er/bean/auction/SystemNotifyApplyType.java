/*
 * One system notice about the review of a binding application: an int result type plus the result
 * text and time as strings. All three are fixed by the constructor.
 */
package com.fentanex.er.bean.auction;

/**
 * 系统通知：绑定申请的审核结果
 */
public class SystemNotifyApplyType {

    // 审核状态 1-3
    private int type;
    private String applyResult;
    private String applyTime;

    public SystemNotifyApplyType(int type, String applyResult, String applyTime) {
        this.type = type;
        this.applyResult = applyResult;
        this.applyTime = applyTime;
    }

    public int getType() {
        return type;
    }

    public String getApplyResult() {
        return applyResult;
    }

    public String getApplyTime() {
        return applyTime;
    }
}
