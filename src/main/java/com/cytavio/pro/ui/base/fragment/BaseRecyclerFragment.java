/*
 * Base for paged list screens. It inflates one layout with title, bottom, empty and failure areas
 * around a pull-to-refresh frame that holds a load-more recycler. onActivityCreated wires
 * everything in a fixed order and onStart triggers the first load. Pull-to-refresh, the reload
 * button and load-more all lead into requestData or requestMore on the data accessor. Each request
 * gets a callback that goes either to onDataLoaded, which rebuilds the adapter from
 * dataAccessor.dataList, or to the failure path; both switch the screen through setViewState.
 */
package com.cytavio.pro.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.data.base.DataMessage;
import com.cytavio.pro.data.base.DataAccessor;
import com.cytavio.pro.data.callback.DataCallback;
import com.cytavio.pro.listener.SingleClickListener;
import com.cytavio.pro.ui.base.BaseFragment;
import com.cytavio.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.cytavio.pro.ui.page.bean.DRModel;
import com.cytavio.pro.util.ToastUtils;
import com.cytavio.pro.utils.DisplayUtils;
import com.cytavio.pro.utils.LogUtils;
import com.cytavio.pro.widget.ptr.DRPtrClassicFrameLayout;
import com.cytavio.pro.widget.ptr.header.DRBasePtrHeader;
import com.cytavio.pro.widget.recycler.DRHeaderAndFooterRecyclerView;
import com.cytavio.pro.widget.recycler.DRLoadMoreRecyclerView;
import com.cytavio.pro.widget.recycler.loadmore.DRLoadMoreAbstractView;
import com.cytavio.pro.widget.recycler.loadmore.LoadMoreContainer;
import com.cytavio.pro.widget.recycler.loadmore.LoadMoreHandler;
import com.cytavio.pro.widget.recycler.loadmore.LoadMoreUIHandler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public abstract class BaseRecyclerFragment<K extends DataAccessor, T extends BaseRecyclerAdapter>
        extends BaseFragment {
    //顶部导航栏
    protected RelativeLayout titleLayout;
    //底部导航栏
    protected RelativeLayout bottomLayout;
    //主体Body部分
    protected RelativeLayout bodyLayout;

    //空的布局
    protected RelativeLayout emptyLayout;
    //列表
    protected DRLoadMoreRecyclerView recyclerView;
    //request bad view
    protected View requestBadView;
    //返回到顶部按钮
    protected ImageView scrollToTopButton;

    protected K dataAccessor;
    protected T adapter;

    /**
     * Holds the last value passed to setViewState and starts at 0, so the first call with 2 is not
     * skipped by the repeat check there.
     */
    private int viewState;
    /**
     * startGetData sets this to true before the first request; onStartLoad uses it to choose
     * between loading and onReturnToPage.
     */
    protected boolean hasInitialized = false;
    protected DRPtrClassicFrameLayout ptrFrameLayout;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.recycler_more_frag_base, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // bindViews must run first because every later step uses the view fields it fills. The
        // adapter is attached last, after the recycler style and the load-more setup are in place.
        super.onActivityCreated(savedInstanceState);

        //1. 获取titleLayout, bottomLayout, 以及recyclerView
        bindViews();
        //2. 调用初始化三个布局
        setupHeaderFooterLayouts();
        //3. 设置RequestBadView重新加载按钮
        setupReloadButton();
        //4. 创建数据源
        dataAccessor = createDataAccessor();
        // The accessor is required; without it every request would silently do nothing, so
        // creation fails immediately instead.
        if (dataAccessor == null) {
            throw new NullPointerException("mDataAccessor must not null!");
        }
        //5. 设置RecyclerView样式
        setupRecyclerView(recyclerView);
        //6. 设置下拉刷新
        setupPullToRefresh();
        //7. 设置加载更多
        setupLoadMore();
        //8. 设置滚动到顶部
        setupScrollToTop();
        //9. 创建recyclerAdapter, 并设置给recyclerView
        adapter = createAdapter();
        if (adapter == null) {
            throw new NullPointerException("mAdapter must not null!");
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        // Runs on every start; onStartLoad decides whether this is the first load or a return to
        // the page.
        super.onStart();

        //首次进入加载数据，之后回到页面时回调onReturnToPage
        onStartLoad();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseData();
    }

    /**
     * 页面每次执行onStart会执行的逻辑
     */
    protected void onStartLoad() {
        // On the first start the screen switches to loading (state 2) and startGetData sets
        // hasInitialized, so every later start takes the else branch.
        if (!hasInitialized) {
            //第一次打开，加载数据，显示界面
            LogUtils.d("CYZS LIST FRAGMENT 第一次获取数据！this = " + this);
            setViewState(2);
            startGetData();
        } else {
            //只在第二次之后的onStart回调，避免初始化执行
            onReturnToPage();
        }
    }

    /**
     * 再次回到该页面时会回调，第一次加载时不调用
     */
    protected void onReturnToPage() {

    }

    //获取需要操作的View
    private void bindViews() {
        // Each lookup is cast to the type the layout is expected to hold; a layout with a
        // different view type at one of these ids fails here with ClassCastException.
        titleLayout = (RelativeLayout) (rootView.findViewById(R.id.my_title));
        bottomLayout = (RelativeLayout) (rootView.findViewById(R.id.my_bottom));

        ptrFrameLayout = ((DRPtrClassicFrameLayout) rootView.findViewById(R.id.ptr_frame_layout));
        recyclerView = (DRLoadMoreRecyclerView) (rootView.findViewById(R.id.sticky_layout_inner_scrollview));

        bodyLayout = (RelativeLayout) (rootView.findViewById(R.id.body_lay));
        emptyLayout = (RelativeLayout) (rootView.findViewById(R.id.empty_lay));

        requestBadView = (rootView.findViewById(R.id.request_bad));
        scrollToTopButton = (ImageView) (rootView.findViewById(R.id.scroll_to_top));
    }

    //调用三个布局的readyLayout方法
    private void setupHeaderFooterLayouts() {
        onTitleLayoutReady(titleLayout);
        onBottomLayoutReady(bottomLayout);
        onEmptyLayoutReady(emptyLayout);
    }

    //点击重新加载，重新获取数据
    protected void setupReloadButton() {
        // Reload shows the loading state and calls requestData directly, bypassing startGetData,
        // so hasInitialized is not involved.
        requestBadView.findViewById(R.id.reload).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setViewState(2);
                requestData();
            }
        });
    }

    //设置列表显示加载更多
    private void setupLoadMore() {
        recyclerView.setAutoLoadMore(true);
        //创建加载更多View, 为空时使用默认Footer
        DRLoadMoreAbstractView loadMoreView = createLoadMoreView();
        if (loadMoreView == null) {
            recyclerView.useDefaultFooter();
        } else {
            recyclerView.setLoadMoreView(loadMoreView);
            recyclerView.setLoadMoreUIHandler((LoadMoreUIHandler) loadMoreView);
        }
        recyclerView.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                requestMore();
            }
        });
        // This has an effect only when the recycler reports a load-more view; see
        // setLoadMoreVisible.
        setLoadMoreVisible(isLoadMoreEnabled());
    }

    //设置滚动到顶部样式，并监听滚动回到顶部
    private void setupScrollToTop() {
        scrollToTopButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                scrollToTop();
            }
        });

        // The recycler decides when the button should appear or disappear; setScrollToTopVisible
        // then ignores calls that would not change its visibility.
        recyclerView.setOnShowScrollToTopListener(new DRLoadMoreRecyclerView.OnShowScrollToTopListener() {
            @Override
            public void onShowScrollToTop(boolean show) {
                setScrollToTopVisible(show);
            }
        });
        recyclerView.setShowScrollToTopPosition(getScrollToTopPosition());
    }

    /**
     * 设置下拉刷新
     */
    private void setupPullToRefresh() {
        boolean pullToRefreshEnabled = isPullToRefreshEnabled();
        // When pull-to-refresh is disabled, the frame is only disabled; no header or handler is
        // installed.
        if (!pullToRefreshEnabled) {
            ptrFrameLayout.setEnabled(pullToRefreshEnabled);
            return;
        }
        // The default createPtrHeader returns null, and that value is passed straight through.
        ptrFrameLayout.setPtrHeader(createPtrHeader());
        ptrFrameLayout.setResistance(1.7f);
        // 60 dp is both the pull distance that starts a refresh and the height at which the header
        // stays while loading.
        ptrFrameLayout.setOffsetToRefresh(DisplayUtils.dip2px(60.0f));
        ptrFrameLayout.setOffsetToKeepHeaderWhileLoading(DisplayUtils.dip2px(60.0f));
        ptrFrameLayout.setDurationToClose(200);
        ptrFrameLayout.setDurationToCloseHeader(1000);
        ptrFrameLayout.setPullToRefresh(false);
        ptrFrameLayout.setKeepHeaderWhenRefresh(true);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh reloads through onPullRefresh, which a subclass may override.
                BaseRecyclerFragment.this.onPullRefresh();
            }
        });
    }

    /**
     * 子类可以重写本函数，创建自定义下拉刷新头部Header(顶部)
     */
    protected DRBasePtrHeader createPtrHeader() {
        return null;
    }

    /**
     * First load data.
     *
     **/
    protected boolean startGetData() {
        LogUtils.d("CYZS LIST FRAGMENT startGetData, frag = " + this + ", hasInitialized = " + hasInitialized);
        // Only the first call requests data and returns true; later calls just show the loaded
        // state and return false.
        if (hasInitialized) {
            setViewState(1);
            return false;
        } else {
            hasInitialized = true;
            requestData();
            return true;
        }
    }

    /**
     * 下拉刷新时重新获取数据
     */
    public void onPullRefresh() {
        requestData();
    }

    protected void requestData() {
        // Both request methods do nothing when no accessor exists. The false flag marks a full
        // reload, which replaces the adapter contents.
        if (dataAccessor != null) {
            DataCallback<DRModel> dataCallback = createDataCallback(false);
            if (dataCallback != null) {
                dataAccessor.loadData(dataCallback);
            }
        }
    }

    protected void requestMore() {
        if (dataAccessor != null) {
            DataCallback<DRModel> dataCallback = createDataCallback(true);
            if (dataCallback != null) {
                // The true flag makes onDataLoaded append and notify only the new range.
                dataAccessor.loadMore(dataCallback);
            }
        }
    }

    //创建Recycler网络请求回调
    private DataCallback<DRModel> createDataCallback(boolean isLoadMore) {
        // The flag goes to DataCallback's constructor: false from requestData, true from
        // requestMore. onSuccess forwards isLoadMore() as onDataLoaded's isLoadMore.
        return new DataCallback<DRModel>(isLoadMore) {
            @Override
            public void onFailure(String msg, int errorCode) {
                // With no items on screen, the failure page (state 4) replaces the list; otherwise
                // the existing items stay visible (state 1). Either way a toast is shown, the
                // load-more footer gets the error, and the refresh header closes.
                if (isAdapterEmpty()) {
                    setViewState(4);
                } else {
                    setViewState(1);
                }
                ToastUtils.showShortToast(msg);
                onLoadFailed();
                recyclerView.loadMoreError(errorCode, msg);
                stopRefresh();
            }

            @Override
            public void onSuccess(DataMessage<DRModel> msg) {
                onDataLoaded(msg, isLoadMore(), dataAccessor);
            }
        };
    }


    /**
     * 获取数据成功
     *
     * @param isLoadMore 为true时表示加载更多的数据
     * @param dataAccessor
     */
    protected void onDataLoaded(DataMessage message, boolean isLoadMore, DataAccessor dataAccessor) {
        //1. 根据数据处理界面
        if (isAdapterEmpty() && message.isEmpty()) {
            // Nothing on screen and nothing received shows the empty state (state 3) and skips
            // both the adapter update and loadMoreFinish.
            setViewState(3);
        } else {
            //isLoadMore用来区分首次加载数据, 还是加载更多数据
            if (!isLoadMore) {
                // A full reload clears the adapter and calls onDataChanged(false) before refilling
                // it from the accessor's complete list.
                if (adapter != null) {
                    LogUtils.d("isGetData mDataObserver onChanged! " + adapter.getItemCount());
                    adapter.clear();
                    onDataChanged(false);
                    adapter.addAll(dataAccessor.dataList);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A load-more that brings no new items leaves the adapter untouched.
                if (message.newCount > 0) {
                    onDataChanged(true);
                    adapter.clear();
                    adapter.addAll(dataAccessor.dataList);
                    //数据有增加, 只通知新增部分
                    int insertStartPos = dataAccessor.dataList.size() - message.newCount + recyclerView.getHeadersCount();
                    // The range is skipped when newCount is larger than the list size plus the
                    // header count, which would make the start negative.
                    if (insertStartPos >= 0) {
                        adapter.notifyItemRangeInserted(insertStartPos, message.newCount);
                    }
                }
            }
            // A load-more that reports totalCount 0 and newCount 0 may show the empty toast and
            // closes load-more with hasMore false. Any other result asks hasMoreData.
            if (message.totalCount == 0 && message.newCount == 0 && isLoadMore) {
                if (shouldShowEmptyToast()) {
                    ToastUtils.showShortToast(getEmptyToastText());
                }
                recyclerView.loadMoreFinish(isAdapterEmpty(), false);
            } else {
                recyclerView.loadMoreFinish(isAdapterEmpty(), hasMoreData(message));
            }
            // Reached for every non-empty outcome, so loading hides and the empty layout follows
            // the adapter's contents.
            setViewState(1);
        }
        // This hook and stopRefresh run for both empty and non-empty results.
        onLoadingChanged(isLoadMore);
        //2. 关闭刷新界面
        stopRefresh();
    }

    protected boolean shouldShowEmptyToast() {
        return true;
    }

    protected String getEmptyToastText() {
        return "~ 木有了,亲  ~";
    }

    protected boolean hasMoreData(DataMessage message) {
        // By default more pages exist until the message reports its last page.
        return !message.isLastPage();
    }

    protected void onLoadFailed() {
        return;
    }

    protected void stopRefresh() {
        // This is also called when pull-to-refresh is disabled, since the frame itself is always
        // present.
        ptrFrameLayout.refreshComplete();
    }

    /**
     * 数据加载了
     */
    protected void onLoadingChanged(boolean isLoadMore) {
    }

    /**
     * 数据变化通知
     */
    protected void onDataChanged(boolean append) {
    }

    protected abstract void setupRecyclerView(DRHeaderAndFooterRecyclerView recyclerView);

    protected abstract T createAdapter();

    protected abstract K createDataAccessor();

    //初始化Recycler的三个Layout需要子类完成
    protected void onTitleLayoutReady(RelativeLayout titleLayout) {
    }

    protected void onBottomLayoutReady(RelativeLayout bottomLayout) {
    }

    protected void onEmptyLayoutReady(RelativeLayout emptyLayout) {
    }

    /**
     * New and return loadmore view.
     */
    protected <V extends DRLoadMoreAbstractView> V createLoadMoreView() {
        return null;
    }

    //设置View状态：1 加载完成，2 加载中，3 空数据，4 请求失败
    public void setViewState(int viewState) {
        // 1 shows the list and sets the empty layout from the adapter, 2 shows the loading
        // indicator and hides the list, 3 shows only the empty layout, and 4 shows the failure
        // page but only when the adapter is empty.
        switch (viewState) {
            case 1:
                activity.hideLoading();
                requestBadView.setVisibility(View.GONE);
                ptrFrameLayout.setVisibility(View.VISIBLE);
                //空页如果显示情况要看adapter是否为空
                showEmptyLayout(isAdapterEmpty());
                break;
            case 2:
                // Repeated requests for the loading state are ignored, so showLoading is not
                // called twice for the same load.
                if (this.viewState == 2) {
                    return;
                }
                activity.showLoading();
                requestBadView.setVisibility(View.GONE);
                ptrFrameLayout.setVisibility(View.GONE);
                //没有数据成功前不加载空页
                showEmptyLayout(false);

                break;
            case 3:
                activity.hideLoading();
                ptrFrameLayout.setVisibility(View.GONE);
                requestBadView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                activity.hideLoading();
                // With items already shown, a failure only hides the loading indicator and keeps
                // the list.
                if (isAdapterEmpty()) {//列表中没有数据时才显示请求失败页
                    requestBadView.setVisibility(View.VISIBLE);
                    ptrFrameLayout.setVisibility(View.GONE);
                    showEmptyLayout(false);
                }
                break;
        }
        // The value is stored even when it matches no case, in which case the views are not
        // changed.
        this.viewState = viewState;
    }

    private void showEmptyLayout(boolean show) {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    //判断adapter是否为空
    protected boolean isAdapterEmpty() {
        // A missing adapter counts as empty, so calls made before createAdapter runs treat the
        // list as empty.
        return adapter == null || adapter.isEmpty();
    }

    //是否支持显示返回顶部, 默认支持
    protected boolean canShowScrollToTop() {
        return true;
    }

    //由滑动方向显示或隐藏返回顶部按钮
    protected void setScrollToTopVisible(boolean show) {
        if (!canShowScrollToTop()) {
            return;
        }
        // This returns early when the button is already in the requested state. A button that is
        // INVISIBLE counts as hidden.
        if ((show && scrollToTopButton.getVisibility() == View.VISIBLE)
                || (!show && scrollToTopButton.getVisibility() != View.VISIBLE)) {
            return;
        }
        scrollToTopButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    //滚动到第一个位置, 并隐藏返回顶部按钮
    protected void scrollToTop() {
        // The jump to the first position is immediate, and the button is hidden right after.
        recyclerView.scrollToPosition(0);
        setScrollToTopVisible(false);
    }

    protected int getScrollToTopPosition() {
        // setupScrollToTop passes this value to recyclerView.setShowScrollToTopPosition.
        return 11;
    }

    //通过判断是否可以刷新决定是否设置下拉刷新
    protected boolean isPullToRefreshEnabled() {
        return true;
    }

    //是否显示加载更多, 默认显示
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    //存在加载更多View时设置其是否显示
    protected void setLoadMoreVisible(boolean show) {
        // Without a load-more view, the visibility request is ignored.
        if (recyclerView.hasLoadMoreView()) {
            recyclerView.setShowLoadmoreView(show);
        }
    }

    //资源释放
    protected void releaseData() {
        if (dataAccessor != null) {
            // This runs from onDestroy after super.onDestroy, so BaseFragment.releaseResources has
            // already run by this point.
            dataAccessor.release();
        }
    }
}
