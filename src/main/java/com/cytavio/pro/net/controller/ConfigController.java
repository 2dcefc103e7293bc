/*
 * Fetches the share content for an evaluation record. share() puts the share type and the record's
 * estate id into a parameter map, then has the shared DRCustomerNetController request
 * superior/v1/config/share and parse the reply as ShareModel.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.HouseEstateModel;
import com.cytavio.pro.ui.page.share.ShareModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置模块-网络请求类
 */

public class ConfigController extends BaseController {

    /**
     * 获得分享内容
     * @param type 分享类型(13: 估价结果)
     * @param model 分享的房源/估价记录
     * @return observable
     */
    public static Observable<ShareModel> share(int type, HouseEstateModel model) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // model must not be null, because its estate id is read before any request is built.
        params.put("estateId", model.getEstateId());
        return DRCustomerNetController.getInstance()
                .getRequest(params, "superior/v1/config/share", ShareModel.class);
    }

}
