package com.albenix.gangwantechlibrary.util;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

/**
 * Asynchronous HTTP calls whose replies go to a JsonProcessor on the thread that made the call
 * (the main thread for the screens). Every address passes through ServerSetting.of.
 */
public class HttpUtil {

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void getWeb(String url, Context context, JsonProcessor processor) {
        client.get(context, ServerSetting.of(url), handlerOf(processor));
    }

    /**
     * Posts params as a form.
     */
    public static void post(String url, RequestParams params, Context context, JsonProcessor processor) {
        client.post(context, ServerSetting.of(url), params, handlerOf(processor));
    }

    /**
     * Posts one picture, shrunk and JPEG-compressed by ImageZipUtil and sent as Base64 text under
     * "file", together with the record id it belongs to (or "") and the user id (or "").
     */
    public static void uploadImageFile(String url, String imagePath, String id, String userId, Context context, JsonProcessor processor) {
        RequestParams params = new RequestParams();
        params.put("file", ImageZipUtil.bitmapToString(imagePath));
        params.put("id", id);
        params.put("userId", userId);
        post(url, params, context, processor);
    }

    private static AsyncHttpResponseHandler handlerOf(final JsonProcessor processor) {
        return new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                processor.onSuccess(statusCode, headers, responseBody);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                processor.onFailure(statusCode, headers, responseBody, error);
            }
        };
    }
}
