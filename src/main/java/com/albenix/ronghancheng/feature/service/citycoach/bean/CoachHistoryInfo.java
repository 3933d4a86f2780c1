/*
 * Plain holder for one past airport coach order: route endpoints, two time values, an order state
 * code, unit price, count and amount. There are getters only and nothing here sets a field, so any
 * field that is never filled stays null or 0.
 */
package com.albenix.ronghancheng.feature.service.citycoach.bean;

/**
 * One airport coach order of the history.
 */
public class CoachHistoryInfo {

    private String startAddress;
    private String endAddress;
    private long preTime;
    private String startTime;
    private int orderState;
    private double price;
    private int num;
    private double money;

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public long getPreTime() {
        return preTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getOrderState() {
        return orderState;
    }

    public double getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public double getMoney() {
        return money;
    }
}
