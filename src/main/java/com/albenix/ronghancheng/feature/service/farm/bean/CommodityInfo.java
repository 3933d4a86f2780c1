package com.albenix.ronghancheng.feature.service.farm.bean;

/**
 * A product of the poverty relief farm list.
 */
public class CommodityInfo {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
