package com.albenix.ronghancheng.component.widget;

/**
 * Reply of the bus tracking server's login: the user id and key of the later requests.
 */
public class BusLogin {

    private boolean success;
    private int uid;
    private String uKey;

    public boolean isSuccess() {
        return success;
    }

    public int getUid() {
        return uid;
    }

    public String getUKey() {
        return uKey;
    }
}
