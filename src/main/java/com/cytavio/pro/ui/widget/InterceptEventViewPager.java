/*
 * A ViewPager whose interception of touch gestures can be switched off, so that while it is marked
 * as a parent, swipes reach the child views instead of turning its pages.
 */
package com.cytavio.pro.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可嵌套的 ViewPager: 作为外层 (parent) ViewPager 时不拦截触摸事件, 交给内层页面处理.
 */
public class InterceptEventViewPager extends ViewPager {
    private boolean isAsParentViewPager;

    public InterceptEventViewPager(Context context) {
        super(context);
    }

    public InterceptEventViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsAsParentViewPager(boolean isAsParentViewPager) {
        this.isAsParentViewPager = isAsParentViewPager;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While marked as a parent, the superclass is never consulted, so this pager never takes a
        // gesture away from its children; it still gets events that no child handles.
        return !isAsParentViewPager && super.onInterceptTouchEvent(ev);
    }
}
