/*
 * Lists and marks as read two kinds of notification, using paired endpoints: a GET list and a POST
 * put under message-notify, and the same pair under package-notify. Parameters go into an
 * android.support ArrayMap, a Map built for small key counts, rather than a HashMap.
 */
package com.cytavio.pro.net.controller;

import android.support.v4.util.ArrayMap;

import com.cytavio.pro.net.DRCustomerNetController;

import io.reactivex.Observable;

import java.util.Map;

public class MessageController extends BaseController {
    public static <T> Observable<T> getNonReadingNum(Class<T> clazz) {
        Map<String, Object> params = new ArrayMap<>();
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/message-notify/non-reading", clazz);
    }

    /**
     * Paging uses pageIndex and pageSize, sent as given with no bounds check.
     */
    public static <T> Observable<T> getHouseMessageList(int pageIndex, int pageSize, Class<T> clazz) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/message-notify/list", clazz);
    }

    /**
     * Marks one message read by its id. The return type is the raw Observable, so callers get no
     * compile-time element type.
     */
    public static <T> Observable postHouseMessageHasRead(int id, Class<T> clazz) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        return DRCustomerNetController.getInstance().postRequest(params, "superior/v1/message-notify/put", clazz);
    }

    /**
     * Same paging keys as getHouseMessageList, but against the package-notify list path.
     */
    public static <T> Observable<T> getActivityMessageList(int pageIndex, int pageSize, Class<T> clazz) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/package-notify/list", clazz);
    }

    /**
     * Counterpart of postHouseMessageHasRead for the package-notify path.
     */
    public static <T> Observable postActivityMessageHasRead(int id, Class<T> clazz) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        return DRCustomerNetController.getInstance().postRequest(params, "superior/v1/package-notify/put", clazz);
    }
}
