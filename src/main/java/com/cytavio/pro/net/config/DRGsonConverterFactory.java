/*
 * A Retrofit converter factory. For every declared type it fetches a Gson TypeAdapter and wraps it
 * in one of this package's converters. Outgoing bodies are written as UTF-8 JSON. Incoming bodies
 * go through GsonResponseBodyConverter, which also deals with array and non-JSON responses.
 */
package com.cytavio.pro.net.config;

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
 * 重写gson转化器Factory
 */


public class DRGsonConverterFactory extends Converter.Factory {
    /**
     * Uses a Gson with default settings. Call create(Gson) instead to bring in custom adapters or
     * naming rules.
     */
    public static DRGsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static DRGsonConverterFactory create(Gson gson) {
        return new DRGsonConverterFactory(gson);
    }

    private final Gson gson;

    /**
     * Rejects null at once, so a missing Gson fails when the factory is built rather than at the
     * first request.
     */
    private DRGsonConverterFactory(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter matches the exact generic type Retrofit asks for, so a type such as
        // List<Foo> keeps its element type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // The same adapter lookup serves request bodies, so a value is written with the same Gson
        // settings used to read replies.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
