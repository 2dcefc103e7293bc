package com.dalretec.doctor.lib_ui_utils.fix_container.api;

/**
 * 加载的回调
 */
public interface LoadCallback {

    void onLoading(LoadState state);

    /**
     * @param noMore, true 无更多了
     * @param hasMore, true 表示还有更多可加载
     */
    void onLoadFinish(LoadState state, boolean noMore, boolean hasMore);

    void onLoadError(LoadState state, int errorCode, String errorMessage);

    /**
     * RecyclerFooterAdapter collapses the footer to zero height when isEmpty is true.
     */
    void onEmptyChange(boolean isEmpty);

}
