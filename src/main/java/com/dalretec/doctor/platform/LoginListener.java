package com.dalretec.doctor.platform;

/**
 * Outcome of a third-party login.
 */
public interface LoginListener {

    void onSuccess(LoginResult result);

    void onError(PlatformException e);

    void onCancel();
}
