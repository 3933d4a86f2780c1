/*
 * Mutable holder of a new order's five fields, filled through setters and carried between
 * components as a Parcelable. writeToParcel flattens the fields into a Parcel, and CREATOR
 * rebuilds an instance from one through the protected Parcel constructor.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order just made, shown while waiting for a car. Parcelable, since it is passed to the map screen.
 */
public class OnlineCarOrderInfo implements Parcelable {

    /**
     * The framework looks up this static field by name: createFromParcel rebuilds one instance,
     * and newArray makes typed arrays.
     */
    public static final Creator<OnlineCarOrderInfo> CREATOR = new Creator<OnlineCarOrderInfo>() {
        @Override
        public OnlineCarOrderInfo createFromParcel(Parcel in) {
            return new OnlineCarOrderInfo(in);
        }

        @Override
        public OnlineCarOrderInfo[] newArray(int size) {
            return new OnlineCarOrderInfo[size];
        }
    };

    private String origin;
    private String destination;
    private long departTime;
    /**
     * The amount is kept as text rather than a number, so it passes through exactly as it was set.
     */
    private String payMoney;
    private String coupon;

    public OnlineCarOrderInfo() {
    }

    /**
     * The fields are read in the same order writeToParcel writes them: two strings, a long, then
     * two strings. Adding or reordering a field means changing both methods together, or every
     * later field would read the wrong bytes.
     */
    protected OnlineCarOrderInfo(Parcel in) {
        origin = in.readString();
        destination = in.readString();
        departTime = in.readLong();
        payMoney = in.readString();
        coupon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(origin);
        dest.writeString(destination);
        dest.writeLong(departTime);
        dest.writeString(payMoney);
        dest.writeString(coupon);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public long getDepartTime() {
        return departTime;
    }

    public void setDepartTime(long departTime) {
        this.departTime = departTime;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }
}
