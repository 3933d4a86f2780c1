/*
 * A plain holder for one session: every field has a getter and setter, and nothing here parses or
 * checks the values.
 */
package com.albenix.ronghancheng.feature.market.bean;

/**
 * One flash-sale session of the date strip: its times, its state text (subTitle) and whether it is
 * chosen.
 */
public class FastSaleDateBean {

    /**
     * The begin, end and server times are kept as strings, so comparing them needs parsing first.
     */
    private String beginTime;
    private String beginTimeString;
    private String endTime;
    private String serverTime;
    /**
     * Free text; no fixed set of values is enforced here.
     */
    private String subTitle;
    /**
     * Starts false. setSelected changes only this session, and nothing here clears the others when
     * one is chosen.
     */
    private boolean selected;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBeginTimeString() {
        return beginTimeString;
    }

    public void setBeginTimeString(String beginTimeString) {
        this.beginTimeString = beginTimeString;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
