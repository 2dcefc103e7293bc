/*
 * Callback the container calls to fetch the next page.
 */
package com.dalretec.doctor.ui.widget.recycler.loadmore;

/**
 * 加载更多数据的回调
 */
public interface LoadMoreHandler {

    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
