/*
 * Carries one hotel's data across Android process or component boundaries as a Parcelable. It
 * holds a HotelList.HotelInfo header, a list of image strings and a list of ListRoomBean room
 * entries. Each class rebuilds itself in its protected Parcel constructor and flattens itself in
 * writeToParcel. The two must visit fields in exactly the same order, because a Parcel records
 * values, not field names. Nested Parcelables repeat that rule for their own fields.
 */
package com.albenix.ronghancheng.feature.service.hotel.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HotelDetail implements Parcelable {

    /**
     * Android finds this public static CREATOR field by name when unparceling; createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<HotelDetail> CREATOR = new Creator<HotelDetail>() {
        @Override
        public HotelDetail createFromParcel(Parcel in) {
            return new HotelDetail(in);
        }

        @Override
        public HotelDetail[] newArray(int size) {
            return new HotelDetail[size];
        }
    };

    private HotelList.HotelInfo hotelMap;
    private List<String> listimg;
    private List<ListRoomBean> listRoom;

    protected HotelDetail(Parcel in) {
        // readParcelable reads back the class name that writeParcelable stored and instantiates
        // that class through its CREATOR, using the given loader to find it; a null hotelMap is
        // written as a null name and comes back null.
        hotelMap = in.readParcelable(HotelMapBean.class.getClassLoader());
        // A null list is written as length -1 and comes back as null, not as an empty list, so
        // readers must still null-check after a round trip.
        listimg = in.createStringArrayList();
        // createTypedArrayList rebuilds each room through ListRoomBean.CREATOR; it must stay
        // paired with writeTypedList in writeToParcel, which writes no class names.
        listRoom = in.createTypedArrayList(ListRoomBean.CREATOR);
    }

    public HotelList.HotelInfo getHotelMap() {
        return hotelMap;
    }

    public void setHotelMap(HotelList.HotelInfo hotelMap) {
        this.hotelMap = hotelMap;
    }

    public List<String> getListimg() {
        return listimg;
    }

    public void setListimg(List<String> listimg) {
        this.listimg = listimg;
    }

    public List<ListRoomBean> getListRoom() {
        return listRoom;
    }

    public void setListRoom(List<ListRoomBean> listRoom) {
        this.listRoom = listRoom;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order fixes the parcel layout: first the header object, then the image strings,
        // then the rooms. Changing the order here without changing the constructor makes the
        // reader consume bytes meant for a different field.
        dest.writeParcelable(hotelMap, flags);
        dest.writeStringList(listimg);
        dest.writeTypedList(listRoom);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened content contains no file descriptors; every describeContents in
        // these beans returns the same.
        return 0;
    }

    /**
     * Standalone Parcelable with four fields in the order id, hotelName, notice, isFavorite.
     * isFavorite is carried as a full int, not reduced to a boolean.
     */
    public static class HotelMapBean implements Parcelable {

        private String id;
        private String hotelName;
        private String notice;
        private int isFavorite;

        /**
         * Reads in exactly the order writeToParcel writes; strings that were null come back null.
         */
        protected HotelMapBean(Parcel in) {
            id = in.readString();
            hotelName = in.readString();
            notice = in.readString();
            isFavorite = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(hotelName);
            dest.writeString(notice);
            dest.writeInt(isFavorite);
        }

        public static final Creator<HotelMapBean> CREATOR = new Creator<HotelMapBean>() {
            @Override
            public HotelMapBean createFromParcel(Parcel in) {
                return new HotelMapBean(in);
            }

            @Override
            public HotelMapBean[] newArray(int size) {
                return new HotelMapBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHotelName() {
            return hotelName;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One room offer. Its parcel layout does not follow field declaration order; the second slot
     * is preferentialPrice and roomName comes fifth. A new field must be added at the same
     * position in both writeToParcel and the Parcel constructor.
     */
    public static class ListRoomBean implements Parcelable {

        private String id;
        private String roomName;
        private String coverImg;
        private String profile;
        private double originalPrice;
        private double preferentialPrice;
        /**
         * Kept as an int end to end, so values other than 0 and 1 survive the parcel unchanged.
         */
        private int isCoupons;
        /**
         * Follows JavaBean boolean naming: the getter is isRecommend() and the setter is
         * setRecommend().
         */
        private boolean isRecommend = false;
        private String phone;
        private String hotelName;
        private String startTime;
        private String endTime;
        private int hotelDay;
        private String hotelId;
        private String businessTransaction;

        public String getBusinessTransaction() {
            return businessTransaction;
        }

        public void setBusinessTransaction(String businessTransaction) {
            this.businessTransaction = businessTransaction;
        }

        public String getHotelId() {
            return hotelId;
        }

        public void setHotelId(String hotelId) {
            this.hotelId = hotelId;
        }

        /**
         * Lets callers build a room with setters instead of a Parcel: strings start null, numbers
         * start at 0 and isRecommend starts false.
         */
        public ListRoomBean(){}

        protected ListRoomBean(Parcel in) {
            id = in.readString();
            preferentialPrice = in.readDouble();
            coverImg = in.readString();
            profile = in.readString();
            roomName = in.readString();
            originalPrice = in.readDouble();
            isCoupons = in.readInt();
            // The flag travels as one byte; writeToParcel stores 1 for true and 0 for false, and
            // any non-zero byte reads back as true.
            isRecommend = in.readByte() != 0;
            phone = in.readString();
            hotelName = in.readString();
            startTime = in.readString();
            endTime = in.readString();
            hotelDay = in.readInt();
            hotelId = in.readString();
            // hotelId and businessTransaction occupy the last two slots both here and in
            // writeToParcel; appending new fields after them keeps the earlier slots aligned.
            businessTransaction = in.readString();
        }

        public static final Creator<ListRoomBean> CREATOR = new Creator<ListRoomBean>() {
            @Override
            public ListRoomBean createFromParcel(Parcel in) {
                return new ListRoomBean(in);
            }

            @Override
            public ListRoomBean[] newArray(int size) {
                return new ListRoomBean[size];
            }
        };

        public String getHotelName() {
            return hotelName;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getHotelDay() {
            return hotelDay;
        }

        public void setHotelDay(int hotelDay) {
            this.hotelDay = hotelDay;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isRecommend() {
            return isRecommend;
        }

        public void setRecommend(boolean recommend) {
            isRecommend = recommend;
        }

        public int getIsCoupons() {
            return isCoupons;
        }

        public void setIsCoupons(int isCoupons) {
            this.isCoupons = isCoupons;
        }

        public double getPreferentialPrice() {
            return preferentialPrice;
        }

        public void setPreferentialPrice(double preferentialPrice) {
            this.preferentialPrice = preferentialPrice;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeDouble(preferentialPrice);
            dest.writeString(coverImg);
            dest.writeString(profile);
            dest.writeString(roomName);
            dest.writeDouble(originalPrice);
            dest.writeInt(isCoupons);
            // Parcel offers no boolean write here, so the flag is packed into a byte that the
            // constructor decodes with != 0.
            dest.writeByte((byte) (isRecommend ? 1 : 0));
            dest.writeString(phone);
            dest.writeString(hotelName);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeInt(hotelDay);
            dest.writeString(hotelId);
            dest.writeString(businessTransaction);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
