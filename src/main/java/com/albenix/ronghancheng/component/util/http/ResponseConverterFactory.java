/*
 * Supplies Retrofit with converters that share one Gson instance. Replies of every declared type
 * go to GsonResponseBodyConverter, and body parameters are serialised by Gson's adapter for their
 * declared type and sent with a JSON media type.
 */
package com.albenix.ronghancheng.component.util.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters for HttpService: replies go through GsonResponseBodyConverter, which turns a
 * failure code into a ResultException; request bodies other than RequestBody are written as JSON.
 */
public class ResponseConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private ResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Never returns null, so Retrofit uses this converter for every reply type rather than
        // trying a later factory.
        return new GsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Looked up once per parameter type when Retrofit builds the method, then reused for each
        // call.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @Override
            @SuppressWarnings("unchecked")
            public RequestBody convert(Object value) throws IOException {
                // The cast lets the wildcard adapter take the value; for example, a Map with key a
                // and value 1 becomes the text {"a":1}.
                String json = ((TypeAdapter<Object>) adapter).toJson(value);
                return RequestBody.create(MEDIA_TYPE, json);
            }
        };
    }
}
