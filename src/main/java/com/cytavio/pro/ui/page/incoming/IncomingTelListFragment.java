/*
 * Fragment for the missed-calls tab, showing missed calls as a paged list. It pairs an adapter
 * built with type 1 and a data source whose default type is also 1. That type makes dialled rows
 * disappear from the list and makes loads post missed-call count events.
 */
package com.cytavio.pro.ui.page.incoming;

import android.widget.RelativeLayout;

import com.cytavio.pro.ui.view.ViewUtil;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import java.util.ArrayList;

public class IncomingTelListFragment extends BaseListRecyclerFragment {
    @Override
    protected PagedLoader createDataAccessor() {
        return newDataSource();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return newAdapter();
    }

    public static IncomingTelListFragment newInstance() {
        return new IncomingTelListFragment();
    }

    protected IncomingTelListAdapter newAdapter() {
        // Type 1 gives rows the call-back label and removes a row after the user dials from it.
        return new IncomingTelListAdapter(getActivity(), new ArrayList<>(), 1);
    }

    protected IncomingTelListDataSource newDataSource() {
        // The no-argument constructor leaves the list type at 1, which selects the missed-calls
        // endpoint.
        return new IncomingTelListDataSource();
    }

    @Override
    protected void onEmptyContainerReady(RelativeLayout container) {
        super.onEmptyContainerReady(container);
        container.addView(ViewUtil.generateDefaultEmptyTextView(getActivity(), "暂无未接来电哦"));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads each time this tab is shown again, which also resets the missed-call count from
        // the server.
        if (!hidden)
            requestData();
    }
}
