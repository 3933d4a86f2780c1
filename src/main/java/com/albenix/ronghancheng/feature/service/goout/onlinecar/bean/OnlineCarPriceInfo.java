package com.albenix.ronghancheng.feature.service.goout.onlinecar.bean;

/**
 * The fare of an intercity car.
 */
public class OnlineCarPriceInfo {

    private double cityPrice;

    public double getCityPrice() {
        return cityPrice;
    }
}
