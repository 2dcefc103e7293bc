/*
 * List screen for potential owners, backed by PotentialLandlordDataSource and a
 * PotentialLandlordAdapter set to role 1. Greenrobot EventBus events either remove one row at once
 * or mark the list stale. A stale list is reloaded through refreshList when the fragment is shown
 * again or when onReloaded runs. Registration lasts from onCreate to onDestroy, so events also
 * arrive while the fragment is hidden.
 */
package com.cytavio.pro.ui.page.home.message.potentail;

import android.os.Bundle;

import com.cytavio.pro.thirdparty.eventbus.EventID;
import com.cytavio.pro.thirdparty.eventbus.UpdateTypeIdsMsg;
import com.cytavio.pro.ui.page.home.message.potentail.event.PotentialEvent;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PotentialLandlordFragment extends BaseListRecyclerFragment {

    /**
     * Set by events when the shown data may be outdated; cleared only in refreshList.
     */
    private boolean needsRefresh;

    @Override
    protected PagedLoader createDataAccessor() {
        return createDataSource();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return buildAdapter();
    }

    public static PotentialLandlordFragment newInstance() {
        return new PotentialLandlordFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PotentialEvent event) {
        // Only the landlord update id removes the row at event.position directly. Any other
        // PotentialEvent id, including the buyer one, just marks the list for refresh.
        if (event.getEventId() == EventID.UPDATE_POTENTAIL_LANDLORD) {
            ((PotentialLandlordAdapter) adapter).getList().remove(event.position);
            ((PotentialLandlordAdapter) adapter).notifyItemRangeRemoved(event.position, 1);
        } else {
            needsRefresh = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateTypeIdsMsg event) {
        Bundle bundle = event.toBundle();
        ArrayList intArrayList = bundle.getIntegerArrayList("key_update_type");
        // A bundle list containing the value 2 marks this list stale; other values are ignored
        // here.
        if (intArrayList.contains(2)) {
            needsRefresh = true;
        }

    }

    @Override
    protected void onReloaded() {
        super.onReloaded();
        if (needsRefresh) {
            refreshList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when becoming visible with a pending refresh, so events received while
        // hidden are applied once on return.
        if (!hidden && needsRefresh) {
            refreshList();
        }
    }

    public void refreshList() {
        needsRefresh = false;
        scrollToTop();
        // Load-more is shown only when the adapter already holds at least 10 items: 12 rows show
        // it and 9 do not.
        setLoadMoreVisible(((PotentialLandlordAdapter) adapter).getItemCount() >= 10);
        requestData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onDataStateChanged(boolean empty) {
        super.onDataStateChanged(empty);
        // After non-empty data arrives, the list scrolls to the top, sets load-more visibility by
        // the same 10-item rule, and immediately asks for the next page.
        if (!empty) {
            scrollToTop();
            setLoadMoreVisible(((PotentialLandlordAdapter) adapter).getItemCount() >= 10);
            loadMore();
        }
    }

    protected PotentialLandlordAdapter buildAdapter() {
        PotentialLandlordAdapter adapter = new PotentialLandlordAdapter(getContext(), new ArrayList<>());
        adapter.setItemType(1);
        return adapter;
    }

    protected PotentialLandlordDataSource createDataSource() {
        return new PotentialLandlordDataSource();
    }

    @Override
    protected boolean isScrollToTopEnabled() {
        return false;
    }

    @Override
    protected boolean shouldShowEmptyView() {
        return false;
    }
}
