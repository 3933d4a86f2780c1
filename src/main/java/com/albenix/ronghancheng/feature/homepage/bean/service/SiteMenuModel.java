package com.albenix.ronghancheng.feature.homepage.bean.service;

import java.util.List;

/**
 * One service menu group or entry; a group holds its entries in children.
 */
public class SiteMenuModel {

    private String title;
    private String image;
    private List<SiteMenuModel> children;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public List<SiteMenuModel> getChildren() {
        return children;
    }
}
