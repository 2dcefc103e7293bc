/*
 * Callback through which the home header reports the plate the user picked.
 */
package com.cytavio.pro.ui.page.home.main;

/**
 * Home 页面切换板块
 */

public interface OnPlateSwitchListener {
    void onPlateSwitch(PopupWindowUtil.PopupItem plateItem);
}
