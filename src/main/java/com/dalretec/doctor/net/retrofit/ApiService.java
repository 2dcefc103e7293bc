package com.dalretec.doctor.net.retrofit;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * This class is description of api service.
 */

public interface ApiService {
    /**
     * Send request of get.
     *
     * @param method request path
     * @param args   request parameter
     * @return response result of rx java
     */
    @GET("{method}")
    Observable<DRNetResponseModel> getByMethod(@Path(value = "method", encoded = true) String method,
                                               @QueryMap(encoded = true) Map<String, Object> args);

    /**
     * Send request of post.
     *
     * @param args   request parameter
     * @param method request path
     * @return response result of rx java
     */
    @POST("{method}")
    @FormUrlEncoded
    Observable<DRNetResponseModel> postFormData(@FieldMap Map<String, Object> args,
                                          @Path(value = "method", encoded = true) String method);

    /**
     * Send request of delete.
     *
     * @param method request path
     * @param args   request parameter
     * @return response result of rx java
     */
    @DELETE("{method}")
    Observable<DRNetResponseModel> deleteRequest(@Path(value = "method", encoded = true) String method,
                                                 @QueryMap Map<String, Object> args);

    /**
     * Send request of post, post data is json body.
     *
     * @param args   request parameter
     * @param method request path
     * @return response result of rx java
     */
    @POST("{method}")
    Observable<DRNetResponseModel> postJson(@Body Map<String, Object> args,
                                            @Path(value = "method", encoded = true) String method);

    /**
     * Send request of get.
     *
     * @param method request path
     * @param args   request parameter
     * @return response result of rx java
     */
    @GET("{method}")
    Observable<String> getString(@Path(value = "method", encoded = true) String method,
                                 @QueryMap(encoded = true) Map<String, Object> args);

    /**
     * Send request of put.
     *
     * @param method request path
     * @param args   request parameter
     * @return response result of rx java
     */
    @PUT("{method}")
    Observable<DRNetResponseModel> putRequest(@Body Map<String, Object> args,
                                              @Path(value = "method", encoded = true) String method);

    /**
     * Send request of delete.
     *
     * @param method request path
     * @return response result of rx java
     */
    @DELETE("{method}")
    Observable<String> deleteString(@Path(value = "method", encoded = true) String method, @QueryMap Map<String, Object> args);

    /**
     * Send request of post.
     *
     * @param args   request parameter
     * @param method request path
     * @return response result of rx java
     */
    @POST("{method}")
    @FormUrlEncoded
    Observable<String> postFormString(@FieldMap Map<String, Object> args, @Path(value = "method", encoded = true) String method);

    /**
     * Send request of post.
     *
     * @param args   request parameter
     * @param method request path
     * @return response result of rx java
     */
    @POST("{method}")
    Observable<String> postString(@Body Map<String, Object> args, @Path(value = "method", encoded = true) String method);

    /**
     * Send request of put.
     *
     * @param args   request parameter
     * @param method request path
     * @return response result of rx java
     */
    @PUT("{method}")
    Observable<String> putString(@Body Map<String, Object> args, @Path(value = "method", encoded = true) String method);
}
