/*
 * Implements the house-listing repository by building a RequestParams for each call and handing it
 * to DRNetService.requestWithRx. Every method follows the same order: clear the shared params map,
 * add that call's keys, set method, body style, response TypeToken and path, then send. List and
 * rights responses are converted into domain objects by private mapping helpers. The other calls
 * emit the parsed response entity unchanged. The navigator looked up at construction supplies the
 * "accessToken" value for the two shelf-changing calls.
 */
package com.dalretec.doctor.house_list.data.impl;

import android.support.v4.util.ArrayMap;

import com.google.gson.reflect.TypeToken;
import com.dalretec.doctor.appcompatservice.AppCompatNavigator;
import com.dalretec.doctor.house_list.data.HouseListingRepository;
import com.dalretec.doctor.house_list.data.net.entities.DownHouseEntity;
import com.dalretec.doctor.house_list.data.net.entities.HouseListEntity;
import com.dalretec.doctor.house_list.data.net.entities.IdentityHouseShelfEntity;
import com.dalretec.doctor.house_list.data.net.entities.UserRightEntity;
import com.dalretec.doctor.house_list.data.net.query.HouseListQuery;
import com.dalretec.doctor.house_list.domain.house.HouseInfo2;
import com.dalretec.doctor.house_list.domain.house.HouseQuery;
import com.dalretec.doctor.net.config.RequestType;
import com.dalretec.doctor.net.domain.base.BaseMorePageListEntity;
import com.dalretec.doctor.net.retrofit.DRNetService;
import com.dalretec.doctor.net.retrofit.RequestParams;
import com.dalretec.doctor.router_service.RouterManager;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class HouseListingRepositoryImpl implements HouseListingRepository {

    private final DRNetService netService;
    /**
     * One map shared by every request method. Each method clears it before adding its own keys, so
     * no key from an earlier call is carried into the next request.
     */
    private final ArrayMap<String, Object> params;
    /**
     * Used only by putOnShelf and takeOffShelf, which send its getPageName() result as
     * "accessToken".
     */
    private AppCompatNavigator navigator;
    @Inject
    HouseListingRepositoryImpl(DRNetService netService) {
        this.netService = netService;
        this.params = new ArrayMap<>();
        // Resolved once, when the repository is built. If the lookup yields null, the two shelf
        // calls throw NullPointerException when they call getPageName.
        navigator = RouterManager.getInstance().getService("APP_COMPAT", AppCompatNavigator.class);
    }

    @Override
    public Observable<List<HouseInfo2>> getHouseList(HouseListQuery houseListQuery) {
        // Sends currentPage, menuType and pageType as GET parameters and emits the page content
        // mapped to HouseInfo2 items.
        params.clear();
        params.put("currentPage", houseListQuery.getCurrentPage());
        params.put("menuType", houseListQuery.getMenuType());
        params.put("pageType", houseListQuery.getPageType());
        RequestParams<BaseMorePageListEntity<HouseListEntity>> requestParams = new RequestParams<>();
        requestParams.setParams(params);
        requestParams.setType(RequestType.GET);
        // The anonymous TypeToken subclass keeps the full generic type,
        // BaseMorePageListEntity<HouseListEntity>, which Java's type erasure would otherwise lose,
        // so the nested list can be parsed.
        requestParams.setResponseType(new TypeToken<BaseMorePageListEntity<HouseListEntity>>() {
        });
        requestParams.setUrl("/superior/v1/estate/estate/list");

        // Each response becomes exactly one emitted list. If getContent() is null, toHouseItems
        // throws inside the lambda and RxJava delivers that exception as onError.
        return netService.<BaseMorePageListEntity<HouseListEntity>>requestWithRx(requestParams)
                .flatMap(entity -> Observable.just(toHouseItems(entity.getContent())));
    }

    @Override
    public Observable<List<HouseInfo2>> getCertifiedHouseList(HouseListQuery houseListQuery) {
        // The query argument is ignored. This endpoint is called with an empty parameter map.
        params.clear();
        RequestParams<BaseMorePageListEntity<HouseListEntity>> requestParams = new RequestParams<>();
        requestParams.setParams(params);
        requestParams.setType(RequestType.GET);
        requestParams.setResponseType(new TypeToken<BaseMorePageListEntity<HouseListEntity>>() {
        });
        requestParams.setUrl("/superior/v1/estate/cert/list");
        return netService.<BaseMorePageListEntity<HouseListEntity>>requestWithRx(requestParams)
                .flatMap(entity -> Observable.just(toHouseItems(entity.getContent())));
    }

    @Override
    public Observable<List<HouseInfo2>> getHouseListByPage(HouseListQuery houseListQuery) {
        // Builds the same request as getHouseList: the same path, the same three parameters and
        // the same mapping.
        params.clear();
        params.put("currentPage", houseListQuery.getCurrentPage());
        params.put("menuType", houseListQuery.getMenuType());
        params.put("pageType", houseListQuery.getPageType());
        RequestParams<BaseMorePageListEntity<HouseListEntity>> requestParams = new RequestParams<>();
        requestParams.setParams(params);
        requestParams.setType(RequestType.GET);
        requestParams.setResponseType(new TypeToken<BaseMorePageListEntity<HouseListEntity>>() {
        });
        requestParams.setUrl("/superior/v1/estate/estate/list");

        return netService.<BaseMorePageListEntity<HouseListEntity>>requestWithRx(requestParams)
                .flatMap(entity -> Observable.just(toHouseItems(entity.getContent())));
    }

    @Override
    public Observable<HouseQuery> getUserRights() {
        // No parameters. The rights entity is mapped one-to-one into a HouseQuery through
        // toUserRights.
        params.clear();
        RequestParams<UserRightEntity> requestParams = new RequestParams<>();
        requestParams.setParams(params);
        requestParams.setType(RequestType.GET);
        requestParams.setResponseType(new TypeToken<UserRightEntity>() {
        });
        requestParams.setUrl("/superior/v1/setMeal/rights-interests");
        return netService.<UserRightEntity>requestWithRx(requestParams)
                .map(entity -> toUserRights(entity));
    }

    @Override
    public Observable<IdentityHouseShelfEntity> getHouseShelfStatus(long estateId) {
        params.clear();
        params.put("estateId", estateId);
        // Raw RequestParams: the compiler does not check the emitted type, so only the TypeToken
        // decides what is parsed and passed through unchanged.
        RequestParams requestParams = new RequestParams();
        requestParams.setParams(params);
        requestParams.setType(RequestType.GET);
        requestParams.setResponseType(new TypeToken<IdentityHouseShelfEntity>() {
        });
        requestParams.setUrl("/superior/v1/estate/isCertUpByOthers");
        return netService.requestWithRx(requestParams);
    }

    @Override
    public Observable<DownHouseEntity> putOnShelf(long estateId) {
        params.clear();
        params.put("estateId", estateId);
        // The accessToken value comes from the navigator's getPageName(), sent together with
        // estateId as a JSON POST body.
        params.put("accessToken",navigator.getPageName());
        RequestParams requestParams = new RequestParams();
        requestParams.setParams(params);
        requestParams.setJsonBody(true);
        requestParams.setType(RequestType.POST);
        requestParams.setResponseType(new TypeToken<DownHouseEntity>() {
        });
        requestParams.setUrl("/superior/v1/estate/up");
        return netService.requestWithRx(requestParams);
    }

    @Override
    public Observable<DownHouseEntity> takeOffShelf(long estateId, int estateType) {
        params.clear();
        params.put("estateId", estateId);
        // The caller's houseCertifiedStatus travels under the "estateType" key.
        params.put("estateType", estateType);
        params.put("accessToken",navigator.getPageName());
        RequestParams requestParams = new RequestParams();
        requestParams.setParams(params);
        requestParams.setJsonBody(true);
        requestParams.setType(RequestType.POST);
        requestParams.setResponseType(new TypeToken<DownHouseEntity>() {
        });
        requestParams.setUrl("/superior/v1/estate/down");
        return netService.requestWithRx(requestParams);
    }

    @Override
    public Observable<DownHouseEntity> getCertificateInfo(long estateId) {
        params.clear();
        params.put("estateId", estateId);
        RequestParams requestParams = new RequestParams();
        requestParams.setParams(params);
        // A JSON POST with only estateId. The response is parsed into the same DownHouseEntity
        // type that the shelf calls use.
        requestParams.setJsonBody(true);
        requestParams.setType(RequestType.POST);
        requestParams.setResponseType(new TypeToken<DownHouseEntity>() {
        });
        requestParams.setUrl("/superior/v1/estate/certificateShow");
        return netService.requestWithRx(requestParams);
    }

    @Override
    public Observable<String> applyCertification(long estateId) {
        params.clear();
        params.put("estateId", estateId);
        RequestParams requestParams = new RequestParams();
        requestParams.setParams(params);
        requestParams.setJsonBody(true);
        requestParams.setType(RequestType.GET);
        // The response body is parsed as a plain String.
        requestParams.setResponseType(new TypeToken<String>() {
        });
        requestParams.setUrl("/superior/v1/certification/estate/applyCertification");
        return netService.requestWithRx(requestParams);
    }

    @Override
    public Observable<Object> addReference(long estateId, String memo) {
        params.clear();
        params.put("memo", memo);
        RequestParams requestParams = new RequestParams();
        requestParams.setParams(params);
        requestParams.setJsonBody(false);
        requestParams.setType(RequestType.GET);
        requestParams.setResponseType(new TypeToken<Object>() {
        });

        // The house id goes into the path and the memo is sent as a GET parameter. For example,
        // estateId 42 requests "/superior/v1/estate/42/ref".
        requestParams.setUrl("/superior/v1/estate/" + estateId + "/ref");
        return netService.requestWithRx(requestParams);
    }

    @Override
    public Observable<Object> recommendMoment(long estateId) {
        params.clear();
        params.put("estateId", estateId);
        RequestParams requestParams = new RequestParams();
        requestParams.setParams(params);
        requestParams.setType(RequestType.POST);
        // Sent as a non-JSON POST, and the response is parsed as a generic Object.
        requestParams.setJsonBody(false);
        requestParams.setResponseType(new TypeToken<Object>(){});
        requestParams.setUrl("/superior/v1/moment/recommend-mess");
        return netService.requestWithRx(requestParams);
    }

    /**
     * Maps the entities in order, one HouseInfo2 per entity. An empty list yields an empty list,
     * and a null list throws NullPointerException in the loop.
     */
    private List<HouseInfo2> toHouseItems(List<HouseListEntity> houseListEntities) {
        List<HouseInfo2> houseItems = new LinkedList<>();
        for (HouseListEntity h : houseListEntities) {
            houseItems.add(toHouseItem(h));
        }
        return houseItems;
    }

    /**
     * Packs the rights into HouseQuery fields by position, not by meaning. Each sub-object that is
     * absent leaves its fields at HouseQuery's defaults, and a null entity yields a fresh
     * HouseQuery.
     */
    private HouseQuery toUserRights(UserRightEntity userRightEntity) {
        HouseQuery houseQuery = new HouseQuery();
        if (null != userRightEntity) {
            if (null != userRightEntity.getAccount()) {
                // Account data lands in keyword (rightsUrl), city (levelDesc), sourceTag (level),
                // showOnly (upgrade flag) and selected (has-set-meal flag).
                houseQuery.setKeyword(userRightEntity.getAccount().getRightsUrl());
                houseQuery.setCity(userRightEntity.getAccount().getLevelDesc());
                houseQuery.setSourceTag(userRightEntity.getAccount().getLevel());
                houseQuery.setShowOnly(userRightEntity.getAccount().isUpgrade());
                houseQuery.setSelected(userRightEntity.getAccount().isHasSetMeal());
            }

            if (null != userRightEntity.getPrefEstate()) {
                // Preferred-house quota: the used count goes into pageNo and the total into
                // pageSize. For example, useNum 2 and totalNum 5 give pageNo 2 and pageSize 5.
                houseQuery.setPageNo(userRightEntity.getPrefEstate().getUseNum());
                houseQuery.setPageSize(userRightEntity.getPrefEstate().getTotalNum());
            }

            if (null != userRightEntity.getCertEstate()) { // 已认证房源
                // Certified-house quota: the used count goes into totalCount and the total into
                // sortType. For example, useNum 3 and totalNum 10 give totalCount 3 and sortType
                // 10.
                houseQuery.setTotalCount(userRightEntity.getCertEstate().getUseNum());
                houseQuery.setSortType(userRightEntity.getCertEstate().getTotalNum());
            }
        }

        return houseQuery;
    }

    //数据转换
    private HouseInfo2 toHouseItem(HouseListEntity h) {
        // The eight id and status fields go through the constructor. The remaining fields are
        // copied by setters whose names often differ from the source, for example note ← detail
        // URL, ownerTitle ← publish time, sortIndex ← potential users, subtitle ← certification
        // report URL.
        HouseInfo2 houseItem = new HouseInfo2(h.getEstate_id(), h.getHouse_id(), h.getHouse_property_type(), h.getHouse_status(),
                h.getHouse_certified_status(), h.getHouse_certified_valid(), h.getCertType(), h.getHouse_flag());

        houseItem.setTitle(h.getHouse_name());
        houseItem.setFloor(h.getCurrent_floor());
        houseItem.setArea(h.getHouse_area());
        houseItem.setNote(h.getHouse_detail_url());
        houseItem.setViewCount(h.getHouse_display_time());
        houseItem.setBrowseCount(h.getHouse_browse_count());
        houseItem.setDistrict(h.getHouse_district());
        houseItem.setOrientation(h.getHouse_orientation());
        houseItem.setHousePic(h.getHouse_pic());
        houseItem.setCommunity(h.getHouse_plate());
        houseItem.setViewType(h.getHouse_scene());
        houseItem.setExtraLabel(h.getHouse_type());
        houseItem.setBuildingAge(h.getHouse_year());
        houseItem.setSortIndex(h.getPotential_users());
        houseItem.setOwnerTitle(h.getPub_time());
        houseItem.setOwnerName(h.getPub_user());
        houseItem.setPriceWan(h.getQuoted_price());
        houseItem.setTotalFloors(h.getTotal_floor());
        houseItem.setUnitPrice(h.getUnit_price());
        houseItem.setTag(h.getCertTips());
        houseItem.setSubtitle(h.getCertReportUrl());

        return houseItem;
    }
}
