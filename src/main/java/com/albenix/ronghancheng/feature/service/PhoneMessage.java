package com.albenix.ronghancheng.feature.service;

/**
 * Call state event posted by PhoneReceiver: phoneType 0 idle (hung up), 1 ringing, 2 off hook,
 * with the number of the call.
 */
public class PhoneMessage {

    private int phoneType;
    private String phone;

    public PhoneMessage(int phoneType, String phone) {
        this.phoneType = phoneType;
        this.phone = phone;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public String getPhone() {
        return phone;
    }
}
