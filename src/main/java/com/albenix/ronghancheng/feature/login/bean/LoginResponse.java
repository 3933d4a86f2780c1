package com.albenix.ronghancheng.feature.login.bean;

/**
 * Reply of login, register and send-code. authToken is saved and sent as the token header.
 */
public class LoginResponse {

    private String authToken;

    public String getAuthToken() {
        return authToken;
    }
}
