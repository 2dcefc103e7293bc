/*
 * Sends the property-listing requests: counts, rankings, share links and lists, refresh,
 * take-down, delete, publish, edit, floor plans, price estimates, recommendations and comments.
 * Each method builds a parameter map and sometimes puts ids into the URL path. It then calls
 * DRCustomerNetController.getRequest, or postRequest for JSON bodies. The response is parsed into
 * the caller's class.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.page.bean.EvaluateRequestModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 房源-网络请求类
 */

public class EstateController extends BaseController {

    /**
     * 获得发布数量
     * @param houseId 为0时不传
     * @param respClass 响应字节码类(ie:User.class)
     * @param <T> 泛型类型(传入何种类型,得到何种结果)
     * @return observable
     */
    public static <T> Observable<T> getPublishNum(int houseId,Class<T> respClass){

        Map<String,Object> params = new HashMap<>();

        // A houseId of 0 leaves the key out. The server then gets no house filter.
        if (houseId != 0) {
            params.put("houseId",houseId);
        }

        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/pub/number",respClass);
    }


    /**
     * 获取板块排行列表
     */
    public static <T> Observable<T> getPlateRank(int houseId, int cityId, final Class<T> cls) {

        Map<String,Object> params = new HashMap<>();

        if (houseId != 0) {
            params.put("houseId",houseId);
        }

        // cityId is sent even when it is 0, unlike houseId.
        params.put("cityId",cityId);

        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/plate/rank",cls);

    }

    /**
     * 获取房源分享Url
     */
    public static <T> Observable<T> getShareUrl(int estateId, Class<T> clazz) {
        Map<String,Object> params = new HashMap<>();
        // The id is sent as a string, as it is in getShareUrlData.
        params.put("estateId",String.valueOf(estateId));
        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/ShareUrl",clazz);
    }

    /**
     * 获取分享列表接口
     * @param currentPage 从1开始的页码
     */
    public static <T> Observable<T> getShareList(int currentPage, int pageSize, Class<T> respClass) {


        Map<String,Object> params = new HashMap<>();
        // Turns a page number starting at 1 into an offset. Page 3 with a size of 20 sends start
        // "40" and count "20". Page 0 would give a negative start.
        params.put("start",""+(currentPage - 1) * pageSize);
        params.put("count",""+pageSize);

        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/list",respClass);
    }

    /**
     * 刷新房源
     */
    public static <T> Observable<T> getRefreshData(int estateId, String memo, Class<T>  clazz) {

        Map<String,Object> params = new HashMap<>();
        params.put("memo",memo);

        // The estate id goes into the path, for example 7 gives "superior/v1/estate/7/ref". Only
        // memo travels as a parameter.
        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/"+estateId+"/ref",clazz);
    }

    /**
     * 获取房源分享Url
     */
    public static <T> Observable<T> getShareUrlData(int estateId, Class<T> clazz) {
        Map<String,Object> params = new HashMap<>();
        params.put("estateId",String.valueOf(estateId));
        // Sends the same path and parameter as getShareUrl.
        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/ShareUrl",clazz);
    }

    /**
     * 房源下架
     */
    public static <T> Observable<T> getShelfOffData(int status, int estateId, Class<T> clazz) {

        Map<String,Object> params = new HashMap<>();
        params.put("status",String.valueOf(status));

        // Pass the new status value through status. The listing is picked by the id in the path.
        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/"+estateId+"/frame",clazz);
    }

    /**
     * 删除房源
     */
    public static <T> Observable<T> getDeleteData(int estateId, Class<T> clazz) {

        HashMap<String, Object> params = new HashMap<>();
        // Deletion is a GET to a path ending in "/del". No parameters are sent.
        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/"+estateId+"/del",clazz);
    }

    /**
     * 取消房源精选
     */
    public static <T> Observable<Object> getCancelFeatureData(int listingId) {
        HashMap<String, Object> params = new HashMap<>();
        // Because Object.class is passed, a non-JSON reply reaches the String branch of
        // ResultHandler.parseBasicType and comes back as its text.
        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/unselected-listings/"+listingId,Object.class);
    }

    /**
     * 获取分享列表接口
     */
    public static <T> Observable<T> getShareList(int pageIndex, Class<T> clazz) {
        Map<String,Object> params = new HashMap<>();
        params.put("pageIndex",pageIndex);

        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/im/list",clazz);
    }

    /**
     * 上传到阿里云
     */
    public static <T> Observable<T> uploadToAliCloud(Class<T> clazz) {
        HashMap<String, Object> params = new HashMap<>();
        // A fixed GET with 1 in the path and no parameters.
        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/1/upcontrapho",clazz);

    }

    /**
     * 上传用户发布房源数据
     */
    public static <T> Observable<T> uploadPublishHouseData(Map<String, Object> pubArgs, Class<T> clazz) {
        String url = "superior/v1/estate/";
        // Removes the trailing slash, so the POST goes to "superior/v1/estate". The caller's map
        // becomes the JSON body.
        url = url.substring(0, url.length() - 1);
        return DRCustomerNetController.getInstance().postRequest(pubArgs,url,clazz);


    }

    /**
     * 获取平面户型
     */
    public static <T> Observable<T> requestHouseTypePic(String estateId, String cityId, int room, Class<T> clazz) {

        Map<String,Object> params = new HashMap<>();
        params.put("houseId",estateId);
        params.put("cityId",cityId);
        // estateId is sent under the key houseId, and cityId stays a string, as it was passed in.
        params.put("rooms",room);

        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/roompics",clazz);
    }

    /**
     * 获取房子评估
     * @param evaluateModel 评估所需的参数
     */
    public static <T> Observable<T> requestEvaluatePrice(EvaluateRequestModel evaluateModel, Class<T> clazz) {

        Map<String,Object> params = new HashMap<>();
        params.put("houseId",evaluateModel.getFloor());
        params.put("cityId",evaluateModel.getTotalFloors());
        // parseDouble throws NumberFormatException before any request is built if the text is
        // empty or not a number; a decimal area is sent as its whole part. Integer.parseInt below
        // throws likewise for text that is not a whole number.
        params.put("area",(int) Double.parseDouble(evaluateModel.getArea()));
        params.put("houseType",evaluateModel.getAttributeType());
        // For attribute type 1 the rooms, floor and totalFloor keys are left out and their getters
        // are never parsed.
        if (evaluateModel.getAttributeType() != 1) {
            params.put("rooms",Integer.parseInt(evaluateModel.getShi()));
            params.put("floor",Integer.parseInt(evaluateModel.getCellId()));
            params.put("totalFloor",Integer.parseInt(evaluateModel.getAddress()));
        }


        // Sent as a JSON POST, so the ints computed above stay numbers in the body.
        return DRCustomerNetController.getInstance().postRequest(params,"superior/v1/estate/estimate/evalprice",clazz);

    }

    /**
     * 获取同小区房源网络请求
     */
    public static <T> Observable<T> requestSameCellList(Class<T> clazz) {

        Map<String,Object> params = new HashMap<>();
        // Reads the static User.selectHouseId when the request is built, so the value chosen last
        // before the call is the one sent.
        params.put("houseId", User.selectHouseId);

        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/house/listingsList",clazz);
    }


    /**
     * 获取房子列表
     */
    public static <T> Observable<T> getHouseList(int currentPage, int cityId, int cellId, int type, Class<T> clazz) {

        Map<String,Object> params = new HashMap<>();
        params.put("currentPage",currentPage);

        // Ids go into the path. City 310, cell 12 and type 2 give
        // "superior/v1/estate/310/12/2/list".
        String url = "superior/v1/estate/"+cityId+"/"+cellId+"/"+type+"/list";

        return DRCustomerNetController.getInstance().getRequest(params,url,clazz);
    }


    /**
     * 推荐详情功能操作
     * @param recommendId 操作index
     * @param type 操作类型
     * @param clazz 返回值的clazz
     * @return Observable
     */
    public static <T> Observable<T> operateRecommendItem(int recommendId, int type, Class<T> clazz) {
        HashMap<String, Object> params = new HashMap<>();

         // A POST whose JSON body is empty. The recommendation and the action are carried only in
         // the path.
         return DRCustomerNetController.getInstance().postRequest(params,"superior/v1/estate/recommend/"+recommendId+"/"+type,clazz);
    }

    /**
     * 校审
     */
    public static <T> Observable<T> checkRecommend(String externRecId, int type, Class<T> clazz) {
        HashMap<String, Object> params = new HashMap<>();

        // The external id string goes into the path as it is given, with no encoding applied.
        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/recommend/"+externRecId+"/"+type+"/check",clazz);
    }


    /**
     * 添加评论
     */
    public static <T> Observable<T> postComment(int type, String content, Class<T> clazz) {
        Map<String,Object> params = new HashMap<>();
        params.put("content",content);

        // Only content goes in the JSON body. type picks the endpoint through the path.
        return DRCustomerNetController.getInstance().postRequest(params,"superior/v1/estate/recommend/save/"+type,clazz);
    }

    /**
     * 获取房子修改信息网络请求
     */
    public static <T> Observable<T> getPublishInfo(int cityId, int estateId,Class<T> clazz) {
        Map<String,Object> params = new HashMap<>();

        params.put("cityId",cityId);
        params.put("estateId",estateId);

        // A GET to the base estate path, with its trailing slash, and with cityId and estateId as
        // parameters.
        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/",clazz);

    }

    /**
     * 提交修改的网络请求
     */
    public static <T> Observable<T> modifyPublishInfo(Map<String, Object> saveArgs, Class<T> clazz) {
        // The caller's map is posted unchanged as the JSON body.
        return DRCustomerNetController.getInstance().postRequest(saveArgs,"superior/v1/estate/modify",clazz);
    }

    /**
     * 获取我的发布房源列表
     * @param status 未使用
     */
    public static <T> Observable<T> getPublishedList(String cityId, int currentPage, int status, Class<T> clazz) {
        Map<String,Object> params = new HashMap<>();
        params.put("cityId",cityId);
        params.put("currentPage",currentPage);

        // Only cityId and currentPage are sent. status is not put in the map.
        return DRCustomerNetController.getInstance().getRequest(params,"superior/v1/estate/pub/list",clazz);
    }
}
