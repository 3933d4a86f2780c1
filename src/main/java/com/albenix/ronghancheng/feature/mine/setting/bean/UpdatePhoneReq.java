package com.albenix.ronghancheng.feature.mine.setting.bean;

/**
 * Body of the phone change: the current phone with its SMS code (first step), or the new phone
 * with its code (second step).
 */
public class UpdatePhoneReq {

    private String phone;
    private String newPhone;
    private String verificationCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
