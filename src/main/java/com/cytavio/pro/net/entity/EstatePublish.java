/*
 * Holds one page of published estate listings: mDatas gathers the EstatePublishEntity rows, with
 * integer counters beside it. Each row is a flat record of a listing's location, layout, price,
 * view count and status. Rows implement Serializable, so a single row can go through Java
 * serialization apart from the page.
 */
package com.cytavio.pro.net.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class EstatePublish {
    /**
     * Starts as an empty list rather than null, so code that reads a fresh page can iterate or
     * append without a null check.
     */
    public ArrayList<EstatePublishEntity> mDatas = new ArrayList<EstatePublishEntity>();
    public int next;
    public int totalCount;
    public int start;

    public static class EstatePublishEntity implements Serializable {

        public int area;
        public String building;
        public int buildType;
        public String room;
        public int years;
        public int floor;
        public String livingRooms;
        public String pubTime;
        public int browseNum;
        public String rooms;
        public int estateId;
        public int positionInListView;
        public int userId;
        public int cityId;

        public int quotedPrice;
        public int districtId;
        public String districtName;

        public String plateName;
        public int plateId;
        public int houseType;
        public String houseName;
        public int houseId;
        public int totalFloor;

        public int status;
    }

}
