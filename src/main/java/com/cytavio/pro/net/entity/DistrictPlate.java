/*
 * Like City but keyed by udc_code and udc_name, each read under three spellings; selected starts
 * false on every new object.
 */
package com.cytavio.pro.net.entity;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;

import java.io.Serializable;

public class DistrictPlate extends DRBaseModel implements Serializable {
    @SerializedName(value = "udc_code", alternate = {"udcCode", "udccode"})
    public String udc_code;
    @SerializedName(value = "udc_name", alternate = {"udcName", "udcname"})
    public String udc_name;
    public String udc_allpy;
    public String udc_firstpy;
    public boolean selected = false;

}
