package com.albenix.ronghancheng.feature.homepage.bean;

/**
 * Detail of one legacy home banner; content is HTML.
 */
public class Banner {

    private String content;

    public String getContent() {
        return content;
    }
}
