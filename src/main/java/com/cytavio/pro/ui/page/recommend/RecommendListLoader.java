/*
 * Fetches the recommended-property list for the current user's city and store. requestData sends
 * the request on an IO thread and passes the identity handleData step. The result is delivered to
 * the paging framework's observer on the main thread. The loader has no local cache, and its
 * change and reset hooks are empty.
 */
package com.cytavio.pro.ui.page.recommend;

import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.EstateController;
import com.cytavio.pro.net.entity.User;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 房源推荐管理
 *
 */
public class RecommendListLoader extends PagedLoader<RecommendListModel, RecommendItemModel> {
    public RecommendListLoader(int pageType) {
        this.pageType = pageType;
    }
    /**
     * The page type is passed unchanged to every list request. The fragment uses 1.
     */
    private int pageType;


    @Override
    protected void requestData(Observer<RecommendListModel> subscriber,
            boolean refresh) {
        // This needs a logged-in user. The city id is stored as a string and parsed here, so a
        // value that is not numeric throws NumberFormatException.
        User user = UserInfoManager.getInstance().getUser();
        EstateController.getHouseList(resolvePage(
                refresh),Integer.parseInt(user.getCityId()),user.getStoreId(),pageType,
                RecommendListModel.class).subscribeOn(Schedulers.io())
                .map(RecommendListModel::handleData)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);



    }

    /**
     * Returning false means data always comes from the network, with no stored copy.
     */
    @Override protected boolean loadFromDb(Observer<RecommendListModel> subscriber) {
        return false;
    }

    @Override protected void onListChanged(List<RecommendItemModel> updatedList, int pageIndex) {

    }


    @Override protected void onItemsAppended(List<RecommendItemModel> addeds, int pageIndex) {

    }

    @Override public void reset() {

    }
}
