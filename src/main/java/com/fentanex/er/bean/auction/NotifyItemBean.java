/*
 * A notice list item: an int id set by the constructor plus a PayloadBean holding the notice
 * content. XunJiaItemBean extends this class. payload is never assigned here, so getPayload
 * returns null for items built with the constructor unless the field is filled some other way.
 */
package com.fentanex.er.bean.auction;

/**
 * 通知列表项
 */
public class NotifyItemBean {

    private int id;
    private PayloadBean payload;

    public NotifyItemBean(int id) {
        this.id = id;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean {

        // 询价为rid，其他为tid
        private String key_id;
        /**
         * Decides which kind of id key_id holds.
         */
        private int notice_type;
        private String title;
        private String body;
        private String cover;
        private String callprice;
        // 秒
        private long dateline;

        public String getKey_id() {
            return key_id;
        }

        public int getNotice_type() {
            return notice_type;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getCover() {
            return cover;
        }

        public String getCallprice() {
            return callprice;
        }

        public long getDateline() {
            return dateline;
        }
    }
}
