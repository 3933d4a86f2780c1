/*
 * Carries the data for one ticket entry and implements Parcelable so that it can travel in a
 * Bundle, as the item view does when it opens the detail screen. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order and with the same types. CREATOR is
 * the entry point the platform uses to rebuild an instance from a Parcel.
 */
package com.albenix.ronghancheng.feature.service.travel.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TravelTicketInfo implements Parcelable {

    private String id;
    private String coverImg;
    private String viewName;
    private String profile;
    private String address;
    private String floatImg;
    private int integral;
    /**
     * The item view compares this with 0.00 exactly to decide whether the ticket is shown as free.
     */
    private double money;
    private String notice;
    /**
     * The item view treats 1 as "show the credits label".
     */
    private int isCoupons;
    /**
     * The item view treats 1 as "show the exchange hint".
     */
    private int isIntegral;

    public String getFloatImg() {
        return floatImg;
    }

    public void setFloatImg(String floatImg) {
        this.floatImg = floatImg;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getIsCoupons() {
        return isCoupons;
    }

    public void setIsCoupons(int isCoupons) {
        this.isCoupons = isCoupons;
    }
    public int getIsIntegral() {
        return isIntegral;
    }

    public void setIsIntegral(int isIntegral) {
        this.isIntegral = isIntegral;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.coverImg);
        dest.writeString(this.viewName);
        dest.writeString(this.profile);
        dest.writeString(this.address);
        dest.writeString(this.floatImg);
        dest.writeInt(this.integral);
        dest.writeDouble(this.money);
        dest.writeString(this.notice);
        dest.writeInt(this.isCoupons);
        dest.writeInt(this.isIntegral);
    }

    /**
     * Used by code that fills the fields through the setters.
     */
    public TravelTicketInfo() {
    }

    /**
     * A Parcel is read in sequence with no field names, so reading out of step with writeToParcel
     * would put values into the wrong fields. Swapping integral and money, for example, would read
     * the bytes as the wrong types.
     */
    protected TravelTicketInfo(Parcel in) {
        this.id = in.readString();
        this.coverImg = in.readString();
        this.viewName = in.readString();
        this.profile = in.readString();
        this.address = in.readString();
        this.floatImg = in.readString();
        this.integral = in.readInt();
        this.money = in.readDouble();
        this.notice = in.readString();
        this.isCoupons = in.readInt();
        this.isIntegral = in.readInt();
    }

    /**
     * Parcelable requires a public static field with exactly this name.
     */
    public static final Parcelable.Creator<TravelTicketInfo> CREATOR = new Parcelable.Creator<TravelTicketInfo>() {
        @Override
        public TravelTicketInfo createFromParcel(Parcel source) {
            return new TravelTicketInfo(source);
        }

        @Override
        public TravelTicketInfo[] newArray(int size) {
            // Returns an array whose slots are all null, for the platform to fill.
            return new TravelTicketInfo[size];
        }
    };
}
