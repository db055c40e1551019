/*
 * One quote list entry made of rid, cover, title, intro, end time and call price. Every field is a
 * string, so etime and callprice must be parsed before any arithmetic.
 */
package com.fentanex.er.bean.auction;

/**
 * 报价列表项
 */
public class BaojiaBean {

    private String rid;
    private String cover;
    private String title;
    private String intro;
    // 结束时间，秒
    private String etime;
    private String callprice;

    public String getRid() {
        return rid;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getEtime() {
        return etime;
    }

    public String getCallprice() {
        return callprice;
    }
}
