/*
 * A vertical ScrollView holding one fixed-height TextView row per item, with blank rows padded at
 * each end so the first and last real items can reach the middle row. Scrolling recomputes
 * selectedIndex from the scroll position and recolours the rows; lifting or cancelling a touch
 * snaps to the nearest row and reports the selection. selectedIndex counts the padded list, while
 * getSeletedIndex subtracts the padding for callers.
 */
package com.cytavio.pro.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cytavio.pro.ui.view.Pair2;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: 一次显示 3 行, 中间一行为选中项. 上下各留 1 行空白 (offset),
 * 所以 onSelected 的 selectedIndex 从 1 开始.
 */
public class WheelView extends ScrollView {
    private static final int OFFSET = 1;
    /**
     * Visible rows: one selected row plus OFFSET blank-able rows above and below, giving 3.
     */
    private static final int DISPLAY_COUNT = OFFSET * 2 + 1;

    private LinearLayout views;
    /**
     * The caller's list wrapped in OFFSET empty strings at each end; rows in views match it one to
     * one.
     */
    private List<Object> items = new ArrayList<>();
    private int itemHeight;
    private int selectedIndex = OFFSET;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        // 40 dp per row; every scroll and snap computation divides or multiplies by this.
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    /**
     * For [A, B, C] the padded list is ["", A, B, C, ""], giving five rows with A first selected
     * at index 1.
     */
    public void setItems(List<?> list) {
        items.clear();
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (Object item : items) {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(16);
            // Pair2 items show their value; anything else shows String.valueOf, so null shows as
            // the text null.
            tv.setText(item instanceof Pair2 ? String.valueOf(((Pair2) item).getValue()) : String.valueOf(item));
            views.addView(tv);
        }
        // The height is fixed to three rows (120 dp) only if layout params already exist; a wheel
        // without params keeps whatever height it has.
        if (getLayoutParams() != null) {
            getLayoutParams().height = itemHeight * DISPLAY_COUNT;
            setLayoutParams(getLayoutParams());
        }
        selectedIndex = OFFSET;
        scrollTo(0, 0);
        refreshItemColors();
    }

    /**
     * Zero-based index into the list given to setItems: A gives 0.
     */
    public int getSeletedIndex() {
        return selectedIndex - OFFSET;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The middle row is OFFSET rows below the top one: with 80 px rows, a scroll of 130 px
        // rounds 1.625 to 2, so selectedIndex is 3, which is C in the example.
        selectedIndex = Math.round((float) t / itemHeight) + OFFSET;
        refreshItemColors();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // 松手后对齐到最近的一行并回调选中项
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(0, (selectedIndex - OFFSET) * itemHeight);
                    // Excludes the bottom padding row; the item passed is the caller's original
                    // object, not its text.
                    if (onWheelViewListener != null && selectedIndex < items.size() - OFFSET) {
                        onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
                    }
                }
            });
        }
        return handled;
    }

    private void refreshItemColors() {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex ? Color.BLACK : Color.GRAY);
        }
    }

    /**
     * A class with an empty method rather than an interface, so users subclass it and override
     * only onSelected.
     */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, Object item) {
        }
    }
}
