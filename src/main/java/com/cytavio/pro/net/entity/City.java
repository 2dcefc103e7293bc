/*
 * Gson-mapped city entry with an id, a name and two udc text fields; selected starts false on each
 * new object and has no alternate key names.
 */
package com.cytavio.pro.net.entity;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;

import java.io.Serializable;

public class City extends DRBaseModel implements Serializable {
    @SerializedName(value = "city_id", alternate = {"cityId", "cityid"})
    public String city_id;
    @SerializedName(value = "city_name", alternate = {"cityName", "cityname"})
    public String city_name;
    public String udc_allpy;
    public String udc_firstpy;
    public boolean selected = false;

}
