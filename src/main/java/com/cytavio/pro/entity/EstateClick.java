/*
 * Record of one listing's click count with its estate, district and plate; all fields are public,
 * so unset ints stay 0 and unset strings stay null.
 */
package com.cytavio.pro.entity;

public class EstateClick {

    /**
     * build_no : 8-102
     * clickNum : 20
     * districtId : 4
     * districtName : 闵行
     * houseId : 128008
     * houseName : 永乐居委-闵行
     * pubTime : 2015-12-19
     * totalPrice : 450
     */

    public String buildNo;
    public int clickNum;
    public int districtId;
    public String districtName;
    public int houseId;
    public String houseName;
    public String pubTime;
    public String roomNo;
    public int totalPrice;
    public int plateId;
    public String plateName;

}
