/*
 * Holds the order number and pay type; the only constructor takes both, so no no-arg constructor
 * exists.
 */
package com.albenix.ronghancheng.feature.product.bean;

/**
 * Body of POST appuser/order/pay: the order and the pay type.
 */
public class PayReq {

    private int sysNo;
    private int payType;

    public int getSysNo() {
        return sysNo;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Sets both fields at once; the setters can still change them later.
     */
    public PayReq(int sysNo, int payType) {
        this.sysNo = sysNo;
        this.payType = payType;
    }
}
