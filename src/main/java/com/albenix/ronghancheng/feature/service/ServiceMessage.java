package com.albenix.ronghancheng.feature.service;

/**
 * Event that asks the service tab to show a service type.
 */
public class ServiceMessage {

    private String type;

    public String getType() {
        return type;
    }
}
