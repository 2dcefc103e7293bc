/*
 * Loads pages of published houses for one pubType and the current user's city, and remembers the
 * total count from the latest response so the list fragment can report it. Each response is turned
 * into items by PublishedHouseListModel.handleData before it reaches the paging subscriber. There
 * is no local cache, and the list-change hooks and reset do nothing.
 */
package com.cytavio.pro.ui.page.home.house.published;

import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.EstateController;
import com.cytavio.pro.net.entity.User;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import io.reactivex.Observer;

import java.util.List;

public class PublishedHouseDataSource extends PagedLoader<PublishedHouseListModel, PublishedListItemModel> {

    private int totalCount;
    private int pubType;

    public PublishedHouseDataSource(int pubType) {
        this.pubType = pubType;
    }

    @Override
    public void reset() {

    }

    @Override
    protected boolean loadFromDb(Observer<PublishedHouseListModel> subscriber) {
        return false;
    }

    @Override
    protected void requestData(Observer<PublishedHouseListModel> subscriber, boolean append) {
        User user = UserInfoManager.getInstance().getUser();
        // Without a logged-in user the app logs out and the subscriber is never called, so this
        // load delivers neither data nor an error.
        if (user == null) {
            DRApplication.getInstance().logout();
            return;
        }

        EstateController.getPublishedList(user.getCityId(),
                resolvePage(append),
                pubType,
                PublishedHouseListModel.class)
                .map(listModel -> {
            // totalCount is overwritten by every page, whether first or appended;
            // PublishedHouseFragment may also lower it through setTotalCount until the next
            // response arrives.
            totalCount = listModel.getTotalCount();
            return listModel.handleData();
        }).subscribe(subscriber);
    }


    @Override
    protected void onListChanged(List<PublishedListItemModel> newList, int oldSize) {

    }

    @Override
    protected void onItemsAppended(List<PublishedListItemModel> newList, int oldSize) {
    }


    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


}
