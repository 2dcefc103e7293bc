/*
 * Reads a response body into a value of the type Retrofit expects. First it checks whether the
 * text is a JSON array, a JSON object or neither. Non-JSON text comes back as a model whose
 * resultCode is -2147483647 and whose extra field holds the raw bytes. ResultHandler later turns
 * that into a String or a number. Objects are parsed with the adapter. Arrays get a fresh model
 * instead. In both of those cases the raw bytes are copied into extra when resultCode equals
 * Integer.MIN_VALUE.
 */
package com.cytavio.pro.net.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalretec.doctor.net.retrofit.DRNetResponseModel;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * GSON转化器，这个时候会将实际的json包装一下,成一个model
 * 若数据类型不为json或JSONArray类型,按基本数据类型处理
 */


public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
       return fromResponseBody(value);
    }

    public T fromResponseBody(ResponseBody value) throws IOException {
        // The whole body is read into memory and decoded with the platform's default charset.
        String response = new String(value.bytes());
        try {
            // 仅用于校验数据格式
            if (response.startsWith("[")) {
                // Parsing here only checks the format. The result is thrown away, and the adapter
                // is never used for array bodies.
                new JSONArray(response);
                DRNetResponseModel errorModel = new DRNetResponseModel();

                // The model is freshly built, so whether extra gets filled depends on the
                // resultCode that DRNetResponseModel starts with.
                if (errorModel.resultCode == Integer.MIN_VALUE) {
                    errorModel.extra = response.getBytes();
                }

                return (T) errorModel;

            } else {
                new JSONObject(response);
            }
        } catch (JSONException e) {
            // 非JSON数据,原始内容按基本数据类型返回
            DRNetResponseModel errorModel = new DRNetResponseModel();
            // This is Integer.MIN_VALUE + 1. ResultHandler.shouldHandle and convertResponse test
            // for exactly this value to choose parseBasicType. For example, a plain-text body of
            // 42 ends up as the Integer 42.
            errorModel.resultCode = -2147483647;
            errorModel.extra = response.getBytes();
            // This path returns early, so the body is closed here rather than in the finally
            // below.
            value.close();
            return (T) errorModel;
        }

        try {
            // Only object bodies reach this point. A body that passes the JSONObject check but
            // does not fit T makes the adapter throw, and that exception reaches the caller.
            T responseModel = adapter.fromJson(response);

            if (responseModel instanceof  DRNetResponseModel){

                DRNetResponseModel errorModel = (DRNetResponseModel)responseModel;

                // Keeps the raw JSON text in extra so that ResultHandler.convertResponse can parse
                // it again into the caller's Class or TypeToken.
                if (errorModel.resultCode == Integer.MIN_VALUE) {
                    errorModel.extra = response.getBytes();
                }
            }

            return responseModel;
        } finally {
            // Closes the body whether parsing succeeds or throws.
            value.close();
        }

    }
}
