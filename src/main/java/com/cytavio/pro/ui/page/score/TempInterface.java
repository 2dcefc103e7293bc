/*
 * Fetches a "testPay" resource as an untyped object from a caller-supplied base URL, building a
 * new Retrofit instance on each call. The RxJava2 adapter returns the call as an Observable, and
 * Gson converts the response body.
 */
package com.cytavio.pro.ui.page.score;

import com.google.gson.Gson;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TempInterface {

    public static Observable<Object> getData(String url) {
        Gson gson = new Gson();
        // Retrofit requires the base URL to end in '/', and build() throws
        // IllegalArgumentException when it does not.
        Retrofit retrofit =
                new Retrofit.Builder().baseUrl(url).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(
                                gson)).build();
        return retrofit.create(PayTestApi.class).fetchTestPay();
    }

    public interface PayTestApi {
        /**
         * The relative path is resolved against the base URL, and the body is decoded by Gson into
         * a generic Object.
         */
        @GET("testPay") Observable<Object> fetchTestPay();
    }
}
