package com.albenix.gangwantechlibrary.httphelper;

import com.albenix.gangwantechlibrary.util.GsonUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the reply's data as the type argument T given where the callback is written, e.g.
 * {@code new OnJsonCallBack<List<CouponInfo>>() {...}}. For T = String the data text is passed as
 * it is.
 */
public abstract class OnJsonCallBack<T> extends OnHttpCallBack<T> {

    @Override
    @SuppressWarnings("unchecked")
    public T parseNetResponse(String result) {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type == String.class) {
            return (T) result;
        }
        return GsonUtil.fromJson(result, type);
    }
}
