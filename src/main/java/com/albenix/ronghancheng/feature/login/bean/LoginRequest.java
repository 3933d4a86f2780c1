package com.albenix.ronghancheng.feature.login.bean;

/**
 * Login body. loginId is the phone number; verificationCode is sent for the code login and
 * password for the password login.
 */
public class LoginRequest {

    private String loginId;
    private String password;
    private String verificationCode;

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
