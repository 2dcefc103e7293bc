/*
 * Fragment for the all-calls tab, showing the full call history as a paged list. It pairs an
 * adapter and a data source that are both built with list type 2. That type makes the data source
 * query the full list, and it makes the adapter label rows for redialling.
 */
package com.cytavio.pro.ui.page.incoming;

import android.widget.RelativeLayout;

import com.cytavio.pro.ui.view.ViewUtil;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import java.util.ArrayList;

public class IncomingTelAllListFragment extends BaseListRecyclerFragment {
    @Override
    protected PagedLoader createDataAccessor() {
        return newDataSource();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return newAdapter();
    }

    public static IncomingTelAllListFragment newInstance() {
        return new IncomingTelAllListFragment();
    }

    protected IncomingTelListAdapter newAdapter() {
        // Type 2 gives rows the redial label and stops a dialled row from being removed.
        return new IncomingTelListAdapter(getActivity(), new ArrayList<>(), 2);
    }

    protected IncomingTelListDataSource newDataSource() {
        // Type 2 makes the data source call the all-calls endpoint and post count events of type
        // 2.
        return new IncomingTelListDataSource(2);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads whenever the activity shows this tab through hide/show, so the list and the tab
        // count are fresh after each switch.
        if (!hidden)
            requestData();
    }

    @Override
    protected void onEmptyContainerReady(RelativeLayout container) {
        super.onEmptyContainerReady(container);
        container.addView(ViewUtil.generateDefaultEmptyTextView(getActivity(), "暂无通话数据哦"));
    }
}
