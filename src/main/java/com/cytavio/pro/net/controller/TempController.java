/*
 * Builds its own Retrofit instance, separate from DRCustomerNetController, to post an order-info
 * request through the declared PayApi interface. The static initializer runs once when the class
 * loads. It wires in Gson for JSON and the RxJava2 adapter, so interface methods can return an
 * Observable.
 */
package com.cytavio.pro.net.controller;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>
 * Describe: 临时写接口用
 */

public class TempController {

    /**
     * Public and non-final, so any code can replace it. It is built once in the static block
     * below.
     */
    public static Retrofit retrofit;

    static {
        Gson gson = new Gson();
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("http://test-server.example/")
                .build();
    }

    /**
     * Uses the same keys as PayController.getOrderInfo, but the reply is decoded as a plain
     * Object, which Gson fills with maps and lists.
     */
    public static Observable<Object> getOrderInfoTest(String userId, int payType, String payTitle, String payUseReason,
                                                      int price) {
        Map<String, Object> params = new HashMap<>();
        params.put("platformType", payType);
        params.put("subject", payTitle);
        params.put("body", payUseReason);
        params.put("amount", price);
        params.put("userId", userId);
        // retrofit.create builds a new proxy for PayApi on each call, and Gson serializes the map
        // as the request body.
        return retrofit.create(PayApi.class).getIntegralOrderInfo(params);
    }


    public interface PayApi {
        @POST("superior/v1/pay/getIntegralOrderInfo")
        Observable<Object> getIntegralOrderInfo(@Body Map<String, Object> params);
    }

}
