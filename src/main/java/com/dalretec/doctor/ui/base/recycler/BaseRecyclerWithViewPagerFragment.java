/*
 * Defers the first fetch of a paged list until its pager page has both finished onActivityCreated
 * and received its first visible hint, whichever comes last. loadDataOnce is reached from both
 * places, and the second call runs loadData. loadData fetches only when the adapter is empty and
 * otherwise redisplays the kept items. Visibility hints after the first go to onVisible and
 * onInvisible, and onStart from the superclass still runs loadDataOnStart.
 */
package com.dalretec.doctor.ui.base.recycler;

import android.os.Bundle;

import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.data.base.PagedLoader;

/**
 * 主页面带有ViewPager的情况下使用
 */
public abstract class BaseRecyclerWithViewPagerFragment<K extends PagedLoader, T extends BaseRecyclerAdapter>
                extends BaseRecyclerFragment<K, T> {

    private boolean initialized;
    private boolean firstVisibleHint = true;
    private boolean firstHiddenHint = true;
    private boolean waitingForVisible;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadDataOnce();
        }

    /**
     * The first call only sets initialized; every later call runs loadData.
     */
    protected synchronized void loadDataOnce() {
        if (initialized) {
            loadData();
            return;
        }
        initialized = true;
    }

    protected void loadData() {
        // hasInitialized is recomputed from the adapter, so an empty list is fetched again even
        // after earlier requests; startGetData then sets it back to true.
        hasInitialized = !isAdapterEmpty() ? true : false;
        if (!hasInitialized) {
            setViewState(2);
            startGetData();
        } else {
            // Kept items are redrawn and shown in the data state without any request.
            adapter.notifyDataSetChanged();
            setViewState(1);
            onReloaded();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstVisibleHint) {
                firstVisibleHint = false;
                loadDataOnce();
            } else {
                onVisible();
            }
        } else {
            if (firstHiddenHint) {
                firstHiddenHint = false;
                onFirstHidden();
            } else {
                onInvisible();
            }
        }
    }

    protected void onFirstHidden() {
        // 子类实现
    }

    protected void onInvisible() {
    }

    protected void onVisible() {
        // Acts only when waitingForVisible is set and items exist: it shows the data state and
        // closes any running pull refresh.
        if (waitingForVisible && !isAdapterEmpty()) {
            waitingForVisible = false;
            setViewState(1);
            stopRefresh();
        }
    }
}
