package com.albenix.ronghancheng.feature.mine.bean;

/**
 * The user agreement as HTML.
 */
public class Protocol {

    private String content;

    public String getContent() {
        return content;
    }
}
