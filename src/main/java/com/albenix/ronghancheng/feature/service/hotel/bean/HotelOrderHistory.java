/*
 * Parcelable record of a past order made of six strings: order number, cover image, hotel name,
 * address, profile and hotel id. The Parcel constructor and writeToParcel handle them in the same
 * fixed order, and CREATOR exposes the constructor to Android's unparceling.
 */
package com.albenix.ronghancheng.feature.service.hotel.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelOrderHistory implements Parcelable {

    /**
     * Looked up by name when a HotelOrderHistory is read from a Parcel; newArray returns an array
     * of nulls.
     */
    public static final Creator<HotelOrderHistory> CREATOR = new Creator<HotelOrderHistory>() {
        @Override
        public HotelOrderHistory createFromParcel(Parcel in) {
            return new HotelOrderHistory(in);
        }

        @Override
        public HotelOrderHistory[] newArray(int size) {
            return new HotelOrderHistory[size];
        }
    };

    private String orderNumber;
    private String coverImg;
    private String hotelName;
    private String address;
    private String profile;
    private String hotelId;

    /**
     * Reads the six strings in write order; a null string round-trips as null.
     */
    protected HotelOrderHistory(Parcel in) {
        orderNumber = in.readString();
        coverImg = in.readString();
        hotelName = in.readString();
        address = in.readString();
        profile = in.readString();
        hotelId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // hotelId is written last even though its accessors come first in the class; only the
        // matching order between this method and the constructor matters.
        dest.writeString(orderNumber);
        dest.writeString(coverImg);
        dest.writeString(hotelName);
        dest.writeString(address);
        dest.writeString(profile);
        dest.writeString(hotelId);
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
