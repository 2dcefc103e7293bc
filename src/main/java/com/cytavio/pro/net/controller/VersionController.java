/*
 * Asks the shared DRCustomerNetController to post an empty parameter map to the version-check
 * path, returning its Observable typed by the given class.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;

import io.reactivex.Observable;

import java.util.HashMap;

public class VersionController extends BaseController {
    // 检查最新版本
    public static <T> Observable<T> checkNewerVersion(Class<T> clazz) {
        HashMap<String, Object> map = new HashMap<>();
        return DRCustomerNetController.getInstance().postRequest(map,
                "superior/v1/version/checkNewerVersion", clazz);
    }
}
