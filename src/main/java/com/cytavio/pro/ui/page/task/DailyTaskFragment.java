/*
 * Hosts the daily task list. The base list fragment gets a DailyTaskDataLoader as its data source
 * and a TaskAdapter, starting from an empty list, as its adapter, while hasMoreData,
 * isLoadMoreEnabled and the empty loadMore keep it to a single page.
 */
package com.cytavio.pro.ui.page.task;

import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.data.base.DataMessage;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import java.util.ArrayList;

public class DailyTaskFragment extends BaseListRecyclerFragment {


    protected DailyTaskDataLoader newDataSource() {
        return new DailyTaskDataLoader();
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
    protected boolean hasMoreData(DataMessage dataMessage) {
        // Returning false for every message means the list is never treated as having a further
        // page.
        return false;
    }

    @Override
    protected void loadMore() {

    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    public static DailyTaskFragment newInstance() {
        DailyTaskFragment fragment = new DailyTaskFragment();
        return fragment;
    }

}
