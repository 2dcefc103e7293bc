/*
 * Shows one paged list of published houses, chosen by pubType, with PublishedHouseDataSource as
 * the loader and PublishedHouseAdapter for rows, both built through the base class's create hooks.
 * After each data state change it reports the data source's total count to a CountChangeListener.
 * That listener comes from newInstance or, failing that, from the parent fragment. Between
 * onCreate and onDestroy it listens on the default EventBus for PublishHouseMsg. It reloads on
 * code 100 and lowers the stored total by one on code 101; the adapter posts these codes after a
 * refresh and after a delete.
 */
package com.cytavio.pro.ui.page.home.house;

import android.os.Bundle;

import com.cytavio.pro.thirdparty.eventbus.PublishHouseMsg;
import com.cytavio.pro.ui.page.home.house.published.PublishedHouseAdapter;
import com.cytavio.pro.ui.page.home.house.published.PublishedHouseDataSource;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishedHouseFragment extends BaseListRecyclerFragment {
    private int pubType;
    HouseManagementFragment.CountChangeListener listener;
    /**
     * When set, the next onReloaded issues one extra requestData and then clears the flag.
     */
    private boolean pendingRefresh = false;
    @Override
    protected PagedLoader createDataAccessor() {
        return newDataSource();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return newAdapter();
    }

    /**
     * pubType picks which list the data source fetches and is passed back as the type in count
     * callbacks. pubType is also kept in the fragment arguments; listener is a plain field.
     */
    public static PublishedHouseFragment newInstance(int pubType, HouseManagementFragment.CountChangeListener listener) {
        PublishedHouseFragment fragment = new PublishedHouseFragment();
        fragment.listener = listener;
        fragment.pubType = pubType;
        Bundle args = new Bundle();
        args.putInt("pubType", pubType);
        fragment.setArguments(args);
        return fragment;
    }

    protected PublishedHouseAdapter newAdapter() {
        return new PublishedHouseAdapter(getContext(), new ArrayList<>());
    }

    protected PublishedHouseDataSource newDataSource() {
        return new PublishedHouseDataSource(pubType);
    }

    @Override
    protected void onDataStateChanged(boolean isLoadMore) {
        super.onDataStateChanged(isLoadMore);
        if (listener != null) {
            listener.onCountChanged(pubType, ((PublishedHouseDataSource) dataAccessor).getTotalCount());
        }
    }

    @Override
    protected void onReloaded() {
        super.onReloaded();
        if (pendingRefresh) {
            requestData();
            pendingRefresh = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The argument is read back because a fragment recreated by the system is built
            // without newInstance, so pubType would otherwise be 0; the current value serves as
            // the default when the key is absent.
            pubType = getArguments().getInt("pubType", pubType);
        }
        // The listener is not stored in the arguments, so after such a recreation it is null and
        // is recovered from the parent fragment when that parent implements the interface.
        if (listener == null && getParentFragment() instanceof HouseManagementFragment.CountChangeListener) {
            listener = (HouseManagementFragment.CountChangeListener) getParentFragment();
        }
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy, so messages are received for
        // the fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePublishHouse(PublishHouseMsg msg) {
        Bundle bundle = msg.toBundle();
        ArrayList<Integer> list = bundle.getIntegerArrayList("PublishHouseMsgKey");
        // A message that carries no codes is ignored.
        if (list == null || list.size() == 0) {
            return;
        }
        // Code 100 takes precedence: a list holding both 100 and 101 only reloads, and the reload
        // sets the total again from the response.
        if (list.contains(100)) {
            requestData();
        } else if (list.contains(101)) {
            ((PublishedHouseDataSource) dataAccessor).setTotalCount(((PublishedHouseDataSource) dataAccessor).getTotalCount() - 1);
            // The total is lowered locally instead of reloading, for example 12 becomes 11, and
            // the new value is reported to the listener at once.
            if (listener != null) {
                listener.onCountChanged(pubType, ((PublishedHouseDataSource) dataAccessor).getTotalCount());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
