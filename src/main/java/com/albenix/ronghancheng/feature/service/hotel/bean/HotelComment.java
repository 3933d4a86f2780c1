/*
 * Mutable holder of one review: its writer's id, name and image, an int rate, the text, a long
 * time value, a list of image addresses and a list of replies. Getters return the stored objects
 * themselves, so the lists handed out are the same instances that were set or filled in, and
 * changes made through them show here.
 */
package com.albenix.ronghancheng.feature.service.hotel.bean;

import java.util.List;

/**
 * A hotel or goods review with its images and the replies to it.
 */
public class HotelComment {

    private String userId;
    private String userName;
    private String userImg;
    /**
     * rate is a plain int, and no range is enforced on it.
     */
    private int rate;
    private String criticismContent;
    private long criticismTime;
    private List<String> criticismImgList;
    private List<CriticismReplyListBean> criticismReplyList;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getCriticismContent() {
        return criticismContent;
    }

    public void setCriticismContent(String criticismContent) {
        this.criticismContent = criticismContent;
    }

    public long getCriticismTime() {
        return criticismTime;
    }

    public void setCriticismTime(long criticismTime) {
        this.criticismTime = criticismTime;
    }

    public List<String> getCriticismImgList() {
        return criticismImgList;
    }

    public void setCriticismImgList(List<String> criticismImgList) {
        this.criticismImgList = criticismImgList;
    }

    public List<CriticismReplyListBean> getCriticismReplyList() {
        return criticismReplyList;
    }

    /**
     * A reply holds only its text and has no setter, so it is filled from outside.
     */
    public static class CriticismReplyListBean {

        private String replyContent;

        public String getReplyContent() {
            return replyContent;
        }
    }
}
