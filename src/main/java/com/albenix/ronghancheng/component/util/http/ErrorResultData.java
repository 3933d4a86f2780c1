package com.albenix.ronghancheng.component.util.http;

/**
 * The business code and message of a reply, read without its data (whose type may not match).
 */
public class ErrorResultData {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
