/*
 * Serializable city entry pairing a numeric id with its display name.
 */
package com.cytavio.pro.ui.city;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

import java.io.Serializable;

public class CityModel extends DRBaseModel implements Serializable {
    public int cityId;
    public String cityName;
}
