/*
 * A family phone entry passed between screens as a Parcelable. The Parcel constructor reads id,
 * familyName and phone in exactly the order writeToParcel writes them. Changing one order without
 * the other would swap field values silently.
 */
package com.albenix.ronghancheng.feature.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One family phone number (亲情号码) of the user. It is handed back to the order and rescue
 * screens as the Parcelable extra "data".
 */
public class FamilyPhone implements Parcelable {

    private String id;
    private String familyName;
    private String phone;

    public FamilyPhone() {
    }

    /**
     * Each field may read back as null if null was written.
     */
    protected FamilyPhone(Parcel in) {
        id = in.readString();
        familyName = in.readString();
        phone = in.readString();
    }

    /**
     * Android rebuilds instances through this public static field. It must keep the name CREATOR.
     */
    public static final Creator<FamilyPhone> CREATOR = new Creator<FamilyPhone>() {
        @Override
        public FamilyPhone createFromParcel(Parcel in) {
            return new FamilyPhone(in);
        }

        @Override
        public FamilyPhone[] newArray(int size) {
            return new FamilyPhone[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(familyName);
        dest.writeString(phone);
    }
}
