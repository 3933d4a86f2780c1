/*
 * Holds the state, start time and two addresses of one past ride. They are read only through
 * getters, since nothing here assigns them.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar.bean;

/**
 * One ride of the online car history.
 */
public class OnlineCarHistoryInfo {

    /**
     * orderState and startTime have no defined codes or unit here, so callers must agree on what
     * they mean.
     */
    private int orderState;
    private long startTime;
    private String startAddress;
    private String endAddress;

    public int getOrderState() {
        return orderState;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }
}
