/*
 * Persists channel data through PrefsCache under one preferences name with three keys: the channel
 * list, the current channel and the unavailable channel list. Each getter casts whatever
 * loadObject returns, so each key must be saved and read back with the same type.
 */
package com.fentanex.er.util;

import com.fentanex.er.bean.UnAvailableChannelBean;
import com.fentanex.er.bean.UserInfo;

import java.util.List;

/**
 * 频道缓存类
 */
public class ChannelCache {

    private static final String CHANNEL_PREFS_NAME = "channel_info";
    private static final String CHANNEL_LIST_KEY = "channel_info_key";
    private static final String CURRENT_CHANNEL_KEY = "current_channel_info";
    /**
     * Used as the key inside CHANNEL_PREFS_NAME for the unavailable channel list.
     */
    private static final String UNAVAILABLE_CHANNEL_LIST_PREFS_NAME = "unavailable_channel_list";

    public static void saveChannelList(List<UserInfo.ChannelListBean> list){
        PrefsCache.saveObject(CHANNEL_PREFS_NAME, CHANNEL_LIST_KEY, list);
    }

    public static List<UserInfo.ChannelListBean> getChannelList(){
        // Unchecked cast: the element type is not verified here, so a stored list of another type
        // fails only when its elements are used.
        return (List<UserInfo.ChannelListBean>) PrefsCache.loadObject(CHANNEL_PREFS_NAME, CHANNEL_LIST_KEY);
    }

    public static void saveCurrentChannel(UserInfo.ChannelListBean channel){
        PrefsCache.saveObject(CHANNEL_PREFS_NAME,CURRENT_CHANNEL_KEY,channel);
    }

    public static UserInfo.ChannelListBean getCurrentChannel(){
        return (UserInfo.ChannelListBean) PrefsCache.loadObject(CHANNEL_PREFS_NAME,CURRENT_CHANNEL_KEY);
    }

    public static void saveUnavailableChannels(List<UnAvailableChannelBean> ids){
        PrefsCache.saveObject(CHANNEL_PREFS_NAME ,UNAVAILABLE_CHANNEL_LIST_PREFS_NAME ,ids);
    }

    public static List<UnAvailableChannelBean> getUnavailableChannels(){
        return (List<UnAvailableChannelBean>) PrefsCache.loadObject(CHANNEL_PREFS_NAME ,UNAVAILABLE_CHANNEL_LIST_PREFS_NAME );
    }
}
