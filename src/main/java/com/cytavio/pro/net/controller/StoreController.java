/*
 * Posts store configuration: the main plates of a store within a city, and a list of main house
 * ids. The Integer lists go into the map as List objects, so how they are encoded is left to
 * DRCustomerNetController.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Description: 门店相关 Controller
 */
public class StoreController extends BaseController {

    /**
     * All three keys are always sent. An empty mainPlateIds list is still added as a value.
     */
    public static <T> Observable<T> getSetPlates(int cityId, int storeId, List<Integer> mainPlateIds, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        params.put("mainPlateIds", mainPlateIds);
        params.put("storeId", storeId);
        return DRCustomerNetController.getInstance().postRequest(params, "superior/v1/store/plate/set", clazz);
    }

    public static <T> Observable<T> getSetCells(int houseId, List<Integer> mainHouseIds, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", houseId);
        params.put("mainHouseIds", mainHouseIds);
        return DRCustomerNetController.getInstance().postRequest(params, "superior/v1/store/house/set", clazz);
    }
}
