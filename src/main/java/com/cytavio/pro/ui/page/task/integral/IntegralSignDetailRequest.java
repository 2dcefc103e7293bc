/*
 * Fetches the sign-in detail on an IO thread and runs handleData there to compute the progress
 * percentage. The result or error then goes to the given observer on the main thread.
 */
package com.cytavio.pro.ui.page.task.integral;

import com.cytavio.pro.net.controller.TaskController;
import com.dalretec.doctor.ui.data.base.BaseRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class IntegralSignDetailRequest extends BaseRequest<Observer<IntegralSignDetailModel>> {

    public void loadSignInfo(Observer<IntegralSignDetailModel> callBack) {
        TaskController.getSignInfo(null, IntegralSignDetailModel.class)
                .subscribeOn(Schedulers.io())
                .map(integralSignDetailModel -> integralSignDetailModel.handleData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }
}
