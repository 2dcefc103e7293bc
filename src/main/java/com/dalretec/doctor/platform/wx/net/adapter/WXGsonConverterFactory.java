/*
 * A Retrofit converter factory built around one Gson. Responses become raw strings through
 * JsonResponseBodyConverter, and @Body values become JSON through JsonRequestBodyConverter. It is
 * the only factory added in WXNetService, so it handles every body type Retrofit asks for.
 */
package com.dalretec.doctor.platform.wx.net.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * @file
 * 微信 GSON适配器
 */
public class WXGsonConverterFactory extends Converter.Factory {

    public static WXGsonConverterFactory create() {
        return create(new Gson());
    }

    public static WXGsonConverterFactory create(Gson gson) {
        return new WXGsonConverterFactory(gson);
    }

    private final Gson gson;

    private WXGsonConverterFactory(Gson gson) {
        // A null Gson is rejected here, at construction, so neither converter can fail on it
        // later.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter is looked up for the declared type, for example String for
        // Observable<String>. JsonResponseBodyConverter does not use it and returns the raw text
        // instead.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter<>(gson,  adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }

}
