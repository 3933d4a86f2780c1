package com.albenix.ronghancheng.feature.service.finance.bean;

/**
 * A financial product of the finance list.
 */
public class FinanceInfo {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
