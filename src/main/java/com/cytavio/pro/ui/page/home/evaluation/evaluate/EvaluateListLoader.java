/*
 * Loads pages of evaluation records from the network for a paged list. requestData resolves the
 * current user id and asks EvaluateController for one page. It unwraps the response on an io
 * thread and delivers it to the loader's observer on the main thread. loadFromDb reports false and
 * never touches its observer.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.EvaluateController;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EvaluateListLoader extends PagedLoader<EvaluateListModel, EvaluateItemModel> {
    private int nextPage;

    @Override
    protected void onItemsAppended(List<EvaluateItemModel> newItems, int pageId) {
    }

    @Override
    protected void onListChanged(List<EvaluateItemModel> list, int pageId) {
    }

    @Override
    public void reset() {
    }

    @Override
    protected void requestData(Observer<EvaluateListModel> observer, boolean isFromDb) {
        int userId;
        // Any failure while reading or parsing the user id, such as a missing user or a
        // non-numeric id, falls back to 0.
        try {
            userId = Integer.parseInt(UserInfoManager.getInstance().getUser().getUserId());
        } catch (Exception e) {
            e.printStackTrace();
            userId = 0;
        }
        EvaluateController.getEvaluateListData(userId, 0, resolvePage(isFromDb), getPageSize(), EvaluateListModel.class)
                .subscribeOn(Schedulers.io())
                .map(model -> {
                    if (model == null) {
                        return new EvaluateListModel();
                    }
                    // Keeps the server's next-page value in nextPage before returning the model
                    // processed by handleData.
                    nextPage = model.getNext();
                    return model.handleData();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    @Override
    protected boolean loadFromDb(Observer<EvaluateListModel> observer) {
        return false;
    }
}
