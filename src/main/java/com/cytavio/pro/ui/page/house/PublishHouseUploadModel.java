/*
 * Gathers the form values for publishing a house and turns them into a request parameter map
 * through toMap. The getters and setters only copy fields. toMap is where the values are reshaped:
 * it scales the two prices from units of ten thousand to whole units, renames two keys, and leaves
 * out the floor and room fields when houseType is 1.
 */
package com.cytavio.pro.ui.page.house;

import com.cytavio.pro.ui.page.bean.DRModel;

import java.util.HashMap;
import java.util.Map;

public class PublishHouseUploadModel extends DRModel {
    public int houseId;
    public int houseType;
    public int floor;
    public int totalFloor;
    public int area;
    public int totalRooms;
    public int livingRooms;
    public int buildType;
    public int years;
    public int evaluationPrice;//万为单位
    public int quotedPrice;//万为单位
    public int pubType;
    public String desc;
    /**
     * The array is put into the map by reference in toMap, so changes to it after toMap is called
     * are seen by whoever holds the map.
     */
    public String[] estatePicUrl;
    /**
     * There is no getter or setter for this field; it is set directly and only read in toMap.
     */
    public int cityId;
    //户型图
    public String estateRoomTypePicUrl;
    /**
     * Sent together with estateRoomTypePicUrl, and only when houseType is not 1.
     */
    public int estateRoomTypePicId;

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(int totalFloor) {
        this.totalFloor = totalFloor;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getTotalRooms() {
        return totalRooms;
    }

    public void setTotalRooms(int totalRooms) {
        this.totalRooms = totalRooms;
    }

    public int getLivingRooms() {
        return livingRooms;
    }

    public void setLivingRooms(int livingRooms) {
        this.livingRooms = livingRooms;
    }

    public int getBuildType() {
        return buildType;
    }

    public void setBuildType(int buildType) {
        this.buildType = buildType;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public int getEvaluationPrice() {
        return evaluationPrice;
    }

    public void setEvaluationPrice(int evaluationPrice) {
        this.evaluationPrice = evaluationPrice;
    }

    public int getQuotedPrice() {
        return quotedPrice;
    }

    public void setQuotedPrice(int quotedPrice) {
        this.quotedPrice = quotedPrice;
    }

    public int getPubType() {
        return pubType;
    }

    public void setPubType(int pubType) {
        this.pubType = pubType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String[] getEstatePicUrl() {
        return estatePicUrl;
    }

    public void setEstatePicUrl(String[] estatePicUrl) {
        this.estatePicUrl = estatePicUrl;
    }

    /**
     * Always builds a new HashMap. The ten common keys are added first, and the layout keys are
     * added only for non-1 house types.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();

        params.put("houseId", houseId);
        params.put("houseType", houseType);
        params.put("area", area);
        params.put("years", years);
        // The multiplication is done in int, so 120 becomes 1200000. Any value above 214748 wraps
        // around to a wrong number.
        params.put("evaluationPrice", evaluationPrice * 10000);
        params.put("quotedPrice", quotedPrice * 10000);
        params.put("desc", desc);
        params.put("estatePicUrl", estatePicUrl);
        params.put("cityId", cityId);
        params.put("pubType", pubType);

        // When houseType is 1, the keys floor, totalFloor, rooms, livingRooms, buildType,
        // estateRoomTypePicId and layoutPicUrl are missing from the map entirely rather than sent
        // as zero or null.
        if (houseType != 1) {
            params.put("floor", floor);
            params.put("totalFloor", totalFloor);
            // totalRooms is sent under the key "rooms", and estateRoomTypePicUrl below is sent as
            // "layoutPicUrl", so the map keys do not all match the field names.
            params.put("rooms", totalRooms);
            params.put("livingRooms", livingRooms);
            params.put("buildType", buildType);
            params.put("estateRoomTypePicId", estateRoomTypePicId);
            params.put("layoutPicUrl", estateRoomTypePicUrl);
        }

        return params;
    }
}
