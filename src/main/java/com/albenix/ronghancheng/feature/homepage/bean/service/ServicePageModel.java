/*
 * Plain holder pairing a ConterolTopModel, which carries the top and middle ControlModel values,
 * with a list of SiteMenuModel entries; both stay null until their setters run.
 */
package com.albenix.ronghancheng.feature.homepage.bean.service;

import java.util.List;

public class ServicePageModel {

    private ConterolTopModel controls;

    private List<SiteMenuModel> menus;

    public ConterolTopModel getControls() {
        return controls;
    }

    public void setControls(ConterolTopModel controls) {
        this.controls = controls;
    }

    public List<SiteMenuModel> getMenus() {
        return menus;
    }

    public void setMenus(List<SiteMenuModel> menus) {
        this.menus = menus;
    }
}
