/*
 * Builds and sends the app's HTTP requests through a single shared instance. Each public entry
 * method fills in defaults and passes its arguments down to dispatchRequest, which turns a boolean
 * into POST or GET. executeRequest then packs everything into a RequestParams and hands it to
 * DRNetController.requestUrl, together with the NetConfig and ResultHandler that this instance
 * owns. Each caller supplies the result type either as a Class or as a TypeToken. The other slot
 * is passed as null, except when a caller uses sendRequestWithToken directly and fills both.
 */
package com.cytavio.pro.net;

import com.cytavio.pro.net.config.NetConfig;
import com.cytavio.pro.net.config.ResultHandler;
import com.google.gson.reflect.TypeToken;
import com.dalretec.doctor.net.DRNetController;
import com.dalretec.doctor.net.config.RequestType;
import com.dalretec.doctor.net.retrofit.DRNetService;
import com.dalretec.doctor.net.retrofit.RequestParams;

import io.reactivex.Observable;

import java.util.Map;

public class DRCustomerNetController {



    /**
     * Created lazily by getInstance. The lock it uses is DRNetService.class, not this class.
     */
    private static DRCustomerNetController instance;
    private NetConfig netConfig;
    private ResultHandler resultHandler;

    /**
     * The one NetConfig and one ResultHandler made here are reused by every request sent through
     * this instance.
     */
    private DRCustomerNetController() {
        // 配置处理类
        netConfig  = new NetConfig();
        // 返回结果校验器
        resultHandler = new ResultHandler();
    }

    /**
     * Checks for null both before and after taking the lock, so that two threads arriving at the
     * same time still leave a single instance behind.
     */
    public static DRCustomerNetController getInstance() {
        if (instance == null) {
            synchronized (DRNetService.class) {
                if (instance == null) {
                    instance = new DRCustomerNetController();
                }
            }
        }

        return instance;
    }

    //====================外部调用接口===============================================================
    public <T> Observable<T> postRequest(Map<String, Object> params, String urlPath,Class<T> clazz) {

        // Always POSTs with isJson set to true and fills only the Class slot, leaving the
        // TypeToken null.
        return sendRequest(params, urlPath, true,clazz);
    }

    public <T> Observable<T> postRequestByToken(Map<String, Object> params,
                                                           String urlPath,
                                                           TypeToken<T> typeToken) {


        // Passes null for the Class, so the result type comes only from typeToken. This suits
        // generic results such as List<X>.
        return sendRequestWithToken(params, urlPath, true,null,typeToken);
    }

    public <T> Observable<T> sendRequest(Map<String, Object> params, String urlPath,boolean isJson,Class<T> clazz) {

        return sendRequestWithToken(params, urlPath, isJson, clazz,null);
    }

    public <T> Observable<T> sendRequestWithToken(Map<String, Object> params,
                                                             String urlPath,
                                                             boolean isJson,
                                                             Class<T> clazz,
                                                             TypeToken<T> typeToken){

        // isPost is fixed to true, so every call that reaches this point is a POST whatever the
        // caller's isJson is.
        return dispatchRequest(params, urlPath, true, isJson,clazz,typeToken);

    }

    //==============================================================================================





    public <T> Observable<T> getRequest(Map params, String urlPath,Class<T> clazz) {

        // Sends a GET with isJson false. The raw Map is passed on as Map<String, Object> without
        // any check on its entries.
        return dispatchRequest(params, urlPath, false,false,clazz,null);
    }

    public <T> Observable<T> getRequestByToken(Map params,String urlPath,
                                                          TypeToken<T> typeToken){

        return dispatchRequest(params, urlPath, false,false,null,typeToken);
    }


    private <T> Observable<T> dispatchRequest(Map<String, Object> params,
                                                         String urlPath,
                                                         boolean isPost,
                                                         boolean isJson,
                                                         Class<T> clazz,
                                                         TypeToken<T> typeToken) {
        // true maps to RequestType.POST and false to RequestType.GET. No other request type can be
        // reached from this class.
        return executeRequest(params, urlPath,isPost ? RequestType.POST : RequestType.GET , isJson,clazz,typeToken);
    }


    private <T> Observable<T> executeRequest(Map<String, Object> params,String urlPath, RequestType requestType,boolean isJson,Class<T> clazz, TypeToken<T> typeToken) {
        RequestParams<T> request = new RequestParams<T>();

        //post或get
        request.setRequestType(requestType);
        //参数
        request.setParams(params);
        //请求地址
        request.setUrl(urlPath);
        //参数解析类型
        request.setJson(isJson);
        //返回基本数据类型
        request.setClass(clazz);
        //返回泛型类型
        request.setTypeToken(typeToken);


        // The shared resultHandler decides how the parsed body becomes the final value, using
        // whichever of clazz or typeToken was set on the request.
        return DRNetController.requestUrl(netConfig, request, resultHandler);
    }


}
