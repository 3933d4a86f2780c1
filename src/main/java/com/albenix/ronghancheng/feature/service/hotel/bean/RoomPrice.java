/*
 * Holds one room price as a mutable bean: a begin time kept as an unparsed string, and the price
 * as a double.
 */
package com.albenix.ronghancheng.feature.service.hotel.bean;

public class RoomPrice {
    private String beginTime;
    private double roomPrice;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public double getRoomPrice() {
        return roomPrice;
    }

    public void setRoomPrice(double roomPrice) {
        this.roomPrice = roomPrice;
    }
}
