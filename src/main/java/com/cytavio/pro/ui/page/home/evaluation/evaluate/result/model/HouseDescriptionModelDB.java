/*
 * Builds the one-line house summary row (name, region, description) from an EvaluateResultModel,
 * along with the caller's list index. modelTransform assembles the description text and region. It
 * then passes everything to getModel, which also serves callers that already have the parts. Both
 * estateInfo and houseBasicInfo are read without null checks, so both must be present.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model;

import com.cytavio.pro.util.ObjectUtil;
import com.cytavio.pro.util.StringUtils;

public class HouseDescriptionModelDB {
    private int houseId;
    private int cityId;
    private String houseName;
    private String regionName;
    private String description;
    private int index;

    public static HouseDescriptionModelDB modelTransform(EvaluateResultModel data, int index) {

        EvaluateResultModel.EstateInfo estateInfo = data.estateInfo;
        EvaluateResultModel.HouseBaseInfo houseBaseInfo = data.houseBasicInfo;
        StringBuilder sb = new StringBuilder();

        // A houseType of 1 skips room counts, floors and direction, leaving only the area in the
        // description. For any other type, for example room 3, livingRoom 2, bathRoom 1, area 89,
        // floor 5/18 and direction "南", the description is "3室2厅1卫  89㎡  5F/18F  南".
        if (data.houseBasicInfo.houseType != 1) {
            if (estateInfo.room != null) {
                sb.append(estateInfo.room);
                sb.append("室");
            }
            if (estateInfo.livingRoom != null) {
                sb.append(estateInfo.livingRoom);
                sb.append("厅");
            }
            if (estateInfo.bathRoom != null) {
                sb.append(estateInfo.bathRoom);
                sb.append("卫  ");
            }
        }
        // Area is included for every house type whenever it is non-null.
        if (estateInfo.area != null) {
            sb.append(estateInfo.area);
            sb.append("㎡  ");
        }
        if (data.houseBasicInfo.houseType != 1) {
            // The floor part is added only when both the floor and the total floor are known, so a
            // half-known floor is left out rather than shown as "5F/".
            if (estateInfo.floor != null && estateInfo.totalFloor != null) {
                sb.append(StringUtils.getNotNullInteger(estateInfo.floor));
                sb.append("F/");
                sb.append(StringUtils.getNotNullInteger(estateInfo.totalFloor));
                sb.append("F  ");
            }
        }
        if (data.houseBasicInfo.houseType != 1) {
            sb.append(ObjectUtil.handleStrings(estateInfo.direction));
        }

        String districtName = houseBaseInfo.districtName;
        String plateName = houseBaseInfo.plateName;

        // The district and plate names are merged by the array overload of
        // ObjectUtil.handleStrings into a single region string.
        String regionName = ObjectUtil.handleStrings(new String[]{districtName, plateName});

        return getModel(
                data.houseBasicInfo.houseId,
                data.houseBasicInfo.cityId,
                houseBaseInfo.houseName,
                regionName,
                sb.toString(),
                index
        );
    }

    /**
     * Each string is passed through ObjectUtil.handleStrings before it is stored. The integer ids
     * and the index are stored unchanged.
     */
    public static HouseDescriptionModelDB getModel(int houseId, int cityId, String houseName, String regionName, String description, int index) {
        HouseDescriptionModelDB model = new HouseDescriptionModelDB();
        model.houseId = houseId;
        model.cityId = cityId;
        model.index = index;

        model.houseName = ObjectUtil.handleStrings(houseName);
        model.regionName = ObjectUtil.handleStrings(regionName);
        model.description = ObjectUtil.handleStrings(description);

        return model;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getDescription() {
        return description;
    }

    public int getIndex() {
        return index;
    }


}
