/*
 * Holds one page of listings: totalCount, start and next describe the paging, and mDatas holds the
 * rows. Each row is a static nested entity with house, location, layout, price and poster fields.
 * Each row also has helpers that choose the id and the display name used for messaging.
 */
package com.cytavio.pro.net.entity;

import android.text.TextUtils;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

import java.util.ArrayList;

public class EstatePotentail extends DRBaseModel {
    public int totalCount;
    public int start;
    public int next;
    /**
     * Starts as an empty list rather than null on each new instance.
     */
    public ArrayList<EstatePotentailEntity> mDatas = new ArrayList<EstatePotentailEntity>();

    public static class EstatePotentailEntity {
        public int estateId;
        public int houseId;
        public String houseName;
        public String districtName;
        public int districtId;
        public String plateName;
        public int plateId;
        public String pubTime;
        public String building;
        public String room;
        public String rooms;
        public String livingRooms;
        public int floor;
        public int area;
        public int totalFloor;
        public int buildType;
        public int quotedPrice;
        public int years;
        public int houseType;
        public String pubUserName;
        public int positionInListView;


        public int isDeducted;
        public int userId;
        public String customId;
        public String nickname;

        /**
         * Returns customId as the messaging id, unchanged and possibly null.
         */
        public String getIMUserId() {
            return customId;
        }

        /**
         * nickname wins when it has text; if it is null or empty, pubUserName is returned instead.
         * Example: nickname "" and pubUserName "A" gives "A".
         */
        public String getIMUserName() {
            if (TextUtils.isEmpty(nickname)) {
                return pubUserName;
            } else {
                return nickname;
            }
        }

        /**
         * Leaves out isDeducted, customId and nickname, and prints room without quotes.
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
