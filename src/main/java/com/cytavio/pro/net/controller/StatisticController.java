/*
 * Posts one tracking record: the DRStatisticModel is flattened with toMap and sent as the POST
 * parameters, and the reply is decoded into the caller's class.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;
import com.cytavio.pro.ui.page.bean.DRStatisticModel;

import io.reactivex.Observable;

/**
 * ======================================
 * <p>
 * Describe: 上传埋点统一接口
 * ======================================
 */
public class StatisticController extends BaseController {

    /**
     * model must be non-null, because toMap is called on it directly.
     */
    public static <T> Observable<T> postStatisticData(DRStatisticModel model, Class<T> clazz) {
        return DRCustomerNetController.getInstance().postRequest(
                model.toMap(), "superior/v1/statistic//actionCount", clazz);
    }
}
