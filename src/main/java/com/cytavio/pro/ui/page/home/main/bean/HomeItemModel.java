/*
 * Gson model for one row of home figures. Each of the three numeric fields takes its main key or
 * any listed alternate, so differently shaped responses fill the same left, middle and right
 * slots.
 */
package com.cytavio.pro.ui.page.home.main.bean;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRModel;

public class HomeItemModel extends DRModel{
    @SerializedName(value = "potential_owner_number",
            alternate = {"pubEstateRank"})
    public int leftData ;

    @SerializedName(value = "potential_buyer_number",
            alternate = {"estateCount", "browseNum", "balance", "uploadDealRank"})
    public int middleData ;

    @SerializedName(value = "potential_customer_number",
            alternate = {"estateHouseCount", "recommendNum", "bonuspoint", "consumeRank"})
    public int rightData ;

    /**
     * Has no annotation, so it maps only from a JSON key of the same name.
     */
    public int dealNum;

    @SerializedName("pubEstateRankClick")
    public String leftUrl;

    @SerializedName("uploadDealRankClick")
    public String middleUrl;

    @SerializedName("consumeRankUrlClick")
    public String rightUrl;
}
