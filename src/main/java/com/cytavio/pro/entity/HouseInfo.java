/*
 * Plain record of an estate with its district, its plate and a count, num.
 */
package com.cytavio.pro.entity;

public class HouseInfo {
    public int houseId;
    public String houseName;
    public String districtName;
    public int plateId;
    public String plateName;
    public int num;

}
