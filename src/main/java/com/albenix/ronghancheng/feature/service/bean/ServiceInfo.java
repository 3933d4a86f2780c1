/*
 * Read-only service menu entry with a name, an image, a category name and remarks. There are no
 * setters, so its fields are set only by the Parcel constructor.
 */
package com.albenix.ronghancheng.feature.service.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A service menu entry; remarks holds the address of web entries. Parcelable, since lists of it are passed between the service screens.
 */
public class ServiceInfo implements Parcelable {

    /**
     * Android rebuilds instances through this; it must stay public static and be named CREATOR.
     */
    public static final Creator<ServiceInfo> CREATOR = new Creator<ServiceInfo>() {
        @Override
        public ServiceInfo createFromParcel(Parcel in) {
            return new ServiceInfo(in);
        }

        @Override
        public ServiceInfo[] newArray(int size) {
            return new ServiceInfo[size];
        }
    };

    private String navigationName;
    private String navigationImg;
    private String navigationClassifyName;
    private String remarks;

    /**
     * Leaves all four fields null.
     */
    public ServiceInfo() {
    }

    /**
     * Reads the four strings in the exact order writeToParcel writes them; changing one side alone
     * swaps values.
     */
    protected ServiceInfo(Parcel in) {
        navigationName = in.readString();
        navigationImg = in.readString();
        navigationClassifyName = in.readString();
        remarks = in.readString();
    }

    /**
     * Writes name, image, category, remarks; keep this order in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(navigationName);
        dest.writeString(navigationImg);
        dest.writeString(navigationClassifyName);
        dest.writeString(remarks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getNavigationName() {
        return navigationName;
    }

    public String getNavigationImg() {
        return navigationImg;
    }

    public String getNavigationClassifyName() {
        return navigationClassifyName;
    }

    public String getRemarks() {
        return remarks;
    }
}
