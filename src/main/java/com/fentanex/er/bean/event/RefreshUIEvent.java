/*
 * An event asking a screen to refresh. eventType is fixed by the constructor, while message is
 * public and stays null with the one-argument constructor.
 */
package com.fentanex.er.bean.event;

/**
 * 刷新界面事件
 */
public class RefreshUIEvent {
    public String message;
    private int eventType;

    public RefreshUIEvent(int eventType) {
        this.eventType = eventType;
    }

    public RefreshUIEvent(String message, int eventType) {
        this.message = message;
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
