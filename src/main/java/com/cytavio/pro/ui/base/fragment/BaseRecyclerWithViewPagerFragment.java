/*
 * Defers the first load of a list page held in a ViewPager until two events have happened:
 * onActivityCreated and the page's first visible user hint. tryLoadWhenReady counts them through
 * viewPagerReady. Later visibility changes go to hooks instead of loading.
 */
package com.cytavio.pro.ui.base.fragment;

import android.os.Bundle;

import com.cytavio.pro.data.base.DataAccessor;
import com.cytavio.pro.ui.base.adapter.BaseRecyclerAdapter;

/**
 * 供ViewPager中使用的列表Fragment，onActivityCreated与首次可见都发生后才加载数据
 */
public abstract class BaseRecyclerWithViewPagerFragment<K extends DataAccessor, T extends BaseRecyclerAdapter>
        extends BaseRecyclerFragment<K, T> {

    private boolean viewPagerReady;
    private boolean pendingVisibleLoad;
    //第一次变得可见
    private boolean firstVisible = true;
    //第一次变得不可见
    private boolean firstHidden = true;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tryLoadWhenReady();
    }

    //第一次调用只做标记，第二次调用时才加载数据
    protected synchronized void tryLoadWhenReady() {
        // The first call only sets the flag; the second call, and any call after it, loads.
        if (viewPagerReady) {
            loadPageData();
        } else {
            viewPagerReady = true;
        }
    }

    protected void loadPageData() {
        // hasInitialized is recomputed from the adapter. An empty adapter triggers a real request
        // through startGetData; otherwise the existing items are redrawn and onReturnToPage runs.
        hasInitialized = !isAdapterEmpty();
        if (!hasInitialized) {
            setViewState(2);
            startGetData();
        } else {
            adapter.notifyDataSetChanged();
            setViewState(1);
            onReturnToPage();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstVisible) {
                firstVisible = false;
                //首次可见时尝试加载页面数据
                tryLoadWhenReady();
            } else {
                onVisibleAgain();
            }
        } else {
            if (firstHidden) {
                firstHidden = false;
                onFirstHidden();
            } else {
                onHiddenAgain();
            }
        }
    }

    //再次可见时，如有待处理的加载则恢复为完成状态
    protected void onVisibleAgain() {
        // This acts only when the flag is set and the adapter has items; it then shows the list
        // and closes the refresh header.
        if (pendingVisibleLoad && !isAdapterEmpty()) {
            pendingVisibleLoad = false;
            setViewState(1);
            stopRefresh();
        }
    }

    protected void onFirstHidden() {
    }

    protected void onHiddenAgain() {
    }
}
