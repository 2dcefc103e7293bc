/*
 * Turns RecyclerView scroll events into top, bottom, near-end and load-more callbacks for
 * subclasses. The constructor captures the layout manager once and picks how first and last
 * visible positions are read. onScrolled refreshes those positions only while a drag-started
 * gesture is active, and records whether the list sits at the top or the bottom.
 * onScrollStateChanged delivers that recorded state when scrolling goes idle, unless
 * canNotifyScroll moves delivery into onScrolled. The idle transition also compares the last
 * visible position with the item count to decide on onLoadMore.
 */
package com.dalretec.doctor.ui.widget.recycler;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.cytavio.pro.util.LogUtils;

public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private static final int GRID_LAYOUT = 2;
    private static final int LINEAR_LAYOUT = 1;
    private static final int STAGGERED_LAYOUT = 3;

    //判断数据数量
    private static final int DEFAULT_THRESHOLD = 11;


    //最后可见的item进入倒数第六个以内时开始加载更多
    private static final int DEFAULT_LOAD_MORE_OFFSET = 6;

    private StaggeredGridLayoutManager staggeredLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private int lastVisiblePosition;
    private int firstVisiblePosition;
    /**
     * One slot per span, sized in the constructor; only the staggered path fills these arrays.
     */
    private int[] lastPositions;
    private int[] firstPositions;
    private int layoutType = LINEAR_LAYOUT;//默认线性排列


    private boolean scrolling = false;
    private int callbackType = 0;//0 滑动中，1 返回列表顶部,2 滑动到底部
    private int threshold = DEFAULT_THRESHOLD;
    private int loadMoreOffset = DEFAULT_LOAD_MORE_OFFSET;


    public LoadMoreScrollListener(RecyclerView.LayoutManager layoutManager) {
        // GridLayoutManager must be tested first because it extends LinearLayoutManager and would
        // otherwise match the linear branch.
        if (layoutManager instanceof GridLayoutManager) {
            layoutType = GRID_LAYOUT;
            gridLayoutManager = (GridLayoutManager) layoutManager;
        } else if (layoutManager instanceof LinearLayoutManager) {
            layoutType = LINEAR_LAYOUT;
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            layoutType = STAGGERED_LAYOUT;
            staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            lastPositions = new int[staggeredLayoutManager.getSpanCount()];
            firstPositions = new int[staggeredLayoutManager.getSpanCount()];
        }
    }


    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // scrolling becomes true only on SCROLL_STATE_DRAGGING and false only on idle. Scrolls not
        // started by a drag, such as a programmatic scrollToPosition, therefore leave the
        // positions and callbackType unchanged, while the settle after a fling is still tracked.
        if (!scrolling) {
            return;
        }

        updateVisiblePositions();

        if (isAtTop()) {
            callbackType = 1;
            LogUtils.d("OnScrollListener scrollToTop:" + callbackType);
            // With the default canNotifyScroll of true the callback waits for the idle state; a
            // subclass returning false gets it here on every scroll event while the list stays at
            // the edge.
            if (!canNotifyScroll()) {
                onScrollToTop();
            }
        } else if (isAtBottom(recyclerView)) {
            callbackType = 2;
            LogUtils.d("OnScrollListener scrollToBottom:" + callbackType);
            if (!canNotifyScroll()) {
                onScrollToBottom();
            }
        } else {
            callbackType = 0;
            LogUtils.d("OnScrollListener scrollToElse:" + callbackType);
        }
        LogUtils.d("OnScrollListener onScrolled lastVisibleItemPosition:" + lastVisiblePosition);
        // Reported on every tracked scroll event. With the default threshold 11, load becomes true
        // once the last visible position is 11 (the twelfth item) or beyond.
        onNearEnd(lastVisiblePosition >= threshold);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LogUtils.d("OnScrollListener state:" + newState + ",callbackType:" + callbackType);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE://滑动停止
                // Clearing the flag stops onScrolled from updating positions until the next drag.
                scrolling = false;
                // callbackType still holds the value from the last tracked onScrolled, so a
                // gesture that ended at the top or bottom fires its callback once here.
                if (canNotifyScroll()) {
                    if (callbackType == 1) {
                        onScrollToTop();
                    } else if (callbackType == 2) {
                        onScrollToBottom();
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING://拖拽
                scrolling = true;
                break;
            case RecyclerView.SCROLL_STATE_SETTLING://先前被“扔“
                break;
        }


        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();

        // lastVisiblePosition comes from the last tracked onScrolled and starts at 0. Example: 30
        // items with offset 6 need a last visible position of 24 or more. With 6 or fewer items
        // the bound is 0 or below, so every idle with attached children calls onLoadMore.
        if (visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePosition >= totalItemCount - loadMoreOffset) {
            onLoadMore();
        }

    }

    private boolean isAtTop() {
        // A partly shown first item already counts as the top.
        return firstVisiblePosition == 0;
    }


    private boolean isAtBottom(RecyclerView recyclerView) {
        // Uses the adapter's count, while the load-more check in onScrollStateChanged uses the
        // layout manager's item count.
        int itemCount = recyclerView.getAdapter().getItemCount();
        return lastVisiblePosition >= itemCount - 1;
    }


    private void updateVisiblePositions() {
        switch (layoutType) {
            case LINEAR_LAYOUT:
                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                break;

            case GRID_LAYOUT:
                firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
                break;

            case STAGGERED_LAYOUT:
                //因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在多个,所以这里取到的是一个数组
                //得到这个数组后再取到数组中position值最大的那个就是最后显示的position值了
                staggeredLayoutManager.findFirstVisibleItemPositions(firstPositions);
                staggeredLayoutManager.findLastVisibleItemPositions(lastPositions);
                firstVisiblePosition = findMin(firstPositions);
                // The smallest first position across spans decides isAtTop; the largest last
                // position drives the bottom, near-end and load-more checks.
                lastVisiblePosition = findMax(lastPositions);
                break;
        }
    }

    private int findMax(int[] positions) {
        int max = positions[0];
        for (int value : positions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }


    private int findMin(int[] firstPositions) {
        int min = firstPositions[0];
        for (int value : firstPositions) {
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    public abstract void onScrollToTop();

    public abstract void onNearEnd(boolean load);

    public abstract void onScrollToBottom();


    /**
     * 直接继承当前监听器，自定义触发加载
     */
    public abstract void onLoadMore();

    /**
     * Returning true (the default) defers top and bottom callbacks to the idle state; returning
     * false delivers them from onScrolled instead.
     */
    protected boolean canNotifyScroll() {
        return true;
    }

    public void setThreshold(int threshold) {
        if (threshold <= 0) {
            this.threshold = DEFAULT_THRESHOLD;
        } else {
            this.threshold = threshold;
        }
    }
}
