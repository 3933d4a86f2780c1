/*
 * Carries the number of one coupon to receive, held as a String and stored without any check.
 */
package com.albenix.ronghancheng.feature.coupon.bean;

/**
 * Body of the receive-coupon request.
 */
public class ReceiveCouponParams {

    private String couponSysNo;

    public String getCouponSysNo() {
        return couponSysNo;
    }

    public void setCouponSysNo(String couponSysNo) {
        this.couponSysNo = couponSysNo;
    }
}
