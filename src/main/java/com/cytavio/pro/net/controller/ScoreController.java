/*
 * Reads the current score for a user id with a GET through DRCustomerNetController, decoding into
 * the caller's class. Unlike most controllers here, it does not extend BaseController.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ScoreController {

    /** 获取当前积分 */
    public static <T> Observable<T> getCurrentScore(String userId, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/score/currentScore", clazz);
    }

}
