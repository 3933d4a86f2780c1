package com.albenix.ronghancheng.component.util.http;

/**
 * A reply whose business code marks a failure; it carries the server's code and message.
 */
public class ResultException extends RuntimeException {

    private final int code;
    private final String msg;

    public ResultException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
