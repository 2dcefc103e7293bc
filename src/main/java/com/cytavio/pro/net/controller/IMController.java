/*
 * Static helpers for the instant-messaging endpoints. Each one builds a parameter map and
 * delegates to the DRCustomerNetController singleton, which returns an Observable decoded into the
 * caller's Class. Calls keep no state between them.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class IMController extends BaseController {

    /**
     * Passes an empty map, so the request carries no parameters of its own.
     */
    public static <T> Observable<T> getRongToken(Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/im/getRongToken", clazz);
    }

    /**
     * The target id goes out under IMTargetId here, but under targetId in getChatInfo, so each key
     * must follow its own endpoint.
     */
    public static <T> Observable<T> getTargetInfo(String targetId, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("IMTargetId", targetId);
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/im/getTargetInfo", clazz);
    }

    /**
     * Uses sendRequest with false as the third argument instead of getRequest or postRequest. The
     * meaning of that flag is defined in DRCustomerNetController.
     */
    public static <T> Observable<T> autoImRAccountRule(int recUserId, int targetType, String memo, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("targetType", targetType);
        params.put("memo", memo);
        params.put("recUserId", recUserId);

        return DRCustomerNetController.getInstance().sendRequest(params, "superior/v1/im/autoImRAccountRule", false, clazz);
    }

    /**
     * The arguments are renamed for the server: chatName is sent as content, itemId as houseId and
     * articleContent as houseName. The target goes under toUserID, with a capital ID.
     */
    public static <T> Observable<T> addChat(String toUserId, String chatName, int itemId, String articleContent, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("toUserID", toUserId); //目标对象ID
        params.put("content", chatName);
        params.put("houseId", itemId);
        params.put("houseName", articleContent);

        return DRCustomerNetController.getInstance().postRequest(params, "superior/v1/im/addChat", clazz);
    }

    public static <T> Observable<T> getChatInfo(String targetId, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("targetId", targetId);
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/im/getChatInfo", clazz);
    }
}
