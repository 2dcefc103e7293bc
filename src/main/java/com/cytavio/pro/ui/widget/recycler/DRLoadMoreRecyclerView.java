/*
 * A RecyclerView with a footer view that drives paging. Reaching the bottom, which the c()
 * callback of the scroll listener built in setLayoutManager reports, or a click on the footer
 * leads to tryToPerformLoadMore. That method sets mIsLoading, tells the UI handler and asks the
 * load handler for the next page. The caller must then report back through loadMoreFinish or
 * loadMoreError, which clear mIsLoading and set the flags that decide whether the next attempt
 * goes ahead. All footer appearance changes go through the UI handler callbacks.
 */
package com.cytavio.pro.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import com.cytavio.pro.ui.widget.recycler.loadmore.LoadMoreDefaultFooterView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 支持分页加载RecyclerView
 */
public class DRLoadMoreRecyclerView extends DRHeaderAndFooterRecyclerView
        implements com.cytavio.pro.ui.widget.recycler.loadmore.a {

    private b mScrollListener;

    private OnShowScrollToTopListener mShowScrollToTopListener;

    private boolean mHasMore = false; //是否有更多数据 载入完成后由loadMoreFinish标记
    private View mFooterView;
    private com.cytavio.pro.ui.widget.recycler.loadmore.c mLoadMoreUIHandler; //footer view UI 变更监听
    private com.cytavio.pro.ui.widget.recycler.loadmore.b mLoadMoreHandler; //加载更多数据监听
    private boolean mIsLoading; //是否正在加载更多
    private boolean mAutoLoadMore = true; //滑动底部开启加载更多、还是需要点击后才触发
    private boolean mLoadError = false; // 是否加载失败

    private boolean mListEmpty = true; //数据是否为空

    //列表为空时是否也允许触发加载更多
    private boolean mShowLoadingForFirstPage = false;

    public DRLoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public DRLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public DRLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        super.setLayoutManager(layout);
        // The listener is built around the layout manager just set. mScrollListener is only
        // assigned here, so setShowScrollToTopPosition needs setLayoutManager to have run first.
        mScrollListener = new b(getLayoutManager()) {
            @Override
            public void a() {
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
                // Of the listener's callbacks, only c() leads to paging, and a() and b() do
                // nothing.
                onReachBottom();
            }

            @Override
            public void a(boolean isShow) {
                if (mShowScrollToTopListener != null) {
                    mShowScrollToTopListener.onShowScrollToTop(isShow);
                }
            }
        };
        addOnScrollListener(mScrollListener);
    }

    public void setShowLoadingForFirstPage(boolean showLoadingForFirstPage) {
        mShowLoadingForFirstPage = showLoadingForFirstPage;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    public void setOnScrollListener(AbsListView.OnScrollListener l) {
    }

    public void setLoadMoreView(View loadMoreView) {
        // Only a different previous footer is detached before the new one takes its place.
        if (mFooterView != null && mFooterView != loadMoreView) {
            removeFooterView(mFooterView);
        }
        mFooterView = loadMoreView;

        mFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A click is the manual trigger. After an error it is also the only one, since
                // onReachBottom ignores the bottom while mLoadError is set.
                tryToPerformLoadMore();
            }
        });
        addFooterView(mFooterView);
    }


    public void setLoadMoreUIHandler(com.cytavio.pro.ui.widget.recycler.loadmore.c loadMoreUIHandler) {
        mLoadMoreUIHandler = loadMoreUIHandler;
        if (mLoadMoreUIHandler != null) {
            // onInit runs at once, so the handler can set up the footer for this view before any
            // load happens.
            mLoadMoreUIHandler.onInit(this);
        }
    }


    public void setLoadMoreHandler(com.cytavio.pro.ui.widget.recycler.loadmore.b loadMoreHandler) {
        mLoadMoreHandler = loadMoreHandler;
    }


    /**
     * 每次正常请求成功后，必须要调用此方法，通知获取更多事件已经结束
     *
     * @param listIsEmpty 加载的列表是否为空（没有数据）
     * @param hasMore     是否有更多数据
     */
    public void loadMoreFinish(boolean listIsEmpty, boolean hasMore) {
        // Clearing the error lets reaching the bottom trigger loads again.
        mLoadError = false;
        mListEmpty = listIsEmpty;
        mIsLoading = false;
        mHasMore = hasMore;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadFinish(this, listIsEmpty, hasMore);
        }
    }

    /**
     * 当加载出错时，调用此方法
     */
    public void loadMoreError(int errorCode, String errorMessage) {
        mIsLoading = false;
        // mHasMore and mListEmpty keep their values, so a footer click retries under the same
        // conditions as before.
        mLoadError = true;

        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadError(this, errorCode, errorMessage);
        }

    }

    private void tryToPerformLoadMore() {
        // Blocks duplicate requests while one is pending. Only loadMoreFinish and loadMoreError
        // clear mIsLoading, so without a report back no further load starts.
        if (mIsLoading) {
            return;
        }

        // With the defaults (mHasMore false, mListEmpty true, first-page loading off), nothing
        // loads until loadMoreFinish reports hasMore true. With first-page loading on, an empty
        // list loads even though mHasMore is false.
        if (mHasMore || (mListEmpty && mShowLoadingForFirstPage)) {
            // Set before any handler is called, so a call that comes back in from a handler
            // returns at the guard above.
            mIsLoading = true;
            if (mLoadMoreUIHandler != null) {
                mLoadMoreUIHandler.onLoading(this);
            }
            if (mLoadMoreHandler != null) {
                mLoadMoreHandler.a(this);
            }
        }
    }

    /**
     * 自动模式下，当滑动到底部时，触发loading
     * 非自动模式下，设置Loading提示，等待点击
     */
    private void onReachBottom() {
        if (!mLoadError) { //出错情况 只允许点击后才能加载更多
            if (mAutoLoadMore) {
                tryToPerformLoadMore();
            } else {
                // In click-to-load mode, reaching the bottom only shows the waiting state, and
                // only when more data exists.
                if (mHasMore && mLoadMoreUIHandler != null) {
                    mLoadMoreUIHandler.onWaitToLoadMore(this);
                }
            }
        }
    }

    public boolean isHasMoreData() {
        return mHasMore;
    }

    public void useDefaultFooter() {
        LoadMoreDefaultFooterView footerView = new LoadMoreDefaultFooterView(getContext());
        setLoadMoreView(footerView);
        // The default footer is both the footer view and its own UI handler.
        setLoadMoreUIHandler(footerView);
    }

    public boolean hasLoadMoreView() {
        return mFooterView != null;
    }

    public void setShowLoadmoreView(boolean show) {
        if (mFooterView != null) {
            mFooterView.setVisibility(show ? VISIBLE : GONE);
            if (show) {
                // The checks keep the footer from being added twice or removed when it is absent,
                // whatever the toggle order.
                if(!hasFootView(mFooterView)) {
                    addFooterView(mFooterView);
                }
            } else {
                if(hasFootView(mFooterView)) {
                    removeFooterView(mFooterView);
                }
            }
        }
    }

    public void setShowScrollToTopPosition(int position) {
        // Throws NullPointerException if setLayoutManager has not yet been called.
        mScrollListener.a(position);
    }

    public void setOnShowScrollToTopListener(OnShowScrollToTopListener listener) {
        mShowScrollToTopListener = listener;
    }

    public interface OnShowScrollToTopListener {
        void onShowScrollToTop(boolean isShow);
    }
}
