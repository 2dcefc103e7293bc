/*
 * Hosts a ViewPager of child fragments inside a fixed layout with four optional slots that
 * subclasses fill through the create*View hooks. onActivityCreated finds the slots and attaches
 * each view once. onStart builds the pager, its FragmentStatePagerAdapter and its page listener on
 * the first start after a view is created. The adapter and the listener both feed updatePosition,
 * so currentPosition and lastPosition follow both page creation and page selection. On selection,
 * the scroll direction decides which neighbour is excluded, along with the current page, when
 * startLazyLoad is called on the stored fragments.
 */
package com.dalretec.doctor.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalretec.doctor.ui.BaseFragment;
import com.dalretec.doctor.ui.ResourceIds;
import com.cytavio.pro.util.LogUtils;

/**
 * ViewPager管理类，负责ViewPager及所有相关UI的封装
 */
public abstract class BaseViewPagerFragment extends BaseFragment {
    /**
     * Null until the first onStart after a view is created, and reset to null in onDestroyView, so
     * initViewPager rebuilds the pager for each new view. setCurrentPage ignores calls while it is
     * null.
     */
    public ViewPager viewPager;

    /**
     * Both start at -1 and change only through updatePosition; lastPosition holds the value
     * currentPosition had before the latest change.
     */
    protected int currentPosition = -1;
    protected int lastPosition = -1;
    /**
     * Fragments returned by the adapter, keyed by page position; an entry is added in getItem and
     * removed in destroyItem when shouldDestroyItem allows it.
     */
    protected SparseArray<BaseFragment> fragments = new SparseArray<>();
    protected PagerAdapter pagerAdapter;
    /**
     * Only assigned inside initViewPager, so it is 0 on the first build and page 0 is selected
     * then. It is set to -1 afterwards, so later builds in the same instance skip the selection.
     */
    private int pendingPosition;

    protected RelativeLayout topViewPagerContainer;
    protected RelativeLayout bottomViewPagerContainer;
    protected RelativeLayout titleContainer;
    protected RelativeLayout bottomContainer;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(ResourceIds.LayoutIds.viewpager_frag_base, container, false);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Containers must be found first because every attach method reads its container's child
        // count; onInitData runs before any create hook is called.
        initContainers();
        onInitData();
        attachTopView();
        attachBottomView();
        attachTitleView();
        attachFooterView();
    }

    private void initContainers() {
        topViewPagerContainer = rootView.findViewById(ResourceIds.ViewIds.my_alin_top_view_pager);
        bottomViewPagerContainer = rootView.findViewById(ResourceIds.ViewIds.my_alin_bottom_view_pager);
        titleContainer = rootView.findViewById(ResourceIds.ViewIds.my_title);
        bottomContainer = rootView.findViewById(ResourceIds.ViewIds.my_bottom);
    }

    public void selectPage(int pendingPosition) {
        setCurrentPage(pendingPosition, true);
    }

    /**
     * Only the upper bound is checked: a position at or past getCount(), or a missing adapter,
     * leaves the pager unchanged. With 3 pages, position 3 is ignored and position 2 is passed on.
     */
    public void setCurrentPage(int pendingPosition, boolean smoothScroll) {
        if (viewPager == null) {
            return;
        }

        if (pagerAdapter != null && pendingPosition < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(pendingPosition, smoothScroll);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // initViewPager does nothing once the pager exists, so onPagerStarted is the hook that
        // runs on every start.
        initViewPager();
        onPagerStarted();
    }

    protected void initViewPager() {
        if (viewPager == null) {
            viewPager = rootView.findViewById(ResourceIds.ViewIds.view_pager);
            pagerAdapter = createPagerAdapter();
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(createPageChangeListener());
            // onPagerReady runs after the adapter and listener are attached but before the initial
            // page selection.
            onPagerReady();

            if (pendingPosition != -1) {
                selectPage(pendingPosition);
                pendingPosition = -1;
            }
        }
    }

    protected final void attachTopView() {
        // The child-count check keeps a repeated call from adding a second view; a null from the
        // create hook leaves the slot empty.
        if (topViewPagerContainer.getChildCount() == 0) {
            View topView = createTopView();
            if (topView != null) {
                topViewPagerContainer.addView(topView);
            }
        }
    }

    protected final void attachBottomView() {
        if (bottomViewPagerContainer.getChildCount() == 0) {
            View bottomView = createBottomView();
            if (bottomView != null) {
                bottomViewPagerContainer.addView(bottomView);
            }
        }
    }

    protected final void attachTitleView() {
        if (titleContainer.getChildCount() == 0) {
            View titleView = createTitleView();
            if (titleView != null) {
                titleContainer.addView(titleView);
            }
        }
    }

    protected final void attachFooterView() {
        if (bottomContainer.getChildCount() == 0) {
            View footerView = createFooterView();
            if (footerView != null) {
                bottomContainer.addView(footerView);
            }
        }
    }

    protected PagerAdapter createPagerAdapter() {
        return new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Creating a page moves currentPosition too: with the user on page 0, the adapter
                // building page 1 makes lastPosition 0 and currentPosition 1 before that page is
                // selected.
                updatePosition(position);
                
                BaseFragment fragment = createFragment(position);
                // SparseArray.indexOfValue compares by identity, so the same fragment instance is
                // not stored under a second position; a null fragment is never stored.
                if (fragment != null && fragments.indexOfValue(fragment) == -1) {
                    fragments.put(position, fragment);
                }

                onFragmentReady(position);
                return fragment;
            }

            @Override
            public int getCount() {
                return getPageCount();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // onItemDestroyed runs for every destroyed page; the adapter removes the fragment
                // and drops its stored entry only when shouldDestroyItem returns true, which is
                // the default.
                onItemDestroyed(container, position, object);
                if (shouldDestroyItem()) {
                    super.destroyItem(container, position, object);
                    fragments.remove(position);
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getTitleForPage(position);
            }
        };
    }

    /**
     * Only a real change shifts currentPosition into lastPosition; reporting the same position
     * twice leaves both untouched.
     */
    protected final void updatePosition(int position) {
        if (position != currentPosition) {
            lastPosition = currentPosition;
            currentPosition = position;
        }
    }

    protected ViewPager.OnPageChangeListener createPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // onPageSwitched still sees the old currentPosition, since updatePosition runs
                // after it.
                onPageSwitched(position);
                updatePosition(position);
                // Example: moving from page 2 to page 3 gives last 2, current 3, direction 0 and
                // preloadNext, which excludes pages 3 and 4. If getItem already moved current to
                // 3, updatePosition changes nothing and the same result follows.
                switch (calculateScrollDirection()) {
                    case 0:
                        preloadNext();
                        break;
                    case 1:
                        preloadPrevious();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

    /**
     * 根据滚动位置判断向左或者向右滚动
     *
     * @return 0 --> 向左滚动
     * 1 --> 向右滚动
     * -1 --> 静滚
     */
    protected final int calculateScrollDirection() {
        LogUtils.d("viewpager scroll pos last {} now {}", lastPosition, currentPosition);
        // Example: last 2 and current 1 give 1; last 1 and current 1 give -1; last 1 and current 2
        // give 0.
        return lastPosition > currentPosition ? 1 : currentPosition == lastPosition ? -1 : 0;
    }

    /**
     * 回收忽略外所有的fragment
     *
     * @param pos 需要保排除的下标数组
     */
    protected final void recycleFragmentsExcept(int... pos) {
        // Calls startLazyLoad on each stored fragment whose position is not in pos. Positions in
        // pos that hold no fragment, such as -1 or one past the last page, have no effect.
        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            int key = fragments.keyAt(i);
            if (notContains(pos, key)) {
                BaseFragment fragment = fragments.get(key);
                if (fragment != null) {
                    fragment.startLazyLoad();
                }
            }
        }
    }

    private boolean notContains(int[] array, int key) {
        for (int i : array) {
            if (key == i) {
                return false;
            }
        }
        return true;
    }

    protected void preloadNext() {
        // With the current page at 3, only the fragments at 3 and 4 are excluded; preloadPrevious
        // below excludes 3 and 2 instead.
        recycleFragmentsExcept(currentPosition, currentPosition + 1);
    }

    protected void preloadPrevious() {
        recycleFragmentsExcept(currentPosition, currentPosition - 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference makes the next onStart build a fresh pager and adapter for the
        // new view.
        viewPager = null;
    }

    protected abstract int getPageCount();

    protected abstract BaseFragment createFragment(int position);

    /**
     * 页面切换完成的回调
     */
    protected abstract void onPageSwitched(int position);

    /**
     * 可选，创建title view
     */
    @Nullable
    protected View createTitleView() {
        return null;
    }

    /**
     * 可选，创建top view
     */
    @Nullable
    protected View createTopView() {
        return null;
    }

    /**
     * 可选，创建bottom view
     */
    @Nullable
    protected View createBottomView() {
        return null;
    }

    /**
     * 可选，创建footer view
     */
    @Nullable
    protected View createFooterView() {
        return null;
    }

    protected void onInitData() {
        //提供默认实现
    }

    /**
     * Returning false keeps destroyed pages' fragments attached and keeps their entries in
     * fragments.
     */
    protected boolean shouldDestroyItem() {
        return true;
    }

    protected String getTitleForPage(int position) {
        return "";
    }

    /**
     * 移除一个Fragment时调用
     */
    protected void onItemDestroyed(ViewGroup container, int position, Object object) {
        //提供默认实现
    }

    protected void onPagerReady() {
        //提供默认实现
    }

    protected void onFragmentReady(int position) {
        //提供默认实现
    }

    protected void onPagerStarted() {
        //提供默认实现
    }
}
