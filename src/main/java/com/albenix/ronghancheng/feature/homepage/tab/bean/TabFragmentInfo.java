package com.albenix.ronghancheng.feature.homepage.tab.bean;

/**
 * One page of a tabbed pager: the tab's title and the fragment class shown under it.
 */
public class TabFragmentInfo {

    private String title;
    private Class<?> clazz;

    public TabFragmentInfo(String title, Class<?> clazz) {
        this.title = title;
        this.clazz = clazz;
    }

    public String getTitle() {
        return title;
    }

    public Class<?> getClazz() {
        return clazz;
    }
}
