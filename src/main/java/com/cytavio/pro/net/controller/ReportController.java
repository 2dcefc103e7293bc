/*
 * Loads report tab rows as a List of ReportItemModel through getRequestByToken. A TypeToken
 * subclass captures the generic list type that a Class could not.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;
import com.cytavio.pro.ui.page.home.main.manager.ReportItemModel;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportController extends BaseController {
    /**
     * type is not a query key but a path segment: type 2 yields superior/v1/report/2/tabList. The
     * other four ints are sent as query keys.
     */
    public static Observable<List<ReportItemModel>> getReportData(int type, int cityId, int storeId, int plateId, int reportType) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        params.put("storeId", storeId);
        params.put("reportType", reportType);
        params.put("plateId", plateId);
        TypeToken<List<ReportItemModel>> objType = new TypeToken<List<ReportItemModel>>() {
        };
        return DRCustomerNetController.getInstance().getRequestByToken(params, "superior/v1/report/" + type + "/tabList", objType);

    }
}
