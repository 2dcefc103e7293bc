/*
 * Builds request payloads as static helpers in two forms: an a instance filled by calls to a(key,
 * value) with string values, or a JSON string built with org.json. The JSON builders return null
 * only on JSONException. A NumberFormatException from Integer.parseInt is not caught and reaches
 * the caller.
 */
package com.cytavio.pro.net.http;

import android.text.TextUtils;

import docrabpro.okhttputils.model.a;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestAPI {

    /**
     * 登录
     */
    public static a login(String userName, String
            verifyCode) {
        // The username argument is sent under the key userAccount.
        a params = new a();
        params.a("userAccount", userName);
        params.a("verifyCode", verifyCode);
        return params;
    }

    /**
     * 注册
     */
    public static String register(String nickname, String mobile,
                                  String headerURL, String postalURL,
                                  String cityId, String agentId, String storeId,
                                  String houseId1, String labeltype1,
                                  String houseId2, String labeltype2,
                                  String houseId3, String labeltype3,
                                  String inviteCode) {
        // city_id, agent_id and store_id are always parsed, so null or non-numeric text for any of
        // them throws before a result is returned. Each house id and label is added only when its
        // text is non-empty. For example, houseId2 = "" and labeltype2 = "" leave out both
        // house_id2 and label2.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", nickname);
            jsonObject.put("mobile", mobile);
            jsonObject.put("headURL", headerURL);
            jsonObject.put("postalURL", postalURL);
            if (!TextUtils.isEmpty(inviteCode)) {
                jsonObject.put("inviteCode", inviteCode);
            }
            jsonObject.put("city_id", Integer.parseInt(cityId));
            jsonObject.put("agent_id", Integer.parseInt(agentId));
            jsonObject.put("store_id", Integer.parseInt(storeId));
            if (!TextUtils.isEmpty(houseId1)) {
                jsonObject.put("house_id1", Integer.parseInt(houseId1));
            }
            if (!TextUtils.isEmpty(labeltype1)) {
                jsonObject.put("label1", Integer.parseInt(labeltype1));
            }
            if (!TextUtils.isEmpty(houseId2)) {
                jsonObject.put("house_id2", Integer.parseInt(houseId2));
            }
            if (!TextUtils.isEmpty(labeltype2)) {
                jsonObject.put("label2", Integer.parseInt(labeltype2));
            }
            if (!TextUtils.isEmpty(houseId3)) {
                jsonObject.put("house_id3", Integer.parseInt(houseId3));
            }
            if (!TextUtils.isEmpty(labeltype3)) {
                jsonObject.put("label3", Integer.parseInt(labeltype3));
            }
            return jsonObject.toString();
        } catch (JSONException ex) {
            // Callers must handle a null result instead of a JSON string.
            return null;
        }
    }

    /**
     * 注册
     */
    public static a register(String userAccount,
                                  String userPassword,
                                  String registSource, String digestValue) {
        // This overload takes four strings and returns an a instance instead of a JSON string, so
        // the argument count decides which register is called.
        a params = new a();
        params.a("name", userAccount);
        params.a("mobile", userPassword);
        params.a("code", registSource);
        params.a("city_id", digestValue);
        return params;
    }

    /**
     * 获取区域列表
     */
    public static a getDistrictName(String cityId) {
        a params = new a();
        params.a("city_id", cityId);
        return params;
    }

    /**
     * 获取板块列表
     */
    public static a getPlateName(String districtId) {
        a params = new a();
        params.a("district_id", districtId);
        return params;
    }

    /**
     * 经纪品牌列表
     */
    public static a getAgentsByName(String agentName, String cityId) {
        a params = new a();
        // This request spells the city key as cityid, while the other builders here use city_id.
        params.a("nameprefix", agentName);
        params.a("cityid", cityId);
        return params;
    }

    /**
     * 门店列表
     */
    public static a getStoresByName(String storeName, String cityId, String agentId) {
        a params = new a();
        params.a("nameprefix", storeName);
        params.a("city_id", cityId);
        params.a("agent_id", agentId);
        return params;
    }

    /**
     * 小区列表
     */
    public static a getHousesByName(String quickSearch, String cityId) {
        a params = new a();
        // The search text is sent under the key term, not nameprefix as in the agent and store
        // lookups.
        params.a("term", quickSearch);
        params.a("city_id", cityId);
        return params;
    }

    /**
     * 验证码发送
     */
    public static String sendVerifyCode(String mobile, String codeType) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", mobile);
            // The code type goes into the JSON as the string it was given, while checkVerifyCode
            // below sends its int type converted to text.
            jsonObject.put("type", codeType);
            return jsonObject.toString();
        } catch (JSONException ex) {
            return null;
        }
    }

    /**
     * 验证码校验
     */
    public static a checkVerifyCode(String mobile, String code, int type) {
        a params = new a();
        params.a("mobile", mobile);
        params.a("code", code);
        // Concatenating with the empty string turns the int into text; for example, type 2 is sent
        // as "2".
        params.a("type", "" + type);
        return params;
    }

    /**
     * 添加客户录入
     */
    public static a addCustomer(String houseId, String customerName, String mobile) {
        a params = new a();
        params.a("userId", houseId);
        params.a("houseid", mobile);
        params.a("customerId", customerName);
        return params;
    }

    public static a autoImAccountRule(
            int userId, int targetType, String ruleId) {
        a params = new a();
        // The int arguments are converted to text, ruleId is sent under memo and userId under
        // recUserId.
        params.a("targetType", "" + targetType);
        params.a("memo", ruleId);
        params.a("recUserId", "" + userId);
        return params;
    }

    /**
     * 房源照片
     */
    public static a getHousePic(
            String userId, String houseId) {
        a params = new a();
        params.a("houseId", userId);
        params.a("cityId", houseId);
        return params;
    }

    /**
     * 获取估价
     */
    public static String getEvalPrice(
            String users, int getCityId,
            String building,
            String houseTypeId, String curFloor, String totalFloor,
            String areaId, int currentType) {
        // rooms, floor and totalFloor are parsed and added only when currentType is 2. For any
        // other type, those three strings are never parsed, so they may be empty without throwing.
        // houseId and area are always parsed.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("houseId", Integer.parseInt(users));
            jsonObject.put("cityId", getCityId);
            jsonObject.put("building", 0);
            jsonObject.put("area", Integer.parseInt(areaId));
            jsonObject.put("houseType", currentType);
            if (currentType == 2) {
                jsonObject.put("rooms", Integer.parseInt(houseTypeId));
                jsonObject.put("floor", Integer.parseInt(curFloor));
                jsonObject.put("totalFloor", Integer.parseInt(totalFloor));
            }
            return jsonObject.toString();
        } catch (JSONException ex) {
            return null;
        }
    }

    public static a cursorEstate(
            int start, int count) {
        // Both numbers are sent as decimal text; for example, start 20 and count 10 become "20"
        // and "10".
        a params = new a();
        params.a("start", start + "");
        params.a("count", count + "");
        return params;
    }
}
