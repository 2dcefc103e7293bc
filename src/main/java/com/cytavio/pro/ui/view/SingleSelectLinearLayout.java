/*
 * Custom LinearLayout that lays out its children in left/right pairs, one pair per row, and tracks
 * one checked child id. Measuring sizes every child with the parent's own specs. onLayout then
 * places each pair by hand, ignoring padding and orientation. checkedId stores an id and passes it
 * to the registered listener, or to a default one that deselects the second child of each pair and
 * selects the view with that id. getCheckIndex maps the stored id back to a child position.
 */
package com.cytavio.pro.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * description:单选的线性布局，子view两两成对排列
 */
public class SingleSelectLinearLayout extends LinearLayout {

    private OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Id last passed to checkedId; it stays 0 until then.
     */
    private int mCheckedId;

    public SingleSelectLinearLayout(Context context) {
        this(context, null);
    }

    public SingleSelectLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleSelectLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children form pairs, one pair per row: the even child spans from 0 to the odd child's left
     * edge, which sits flush right at its measured width. An odd child count throws.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count % 2 != 0) {
            throw new RuntimeException("childCount must be even!");
        }
        for (int i = 0; i < count; i += 2) {
            View checkbox = getChildAt(i);
            View divider = getChildAt(i + 1);
            int checkboxHeight = checkbox.getMeasuredHeight();
            int checkboxWidth = checkbox.getMeasuredWidth();
            int dividerHeight = divider.getMeasuredHeight();
            int dividerWidth = divider.getMeasuredWidth();
            // Row height is the taller child of the pair: heights 40 and 30 put the third pair
            // (i=4) at 81 to 120.
            int childHeight = Math.max(checkboxHeight, dividerHeight);
            int childTop = 1 + (i / 2) * childHeight;
            int dividerLeft = (r - l) - dividerWidth;
            int childBottom = (i / 2 + 1) * childHeight;
            checkbox.layout(0, childTop, dividerLeft, childBottom);
            divider.layout(dividerLeft, childTop, r - l, childBottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children get the unmodified parent specs. The layout's own size is the spec size for
        // EXACTLY and AT_MOST, so wrap_content still fills the available space.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return super.generateLayoutParams(attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.mOnCheckedChangeListener = onCheckedChangeListener;
    }

    public void checkedId(int id) {
        mCheckedId = id;
        // The default listener is created only when none is set, and a later
        // setOnCheckedChangeListener replaces it; a custom listener must update selection state
        // itself.
        if (mOnCheckedChangeListener == null) {
            mOnCheckedChangeListener = new DefaultOnCheckedChangeListener();
        }
        mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
    }

    public int getCheckIndex() {
        // Scans direct children only and returns the first match. It throws when no child has the
        // stored id, for example before checkedId is ever called and no child has id 0.
        for (int i = 0; i < getChildCount(); i++) {
            if (mCheckedId == getChildAt(i).getId()) {
                return i;
            }
        }
        throw new RuntimeException("cannot find mCheckedId in SingleSelectLinearLayout");
    }

    public void clearAllCheckedState() {
        // Starts at 1 and steps by 2, so only the second child of each pair is deselected.
        for (int i = 1; i < getChildCount(); i += 2) {
            getChildAt(i).setSelected(false);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SingleSelectLinearLayout group, int checkedId);
    }

    class DefaultOnCheckedChangeListener implements OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(SingleSelectLinearLayout group, int checkedId) {
            //清除所有的子view的选中状态
            clearAllCheckedState();

            // checkedId must name a view inside this layout, because findViewById returns null
            // otherwise.
            View view = group.findViewById(checkedId);
            view.setSelected(true);
        }
    }
}
