/*
 * Keeps, for each of seven message types, the latest message as JSON and a running count, in a
 * preferences file named after the user id. saveMessage overwrites the stored message and adds one
 * to that type's count. getCount reads the count, resetCount sets it back to zero, and getMessage
 * parses the stored JSON into a PushMsgBean. A type code outside 1 to 7 is ignored by the writers,
 * gives 0 from getCount and null from getMessage.
 */
package com.fentanex.er.prefs;

import android.content.Context;
import android.text.TextUtils;

import com.fentanex.er.bean.PushMsgBean;
import com.google.gson.Gson;

public class MessageCountPrefs extends PreferenceStore {

    /**
     * Uses the app's default preferences file rather than a per-user one.
     */
    public MessageCountPrefs(Context context) {
        super(context);
    }

    public MessageCountPrefs(Context context, String fileName) {
        super(context, fileName);
    }

    public final static int xunjiaType = 1;
    public static String xunjiaKey = "xunjia";
    /**
     * Each count key is the message key plus "_msg_count", e.g. "xunjia_msg_count".
     */
    public static String xunjiaCountKey = xunjiaKey + "_msg_count";

    public static final int yuzhanType = 2;
    public static String yuzhanKey = "yuzhan";
    public static String yuzhanCountKey = yuzhanKey + "_msg_count";

    public final static int paimaiType = 3;
    public static String paimaiKey = "paimai";
    public static String paimaiCountKey = paimaiKey + "_msg_count";

    public static final int zhongbiaoType = 4;
    public static String zhongbiaoKey = "zhongbiao";
    public static String zhongbiaoCountKey = zhongbiaoKey + "_msg_count";

    public final static int liubiaoType = 5;
    public static String liubiaoKey = "liubiao";
    public static String liubiaoCountKey = liubiaoKey + "_msg_count";

    public static final int quanmianPinggu = 6;
    public static String quanmianPingguKey = "quanmian_pinggu";
    public static String quanmianPingguCountKey = quanmianPingguKey + "_msg_count";

    public static final int zhanneixinType = 7;
    public static String zhanneixinKey = "zhanneixin";
    public static String zhanneixinCountKey = zhanneixinKey + "_msg_count";

    private static MessageCountPrefs instance = null;
    private static String currentUserId = null;

    /**
     * Returns a shared instance bound to userId's file and replaces it whenever a different id is
     * passed. For example, ids "a", "a", "b" create two instances, and switching back to "a"
     * creates another on the same file, so stored counts survive the switch.
     */
    public static MessageCountPrefs getInstance(Context context, String userId) {
        synchronized (MessageCountPrefs.class) {
            if (instance == null || !TextUtils.equals(userId, currentUserId)) {
                instance = new MessageCountPrefs(context, userId);
                currentUserId = userId;
            }
        }
        return instance;
    }

    public void resetCount(int messageType) {
        switch (messageType) {
            case xunjiaType:
                putInt(xunjiaCountKey, 0);
                break;
            case yuzhanType:
                putInt(yuzhanCountKey, 0);
                break;
            case paimaiType:
                putInt(paimaiCountKey, 0);
                break;
            case zhongbiaoType:
                putInt(zhongbiaoCountKey, 0);
                break;
            case liubiaoType:
                putInt(liubiaoCountKey, 0);
                break;
            case quanmianPinggu:
                putInt(quanmianPingguCountKey, 0);
                break;
            case zhanneixinType:
                putInt(zhanneixinCountKey, 0);
                break;
        }
    }

    /**
     * Only the latest message per type is kept, while the count keeps growing until resetCount is
     * called.
     */
    public void saveMessage(int messageType, String data) {
        switch (messageType) {
            case xunjiaType:
                putString(xunjiaKey, data);
                incrementCount(xunjiaCountKey);
                break;
            case yuzhanType:
                putString(yuzhanKey, data);
                incrementCount(yuzhanCountKey);
                break;
            case paimaiType:
                putString(paimaiKey, data);
                incrementCount(paimaiCountKey);
                break;
            case zhongbiaoType:
                putString(zhongbiaoKey, data);
                incrementCount(zhongbiaoCountKey);
                break;
            case liubiaoType:
                putString(liubiaoKey, data);
                incrementCount(liubiaoCountKey);
                break;
            case quanmianPinggu:
                putString(quanmianPingguKey, data);
                incrementCount(quanmianPingguCountKey);
                break;
            case zhanneixinType:
                putString(zhanneixinKey, data);
                incrementCount(zhanneixinCountKey);
                break;
        }

    }

    /**
     * Reads the current value (0 if absent) and writes it back plus one, e.g. 2 becomes 3.
     */
    private void incrementCount(String key) {
        putInt(key, getInt(key, 0) + 1);
    }


    public int getCount(int messageType) {
        int result = 0;
        switch (messageType) {
            case xunjiaType:
                result = getInt(xunjiaCountKey, 0);
                break;
            case yuzhanType:
                result = getInt(yuzhanCountKey, 0);
                break;
            case paimaiType:
                result = getInt(paimaiCountKey, 0);
                break;
            case zhongbiaoType:
                result = getInt(zhongbiaoCountKey, 0);
                break;
            case liubiaoType:
                result = getInt(liubiaoCountKey, 0);
                break;
            case quanmianPinggu:
                result = getInt(quanmianPingguCountKey, 0);
                break;
            case zhanneixinType:
                result = getInt(zhanneixinCountKey, 0);
                break;
        }
        return result;
    }

    /**
     * A missing key yields the empty string, which returns null instead of parsing; any stored
     * text is handed to Gson as it is.
     */
    public PushMsgBean getMessage(int messageType) {
        String data = null;
        switch (messageType) {
            case xunjiaType:
                data = getString(xunjiaKey, "");
                break;
            case yuzhanType:
                data = getString(yuzhanKey, "");
                break;
            case paimaiType:
                data = getString(paimaiKey, "");
                break;
            case zhongbiaoType:
                data = getString(zhongbiaoKey, "");
                break;
            case liubiaoType:
                data = getString(liubiaoKey, "");
                break;
            case quanmianPinggu:
                data = getString(quanmianPingguKey, "");
                break;
            case zhanneixinType:
                data = getString(zhanneixinKey, "");
                break;
        }
        if (!TextUtils.isEmpty(data)) {
            return new Gson().fromJson(data, PushMsgBean.class);
        }
        return null;
    }

}
