/*
 * Activity scaffold with a sticky header, an indicator and a ViewPager of BaseFragment pages, plus
 * title, bottom, aligned, empty, error and mask areas from one shared layout. onCreate inflates
 * the layout, binds the containers, lets subclasses fill them through create and ready hooks, then
 * builds the pager from createPagerAdapter. On first start it enters the loading state and calls
 * loadData; subclasses then report results through switchState, which toggles the sticky content,
 * error and empty layouts and the activity's loading overlay. The adapter keeps the fragments
 * array and currentIndex and previousIndex in step with the pages it instantiates and destroys.
 */
package com.dalretec.doctor.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalretec.doctor.ui.BaseActivity;
import com.dalretec.doctor.ui.BaseFragment;
import com.dalretec.doctor.ui.ResourceIds;
import com.dalretec.doctor.ui.click.DebouncedClickListener;
import com.dalretec.doctor.ui.widget.StickyNavLayout;
import com.dalretec.doctor.ui.widget.UnSpecifiedLinearLayout;
import com.cytavio.pro.util.LogUtils;
import com.dalretec.doctor.widget.DRViewPager;

/**
 * 条件：能够管理多个Fragment
 * 列表页面主要分为以下几个部分
 * 1.初始化加载中界面
 * 2.请求失败界面
 * 3.数据为空界面
 * 4.正常显示界面
 */
public abstract class BaseTopViewPagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Maps page position to the fragment made for it; filled in getItem and cleared in
     * destroyItem, so it holds only pages the adapter currently keeps.
     */
    protected SparseArray<BaseFragment> fragments = new SparseArray<>();
    protected StickyNavLayout stickyNavLayout;

    protected RelativeLayout rootLayout;

    private RelativeLayout alignTopContainer;
    protected View indicatorView;/*悬浮ViewPagerStrip*/
    private RelativeLayout alignBottomContainer;
    private RelativeLayout titleContainer;/*顶部标题栏*/
    private View headerView;
    protected ViewPager viewPager;
    protected PagerAdapter pagerAdapter;
    private RelativeLayout bottomContainer;
    private RelativeLayout requestBadLayout;
    private RelativeLayout emptyLayout;
    private View backToTopView;
    private RelativeLayout maskLayout;

    // 0正常显示的状态 1加载失败的状态 2加载中的状态
    protected int pageState = 0;

    /**
     * Both indexes stay -1 until the adapter instantiates its first page.
     */
    protected int currentIndex = -1;
    protected int previousIndex = -1;

    private Context context;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, which in turn calls handleIntent, so both intent hooks
        // precede any view setup.
        onIntentParsed(getIntent());
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.fragment_top_viewpager);
        context = this;
        // Order matters: bindViews must run first so stickyNavLayout and the containers exist, and
        // setupStickyLayout creates the viewPager that setupViewPager later requires.
        bindViews();
        onViewsBound();
        setupStickyLayout();
        onEmptyLayoutReady(emptyLayout);
        onRequestBadLayoutReady(requestBadLayout);
        onMaskLayoutReady(maskLayout);
        fillAlignTop();
        fillAlignBottom();
        fillTitle();
        fillBottom();
        setupViewPager();
    }

    // 滚动时隐藏遮罩布局
    protected void createLoadingView() {
        if (maskLayout.getVisibility() == View.GONE) {
            return;
        }
        maskLayout.setVisibility(View.GONE);
    }

    @Override public void onStart() {
        super.onStart();
        // The flag makes only the first start show the loader and load data; later starts, such as
        // returning from another activity, keep the current state.
        if (initialized == false) {
            switchState(2);
            loadData();
            initialized = true;
        }
    }

    private boolean initialized = false;

    protected View createBottomView() {
        return null;
    }

    protected View createTopAlignView() {
        return null;
    }

    protected View createBottomAlignView() {
        return null;
    }

    protected View createTitleView() {
        return null;
    }

    protected abstract void loadData();

    protected abstract BaseFragment createFragment(int position);

    protected abstract int getPageCount();

    protected abstract boolean isEmpty();

    /**
     * Substitutes an UnSpecifiedLinearLayout header and a blank indicator when the subclass
     * supplies none, so StickyNavLayout always receives all three views, each with a fixed id.
     */
    private void setupStickyLayout() {
        headerView = createHeaderView();
        if (headerView == null) {
            LogUtils.d("BaseTopViewPagerFragment createHeaderView == null");
            headerView = new UnSpecifiedLinearLayout(context);
        }
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setId(ResourceIds.ViewIds.sticky_layout_top_view);

        indicatorView = createIndicatorView();
        if (indicatorView == null) {
            LogUtils.d("BaseTopViewPagerFragment createTopSuspendLay == null");
            indicatorView = new View(context);
        }
        indicatorView.setId(ResourceIds.ViewIds.sticky_layout_indicator);

        viewPager = new DRViewPager(context);
        viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewPager.setId(ResourceIds.ViewIds.sticky_layout_viewpager);

        stickyNavLayout.attachToNavContent(headerView, indicatorView, viewPager);
        if (backToTopView != null) {
            backToTopView.setOnClickListener(new DebouncedClickListener() {
                @Override public void onSingleClick(View v) {
                    stickyNavLayout.scrollToTop();
                    setBackToTopVisible(false);
                }
            });
        }
        // Any scroll, in either direction, hides the mask layout through createLoadingView.
        stickyNavLayout.addOnScrollListener(new StickyNavLayout.ScrollListener() {
            @Override
            public void onScrolled(int deltaX, int deltaY) {
                createLoadingView();
            }
        });
    }

    protected abstract View createHeaderView();

    protected abstract View createIndicatorView();

    private void setupViewPager() {
        if (viewPager != null) {
            pagerAdapter = createPagerAdapter();
            viewPager.setAdapter(pagerAdapter);
            // The default of 1 keeps one page on each side of the current page alive.
            int offscreenPageLimit = getOffscreenPageLimit();
            viewPager.setOffscreenPageLimit(offscreenPageLimit);
            viewPager.addOnPageChangeListener(this);
            onPagerReady();
        }
    }

    protected int getOffscreenPageLimit() {
        return 1;
    }

    protected void onPagerReady() {
    }

    private void bindViews() {
        rootLayout = findViewById(ResourceIds.ViewIds.root_lay);
        stickyNavLayout = findViewById(ResourceIds.ViewIds.sticky_nav_layout);

        alignTopContainer = findViewById(ResourceIds.ViewIds.my_alin_top_view_pager);
        alignBottomContainer = findViewById(ResourceIds.ViewIds.my_alin_bottom_view_pager);
        titleContainer = findViewById(ResourceIds.ViewIds.my_title);
        bottomContainer = findViewById(ResourceIds.ViewIds.my_bottom);

        requestBadLayout = findViewById(ResourceIds.ViewIds.request_bad);
        emptyLayout = findViewById(ResourceIds.ViewIds.empty_lay);
        maskLayout = findViewById(ResourceIds.ViewIds.mask_lay);

        // Added as the root layout's last child and hidden until setBackToTopVisible(true) is
        // called.
        backToTopView = createBackToTopView();
        if (backToTopView != null) {
            rootLayout.addView(backToTopView);
            setBackToTopVisible(false);
        }
    }

    protected View createBackToTopView() {
        return null;
    }

    protected void onViewsBound() {
    }

    /**
     * Each of the four fill methods adds the subclass view only when its container is empty, so a
     * repeated call does not stack duplicates; a null view leaves the container empty.
     */
    protected final void fillAlignTop() {
        if (alignTopContainer.getChildCount() == 0) {
            View topAlignView = createTopAlignView();
            if (topAlignView != null) {
                alignTopContainer.addView(topAlignView);
            }
        }
    }

    protected final void fillAlignBottom() {
        if (alignBottomContainer.getChildCount() == 0) {
            View bottomAlignView = createBottomAlignView();
            if (bottomAlignView != null) {
                alignBottomContainer.addView(bottomAlignView);
            }
        }
    }

    protected final void fillTitle() {
        if (titleContainer.getChildCount() == 0) {
            View titleView = createTitleView();
            if (titleView != null) {
                titleContainer.addView(titleView);
            }
        }
    }

    protected final void fillBottom() {
        if (bottomContainer.getChildCount() == 0) {
            View bottomView = createBottomView();
            if (bottomView != null) {
                bottomContainer.addView(bottomView);
            }
        }
    }

    protected PagerAdapter createPagerAdapter() {
        return new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override public Fragment getItem(int position) {
                // Records the position being built, so currentIndex follows the most recently
                // instantiated page; with offscreen pages that need not be the page on screen.
                setCurrentPosition(position);
                BaseFragment fragment = createFragment(position);
                if (fragment != null) {
                    // indexOfValue compares by reference, so an instance already stored under one
                    // position is not stored again under another.
                    if (fragments.indexOfValue(fragment) == -1) {
                        fragments.put(position, fragment);
                    }
                }
                onPageInstantiated(position);
                return fragment;
            }

            @Override public int getCount() {
                return getPageCount();
            }

            @Override public void destroyItem(ViewGroup container, int position, Object object) {
                // When shouldDestroyItem returns false the page is neither destroyed nor removed
                // from fragments, so it stays cached.
                if (shouldDestroyItem()) {
                    onDestroyItem(container, position, object);
                    super.destroyItem(container, position, object);
                    fragments.remove(position);
                }
            }
        };
    }

    protected boolean shouldDestroyItem() {
        return true;
    }

    protected void onPageInstantiated(int position) {
    }

    protected void onDestroyItem(ViewGroup container, int position, Object object) {
    }

    protected final void setCurrentPosition(int position) {
        // previousIndex changes only when the position differs, so building the same page again
        // keeps the earlier index.
        if (position != currentIndex) {
            previousIndex = currentIndex;
            currentIndex = position;
        }
    }

    protected void onMaskLayoutReady(RelativeLayout maskLayout) {
    }

    protected void onIntentParsed(Intent intent) {
    }

    protected void onRequestBadLayoutReady(RelativeLayout requestBadLayout) {
    }

    protected void onEmptyLayoutReady(RelativeLayout emptyLayout) {
    }

    /**
     * 0 shows content and shows or hides the empty layout by isEmpty; 1 shows the error layout
     * only when there is no data, otherwise it just hides the loader and keeps the content; 2
     * shows the loader and hides everything else. Any other value changes no views but is still
     * stored.
     */
    protected void switchState(int pageState) {
        switch (pageState) {
            case 0:
                hideLoading();
                requestBadLayout.setVisibility(View.GONE);
                stickyNavLayout.setVisibility(View.VISIBLE);

                setEmptyVisible(isEmpty());
                break;
            case 1:
                hideLoading();
                if (isEmpty()) {
                    requestBadLayout.setVisibility(View.VISIBLE);
                    stickyNavLayout.setVisibility(View.GONE);
                    setEmptyVisible(false);
                }
                break;
            case 2:
                // A repeated request for the loading state is ignored, so a second delayed overlay
                // message is not queued.
                if (this.pageState == 2) {
                    return;
                }
                showDefaultLoading();
                requestBadLayout.setVisibility(View.GONE);
                stickyNavLayout.setVisibility(View.GONE);
                setEmptyVisible(false);
                break;
            default:
                break;
        }
        this.pageState = pageState;
    }

    private void setEmptyVisible(boolean visible) {
        // findViewById returns null when the layout has no such view; in that case
        // onEmptyVisibilityChanged is not called either.
        if (emptyLayout != null) {
            emptyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            onEmptyVisibilityChanged(visible);
        }
    }

    protected void onEmptyVisibilityChanged(boolean visible) {
    }

    public void setBackToTopVisible(boolean visible) {
        if (backToTopView != null) {
            backToTopView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
