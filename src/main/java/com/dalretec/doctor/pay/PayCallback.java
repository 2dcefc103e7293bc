/*
 * Receives a payment's outcome: success, still processing, failure with a PayException, or user
 * cancel.
 */
package com.dalretec.doctor.pay;

public interface PayCallback {

    void onSuccess(PayResult result);

    void onProcessing(PayResult result);

    void onError(PayException e);

    void onCancel();
}
