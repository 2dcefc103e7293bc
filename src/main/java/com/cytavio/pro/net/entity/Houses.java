/*
 * House option that Gson reads under several key spellings. Its equality and hashing use the id,
 * name and label type together.
 */
package com.cytavio.pro.net.entity;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;

import java.io.Serializable;

public class Houses extends DRBaseModel implements Serializable {

    @SerializedName(value = "houseid", alternate = {"house_id", "houseId"})
    public int houseid;
    @SerializedName(value = "housename", alternate = {"house_name", "houseName"})
    public String housename;
    @SerializedName(value = "labelType", alternate = "labelTypeId")
    public int labelTypeId;

    public Houses(){}

    /**
     * labelTypeId stays 0 when this constructor is used.
     */
    public Houses(int houseid, String housename) {
        this.housename = housename;
        this.houseid = houseid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Houses)) return false;

        Houses houses = (Houses) o;

        // Two entries for the same house with different label types are not equal, so a set keeps
        // both.
        if (houseid != houses.houseid) return false;
        if (labelTypeId != houses.labelTypeId) return false;
        return housename != null ? housename.equals(houses.housename) : houses.housename == null;

    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals checks. Example: houseid 5, a null name and
        // labelTypeId 2 give 31*(31*5+0)+2 = 4807.
        int result = houseid;
        result = 31 * result + (housename != null ? housename.hashCode() : 0);
        result = 31 * result + labelTypeId;
        return result;
    }
}
