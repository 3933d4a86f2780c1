package com.albenix.ronghancheng.feature.mine.order.bean;

/**
 * One order of appUser/myOrderList. mercherType: "1" scenic spot, "2" hotel, "3" airport coach,
 * "4" ride hailing, "5" special goods. For scenic orders used and noUsed count the tickets.
 */
public class MyOrderBean {

    private String orderNumber;
    private String mercherType;
    private String mainName;
    private int orderState;
    private String orderStateString;
    private double totalMoney;
    private long preTime;
    private String qrcode;
    private int used;
    private int noUsed;
    /**
     * 1 paid online, otherwise paid at the hotel.
     */
    private int isOnline;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getMercherType() {
        return mercherType;
    }

    public String getMainName() {
        return mainName;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getOrderStateString() {
        return orderStateString;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public long getPreTime() {
        return preTime;
    }

    public String getQrcode() {
        return qrcode;
    }

    public int getUsed() {
        return used;
    }

    public int getNoUsed() {
        return noUsed;
    }

    public int getIsOnline() {
        return isOnline;
    }
}
