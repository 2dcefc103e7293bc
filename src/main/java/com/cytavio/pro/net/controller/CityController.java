/*
 * Fetches the city list by GET and parses it into a typed list by means of a TypeToken.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;
import com.cytavio.pro.ui.city.CityModel;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

 public class CityController extends BaseController {

    /**
     * 获取城市列表
     */

    public static Observable<List<CityModel>> getCityList(){

        HashMap<String, Object> params = new HashMap<>();
        // The anonymous subclass keeps List<CityModel> at runtime. ResultHandler parses through
        // that type, so the result holds CityModel elements rather than untyped maps.
        TypeToken<List<CityModel>> dataType = new TypeToken<List<CityModel>>() {
        };
        return DRCustomerNetController.getInstance().getRequestByToken(params,"superior/v1/city/list",dataType);

    }
}
