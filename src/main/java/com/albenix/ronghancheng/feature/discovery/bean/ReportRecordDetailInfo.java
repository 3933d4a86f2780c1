/*
 * Plain mutable holder for one report record's details: a text address and position, a creation
 * timestamp stored as a long, description text with a numeric type and its display name, a list of
 * image strings and a phone string. Each field has a matching getter and setter, and none of them
 * checks or converts a value.
 */
package com.albenix.ronghancheng.feature.discovery.bean;

import java.util.List;

public class ReportRecordDetailInfo {
    private String address;
    private long createDate;
    private String describeContent;
    /**
     * This is a boxed Integer, so it reads back null when never set, while the primitive
     * createDate starts at 0.
     */
    private Integer describeType;
    private String describeTypeName;
    /**
     * The setter keeps the caller's list object and the getter returns that same object, so a
     * change made through either reference shows in both.
     */
    private List<String> findImgList;
    private String position;
    private String userPone;

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getUserPone() {
        return userPone;
    }

    public void setUserPone(String userPone) {
        this.userPone = userPone;
    }

    public String getDescribeContent() {
        return describeContent;
    }

    public void setDescribeContent(String describeContent) {
        this.describeContent = describeContent;
    }

    public Integer getDescribeType() {
        return describeType;
    }

    public void setDescribeType(Integer describeType) {
        this.describeType = describeType;
    }

 

    public List<String> getFindImgList() {
        return findImgList;
    }

    public void setFindImgList(List<String> findImgList) {
        this.findImgList = findImgList;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescribeTypeName() {
        return describeTypeName;
    }

    public void setDescribeTypeName(String describeTypeName) {
        this.describeTypeName = describeTypeName;
    }



}
