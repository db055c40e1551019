/*
 * Holds the login result: the user's mid, mobile, sex, real name, qq and authkey, plus two channel
 * lists. channel_list holds usable channels as ChannelListBean, and no_list holds unusable ones as
 * UnAvailableChannelBean. Each getter returns the stored field itself, so a caller that changes a
 * returned list changes this object too. Unlike its nested beans, UserInfo itself does not
 * implement Serializable.
 */
package com.fentanex.er.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 登录返回的用户信息
 */
public class UserInfo {

    private String mid;
    private String mobile;
    private String sex;
    private String realname;
    private String qq;
    private String authkey;
    /**
     * Usable channels; each entry has its own time window, flags and auth_list.
     */
    private List<ChannelListBean> channel_list;
    /**
     * Unusable channels use a smaller shape than ChannelListBean, with a state name instead of
     * flags.
     */
    private List<UnAvailableChannelBean> no_list;

    public String getMid() {
        return mid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSex() {
        return sex;
    }

    public String getRealname() {
        return realname;
    }

    public String getQq() {
        return qq;
    }

    public String getAuthkey() {
        return authkey;
    }

    public List<ChannelListBean> getChannel_list() {
        return channel_list;
    }

    public List<UnAvailableChannelBean> getNo_list() {
        return no_list;
    }

    /**
     * 可用通道
     */
    public static class ChannelListBean implements Serializable {

        /**
         * One usable channel: the identifying strings come first, then the time window and a set
         * of int flags.
         */
        private String channel;
        private String title;
        private String admin_realname;
        private String admin_mobile;
        private String y7e_ckey;
        /**
         * A single nested object whose only content is the integer list ra.
         */
        private AuthListBean auth_list;
        // 秒
        private long starttime;
        /**
         * Uses the same unit as starttime, so the window is from starttime to endtime.
         */
        private long endtime;
        /**
         * All the flags here are plain ints; this class gives no meaning to their values.
         */
        private int locked;
        private int state;
        private int cm_state;
        private int isadmin;
        private int israpid;
        private int isarchiver;
        private int isauction;

        public String getChannel() {
            return channel;
        }

        public String getTitle() {
            return title;
        }

        public String getAdmin_realname() {
            return admin_realname;
        }

        public String getAdmin_mobile() {
            return admin_mobile;
        }

        public String getY7e_ckey() {
            return y7e_ckey;
        }

        public AuthListBean getAuth_list() {
            return auth_list;
        }

        public long getStarttime() {
            return starttime;
        }

        public long getEndtime() {
            return endtime;
        }

        public int getLocked() {
            return locked;
        }

        public int getState() {
            return state;
        }

        public int getCm_state() {
            return cm_state;
        }

        public int getIsadmin() {
            return isadmin;
        }

        public int getIsrapid() {
            return israpid;
        }

        public int getIsarchiver() {
            return isarchiver;
        }

        public int getIsauction() {
            return isauction;
        }

        /**
         * Serializable, like its enclosing bean.
         */
        public static class AuthListBean implements Serializable {

            private List<Integer> ra;

            public List<Integer> getRa() {
                return ra;
            }
        }
    }
}
