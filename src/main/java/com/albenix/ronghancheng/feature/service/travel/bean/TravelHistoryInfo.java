/*
 * Read-only ticket order entry with a name, an int state code, a count and a long time, filled
 * from outside since it has only getters.
 */
package com.albenix.ronghancheng.feature.service.travel.bean;

/**
 * One ticket order of the tourism history.
 */
public class TravelHistoryInfo {

    private String viewName;
    private int orderState;
    private int num;
    private long preTime;

    public String getViewName() {
        return viewName;
    }

    public int getOrderState() {
        return orderState;
    }

    public int getNum() {
        return num;
    }

    public long getPreTime() {
        return preTime;
    }
}
