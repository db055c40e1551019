/*
 * Holds one quote record: an id, an int price, a channel code and name, a long time and a win flag
 * that may arrive under either of two field names. It is filled through the implicit no-argument
 * constructor and setters, and getIs_winner merges the two flags so readers get a single answer.
 */
package com.fentanex.er.bean.auction;

public class BaojiaRecordItem {
    private String id;
    private int iswinner;//是否中标
    private int callprice;//价格
    private String channel;//渠道
    private long dateline;//时间
    /**
     * -1 marks "never assigned"; it must differ from every real flag value, or the fallback to
     * iswinner would trigger wrongly.
     */
    private int is_winner = -1;//是否中标，-1 表示未设置，取 iswinner
    private String channel_name;//渠道名称

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public int getCallprice() {
        return callprice;
    }

    public void setCallprice(int callprice) {
        this.callprice = callprice;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    /**
     * Prefers is_winner once it is set. With iswinner 1 and is_winner left at -1 this returns 1;
     * after setIs_winner(0) it returns 0, and passing -1 to the setter restores the fallback.
     */
    public int getIs_winner() {
        return is_winner == -1 ? iswinner : is_winner;
    }

    public void setIs_winner(int is_winner) {
        this.is_winner = is_winner;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getIswinner() {
        return iswinner;
    }

    public void setIswinner(int iswinner) {
        this.iswinner = iswinner;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
