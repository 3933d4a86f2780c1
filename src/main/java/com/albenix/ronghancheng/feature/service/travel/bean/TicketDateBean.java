/*
 * A Serializable holder for a date string, its display content and a selection flag. The flag
 * starts as false until setSelect changes it.
 */
package com.albenix.ronghancheng.feature.service.travel.bean;

import java.io.Serializable;

public class TicketDateBean implements Serializable {

    private String date;
    private String dateContent;
    private boolean isSelect;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateContent() {
        return dateContent;
    }

    public void setDateContent(String dateContent) {
        this.dateContent = dateContent;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
