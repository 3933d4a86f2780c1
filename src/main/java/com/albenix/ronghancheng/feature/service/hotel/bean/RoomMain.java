/*
 * Mutable data bean describing one room type and the hotel's policy texts. It holds identity,
 * display, stock and price fields, then free-text policy strings and the hotel name. Unlike the
 * other beans it uses boxed Integer and Double, so those values stay null when never set. It
 * performs no checks or conversions.
 */
package com.albenix.ronghancheng.feature.service.hotel.bean;

public class RoomMain {
    private String mainId;
    private String coverImg;
    private String profile;   //简介
    private String roomName; //房间名
    private String adminId;
    /**
     * Boxed Integer, so it is null when unset, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer stockNum; //可预订数
    /**
     * The same null rule applies to both Double prices; check them before any arithmetic, such as
     * taking the difference between the original and special prices.
     */
    private Double originalPrice; //原价
    private Double preferentialPrice; //特惠价
    private String reminder; //温馨提示

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public Double getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(Double preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Integer getStockNum() {
        return stockNum;
    }

    public void setStockNum(Integer stockNum) {
        this.stockNum = stockNum;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    /**
     * Second group of fields, all Strings holding text exactly as supplied; declaring them after
     * the first accessors has no effect at runtime.
     */
    private String fast;
    private String mediaTechnology;
    private String facilities;
    private String servicesAndOther;
    private String hotelCostPolicy;
    private String addBed;
    private String pet;
    private String childPolicy;
    /**
     * The hotel is referenced only by this name; the bean has no hotel id field.
     */
    private String hotelName;

    public String getFast() {
        return fast;
    }

    public void setFast(String fast) {
        this.fast = fast;
    }

    public String getMediaTechnology() {
        return mediaTechnology;
    }

    public void setMediaTechnology(String mediaTechnology) {
        this.mediaTechnology = mediaTechnology;
    }

    public String getFacilities() {
        return facilities;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }

    public String getServicesAndOther() {
        return servicesAndOther;
    }

    public void setServicesAndOther(String servicesAndOther) {
        this.servicesAndOther = servicesAndOther;
    }

    public String getHotelCostPolicy() {
        return hotelCostPolicy;
    }

    public void setHotelCostPolicy(String hotelCostPolicy) {
        this.hotelCostPolicy = hotelCostPolicy;
    }

    public String getAddBed() {
        return addBed;
    }

    public void setAddBed(String addBed) {
        this.addBed = addBed;
    }

    public String getPet() {
        return pet;
    }

    public void setPet(String pet) {
        this.pet = pet;
    }

    public String getChildPolicy() {
        return childPolicy;
    }

    public void setChildPolicy(String childPolicy) {
        this.childPolicy = childPolicy;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }
}
