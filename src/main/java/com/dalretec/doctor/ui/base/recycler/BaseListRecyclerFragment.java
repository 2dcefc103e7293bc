/*
 * Implements setupRecyclerView for list layouts by passing a set of overridable settings to the
 * recycler view.
 */
package com.dalretec.doctor.ui.base.recycler;

import android.support.v7.widget.RecyclerView;

import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.data.base.PagedLoader;
import com.dalretec.doctor.ui.widget.recycler.DRHeaderAndFooterRecyclerView;

public abstract class BaseListRecyclerFragment<K extends PagedLoader, T extends BaseRecyclerAdapter>
                extends BaseRecyclerFragment<K, T> {
    @Override
    protected void setupRecyclerView(DRHeaderAndFooterRecyclerView recyclerView) {
        // Defaults apply when no hook is overridden: one column, no side margin, zero divider
        // heights, no item animator and no first-row divider. A subclass changes any one of them
        // by overriding the matching getter.
        recyclerView.instanceForListView(getColumnCount(), false);
        recyclerView.setItemViewBothSidesMargin(getItemMarginSides());
        recyclerView.setDividerHorizontalHeight(getDividerHorizontalHeight());
        recyclerView.setDividerVerticalHeight(getDividerVerticalHeight());
        recyclerView.setItemAnimator(createItemAnimator());
        recyclerView.setShowFirstRowDividerHeight(isShowFirstRowDivider());
    }

    // <editor-fold desc="可选方法">

    protected RecyclerView.ItemAnimator createItemAnimator() {
        return null;
    }

    protected boolean isShowFirstRowDivider() {
        return false;
    }

    protected int getDividerHorizontalHeight() {
        return 0;
    }

    protected int getColumnCount() {
        return 1;
    }

    protected int getItemMarginSides() {
        return 0;
    }
    protected int getDividerVerticalHeight() {
		return 0;
	}

	// </editor-fold>
}
