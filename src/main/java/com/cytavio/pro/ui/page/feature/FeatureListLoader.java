/*
 * Pages the feature listing from the server for the current user's city and store, with no local
 * cache. The list-change hooks and reset do nothing.
 */
package com.cytavio.pro.ui.page.feature;

import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.EstateController;
import com.cytavio.pro.net.entity.User;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import io.reactivex.Observer;

import java.util.List;

public class FeatureListLoader extends PagedLoader<FeatureListModel, FeatureItemModel> {
    @Override
    protected boolean loadFromDb(Observer<FeatureListModel> emitter) {
        // Returns false; nothing is read from a local store here.
        return false;
    }

    @Override
    protected void requestData(Observer<FeatureListModel> emitter, boolean cache) {
        // The user must be present and have a numeric city id, or parseInt throws. The page number
        // comes from resolvePage(cache), 2 is passed as given, and each response goes through
        // handleData before reaching the emitter.
        User user = UserInfoManager.getInstance().getUser();
        EstateController.getHouseList(resolvePage(cache)
                , Integer.parseInt(user.getCityId())
                , user.getStoreId()
                , 2
                , FeatureListModel.class)
                .map(data -> data.handleData()).subscribe(emitter);
    }

    @Override
    protected void onListChanged(List<FeatureItemModel> list, int pageSize) {
    }

    @Override
    protected void onItemsAppended(List<FeatureItemModel> list, int pageSize) {
    }

    @Override
    public void reset() {

    }
}
