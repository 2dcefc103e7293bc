/*
 * Loads house-listing messages for a paged list. It never reads a local cache and asks
 * MessageController for one page of MessageModel, then passes it to the loader's callback on the
 * main thread. The append, list-change and reset hooks do nothing, so paging state stays in
 * PagedLoader.
 */
package com.cytavio.pro.ui.page.message;

import com.cytavio.pro.net.controller.MessageController;
import com.cytavio.pro.ui.page.message.bean.MessageModel;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

import java.util.List;

public class HouseMessageLoader extends PagedLoader<MessageModel, MessageModel.ContentModel> {

    @Override
    protected boolean loadFromDb(Observer<MessageModel> callback) {
        return false;
    }

    @Override
    protected void requestData(Observer<MessageModel> callback, boolean refresh) {
        // The page number comes from resolvePage(refresh) and the size from getPageSize, both kept
        // by PagedLoader.
        MessageController.getHouseMessageList(resolvePage(refresh), getPageSize(), MessageModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    protected void onItemsAppended(List<MessageModel.ContentModel> items, int currentPage) {

    }

    @Override
    protected void onListChanged(List<MessageModel.ContentModel> list, int page) {

    }

    @Override
    public void reset() {

    }
}
