/*
 * Turns an EvaluationItemModel into the display model that the item layout binds to. fromModel
 * copies the fields and formats the update time once, and the getters build the texts for the
 * name, address, area, direction, floor, prices and time line. isEvaluated, showLine and
 * showBottom decide which parts of the row appear, based on whether an agent price exists and
 * whether dialing is allowed.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import android.text.SpannableString;

import com.cytavio.pro.dict.LabelDictionary;
import com.cytavio.pro.util.ObjectUtil;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.TimeUtils;
import com.dalretec.doctor.ui.data.entity.DRModel;

public class EvaluationItemModelDB extends DRModel {

    private String houseName;
    private String districtName;
    private String plateName;
    private String building;
    private String floorDesc;
    private int area;
    private String roomStructure;
    private int years;
    private int direction;
    private int agentEvaluatePrice;
    public int evaluatePrice;
    private String updateTime;
    private boolean hasTel;

    /**
     * This is called on every bind, so each bind gets a fresh copy. The time is converted from
     * milliseconds here rather than in the getter.
     */
    public static EvaluationItemModelDB fromModel(EvaluationItemModel itemModel) {
        EvaluationItemModelDB itemModelDB = new EvaluationItemModelDB();
        itemModelDB.houseName = itemModel.houseName;
        itemModelDB.districtName = itemModel.districtName;
        itemModelDB.plateName = itemModel.plateName;
        itemModelDB.building = itemModel.building;
        itemModelDB.floorDesc = itemModel.floorDesc;
        itemModelDB.years = itemModel.years;
        itemModelDB.roomStructure = itemModel.roomStructure;
        itemModelDB.area = itemModel.area;
        itemModelDB.direction = itemModel.direction;
        itemModelDB.agentEvaluatePrice = itemModel.agentEvaluatePrice;
        itemModelDB.evaluatePrice = itemModel.evaluatePrice;

        itemModelDB.setHasTel(itemModel.isDial());
        itemModelDB.updateTime = TimeUtils.millisToMonthDayTime(itemModel.updateTime);
        return itemModelDB;
    }

    public String getName() {
        return houseName;
    }

    public String getAddress() {
        // With district A and plate B the result is A-B, and with only a district it is A.
        // Otherwise the plate is used alone even if it is empty, and handleEmptyString decides the
        // final text.
        String address = null;
        if (StringUtils.isNotEmpty(districtName) && StringUtils.isNotEmpty(plateName)) {
            address = districtName + "-" + plateName;
        } else if (StringUtils.isNotEmpty(districtName)) {
            address = districtName;
        } else {
            address = plateName;
        }
        return StringUtils.handleEmptyString(address);
    }

    public String getRoomInfo() {
        return StringUtils.handleEmptyString(roomStructure);

    }

    public String getAreaInfo() {
        return area + "㎡";
    }

    public String getDirectionInfo() {
        // direction is looked up in the orientation label table rather than shown as a number.
        return StringUtils.handleEmptyString(LabelDictionary.orientationLabels.get(direction));
    }

    public String getBuildingInfo() {
        return StringUtils.handleEmptyString(building);
    }

    public String getFloorInfo() {
        return ObjectUtil.handleStrings(floorDesc);
    }

    public String getYearInfo() {
        String ownership = StringUtils.handleEmptyString(LabelDictionary.ownershipYearLabels.get(years));
        // A label exactly one character long gets a one-character prefix; longer labels are
        // returned unchanged.
        if (ownership.length() == 1) {
            return "朝" + ownership;
        }
        return ownership;
    }

    public SpannableString getMyPrice() {
        // For agentEvaluatePrice 120 the text is 120万, and the span runs from index 3 to 4,
        // covering only the unit character, with size 16 passed for it.
        String myPrice = agentEvaluatePrice + "万";
        return StringUtils.getFontSpan(myPrice, 16, myPrice.indexOf("万"), myPrice.length());
    }

    public SpannableString getRabbitPrice() {
        String rabbitPrice = evaluatePrice + "万";
        return StringUtils.getFontSpan(rabbitPrice, 16, rabbitPrice.indexOf("万"), rabbitPrice.length());
    }

    public boolean isEvaluated() {
        // A zero agent price means the agent has not evaluated this house yet.
        return agentEvaluatePrice != 0;
    }

    public String getUpdateTime() {
        return String.format("更新时间: %s", updateTime);
    }

    public void setHasTel(boolean b) {
        notifyPropertyChanged(39);
        hasTel = b;
    }

    public boolean isHasTel() {
        return hasTel;
    }

    /**
     * The line shows only when the house is not evaluated and dialing is allowed.
     */
    public boolean showLine() {
        return !isEvaluated() && hasTel;
    }

    /**
     * The bottom area is hidden only when the house is already evaluated and dialing is not
     * allowed.
     */
    public boolean showBottom() {
        return !isEvaluated() || hasTel;
    }
}
