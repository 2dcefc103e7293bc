/*
 * Loads coupon purchase history page by page from the network for the list fragment. Nothing is
 * read from a local database. Each request asks for 20 records at the page that resolvePage picks
 * for a refresh or a next page. BuyCouponsListModel.handleData maps each response before it
 * reaches the observer. The append, list-changed and reset hooks do nothing.
 */
package com.cytavio.pro.ui.page.purchase.coupons;

import com.cytavio.pro.net.controller.EvaluateController;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import io.reactivex.Observer;

import java.util.List;

public class BuyCouponsDataLoader extends PagedLoader<BuyCouponsListModel,BuyCouponsItemModel> {
    @Override
    protected boolean loadFromDb(Observer<BuyCouponsListModel> observer) {
        return false;
    }

    @Override
    protected void requestData(Observer<BuyCouponsListModel> observer, boolean isRefresh) {
        EvaluateController.getBuyHistory(20, resolvePage(isRefresh),BuyCouponsListModel.class)
                .map(BuyCouponsListModel::handleData)
                .subscribe(observer);
    }

    @Override
    protected void onItemsAppended(List<BuyCouponsItemModel> list, int countPerPage) {

    }

    @Override
    protected void onListChanged(List<BuyCouponsItemModel> list, int countPerPage) {

    }

    @Override
    public void reset() {

    }

}
