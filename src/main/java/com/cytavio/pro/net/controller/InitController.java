/*
 * Wraps two startup GET endpoints on the shared DRCustomerNetController and returns Observables
 * decoded into the class the caller supplies.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class InitController extends BaseController {

    public static <T> Observable<T> initInfo(Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/init/initInfo", clazz);
    }

    /**
     * 首页数据
     */
    public static <T> Observable<T> getMainFragmentContent(String cityId, int storeId, int plateId, int type, int houseId, Class<T> typeClass) {
        // The type argument is sent as roleId. cityId is a String while the other ids are ints.
        // Every key is added unconditionally, so zero values are still sent.
        Map<String, Object> params = new HashMap<>();
        params.put("roleId", type);
        params.put("storeId", storeId);
        params.put("cityId", cityId);
        params.put("plateId", plateId);
        params.put("houseId", houseId);
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/init/module/show", typeClass);
    }
}
