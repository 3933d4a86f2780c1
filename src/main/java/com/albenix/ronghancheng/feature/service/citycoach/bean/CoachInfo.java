/*
 * Holds one coach departure as listed for booking, with plain getters and setters, and implements
 * Parcelable so it can be put into an Intent extra. writeToParcel and the Parcel constructor move
 * the ten fields in the same fixed order with matching types. CREATOR lets Android rebuild the
 * object from a parcel. Any field that is added must go into both methods at the same position.
 */
package com.albenix.ronghancheng.feature.service.citycoach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CoachInfo implements Parcelable {

    private String startAddress;//起点站

    private String endAddress;//终点站

    private String startTime;//发车时间

    private double preHour;

    private double money;

    private String carNumber;//车牌号

    private int shiftType;//班次类型

    /**
     * The total ticket count is a String while the remaining count below is an int, so the two
     * cannot be compared without parsing.
     */
    private String stockNum;//该类型的总票数

    /**
     * Read by the item view, where a value below 1 blocks booking.
     */
    private int stockSurplus;//该类型的剩余票数

    private String id;

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public double getPreHour() {
        return preHour;
    }

    public void setPreHour(double preHour) {
        this.preHour = preHour;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public int getShiftType() {
        return shiftType;
    }

    public void setShiftType(int shiftType) {
        this.shiftType = shiftType;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public int getStockSurplus() {
        return stockSurplus;
    }

    public void setStockSurplus(int stockSurplus) {
        this.stockSurplus = stockSurplus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract: the Parcel constructor reads strings, doubles and ints
        // back in exactly this sequence, so reordering either side shifts every later field.
        dest.writeString(this.startAddress);
        dest.writeString(this.endAddress);
        dest.writeString(this.startTime);
        dest.writeDouble(this.preHour);
        dest.writeDouble(this.money);
        dest.writeString(this.carNumber);
        dest.writeInt(this.shiftType);
        dest.writeString(this.stockNum);
        dest.writeInt(this.stockSurplus);
        dest.writeString(this.id);
    }

    /**
     * Leaves every field at its default value (null, 0 or 0.0) until setters fill it.
     */
    public CoachInfo() {
    }

    /**
     * Reads in write order. A Parcel carries no field names, so swapping preHour and money here
     * would silently exchange their values.
     */
    protected CoachInfo(Parcel in) {
        this.startAddress = in.readString();
        this.endAddress = in.readString();
        this.startTime = in.readString();
        this.preHour = in.readDouble();
        this.money = in.readDouble();
        this.carNumber = in.readString();
        this.shiftType = in.readInt();
        this.stockNum = in.readString();
        this.stockSurplus = in.readInt();
        this.id = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<CoachInfo> CREATOR = new Parcelable.Creator<CoachInfo>() {
        @Override
        public CoachInfo createFromParcel(Parcel source) {
            return new CoachInfo(source);
        }

        @Override
        public CoachInfo[] newArray(int size) {
            return new CoachInfo[size];
        }
    };
}
