/*
 * Requests an SMS verification code by posting the phone number under mobile and the caller's
 * verificationKey under type to the sms endpoint.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * sms module
 */

public class SmsController extends BaseController {

    public static <T> Observable<T> getSmsVerfyCode(String phone, String verificationKey, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("type", verificationKey);
        return DRCustomerNetController.getInstance().postRequest(params, "superior/v1/sms/mobileVerify", clazz);
    }

}
