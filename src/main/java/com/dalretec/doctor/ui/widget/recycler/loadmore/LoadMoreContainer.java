/*
 * Contract for a list that loads further pages: it takes a footer view, its state callbacks and
 * the loader.
 */
package com.dalretec.doctor.ui.widget.recycler.loadmore;

import android.view.View;

/**
 * 支持加载更多的容器
 */
public interface LoadMoreContainer {

    void setLoadMoreView(View loadMoreView);

    void setLoadMoreUIHandler(LoadMoreUIHandler loadMoreUIHandler);

    /**
     * The handler that fetches the next page.
     */
    void setLoadMoreHandler(LoadMoreHandler loadMoreHandler);

    /**
     * 加载更多完毕
     */
    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    /**
     * 加载更多失败
     */
    void loadMoreError(int code, String msg);
}
