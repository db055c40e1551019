/*
 * Holds one auction project entry as plain fields with getters and setters. Brand, series and spec
 * names, channel, cover, start and end times and state are strings, is_winner is an int, callprice
 * and winner_callprice are doubles, and there is also a title and an intro. Each method only reads
 * or writes its own field, and nothing is validated.
 */
package com.fentanex.er.bean.auction;

public class AuctionProjectBean {
    /**
     * brand_name : 品牌名称
     * series_name : 车系名称
     * spec_name : 车型名称
     * channel_name : 渠道名称
     * cover : 封面图片
     * stime : 开始时间
     * etime : 结束时间
     * state : 拍卖状态
     * is_winner : 是否竞拍成功
     */

    private String tid;
    private String brand_name;
    private String series_name;
    private String spec_name;
    private String channel_name;
    private String cover;
    private String stime;
    private String etime;
    private String state;
    /**
     * Kept as an int rather than a boolean, so whatever value is supplied is stored as is.
     */
    private int is_winner;
    /**
     * Both prices are doubles that default to 0.0 when never set, so an unset price cannot be told
     * apart from a real zero.
     */
    private double callprice;
    private double winner_callprice;
    private String title;
    private String intro;

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public double getCallprice() {
        return callprice;
    }

    public void setCallprice(double callprice) {
        this.callprice = callprice;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    /**
     * Returns 0 when the field was never set.
     */
    public int getIs_winner() {
        return is_winner;
    }

    public void setIs_winner(int is_winner) {
        this.is_winner = is_winner;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public double getWinner_callprice() {
        return winner_callprice;
    }

    public void setWinner_callprice(double winner_callprice) {
        this.winner_callprice = winner_callprice;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    /**
     * title and intro are not covered by the field notes above; they are plain strings with no
     * length or null rules.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
