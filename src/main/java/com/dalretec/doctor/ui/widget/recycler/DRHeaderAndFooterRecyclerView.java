/*
 * Extends DRRecyclerView so that header and footer views surround the items of any adapter.
 * setAdapter wraps the given adapter in a HeaderAndFooterAdapter and forwards each of its change
 * notifications to the wrapper, and the RecyclerView itself only ever holds the wrapper. Footer
 * changes notify the wrapper in full. instanceForListView sets the layout and adds a divider
 * decoration, and the divider setters all act on that decoration.
 */
package com.dalretec.doctor.ui.widget.recycler;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.OrientationHelper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 可添加header和footer的RecyclerView，设置的Adapter被HeaderAndFooterAdapter包裹
 */
public class DRHeaderAndFooterRecyclerView extends DRRecyclerView {

    /**
     * Passed to the wrapper at setAdapter; addFooterView and removeFooterView change footerViews
     * and then notify the wrapper.
     */
    private List<View> headerViews = new ArrayList<>();
    private List<View> footerViews = new ArrayList<>();
    /**
     * Null until setAdapter; footer changes before then are only stored.
     */
    private HeaderAndFooterAdapter headerAndFooterAdapter;
    private RecyclerDividerDecoration dividerDecoration;

    public DRHeaderAndFooterRecyclerView(Context context) {
        super(context);
    }

    public DRHeaderAndFooterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DRHeaderAndFooterRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The wrapped adapter's notifications are passed on to the wrapper with the same positions, so
     * callers give positions that already count the header views.
     */
    @Override
    public void setAdapter(final Adapter adapter) {
        // Each call builds a new wrapper around the given adapter.
        headerAndFooterAdapter = new HeaderAndFooterAdapter(this, adapter, headerViews, footerViews, null, null);
        // An observer is registered on each call; positions are passed on as given, with no header
        // offset added.
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                headerAndFooterAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                headerAndFooterAdapter.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                headerAndFooterAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                headerAndFooterAdapter.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                headerAndFooterAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                headerAndFooterAdapter.notifyItemMoved(fromPosition, toPosition);
            }
        });
        // The RecyclerView sees only the wrapper, never the given adapter.
        super.setAdapter(headerAndFooterAdapter);
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    public int getFootersCount() {
        return footerViews.size();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        if (headerAndFooterAdapter != null) {
            headerAndFooterAdapter.notifyDataSetChanged();
        }
    }

    public void removeFooterView(View view) {
        // The wrapper is told only when the view really was a footer and an adapter has been set.
        if (footerViews.remove(view) && headerAndFooterAdapter != null) {
            headerAndFooterAdapter.notifyDataSetChanged();
        }
    }

    public boolean hasFootView(View view) {
        return footerViews.contains(view);
    }

    /**
     * 设为纵向列表，columnCount大于1时为网格，并加上分割线
     */
    public void instanceForListView(int columnCount, boolean reverseLayout) {
        // A columnCount of 1 or less, including 0 or a negative value, gives a plain list.
        if (columnCount > 1) {
            asGridView(columnCount, OrientationHelper.VERTICAL, reverseLayout);
        } else {
            asListView(OrientationHelper.VERTICAL, reverseLayout);
        }
        // Both divider drawables are transparent and both sizes start at 0, so items are only
        // spaced out once the setters below give sizes.
        dividerDecoration = new RecyclerDividerDecoration(this, new ColorDrawable(Color.TRANSPARENT),
                new ColorDrawable(Color.TRANSPARENT), 0, 0);
        // Calling this method again adds a second decoration; the setters then change only the
        // newest one.
        addItemDecoration(dividerDecoration);
    }

    /**
     * The setters below need instanceForListView to have run first.
     */
    public void setItemViewBothSidesMargin(int margin) {
        // Margin on both sides of an item view goes to the decoration's spacing.
        dividerDecoration.setSpacing(margin);
    }

    public void setDividerHorizontalHeight(int height) {
        // A horizontal divider's height goes to the decoration's divider height.
        dividerDecoration.setDividerHeight(height);
    }

    public void setDividerVerticalHeight(int width) {
        // A vertical divider's height, which is the gap between columns, goes to the decoration's
        // divider width.
        dividerDecoration.setDividerWidth(width);
    }

    public void setShowFirstRowDividerHeight(boolean show) {
        // Controls whether a divider is drawn above the first row.
        dividerDecoration.setDrawHeader(show);
    }
}
