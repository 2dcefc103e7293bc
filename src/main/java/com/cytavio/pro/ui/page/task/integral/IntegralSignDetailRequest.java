package com.cytavio.pro.ui.page.task.integral;

import com.cytavio.pro.net.controller.TaskController;
import com.dalretec.doctor.ui.data.base.BaseRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.q;
import io.reactivex.schedulers.Schedulers;

public class IntegralSignDetailRequest extends BaseRequest<q<IntegralSignDetailModel>> {

    /**
     * handleData runs on each result before callBack sees it, so showProgress is already set when
     * the page binds it.
     */
    public void loadSignInfo(q<IntegralSignDetailModel> callBack) {
        TaskController.getSignInfo(null, IntegralSignDetailModel.class)
                .b(Schedulers.io())
                .c(integralSignDetailModel -> integralSignDetailModel.handleData())
                .a(AndroidSchedulers.mainThread())
                .b(callBack);
    }
}
