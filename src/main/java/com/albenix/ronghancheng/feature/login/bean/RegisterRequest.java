package com.albenix.ronghancheng.feature.login.bean;

/**
 * Body of register and of forgotten password: phone, SMS code and the new password.
 */
public class RegisterRequest {

    private String cellphone;
    private String password;
    private String verificationCode;

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
