/*
 * Backs the house-evaluation form as a data-binding observable. Each setter stores one form value,
 * and most call notifyChange so bound views refresh. Setters for values that affect the estimate
 * also post an EvaluateFlag(true) on the default EventBus so subscribers learn the evaluation
 * input changed. setShi, setTing and setWei keep the combined room text in step, three feature
 * flags record optional house features, and toEstateMap and toEvalPriceMap turn the stored values
 * into request parameter maps, the first with more keys than the second.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * DB Model
 */

public class EvalPriceModelDB extends BaseObservable {

    /**
     * Feature flags. Their setters do not notify bound views, and the flags only take effect
     * through calFeatureDes when a map is built.
     */
    private boolean feature_1 = false;
    private boolean feature_2 = false;
    private boolean feature_3 = false;


    private String desc; // 房屋备注
    private int cityId;
    private String cellName; // 小区名称
    private int cellId; // 小区id
    private String attribute; // 户型名
    private int attributeType; // 户型
    private String buildingNo; // 栋座号
    private String roomNo; // 房间号
    private String floor; // 楼层
    private String totalFloors; // 总楼层
    private int shi; // 室型-shi
    private int ting; // 室型-ting
    private int wei; // 室型-wei
    private String shiTingWei; // 室型
    private String area; // 建筑面积
    private String direction; // 朝向名
    private int directionType; // 朝向
    private String years;// 年代 Name
    private int yearType; // 年代Type

    /**
     * myPrice and evaluationPrice are plain values, and their setters do not notify bound views.
     */
    private int myPrice;
    private long evaluationPrice;

    public String[] estatePicUrl;
    private String dealTimeString;
    private long dealTimeLong;
    private boolean hasHousePic;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        notifyChange();
        this.desc = desc;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCellName() {
        return cellName;
    }

    public void setCellName(String cellName) {
        // Posts the change signal. The same signal is sent by the floor, total floors, room count
        // and area setters, but not by the remark, layout name, building, room or direction
        // setters.
        notifyChangedSignalEvaluation();
        notifyChange();
        this.cellName = cellName;
    }

    public int getCellId() {
        return cellId;
    }

    public void setCellId(int cellId) {
        this.cellId = cellId;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        notifyChange();
        this.attribute = attribute;
    }

    public int getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(int attributeType) {
        this.attributeType = attributeType;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        notifyChange();
        this.buildingNo = buildingNo;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        notifyChange();
        this.roomNo = roomNo;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        notifyChangedSignalEvaluation();
        notifyChange();
        this.floor = floor;
    }

    public String getTotalFloors() {
        return totalFloors;
    }

    public void setTotalFloors(String totalFloors) {
        notifyChangedSignalEvaluation();
        notifyChange();
        this.totalFloors = totalFloors;
    }

    public int getShi() {
        return shi;
    }

    public void setShi(int shi) {
        notifyChangedSignalEvaluation();
        notifyChange();

        // The parameter shi shadows the field, so the text uses the new room count with the
        // current ting and wei: shi 3, ting 2, wei 1 gives "3室2厅1卫".
        setShiting(shi + "室" + ting + "厅" + wei + "卫");
        this.shi = shi;
    }

    public int getTing() {
        return ting;
    }

    public void setTing(int ting) {
        notifyChangedSignalEvaluation();
        notifyChange();

        // Here ting is the new value while shi and wei come from the fields, so changing only the
        // hall count still rebuilds the whole text.
        setShiting(shi + "室" + ting + "厅" + wei + "卫");
        this.ting = ting;
    }

    public int getWei() {
        return wei;
    }

    public void setWei(int wei) {
        notifyChangedSignalEvaluation();
        notifyChange();

        setShiting(shi + "室" + ting + "厅" + wei + "卫");
        this.wei = wei;
    }

    public String getShiting() {
        return shiTingWei;
    }

    /**
     * Also called from setShi, setTing and setWei, so any of them refreshes the text bound to
     * getShiting.
     */
    public void setShiting(String shiTingWei) {
        notifyChange();
        this.shiTingWei = shiTingWei;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        notifyChangedSignalEvaluation();
        notifyChange();
        this.area = area;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        notifyChange();
        this.direction = direction;
    }

    public int getDirectionType() {
        return directionType;
    }

    /**
     * Stores the code only. It is sent as buildType by toEstateMap, while the label is set through
     * setDirection.
     */
    public void setDirectionType(int directionType) {
        this.directionType = directionType;
    }

    public int getMyPrice() {
        return myPrice;
    }

    public void setMyPrice(int myPrice) {
        this.myPrice = myPrice;
    }

    public long getEvaluationPrice() {
        return evaluationPrice;
    }

    public void setEvaluationPrice(long evaluationPrice) {
        this.evaluationPrice = evaluationPrice;
    }


    public String[] getEstatePicUrl() {
        return estatePicUrl;
    }

    public void setEstatePicUrl(String[] estatePicUrl) {
        notifyChange();
        this.estatePicUrl = estatePicUrl;
    }

    public String getDealTimeString() {
        return dealTimeString;
    }

    /**
     * 成交时间
     */
    public void setDealTimeString(String dealTimeString) {
        notifyChange();
        this.dealTimeString = dealTimeString;
    }

    public long getDealTimeLong() {
        return dealTimeLong;
    }

    public void setDealTimeLong(long dealTimeLong) {
        this.dealTimeLong = dealTimeLong;
    }

    public boolean isHasHousePic() {
        return hasHousePic;
    }

    public void setHasHousePic(boolean hasHousePic) {
        notifyChange();
        this.hasHousePic = hasHousePic;
    }

    public void setYears(String years) {
        notifyChange();
        this.years = years;
    }

    public int getYearType() {
        return yearType;
    }

    public void setYearType(int yearType) {
        notifyChange();
        this.yearType = yearType;
    }

    public String getYears() {
        return years;
    }

    public boolean isFeature_1() {
        return feature_1;
    }

    public void setFeature_1(boolean feature_1) {
        this.feature_1 = feature_1;
    }

    public boolean isFeature_2() {
        return feature_2;
    }

    public void setFeature_2(boolean feature_2) {
        this.feature_2 = feature_2;
    }

    public boolean isFeature_3() {
        return feature_3;
    }

    public void setFeature_3(boolean feature_3) {
        this.feature_3 = feature_3;
    }

    /**
     * not check login case
     */
    public boolean isShowLoginModel() {
        // Always false, so anything bound to this never shows the login state.
        return false;
    }

    private void notifyChangedSignalEvaluation() {
        // Posts a new EvaluateFlag(true) on every call, with no check that the value actually
        // differs.
        EventBus.getDefault().post(new EvaluateFlag(true));
    }

    /**
     * 是否为设定,状态值
     */
    private boolean isAgentEvaluate = true;

    public boolean isAgentEvaluate() {
        return isAgentEvaluate;
    }

    /**
     * isAgentEvaluate starts as true until this setter changes it, and the setter then notifies
     * bound views.
     */
    public void setAgentEvaluate(boolean agentEvaluate) {
        isAgentEvaluate = agentEvaluate;
        notifyChange();
    }

    /**
     * Builds the estate request parameters: the same keys as toEvalPriceMap plus room, buildType
     * (from directionType), desc, years (from yearType, not the years text) and houseName (from
     * cellName). String fields are put in as stored and may be null.
     */
    public Map toEstateMap() {
        Map map = new HashMap();
        map.put("houseId", cellId);
        map.put("houseType", attributeType);
        map.put("floor", floor);
        map.put("totalFloor", totalFloors);
        map.put("building", buildingNo);
        map.put("room", roomNo);
        map.put("area", area);
        map.put("rooms", shi);
        map.put("livingRooms", ting);
        map.put("bathRoom", wei);
        map.put("buildType", directionType);
        map.put("cityId", cityId);
        map.put("desc", desc); // 备注
        map.put("years", yearType);
        map.put("houseName", cellName);
        map.put("featureDes", calFeatureDes());
        return map;
    }

    /**
     * Shorter parameter set for the price estimate, without room number, direction, remark, year
     * or estate name.
     */
    public Map<String, Object> toEvalPriceMap() {
        Map<String, Object> map = new HashMap<>();

        map.put("houseId", cellId);
        map.put("houseType", attributeType);
        map.put("floor", floor);
        map.put("totalFloor", totalFloors);
        map.put("building", buildingNo);
        map.put("area", area);
        map.put("rooms", shi);
        map.put("livingRooms", ting);
        map.put("bathRoom", wei);
        map.put("cityId", cityId);
        map.put("featureDes", calFeatureDes());

        return map;
    }

    /**
     * Collects the number of each enabled feature in order. With flags 1 and 3 on the result is
     * [1, 3], and with none on it is an empty array rather than null.
     */
    private Integer[] calFeatureDes() {
        List<Integer> items = new ArrayList<>();
        if(feature_1) {
            items.add(1);
        }
        if(feature_2) {
            items.add(2);
        }
        if(feature_3) {
            items.add(3);
        }

        Integer[] features = items.toArray(new Integer[0]);
        return features;
    }
}
