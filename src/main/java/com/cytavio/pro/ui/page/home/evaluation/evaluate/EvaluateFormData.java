/*
 * Holds the property-valuation form as a cell (name, id, building number) plus two optional
 * PropertyDetail groups, and decides whether enough was entered to submit. isValid accepts the
 * form as soon as any one group is complete. So a filled-in cell alone passes even when both
 * detail groups are null.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import android.text.TextUtils;

import com.dalretec.doctor.utils.StringUtils;

/**
 * 房产估值 输入表单内容封装
 */
public class EvaluateFormData {
    private String cellName;
    private String buildingNo;
    private int cellId;
    private PropertyDetail attributeInfo;
    private PropertyDetail roomInfo;

    public boolean isValid() {
        return hasCellInfo() || hasAttributeInfo() || hasRoomInfo();
    }

    public boolean hasCellInfo() {
        // The cell counts only with a non-empty name, a positive id and a non-empty building
        // number; the default id of 0 fails.
        return !TextUtils.isEmpty(cellName) && cellId > 0 && !TextUtils.isEmpty(buildingNo);
    }

    public boolean hasAttributeInfo() {
        return attributeInfo != null && attributeInfo.isComplete();
    }

    public boolean hasRoomInfo() {
        return roomInfo != null && roomInfo.isComplete();
    }

    public void setCellName(String cellName) {
        this.cellName = cellName;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setCellId(int cellId) {
        this.cellId = cellId;
    }

    public void setAttributeInfo(PropertyDetail attributeInfo) {
        this.attributeInfo = attributeInfo;
    }

    public void setRoomInfo(PropertyDetail roomInfo) {
        this.roomInfo = roomInfo;
    }


    public static class PropertyDetail {
        private int floorNumber;
        private int bedrooms;
        private String areaText;
        private String directionName;
        private String yearsText;

        /**
         * Complete needs positive floor and bedroom counts and non-empty area and years text;
         * directionName is not checked, so a detail without a direction still counts.
         */
        public boolean isComplete() {
            return bedrooms > 0 && floorNumber > 0 && !StringUtils.isEmpty(yearsText)
                    && !StringUtils.isEmpty(areaText);
        }

        public void setFloorNumber(int floorNumber) {
            this.floorNumber = floorNumber;
        }

        public void setBedrooms(int bedrooms) {
            this.bedrooms = bedrooms;
        }

        public void setAreaText(String areaText) {
            this.areaText = areaText;
        }

        public void setDirectionName(String directionName) {
            this.directionName = directionName;
        }

        public void setYearsText(String yearsText) {
            this.yearsText = yearsText;
        }
    }
}
