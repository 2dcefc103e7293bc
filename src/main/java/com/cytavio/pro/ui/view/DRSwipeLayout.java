/*
 * The layout drags its top child sideways over the first child. onInterceptTouchEvent takes over a
 * touch once the finger moves past the touch slop. onTouchEvent then moves the top child within
 * the menu width and snaps it open or shut on release. downX and startTranslation are shared by
 * both methods.
 */
package com.cytavio.pro.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 侧滑菜单布局: 第一个子 View 为底层菜单 (靠右), 最后一个子 View 为表层内容.
 * 开启右侧滑动时, 向左拖动表层露出右侧菜单.
 */
public class DRSwipeLayout extends FrameLayout {
    private boolean rightSwipeEnabled = true;
    /**
     * The platform's scaled touch slop, the distance a finger must travel before a touch counts as
     * a drag.
     */
    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public DRSwipeLayout(Context context) {
        this(context, null);
    }

    public DRSwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DRSwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRightSwipeEnabled(boolean rightSwipeEnabled) {
        this.rightSwipeEnabled = rightSwipeEnabled;
        if (!rightSwipeEnabled) {
            // Disabling the swipe also slides an open menu back shut.
            close();
        }
    }

    public void close() {
        View surface = getSurfaceView();
        if (surface != null) {
            surface.animate().translationX(0).start();
        }
    }

    private View getSurfaceView() {
        // With fewer than two children there is no top layer, and both touch methods then do
        // nothing special.
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private int getMenuWidth() {
        // The first child's measured width limits how far the top layer can slide.
        return getChildAt(0).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!rightSwipeEnabled || getSurfaceView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is recorded here because, when a child takes the down event,
                // onTouchEvent never sees it. The later move math still needs a start.
                downX = ev.getX();
                startTranslation = getSurfaceView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Keeps a scrolling parent such as a list from taking the horizontal drag
                    // away.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Returning true takes the rest of the gesture away from the child and sends it to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = getSurfaceView();
        if (!rightSwipeEnabled || surface == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = surface.getTranslationX();
                // Returning true on down keeps the gesture coming here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = startTranslation + ev.getX() - downX;
                // Clamped to the range from minus the menu width to 0. With a 200 px menu,
                // starting at 0, a drag of -250 stops at -200 and a drag of +50 stays at 0.
                surface.setTranslationX(Math.max(-getMenuWidth(), Math.min(0, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The layer snaps to the nearer end. With a 200 px menu, -120 passes -100 and
                // opens to -200, while -80 shuts to 0.
                boolean open = surface.getTranslationX() < -getMenuWidth() / 2f;
                surface.animate().translationX(open ? -getMenuWidth() : 0).start();
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
