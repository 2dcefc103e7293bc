/*
 * Declares three Retrofit calls that take their path from the caller and return the raw response
 * text as an Observable<String>: a form POST, a POST whose map is sent as a JSON body, and a GET
 * with the map as query parameters.
 */
package com.dalretec.doctor.platform.wx.net;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

//Retrofit动态URL请求
public interface WXApiService {

    /**
     * encoded = true keeps the slashes in a path such as sns/userinfo unescaped, so the path
     * resolves as several segments under the base URL.
     */
    @POST("{method}")
    @FormUrlEncoded
    Observable<String> postForm(@FieldMap Map<String, Object> form,
                                @Path(value = "method", encoded = true)
                                        String method);

    @POST("{method}")
    Observable<String> postJson(@Body Map<String, Object> form,
                                @Path(value = "method", encoded = true)
                                        String method);

    @GET("{method}")
    Observable<String> get(@Path(value = "method", encoded = true) String method,
                           @QueryMap Map<String, Object>  query);
}
