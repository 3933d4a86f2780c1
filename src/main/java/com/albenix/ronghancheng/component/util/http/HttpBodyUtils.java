package com.albenix.ronghancheng.component.util.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies for HttpService: a JSON text sent as application/json.
 */
public class HttpBodyUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody getRequestBody(String json) {
        return RequestBody.create(JSON, json == null ? "" : json);
    }
}
