/*
 * Holds one report row: id, creation time, type name and position. Each is exposed through a
 * getter, and there are no setters.
 */
package com.albenix.ronghancheng.feature.discovery.bean;

/**
 * One submitted report; createDate in milliseconds.
 */
public class ReportRecordInfo {

    private String id;
    /**
     * Held as long, since millisecond values overflow an int.
     */
    private long createDate;
    private String typeName;
    private String position;

    public String getId() {
        return id;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getPosition() {
        return position;
    }
}
