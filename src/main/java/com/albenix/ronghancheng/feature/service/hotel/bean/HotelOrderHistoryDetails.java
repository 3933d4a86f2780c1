/*
 * Read-only record of one hotel order: identifiers, the room and guest, a count and total, three
 * int codes and four long times. Having only getters, it is filled from outside, and unset numbers
 * read 0.
 */
package com.albenix.ronghancheng.feature.service.hotel.bean;

/**
 * Detail of one hotel order; times are epoch milliseconds.
 */
public class HotelOrderHistoryDetails {

    private String orderNumber;
    private String hotelId;
    private String hotelName;
    private String roomName;
    private String userName;
    private String userPhone;
    /**
     * num is a plain count with no range check.
     */
    private int num;
    private double totalMoney;
    /**
     * orderState, isOnline and criticismState are raw int codes, and this class gives none of
     * their values a meaning.
     */
    private int orderState;
    private int isOnline;
    private int criticismState;
    private long preTime;
    private long orderTime;
    private long startTime;
    private long endTime;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public int getNum() {
        return num;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public int getOrderState() {
        return orderState;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public int getCriticismState() {
        return criticismState;
    }

    public long getPreTime() {
        return preTime;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
