/*
 * Queries an order's status by order number, user id and platform type with a GET on the shared
 * DRCustomerNetController, decoding the reply into the caller's class. Unlike most controllers
 * here, it does not extend BaseController.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MemberCardController {

    //判断订单状态
    public static <T> Observable<T> getOrderStatus(String orderNo, String userId, int platformType, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("userId", userId);
        params.put("platformType", platformType);
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/setMeal/getOrderStatus", clazz);
    }

}
