/*
 * Plain house summary with plate, district and a num count; it has no logic.
 */
package com.cytavio.pro.net.entity;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class HouseInfo extends DRBaseModel {
    public int houseId;
    public String houseName;
    public String plateName;
    public String districtName;
    public int plateId;
    public int num;
}
