/*
 * Builds one centred, single-line TextView per adapter page inside a horizontal LinearLayout and
 * keeps the strip in step with the ViewPager through a page-change listener. Each scroll or
 * selection callback stores the page index and fractional offset in currentPosition and
 * currentPositionOffset, restyles the tabs and schedules a redraw. updateTabStyles turns that
 * shared state into a text colour and scale for each tab, while onDraw reads the same state to
 * paint the underline, a sliding indicator and dividers. setViewPager must come before
 * notifyDataSetChanged, because that method reads the pager's adapter.
 */
package com.cytavio.pro.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 与 ViewPager 联动的标签栏: 每页一个标签, 点击切页, 选中标签变色并在底部画指示条.
 * setZoomMax / setFadeEnabled 控制选中标签的放大和渐变, 0 / false 时只变色.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * The scroll view's only child; tabs are added in page order, so a child index equals a page
     * index, which updateTabStyles and onDraw both rely on.
     */
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private int currentPosition;
    /**
     * Fraction of the way from currentPosition toward the next page, as ViewPager reports it
     * during a swipe; 0 when a page is settled.
     */
    private float currentPositionOffset;

    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int indicatorHeight;
    private int underlineHeight;
    private int dividerWidth;
    private int tabPadding;
    private int textSize = 12;
    private int textColor = 0xFF666666;
    private int selectedTextColor = 0xFF666666;
    /**
     * Extra scale at full selection: 0 leaves tabs at their normal size, and 0.2 grows the
     * selected tab to 1.2 times.
     */
    private float zoomMax;
    private boolean fadeEnabled = true;
    private boolean shouldExpand;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stretches the container to the strip's width when the tabs are narrower, which the
        // weighted layout in expand mode needs.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, so without this the underline, indicator and
        // dividers would never be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(3);
        underlineHeight = dp(2);
        dividerWidth = dp(1);
        tabPadding = dp(24);
    }

    /**
     * The cast truncates: at density 1.5, dp(3) gives 4.5, which becomes 4.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                // Fires on each frame of a drag, so colours and scale follow the finger rather
                // than waiting for the page to settle.
                updateTabStyles();
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                currentPositionOffset = 0;
                updateTabStyles();
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Rebuilds every tab, so titles and the expand layout always match the adapter at the time
        // of the call; each click handler captures its own page index.
        tabsContainer.removeAllViews();
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // In expand mode, zero width with weight 1 gives equal shares, e.g. three tabs in 360
            // px get 120 px each; otherwise each tab is as wide as its text plus padding.
            LinearLayout.LayoutParams params = shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, params);
        }
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Padding and text size are set again on every pass so that the setters take effect on
            // tabs that already exist.
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // Selection weight: with position 2 and offset 0.3, tab 2 gets 0.7, tab 3 gets 0.3,
            // and every other tab gets 0.
            float selected = 0;
            if (i == currentPosition) {
                selected = 1 - currentPositionOffset;
            } else if (i == currentPosition + 1) {
                selected = currentPositionOffset;
            }
            if (!fadeEnabled) {
                // Without fading, the weight snaps to 1 for whichever tab is nearer: offset 0.3
                // picks currentPosition and 0.6 picks the next tab.
                selected = i == (currentPositionOffset > 0.5f ? currentPosition + 1 : currentPosition) ? 1 : 0;
            }
            // The colour switches at the halfway point instead of blending, so two tabs never show
            // the selected colour at once.
            tab.setTextColor(selected >= 0.5f ? selectedTextColor : textColor);
            // With zoomMax 0.2, weights of 0.7 and 0.3 give scales of 1.14 and 1.06.
            float scale = 1 + zoomMax * selected;
            tab.setScaleX(scale);
            tab.setScaleY(scale);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int childCount = tabsContainer.getChildCount();
        // Skips drawing in the layout editor and when there are no tabs, because
        // getChildAt(currentPosition) would return null.
        if (isInEditMode() || childCount == 0) {
            return;
        }
        int height = getHeight();
        paint.setColor(underlineColor);
        // The underline spans the whole container, including any part scrolled out of view.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);

        View currentTab = tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // Slides the indicator between two tabs: if tab 2 spans 100 to 200, tab 3 spans 200 to 320
        // and the offset is 0.25, the indicator spans 125 to 230. The last tab has no next tab to
        // move toward.
        if (currentPositionOffset > 0f && currentPosition < childCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, paint);

        paint.setColor(dividerColor);
        // Dividers go only between neighbouring tabs and cover the middle half of the height, e.g.
        // 12 to 36 px on a 48 px strip.
        for (int i = 0; i < childCount - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawRect(tab.getRight(), height / 4f, tab.getRight() + dividerWidth, height * 3 / 4f, paint);
        }
    }

    public void setZoomMax(float zoomMax) {
        this.zoomMax = zoomMax;
        updateTabStyles();
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
        updateTabStyles();
    }

    public void setTabPaddingLeftRight(int paddingPx) {
        this.tabPadding = paddingPx;
        updateTabStyles();
    }

    /**
     * Layout params are chosen only when tabs are created, so the tabs are rebuilt; before a pager
     * is set, the flag is kept until setViewPager builds them.
     */
    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        if (pager != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Colours and heights are read only in onDraw, so a redraw is enough; text-related setters
     * restyle the tabs instead.
     */
    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorLineHeightPx) {
        this.indicatorHeight = indicatorLineHeightPx;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setTextSize(int textSizeSp) {
        this.textSize = textSizeSp;
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        updateTabStyles();
    }
}
