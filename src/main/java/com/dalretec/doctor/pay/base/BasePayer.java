/*
 * Shared payer state. start2 captures the request and its callback. Each notify method calls the
 * callback and then release, which nulls the request's activity, the request and the callback.
 * Later notifications therefore do nothing, so each start2 delivers at most one outcome.
 */
package com.dalretec.doctor.pay.base;

import com.dalretec.doctor.pay.PayCallback;
import com.dalretec.doctor.pay.PayException;
import com.dalretec.doctor.pay.PayRequest;
import com.dalretec.doctor.pay.PayResult;

public abstract class BasePayer {

    protected PayRequest request;

    protected PayCallback callback;

    protected void notifySuccess(PayResult result) {
        if (callback != null) {
            callback.onSuccess(result);
            release();
        }
    }

    protected void notifyProcessing(PayResult result) {
        if (callback != null) {
            callback.onProcessing(result);
            release();
        }
    }

    protected void notifyError(PayException e) {
        if (callback != null) {
            callback.onError(e);
            release();
        }
    }

    protected void notifyCancel() {
        if (callback != null) {
            callback.onCancel();
            release();
        }
    }

    protected void release() {
        if (request != null) {
            request.setActivity(null);
            request = null;
        }

        callback = null;
    }

    public void start2(PayRequest request) {
        this.request = request;
        // A null request throws NullPointerException here; PayManager.pay filters out nulls first.
        this.callback = request.getCallback();
    }
}
