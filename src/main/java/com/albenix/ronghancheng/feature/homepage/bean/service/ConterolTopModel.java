/*
 * Plain holder for two ControlModel values, a top one and a middle one, each read and written
 * through its own getter and setter and null until set.
 */
package com.albenix.ronghancheng.feature.homepage.bean.service;

public class ConterolTopModel {

    private ControlModel app_service_top;
    private ControlModel app_service_middle;

    public ControlModel getApp_service_top() {
        return app_service_top;
    }

    public void setApp_service_top(ControlModel app_service_top) {
        this.app_service_top = app_service_top;
    }

    public ControlModel getApp_service_middle() {
        return app_service_middle;
    }

    public void setApp_service_middle(ControlModel app_service_middle) {
        this.app_service_middle = app_service_middle;
    }


}
