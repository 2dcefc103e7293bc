/*
 * Shows the grouped listing list in a base list fragment, with SameCellListLoader as the data
 * source and SameCellListAdapter as the adapter. It stays subscribed to EventBus from onCreate to
 * onDestroy and reloads when an update message contains type 7.
 */
package com.cytavio.pro.ui.page.home.house.samecell;

import android.os.Bundle;

import com.cytavio.pro.thirdparty.eventbus.UpdateTypeIdsMsg;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.data.base.DataMessage;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SameCellListFragment extends BaseListRecyclerFragment {

    public static SameCellListFragment newInstance() {
        SameCellListFragment fragment = new SameCellListFragment();
        return fragment;
    }

    @Override
    protected PagedLoader createDataAccessor() {
        return createLoader();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return createSameCellAdapter();
    }

    @Override
    protected boolean hasMoreData(DataMessage m) {
        // Returns false for every response, so no further page is ever signalled.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    protected SameCellListAdapter createSameCellAdapter() {
        return new SameCellListAdapter(getActivity(), new ArrayList<>());
    }

    protected SameCellListLoader createLoader() {
        return new SameCellListLoader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate. Without it, EventBus would keep a
        // reference to the destroyed fragment and keep delivering messages to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateTypeIdsMsg msg) {
        Bundle bundle = msg.toBundle();
        ArrayList<Integer> typeList = bundle.getIntegerArrayList("key_update_type");
        // A missing or empty type list means there is nothing to reload.
        if (typeList == null || typeList.size() == 0) {
            return;
        }
        for (int i = 0; i < typeList.size(); i++) {
            // Each occurrence of 7 triggers its own request, so a list of 7, 3, 7 requests twice.
            if (typeList.get(i) == 7) {
                requestData();
            }
        }
    }
}
