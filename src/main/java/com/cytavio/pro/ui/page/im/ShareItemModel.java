/*
 * Holds one house row of the share list. It has plain fields with getters and setters, a selection
 * flag driven by ShareListAdapter, and a conversion into the HouseMessage that the fragment
 * returns to its caller. The constants name values that ShareItemViewHolder compares against
 * houseType and pubType to choose the row's label and the private tag.
 */
package com.cytavio.pro.ui.page.im;

import com.dalretec.doctor.im.message.HouseMessage;
import com.dalretec.doctor.ui.data.entity.DRModel;

/**
 * 房源列表页数据模型
 */

public class ShareItemModel extends DRModel {

    /**
     * Only HOUSE_TYPE_1 is tested by the view holder. Any other houseType, this one included, is
     * shown as a rooms and living rooms layout.
     */
    public static final int HOUSE_TYPE_2 = 2;
    public static final int HOUSE_TYPE_1 = 1;//别墅

    // 0:公共，1：私有
    public static final int PUB_TYPE_0 = 0;
    /**
     * A pubType equal to PUB_TYPE_1 (private) is the only value that makes the view holder show
     * the private tag.
     */
    public static final int PUB_TYPE_1 = 1;

    private int estateId;//楼盘id
    private int userId;//userId
    private int houseId;
    private String houseName;
    private String districtName;
    private String plateName;
    private int cityId;
    private int rooms;
    private int livingRooms;
    private int area;
    /**
     * The view holder loads this as the row thumbnail, and a null value shows the placeholder
     * picture instead. It is not carried into HouseMessage.
     */
    private String estateUrl;
    /**
     * transformToHouseMessage passes quotedPrice on as the HouseMessage total price, while
     * unitPrice keeps its own name.
     */
    private int quotedPrice;
    private int unitPrice;
    private int pubType;
    private int houseType;
    private String estateDetailUrl;

    /**
     * This is UI state only. It starts false, ShareListAdapter flips it together with its own
     * selectedItems list, and it is not copied into HouseMessage.
     */
    private boolean isSelected = false;

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getRooms() {
        return rooms;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    public int getLivingRooms() {
        return livingRooms;
    }

    public void setLivingRooms(int livingRooms) {
        this.livingRooms = livingRooms;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getEstateUrl() {
        return estateUrl;
    }

    public void setEstateUrl(String estateUrl) {
        this.estateUrl = estateUrl;
    }

    public int getQuotedPrice() {
        return quotedPrice;
    }

    public void setQuotedPrice(int quotedPrice) {
        this.quotedPrice = quotedPrice;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getPubType() {
        return pubType;
    }

    public void setPubType(int pubType) {
        this.pubType = pubType;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getEstateDetailUrl() {
        return estateDetailUrl;
    }

    public void setEstateDetailUrl(String estateDetailUrl) {
        this.estateDetailUrl = estateDetailUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * 转换成:HouseMessage
     */
    public HouseMessage transformToHouseMessage() {
        // Each call builds a new HouseMessage from eleven fields. userId, houseId, districtName,
        // plateName, estateUrl and the selection flag are left out.
        HouseMessage houseMessage = new HouseMessage();
        houseMessage.setArea(this.area);
        houseMessage.setHouseName(this.houseName);
        houseMessage.setLivingRooms(this.livingRooms);
        houseMessage.setRooms(this.rooms);
        houseMessage.setUnitPrice(this.unitPrice);
        houseMessage.setTotalPrice(this.quotedPrice);
        houseMessage.setPubType(this.pubType);
        houseMessage.setCityId(this.cityId);
        houseMessage.setEstateId(this.estateId);
        houseMessage.setHouseType(this.houseType);
        houseMessage.setEstateDetailUrl(this.estateDetailUrl);
        return houseMessage;
    }
}
