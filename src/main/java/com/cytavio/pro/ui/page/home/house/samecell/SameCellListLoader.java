/*
 * Fetches the grouped listing data from EstateController and flattens it with handleData before
 * passing it to the subscriber. loadFromDb returns false, and the list-change and reset hooks are
 * empty.
 */
package com.cytavio.pro.ui.page.home.house.samecell;

import com.cytavio.pro.net.controller.EstateController;
import com.dalretec.doctor.ui.data.base.PagedLoader;
import com.dalretec.doctor.ui.data.entity.DRModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

import java.util.List;

public class SameCellListLoader extends PagedLoader<SameCellListModel, DRModel> {

    @Override
    protected void requestData(final Observer<SameCellListModel> emitter, boolean isLoadMore) {
        EstateController.requestSameCellList(SameCellListModel.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(model -> model.handleData())
                .subscribe(emitter);
    }

    @Override
    protected boolean loadFromDb(Observer<SameCellListModel> emitter) {
        return false;
    }

    @Override
    protected void onListChanged(List<DRModel> canonicalList, int mode) {

    }

    @Override
    protected void onItemsAppended(List<DRModel> itemsScheduledForAppending, int mode) {

    }

    @Override
    public void reset() {

    }

}
