/*
 * Static wrappers for the evaluation endpoints: each turns its arguments into a fresh HashMap and
 * hands it to the DRCustomerNetController singleton, which returns an Observable of the decoded
 * reply. No state is shared between calls, so they can run in any order. The caller picks the
 * response type with a Class argument, except where the method fixes it as ContactLandlord or
 * OrderInfoModel. Reads use getRequest and writes use postRequest, with the endpoint path given as
 * a relative string.
 */
package com.cytavio.pro.net.controller;

import com.cytavio.pro.net.DRCustomerNetController;
import com.cytavio.pro.ui.page.home.evaluation.ContactLandlord;
import com.cytavio.pro.ui.page.score.OrderInfoModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class EvaluateController extends BaseController {

    public static <T> Observable<T> getEvaluateList(int userType, String userId, int page, int pageSize, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", userType);
        params.put("userId", userId);
        params.put("page", page);
        params.put("pageSize", pageSize);
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/evaluate/getEvaluateList", clazz);
    }

    /**
     * The house id goes out under the key estateId and the estimate under evaluationVal. The path
     * ends at the evaluate/ segment with no action name after it.
     */
    public static <T> Observable<T> postAgentEvaluatePrice(int houseId, int estimateTotal, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("estateId", houseId);
        params.put("evaluationVal", estimateTotal);
        return DRCustomerNetController.getInstance().postRequest(params, "superior/v1/evaluate/", clazz);
    }

    public static <T> Observable<T> getEvaluationStatus(String userId, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/evaluate/getNotEvaluateCount", clazz);
    }

    public static Observable<ContactLandlord> getContactLandlord(int evaluateId) {
        Map<String, Object> params = new HashMap<>();
        params.put("evaluateId", evaluateId);
        return DRCustomerNetController.getInstance().postRequest(params, "superior/v1/evaluate/contactLandlord", ContactLandlord.class);
    }

    /**
     * Pages with the key pageNo. getEvaluateList sends page, and getEvaluateListData sends an
     * offset, so each endpoint's paging keys have to be kept as written.
     */
    public static <T> Observable<T>
    getBuyHistory(int pageSize, int pageNo, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/evaluate/buy-MobileNo-History", clazz);

    }

    public static Observable<OrderInfoModel> postBuyMobile(int evaluateId, int platFormType) {
        Map<String, Object> params = new HashMap<>();
        params.put("evaluateId", evaluateId);
        params.put("platformType", platFormType);
        return DRCustomerNetController.getInstance().postRequest(params, "superior/v1/evaluate/buy-MobileNo", OrderInfoModel.class);
    }

    /**
     * Turns a 1-based page into an offset. Page 3 with pageSize 20 gives start (3 - 1) * 20 = 40
     * and count 20, and page 1 gives start 0. Page 0 would give start -20.
     */
    public static <T> Observable<T> getEvaluateListData(int userId, int basePriceType, int page, int pageSize, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        // userId is added only when it is positive, so 0 or a negative value leaves the key out of
        // the query entirely.
        if (userId > 0) {
            params.put("userId", userId);
        }
        params.put("start", (page - 1) * pageSize);
        params.put("count", pageSize);
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/evaluate/publish-evaluate-list", clazz);
    }

    /**
     * The caller builds the whole body, and the map is posted as given with no keys added here.
     */
    public static <T> Observable<T> uploadDataToServer(Map<String, Object> params, Class<T> clazz) {
        return DRCustomerNetController.getInstance().postRequest(params, "superior/v1/evaluate/publish-evaluate", clazz);
    }

    public static <T> Observable<T> getHouseDescriptionData(int recordId, int userType, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("recordId", recordId);
        // The userId key is added only when the second argument is non-zero, so passing 0 omits
        // it.
        if (userType != 0) {
            params.put("userId", userType);
        }
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/evaluate/result", clazz);
    }

    /**
     * All four ints are sent as they are, including zeros; no key is skipped.
     */
    public static <T> Observable<T> getHouseBargainInfoData(int houseId, int cityId, int rooms, int building, Class<T> clazz) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("cityId", cityId);
        params.put("rooms", rooms);
        params.put("building", building);
        return DRCustomerNetController.getInstance().getRequest(params, "superior/v1/evaluate/bargain-info", clazz);
    }
}
