/*
 * Static helpers that shape request arguments in one of two ways: most fill an `a` instance with
 * string key–value pairs, while the long register overload, sendVerifyCode and getEvalPrice build
 * a JSON string with org.json. The JSON builders catch only JSONException and return null then.
 * Integer.parseInt failures propagate to the caller, so numeric-string arguments must hold whole
 * numbers.
 */
package com.cytavio.pro.http;

import android.text.TextUtils;

import docrabpro.okhttputils.model.a;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装Http Api接口请求时的参数
 */
public class RequestAPI {

    public static a login(String userAccount, String verifyCode) {
        a params = new a();
        params.a("userAccount", userAccount);
        params.a("verifyCode", verifyCode);
        return params;
    }

    //注册
    public static String register(String name, String mobile, String headURL, String postalURL,
                                  String city_id, String agent_id, String store_id,
                                  String house_id1, String label1, String house_id2, String label2,
                                  String house_id3, String label3, String inviteCode) {
        // city_id, agent_id and store_id are required and sent as numbers. inviteCode and each
        // house or label key are added only when non-empty; e.g. house_id2 "" leaves house_id2
        // out, while "12" sends 12.
        String jsonStr = null;
        try {
            JSONObject o = new JSONObject();
            o.put("name", name);
            o.put("mobile", mobile);
            o.put("headURL", headURL);
            o.put("postalURL", postalURL);
            if (!TextUtils.isEmpty(inviteCode)) {
                o.put("inviteCode", inviteCode);
            }
            o.put("city_id", Integer.parseInt(city_id));
            o.put("agent_id", Integer.parseInt(agent_id));
            o.put("store_id", Integer.parseInt(store_id));
            if (!TextUtils.isEmpty(house_id1)) {
                o.put("house_id1", Integer.parseInt(house_id1));
            }
            if (!TextUtils.isEmpty(label1)) {
                o.put("label1", Integer.parseInt(label1));
            }
            if (!TextUtils.isEmpty(house_id2)) {
                o.put("house_id2", Integer.parseInt(house_id2));
            }
            if (!TextUtils.isEmpty(label2)) {
                o.put("label2", Integer.parseInt(label2));
            }
            if (!TextUtils.isEmpty(house_id3)) {
                o.put("house_id3", Integer.parseInt(house_id3));
            }
            if (!TextUtils.isEmpty(label3)) {
                o.put("label3", Integer.parseInt(label3));
            }
            jsonStr = o.toString();
        } catch (JSONException e) {
        }
        return jsonStr;
    }

    /**
     * Unlike the JSON overload, every value, city_id included, goes in as text, and the
     * verification code is sent under the key code.
     */
    public static a register(String name, String mobile, String code, String city_id) {
        a params = new a();
        params.a("name", name);
        params.a("mobile", mobile);
        params.a("code", code);
        params.a("city_id", city_id);
        return params;
    }

    /**
     * 获取区的名称
     */
    public static a getDistrictName(String city_id) {
        a params = new a();
        params.a("city_id", city_id);
        return params;
    }

    /**
     * 获取板块名称
     */
    public static a getPlateName(String district_id) {
        a params = new a();
        params.a("district_id", district_id);
        return params;
    }

    /**
     * 搜索经纪人公司
     */
    public static a getAgentsByName(String agentPrefixName, String city_id) {
        // The city key is cityid here, while getStoresByName and getHousesByName use city_id.
        a params = new a();
        params.a("nameprefix", agentPrefixName);
        params.a("cityid", city_id);
        return params;
    }

    /**
     * 搜索门店
     */
    public static a getStoresByName(String storePrefixName, String city_id, String agentId) {
        a params = new a();
        params.a("nameprefix", storePrefixName);
        params.a("city_id", city_id);
        params.a("agent_id", agentId);
        return params;
    }

    /**
     * 搜索小区
     */
    public static a getHousesByName(String storePrefixName, String city_id) {
        // The prefix goes under the key term, not nameprefix.
        a params = new a();
        params.a("term", storePrefixName);
        params.a("city_id", city_id);
        return params;
    }

    public static String sendVerifyCode(String mobile, String code) {
        String jsonStr = null;
        try {
            // Puts mobile and a fixed type, the string "10" rather than a number.
            JSONObject o = new JSONObject();
            o.put("mobile", mobile);
            o.put("type", "10");
            jsonStr = o.toString();
        } catch (JSONException e) {
        }
        return jsonStr;
    }

    /**
     * 验证码判断
     */
    public static a checkVerifyCode(String mobile, String code, int type) {
        // type is turned into decimal text, e.g. 3 becomes "3".
        a params = new a();
        params.a("mobile", mobile);
        params.a("code", code);
        params.a("type", type + "");
        return params;
    }

    /**
     * 推荐客户请求
     */
    public static a addCustomer(String userId, String customerId, String houseid) {
        a params = new a();
        params.a("userId", userId);
        params.a("houseid", houseid);
        params.a("customerId", customerId);
        return params;
    }

    /**
     * 聊天属性设置
     */
    public static a autoImAccountRule(int recUserId, int targetType, String memo) {
        // Both ints are sent as decimal text; memo goes in as given.
        a params = new a();
        params.a("targetType", targetType + "");
        params.a("memo", memo);
        params.a("recUserId", recUserId + "");
        return params;
    }

    public static a getHousePic(String houseId, String cityId) {
        a params = new a();
        params.a("houseId", houseId);
        params.a("cityId", cityId);
        return params;
    }

    /**
     * 获取评估价格
     */
    public static String getEvalPrice(final String houseId, final int cityId, final String houseName, final String rooms, final String floor, final String totalFloor,
                                      String area, int houseType) {
        // houseId and area must be whole-number strings, so an area of "85.5" throws
        // NumberFormatException. building is always 0. rooms, floor and totalFloor are parsed and
        // added only when houseType is 2, so other types may pass them empty.
        String jsonStr = null;
        try {
            JSONObject o = new JSONObject();
            o.put("houseId", Integer.parseInt(houseId));
            o.put("cityId", cityId);
            o.put("building", 0);
            o.put("area", Integer.parseInt(area));

            o.put("houseType", houseType);


            if (houseType == 2) {
                o.put("rooms", Integer.parseInt(rooms));
                o.put("floor", Integer.parseInt(floor));
                o.put("totalFloor", Integer.parseInt(totalFloor));
            }
            jsonStr = o.toString();
        } catch (JSONException e) {
        }
        return jsonStr;
    }

    /**
     * 游标请求
     */
    public static a cursorEstate(int start, int count) {
        // Both values go out as text, e.g. start 20 and count 10 give "20" and "10".
        a params = new a();
        params.a("start", start + "");
        params.a("count", count + "");
        return params;
    }
}
