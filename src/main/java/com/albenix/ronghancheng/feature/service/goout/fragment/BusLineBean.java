/*
 * Holds the display strings of one transit plan plus its index, and carries them between
 * activities as a Parcel. writeToParcel and the Parcel constructor must handle the six fields in
 * the same order: position, busName, startBusAddress, passStationNum, distance, duration. Changing
 * the order on one side only shifts every later value.
 */
package com.albenix.ronghancheng.feature.service.goout.fragment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One transit plan shown as a row of the bus trip list; position is its index in the route lines.
 * Parcelable, since it is passed to BusLinesMapActivity under "busInfo".
 */
public class BusLineBean implements Parcelable {

    /**
     * Android uses this creator to rebuild the bean from a Bundle. newArray supports typed arrays.
     */
    public static final Creator<BusLineBean> CREATOR = new Creator<BusLineBean>() {
        @Override
        public BusLineBean createFromParcel(Parcel in) {
            return new BusLineBean(in);
        }

        @Override
        public BusLineBean[] newArray(int size) {
            return new BusLineBean[size];
        }
    };

    /**
     * Set only through setPosition and has no getter, yet it is still written to and read from the
     * parcel.
     */
    private int position;
    private String busName;
    private String startBusAddress;
    /**
     * Stored as text, like distance and duration, so the row shows these values without any
     * formatting.
     */
    private String passStationNum;
    private String distance;
    private String duration;

    /**
     * Empty constructor, used to build the bean field by field through the setters.
     */
    public BusLineBean() {
    }

    protected BusLineBean(Parcel in) {
        // The reads mirror writeToParcel exactly, starting with the int for position.
        position = in.readInt();
        busName = in.readString();
        startBusAddress = in.readString();
        passStationNum = in.readString();
        distance = in.readString();
        duration = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeString(busName);
        dest.writeString(startBusAddress);
        dest.writeString(passStationNum);
        dest.writeString(distance);
        dest.writeString(duration);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so no special content flags apply.
        return 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getBusName() {
        return busName;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public String getStartBusAddress() {
        return startBusAddress;
    }

    public void setStartBusAddress(String startBusAddress) {
        this.startBusAddress = startBusAddress;
    }

    public String getPassStationNum() {
        return passStationNum;
    }

    public void setPassStationNum(String passStationNum) {
        this.passStationNum = passStationNum;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
