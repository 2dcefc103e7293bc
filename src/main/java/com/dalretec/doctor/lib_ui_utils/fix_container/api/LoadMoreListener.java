package com.dalretec.doctor.lib_ui_utils.fix_container.api;

/**
 * 用于实现上拉加载
 */
public interface LoadMoreListener {

    /**
     * 需要在这个函数里去加载更多的数据
     *
     * @param state the state
     */
    void onLoadMore(LoadState state);
}
