/*
 * Builds request parameter maps for user-account calls and hands each map, with a relative
 * endpoint path, to the shared DRCustomerNetController instance. Each method returns that helper's
 * Observable unchanged. No state is kept here, so the methods can be called in any order. Calls
 * take either a Class or a Gson TypeToken for the result type. The map keys are fixed per endpoint
 * and sometimes differ from the Java parameter names.
 */
package com.cytavio.pro.net.controller;

import android.text.TextUtils;

import com.cytavio.pro.net.DRCustomerNetController;
import com.cytavio.pro.net.entity.Agents;
import com.cytavio.pro.net.entity.City;
import com.cytavio.pro.net.entity.Houses;
import com.cytavio.pro.net.entity.Stores;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.thirdparty.alicloud.AliCloudModel;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserController extends BaseController {
    // 登陆
    public static <T> Observable<T> login(String userAccount, String verifyCode, Class<T> classType) {
        Map<String, Object> map = new HashMap<>();
        map.put("userAccount", userAccount);
        map.put("verifyCode", verifyCode);
        // Unlike the other calls here, login goes through sendRequest with its flag set to false,
        // rather than through postRequest or getRequest.
        return DRCustomerNetController.getInstance().sendRequest(map, "superior/v1/user/login", false, classType);

    }

    //退出登陆
    public static <T> Observable<T> logout(Class<T> classType) {
        // An empty map is passed because logout carries no parameters of its own.
        return DRCustomerNetController.getInstance().postRequest(new HashMap(), "superior/v1/user/logout", classType);
    }

    // 注册完善信息
    public static <T> Observable<T> register(String name, String mobile, String code,
                                             int city_id, String shareCode, Class<T> classType) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("city_id", city_id);
        // shareCode is left out of the map when it is null or empty, so a blank code is never
        // sent; city_id is always sent.
        if (!TextUtils.isEmpty(shareCode)) {
            map.put("shareCode", shareCode);
        }
        return DRCustomerNetController.getInstance().postRequest(map,
                "superior/v1/user/register/new", classType);
    }

    // 获取上级用户信息
    public static <T> Observable<T> getSuperiorInfo(Class<T> classType) {
        return DRCustomerNetController.getInstance().postRequest(new HashMap(),
                "superior/v1/user/getSuperiorInfo", classType);
    }

    // 保存用户意见
    public static <T> Observable<T> saveAdvise(int type, Map advise, String contact, Class<T> classType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        // advise is put in as a nested Map rather than a string, so it stays a structured value
        // inside params.
        params.put("advise", advise);
        params.put("contact", contact);

        return DRCustomerNetController.getInstance().postRequest(params,
                "superior/v1/user/save/advise", classType);
    }

    //转发获取名片
    public static <T> Observable<T> getSharePostal(Class<T> classType) {
        HashMap map = new HashMap();
        return DRCustomerNetController.getInstance().getRequest(map,
                "superior/v1/user/SharePostal", classType);
    }

    // 获取代理信息
    public static <T> Observable<T> getAgentShopkeeperInfo(Class<T> classType) {
        HashMap map = new HashMap();
        return DRCustomerNetController.getInstance().getRequest(map,
                "superior/v1/user/getAgentShopkeeperInfo", classType);
    }

    //获取门店信息
    public static <T> Observable<T> getAgentStoreInfos(Class<T> classType) {
        HashMap map = new HashMap();
        return DRCustomerNetController.getInstance().getRequest(map,
                "superior/v1/user/getAgentStoreInfos", classType);
    }

    //绑定用户信息（推送）
    public static <T> Observable<T> bindUserInfo(int user_id, String platform, String channel, Class<T> classType) {
        Map<String, Object> map = new HashMap<>();
        // The keys differ from the parameter names: user_id goes under userId, platform under cid,
        // and channel under token.
        map.put("userId", user_id);
        map.put("cid", platform);
        map.put("token", channel);
        return DRCustomerNetController.getInstance().postRequest(map, "superior/v1/user/bindUserInfo", classType);

    }


    /**
     * Copies a User into the request; a null mUser throws NullPointerException on the first field
     * read. Every key is always added, so null fields are put as null values rather than left out.
     */
    public static <T> Observable<T> modifyUser(User mUser, Class<T> classType) {
        Map<String, Object> map = new HashMap<>();
        map.put("gender", mUser.gender);
        // nickname is sent as name, headerURL as headURL, and each labeltypeN as labelN.
        map.put("name", mUser.nickname);
        map.put("mobile", mUser.mobile);
        map.put("headURL", mUser.headerURL);
        map.put("postalURL", mUser.postalURL);
        map.put("city_id", mUser.city_id);
        // The agent and store ids come from User getters rather than fields, so their values
        // depend on how that class computes them.
        map.put("agent_id", mUser.getAgentId());
        map.put("store_id", mUser.getStoreId());

        map.put("house_id1", mUser.house_id1);
        map.put("label1", mUser.labeltype1);
        map.put("house_id2", mUser.house_id2);
        map.put("label2", mUser.labeltype2);
        map.put("house_id3", mUser.house_id3);
        map.put("label3", mUser.labeltype3);

        return DRCustomerNetController.getInstance().postRequest(map, "superior/v1/user/ModifyUser", classType);
    }

    public static Observable<List<Houses>> getHousesNameFuzzyMatch(String keyword, String cityId) {
        Map map = new HashMap<>();
        map.put("term", keyword);
        map.put("city_id", cityId);
        // The anonymous TypeToken subclass keeps the full List<Houses> type, which a Class object
        // cannot carry because of erasure. The same pattern repeats in the other list calls.
        TypeToken<List<Houses>> typeToken = new TypeToken<List<Houses>>() {
        };
        return DRCustomerNetController.getInstance().getRequestByToken(map,
                "superior/v1/user/getHousesNameFuzzyMatch", typeToken);
    }

    public static Observable<List<Agents>> getAgentsByName(String keyword, String cityId) {
        Map map = new HashMap<>();
        // The keyword goes under nameprefix and the city under cityid, with no underscore, while
        // getStoresByName uses city_id.
        map.put("nameprefix", keyword);
        map.put("cityid", cityId);
        TypeToken<List<Agents>> typeToken = new TypeToken<List<Agents>>() {
        };
        return DRCustomerNetController.getInstance().getRequestByToken(map,
                "superior/v1/user/getAgentsByName", typeToken);
    }

    /**
     * Sends the same kind of keyword and city as getAgentsByName, and also sends agentId under
     * agent_id.
     */
    public static Observable<List<Stores>> getStoresByName(String keyword, String cityId, int agentId) {
        Map map = new HashMap<>();
        map.put("nameprefix", keyword);
        map.put("city_id", cityId);
        map.put("agent_id", agentId);

        TypeToken<List<Stores>> typeToken = new TypeToken<List<Stores>>() {
        };
        return DRCustomerNetController.getInstance().getRequestByToken(map,
                "superior/v1/user/getStoresByName", typeToken);
    }

    public static Observable<List<City>> getCityList() {
        HashMap map = new HashMap();
        TypeToken<List<City>> typeToken = new TypeToken<List<City>>() {
        };
        return DRCustomerNetController.getInstance().getRequestByToken(map,
                "superior/v1/user/getCityList", typeToken);
    }

    /**
     * Uses the camelCase keys agentId and storeId, and asks for a plain Object result.
     */
    public static Observable<Object> setStore(int agentId, int storeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("agentId", agentId);
        map.put("storeId", storeId);
        return DRCustomerNetController.getInstance().postRequest(map,
                "superior/v1/user/store/set", Object.class);
    }

    public static Observable<List<Houses>> getPreHouseList() {
        HashMap<String, Object> map = new HashMap<>();
        TypeToken<List<Houses>> typeToken = new TypeToken<List<Houses>>() {
        };
        // Goes through postRequestByToken; it is the only list call here that uses the post
        // variant.
        return DRCustomerNetController.getInstance().postRequestByToken(map,
                "superior/v1/user/getPreHouseList", typeToken);
    }

    /**
     * Each house slot is sent only when its id is non-zero, and its label goes with it. Example:
     * (12, 1, 0, 5, 0, 0) sends only house_id1=12 and label1=1; label2=5 is dropped because
     * house_id2 is 0. If all ids are zero, an empty map is still posted.
     */
    public static Observable<Object> registerSet(int house_id1, int label1,
                                                 int house_id2, int label2,
                                                 int house_id3, int label3) {
        Map<String, Object> map = new HashMap<>();
        if (house_id1 != 0) {
            map.put("house_id1", house_id1);
            map.put("label1", label1);
        }
        if (house_id2 != 0) {
            map.put("house_id2", house_id2);
            map.put("label2", label2);
        }
        if (house_id3 != 0) {
            map.put("house_id3", house_id3);
            map.put("label3", label3);
        }

        return DRCustomerNetController.getInstance().postRequest(map,
                "superior/v1/user/register/set", Object.class);
    }

    /**
     * Both upload calls send no parameters and ask for an AliCloudModel result; they differ only
     * in the endpoint path.
     */
    public static Observable<AliCloudModel> uploadPicture() {
        HashMap map = new HashMap();
        return DRCustomerNetController.getInstance().getRequest(map,
                "superior/v1/user/uploadPicture", AliCloudModel.class);
    }

    public static Observable<AliCloudModel> uploadPostal() {
        HashMap map = new HashMap();
        return DRCustomerNetController.getInstance().getRequest(map,
                "superior/v1/user/uploadPostal", AliCloudModel.class);
    }

}
