/*
 * Read-only holder of one online car order, with only getters and no constructor or setter, so its
 * fields are filled from outside; an unset text reads null and an unset number reads 0.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar.bean;

/**
 * An online car order as the server or the push message sends it.
 */
public class OnlineCarInfo {

    private String orderNumber;
    private String subject;
    private double money;
    /**
     * carState is a raw int code, and this class gives no value a meaning.
     */
    private int carState;
    private String carNumber;
    private String driverName;
    private String startAddress;
    private String endAddress;
    /**
     * startTime and pickTime are plain long values, and no unit or time zone is applied here.
     */
    private long startTime;
    private long pickTime;
    private String couponsName;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getSubject() {
        return subject;
    }

    public double getMoney() {
        return money;
    }

    public int getCarState() {
        return carState;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getPickTime() {
        return pickTime;
    }

    public String getCouponsName() {
        return couponsName;
    }
}
