package com.dalretec.doctor.lib_ui_utils.fix_container.api;

import com.dalretec.doctor.lib_ui_utils.fix_container.RecyclerContainerBase;

/**
 * 本interface用于定义更新UI的方法
 */
public interface RefreshListener {
    /**
     * Every callback receives the container that raised it; RecyclerHeaderView changes only its
     * own hint, arrow and progress views.
     */
    void onUIReset(RecyclerContainerBase recyclerContainerBase);

    void onUIRefreshPrepare(RecyclerContainerBase recyclerContainerBase);

    void onUIRefreshBegin(RecyclerContainerBase recyclerContainerBase);

    void onUIRefreshComplete(RecyclerContainerBase recyclerContainerBase);

    /**
     * @param isUnderTouch  current move under touch, 是否因手指拖动而引起的位置改变
     * @param status        current status, 当前的状态
     * @param oldPos        old position, 变化前的位置
     * @param currentPos    current position, 变化后的位置
     * @param refreshHeight refresh height
     */
    void onUIPositionChange(RecyclerContainerBase recyclerContainerBase,
                            boolean isUnderTouch, byte status,
                            int oldPos, int currentPos, int refreshHeight);
}
