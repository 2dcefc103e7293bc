/*
 * Paged loader behind both call lists, which always fetches from the server and never from a local
 * store. The list type chooses the endpoint. Each loaded page posts its total count for the
 * activity's tab title and then passes the handled model to the paging callback.
 */
package com.cytavio.pro.ui.page.incoming;

import com.cytavio.pro.net.controller.TelephoneController;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import io.reactivex.Observer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IncomingTelListDataSource extends PagedLoader<IncomingTelListModel, IncomingTelItemModel> {

    /**
     * Stays 1, the missed-calls list, when the no-argument constructor is used, as the
     * missed-calls fragment does.
     */
    private int listType = 1;

    public IncomingTelListDataSource() {
    }

    public IncomingTelListDataSource(int type) {
        listType = type;
    }

    @Override
    protected boolean loadFromDb(Observer<IncomingTelListModel> callback) {
        // Returning false skips any local cache, so every load goes to the network.
        return false;
    }

    @Override
    public void reset() {

    }

    @Override
    protected void requestData(Observer<IncomingTelListModel> callback, boolean isRefresh) {

        if (listType == 1) {
            TelephoneController.getList(resolvePage(isRefresh), IncomingTelListModel.class)
                    .map(model -> {
                        EventBus.getDefault().post(new IncomingTelCountEvent(1, model.totalCount));
                        return model.handleData();
                    })
                    .subscribe(callback);
        } else if (listType == 2) {
            TelephoneController.getAllList(resolvePage(isRefresh), IncomingTelListModel.class)
                    .map(model -> {
                        EventBus.getDefault().post(new IncomingTelCountEvent(2, model.totalCount));
                        return model.handleData();
                    })
                    .subscribe(callback);
        }

    }

    @Override
    protected void onListChanged(List<IncomingTelItemModel> dataList, int pageNum) {

    }

    @Override
    protected void onItemsAppended(List<IncomingTelItemModel> items, int pageNum) {

    }
}
