package com.albenix.ronghancheng.feature.service.food;

/**
 * A local dish; content (HTML) is sent only with the detail.
 */
public class Food {

    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
