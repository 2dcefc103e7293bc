/*
 * Wraps the promotion statistics and upload endpoints on DRCustomerNetController. Methods that
 * take a Class decode into it through getRequest or postRequest. The two list methods pass a
 * TypeToken to getRequestByToken instead, so Gson can build a List of EstateClick or HouseInfo,
 * which a Class object cannot describe.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;
import com.cytavio.pro.net.entity.EstateClick;
import com.cytavio.pro.net.entity.HouseInfo;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopularizeController extends BaseController {

    public static <T> Observable<T> getReadNum(int houseId, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        // A houseId of 0 leaves the key out, so the GET is sent with an empty query.
        if (houseId != 0) {
            params.put("houseId", houseId);
        }
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/popularize/getreadnum", clazz);
    }

    public static <T> Observable<T> getDealNum(Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/popularize/getdealnum", clazz);
    }

    /**
     * Only issues a parameterless GET to upcontrapho and returns its response; no file data is
     * sent from this method.
     */
    public static <T> Observable<T> uploadToAliCloud(Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/popularize/upcontrapho", clazz);
    }

    /**
     * The caller-supplied map is posted as the body with no keys added.
     */
    public static <T> Observable<T>
    uploadDealData(Map<String, Object> map,
                   Class<T> clazz) {
        return DRCustomerNetController.getInstance().postRequest(map, "superior/v1/popularize/updeal", clazz);
    }

    /**
     * Sends an empty parameter map. The anonymous TypeToken subclass captures List<EstateClick>
     * for decoding.
     */
    public static Observable<List<EstateClick>>
    getestateclicklist() {
        Map<String, Object> params = new HashMap<>();
        TypeToken<List<EstateClick>> type = new TypeToken<List<EstateClick>>() {
        };
        return DRCustomerNetController.getInstance().getRequestByToken(params, "superior/v1/popularize/getestateclicklist", type);
    }

    /**
     * showType is always sent, 0 included.
     */
    public static Observable<List<HouseInfo>> gethouseinfolist(int showType) {
        Map<String, Object> params = new HashMap<>();
        params.put("showType", showType);
        TypeToken<List<HouseInfo>> type = new TypeToken<List<HouseInfo>>() {
        };
        return DRCustomerNetController.getInstance().getRequestByToken(params, "superior/v1/popularize/gethouseinfolist", type);
    }
}
