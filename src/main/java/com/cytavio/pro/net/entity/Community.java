/*
 * Holds a house id, a house name, a label and the label's id. It is filled either by Gson, which
 * accepts several key spellings, or by the four-argument constructor.
 */
package com.cytavio.pro.net.entity;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;

import java.io.Serializable;

/**
 * 小区信息(标签)
 */

public class Community extends DRBaseModel implements Serializable {
    @SerializedName(value = "house_id", alternate = {"houseId", "houseid"})
    public int house_id;
    @SerializedName(value = "house_name", alternate = {"houseName", "housename"})
    public String house_name;
    /**
     * label has no SerializedName annotation, so Gson matches it only by the field name label.
     */
    public String label;
    @SerializedName(value = "label_id", alternate = {"labelId", "labelid"})
    public String label_id;

    /**
     * This is the only constructor, so code that creates a Community must supply all four values.
     */
    public Community(int houseId, String houseName, String label, String labelId) {
        this.house_id = houseId;
        this.house_name = houseName;
        this.label = label;
        this.label_id = labelId;
    }

    @Override
    public String toString() {
        return "Community{" +
                "house_id='" + house_id + '\'' +
                ", house_name='" + house_name + '\'' +
                ", label='" + label + '\'' +
                ", label_id='" + label_id + '\'' +
                '}';
    }
}
