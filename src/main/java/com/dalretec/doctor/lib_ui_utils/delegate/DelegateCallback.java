package com.dalretec.doctor.lib_ui_utils.delegate;

/**
 * delegate callback listener
 */
public interface DelegateCallback {
    /**
     * Carries no arguments, so listeners must read any needed state themselves.
     */
    void onDelegateEvent();
}
