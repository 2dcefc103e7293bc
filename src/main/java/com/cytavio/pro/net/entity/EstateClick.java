/*
 * Plain record of one estate listing's house, district, plate, room details, total price and click
 * count, with no custom logic.
 */
package com.cytavio.pro.net.entity;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class EstateClick extends DRBaseModel {
    public int houseId;
    public String houseName;
    public int districtId;
    public String districtName;
    public int plateId;
    public String plateName;
    public String pubTime;
    public String buildNo;
    public String roomNo;
    public int totalPrice;
    public int clickNum;
}
