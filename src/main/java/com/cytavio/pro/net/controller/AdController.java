/*
 * Sends a single GET for ad information filtered by city. The response is parsed into the caller's
 * class.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告模块-网络请求类
 */

public class AdController extends BaseController {



    /**
     * 获得广告信息
     * @param cityId 城市id
     * @param respClass 响应字节码类(ie:User.class)
     * @param <T> 泛型类型(传入何种类型,得到何种结果)
     * @return observable
     */
    public static <T> Observable<T> getSupriorAdInfo(int cityId, Class<T> respClass) {
        // cityId is always sent, including when it is 0.
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        return DRCustomerNetController.getInstance()
                .getRequest(params, "superior/v1/ad/getSupriorAdInfo", respClass);
    }

}
