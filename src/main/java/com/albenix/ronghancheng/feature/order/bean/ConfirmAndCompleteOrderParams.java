/*
 * Holds the confirmCoupon flag and orderSysNo for a confirm-and-complete request as a plain bean
 * with no checks; unset, the flag reads false and the number 0.
 */
package com.albenix.ronghancheng.feature.order.bean;

public class ConfirmAndCompleteOrderParams {
    private boolean confirmCoupon;
    private int orderSysNo;

    public boolean isConfirmCoupon() {
        return confirmCoupon;
    }

    public void setConfirmCoupon(boolean confirmCoupon) {
        this.confirmCoupon = confirmCoupon;
    }

    public int getOrderSysNo() {
        return orderSysNo;
    }

    public void setOrderSysNo(int orderSysNo) {
        this.orderSysNo = orderSysNo;
    }
}
