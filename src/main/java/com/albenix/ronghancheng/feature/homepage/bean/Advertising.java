/*
 * Read-only holder of an advert's id, title and image URL, exposed only through getters and null
 * when absent.
 */
package com.albenix.ronghancheng.feature.homepage.bean;

/**
 * One pushed advertisement of the legacy list.
 */
public class Advertising {

    private String id;
    private String title;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
