package com.albenix.ronghancheng.feature.aftersale.bean;

/**
 * One after-sale reason of GET rmareason.
 */
public class AfterSaleReasonBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
