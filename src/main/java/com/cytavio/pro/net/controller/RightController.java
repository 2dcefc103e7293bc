/*
 * Fetches the user's rights and interests with a parameterless GET under the setMeal path,
 * decoding the reply into the caller's class.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class RightController extends BaseController {

    /** 获取用户权益 */
    public static <T> Observable<T> getUserRight(Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/setMeal/rights-interests", clazz);
    }

}
