/*
 * Holds one recommended-property record as it is parsed from the server's list response.
 * RecommendItemModelDB.fromModel turns it into display strings. The adapter reads estateId to find
 * rows and updates comments in place after a comment is published.
 */
package com.cytavio.pro.ui.page.recommend;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRModel;

/**
 * 房源推荐管理
 *
 */
public class RecommendItemModel extends DRModel {
    public int scene;
    public int area;
    public int buildType;
    public String pubTime;
    public int quotedPrice;
    public int sinPrice;
    public String pubName;
    public int floor;
    public int totalFloors;
    public String estatePicUrl;
    public int browseCount;
    public String livingRooms;
    public int years;
    public String houseName;
    /**
     * This is empty when no recommendation reason has been set, which decides between the "add"
     * and "reason" texts in the display model.
     */
    public String comments;

    public int estateId;

    /**
     * The JSON key differs from the field name, so the annotation maps "reservaNum" onto this
     * field.
     */
    @SerializedName("reservaNum")
    public int appointNum;

}
