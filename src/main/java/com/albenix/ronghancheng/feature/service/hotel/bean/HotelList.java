/*
 * Parcelable list container: an int count plus a list of HotelInfo entries, each flattened by its
 * own writeToParcel. HotelInfo is also the header type HotelDetail stores, so its parcel layout is
 * shared by both containers. The count and the list are stored separately, and nothing checks one
 * against the other.
 */
package com.albenix.ronghancheng.feature.service.hotel.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HotelList implements Parcelable {

    /**
     * Stored as given and never derived from hotelMainPrice.size(), so a count of 25 can sit
     * beside a list of 10 entries.
     */
    private int hotelCount;
    private List<HotelInfo> hotelMainPrice;

    /**
     * Reads the count first and the list second, mirroring writeToParcel; a list written as null
     * comes back null.
     */
    protected HotelList(Parcel in) {
        hotelCount = in.readInt();
        hotelMainPrice = in.createTypedArrayList(HotelInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hotelCount);
        // writeTypedList writes the length and then each HotelInfo's fields without a class name,
        // which is why the constructor must supply HotelInfo.CREATOR.
        dest.writeTypedList(hotelMainPrice);
    }

    public static final Creator<HotelList> CREATOR = new Creator<HotelList>() {
        @Override
        public HotelList createFromParcel(Parcel in) {
            return new HotelList(in);
        }

        @Override
        public HotelList[] newArray(int size) {
            return new HotelList[size];
        }
    };

    public int getHotelCount() {
        return hotelCount;
    }

    public void setHotelCount(int hotelCount) {
        this.hotelCount = hotelCount;
    }

    public List<HotelInfo> getHotelMainPrice() {
        return hotelMainPrice;
    }

    public void setHotelMainPrice(List<HotelInfo> hotelMainPrice) {
        this.hotelMainPrice = hotelMainPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One hotel entry, also used as HotelDetail's hotelMap. Parcel layout: id, originalPrice,
     * profile, coverImg, isCoupons, hotelName, preferentialPrice, position, phone, address,
     * isFavorite, notice.
     */
    public static class HotelInfo implements Parcelable{

        private String id;
        /**
         * Both prices are primitive doubles, so an unset price reads as 0.0 and cannot be told
         * apart from a real zero.
         */
        private double originalPrice;
        private String profile;
        private String coverImg;
        /**
         * isCoupons and isFavorite are ints copied through the parcel unchanged; the code attaches
         * no meaning to particular values.
         */
        private int isCoupons;
        private String hotelName;
        private double preferentialPrice;
        private String position;
        private String phone;
        /**
         * notice and address are declared after phone but take different positions in the parcel;
         * the parcel order, not the declaration order, is what must stay in step.
         */
        private String notice;
        private String address;
        private int isFavorite;

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Public no-argument constructor for building an entry with setters: strings start null
         * and numbers start at 0.
         */
        public HotelInfo(){}

        /**
         * Must read the same sequence writeToParcel writes; changing one side alone shifts every
         * later field, for example a double being read from a string slot.
         */
        protected HotelInfo(Parcel in) {
            id = in.readString();
            originalPrice = in.readDouble();
            profile = in.readString();
            coverImg = in.readString();
            isCoupons = in.readInt();
            hotelName = in.readString();
            preferentialPrice = in.readDouble();
            position = in.readString();
            phone = in.readString();
            address = in.readString();
            isFavorite = in.readInt();
            // notice takes the final slot in both directions, after isFavorite.
            notice = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeDouble(originalPrice);
            dest.writeString(profile);
            dest.writeString(coverImg);
            dest.writeInt(isCoupons);
            dest.writeString(hotelName);
            dest.writeDouble(preferentialPrice);
            dest.writeString(position);
            dest.writeString(phone);
            dest.writeString(address);
            dest.writeInt(isFavorite);
            dest.writeString(notice);
        }

        public static final Creator<HotelInfo> CREATOR = new Creator<HotelInfo>() {
            @Override
            public HotelInfo createFromParcel(Parcel in) {
                return new HotelInfo(in);
            }

            @Override
            public HotelInfo[] newArray(int size) {
                return new HotelInfo[size];
            }
        };

        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public int getIsCoupons() {
            return isCoupons;
        }

        public void setIsCoupons(int isCoupons) {
            this.isCoupons = isCoupons;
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

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public double getPreferentialPrice() {
            return preferentialPrice;
        }

        public void setPreferentialPrice(double preferentialPrice) {
            this.preferentialPrice = preferentialPrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
