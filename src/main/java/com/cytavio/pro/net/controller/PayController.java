/*
 * Builds payment requests for DRCustomerNetController. One POST obtains order info and another
 * POST queries the order's status. Both send the payment type under the key platformType.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * pay module
 */

public class PayController {

    public static <T> Observable<T> getOrderInfo(String userId, int payType, String payTitle, String payUseReason,
                                                 int price, Class<T> clazz) {
        // Arguments are renamed for the server: payTitle becomes subject, payUseReason becomes
        // body and price becomes amount. price is an int, so only whole values can be sent.
        Map<String, Object> params = new HashMap<>();
        params.put("platformType", payType);
        params.put("subject", payTitle);
        params.put("body", payUseReason);
        params.put("amount", price);
        params.put("userId", userId);
        return DRCustomerNetController.getInstance().postRequest(params, "superior/v1/pay/getIntegralOrderInfo", clazz);
    }

    /**
     * 获取支付结果
     */
    public static <T> Observable<T> getPayResult(String orderNo, String userId, int payType, Class<T> clazz) {
        // Uses the same keys as MemberCardController.getOrderStatus, but posts to the pay path
        // instead of issuing a GET.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("userId", userId);
        params.put("platformType", payType);
        return DRCustomerNetController.getInstance().postRequest(params, "superior/v1/pay/getOrderStatus", clazz);
    }

}
