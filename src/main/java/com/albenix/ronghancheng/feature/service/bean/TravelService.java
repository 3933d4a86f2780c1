/*
 * Mutable holder for a tile's title, status and two counts; it has no logic.
 */
package com.albenix.ronghancheng.feature.service.bean;

/**
 * A counter tile of the service type pages.
 */
public class TravelService {

    private String title;
    private String status;
    /**
     * Primitive, so it reads 0 if never set.
     */
    private int count;
    /**
     * Also 0 by default; nothing relates it to count here.
     */
    private int addNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAddNum() {
        return addNum;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }
}
