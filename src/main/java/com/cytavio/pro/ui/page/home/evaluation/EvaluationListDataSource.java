/*
 * Loads pages of the evaluation list from the server for one evaluation type. requestData asks for
 * the page that resolvePage picks for a reload or for the next page, sending the current user id
 * and the page size. It runs the response through handleData and passes it to the loader's
 * observer. No cached data is used, since loadFromDb returns false, and the list hooks do nothing.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.EvaluateController;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import io.reactivex.Observer;

import java.util.List;

public class EvaluationListDataSource extends PagedLoader<EvaluationListModel, EvaluationItemModel> {

    private int evaluationType;

    public EvaluationListDataSource(int evaluationType) {
        this.evaluationType = evaluationType;
    }

    @Override
    protected void requestData(Observer<EvaluationListModel> observable, boolean reload) {
        EvaluateController.getEvaluateList(evaluationType,
                UserInfoManager.getInstance().getUser().getUserId(),
                resolvePage(reload),
                getPageSize(),
                EvaluationListModel.class).map(model -> model.handleData()).subscribe(observable);
    }

    @Override
    public void reset() {

    }

    @Override
    protected void onListChanged(List<EvaluationItemModel> list, int i) {

    }

    @Override
    protected boolean loadFromDb(Observer<EvaluationListModel> observable) {
        return false;
    }

    @Override
    protected void onItemsAppended(List<EvaluationItemModel> list, int i) {

    }
}
