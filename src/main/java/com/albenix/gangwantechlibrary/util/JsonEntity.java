package com.albenix.gangwantechlibrary.util;

import com.google.gson.Gson;

/**
 * One server reply as JsonProcessor reads it: {"data":..., "message":"...", "success":true/false}
 * and the HTTP status code.
 */
public class JsonEntity {

    private int statusCode;
    private boolean success;
    private String message;
    private String data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * The class name followed by the fields as JSON. BaseManager cuts off the first ten
     * characters ("JsonEntity") and logs the rest as JSON.
     */
    @Override
    public String toString() {
        return "JsonEntity" + new Gson().toJson(this);
    }
}
