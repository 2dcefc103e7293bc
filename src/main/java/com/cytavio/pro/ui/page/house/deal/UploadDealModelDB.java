/*
 * Holds the form state for uploading a house deal and turns it into request parameters. The four
 * description setters refresh bindings for one property id each; the cellName, attribute,
 * direction, dealTimeString, hasHousePic, room-count and shiting setters refresh every binding on
 * the object; the other setters only store the value. toMap reads the stored fields in one pass
 * and branches on attributeType to choose which building fields go into the request. Every field
 * it reads should be set before it is called.
 */
package com.cytavio.pro.ui.page.house.deal;

import android.databinding.BaseObservable;
import android.support.v4.util.ArrayMap;

import java.util.Map;

public class UploadDealModelDB extends BaseObservable {
    private String buildingPorpertyDes;
    private String architectureFormDes;
    private String cottageBuildingPorpertyDes;
    /**
     * Defaults to the text 单元, while buildingUnit defaults to 2. Their setters change each one on
     * its own, so code that changes one must set the other too if they are to match.
     */
    private String buildingUnitDesc = "单元";

    public String getBuildingPorpertyDes() {
        return buildingPorpertyDes;
    }

    public void setBuildingPorpertyDes(String buildingPorpertyDes) {
        this.buildingPorpertyDes = buildingPorpertyDes;
        // notifyPropertyChanged refreshes only bindings that watch this one property id, unlike
        // notifyChange in the later setters, which refreshes every binding on the object.
        notifyPropertyChanged(32);
    }

    public String getArchitectureFormDes() {
        return architectureFormDes;
    }

    public void setArchitectureFormDes(String architectureFormDes) {
        this.architectureFormDes = architectureFormDes;
        notifyPropertyChanged(87);
    }

    public String getCottageBuildingPorpertyDes() {
        return cottageBuildingPorpertyDes;
    }

    public void setCottageBuildingPorpertyDes(String cottageBuildingPorpertyDes) {
        this.cottageBuildingPorpertyDes = cottageBuildingPorpertyDes;
        notifyPropertyChanged(95);
    }

    public String getBuildingUnitDesc() {
        return buildingUnitDesc;
    }

    public void setBuildingUnitDesc(String buildingUnitDesc) {
        this.buildingUnitDesc = buildingUnitDesc;
        notifyPropertyChanged(21);
    }

    /**
     * Sent unchanged as cityId by toMap; its setter does not notify observers.
     */
    private int cityId;
    private String cellName;

    /**
     * Sent to the server under the key houseId, not under a cell key.
     */
    private int cellId;
    private String attribute;
    /**
     * Decides both toMap branches: 2 gives houseType 0 and any other value gives 1; 1 sends the
     * floor counts and cottageBuildingProperty, any other value sends room, floor and property
     * fields.
     */
    private int attributeType;
    private String buildingNo;
    private String roomNo;
    private String floor;
    private String totalFloors;
    private int shi;
    private int ting;
    private int wei;
    /**
     * Display text of the room layout in the 室/厅/卫 pattern, rebuilt from setShi, setTing and
     * setWei; toMap never sends it.
     */
    private String shiting;

    private String area;
    private String direction;
    /**
     * Sent as buildType, and only when attributeType is not 1.
     */
    private int directionType;
    private String myPrice;
    private String dealTimeString;
    /**
     * Sent as dealDate; dealTimeString is display text and is not sent.
     */
    private long dealTimeLong;
    private boolean hasHousePic;
    private String contraPhoto1Url;
    private String contraPhoto2Url;
    /**
     * Default of 2, sent as buildingUnit unless a setter replaces it.
     */
    private int buildingUnit = 2;
    private int buildingProperty;
    private int buildingArchitectureForm;
    private String floorsBelowGround;
    private String floorsAboveGround;

    /**
     * Has no accessor in this class; toMap sends whatever value it holds under the key oper.
     */
    private int oper;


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
        this.buildingNo = buildingNo;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getTotalFloors() {
        return totalFloors;
    }

    public void setTotalFloors(String totalFloors) {
        this.totalFloors = totalFloors;
    }

    public int getShi() {
        return shi;
    }

    public void setShi(int shi) {
        notifyChange();
        setShiting(shi + "室" + ting + "厅" + wei + "卫");
        this.shi = shi;
    }

    public int getTing() {
        return ting;
    }

    public void setTing(int ting) {
        notifyChange();
        setShiting(shi + "室" + ting + "厅" + wei + "卫");
        this.ting = ting;
    }

    public void setWei(int wei) {
        notifyChange();
        setShiting(shi + "室" + ting + "厅" + wei + "卫");
        this.wei = wei;
    }

    public String getShiting() {
        return shiting;
    }

    public void setShiting(String shiting) {
        notifyChange();
        this.shiting = shiting;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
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

    public void setDirectionType(int directionType) {
        this.directionType = directionType;
    }

    public String getMyPrice() {
        return myPrice;
    }

    public void setMyPrice(String myPrice) {
        this.myPrice = myPrice;
    }

    public String getDealTimeString() {
        return dealTimeString;
    }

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

    public String getContraPhoto1Url() {
        return contraPhoto1Url;
    }

    public void setContraPhoto1Url(String contraPhoto1Url) {
        this.contraPhoto1Url = contraPhoto1Url;
    }

    public String getContraPhoto2Url() {
        return contraPhoto2Url;
    }

    public void setContraPhoto2Url(String contraPhoto2Url) {
        this.contraPhoto2Url = contraPhoto2Url;
    }

    public int getBuildingUnit() {
        return buildingUnit;
    }

    public void setBuildingUnit(int buildingUnit) {
        this.buildingUnit = buildingUnit;
    }

    public int getBuildingProperty() {
        return buildingProperty;
    }

    public void setBuildingProperty(int buildingProperty) {
        this.buildingProperty = buildingProperty;
    }

    public int getBuildingArchitectureForm() {
        return buildingArchitectureForm;
    }

    public void setBuildingArchitectureForm(int buildingArchitectureForm) {
        this.buildingArchitectureForm = buildingArchitectureForm;
    }

    /**
     * Public field with no setter or notification. toMap sends it as buildingArchitectureForm in
     * place of the buildingArchitectureForm field, and only when attributeType is 1.
     */
    public int cottageBuildingProperty;

    public String getFloorsBelowGround() {
        return floorsBelowGround;
    }

    public void setFloorsBelowGround(String floorsBelowGround) {
        this.floorsBelowGround = floorsBelowGround;
        notifyPropertyChanged(90);
    }

    public String getFloorsAboveGround() {
        return floorsAboveGround;
    }

    public void setFloorsAboveGround(String floorsAboveGround) {
        this.floorsAboveGround = floorsAboveGround;
        notifyPropertyChanged(67);
    }

    /**
     * Builds a new map on each call, so changes made to the model afterwards do not reach a map
     * already returned. Parsing happens here, so malformed price or floor text surfaces as a
     * NumberFormatException from this call.
     */
    public Map<String, Object> toMap() {
        // The support-library ArrayMap stores these entries compactly; its iteration order follows
        // key hashes, not the order of the put calls.
        Map<String, Object> map = new ArrayMap<>();
        map.put("houseId", cellId);

        // For example attributeType 2 gives houseType 0 and takes the else branch below; 1 gives
        // houseType 1 with the cottage fields; 0 gives houseType 1 with the room fields.
        if (attributeType == 2) {
            map.put("houseType", 0);
        } else {
            map.put("houseType", 1);
        }
        map.put("buildingNo", buildingNo);
        map.put("area", area);
        // myPrice is in 万, so "150" becomes 1500000 and "150.5" 1505000. Null or empty text throws
        // NumberFormatException. The product is cast to int, so inputs above 214748 are capped.
        map.put("dealPrice", (int) (Double.parseDouble(myPrice) * 10000));
        map.put("dealDate", dealTimeLong);

        map.put("cityId", cityId);
        map.put("oper", oper);
        map.put("buildingUnit", buildingUnit);
        map.put("contraPhoto1Url", contraPhoto1Url);
        map.put("contraPhoto2Url", contraPhoto2Url);

        if (attributeType == 1) {
            // Integer.valueOf throws NumberFormatException for null, empty or decimal text such as
            // "3.5", so both floor counts must hold whole numbers when attributeType is 1.
            map.put("floorsBelowGround", Integer.valueOf(floorsBelowGround));
            map.put("floorsAboveGround", Integer.valueOf(floorsAboveGround));
            map.put("buildingArchitectureForm", cottageBuildingProperty);
        } else {
            // Reached for every attributeType except 1, including 0 and 2.
            map.put("buildingArchitectureForm", buildingArchitectureForm);
            map.put("buildingProperty", buildingProperty);
            map.put("buildType", directionType);
            // Only ting and shi go out as livingRooms and totalRooms; wei and shiting stay local.
            map.put("livingRooms", ting);
            map.put("totalRooms", shi);

            // These three go out as raw strings, unlike the floor counts in the other branch,
            // which are parsed to Integer.
            map.put("roomNo", roomNo);
            map.put("floor", floor);
            map.put("totalFloors", totalFloors);
        }

        return map;
    }

}
