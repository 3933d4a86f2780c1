package com.albenix.ronghancheng.component.util;

/**
 * Page codes of the getAd request ("page/{code}"); MALL is the mall front page.
 */
public enum AdType {
    MALL("mall");

    private final String code;

    AdType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
