/*
 * Holds one user's profile, filled by gson from JSON, with label_type1 to label_type3 mapped onto
 * labeltype1 to labeltype3. The agent, store, plate and district ids are private strings. They are
 * read through int getters that parse them and fall back to 0, and set through setters that write
 * the decimal text back. toJSONForModify serializes the editable fields, updateUser copies another
 * instance in place, and getSelectHouseName resolves selectHouseId against the three house slots.
 */
package com.cytavio.pro.entity;

import com.cytavio.pro.ui.page.bean.DRModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class User extends DRModel implements Serializable {
    public int userId;
    public String nickname;
    public int statusid;
    public int if_shopkeeper;   //是否是店长
    public String city;
    public String plate;
    /**
     * Stored as text like the other private ids, so its getter reads "12" and "12.0" both as 12.
     */
    private String plate_id;
    private String district_id;
    public String district;
    public String store;
    private String store_id;
    public String agent_name;
    public String agent_shortname;
    private String agent_id;

    /**
     * Slot 1 of three; each slot has an id, a name and a label type, and getSelectHouseName checks
     * the slots in order 1, 2, 3.
     */
    public int house_id1;
    public String house_name1;
    @SerializedName("label_type1")
    public int labeltype1;
    public int house_id2;
    public String house_name2;
    @SerializedName("label_type2")
    public int labeltype2;
    public int house_id3;
    public String house_name3;
    @SerializedName("label_type3")
    public int labeltype3;

    public String headerURL;    //头像
    public String postalURL;
    public int userType;

    public int gender = 0;

    public int roleId = 1;

    public int city_id;

    public String mobile;   //用户电话
    public String inviteCode;
    public int balance;
    public int total_deal_num;
    public int total_estate_num;
    public int store_num;

    /**
     * 0 gives the default label in getSelectHouseName; other values are matched against house_id1
     * to house_id3.
     */
    public int selectHouseId;   //当前选择的小区id

    /**
     * Keys differ from field names: nickname is sent as name, headerURL as headURL and labeltypeN
     * as labelN. Agent and store ids go through the getters, so they are ints, 0 when unset or
     * unparsable. Returns null on JSONException; user must not be null.
     */
    public static String toJSONForModify(User user) {
        String jsonStr = null;
        try {
            JSONObject o = new JSONObject();
            o.put("gender", user.gender);
            o.put("name", user.nickname);
            o.put("mobile", user.mobile);
            o.put("headURL", user.headerURL);
            o.put("postalURL", user.postalURL);
            o.put("city_id", user.city_id);
            o.put("agent_id", user.getAgentId());
            o.put("store_id", user.getStoreId());
            o.put("house_id1", user.house_id1);
            o.put("label1", user.labeltype1);
            o.put("house_id2", user.house_id2);
            o.put("label2", user.labeltype2);
            o.put("house_id3", user.house_id3);
            o.put("label3", user.labeltype3);
            jsonStr = o.toString();
        } catch (JSONException e) {
        }
        return jsonStr;
    }

    /**
     * True only when both parsed ids are non-zero; e.g. store_id "5" with agent_id null gives 5
     * and 0, so false.
     */
    public boolean hasStoreInfo() {
        int storeid = getStoreId();
        int agentid = getAgentId();
        if (storeid != 0 && agentid != 0) {
            return true;
        }
        return false;
    }

    /**
     * 经纪人公司id
     */
    public int getAgentId() {
        int id = 0;
        try {
            // Parsing through Float accepts "7" and "7.0" alike and truncates "7.9" to 7. Null
            // gives 0, and text such as "abc" throws NumberFormatException, which is caught so 0
            // is returned.
            id = agent_id == null ? 0 : (int) Float.parseFloat(agent_id);
        } catch (NumberFormatException e) {
        }
        return id;
    }

    /**
     * 经纪人公司id
     */
    public void setAgentId(int agentid) {
        // Writes the decimal text, so getAgentId returns the same value; 42 becomes "42".
        agent_id = String.valueOf(agentid);
    }

    /**
     * 所在版块ID
     */
    public int getPlateId() {
        int id = 0;
        try {
            id = plate_id == null ? 0 : (int) Float.parseFloat(plate_id);
        } catch (NumberFormatException e) {
        }
        return id;
    }

    /**
     * 所在版块ID
     */
    public void setPlateId(int plateid) {
        plate_id = String.valueOf(plateid);
    }

    /**
     * 所在门店ID
     */
    public int getStoreId() {
        int id = 0;
        try {
            id = store_id == null ? 0 : (int) Float.parseFloat(store_id);
        } catch (NumberFormatException e) {
        }
        return id;
    }

    /**
     * 所在门店ID
     */
    public void setStoreId(int storeId) {
        store_id = String.valueOf(storeId);
    }

    /**
     * 所在行政区ID
     */
    public int getDistrictId() {
        int id = 0;
        try {
            id = district_id == null ? 0 : (int) Float.parseFloat(district_id);
        } catch (NumberFormatException e) {
        }
        return id;
    }

    /**
     * 所在行政区ID
     */
    public void setDistrictId(int districtId) {
        district_id = String.valueOf(districtId);
    }

    /**
     * Prints the id strings as stored, not the parsed ints, and leaves out roleId, inviteCode,
     * balance, the count fields and selectHouseId.
     */
    @Override
    public String toString() {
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

    /**
     * An unset id gives "0".
     */
    public String getUserId() {
        return String.valueOf(userId);
    }

    /**
     * 0 is checked first, then slots 1, 2, 3, so the first matching slot wins; e.g. selectHouseId
     * 7 with house_id2 7 returns house_name2. An id in no slot keeps the default label, and a
     * matching slot with a null name returns null.
     */
    public String getSelectHouseName() {
        String selectHouseName = "全部小区";
        if (selectHouseId == 0) {
            selectHouseName = "全部小区";
        } else if (selectHouseId == house_id1) {
            selectHouseName = house_name1;
        } else if (selectHouseId == house_id2) {
            selectHouseName = house_name2;
        } else if (selectHouseId == house_id3) {
            selectHouseName = house_name3;
        }
        return selectHouseName;
    }

    public String getCityId() {
        return String.valueOf(city_id);
    }

    /**
     * A null argument changes nothing. Otherwise each copied field is overwritten, nulls included,
     * and the private id strings are copied raw, unparsed. roleId, inviteCode, balance and the
     * three count fields keep their current values.
     */
    public void updateUser(User u) {
        if (u != null) {
            userId = u.userId;
            statusid = u.statusid;
            if_shopkeeper = u.if_shopkeeper;

            house_id1 = u.house_id1;
            labeltype1 = u.labeltype1;
            house_id2 = u.house_id2;
            labeltype2 = u.labeltype2;
            house_id3 = u.house_id3;
            labeltype3 = u.labeltype3;

            userType = u.userType;
            gender = u.gender;
            city_id = u.city_id;

            selectHouseId = u.selectHouseId;

            nickname = u.nickname;
            city = u.city;
            district = u.district;
            district_id = u.district_id;
            plate = u.plate;
            plate_id = u.plate_id;
            agent_name = u.agent_name;
            agent_shortname = u.agent_shortname;
            agent_id = u.agent_id;

            store = u.store;
            store_id = u.store_id;
            house_name1 = u.house_name1;
            house_name2 = u.house_name2;
            house_name3 = u.house_name3;

            headerURL = u.headerURL;
            postalURL = u.postalURL;
            mobile = u.mobile;
        }
    }
}
