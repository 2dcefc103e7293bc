/*
 * Allocates and releases short telephone numbers for customer mobiles, counts unread items and
 * pages call records for one list or for all lists. Every call goes through
 * DRCustomerNetController. Only the allocation is a POST; the rest are GETs.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * ======================================
 * <p>
 * Describe: 申请隐号请求
 * ======================================
 */

public class TelephoneController {

    public static <T> Observable<T> getUnreadNews(Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/tpsn/list/total", clazz);
    }

    /**
     * @param mobile   客户手机号
     */
    public static <T> Observable<T> applyShortTelNum(int type, String mobile, int cityId, Class<T> clazz) {
        // The type argument goes out under the key id.
        Map<String, Object> params = new HashMap<>();
        params.put("id", type);
        params.put("mobile", mobile);//客户手机号
        params.put("cityId", cityId);
        return DRCustomerNetController.getInstance().postRequest(params, "superior/v1/tpsn/allocate", clazz);
    }

    /**
     * Releases a number by its token with a GET and decodes the reply as a plain String.
     */
    public static Observable<String> releaseShortTelNum(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/tpsn/release", String.class);
    }

    /**
     * 获取单列安心通通话记录
     */
    public static <T> Observable<T> getList(int pageNum, Class<T> clazz) {
        // Paging sends only pageNum; no page size is included.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/tpsn/list", clazz);
    }

    /**
     * 获取全列安心通通话记录
     */
    public static <T> Observable<T> getAllList(int pageNum, Class<T> clazz) {
        // Same paging as getList, against the list-all path.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/tpsn/list-all", clazz);
    }

}
