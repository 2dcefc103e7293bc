/*
 * Stacks a top view, an indicator and a ViewPager vertically and scrolls the whole layout as the
 * nested-scrolling parent of the pager's content. Scrolling is routed through onNestedPreScroll,
 * which moves this layout before the child scrolls, and through scrollTo, which clamps the offset
 * to the top view's height. onMeasure records that height and sizes the pager, so
 * attachToNavContent must run before layout for either to work. Scroll listeners hear every change
 * of offset.
 */
package com.dalretec.doctor.ui.widget;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部View + 悬浮指示器 + ViewPager。页面内容向上滚动时先把顶部View滚出，指示器随后停在顶部；
 * 内容回到顶部后继续下拉再把顶部View滚回
 */
public class StickyNavLayout extends LinearLayout implements NestedScrollingParent {

    private View topView;
    private View indicatorView;
    private ViewPager viewPager;
    /**
     * Largest scroll offset, refreshed on each measure; it is 0 until the first measure, so
     * scrolling has no effect before then.
     */
    private int topViewHeight;
    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private final List<ScrollListener> scrollListeners = new ArrayList<>();

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces any earlier children; the order of the addView calls puts the top view first, the
     * indicator under it and the pager last.
     */
    public void attachToNavContent(View topView, View indicatorView, ViewPager viewPager) {
        removeAllViews();
        this.topView = topView;
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        addView(topView);
        addView(indicatorView);
        addView(viewPager);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (viewPager == null) {
            return;
        }
        // The pager gets the height left under the indicator, so it fills the layout once the top
        // view has been scrolled out.
        int pagerHeight = getMeasuredHeight() - indicatorView.getMeasuredHeight();
        // The width spec is passed on unchanged; the height is forced, so the pager ends exactly
        // at the layout's bottom when the top view is scrolled away.
        viewPager.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(pagerHeight, MeasureSpec.EXACTLY));
        topViewHeight = topView.getMeasuredHeight();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are taken; horizontal ones, such as paging, are left alone.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        parentHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View target) {
        parentHelper.onStopNestedScroll(target);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Finger moving up while part of the top view still shows. Example: topViewHeight 200,
        // scrollY 150, dy 80: scrollBy asks for 230, scrollTo clamps it to 200, consumed[1]
        // becomes 50 and the child scrolls the remaining 30.
        boolean hideTop = dy > 0 && getScrollY() < topViewHeight;
        // Finger moving down, the top view partly hidden and the child content already at its own
        // top; before that, the child scrolls itself first.
        boolean showTop = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideTop || showTop) {
            int oldScrollY = getScrollY();
            scrollBy(0, dy);
            // Only the distance actually moved is reported, so whatever the clamp cuts off is
            // passed on to the child.
            consumed[1] = getScrollY() - oldScrollY;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Returning false leaves flings to the child; the top view does not move with a fling.
        return false;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    /**
     * The scroll stays between 0 and the height of the top view.
     */
    @Override
    public void scrollTo(int x, int y) {
        // Example: with topViewHeight 200, a request for -30 becomes 0 and one for 250 becomes
        // 200.
        super.scrollTo(x, Math.max(0, Math.min(y, topViewHeight)));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (ScrollListener listener : scrollListeners) {
            // Listeners get the change in offset, not the new offset; deltaY is positive while the
            // top view is being hidden.
            listener.onScrolled(l - oldl, t - oldt);
        }
    }

    public void scrollToTop() {
        scrollTo(0, 0);
    }

    public void addOnScrollListener(ScrollListener listener) {
        scrollListeners.add(listener);
    }

    public interface ScrollListener {
        void onScrolled(int deltaX, int deltaY);
    }
}
