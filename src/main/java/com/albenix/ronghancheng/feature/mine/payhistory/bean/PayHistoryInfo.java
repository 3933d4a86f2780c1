/*
 * Holds one payment record: a long pay time, a double amount and an int product type, each with a
 * getter and a setter.
 */
package com.albenix.ronghancheng.feature.mine.payhistory.bean;

public class PayHistoryInfo {

    private long payTime;
    private double paySum;
    private int productType;

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public double getPaySum() {
        return paySum;
    }

    public void setPaySum(double paySum) {
        this.paySum = paySum;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
