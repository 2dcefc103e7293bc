/*
 * Searches plates in a city by free text and decodes the reply as a List of PlateItemModel. The
 * anonymous TypeToken keeps the element type that a Class literal would lose.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;
import com.cytavio.pro.ui.activity.search.PlateItemModel;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchController extends BaseController {

    public static Observable<List<PlateItemModel>> getPlates(int cityId, String searchInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        // searchInfo is put into the map as given, null or empty strings included.
        params.put("searchInfo", searchInfo);
        TypeToken<List<PlateItemModel>> type = new TypeToken<List<PlateItemModel>>() {
        };
        return DRCustomerNetController.getInstance().getRequestByToken(params, "superior/v1/search/plate", type);
    }

}
