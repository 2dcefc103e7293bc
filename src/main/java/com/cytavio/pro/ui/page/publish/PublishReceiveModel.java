/*
 * Holds a house listing as returned by the server for editing. Gson maps JSON keys such as
 * buildType, key, scene, rooms and bathroomCount onto differently named fields. transformToDB
 * copies the listing into a new PublishHouseModelDB. Along the way it turns numeric codes into
 * display labels from LabelDictionary lists, turns prices into strings in units of 10000, and
 * turns the feature digit string into three boolean flags. The conversion also normalizes this
 * object's own houseType and buildingUnit fields, so repeated calls read the already-normalized
 * values.
 */
package com.cytavio.pro.ui.page.publish;

import com.cytavio.pro.dict.LabelDictionary;
import com.cytavio.pro.net.entity.HousingPic;
import com.cytavio.pro.util.StringUtils;
import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;

/**
 * 发一发属性model
 * 房源编辑时的网络请求的返回数据model
 */

public class PublishReceiveModel extends DRBaseModel {
    public String desc;

    public int cityId;

    public int pubType;

    //楼栋类型
    @SerializedName("buildType") public int directionType;

    public int area;

    public int floor;

    public int totalFloor;

    //tag id
    public String featureDes;

    public int estateId;

    //物业类型
    public int buildingProperty;

    public int buildingUnit;

    //单元栋号
    public String building;

    public int floorsBelowGround;

    public int floorsAboveGround;

    public int quotedPrice;

    public int evaluationPrice;

    public int buildingArchitectureForm;
    //有钥匙
    @SerializedName("key") public int keyType;

    //看房场景
    @SerializedName("scene") public int sceneType;

    //楼层状态
    @SerializedName("floorStatus") public int floorStatusType;

    //户型图URL
    @SerializedName("layoutPicUrl") public String fangxingUrl;

    //usedTime
    @SerializedName("years") public int yearType;

    //房屋类型
    public int houseType;

    @SerializedName("bathroomCount") public int wei;
    //房源照片url list
    @SerializedName("estatePicUrl") public String[] fangyuanUrls;

    public String houseName;

    //房子id
    public int houseId;

    //厅
    @SerializedName("livingRooms") public int ting;

    //室
    @SerializedName("rooms") public int shi;

    /**
     * Each call returns a new record. houseName and houseId become cellName and cellId. The record
     * is always marked evaluated and given room-type picture id 0, whatever the input.
     */
    public PublishHouseModelDB transformToDB() {
        PublishHouseModelDB db = new PublishHouseModelDB();
        db.estateId = estateId;
        db.shi = shi;
        db.ting = ting;
        db.setWei(wei);
        db.pubType = pubType;
        db.cityId = cityId;
        db.cellName = houseName;
        db.cellId = houseId;
        String attribute = "";
        // House types 0 and 2 share the label at index 0. Type 2 is looked up at index 0 here, and
        // type 0 is rewritten to 2 just below, so both end up with attributeType 2. Example:
        // houseType 0 gives houseTypeLabels index 0 and attributeType 2.
        if (houseType == 2) {
            attribute = LabelDictionary.houseTypeLabels.get(0);
        } else {
            attribute = LabelDictionary.houseTypeLabels.get(houseType);
        }
        // This must stay after the label lookup. Otherwise a type-0 house would take the index-2
        // label instead of index 0.
        if (houseType == 0) {
            houseType = 2;
        }
        db.attribute = attribute;
        db.attributeType = houseType;
        db.floor = "" + floor;
        db.totalFloors = "" + totalFloor;
        db.area = "" + area;
        db.direction = LabelDictionary.orientationLabels.get(directionType);
        db.directionType = directionType;
        db.years = LabelDictionary.ownershipYearLabels.get(yearType);
        db.yearType = yearType;
        db.desc = desc;
        db.setEvaluated(true);
        // Integer division drops the remainder, so the price is shown in units of 10000 with no
        // fraction. Example: quotedPrice 1258000 becomes "125".
        db.myPrice = "" + (quotedPrice / 10000);
        String evaluatedPrice = "";
        // An evaluation price of 0 is shown as a fixed placeholder text instead of "0". Any other
        // value goes through the same division by 10000.
        if (evaluationPrice == 0) {
            evaluatedPrice = "该小区暂无估价";
        } else {
            evaluatedPrice = "" + (evaluationPrice / 10000);
        }
        db.evaluatedPrice = evaluatedPrice;
        db.estateRoomTypePicId = 0;
        db.estateRoomTypePicUrl = fangxingUrl;
        // A negative unit code is replaced by 2 on this object before it is copied, so the
        // unitLabels lookup below never gets a negative index.
        if (buildingUnit < 0) {
            buildingUnit = 2;//default unit
        }
        db.buildingUnit = buildingUnit;
        db.buildingUnitDesc = LabelDictionary.unitLabels.get(db.buildingUnit);
        // Type 1 fills the villadom fields and cottageBuilding. Every other type, including a type
        // 0 already rewritten to 2, fills buildingProperty, the architecture form and building.
        // The same buildingArchitectureForm code is read through buildingTypeLabels for type 1 but
        // through floorLevelLabels otherwise. In both branches a form code of 0 leaves its
        // description unset.
        if (houseType == 1) {
            db.villadomBuildingPorperty = buildingArchitectureForm;
            if (db.villadomBuildingPorperty != 0) {
                db.villadomBuildingPorpertyDes = LabelDictionary.buildingTypeLabels.get(db.villadomBuildingPorperty);
            }

            if (buildingUnit != 0) {
                db.buildingUnit = buildingUnit;
            }
            db.cottageBuilding = StringUtils.handleEmptyString(building);
        } else {
            db.buildingProperty = buildingProperty;
            db.buildingPorpertyDes = LabelDictionary.propertyTypeLabels.get(db.buildingProperty);
            db.buildingArchitectureForm = buildingArchitectureForm;
            if (buildingArchitectureForm != 0) {
                db.architectureFormDes = LabelDictionary.floorLevelLabels.get(buildingArchitectureForm);
            }
            db.building = StringUtils.handleEmptyString(building);
        }
        // A floor count of 0 counts as absent, so that db field is left untouched rather than set
        // to "0".
        if (floorsAboveGround != 0) {
            db.floorsAboveGround = String.valueOf(floorsAboveGround);
        }
        if (floorsBelowGround != 0) {
            db.floorsBelowGround = String.valueOf(floorsBelowGround);
        }
        // fangyuanUrls is null when the response has no photo list. Each url becomes a HousingPic with type 3.
        if (fangyuanUrls != null && fangyuanUrls.length > 0) {
            db.hasHousePic = true;
            for (String url :
                    fangyuanUrls) {
                db.getHousePics().add(new HousingPic(3, url));
            }
        }
        // Each of these codes is stored twice: as the label found at that index, and as the raw
        // number.
        db.floorStatus = LabelDictionary.topBottomFloorLabels.get(floorStatusType);
        db.floorStatusType = floorStatusType;
        db.scene = LabelDictionary.viewLabels.get(sceneType);
        db.sceneType = sceneType;
        db.hasKey = LabelDictionary.yesNoLabels.get(keyType);
        db.hasKeyType = keyType;
        // featureDes is a string of digits, and each flag is set when its digit appears anywhere
        // in it. Example: "13" sets feature_1 and feature_3 and leaves feature_2 unset. An empty
        // string sets none.
        if (StringUtils.isNotEmpty(featureDes)) {
            if (featureDes.contains("1")) {
                db.feature_1 = true;
            }
            if (featureDes.contains("2")) {
                db.feature_2 = true;
            }
            if (featureDes.contains("3")) {
                db.feature_3 = true;
            }
        }
        return db;

    }
}
