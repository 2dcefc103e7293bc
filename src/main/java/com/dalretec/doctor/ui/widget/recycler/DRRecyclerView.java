/*
 * A RecyclerView with shortcuts that each build a layout manager, linear, grid or staggered grid,
 * and pass it to setLayoutManager. Each call replaces the current layout manager, so any subclass
 * override of setLayoutManager runs as well.
 */
package com.dalretec.doctor.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

/**
 * 开放RecyclerView中的方法
 */
public class DRRecyclerView extends RecyclerView {

    public DRRecyclerView(Context context) {
        super(context);
    }

    public DRRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DRRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void asListView(int orientation, boolean reverseLayout) {
        // orientation is RecyclerView.VERTICAL or HORIZONTAL. reverseLayout lays items out
        // starting from the end.
        setLayoutManager(new LinearLayoutManager(getContext(), orientation, reverseLayout));
    }

    public void asGridView(int spanCount, int orientation, boolean reverseLayout) {
        // spanCount is columns for a vertical grid and rows for a horizontal one, so 3 with
        // VERTICAL gives three columns.
        setLayoutManager(new GridLayoutManager(getContext(), spanCount, orientation, reverseLayout));
    }

    public void asWaterFallView(int spanCount, int orientation){
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, orientation);
        // Lets the manager move items between spans to close the gaps that unequal item sizes
        // leave. This layout has no reverse option.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        setLayoutManager(layoutManager);
    }
}
