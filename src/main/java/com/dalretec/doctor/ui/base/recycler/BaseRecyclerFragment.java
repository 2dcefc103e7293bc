/*
 * Builds a paged, pull-to-refresh list screen around a loader K and an adapter T that subclasses
 * must create. onActivityCreated finds the views, requires a non-null loader and adapter, and
 * wires refresh, load-more and scroll-to-top; onStart then makes the first fetch. The first fetch
 * and refresh call load, load-more calls loadNext, and both results return through one Callback
 * into onDataReceived. onDataReceived refills the adapter from the loader's items and picks a view
 * state. setViewState switches between the loading indicator, the error layout, the list and the
 * empty container, using the codes 1 to 4.
 */
package com.dalretec.doctor.ui.base.recycler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.ui.BaseFragment;
import com.dalretec.doctor.ui.ResourceIds;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.click.DebouncedClickListener;
import com.dalretec.doctor.ui.data.observer.Callback;
import com.dalretec.doctor.ui.data.base.DataMessage;
import com.dalretec.doctor.ui.data.base.PagedLoader;
import com.dalretec.doctor.ui.data.entity.DRModel;
import com.dalretec.doctor.ui.widget.ptr.DRPtrClassicFrameLayout;
import com.dalretec.doctor.ui.widget.ptr.header.DRBasePtrHeader;
import com.dalretec.doctor.ui.widget.recycler.DRHeaderAndFooterRecyclerView;
import com.dalretec.doctor.ui.widget.recycler.DRLoadMoreRecyclerView;
import com.dalretec.doctor.ui.widget.recycler.loadmore.DRLoadMoreAbstractView;
import com.dalretec.doctor.ui.widget.recycler.loadmore.LoadMoreContainer;
import com.dalretec.doctor.ui.widget.recycler.loadmore.LoadMoreHandler;
import com.dalretec.doctor.ui.widget.recycler.loadmore.LoadMoreUIHandler;
import com.dalretec.doctor.ui.widget.request.AbstractRequestBadLayout;
import com.dalretec.doctor.ui.widget.request.DefaultRequestBadLayout;
import com.dalretec.doctor.utils.DisplayUtils;
import com.cytavio.pro.util.LogUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public abstract class BaseRecyclerFragment<K extends PagedLoader, T extends BaseRecyclerAdapter>
                extends BaseFragment {

    /**
     * Last code passed to setViewState, 0 before the first call; only the loading case reads it,
     * to skip a repeat.
     */
    private int state;
    protected RelativeLayout titleContainer;
    protected RelativeLayout bottomContainer;
    protected RelativeLayout bodyContainer;
    protected DRPtrClassicFrameLayout refreshLayout;
    protected DRLoadMoreRecyclerView recyclerView;
    protected AbstractRequestBadLayout requestBadLayout;
    protected ImageView scrollToTopButton;
    protected RelativeLayout emptyContainer;

    protected K dataAccessor;
    protected T adapter;
    /**
     * Set true by startGetData when it makes the first request and reset in onActivityCreated;
     * loadDataOnStart reads it to choose between fetching and onReloaded.
     */
    protected boolean hasInitialized = false;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(ResourceIds.LayoutIds.recycler_more_frag_base, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViews();
        initLayoutContainers();
        onPreInit();

        dataAccessor = createDataAccessor();
        // A null loader stops setup with an exception; the adapter gets the same check below.
        if (dataAccessor == null) {
            throw new NullPointerException("mDataAccessor must not null!");
        }
        // A new loader and adapter start empty, so the next start must fetch again.
        hasInitialized = false;

        // setupRecyclerView runs before the load-more and scroll-to-top wiring, and the adapter is
        // attached last, after the subclass has configured the view.
        setupRecyclerView(recyclerView);
        initRefresh();
        initLoadMore();
        initScrollToTop();

        adapter = createAdapter();
        if (adapter == null) {
            throw new NullPointerException("mAdapter must not null!");
        }

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadDataOnStart();
    }

    protected void loadDataOnStart() {
        // Only the first start after the views are created shows loading and fetches. Later starts
        // call onReloaded and request nothing.
        if (!hasInitialized) {
            LogUtils.d("DR LIST FRAGMENT 第一次获取数据！this = " + this);
            setViewState(2);
            startGetData();
        } else {
            onReloaded();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyDataAccessor();
    }

    private void findViews() {
        titleContainer = rootView.findViewById(ResourceIds.ViewIds.my_title);
        bottomContainer = rootView.findViewById(ResourceIds.ViewIds.my_bottom);
        refreshLayout = rootView.findViewById(ResourceIds.ViewIds.ptr_frame_layout);
        recyclerView = rootView
                        .findViewById(ResourceIds.ViewIds.sticky_layout_inner_scrollview);
        bodyContainer = rootView.findViewById(ResourceIds.ViewIds.body_lay);
        emptyContainer = rootView.findViewById(ResourceIds.ViewIds.empty_lay);
        scrollToTopButton = rootView.findViewById(ResourceIds.ViewIds.scroll_to_top);
        // findViews must run before initLayoutContainers and setupRecyclerView, which read these
        // fields.
        addRequestBadLayout();
    }

    protected void addRequestBadLayout() {
        // The error layout is centred over bodyContainer; the default one starts hidden and its
        // retry action calls reloadData.
        requestBadLayout = createRequestBadLayout();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        bodyContainer.addView(requestBadLayout, params);
    }

    private void initLayoutContainers() {
        onTitleContainerReady(titleContainer);
        onBottomContainerReady(bottomContainer);
        onEmptyContainerReady(emptyContainer);
    }

    protected void reloadData() {
        // Unlike startGetData, this ignores hasInitialized and always requests again, showing the
        // loading state first.
        setViewState(2);
        requestData();
    }

    private void initLoadMore() {
        recyclerView.setAutoLoadMore(true);
        DRLoadMoreAbstractView loadMoreAbstractView = createLoadMoreView();
        // A null view falls back to the recycler's default footer.
        if (loadMoreAbstractView == null) {
            recyclerView.useDefaultFooter();
        } else {
            recyclerView.setLoadMoreView(loadMoreAbstractView);
            // A custom load-more view must also implement LoadMoreUIHandler, or this cast throws
            // ClassCastException.
            recyclerView.setLoadMoreUIHandler((LoadMoreUIHandler) loadMoreAbstractView);
        }
        recyclerView.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                loadMore();
            }
        });
        // Read once at setup; setLoadMoreVisible only has an effect when the recycler reports a
        // load-more view.
        setLoadMoreVisible(isLoadMoreEnabled());
    }

    private void initScrollToTop() {
        scrollToTopButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                scrollToTop();
            }
        });
        // The recycler decides when to report visibility, using the position from
        // getScrollToTopPosition. setScrollToTopVisible ignores these reports unless
        // isScrollToTopEnabled returns true, which it does not by default.
        recyclerView.setOnShowScrollToTopListener(new DRLoadMoreRecyclerView.ShowScrollToTopListener() {
            @Override
            public void onShowScrollToTop(boolean visible) {
                setScrollToTopVisible(visible);
            }
        });
        recyclerView.setShowScrollToTopPosition(getScrollToTopPosition());
    }

    private void initRefresh() {
        // With refresh disabled, the layout gets no handler, so a pull never reaches onPtrRefresh.
        if (!isRefreshEnabled()) {
            refreshLayout.setEnabled(false);
            return;
        }
        refreshLayout.setPtrHeader(createPtrHeader());
        refreshLayout.setResistance(1.7f);
        // The pull distance that triggers a refresh and the header height kept while loading are
        // both 60dp, converted to pixels for the current screen.
        refreshLayout.setOffsetToRefresh(DisplayUtils.dip2px(getContext(), 60));
        refreshLayout.setOffsetToKeepHeaderWhileLoading(DisplayUtils.dip2px(getContext(), 60));
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, the refresh starts on release rather than as soon as the
        // offset is reached.
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setKeepHeaderWhenRefresh(true);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onPtrRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Delegating to PtrDefaultHandler allows a pull only while the content cannot
                // scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    protected boolean startGetData() {
        LogUtils.d("DR LIST FRAGMENT startGetData, frag = " + this + ", hasInitialized = " + hasInitialized);
        // A second call shows the data state and requests nothing; the return value tells whether
        // a request was made.
        if (hasInitialized) {
            setViewState(1);
            return false;
        }
        hasInitialized = true;
        requestData();
        return true;
    }

    public void onPtrRefresh() {
        // A pull refresh goes through the same load path as the first fetch, so its result
        // replaces the adapter contents.
        requestData();
    }

    protected void requestData() {
        if (dataAccessor != null) {
            // false marks a first-page load; loadMore below passes true and calls loadNext
            // instead.
            Callback<DRModel> callback = createDataCallback(false);
            if (callback != null) {
                dataAccessor.load(callback);
            }
        }
    }

    protected void loadMore() {
        if (dataAccessor != null) {
            Callback<DRModel> callback = createDataCallback(true);
            if (callback != null) {
                dataAccessor.loadNext(callback);
            }
        }
    }

    private Callback<DRModel> createDataCallback(final boolean isLoadMore) {
        return new Callback<DRModel>(isLoadMore) {
            @Override
            public void onFailure(String errorMessage, int statusCode) {
                // Failure shows the error layout only when nothing is listed; with items already
                // shown, the list stays and only the toast reports the message. The load-more
                // footer and the refresh header are reset on every failure.
                if (isAdapterEmpty()) {
                    setViewState(4);
                } else {
                    setViewState(1);
                }
                showToast(errorMessage);
                onAfterError();
                recyclerView.loadMoreError(statusCode, errorMessage);
                stopRefresh();
            }

            @Override
            public void onMessage(DataMessage<DRModel> dataMessage) {
                // The callback's getEnabled() is passed on as the isLoadMore flag, and
                // dataAccessor supplies the merged item list.
                onDataReceived(dataMessage, getEnabled(), dataAccessor);
            }
        };
    }

    protected void showToast(String text) {
        Toast toast = Toast.makeText(getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) toast);
        }
    }

    @SuppressWarnings("unchecked")
    protected void onDataReceived(DataMessage dataMessage, boolean isLoadMore, PagedLoader pagedLoader) {
        // A first-page result replaces everything: scroll to the top, clear, then copy the
        // loader's full items list.
        if (!isLoadMore) {
            if (adapter != null) {
                LogUtils.d("isGetData mDataObserver onChanged! " + adapter.getItemCount());
                scrollToTop();
                adapter.clear();
                onEmptyStateChanged(false);
                adapter.addAll(pagedLoader.items);
                adapter.notifyDataSetChanged();
            }
        } else {
            // mergedCount is the number of items this page added to the loader's items; zero
            // leaves the adapter untouched.
            int addNum = dataMessage.mergedCount;
            if (addNum > 0) {
                onEmptyStateChanged(true);
                // The adapter is refilled from the loader's whole list, but only the new tail is
                // announced as inserted, offset by the header rows.
                adapter.clear();
                adapter.addAll(pagedLoader.items);
                // Example: 30 items after adding 10, with 1 header, gives a start of 30 - 10 + 1 =
                // 21 and an insert of 10 rows.
                int insertPositionStart = pagedLoader.items.size() - addNum + recyclerView.getHeadersCount();
                if (insertPositionStart >= 0) {
                    adapter.notifyItemRangeInserted(insertPositionStart, addNum);
                }
            }
        }

        // 判断是否有更多
        if (!(dataMessage.originalSize == 0 && dataMessage.mergedCount == 0 && isLoadMore)) {
            // A load-more message with no server items and nothing added ends loading with no more
            // data. If shouldShowEmptyView is true, it also shows the no-data toast.
            recyclerView.loadMoreFinish(isAdapterEmpty(), hasMoreData(dataMessage));
        } else {
            if (shouldShowEmptyView()) {
                showToast(getNoDataText());
            }
            recyclerView.loadMoreFinish(isAdapterEmpty(), false);
        }

        // 判断view状态
        if (isAdapterEmpty() && dataMessage.isEmpty()) {
            // The empty container replaces the list only when the adapter holds nothing and the
            // message itself is empty; otherwise the list is shown.
            setViewState(3);
        } else {
            setViewState(1);
        }

        // The hook runs after the view state is set, and stopRefresh closes a running pull refresh
        // on every result.
        onDataStateChanged(isLoadMore);
        stopRefresh();
    }

    protected boolean hasMoreData(DataMessage dataMessage) {
        // Load-more stays available until the message reports its last page.
        return !dataMessage.isLastPage();
    }

    protected void stopRefresh() {
        refreshLayout.refreshComplete();
    }

    protected abstract K createDataAccessor();

    protected abstract T createAdapter();

    protected abstract void setupRecyclerView(DRHeaderAndFooterRecyclerView recyclerView);

    protected void onPreInit() {
        // 提供默认实现
    }

    protected void onTitleContainerReady(RelativeLayout titleContainer) {
        // 提供默认实现
    }

    protected void onBottomContainerReady(RelativeLayout bottomContainer) {
        // 提供默认实现
    }

    protected void onEmptyContainerReady(RelativeLayout emptyContainer) {
        // 提供默认实现
    }

    protected DRBasePtrHeader createPtrHeader() {
        return null;
    }

    protected void onReloaded() {
    }

    protected String getNoDataText() {
        return "~ 木有了,亲  ~";
    }

    protected void onDataStateChanged(boolean isLoadMore) {

    }

    protected void onEmptyStateChanged(boolean isLoadMore) {

    }

    protected void onAfterError() {

    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    protected boolean isRefreshEnabled() {
        return true;
    }

    protected boolean isScrollToTopEnabled() {
        return false;
    }

    protected boolean shouldShowEmptyView() {
        return true;
    }

    protected AbstractRequestBadLayout createRequestBadLayout() {
        // The default error layout starts hidden; setViewState shows it only for the error state
        // with an empty adapter.
        DefaultRequestBadLayout defaultRequestBadLayout = new DefaultRequestBadLayout(getContext()) {
            @Override
            public void refreshData() {
                reloadData();
            }
        };
        defaultRequestBadLayout.setVisibility(View.GONE);
        return defaultRequestBadLayout;
    }

    /**
     * K here is the method's own type parameter, not the class's loader type; the default null
     * selects the recycler's default footer in initLoadMore.
     */
    protected <K extends DRLoadMoreAbstractView> K createLoadMoreView() {
        return null;
    }

    /**
     * state: 1 数据, 2 加载中, 3 空, 4 错误
     */
    public void setViewState(int state) {
        // Every case except a repeated loading call records the new code in state; a code outside
        // 1 to 4 changes no view but is still recorded.
        switch (state) {
        case 3:
            hideActivityLoading();
            setRequestBadVisible(false);
            refreshLayout.setVisibility(View.GONE);
            setEmptyVisible(true);
            break;
        case 4:
            hideActivityLoading();
            // An error with items already shown changes no view, so the list stays visible, while
            // the code is still stored as 4.
            if (isAdapterEmpty()) {
                setRequestBadVisible(true);
                refreshLayout.setVisibility(View.GONE);
                setEmptyVisible(false);
            }
            break;
        case 1:
            hideActivityLoading();
            setRequestBadVisible(false);
            refreshLayout.setVisibility(View.VISIBLE);
            setEmptyVisible(isAdapterEmpty());
            break;
        case 2:
            // A second loading call returns before showing the loading indicator again and before
            // storing the code.
            if (this.state == 2) {
                return;
            }
            showActivityLoading();
            setRequestBadVisible(false);
            refreshLayout.setVisibility(View.GONE);
            setEmptyVisible(false);

            break;
        }

        this.state = state;
    }

    protected void setEmptyVisible(boolean empty) {
        if (emptyContainer != null) {
            emptyContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    protected void setRequestBadVisible(boolean visible) {
        if (requestBadLayout != null) {
            requestBadLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected boolean isAdapterEmpty() {
        // A missing adapter counts as empty, so calls made before createAdapter see an empty list.
        return adapter == null || adapter.isDataEmpty();
    }

    protected void setScrollToTopVisible(boolean visible) {
        if (isScrollToTopEnabled()) {
            // Returns early when the button is already in the requested state; hiding uses GONE,
            // and any state other than VISIBLE counts as hidden.
            if (visible && scrollToTopButton.getVisibility() == View.VISIBLE) {
                return;
            }
            if (!visible && scrollToTopButton.getVisibility() != View.VISIBLE) {
                return;
            }
            scrollToTopButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void scrollToTop() {
        // scrollToPosition jumps without animation; the button is hidden right away rather than
        // waiting for the recycler's report.
        recyclerView.scrollToPosition(0);
        setScrollToTopVisible(false);
    }

    protected int getScrollToTopPosition() {
        return 11;
    }

    protected void setLoadMoreVisible(boolean visible) {
        if (recyclerView.hasLoadMoreView()) {
            recyclerView.setShowLoadmoreView(visible);
        }
    }

    protected void destroyDataAccessor() {
        // Called from onDestroy, so the loader is reset when the fragment is destroyed, not when
        // only its view goes away; the next onActivityCreated creates a new loader.
        if (dataAccessor != null) {
            dataAccessor.reset();
        }
    }
}
