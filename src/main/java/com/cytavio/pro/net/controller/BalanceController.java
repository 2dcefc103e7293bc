/*
 * Posts paging and filter values as a JSON body to fetch score history. The result type is the
 * caller's class.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class BalanceController {
    public static <T> Observable<T> getScoreDetail(int type, int pageSize, int pageNo,Class<T> clazz){
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);
        // postRequest sends these three values as a JSON object in the request body rather than in
        // the query.
        return DRCustomerNetController.getInstance().postRequest(params,"superior/v1/balance/history",clazz);
    }
}
