/*
 * Hooks for DRNetService: onError sees failures, and convertResponse replaces the default
 * conversion when shouldHandle returns true and its result is non-null.
 */
package com.dalretec.doctor.net.retrofit;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

public interface NetListener {
    void onError(Throwable error);

    <T> boolean shouldHandle(DRNetResponseModel it);

    <T> Observable<T> convertResponse(DRNetResponseModel it,
                                      TypeToken<T> type, Class<T> clz);
}
