/*
 * Sends a named analytics event through MobclickAgent with AppUtils.appContext, so AppUtils.init
 * must run first.
 */
package com.fentanex.er.util;

import com.umeng.analytics.MobclickAgent;

/**
 * 统计事件
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(String event) {
        MobclickAgent.onEvent(AppUtils.appContext, event);
    }
}
