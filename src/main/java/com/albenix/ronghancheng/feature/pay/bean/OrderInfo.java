/*
 * Parcelable carrier of an order number, a subject and an amount. The Parcel constructor and
 * writeToParcel must handle the fields in the same order.
 */
package com.albenix.ronghancheng.feature.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An order handed to PayActivity (bundle key "order"): its number, subject and amount.
 */
public class OrderInfo implements Parcelable {

    private String orderNumber;
    private String subject;
    private double totalAmount;

    /**
     * Leaves both strings null and the amount 0.0 until the setters run.
     */
    public OrderInfo() {
    }

    /**
     * Reads in the order writeToParcel writes: number, subject, amount. Reordering either side
     * shifts every later value.
     */
    protected OrderInfo(Parcel in) {
        orderNumber = in.readString();
        subject = in.readString();
        totalAmount = in.readDouble();
    }

    /**
     * Used by Android to rebuild instances from a Parcel; it must stay public static and be named
     * CREATOR.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel in) {
            return new OrderInfo(in);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNumber);
        dest.writeString(subject);
        dest.writeDouble(totalAmount);
    }
}
