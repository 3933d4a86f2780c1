/*
 * Plain holder for a list of SiteMenuModel entries; the list reference is stored and returned as
 * given, without copying.
 */
package com.albenix.ronghancheng.feature.homepage.bean.service;

import java.util.List;

public class MoreServicePageModel {
    private List<SiteMenuModel> menus;

    public List<SiteMenuModel> getMenus() {
        return menus;
    }

    public void setMenus(List<SiteMenuModel> menus) {
        this.menus = menus;
    }
}
