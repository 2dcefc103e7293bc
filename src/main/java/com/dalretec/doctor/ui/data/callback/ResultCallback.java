package com.dalretec.doctor.ui.data.callback;

import com.dalretec.doctor.ui.data.observer.BaseObserver;

/**
 * Observer that reports the response through onSuccess and errors through onFailure.
 */
public abstract class ResultCallback<T> extends BaseObserver<T> {

    @Override
    public void onData(T data) {
        onSuccess(data);
    }

    public abstract void onSuccess(T data);
}
