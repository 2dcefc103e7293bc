/*
 * Adds load-more paging to the pull-to-refresh frame through two flags, loading and hasMore. A
 * downward scroll that reaches the list's bottom calls tryLoadMore. It asks the LoadMoreListener
 * for a page only when no load is running and more pages remain. The caller must answer with
 * loadMoreFinish or loadMoreError to clear loading. The optional LoadCallback is told of each step
 * so a footer can show it.
 */
package com.dalretec.doctor.lib_ui_utils.fix_container;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.dalretec.doctor.lib_ui_utils.fix_container.api.LoadCallback;
import com.dalretec.doctor.lib_ui_utils.fix_container.api.LoadMoreListener;
import com.dalretec.doctor.lib_ui_utils.fix_container.api.LoadState;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh container around a RecyclerView that also asks for the next page when the list
 * is scrolled to its end. Every refreshComplete starts paging over.
 */
public class PTRLMRecyclerContainer extends RecyclerContainerBase implements LoadState {

    private LoadCallback loadCallback;
    private LoadMoreListener loadMoreListener;
    /**
     * True from tryLoadMore until loadMoreFinish, loadMoreError or a completed refresh; while it
     * is true, no further page is requested.
     */
    private boolean loading;
    /**
     * Starts true so the first scroll to the end asks for a page; loadMoreFinish sets it, and each
     * refresh resets it to true.
     */
    private boolean hasMore = true;

    public PTRLMRecyclerContainer(Context context) {
        super(context);
        init();
    }

    public PTRLMRecyclerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PTRLMRecyclerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // refreshComplete reaches every handler, also after a load that no pull started.
        addPtrUIHandler(new PtrUIHandler() {
            @Override
            public void onUIReset(PtrFrameLayout frame) {
            }

            @Override
            public void onUIRefreshPrepare(PtrFrameLayout frame) {
            }

            @Override
            public void onUIRefreshBegin(PtrFrameLayout frame) {
            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                loading = false;
                // A refresh starts over from the first page, so paging may resume even after the
                // last load reported no more.
                hasMore = true;
                if (loadCallback != null) {
                    // Reported as a non-empty load with more pages, whatever the refresh actually
                    // returned.
                    loadCallback.onLoadFinish(PTRLMRecyclerContainer.this, false, true);
                }
            }

            @Override
            public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getContentView();
        // Only RecyclerView content gets the scroll listener; any other content view never
        // triggers load-more.
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // dy > 0 means the user scrolled down, and canScrollVertically(1) returning
                    // false means the bottom is reached. With 300px still left to scroll, it
                    // returns true and no load starts.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        tryLoadMore();
                    }
                }
            });
        }
    }

    private void tryLoadMore() {
        if (loading || !hasMore || loadMoreListener == null) {
            return;
        }
        loading = true;
        if (loadCallback != null) {
            loadCallback.onLoading(this);
        }
        loadMoreListener.onLoadMore(this);
    }

    public void setLoadMoreUIHandler(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void setLoadMoreHandler(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * With true the footer shows the loading state while the first page loads; with false it stays
     * collapsed until that page is in.
     */
    public void setShowLoadingForFirstPage(boolean showLoadingForFirstPage) {
        if (loadCallback != null) {
            if (showLoadingForFirstPage) {
                loadCallback.onLoading(this);
            } else {
                loadCallback.onEmptyChange(true);
            }
        }
    }

    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        loading = false;
        this.hasMore = hasMore;
        if (loadCallback != null) {
            loadCallback.onLoadFinish(this, emptyResult, hasMore);
        }
    }

    /**
     * hasMore is left as it was, so the next scroll to the bottom calls onLoadMore again.
     */
    public void loadMoreError(int errorCode, String errorMessage) {
        loading = false;
        if (loadCallback != null) {
            loadCallback.onLoadError(this, errorCode, errorMessage);
        }
    }
}
