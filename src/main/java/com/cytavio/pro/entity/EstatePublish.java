package com.cytavio.pro.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 发布
 */
public class EstatePublish {

    /**
     * houseId	int 小区ID
     * houseName	string 小区名称
     * districtId	int 区域ID
     * districtName	string 区域名称
     * plateId	int 板块ID
     * plateName	string 板块名称
     * building	string 楼栋号
     * buildingNo	string 楼号
     * room	string 室
     * rooms	string 室
     * livingRooms	string 厅
     * floor	int 楼层
     * totalFloor	int 总楼层
     * years	int 年代
     * status	int 上下架状态：-1为审核不通过，1为正常状态，2为下架
     * houseType	int 房产类型：1动拆迁，2出售，3出租
     * browse_num	int 浏览量
     * estate_id	int 资源ID
     * city_id	int 城市ID
     * buildType	int 楼栋类型
     * quotedPrice	int 报价
     */
    public int totalCount;
    public int start;
    public int next;
    /**
     * Starts as an empty list rather than null.
     */
    public ArrayList<EstatePublishEntity> mDatas = new ArrayList<>();

    /**
     * Serializable, unlike the outer class, so an entity can be serialized on its own. New fields
     * must be serializable too.
     */
    public static class EstatePublishEntity implements Serializable {

        public int houseId;
        public String houseName;

        public int districtId;
        public String districtName;

        public int plateId;
        public String plateName;

        public String pubTime;

        public String building;
        public String room;
        public String rooms;
        public String livingRooms;
        public int floor;
        public int area;
        public int totalFloor;

        public int userId;        //  各处用到搜搜结果跟上传用到，注意取值的时候别弄反

        public int years;
        public int status;
        public int houseType;
        public int browseNum;

        /**
         * Holds the value listed as estate_id in the table above.
         */
        public int estateId;

        public int cityId;
        public int buildType;
        public int quotedPrice;

        public int positionInListView;

    }


}
