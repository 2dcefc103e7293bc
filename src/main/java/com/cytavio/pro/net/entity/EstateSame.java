/*
 * Paged list of listings shaped like EstatePotentail, with totalCount, start and next for paging
 * and mDatas for the rows. Its entity has no room, floor, totalFloor or buildType fields and no
 * toString of its own.
 */
package com.cytavio.pro.net.entity;

import android.text.TextUtils;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

import java.util.ArrayList;

public class EstateSame extends DRBaseModel {
    public int totalCount;
    public int start;
    public int next;
    public ArrayList<EstateSameEntity> mDatas = new ArrayList<EstateSameEntity>();

    public static class EstateSameEntity {
        public int estateId;
        public int houseId;
        public String houseName;
        public String districtName;
        public int districtId;
        public String plateName;
        public int plateId;
        public String pubTime;
        public String building;
        public String rooms;
        public String livingRooms;
        public int area;
        public int quotedPrice;
        public int years;
        public int houseType;
        public String pubUserName;
        public int positionInListView;


        public int isDeducted;
        public int userId;
        public String customId;
        public String nickname;

        public String getIMUserId() {
            return customId;
        }

        /**
         * Uses the same fallback as the other listing entity: nickname when it is non-empty,
         * otherwise pubUserName, which may itself be null.
         */
        public String getIMUserName() {
            if (TextUtils.isEmpty(nickname)) {
                return pubUserName;
            } else {
                return nickname;
            }
        }
    }

}
