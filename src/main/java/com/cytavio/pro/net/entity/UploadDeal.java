/*
 * Plain data holder for one deal: its date, prices, unit location, layout, contract photo URLs and
 * estate picture URLs. It has no constructor or logic, so each field keeps the Java default (0 or
 * null) until it is set.
 */
package com.cytavio.pro.net.entity;

public class UploadDeal {

    public long dealDate;       //成交日期
    public int dealPrice;       //成交总价
    public int evaluationPrice;
    public int area;            //建筑面积
    public int cityId;
    public String building;     //楼栋号
    public String room;         //室号
    public int buildType;
    public int totalFloor;      //总楼层数
    public int years;           // 房龄
    public int dealId;          //交易ID
    public String desc;       //备注
    public int floor;
    public String contraPhoto1Url;
    public String contraPhoto2Url;
    public String contraPhoto3Url;
    public String memo;
    public int houseId;
    public int houseType;
    public int rooms;       //几居室
    public int livingRooms; //几个客厅
    public int pubType;
    public String buildingNo;//楼宇编号
    public String roomNo;//房屋编号
    /**
     * An array, not a list, and it stays null rather than empty until assigned, so readers must
     * check it before taking its length.
     */
    public String[] estatePicUrl;
    public int totalFloors;
    public int totalRooms;
    public int oper;
    public int estateRoomTypePicId;
    public int quotedPrice;

}
