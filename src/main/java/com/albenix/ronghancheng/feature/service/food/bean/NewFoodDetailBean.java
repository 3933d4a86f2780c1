/*
 * Holds one food detail response read by NewFoodDetailActivity. It has getters only, so fields
 * never filled stay null and browsingCount stays 0.
 */
package com.albenix.ronghancheng.feature.service.food.bean;

/**
 * A dish or restaurant; content is HTML.
 */
public class NewFoodDetailBean {

    private String id;
    private String title;
    private String coverImg;
    private String content;
    private int browsingCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getContent() {
        return content;
    }

    public int getBrowsingCount() {
        return browsingCount;
    }
}
