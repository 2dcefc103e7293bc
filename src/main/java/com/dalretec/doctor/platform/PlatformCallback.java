package com.dalretec.doctor.platform;

/**
 * Outcome of a share.
 */
public interface PlatformCallback {

    void onSuccess();

    void onFailure(PlatformException e);

    void onCancel();
}
