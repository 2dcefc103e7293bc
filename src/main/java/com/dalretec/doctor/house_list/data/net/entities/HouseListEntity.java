/*
 * Holds one house listing as Gson builds it from a list response. Most fields take their JSON key
 * from @SerializedName, so the Java names differ from the wire names; the fields without it use
 * their own names as keys. There are no setters, so values come only from parsing. Each getter
 * returns its field unchanged except getHouse_status, which rewrites status 3 to 9 in place.
 */
package com.dalretec.doctor.house_list.data.net.entities;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRModel;

public class HouseListEntity extends DRModel {

    private int estateId;
    private int houseId;

    /**
     * From here on each annotation value is the JSON key. Renaming a Java field is harmless, but
     * editing an annotation value stops that key from being parsed and leaves the default 0 or
     * null.
     */
    @SerializedName("houseName")
    private String house_name;

    @SerializedName("buildType")
    private int house_orientation;

    @SerializedName("years")
    private int house_year;

    @SerializedName("area")
    private int house_area;

    @SerializedName("floor")
    private int current_floor;

    @SerializedName("totalFloors")
    private int total_floor;

    @SerializedName("quotedPrice")
    private int quoted_price;

    @SerializedName("unitPrice")
    private int unit_price;

    @SerializedName("potentialCustomerNum")
    private int potential_users;

    @SerializedName("flag")
    private int house_flag;

    @SerializedName("estatePicUrl")
    private String house_pic;

    @SerializedName("livingRooms")
    private String house_type;

    @SerializedName("pubName")
    private String pub_user;

    @SerializedName("districtName")
    private String house_district;

    @SerializedName("plateName")
    private String house_plate;

    @SerializedName("certifiedStatus")
    private int house_certified_status;

    @SerializedName("isValid")
    private int house_certified_valid;

    @SerializedName("pubType")
    private int house_property_type;

    @SerializedName("restDays")
    private int house_display_time;

    @SerializedName("pubTime")
    private String pub_time;

    @SerializedName("scene")
    private int house_scene;

    @SerializedName("status")
    private int house_status;

    //已添加的房源浏览量
    private int house_browse_count;

    @SerializedName("estateDetailUrl")
    private String house_detail_url;


    /**
     * 用户角色
     */
    private int user_role;

    /**
     * 是否已发送凭证核验申请
     */
    private int sendStatus;

    /**
     * The getter names use snake_case while this field does not, so search by getter name when
     * tracing usages.
     */
    public int getEstate_id() {
        return estateId;
    }

    public int getHouse_id() {
        return houseId;
    }

    //房源标题
    public String getHouse_name() {
        return house_name;
    }

    public String getHouse_pic() {
        return house_pic;
    }

    //户型（2室2厅）
    public String getHouse_type() {
        return house_type;
    }

    public int getHouse_area() {
        return house_area;
    }

    public int getCurrent_floor() {
        return current_floor;
    }

    public int getTotal_floor() {
        return total_floor;
    }

    //房源价格
    public int getQuoted_price() {
        return quoted_price;
    }

    public int getUnit_price() {
        return unit_price;
    }

    //潜客数量
    public int getPotential_users() {
        return potential_users;
    }

    //房源朝向
    public int getHouse_orientation() {
        return house_orientation;
    }

    //房源建成年代
    public int getHouse_year() {
        return house_year;
    }

    public int getHouse_scene() {
        return house_scene;
    }

    //返回详情地址
    public String getHouse_detail_url() {
        return house_detail_url;
    }

    //房源标签
    public int getHouse_flag() {
        return house_flag;
    }

    public int getUser_role() {
        return user_role;
    }

    //房源刊登时间
    public String getPub_time() {
        return pub_time;
    }

    //房源刊登人
    public String getPub_user() {
        return pub_user;
    }

    //房源所在区
    public String getHouse_district() {
        return house_district;
    }

    //房源所属的板块名称
    public String getHouse_plate() {
        return house_plate;
    }

    //该楼盘刊登时长
    public int getHouse_display_time() {
        return house_display_time;
    }

    //房源浏览量
    public int getHouse_browse_count() {
        return house_browse_count;
    }

    //房源类型
    public int getHouse_property_type() {
        return house_property_type;
    }

    //上架的房源状态，状态3按9返回
    public int getHouse_status() {
        // The field itself is overwritten, so the change persists: after the first call it holds
        // 9, and later calls and any re-serialization see 9. Any other value passes through,
        // including 0 when "status" was absent.
        if (house_status == 3) {
            house_status = 9;
        }
        return house_status;
    }

    //核验房源核验状态
    public int getHouse_certified_status() {
        return house_certified_status;
    }

    //核验房源上架有效期
    public int getHouse_certified_valid() {
        return house_certified_valid;
    }

    //核验报告地址
    private String certReportUrl;

    /**
     * certReportUrl has no annotation, so it is read from the key "certReportUrl".
     */
    public String getCertReportUrl() {
        return certReportUrl;
    }

    /**
     * certTips likewise maps to the key "certTips"; both stay null when the key is absent.
     */
    private String certTips;
    public String getCertTips() {
        return certTips;
    }

    //证件类型
    private int certType;
    public int getCertType(){
        return certType;
    }

    /**
     * sendStatus is an int flag read from the key "sendStatus", with 0 when it is missing.
     */
    public int getSendStatus() {
        return sendStatus;
    }

}
