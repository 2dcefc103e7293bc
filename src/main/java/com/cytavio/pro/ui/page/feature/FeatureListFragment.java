/*
 * Supplies the paged list base class with its two parts: a FeatureListLoader for data and a
 * FeatureListAdapter for rows. It also sets the text shown when the list is empty.
 */
package com.cytavio.pro.ui.page.feature;

import android.widget.RelativeLayout;

import com.cytavio.pro.ui.view.ViewUtil;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import java.util.ArrayList;

/**
 * @des 优选房源列表界面
 * @packgename com.cytavio.pro.ui.page.feature
 */

public class FeatureListFragment extends BaseListRecyclerFragment{
    @Override
    protected PagedLoader createDataAccessor() {
        return newDataSource();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return newAdapter();
    }

    public static FeatureListFragment newInstance() {
        return new FeatureListFragment();
    }

    /**
     * The adapter starts with a new empty list and the fragment's activity as its context.
     */
    protected FeatureListAdapter newAdapter() {
        return new FeatureListAdapter(getActivity(),new ArrayList<FeatureItemModel>());
    }

    protected FeatureListLoader newDataSource() {
        return new FeatureListLoader();
    }

    @Override
    protected void onEmptyContainerReady(RelativeLayout emptyLayout) {
        super.onEmptyContainerReady(emptyLayout);
        // The empty text view is added to emptyLayout after the base class has finished its own
        // setup of it.
        emptyLayout.addView(ViewUtil.generateDefaultEmptyTextView(getActivity(), "暂无优选房源哦"));
    }
}
