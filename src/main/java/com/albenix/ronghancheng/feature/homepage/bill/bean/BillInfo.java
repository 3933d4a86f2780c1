package com.albenix.ronghancheng.feature.homepage.bill.bean;

/**
 * One payment of the bill list; createDate in milliseconds.
 */
public class BillInfo {

    private long createDate;
    private String amount;

    public long getCreateDate() {
        return createDate;
    }

    public String getAmount() {
        return amount;
    }
}
