/*
 * Issues HTTP requests through the DRNetService instance obtained for a NetConfig. Both methods
 * reject a null request, install a listener on that service when one is given, accept only POST,
 * GET, PUT and DELETE, and choose between two service methods by the request's enabled flag. One
 * method returns the typed result and the other the raw JSON string.
 */
package com.dalretec.doctor.net;

import com.dalretec.doctor.net.retrofit.DRNetService;
import com.dalretec.doctor.net.retrofit.NetConfig;
import com.dalretec.doctor.net.retrofit.NetListener;
import com.dalretec.doctor.net.retrofit.RequestParams;

import io.reactivex.Observable;

public class DRNetController {
    public static <T> Observable<T> requestUrl(NetConfig netConfig, RequestParams<T> requestData) {
        // Passing null means no listener is set on the service.
        return requestUrl(netConfig, requestData, null);
    }

    public static <T> Observable<T> requestUrl(NetConfig netConfig, RequestParams<T> requestData, NetListener listener) {
        // Checked before the service is touched, so a null request leaves the listener unchanged.
        if (requestData == null) {
            throw new NullPointerException("requestData must not null.....");
        }
        if (listener != null) {
            // The listener goes on the service instance rather than on this request, and later
            // calls here with a null listener don't replace it.
            DRNetService.getInstance(netConfig).setListener(listener);
        }
        switch (requestData.getType()) {
            case POST:
            case GET:
            case PUT:
            case DELETE:
                // isEnabled alone decides between request and requestWithRx.
                if (requestData.isEnabled()) {
                    return DRNetService.getInstance(netConfig).request(requestData);
                } else {
                    return DRNetService.getInstance(netConfig).requestWithRx(requestData);
                }
            // A null type never reaches this branch, because switching on a null enum throws
            // NullPointerException.
            default: {
                throw new IllegalArgumentException("invalid operation...");
            }
        }
    }

    /**
     * 返回json String串
     */
    public static Observable<String> requestUrlString(NetConfig netConfig, RequestParams requestData, NetListener listener) {
        if (requestData == null) {
            throw new NullPointerException("requestData must not null.....");
        }
        if (listener != null) {
            DRNetService.getInstance(netConfig).setListener(listener);
        }
        switch (requestData.getType()) {
            case POST:
            case GET:
            case PUT:
            case DELETE:
                if (requestData.isEnabled()) {
                    return DRNetService.getInstance(netConfig).requestString(requestData);
                } else {
                    return DRNetService.getInstance(netConfig).requestStringWithIo(requestData);
                }
            default: {
                throw new IllegalArgumentException("invalid operation...");
            }
        }
    }
}
