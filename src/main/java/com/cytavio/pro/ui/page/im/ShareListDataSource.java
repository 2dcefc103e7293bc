/*
 * Loads the share list from the network page by page for PagedLoader. requestData fetches the page
 * that resolvePage picks for a refresh or a load-more and runs handleData on the result. It then
 * hands the model to the subscriber supplied by PagedLoader. Nothing is read from a local
 * database, and the list-change hooks and reset do nothing.
 */
package com.cytavio.pro.ui.page.im;

import com.cytavio.pro.net.controller.EstateController;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShareListDataSource extends PagedLoader<ShareListModel,ShareItemModel> {
    @Override
    protected void requestData(Observer<ShareListModel> subscriber, boolean isRefresh) {
        // subscribeOn(io) keeps the request and the handleData mapping off the main thread.
        // observeOn then delivers the result on the main thread, where the list views are updated.
        EstateController.getShareList(resolvePage(isRefresh),ShareListModel.class)
                .subscribeOn(Schedulers.io())
                .map(model -> model.handleData(isRefresh))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    protected boolean loadFromDb(Observer<ShareListModel> subscriber) {
        return false;
    }

    @Override
    protected void onListChanged(List<ShareItemModel> netItems, int startPos) {

    }

    @Override
    protected void onItemsAppended(List<ShareItemModel> items, int startPos) {

    }

    @Override
    public void reset() {

    }

}
