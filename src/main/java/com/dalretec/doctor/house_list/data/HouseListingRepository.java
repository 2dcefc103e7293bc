/*
 * Defines the Observable-based data operations of the house-listing feature. These cover listing
 * pages and certified listings, user rights packed into a HouseQuery, shelf status, listing and
 * delisting a house, certification info and applications, adding a reference memo, and
 * recommending a house. Each operation returns its result as an Observable, so callers get data,
 * or an error, by subscribing.
 */
package com.dalretec.doctor.house_list.data;

import com.dalretec.doctor.house_list.data.net.entities.DownHouseEntity;
import com.dalretec.doctor.house_list.data.net.entities.IdentityHouseShelfEntity;
import com.dalretec.doctor.house_list.data.net.query.HouseListQuery;
import com.dalretec.doctor.house_list.domain.house.HouseInfo2;
import com.dalretec.doctor.house_list.domain.house.HouseQuery;

import io.reactivex.Observable;

import java.util.List;

public interface HouseListingRepository {
    Observable<List<HouseInfo2>> getHouseList(HouseListQuery query);

    Observable<List<HouseInfo2>> getHouseListByPage(HouseListQuery query);

    Observable<List<HouseInfo2>> getCertifiedHouseList(HouseListQuery query);//获取已认证房源列表

    /**
     * The rights arrive repacked into HouseQuery fields whose names do not match their content;
     * the implementation's mapping decides which field holds which value.
     */
    Observable<HouseQuery> getUserRights();//获取用户权益

    Observable<IdentityHouseShelfEntity> getHouseShelfStatus(long houseId);

    Observable<DownHouseEntity> putOnShelf(long houseId);//上架房源

    /**
     * The implementation sends houseCertifiedStatus to the server as "estateType".
     */
    Observable<DownHouseEntity> takeOffShelf(long houseId, int houseCertifiedStatus);//下架房源

    Observable<DownHouseEntity> getCertificateInfo(long houseId);//获取房源认证信息

    Observable<String> applyCertification(long houseId);//申请认证房源

    Observable<Object> addReference(long houseId, String memo);


    Observable<Object> recommendMoment(long houseId);//房源列表推荐
}
