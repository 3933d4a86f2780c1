/*
 * Holds the reason string and soSysNo int for cancelling an order, with plain accessors and no
 * checks; unset, reason is null and soSysNo 0.
 */
package com.albenix.ronghancheng.feature.order.bean;

public class CancelOrderParams {
    private String reason;
    private int soSysNo;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getSoSysNo() {
        return soSysNo;
    }

    public void setSoSysNo(int soSysNo) {
        this.soSysNo = soSysNo;
    }
}
