/*
 * Loads lists of DistrictPlate by posting a city or district id through postRequestByToken. An
 * anonymous TypeToken subclass is used because a Class object cannot carry the List element type,
 * while Gson can read the full generic type from the subclass.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;
import com.cytavio.pro.net.entity.DistrictPlate;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseController extends BaseController {

    public static Observable<List<DistrictPlate>> getDistrictName(String city_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", city_id);
        TypeToken<List<DistrictPlate>> objType = new TypeToken<List<DistrictPlate>>() {
        };
        return DRCustomerNetController.getInstance().postRequestByToken(map, "superior/v1/house/getDistrictName", objType);
    }

    /**
     * Same shape as getDistrictName, keyed by district_id instead of city_id.
     */
    public static Observable<List<DistrictPlate>> getPlateName(String district_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("district_id", district_id);
        TypeToken<List<DistrictPlate>> objType = new TypeToken<List<DistrictPlate>>() {
        };
        return DRCustomerNetController.getInstance().postRequestByToken(map, "superior/v1/house/getPlateName", objType);
    }

}
