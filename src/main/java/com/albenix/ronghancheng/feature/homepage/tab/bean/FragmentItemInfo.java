/*
 * Holds a headline's id and title, read through getters and never set here.
 */
package com.albenix.ronghancheng.feature.homepage.tab.bean;

/**
 * One legacy news headline.
 */
public class FragmentItemInfo {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
