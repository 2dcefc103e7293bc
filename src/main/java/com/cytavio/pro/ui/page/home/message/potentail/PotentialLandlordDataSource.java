/*
 * Supplies pages of potential owners to the paged list. Each request fetches one page through
 * CustomerController.getOwners on the io scheduler, lets the model post-process it, and delivers
 * it on the main thread. There is no database cache, and the list hooks are empty.
 */
package com.cytavio.pro.ui.page.home.message.potentail;

import com.cytavio.pro.net.controller.CustomerController;
import com.cytavio.pro.ui.page.home.message.potentail.bean.OwnerAndBuyers;
import com.cytavio.pro.ui.page.home.message.potentail.bean.PotentialListModel;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PotentialLandlordDataSource extends PagedLoader<PotentialListModel, OwnerAndBuyers> {

    @Override
    protected void requestData(Observer<PotentialListModel> subscriber, boolean loadMore) {
        // handleData gets true for a first load or refresh and false for load-more; the page
        // number comes from resolvePage(loadMore).
        CustomerController
                .getOwners(resolvePage(loadMore), getPageSize(), PotentialListModel.class)
                .subscribeOn(Schedulers.io())
                .map(model ->  model.handleData(!loadMore))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    protected boolean loadFromDb(Observer<PotentialListModel> subscriber) {
        return false;
    }

    @Override
    protected void onListChanged(List<OwnerAndBuyers> list, int append) {

    }

    @Override
    public void reset() {

    }

    @Override
    protected void onItemsAppended(List<OwnerAndBuyers> items, int append) {
    }
}
