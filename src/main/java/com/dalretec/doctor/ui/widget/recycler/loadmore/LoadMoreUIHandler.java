/*
 * Callbacks through which a load-more view follows the container's state changes.
 */
package com.dalretec.doctor.ui.widget.recycler.loadmore;

/**
 * 加载更多视图随状态变化的回调
 */
public interface LoadMoreUIHandler {

    void onInit(LoadMoreContainer container);

    void onLoading(LoadMoreContainer container);

    /**
     * empty tells whether the load brought no items; hasMore tells whether more pages follow.
     */
    void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore);

    void onWaitToLoadMore(LoadMoreContainer container);

    void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage);
}
