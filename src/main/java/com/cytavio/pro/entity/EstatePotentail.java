/*
 * Holds one page of potential listings: totalCount, start and next carry paging values and mDatas
 * the rows. Each row carries estate, location, layout, price and publisher data. Two helpers on a
 * row give the chat user id and a display name.
 */
package com.cytavio.pro.entity;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 潜在资源
 */
public class EstatePotentail {

    //{
//    "mDatas": [],
//    "totalCount": 10,
//    "start": 0,
//    "next": 1
    public int totalCount;
    public int start;
    public int next;
    /**
     * Starts as an empty list rather than null, so a page with no rows can be iterated straight
     * away.
     */
    public ArrayList<EstatePotentailEntity> mDatas = new ArrayList<>();

    public static class EstatePotentailEntity {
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
        public int years;
        public int quotedPrice;
        public int houseType;
        public int totalFloor;
        public int buildType;
        public int isDeducted;
        public int estateId;

        public String pubUserName;
        public int positionInListView;
        public int userId;
        public String nickname;
        public String customId;

        /**
         * Returns customId unchanged, or null if it was never set.
         */
        public String getIMUserId() {
            return customId;
        }

        /**
         * Prefers nickname; when TextUtils.isEmpty finds it null or "", falls back to pubUserName,
         * which may itself be null. For example, nickname "" and pubUserName "A" gives "A".
         */
        public String getIMUserName() {
            return TextUtils.isEmpty(nickname) ? pubUserName : nickname;
        }

        /**
         * Prints most fields but leaves out nickname and customId; room is printed without quotes
         * even though it is a string.
         */
        @Override
        public String toString() {
            return "EstatePotentailEntity{" +
                    "estateId=" + estateId +
                    ", houseId=" + houseId +
                    ", houseName='" + houseName + '\'' +
                    ", districtName='" + districtName + '\'' +
                    ", districtId=" + districtId +
                    ", plateName='" + plateName + '\'' +
                    ", plateId=" + plateId +
                    ", pubTime='" + pubTime + '\'' +
                    ", building='" + building + '\'' +
                    ", room=" + room +
                    ", rooms='" + rooms + '\'' +
                    ", livingRooms='" + livingRooms + '\'' +
                    ", floor=" + floor +
                    ", area=" + area +
                    ", totalFloor=" + totalFloor +
                    ", buildtype=" + buildType +
                    ", quotedPrice=" + quotedPrice +
                    ", years=" + years +
                    ", houseType=" + houseType +
                    ", pubUserName='" + pubUserName + '\'' +
                    ", positionInListView=" + positionInListView +
                    ", userId=" + userId +
                    '}';
        }
    }


}
