/*
 * Sends GET requests for the customer pages: counts, owners, buyers, followed customers and
 * following a customer. Each builds a parameter map and calls DRCustomerNetController.getRequest,
 * or getRequestByToken when the result is a typed list. The result type is the class or TypeToken
 * involved.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;
import com.cytavio.pro.net.entity.Customers;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户列表界面-网络请求类
 */

public class CustomerController extends BaseController {


    /**
     * 客户列表数据
     * @param houseId 为0时不传
     * @param respClass 响应字节码类(ie:User.class)
     * @param <T> 泛型类型(传入何种类型,得到何种结果)
     * @return observable
     */
    public static <T> Observable<T> getOwnerOrBuyerOrCustomerNumber(int houseId,Class<T> respClass){

        Map<String,Object> params = new HashMap<>();

        // A houseId of 0 means no filter, so the key is left out rather than sent as 0.
        if (houseId != 0) {
            params.put("houseId",houseId);
        }

        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/customer/getOwnerOrBuyerOrCustomerNumber",respClass);
    }


    /**
     * 获取我的客户（业主）
     * @param page 页码
     * @param pageSize 条目数
     * @param respClass 响应字节码类
     * @return observable
     */
    public static <T> Observable<T> getOwners(int page, int pageSize, Class<T> respClass){
        Map<String,Object> params = new HashMap<>();
        // Sent as page and pageSize. Account history uses pageNum and pageSize, and balance
        // history uses pageNo.
        params.put("page", page);
        params.put("pageSize", pageSize);
        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/customer/getOwners",respClass);
    }

    /**
     * 获得求购客户列表（买家）
     * @param page  页码
     * @param pageSize 条目数
     * @param respClass 响应字节码类
     * @return observable
     */
    public static <T> Observable<T> getBuyers(int page, int pageSize, Class<T> respClass){
        Map<String,Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/customer/getBuyers",respClass);
    }

    /**
     * 客户关注列表
     */
    public static Observable<List<Customers>> getCustomers(){

        Map<String,Object> params = new HashMap<>();
        // The TypeToken keeps the element type, so ResultHandler can build a List<Customers>
        // rather than a list of maps.
        TypeToken<List<Customers>> typeToken = new TypeToken<List<Customers>>(){};

        return DRCustomerNetController.getInstance().getRequestByToken(params,"superior/v1/customer/getCustomers",typeToken);

    }


    /**
     * 客户关注
     */
    public static <T> Observable<T> addCustomer(String userId, String customerId, String houseId, Class<T> respClass) {

        Map<String,Object> params = new HashMap<>();
        params.put("userId", userId);
        // The key is spelled "houseid" in lower case. The server sees it exactly as written.
        params.put("houseid", houseId);
        params.put("customerId", customerId);

        // Following a customer goes out as a GET, so the three ids travel as query parameters.
        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/customer/addCustomer",respClass);

    }
}
