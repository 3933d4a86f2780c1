package com.albenix.ronghancheng.feature.mine.address.bean;

/**
 * The delivery fee note of article/shipping; summary is HTML.
 */
public class ShippingInfoBean {

    private String summary;

    public String getSummary() {
        return summary;
    }
}
