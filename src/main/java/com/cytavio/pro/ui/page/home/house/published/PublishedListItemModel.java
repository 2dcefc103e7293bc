/*
 * Carries one published-house entry as public fields, which the adapter reads and
 * PublishedListItemModelDB converts for display. pubType drives the private and featured checks,
 * and only the value 1 counts as private; the adapter uses that to place refreshed items after the
 * private ones. The adapter writes sendStatus and pubTime in place after a successful group send
 * or refresh, so the change shows when the row is bound again.
 */
package com.cytavio.pro.ui.page.home.house.published;

import com.dalretec.doctor.ui.data.entity.DRModel;

public class PublishedListItemModel extends DRModel{
    /**
     * Values compared with pubType; any other value, such as 0, is neither private nor featured.
     */
    public static final int PRIVATE_HOUSE = 1;
    public static final int FEATURE_HOUSE = 2;
    public String estatePicUrl;/*图片地址*/
    public int estateId;/*房源id*/
    public String districtName;/*楼盘名称*/
    public String plateName;/*板块名称*/
    public String pubTime;/*发布时间*/
    public String pubName;/*发布人名称*/
    public String livingRooms;/*室厅数，如2室1厅*/
    public int floor;/*楼层数*/
    public int totalFloors;/*总楼层数*/
    public int area;/*面积*/
    public int quotedPrice;/*总价，单位万元，不带万字*/
    public int sinPrice;/*单价，单位元，不带元字*/
    public int years;
    public String houseName;/*小区名字*/
    public int buildType;/*朝向*/
    public int scene;/*视野*/
    public int browseCount;/*浏览数*/
    public int status; /*-空草稿未提交，1-未审核，5-已发布房源，6-审核被驳回*/
    public int pubType; /*0: 其他 1:私盘,2:特色*/
    public int sendStatus; /*0: 未群发, 1: 已群发*/
    public int potentialCustomerNum; /*潜在意向客户数*/
    public String estateDetailUrl; /*房源详情 url*/

    public boolean isFeaturedType() {
        return pubType == FEATURE_HOUSE;
    }

    public boolean isPrivateType() {
        return pubType == PRIVATE_HOUSE;
    }

    public String getEstatePicUrl() {
        return estatePicUrl;
    }

    public int getEstateId() {
        return estateId;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getPubName() {
        return pubName;
    }

    public String getLivingRooms() {
        return livingRooms;
    }

    public int getFloor() {
        return floor;
    }

    public int getTotalFloors() {
        return totalFloors;
    }

    public int getArea() {
        return area;
    }

    public int getQuotedPrice() {
        return quotedPrice;
    }

    public int getSinPrice() {
        return sinPrice;
    }

    public int getYears() {
        return years;
    }

    public String getHouseName() {
        return houseName;
    }


    public int getBuildType() {
        return buildType;
    }

    public int getScene() {
        return scene;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public int getStatus() {
        return status;
    }

    public int getPubType() {
        return pubType;
    }
}
