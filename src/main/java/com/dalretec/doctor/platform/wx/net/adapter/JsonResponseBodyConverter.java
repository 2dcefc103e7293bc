/*
 * Gives Retrofit the response body as plain text and leaves parsing to the caller.
 */
package com.dalretec.doctor.platform.wx.net.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    // 直接返回响应原文，由调用方自行解析
    public T fromResponseBody(ResponseBody value) throws IOException {
        // bytes() reads the whole body, and new String decodes it with the platform default
        // charset. The cast holds because every WXApiService method declares String as its result
        // type.
        String string = new String(value.bytes());
        value.close();
        return (T) string;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        return this.fromResponseBody(value);
    }
}
