/*
 * Holds a user's profile as Gson reads it from server JSON, and turns parts of it back into upload
 * JSON and into lists for the UI. Agent and store ids are kept as raw strings. They are read back
 * as ints through parsing getters that fall back to 0, and hasStoreInfo and toUploadJson rely on
 * those getters. Up to three followed houses are kept in parallel slots 1 to 3, each with an id, a
 * name and a label. getMainHouse, getHouseCount and getSelectHouseName walk those slots;
 * getSelectHouseName compares them with the static selectHouseId. updateUser refreshes an existing
 * instance from a newer copy, field by field.
 */
package com.cytavio.pro.net.entity;

import com.cytavio.pro.ui.activity.search.PlateItemModel;
import com.cytavio.pro.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;
import com.dalretec.doctor.ui.data.entity.DRModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User extends DRModel implements Serializable {

    private EstateMrgModel estateMrg;
    public int userId;

    /**
     * isAgent tests for the value 1, and getMainHouse adds entries only when it is 1, so any other
     * role gets an empty main-house list.
     */
    public int roleId = 1;              // 经纪人(默认)、店长
    public int total_estate_num;
    public int total_deal_num;

    public int statusid;
    public int if_shopkeeper;
    public int balance;
    public int payment;
    public AnswerModel question;

    public int userType;

    public String nickname;
    public int gender = 0;
    public String mobile;
    public String city;
    public int city_id;
    public String inviteCode;

    public String district;
    private int district_id;
    public String plate;
    private int plate_id;

    public String agent_name;
    public String agent_shortname;
    /**
     * Kept as text and read only through getAgentId, so values such as "12" or "12.0" both come
     * out as 12, and null or non-numeric text comes out as 0.
     */
    private String agent_id;
    public String store;
    private String store_id;

    public String house_name1;
    public int house_id1;
    /**
     * Gson fills this from the JSON key label_type1, but toUploadJson sends it back under the key
     * label1.
     */
    @SerializedName("label_type1")
    public int labeltype1;         //跟进标签

    public String house_name2;
    public int house_id2;
    @SerializedName("label_type2")
    public int labeltype2;         //跟进标签

    public String house_name3;
    public int house_id3;
    @SerializedName("label_type3")
    public int labeltype3;         //跟进标签

    public String headerURL;
    public String postalURL;

    public int store_num;
    public ShareData shareData;

    public String workYear;
    //身份标签
    public int identityTag;

    /**
     * Created empty on the first getMainPlate call, so callers of that getter never receive null.
     */
    private List<PlateItemModel> mainPlate;

    /**
     * The JSON keys do not all match the field names: nickname is sent as name, headerURL as
     * headURL, and each labeltypeN as labelN. The agent and store ids go through their parsing
     * getters, so an unparsable id is sent as 0. All three house slots are written whether or not
     * they are filled.
     */
    public static String toUploadJson(User user) {
        Gson gson = new Gson();
        JsonObject obj = new JsonObject();
        obj.addProperty("gender", user.gender);
        obj.addProperty("name", user.nickname);
        obj.addProperty("mobile", user.mobile);
        obj.addProperty("headURL", user.headerURL);
        obj.addProperty("postalURL", user.postalURL);

        obj.addProperty("city_id", user.city_id);

        obj.addProperty("agent_id", user.getAgentId());
        obj.addProperty("store_id", user.getStoreId());

        obj.addProperty("house_id1", user.house_id1);
        obj.addProperty("label1", user.labeltype1);

        obj.addProperty("house_id2", user.house_id2);
        obj.addProperty("label2", user.labeltype2);

        obj.addProperty("house_id3", user.house_id3);
        obj.addProperty("label3", user.labeltype3);

        return gson.toJson(obj);
    }

    public boolean hasStoreInfo() {
        // Both ids must parse to a nonzero value; a null, empty or non-numeric id reads as 0 and
        // therefore counts as missing.
        return this.getStoreId() != 0 && getAgentId() != 0;
    }

    public int getAgentId() {
        try {
            // Parsing as a float and then casting drops any fraction, so "7.9" gives 7. The catch
            // handles both null text and bad number formats and returns 0 for either.
            return (int) Float.parseFloat(agent_id);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setAgentId(int agentId) {
        this.agent_id = String.valueOf(agentId);
    }

    public int getPlateId() {
        return plate_id;
    }

    public void setPlateId(int plateId) {
        this.plate_id = plateId;
    }

    public int getStoreId() {
        try {
            return (int) Float.parseFloat(store_id);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setStoreId(int storeId) {
        this.store_id = String.valueOf(storeId);
    }

    public int getDistrictId() {
        return district_id;
    }

    public void setDistrictId(int districtId) {
        this.district_id = districtId;
    }

    @Override
    public String toString() {
        // Prints the raw agent_id and store_id strings, not the parsed values, so a null id shows
        // as "null" here while getAgentId and getStoreId return 0.
        return "User{" +
                "userId='" + userId + '\'' +
                "nickname='" + nickname + '\'' +
                ", city='" + city + '\'' +
                ", statusid=" + statusid +
                ", if_shopkeeper=" + if_shopkeeper +
                ", district='" + district + '\'' +
                ", district_id=" + district_id +
                ", plate='" + plate + '\'' +
                ", plate_id=" + plate_id +
                ", agent_name='" + agent_name + '\'' +
                ", agent_shortname='" + agent_shortname + '\'' +
                ", agent_id=" + agent_id +
                ", store='" + store + '\'' +
                ", store_id=" + store_id +
                ", house_name1='" + house_name1 + '\'' +
                ", house_id1=" + house_id1 +
                ", labeltype1=" + labeltype1 +
                ", house_name2='" + house_name2 + '\'' +
                ", house_id2=" + house_id2 +
                ", labeltype2=" + labeltype2 +
                ", house_name3='" + house_name3 + '\'' +
                ", house_id3=" + house_id3 +
                ", labeltype3=" + labeltype3 +
                ", headerURL='" + headerURL + '\'' +
                ", postalURL='" + postalURL + '\'' +
                ", userType=" + userType +
                ", gender=" + gender +
                ", mobile='" + mobile + '\'' +
                ", city_id=" + city_id +
                '}';
    }

    public String getUserId() {
        return String.valueOf(this.userId);
    }

    /**
     * Static, so one value is shared by every User instance; it stays -1 until some caller assigns
     * it.
     */
    public static int selectHouseId = -1;

    /**
     * 0 is checked first and means all houses. Otherwise the slots are tried in order 1, 2, 3 and
     * the first matching id wins, so with house_id2 == 55 and selectHouseId 55 the result is
     * house_name2. A value that matches no slot, including the initial -1, also falls back to the
     * all-houses label.
     */
    public String getSelectHouseName() {
        if (selectHouseId == 0) {
            return "全部小区";
        }
        if (selectHouseId == house_id1) {
            return house_name1;
        }
        if (selectHouseId == house_id2) {
            return house_name2;
        }
        if (selectHouseId == house_id3) {
            return house_name3;
        }
        return "全部小区";
    }

    public String getCityId() {
        return String.valueOf(city_id);
    }

    // 主攻小区
    private List<MainHouseModel> mainHouse;

    /**
     * Built once and cached. Slots whose names pass StringUtils.isNotEmpty follow a leading entry
     * with id -1. For example, names "A", "" and "C" give three entries: all, A, C. Later changes
     * to the house fields, including through updateUser, are not seen until setMainHouse(null)
     * clears the cache.
     */
    public List<MainHouseModel> getMainHouse() {
        if (mainHouse == null) {
            mainHouse = new ArrayList<>();
            if (roleId == 1) {
                mainHouse.add(new MainHouseModel(-1, "全部小区"));

                if (StringUtils.isNotEmpty(house_name1)) {
                    mainHouse.add(new MainHouseModel(house_id1, house_name1));
                }
                if (StringUtils.isNotEmpty(house_name2)) {
                    mainHouse.add(new MainHouseModel(house_id2, house_name2));
                }
                if (StringUtils.isNotEmpty(house_name3)) {
                    mainHouse.add(new MainHouseModel(house_id3, house_name3));
                }
            }
        }
        return mainHouse;
    }

    /**
     * A non-static inner class, so each instance holds its enclosing User and can only be created
     * through one, as getMainHouse does.
     */
    public class MainHouseModel extends DRBaseModel implements Serializable {
        public int houseId;
        public String houseName;

        public MainHouseModel(int houseId, String houseName) {
            this.houseId = houseId;
            this.houseName = houseName;
        }
    }

    public boolean isAgent() {
        if (roleId == 1) {
            return true;
        }
        return false;
    }

    /**
     * Counts filled slots by name, not by id, using the same test as getMainHouse, so for role 1 a
     * freshly built main-house list has this count plus one entries.
     */
    public int getHouseCount() {
        int count = 0;
        if (StringUtils.isNotEmpty(house_name1)) {
            count++;
        }
        if (StringUtils.isNotEmpty(house_name2)) {
            count++;
        }
        if (StringUtils.isNotEmpty(house_name3)) {
            count++;
        }
        return count;

    }

    public void setMainHouse(List<MainHouseModel> mainHouse) {
        this.mainHouse = mainHouse;
    }

    public List<PlateItemModel> getMainPlate() {
        if (mainPlate == null) {
            mainPlate = new ArrayList<>();
        }
        return mainPlate;
    }

    public EstateMrgModel getEstateMrg() {
        return estateMrg;
    }

    public void setEstateMrg(EstateMrgModel estateMrg) {
        this.estateMrg = estateMrg;
    }

    public void setMainPlate(List<PlateItemModel> mainPlate) {
        this.mainPlate = mainPlate;
    }

    /**
     * A null argument leaves this instance unchanged. roleId, balance, payment, question,
     * shareData, workYear, identityTag, inviteCode, the totals, estateMrg and both cached lists
     * are not copied. A main-house list built earlier therefore keeps reflecting the old house
     * names.
     */
    public void updateUser(User user) {
        if (user == null) {
            return;
        }
        this.userId = user.userId;
        this.statusid = user.statusid;
        this.if_shopkeeper = user.if_shopkeeper;

        this.house_id1 = user.house_id1;
        this.labeltype1 = user.labeltype1;

        this.house_id2 = user.house_id2;
        this.labeltype2 = user.labeltype2;

        this.house_id3 = user.house_id3;
        this.labeltype3 = user.labeltype3;

        this.userType = user.userType;
        this.gender = user.gender;

        this.city_id = user.city_id;
        this.selectHouseId = this.selectHouseId;


        this.nickname = user.nickname;
        this.city = user.city;
        this.district = user.district;
        this.district_id = user.district_id;

        this.plate = user.plate;
        this.plate_id = user.plate_id;

        this.agent_name = user.agent_name;
        this.agent_shortname = user.agent_shortname;
        // The raw string is copied, so parsing still happens only when getAgentId or getStoreId
        // reads it.
        this.agent_id = user.agent_id;
        this.store = user.store;
        this.store_id = user.store_id;
        this.house_name1 = user.house_name1;
        this.house_name2 = user.house_name2;
        this.house_name3 = user.house_name3;

        this.headerURL = user.headerURL;
        this.postalURL = user.postalURL;

        this.mobile = user.mobile;

    }

    public class ShareData extends DRBaseModel implements Serializable {
        public int month;
        public int listedNum;//房源数量
        public String rank;//排名
        public String shareUrl;//分享URL
    }

    public class AnswerModel extends DRBaseModel implements Serializable {
        public int num;
        public String h5Url;
    }


    public class EstateMrgModel extends DRBaseModel implements Serializable {
        public int num;
    }


}
