package com.albenix.ronghancheng.feature.login.bean;

/**
 * Asks for an SMS code: the phone and the picture code typed by the user.
 */
public class SendCodeRequest {

    private String cellphone;
    private String verificationCode;

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
