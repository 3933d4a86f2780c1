/*
 * Maps pay ways to the integer codes the pay request carries.
 */
package com.albenix.ronghancheng.feature.product.bean;

/**
 * Pay types of POST appuser/order/pay.
 */
public enum PayType {
    /**
     * Carries code 2.
     */
    WECHAT_PAY(2);

    private final int code;

    PayType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
