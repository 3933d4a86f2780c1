package com.albenix.ronghancheng.feature.service.location.bean;

/**
 * A named place drawn on the navigation map.
 */
public class Mark {

    private double latitude;
    private double longitude;
    private String position;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPosition() {
        return position;
    }
}
