/*
 * Turns each raw response body into the requested type with Gson, first checking the JSON code
 * field. Any code other than 0, 400 or 121 becomes a ResultException instead of a value, and
 * HttpUtils.request maps that exception to a login redirect or a failed callback. In debug builds
 * the raw text and the parsed object are logged.
 */
package com.albenix.ronghancheng.component.util.http;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;


    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;

    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body stream can be read only once, so its text is kept and every parse below works
        // from this string.
        String response = value.string();

        if (AppUtils.isAppDebug()) {
            Log.i("TAG", "====>" + response);
        }
        // Example: code 1 fails this check and throws ResultException(1, message). Codes 0, 400
        // and 121 pass on to the full parse.
        ErrorResultData responseBase = gson.fromJson(response, ErrorResultData.class);
        if((responseBase.getCode()!=0&& responseBase.getCode()!= HttpUtils.LESS_DELIVERY_AMOUNT)&&responseBase.getCode()!=HttpUtils.OUT_SHIPPING_CODE){
            ErrorResultData data = gson.fromJson(response, ErrorResultData.class);
            throw new ResultException(data.getCode(),data.getMessage());
        }


        if (AppUtils.isAppDebug()) {
            try {
                Log.i("TAG", "====>" + gson.fromJson(response, type));
            } catch (Exception e) {
                Log.e("TAG", e.toString());

            }
        }
        return gson.fromJson(response, type);
    }
}
