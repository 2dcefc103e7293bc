/*
 * Observable footer state for the load-more row, holding a message and an empty flag. Each load
 * event sets the message to one of the fixed strings and notifies footerMessageId. setEmpty
 * notifies emptyId, which the adapter reads to collapse the row.
 */
package com.dalretec.doctor.lib_ui_utils.fix_container.impl;

import android.databinding.BaseObservable;

import com.dalretec.doctor.lib_ui_utils.BindingIds;

public class RecyclerFooterDTO extends BaseObservable {

    private static final String LOADING = "正在加载中~";
    private static final String UN_LOAD = "上滑加载更多";
    private static final String LOAD_FAILED = "加载失败,点击重试";
    private static final String LOAD_FINISH = "上滑加载更多";
    private static final String LOAD_NO_MORE = "没有更多数据啦";
    private static final String LOAD_EMPTY = "没有更多数据啦";

    /**
     * Null until the first load event assigns one of the constant strings.
     */
    private String message;
    private boolean isEmpty = false;

    public String getMessage() {
        return message;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
        notifyPropertyChanged(BindingIds.emptyId);
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void onLoading() {
        // Starting a load clears the empty flag, so the next bind restores the row's height.
        setEmpty(false);
        this.message = LOADING;
        notifyPropertyChanged(BindingIds.footerMessageId);
    }

    public void onLoadFinish(boolean noMore, boolean hasMore) {
        // Either no-more signal wins. For example, noMore=false with hasMore=false still shows
        // LOAD_NO_MORE; only noMore=false with hasMore=true gives LOAD_FINISH.
        this.message = (noMore || !hasMore) ? LOAD_NO_MORE : LOAD_FINISH;
        notifyPropertyChanged(BindingIds.footerMessageId);
    }

    public void onWaitToLoadMore() {
        this.message = UN_LOAD;
        notifyPropertyChanged(BindingIds.footerMessageId);
    }

    public void onLoadError(int errorCode, String errorMessage) {
        this.message = LOAD_FAILED;
        notifyPropertyChanged(BindingIds.footerMessageId);
    }
}
