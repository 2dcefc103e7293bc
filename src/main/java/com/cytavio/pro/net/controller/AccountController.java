/*
 * Sends the account requests for the current balance and the paged transaction list. Both are GETs
 * through DRCustomerNetController, and the response is parsed into the class given, or into
 * DetailScoreListModel.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;
import com.cytavio.pro.ui.page.score.detail.DetailScoreListModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 帐户-网络请求类
 */

public class AccountController extends BaseController {


    /**
     * 获得当前余额
     */
    public static <T> Observable<T> getCurrentBalance(Class<T> respClass) {
        HashMap<String,Object> params = new HashMap<>();
        // No parameters are sent. The result type is whatever class the caller passes.
        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/account/getcurrentbalance",respClass);
    }


    /**
     * 流水明细
     */
    public static Observable<DetailScoreListModel> getTradeList(int start,int count, int type){

        Map<String,Object> params = new HashMap<>();
        // type 2 asks the server for types "0,1", and type 1 asks for "2". Any other value leaves
        // out the type filter entirely.
        if (type == 2) {
            params.put("type", "0,1");
        }else if (type == 1) {
            params.put("type", "2");
        }
        // start is sent unchanged as pageNum. It is not turned into an offset.
        params.put("pageNum",start);
        params.put("pageSize",count);

        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/account/gettradelist", DetailScoreListModel.class);

    }

}
