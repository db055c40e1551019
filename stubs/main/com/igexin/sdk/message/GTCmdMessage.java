// Stand-in for com.igexin.sdk.message.GTCmdMessage (Getui push SDK): the result of a push command.
package com.igexin.sdk.message;

public class GTCmdMessage {
    private int action;

    public int getAction() {
        return action;
    }
}
