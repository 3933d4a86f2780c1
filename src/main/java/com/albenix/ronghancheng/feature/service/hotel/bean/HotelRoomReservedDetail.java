/*
 * Plain mutable holder for one room's stock and price figures: a room id, a long stock time, three
 * int stock counters and three double prices. It does no arithmetic, so nothing keeps the counters
 * consistent with each other; whoever fills the bean must supply values that agree.
 */
package com.albenix.ronghancheng.feature.service.hotel.bean;

public class HotelRoomReservedDetail {

    private String roomMainId;
    /**
     * A long, unlike the String start and end times in ListRoomBean; its unit is whatever the
     * producer supplies.
     */
    private long stockTime;
    private int stockNum;
    /**
     * Stored as is, not derived from stockNum minus stockSell, so stockNum 10 with stockSell 3 can
     * still carry any surplus value.
     */
    private int stockSurplus;
    private int stockSell;
    private double originalPrice;
    private double preferentialPrice;
    /**
     * A third price set separately from the other two; like them it is a primitive double that
     * defaults to 0.0 when never set.
     */
    private double predeterminedPrice;

    public double getPredeterminedPrice() {
        return predeterminedPrice;
    }

    public void setPredeterminedPrice(double predeterminedPrice) {
        this.predeterminedPrice = predeterminedPrice;
    }

    public String getRoomMainId() {
        return roomMainId;
    }

    public void setRoomMainId(String roomMainId) {
        this.roomMainId = roomMainId;
    }

    public long getStockTime() {
        return stockTime;
    }

    public void setStockTime(long stockTime) {
        this.stockTime = stockTime;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public int getStockSurplus() {
        return stockSurplus;
    }

    public void setStockSurplus(int stockSurplus) {
        this.stockSurplus = stockSurplus;
    }

    public int getStockSell() {
        return stockSell;
    }

    public void setStockSell(int stockSell) {
        this.stockSell = stockSell;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(double preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }
}
