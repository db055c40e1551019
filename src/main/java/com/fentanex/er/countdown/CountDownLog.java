package com.fentanex.er.countdown;

/**
 * Logging hook; output is disabled
 */
class CountDownLog {
    private static final String TAG = "CountDown";

    private static final boolean DEBUG = false;

    /**
     * Discards every message. DEBUG and TAG are never read.
     */
    public static void log(String message) {
    }
}
