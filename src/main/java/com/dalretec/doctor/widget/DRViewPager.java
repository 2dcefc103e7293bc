package com.dalretec.doctor.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that survives the support library's "pointerIndex out of range" crash on
 * multi-touch (the event is dropped instead) and whose swiping can be turned off.
 */
public class DRViewPager extends ViewPager {

    private boolean scrollEnabled = true;

    public DRViewPager(Context context) {
        super(context);
    }

    public DRViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** False stops paging by swipe; setCurrentItem still works. */
    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
