/*
 * Sends an estate id to the recommend-mess endpoint through sendRequest with a false flag. The
 * reply is decoded as a raw Map, so callers read its fields by key.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MomentController {


    public static Observable<Map> sendGroup(int estateId) {
        Map<String, Object> params = new HashMap<>();
        params.put("estateId", estateId);
        return DRCustomerNetController.getInstance().sendRequest(params, "superior/v1/moment/recommend-mess", false, Map.class);
    }
}
