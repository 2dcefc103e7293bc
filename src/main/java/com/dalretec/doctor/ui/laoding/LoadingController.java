/*
 * Two-method contract for showing and hiding a loading indicator.
 */
package com.dalretec.doctor.ui.laoding;

public interface LoadingController {
    /**
     * 开始显示Loading的方法
     */
    void startLoading();

    /**
     * 取消显示Loading的方法
     */
    void dismissLoading();
}
