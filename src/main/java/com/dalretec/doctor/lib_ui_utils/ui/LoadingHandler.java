/*
 * Two-call contract for showing and hiding a loading indicator.
 */
package com.dalretec.doctor.lib_ui_utils.ui;

public interface LoadingHandler {
    void startLoading();

    void dismissLoading();
}
