package com.cytavio.pro.entity;

/**
 * 上传成交参数
 */
public class UploadDeal {

    /* int    oper         : 0上传1修改
     int    houseId      : 小区id
     int    houseType    : 房产类型 1:动拆迁 2:出售 3:出租
     string buildingNo   : 楼号
     string roomNo       : 室号
     int cityId          : 城市id
     int    floor        : 楼层
     int    totalFloors  : 总楼层
     int    area         : 面积(平方)
     int    totalRooms   : 总房间数
     int    livingRooms  : 客厅数
     int    buildtype    : 楼栋类型:1板楼,2塔楼,4平房
     int    years        : 房产年代
     int64  deal_date    : 成交时间
     int    deal_price   : 成交价格(元)
     int dealId          : 成交id
     */

    public int oper;
    public int cityId;
    public int dealId;
    public int houseId;
    public int houseType;
    public String building;
    public String buildingNo;
    public String roomNo;
    public int floor;
    public int totalFloors;
    public int area;
    public int totalRooms;
    public int livingRooms;
    public int buildType;
    public int years;


    /**
     * long, to hold the int64 deal_date from the table above.
     */
    public long dealDate;
    /**
     * dealPrice is in yuan, while quotedPrice and evaluationPrice are in 万元 (10,000 yuan). So 450
     * 万元 is 4,500,000 yuan, which still fits an int.
     */
    public int dealPrice;

    /**合同*/
    public String contraPhoto1Url; //合同地址1
    public String contraPhoto2Url; //合同地址2
    public String contraPhoto3Url; //合同地址3
    public String memo; //合同备注

    /**房源信息*/
    public String room; //室(厅)例如:3
    public int rooms; //室(房间数)例如:3
    public int quotedPrice; //报价   单位:万元
    public int evaluationPrice; // 单位:万元   评估价格
    public String desc; //描述
    /**
     * Stays null until set.
     */
    public String[] estatePicUrl;       //上传房源的图片url:经过oss上传得到的url
    public int totalFloor;
    public int pubType;
    public int estateRoomTypePicId;

    @Override
    public String toString() {
        // Leaves out building, memo, estatePicUrl, totalFloor, pubType and estateRoomTypePicId.
        return "UploadDeal{" +
                "oper=" + oper +
                ", cityId=" + cityId +
                ", dealId=" + dealId +
                ", houseId=" + houseId +
                ", houseType=" + houseType +
                ", buildingNo='" + buildingNo + '\'' +
                ", roomNo='" + roomNo + '\'' +
                ", floor=" + floor +
                ", totalFloors=" + totalFloors +
                ", area=" + area +
                ", totalRooms=" + totalRooms +
                ", livingRooms=" + livingRooms +
                ", buildtype=" + buildType +
                ", years=" + years +
                ", dealDate=" + dealDate +
                ", dealPrice=" + dealPrice +
                ", contraPhoto1Url='" + contraPhoto1Url + '\'' +
                ", contraPhoto2Url='" + contraPhoto2Url + '\'' +
                ", contraPhoto3Url='" + contraPhoto3Url + '\'' +
                ", room='" + room + '\'' +
                ", rooms=" + rooms +
                ", quotedPrice=" + quotedPrice +
                ", evaluationPrice=" + evaluationPrice +
                ", desc='" + desc + '\'' +
                '}';
    }
}
