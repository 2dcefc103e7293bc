/*
 * Fills BaseRecyclerFragment's setupRecyclerView step by configuring the recycler as a list,
 * taking each setting from an overridable hook. The defaults are orientation 1, no side margin,
 * zero divider sizes, no item animator and no divider above the first row. A subclass changes one
 * setting by overriding only that hook.
 */
package com.cytavio.pro.ui.base.fragment;

import android.support.v7.widget.RecyclerView;

import com.cytavio.pro.data.base.DataAccessor;
import com.cytavio.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.cytavio.pro.widget.recycler.DRHeaderAndFooterRecyclerView;

/**
 * 列表Fragment基类，用以封装list通用样式
 */
public abstract class BaseListRecyclerFragment<K extends DataAccessor, T extends BaseRecyclerAdapter>
        extends BaseRecyclerFragment<K, T> {

    @Override
    protected void setupRecyclerView(DRHeaderAndFooterRecyclerView recyclerView) {
        // This runs during onActivityCreated, before the adapter is created and attached, so these
        // settings are in place before any item is bound.
        recyclerView.instanceForListView(getOrientation(), false);
        recyclerView.setItemViewBothSidesMargin(getItemBothSidesMargin());
        recyclerView.setDividerHorizontalHeight(getDividerHorizontalHeight());
        recyclerView.setDividerVerticalHeight(getDividerVerticalHeight());
        recyclerView.setItemAnimator(getItemAnimator());
        recyclerView.setShowFirstRowDividerHeight(showFirstRowDivider());
    }

    /**
     * 子类重写，列表方向，默认1
     *
     * @return
     */
    protected int getOrientation() {
        return 1;
    }

    /**
     * 子类重写，Item两侧边距，默认0
     *
     * @return
     */
    protected int getItemBothSidesMargin() {
        return 0;
    }

    /**
     * 子类重写，Item动画，默认无
     *
     * @return
     */
    protected RecyclerView.ItemAnimator getItemAnimator() {
        return null;
    }

    /**
     * 子类重写，竖直分割线宽度，默认0
     *
     * @return
     */
    protected int getDividerVerticalHeight() {
        return 0;
    }

    /**
     * 子类重写，水平分割线高度，默认0
     *
     * @return
     */
    protected int getDividerHorizontalHeight() {
        return 0;
    }

    /**
     * 子类重写，是否显示第一行上方分割线，默认不显示
     *
     * @return
     */
    protected boolean showFirstRowDivider() {
        return false;
    }
}
