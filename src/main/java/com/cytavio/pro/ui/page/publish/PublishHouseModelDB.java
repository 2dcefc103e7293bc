/*
 * Holds the form state for publishing a house listing and turns it into the upload request. The
 * views write through the setters, most of which store the value and then call the inherited
 * notifyPropertyChanged with a fixed id so bound views refresh. A group of setters also post a
 * FlagHolder(true) on the default EventBus. Several id setters, such as setDirectionType and
 * setSceneType, only store the value. toPublishHouseUploadModel copies the fields the upload needs
 * into a PublishUploadModel, parsing the text inputs into numbers.
 */
package com.cytavio.pro.ui.page.publish;

import com.cytavio.pro.net.entity.HousingPic;
import com.cytavio.pro.util.ObjectUtil;
import com.cytavio.pro.util.StringUtils;
import com.dalretec.doctor.ui.data.entity.DRModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PublishHouseModelDB extends DRModel {

    public int cityId;

    public boolean hasHousePic;

    public int cellId;
    public String cellName;
    public int shi;
    public int ting;
    public int wei;
    /**
     * Summary text in the form count室count厅count卫, rebuilt by setShi, setTing and setWei; for
     * example 3, 2 and 1 give "3室2厅1卫".
     */
    public String shiting;
    /**
     * An attributeType of 1 makes the upload send the villadom, cottage and ground-floor fields;
     * any other value sends the regular building fields.
     */
    public int attributeType;
    public String attribute;
    /**
     * floor and totalFloors stay as input text and are parsed with Integer.parseInt on upload,
     * where null becomes 0.
     */
    public String floor;
    public String totalFloors;
    public String area;
    public int yearType;
    public String years;

    /**
     * Prices are kept as text. evaluatedPrice may carry a trailing 万 or a fixed no-estimate
     * message, which the upload step strips or maps to 0.
     */
    public String myPrice;
    public String evaluatedPrice;
    /**
     * Starts as an empty string so the description count reads "0" before any input.
     */
    public String desc = "";
    /**
     * Written only by getDescCount and setDescCount, both deriving it from desc.
     */
    private String descCount;
    public int directionType;
    public String direction;

    public int pubType;
    public int estateId;

    //现房图片
    public int estateRoomTypePicId;
    public String estateRoomTypePicUrl;

    public int floorStatusType;
    public String floorStatus;

    public int sceneType;
    public String scene;

    public int hasKeyType;
    public String hasKey;
    /**
     * Set to true by setEvaluatedPrice whenever a price is stored, even a null one.
     */
    private boolean isEvaluated;//是否评估

    private List<HousingPic> housePics = new ArrayList<>();

    //新房涉及字段
    //建筑单位或小区名
    public String building;
    /**
     * Defaults to 2 with the description 单元, and is copied to the upload unchanged.
     */
    public int buildingUnit = 2;
    public String buildingUnitDesc = "单元";
    public String cottageBuilding; //别墅楼号

    //建筑性质
    public int buildingProperty;
    public String buildingPorpertyDes;
    //别墅建筑性质
    public int villadomBuildingPorperty;
    public String villadomBuildingPorpertyDes;
    //建筑形态
    public int buildingArchitectureForm;
    public String architectureFormDes;

    //地上楼层
    public String floorsAboveGround;
    //地下楼层
    public String floorsBelowGround;


    //新房特色
    public boolean feature_1 = false;
    public boolean feature_2 = false;
    public boolean feature_3 = false;

    //公共图片
    public String[] estatePicUrl;
    /**
     * Both change markers are ints passed straight to the upload model; nothing in this class
     * writes them.
     */
    public int estatePicChange; //公共图片是否变化
    public int estateRoomChange; //现房图片是否变化

    /**
     * The number passed to notifyPropertyChanged tells observers which property changed, so each
     * setter must keep the id it is paired with.
     */
    public void setCottageBuilding(String cottageBuilding) {
        this.cottageBuilding = cottageBuilding;
        notifyPropertyChanged(63);
    }

    public void setBuildingUnitDesc(String buildingUnitDesc) {
        this.buildingUnitDesc = buildingUnitDesc;
        notifyPropertyChanged(21);
    }


    /**
     * Stores the id without notifying; the matching description setter is the one that refreshes
     * bound views.
     */
    public void setVilladomBuildingPorperty(int villadomBuildingPorperty) {
        this.villadomBuildingPorperty = villadomBuildingPorperty;
    }

    public void setVilladomBuildingPorpertyDes(String villadomBuildingPorpertyDes) {
        this.villadomBuildingPorpertyDes = villadomBuildingPorpertyDes;
        notifyPropertyChanged(48);
    }

    public void setBuildingProperty(int buildingProperty) {
        this.buildingProperty = buildingProperty;
    }

    public void setBuildingPorpertyDes(String buildingPorpertyDes) {
        this.buildingPorpertyDes = buildingPorpertyDes;
        notifyPropertyChanged(32);
    }

    public void setBuildingArchitectureForm(int buildingArchitectureForm) {
        this.buildingArchitectureForm = buildingArchitectureForm;
    }

    public void setArchitectureFormDes(String architectureFormDes) {
        this.architectureFormDes = architectureFormDes;
        notifyPropertyChanged(87);
    }


    public void setFloorsBelowGround(String floorsBelowGround) {
        this.floorsBelowGround = floorsBelowGround;
        notifyPropertyChanged(90);
    }

    public void setFloorsAboveGround(String floorsAboveGround) {
        this.floorsAboveGround = floorsAboveGround;
        notifyPropertyChanged(67);
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCellId() {
        return cellId;
    }

    public void setCellId(int cellId) {
        this.cellId = cellId;
        notifyPropertyChanged(44);
    }

    public int getShi() {
        return shi;
    }

    /**
     * Rebuilds the shiting summary, notifies the room count binding and posts the FlagHolder
     * event; setWei does the same except for the event.
     */
    public void setShi(int shi) {
        setShiting(shi + "室" + ting + "厅" + wei + "卫");
        this.shi = shi;
        notifyPropertyChanged(50);
        notifyChangedSignalEvaluation();
    }

    public int getTing() {
        return ting;
    }

    public void setTing(int ting) {
        setShiting(shi + "室" + ting + "厅" + wei + "卫");
        this.ting = ting;
        notifyPropertyChanged(70);
        notifyChangedSignalEvaluation();
    }

    public int getWei() {
        return wei;
    }

    public void setWei(int wei) {
        setShiting(shi + "室" + ting + "厅" + wei + "卫");
        this.wei = wei;
        notifyPropertyChanged(71);
    }

    public String getCellName() {
        return cellName;
    }

    /**
     * Posts the FlagHolder event before notifying the cell name binding.
     */
    public void setCellName(String cellName) {
        this.cellName = cellName;
        notifyChangedSignalEvaluation();
        notifyPropertyChanged(59);
    }

    public int getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(int attributeType) {
        this.attributeType = attributeType;
        notifyPropertyChanged(68);
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Also refreshes the character count, so a bound counter updates on each edit.
     */
    public void setDesc(String desc) {
        this.desc = desc;
        setDescCount();
        notifyPropertyChanged(56);
    }

    public String getDescCount() {
        // Recomputed on every read so it matches desc even when the public field was assigned
        // directly; "hello" gives "5", and null or empty gives "0".
        descCount = StringUtils.isEmpty(desc) ? "0" : desc.length() + "";
        return descCount;
    }

    /**
     * Takes no argument: it derives the count from desc and notifies the count binding.
     */
    public void setDescCount() {
        descCount = StringUtils.isEmpty(desc) ? "0" : desc.length() + "";
        notifyPropertyChanged(45);
    }

    public int getEstateRoomTypePicId() {
        return estateRoomTypePicId;
    }

    public void setEstateRoomTypePicId(int estateRoomTypePicId) {
        this.estateRoomTypePicId = estateRoomTypePicId;
        notifyPropertyChanged(58);
    }

    public String[] getEstatePicUrl() {
        return estatePicUrl;
    }

    public void setEstatePicUrl(String[] estatePicUrl) {
        this.estatePicUrl = estatePicUrl;
        notifyPropertyChanged(47);
    }

    public int getPubType() {
        return pubType;
    }

    public void setPubType(int pubType) {
        this.pubType = pubType;
        notifyPropertyChanged(53);
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        notifyChangedSignalEvaluation();
        this.attribute = attribute;
        notifyPropertyChanged(72);
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
        notifyPropertyChanged(75);
    }

    public boolean isEvaluated() {
        return isEvaluated;
    }

    public void setEvaluated(boolean evaluated) {
        isEvaluated = evaluated;
        notifyPropertyChanged(34);
    }

    public void setFloor(String floor) {
        notifyChangedSignalEvaluation();
        this.floor = floor;
        notifyPropertyChanged(73);
    }

    public void setTotalFloors(String totalFloors) {
        notifyChangedSignalEvaluation();
        this.totalFloors = totalFloors;
        notifyPropertyChanged(62);
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        notifyChangedSignalEvaluation();
        this.area = area;
        notifyPropertyChanged(35);
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
        notifyPropertyChanged(22);
    }

    public int getYearType() {
        return yearType;
    }

    public void setYearType(int yearType) {
        this.yearType = yearType;
    }

    public String getMyPrice() {
        return myPrice;
    }

    public void setMyPrice(String myPrice) {
        this.myPrice = myPrice;
        notifyPropertyChanged(80);
    }

    public String getEvaluatedPrice() {
        return evaluatedPrice;
    }

    /**
     * Any stored price, even null, marks the form as evaluated and notifies that flag before the
     * price binding.
     */
    public void setEvaluatedPrice(String evaluatedPrice) {
        setEvaluated(true);
        this.evaluatedPrice = evaluatedPrice;
        notifyPropertyChanged(64);
    }

    /**
     * Called by setShi, setTing, setCellName, setAttribute, setFloor, setTotalFloors and setArea,
     * and by no other setter; subscribers on the default EventBus receive a new FlagHolder(true)
     * each time.
     */
    private void notifyChangedSignalEvaluation() {
        EventBus.getDefault().post(new FlagHolder(true));
    }

    public int getDirectionType() {
        return directionType;
    }

    public void setDirectionType(int directionType) {
        this.directionType = directionType;
    }

    public String getShiting() {
        return shiting;
    }

    public void setShiting(String shiting) {
        this.shiting = shiting;
        notifyPropertyChanged(57);
    }

    /**
     * Lazily replaces a null list, for example after setHousePics(null), so callers can add
     * pictures without a null check.
     */
    public List<HousingPic> getHousePics() {
        if (housePics == null) {
            housePics = new ArrayList<>();
        }
        return housePics;
    }

    public void setHousePics(List<HousingPic> housePics) {
        this.housePics = housePics;
        notifyPropertyChanged(89);
    }

    public String getEstateRoomTypePicUrl() {
        return estateRoomTypePicUrl;
    }

    public void setEstateRoomTypePicUrl(String estateRoomTypePicUrl) {
        this.estateRoomTypePicUrl = estateRoomTypePicUrl;
        notifyPropertyChanged(24);
    }

    public String getFloorStatus() {
        return floorStatus;
    }

    public void setFloorStatus(String floorStatus) {
        this.floorStatus = floorStatus;
        notifyPropertyChanged(55);
    }

    public int getFloorStatusType() {
        return floorStatusType;
    }

    public void setFloorStatusType(int floorStatusType) {
        this.floorStatusType = floorStatusType;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
        notifyPropertyChanged(25);
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public String getHasKey() {
        return hasKey;
    }

    public void setHasKey(String hasKey) {
        this.hasKey = hasKey;
        notifyPropertyChanged(78);
    }

    public int getHasKeyType() {
        return hasKeyType;
    }

    public void setHasKeyType(int hasKeyType) {
        this.hasKeyType = hasKeyType;
    }

    public boolean isHasHousePic() {
        return hasHousePic;
    }

    public void setHasHousePic(boolean hasHousePic) {
        this.hasHousePic = hasHousePic;
        notifyPropertyChanged(61);
    }

    public void setBuilding(String building) {
        this.building = building;
        notifyPropertyChanged(23);
    }

    /**
     * Expects floor and totalFloors to hold whole numbers or null, area and myPrice to be empty or
     * numeric, and evaluatedPrice to be empty, the no-estimate text, or a whole number with an
     * optional 万.
     */
    public PublishUploadModel toPublishHouseUploadModel() {
        PublishUploadModel model = new PublishUploadModel();
        model.cityId = cityId;
        model.houseId = cellId;
        model.houseType = attributeType; //住房属性id
        model.floor = floor == null ? 0 : Integer.parseInt(floor);
        model.totalFloor = totalFloors == null ? 0 : Integer.parseInt(totalFloors);
        // An empty area becomes 0, and a decimal such as "85.5" is truncated to 85.
        model.area = StringUtils.isEmpty(area) ? 0 : (int) Double.parseDouble(area);
        model.totalRooms = shi;
        model.livingRooms = ting;
        model.buildType = directionType; // 格式 控件选择id
        model.years = yearType;
        // The fixed no-estimate text and an empty price both send 0; otherwise 万 is removed before
        // parsing, so "120万" sends 120.
        if ("该小区暂无估价".equals(evaluatedPrice) || StringUtils.isEmpty(evaluatedPrice)) {
            model.evaluationPrice = 0;
        } else {
            model.evaluationPrice = Integer.parseInt(evaluatedPrice.replace("万", ""));
        }
        // An empty myPrice becomes 0, and a decimal part is truncated.
        model.quotedPrice = StringUtils.isEmpty(myPrice) ? 0 : (int) Double.parseDouble(myPrice);
        // A null description is sent as an empty string.
        model.desc = desc == null ? "" : desc;
        model.pubType = pubType;// 发布类型
        model.estatePicUrl = estatePicUrl;// 图片素材
        model.buildingUnit = buildingUnit;
        // With attributeType 1, the villadom property id goes into buildingArchitectureForm, the
        // cottage number into building, and the ground floor counts are parsed with empty giving
        // 0. Any other type sends the regular architecture form, property and building name, and
        // does not set the floor counts here.
        if (attributeType == 1) {
            model.floorsAboveGround = StringUtils.isEmpty(floorsAboveGround) ? 0 : Integer.valueOf(floorsAboveGround);
            model.floorsBelowGround = StringUtils.isEmpty(floorsBelowGround) ? 0 : Integer.valueOf(floorsBelowGround);
            model.buildingArchitectureForm = villadomBuildingPorperty;
            model.building = cottageBuilding;
        } else {
            //楼栋或者小区名
            model.buildingArchitectureForm = buildingArchitectureForm;
            model.buildingProperty = buildingProperty;
            // handleEmptyString is applied only on this branch; the cottage building above is sent
            // as it stands.
            model.building = StringUtils.handleEmptyString(building);
        }

        model.estateRoomTypePicId = estateRoomTypePicId;
        model.estateRoomTypePicUrl = estateRoomTypePicUrl;//现房图片
        model.floorStatus = floorStatusType;
        model.scene = sceneType;//发布场景
        model.key = hasKeyType;//钥匙
        model.estateId = estateId;
        model.estatePicChange = estatePicChange;//公共图片 是否变更
        model.estateRoomChange = estateRoomChange;//现房图片 是否变更
        model.wei = wei;
        // Each set feature flag passes its number and each unset one an empty string, joined by
        // handleStrings with ','; with feature_1 and feature_3 set, the inputs are "1", "" and
        // "3".
        model.featureDes = ObjectUtil.handleStrings("", ',', feature_1 ? "1" : "", feature_2 ? "2" : "", feature_3 ? "3" : "");
        return model;
    }

}
