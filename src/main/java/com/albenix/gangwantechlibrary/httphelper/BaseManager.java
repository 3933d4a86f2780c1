/*
 * Sends form-encoded POST requests through HttpUtil and routes each JSON reply to an
 * OnHttpCallBack. The static block sets the context and the base address once. The post overloads
 * funnel down to three request methods that differ only in how they build the target address:
 * BASEURL plus a path, a caller-given base plus a path, or the address as passed (post1). Each
 * request method logs the address, parameters and reply, then either calls onError with the reply
 * message, or calls parseNetResponse and passes its result to onResponse.
 */
package com.albenix.gangwantechlibrary.httphelper;

import android.content.Context;

import com.albenix.gangwantechlibrary.App;
import com.albenix.gangwantechlibrary.R;
import com.albenix.gangwantechlibrary.util.HttpUtil;
import com.albenix.gangwantechlibrary.util.JsonEntity;
import com.albenix.gangwantechlibrary.util.JsonProcessor;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

public class BaseManager {

    public static final int LIMIT = 10;

    protected static String BASEURL;

    protected static Context mContext;

    static {
        // Runs once, when the class is first used, so App.getInstance() must already return a live
        // context by then; the server address comes from the string resource server_ip.
        mContext = App.getInstance();
        BASEURL = mContext.getResources().getString(R.string.server_ip);
    }


    protected static void post(String url, String key, String values, final OnHttpCallBack onHttpCallBack) {
        // Wraps a single key/value pair as the request parameters, so key "data" and a JSON string
        // become one form field, data=<json>.
        post(url, new RequestParams(key, values), onHttpCallBack);
    }

    protected static void post(String url, String values, final OnHttpCallBack onHttpCallBack) {
        // Uses the fixed field name "data", then goes through the key/value overload to the
        // BASEURL-prefixed request.
        post(url, "data", values, onHttpCallBack);
    }

    /**
     * Posts to url exactly as given, without BASEURL, so url must already be a full address.
     */
    protected static void post1(final String url, final RequestParams params, final OnHttpCallBack onHttpCallBack) {
        HttpUtil.post(url, params, mContext, new JsonProcessor() {
            @Override
            public void process(JsonEntity jsonEntity) {
                if (!jsonEntity.isSuccess()) {
                    Logger.init("sgp");
                    Logger.e("url" + url);
                    Logger.e("params: " + params);
                    Logger.e(jsonEntity.getData());
                    // Drops the first ten characters of the reply's text form before logging, so
                    // that text must be at least ten characters long or subSequence throws.
                    Logger.e(jsonEntity.toString().subSequence(10, jsonEntity.toString().length()).toString());
                    onHttpCallBack.onError(jsonEntity.getMessage());
                } else {
                    // Parsing runs before logging and before onResponse, so an exception from
                    // parseNetResponse skips both.
                    Object o1 = onHttpCallBack.parseNetResponse(jsonEntity.getData().toString());
                    Logger.init("sgp");
                    Logger.e(BASEURL + url);
                    Logger.e("params: " + params);
                    CharSequence s = jsonEntity.toString().subSequence(10, jsonEntity.toString().length());
                    Logger.e(s.toString());
                    Logger.json(s.toString());
                    onHttpCallBack.onResponse(o1);
                }
            }
        });
    }

    protected static void post(final String url, final RequestParams params, final OnHttpCallBack onHttpCallBack) {
        // The target address is BASEURL followed by url, so url is a path relative to the
        // configured server.
        HttpUtil.post(BASEURL + url, params, mContext, new JsonProcessor() {
            @Override
            public void process(JsonEntity jsonEntity) {
                if (!jsonEntity.isSuccess()) {
                    Logger.init("sgp");
                    Logger.e("url" + BASEURL + url);
                    Logger.e("params: " + params);
                    Logger.e(jsonEntity.getData());
                    Logger.e(jsonEntity.toString().subSequence(10, jsonEntity.toString().length()).toString());
                    onHttpCallBack.onError(jsonEntity.getMessage());
                } else {
                    Object o1 = onHttpCallBack.parseNetResponse(jsonEntity.getData().toString());
                    Logger.init("sgp");
                    Logger.e(BASEURL + url);
                    Logger.e("params: " + params);
                    CharSequence s = jsonEntity.toString().subSequence(10, jsonEntity.toString().length());
                    Logger.e(s.toString());
                    Logger.json(s.toString());

                    onHttpCallBack.onResponse(o1);
                }
            }
        });
    }


    protected static void post(final String baseUrl, final String url, final RequestParams params, final OnHttpCallBack onHttpCallBack) {

        // Same flow as the BASEURL overload, but the caller supplies the base, so requests can go
        // to another server.
        HttpUtil.post(baseUrl + url, params, mContext, new JsonProcessor() {
            @Override
            public void process(JsonEntity jsonEntity) {
                if (!jsonEntity.isSuccess()) {
                    Logger.init("sgp");
                    Logger.e("url" + baseUrl + url);
                    Logger.e("params: " + params);
                    Logger.e(jsonEntity.getData());
                    Logger.e(jsonEntity.toString().subSequence(10, jsonEntity.toString().length()).toString());
                    onHttpCallBack.onError(jsonEntity.getMessage());
                } else {
                    Object o1 = onHttpCallBack.parseNetResponse(jsonEntity.getData().toString());
                    Logger.init("sgp");
                    Logger.e(baseUrl + url);
                    Logger.e("params: " + params);
                    CharSequence s = jsonEntity.toString().subSequence(10, jsonEntity.toString().length());
                    Logger.e(s.toString());
                    Logger.json(s.toString());
                    onHttpCallBack.onResponse(o1);
                }
            }
        });
    }
}
