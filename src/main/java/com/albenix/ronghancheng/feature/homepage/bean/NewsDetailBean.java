package com.albenix.ronghancheng.feature.homepage.bean;

/**
 * One article: its title and its HTML content.
 */
public class NewsDetailBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
