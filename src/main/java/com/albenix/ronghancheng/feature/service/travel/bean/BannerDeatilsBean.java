package com.albenix.ronghancheng.feature.service.travel.bean;

/**
 * Detail of a tourism banner; content is HTML.
 */
public class BannerDeatilsBean {

    private String content;

    public String getContent() {
        return content;
    }
}
