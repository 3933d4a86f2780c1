package com.albenix.ronghancheng.feature.service.goout.onlinecar.bean;

/**
 * A bus stop near the user: its name, the lines passing it (separated by ";"), the city and the distance in metres.
 */
public class NextBus {

    private String busStop;
    private String nextBus;
    private String city;
    private double distance;

    public NextBus(String busStop, String nextBus, String city, double distance) {
        this.busStop = busStop;
        this.nextBus = nextBus;
        this.city = city;
        this.distance = distance;
    }

    public String getBusStop() {
        return busStop;
    }

    public String getNextBus() {
        return nextBus;
    }

    public String getCity() {
        return city;
    }

    public double getDistance() {
        return distance;
    }
}
