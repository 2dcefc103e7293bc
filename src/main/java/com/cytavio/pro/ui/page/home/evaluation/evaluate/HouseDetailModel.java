/*
 * Display model for one evaluated house row: setters fill the raw fields, and the text getters
 * turn them into the strings a bound layout shows, hiding parts that are absent.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import android.text.TextUtils;

/**
 * 评估小区界面model
 */
public class HouseDetailModel {
    public int potentialCustomerCount;
    private String estateName;
    private String buildingNo;
    private String hallCount;
    private int bathroomCount;
    private String roomNo;
    private int area;
    private String ceilingHeightMin;
    private String ceilingHeightMax;
    private int floor;
    private int sourceType;
    private int layoutType;
    private String updateDate;
    private String recordId;

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setHallCount(String hallCount) {
        this.hallCount = hallCount;
    }

    public void setBathroomCount(int bathroomCount) {
        this.bathroomCount = bathroomCount;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setCeilingHeightMin(String ceilingHeightMin) {
        this.ceilingHeightMin = ceilingHeightMin;
    }

    public void setCeilingHeightMax(String ceilingHeightMax) {
        this.ceilingHeightMax = ceilingHeightMax;
    }

    public String describeHouse() {
        StringBuilder sb = new StringBuilder();

        // Example: buildingNo 3, roomNo 2, hallCount 1, bathroomCount 1, area 89, heights 5 and 18
        // and layoutType 0 give "3号 2室1厅1卫 89m² 5F/18F"; with layoutType 1 only "3号 89m² "
        // remains. A null buildingNo is appended as the text null.
        sb.append(buildingNo + "号 ");
        // 户型类型为1时不显示室厅卫
        if (layoutType != 1 && !TextUtils.isEmpty(roomNo) && !TextUtils.isEmpty(hallCount)) {
            sb.append(roomNo + "室" + hallCount + "厅" + bathroomCount + "卫 ");
        }

        sb.append(area + "m² ");

        // 户型类型为1时不显示楼层
        if (layoutType != 1 && !TextUtils.isEmpty(ceilingHeightMin) && !TextUtils.isEmpty(ceilingHeightMax)) {
            sb.append(ceilingHeightMin + "F/" + ceilingHeightMax + "F");
        }

        return sb.toString();
    }

    public String getPotentialCustomerText() {
        // Zero yields an empty string so the view shows nothing; 3 gives 潜在意向客户3位.
        return potentialCustomerCount == 0 ? "" : String.format("潜在意向客户%s位", potentialCustomerCount);
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getUpdateDateText() {
        // A null or empty date is shown as two dashes after the prefix.
        return "更新日期:" + (TextUtils.isEmpty(updateDate) ? "--" : updateDate);
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getRecordId() {
        // String.valueOf returns the text null when no record id has been set, so callers never
        // receive a null reference.
        return String.valueOf(recordId);
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
