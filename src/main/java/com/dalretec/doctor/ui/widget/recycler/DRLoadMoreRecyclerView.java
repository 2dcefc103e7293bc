/*
 * A RecyclerView with header and footer support that adds paged loading: a footer view, a UI
 * handler that renders its states, and a LoadMoreHandler that fetches the next page. A scroll
 * listener created in setLayoutManager calls onReachBottom, which either starts a load or only
 * tells the UI more is waiting; clicking the footer also tries to load. mIsLoading, mHasMore,
 * mLoadError and mListEmpty decide whether a load may start, and the caller must report back
 * through loadMoreFinish or loadMoreError to clear mIsLoading. After every layout the footer is
 * hidden when the items do not fill the view.
 */
package com.dalretec.doctor.ui.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.dalretec.doctor.ui.widget.recycler.loadmore.LoadMoreContainer;
import com.dalretec.doctor.ui.widget.recycler.loadmore.LoadMoreDefaultFooterView;
import com.dalretec.doctor.ui.widget.recycler.loadmore.LoadMoreHandler;
import com.dalretec.doctor.ui.widget.recycler.loadmore.LoadMoreUIHandler;

/**
 * 可加载更多的Recycler
 */

public class DRLoadMoreRecyclerView extends DRHeaderAndFooterRecyclerView implements LoadMoreContainer {

    private View mFooterView;//footer的view

    private boolean mIsLoading; // 是否正在加载

    private boolean mHasMore = false;// 是否有更多

    private boolean mAutoLoadMore = true;// 是否自动加载更多

    /**
     * Set by loadMoreError and cleared only by loadMoreFinish; while set, reaching the bottom
     * never retries, but a footer click still can, because tryToPerformLoadMore does not check it.
     */
    private boolean mLoadError = false;

    private boolean mHideLoadMoreIfNoScroll = true;
    /**
     * Pixel slack for canItemViewsScroll: content that falls short of the view height by no more
     * than this still counts as scrollable.
     */
    private int mDistanceOfShowLoadMoreIfNoScroll = 16;

    private LoadMoreUIHandler mLoadMoreUIHandler;// 加载更多UIHandler

    private LoadMoreHandler mLoadMoreHandler;// 加载更多Handler

    private LoadMoreScrollListener mScrollListener;

    /**
     * Starts true, so with mShowLoadingForFirstPage set, the first load can start even though
     * mHasMore is still false.
     */
    private boolean mListEmpty = true;

    //是否一开始就显示footer的loading
    private boolean mShowLoadingForFirstPage = false;

    private ShowScrollToTopListener mShowScrollToTopListener;

    public DRLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public DRLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DRLoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // The listener is built against the layout manager just set, so setShowScrollToTopPosition
        // only works after setLayoutManager.
        mScrollListener = new LoadMoreScrollListener(getLayoutManager()) {
            @Override
            public void onScrollToTop() {
            }

            @Override
            public void onScrollToBottom() {
            }

            @Override
            public void onLoadMore() {
                onReachBottom();
            }

            @Override
            public void onNearEnd(boolean offsetEnough) {
                if (mShowScrollToTopListener != null) {
                    mShowScrollToTopListener.onShowScrollToTop(offsetEnough);
                }
            }
        };
        addOnScrollListener(mScrollListener);
    }

    public void setShowLoadingForFirstPage(boolean showLoading) {
        mShowLoadingForFirstPage = showLoading;
    }

    /**
     * 加载更多完毕
     */
    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mLoadError = false;
        mListEmpty = emptyResult;
        mIsLoading = false;
        mHasMore = hasMore;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadFinish(this, emptyResult, hasMore);
        }
    }

    /**
     * 加载更多失败
     */
    @Override
    public void loadMoreError(int code, String msg) {
        mIsLoading = false;
        mLoadError = true;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadError(this, code, msg);
        }
    }

    /**
     * 设置是否自动加载更多
     */
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    /**
     * 设置加载更多的视图
     */
    @Override
    public void setLoadMoreView(View loadMoreView) {
        if (mFooterView != null && mFooterView != loadMoreView) {
            removeFooterView(mFooterView);
        }
        mFooterView = loadMoreView;
        // A footer click is the manual path: it works with auto-load off and after an error.
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tryToPerformLoadMore();
            }
        });
        addFooterView(loadMoreView);
    }

    /**
     * 设置加载更多的UIHandler
     */
    @Override
    public void setLoadMoreUIHandler(LoadMoreUIHandler loadMoreUIHandler) {
        mLoadMoreUIHandler = loadMoreUIHandler;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onInit(this);
        }
    }

    /**
     * 设置加载更多的Handler
     */
    @Override
    public void setLoadMoreHandler(LoadMoreHandler loadMoreHandler) {
        mLoadMoreHandler = loadMoreHandler;
    }

    /**
     * 尝试加载更多
     */
    private void tryToPerformLoadMore() {
        if (mIsLoading) {
            return;
        }
        // Example: if mHasMore is false, the list is empty and first-page loading is on, the load
        // proceeds; if mHasMore is false and the list has items, it stops here.
        if (!mHasMore && !(mListEmpty && mShowLoadingForFirstPage)) {
            return;
        }
        // The flag is set before the callbacks, so repeated scroll or click triggers are ignored
        // until loadMoreFinish or loadMoreError clears it.
        mIsLoading = true;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoading(this);
        }
        if (mLoadMoreHandler != null) {
            mLoadMoreHandler.onLoadMore(this);
        }

    }

    /**
     * 滚动到末尾
     */
    private void onReachBottom() {
        if (mLoadError) {
            return;
        }
        if (mAutoLoadMore) {
            tryToPerformLoadMore();
        } else {
            // With auto-load off, reaching the bottom only tells the UI handler more can be
            // loaded; the load itself waits for a footer click.
            if (mHasMore) {
                mLoadMoreUIHandler.onWaitToLoadMore(this);
            }
        }
    }

    /**
     * 是否有更多
     *
     * @return 结果
     */
    public boolean isHasMoreData() {
        return mHasMore;
    }

    /**
     * 设置默认底部加载更多
     */
    public void useDefaultFooter() {
        // The default footer serves as both the clickable view and the UI handler that renders the
        // loading states.
        LoadMoreDefaultFooterView footerView = new LoadMoreDefaultFooterView(getContext());
        setLoadMoreView(footerView);
        setLoadMoreUIHandler(footerView);
    }

    public boolean hasLoadMoreView() {
        return mFooterView != null;
    }

    /**
     * Visibility and footer membership are switched together, so a hidden footer also leaves the
     * footer list.
     */
    public void setShowLoadmoreView(boolean show) {
        if (mFooterView == null) return;
        mFooterView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show && !hasFootView(mFooterView)) {
            addFooterView(mFooterView);
        } else if (!show && hasFootView(mFooterView)) {
            removeFooterView(mFooterView);
        }
    }

    private void initView() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        changeLoadMoreVisibleIfNeed();
    }

    private void changeLoadMoreVisibleIfNeed() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // With a WRAP_CONTENT height the view grows with its content, leaving no fixed height to
        // compare against.
        if (lp == null || lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return;
        }
        boolean lessItem = false;
        if (mHideLoadMoreIfNoScroll) {
            lessItem = !canItemViewsScroll();
        }
        // 当前显示状态与应有状态不符时，延迟切换footer的显示
        if (lessItem == isShowingLoadMoreView()) {
            final boolean hide = lessItem;
            if (hide && mFooterView != null) {
                // Made INVISIBLE at once so it is not drawn in the frame before the posted removal
                // runs.
                mFooterView.setVisibility(View.INVISIBLE);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    setShowLoadmoreView(!hide);
                    requestLayout();
                }
            });
        }
    }

    private boolean isShowingLoadMoreView() {
        if (mFooterView == null) {
            return false;
        }
        return hasFootView(mFooterView) && mFooterView.getVisibility() != GONE;
    }

    private boolean canItemViewsScroll() {
        //没有loadmore时，当前的height应该为0
        int footHeight = 0;
        if (mFooterView != null && hasFootView(mFooterView)) {
            footHeight = mFooterView.getHeight();
        }
        // The footer's height is taken out of the content height so that the footer alone cannot
        // make the list look scrollable. Example with view height 850 and footer 60: a range of
        // 900 leaves 840 of items, a gap of 10 ≤ 16, so the view counts as scrollable; a view
        // height of 900 leaves a gap of 60, so the footer is hidden.
        int itemHeights = computeVerticalScrollRange();
        int maxHeight = getHeight();
        if ((itemHeights - footHeight) >= maxHeight) {
            return true;
        } else {
            return maxHeight - (itemHeights - footHeight) <= mDistanceOfShowLoadMoreIfNoScroll;
        }
    }

    public void setDistanceOfShowLoadMoreIfNoScroll(int dis) {
        mDistanceOfShowLoadMoreIfNoScroll = dis;
    }

    public void setHideLoadMoreIfNoScroll(boolean hide) {
        mHideLoadMoreIfNoScroll = hide;
        requestLayout();
    }

    public void setOnShowScrollToTopListener(ShowScrollToTopListener listener) {
        mShowScrollToTopListener = listener;
    }

    public void setShowScrollToTopPosition(int position) {
        // The threshold is passed to the scroll listener, whose onNearEnd reports offsetEnough to
        // the ShowScrollToTopListener.
        mScrollListener.setThreshold(position);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {

    }

    /**
     * Receives the offsetEnough flag forwarded from the scroll listener's onNearEnd.
     */
    public interface ShowScrollToTopListener {
        void onShowScrollToTop(boolean offsetEnough);
    }
}
