/*
 * Hosts the growth task list, pairing a GrowthTaskDataLoader with a TaskAdapter that starts empty.
 * Unlike DailyTaskFragment it leaves hasMoreData to the base class, while load-more stays off
 * through isLoadMoreEnabled and the empty loadMore.
 */
package com.cytavio.pro.ui.page.task;

import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import java.util.ArrayList;

public class GrowthTaskFragment extends BaseListRecyclerFragment {

    protected GrowthTaskDataLoader newDataSource() {
        return new GrowthTaskDataLoader();
    }

    @Override
    protected PagedLoader createDataAccessor() {
        return newDataSource();
    }

    protected TaskAdapter newAdapter() {
        TaskAdapter adapter = new TaskAdapter(getContext(), new ArrayList<TaskItemModel>());
        return adapter;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return newAdapter();
    }

    @Override
    protected void loadMore() {

    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    public static GrowthTaskFragment newInstance() {

        // No arguments are set, so every instance is configured only by its class.
        GrowthTaskFragment fragment = new GrowthTaskFragment();
        return fragment;
    }

}
