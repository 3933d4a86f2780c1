package com.albenix.ronghancheng.feature.mine.address.bean;

/**
 * One street of the delivery area, offered when the chosen area is in 韩城.
 */
public class AddressStreetBean {

    private String name;

    public String getName() {
        return name;
    }
}
