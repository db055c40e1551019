/*
 * Carries the live bidding snapshot of an auction: state, winning uid and winner flag, reserve
 * price, highest bid and the bid list as BaojiaRecordItem. Prices use mixed types: rprice is a
 * string while max_callprice is a float.
 */
package com.fentanex.er.bean.auction;

import java.util.List;

/**
 * 竞拍中的实时出价信息
 */
public class AuctionRollbackBean {

    // 2竞拍中
    private String state;
    // 0无人得标
    private String win_uid;
    private int is_winner;
    // 保留价
    private String rprice;
    private float max_callprice;
    private List<BaojiaRecordItem> acp_list;

    public String getState() {
        return state;
    }

    public String getWin_uid() {
        return win_uid;
    }

    public int getIs_winner() {
        return is_winner;
    }

    public String getRprice() {
        return rprice;
    }

    public float getMax_callprice() {
        return max_callprice;
    }

    public List<BaojiaRecordItem> getAcp_list() {
        return acp_list;
    }
}
