/*
 * Mutable pair of a date string and a selected flag that starts false. Nothing here limits
 * selection to a single date.
 */
package com.albenix.ronghancheng.feature.service.travel.bean;

/**
 * A day offered in the ticket date grid.
 */
public class TravelTicketDateInfo {

    private String date;
    private boolean selected;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
