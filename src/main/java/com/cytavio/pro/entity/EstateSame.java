/*
 * Holds one page of listings newly uploaded in the same estate: paging ints plus an mDatas list
 * that starts empty. Each row has the same id and name helpers as EstatePotentail rows.
 */
package com.cytavio.pro.entity;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 同小区最新上传的房源
 */
public class EstateSame {


    public int totalCount;
    public int start;
    public int next;
    public ArrayList<EstateSameEntity> mDatas = new ArrayList<>();

    public static class EstateSameEntity {
        public int houseId;
        public String houseName;

        public int districtId;
        public String districtName;
        public int plateId;
        public String plateName;
        public String pubTime;
        public String building;

        public String rooms;
        public String livingRooms;
        public int area;
        public int houseType;
        public int isDeducted;
        public int estateId;

        public String pubUserName;
        public int positionInListView;
        public int userId;
        public String nickname;
        public String customId;
        public int quotedPrice;
        public int years;

        /**
         * Returns customId unchanged, or null when it was not set.
         */
        public String getIMUserId() {
            return customId;
        }

        /**
         * Uses nickname unless it is null or empty, and then returns pubUserName.
         */
        public String getIMUserName() {
            return TextUtils.isEmpty(nickname) ? pubUserName : nickname;
        }

    }

}
