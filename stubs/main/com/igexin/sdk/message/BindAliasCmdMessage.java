// Stand-in for com.igexin.sdk.message.BindAliasCmdMessage (Getui push SDK): a command result with its serial
// number and result code.
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
