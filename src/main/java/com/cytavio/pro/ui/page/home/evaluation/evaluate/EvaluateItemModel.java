/*
 * Holds one evaluated house as received for the evaluation list: ids, location, layout counts,
 * floors, price, tags and timestamps. Only part of it has accessors. toEvaluateItemModelDB copies
 * the values a list row needs into a new HouseDetailModel, turning counts into strings and the
 * high price into units of 10000.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import com.dalretec.doctor.ui.data.entity.DRModel;

/**
 * 评估item model
 */
public class EvaluateItemModel extends DRModel {

    private int status;
    private int isFirst;
    private int houseId;
    private int estateId;
    private int blockId;
    private String blockName;
    private String houseName;
    private int cityId;
    private int districtId;
    private String districtName;
    private int houseType;
    private int area;
    private int years;
    private int floor;
    private int totalFloor;
    private int rooms;
    private int livingRooms;
    private int bathRoom;
    private String building;
    private String room;
    private String buildType;
    private int estateCount;
    private String desc;
    private int potentialCustomerNum;
    private String decorationLevel;
    /**
     * Price in plain units; the conversion divides it by 10000 for display.
     */
    private int evaluationHighPrice;
    private String jgTime;
    private String createdTime;
    private String updateTime;
    private String[] tags;

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Builds a fresh HouseDetailModel on every call, so the adapter allocates a new one on each
     * bind. Each target setter receives the field passed to it here as named. Rooms, living rooms,
     * floor and total floor are turned into text by appending an empty string.
     */
    public HouseDetailModel toEvaluateItemModelDB() {
        HouseDetailModel itemModel = new HouseDetailModel();
        itemModel.setFloor(estateId);
        itemModel.setEstateName(houseName);
        itemModel.setArea(area);
        itemModel.setBuildingNo(building);
        itemModel.setRoomNo(rooms + "");
        itemModel.setHallCount(livingRooms + "");
        itemModel.setBathroomCount(bathRoom);
        itemModel.setCeilingHeightMin(floor + "");
        itemModel.setLayoutType(houseType);
        itemModel.setCeilingHeightMax(totalFloor + "");
        itemModel.setSourceType(estateCount);
        itemModel.setUpdateDate(updateTime);
        // Rounds to the nearest 10000 with Math.round on a double. 2345678 gives 234.5678, rounded
        // to 235 and stored as "235", and any value below 5000 gives "0".
        itemModel.setRecordId(Math.round(evaluationHighPrice * 1.0 / 10000) + ""); // 单位：万
        // Assigned to the field directly rather than through a setter.
        itemModel.potentialCustomerCount = potentialCustomerNum; // 意向客户

        return itemModel;
    }
}
