/*
 * Holds the top-level evaluation-result response and its nested sections: estate facts, house
 * identity, an overall quotation, per-agent evaluations and a bargain-period summary. Fields are
 * public and read directly by the converters, for example HouseDescriptionModelDB. The nested
 * classes are non-static inner classes. Boxed Integer fields can be null and are null-checked by
 * readers, while primitive int fields cannot be null.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model;

import com.dalretec.doctor.ui.data.entity.DRModel;

import java.util.List;

public class EvaluateResultModel extends DRModel {
    public EstateInfo estateInfo;
    public HouseBaseInfo houseBasicInfo;
    public SuperEvaluate superEvaluate;
    public List<StoreManagerEvaluate> storeManagerEvaluateList;
    public BargainPeriod bargainPeriod;

    public class EstateInfo extends DRModel {
        public Integer room;
        public Integer livingRoom;
        public Integer bathRoom;
        public Integer area;
        public String direction;
        public Integer floor;
        public Integer totalFloor;
        /**
         * Primitive, unlike its neighbours, so it holds 0 rather than null when no value is set.
         */
        public int inviteEvaluate;
        public String building;
        public Integer samePlateEstateCount;

        /**
         * Appends only the parts that are non-null. For example, room 3, livingRoom 2 and bathRoom
         * 1 give "3室2厅1卫  " with two trailing spaces after the bathroom part. With all three parts
         * null, the result is the empty string.
         */
        public String getRoomTypeStr() {
            StringBuilder roomTypeStr = new StringBuilder();
            if (room != null) {
                roomTypeStr.append(room);
                roomTypeStr.append("室");
            }
            if (livingRoom != null) {
                roomTypeStr.append(livingRoom);
                roomTypeStr.append("厅");
            }
            if (bathRoom != null) {
                roomTypeStr.append(bathRoom);
                roomTypeStr.append("卫  ");
            }
            return roomTypeStr.toString();
        }
    }

    public class HouseBaseInfo extends DRModel {
        public int houseId;
        public String houseName;
        public String districtName;
        public String plateName;
        public int cityId;
        public int districtId;
        public int plateId;
        public Integer samePlateHouseRank;
        public Integer subscribeStatus;
        public Integer invoteStatus;
        /**
         * Read by HouseDescriptionModelDB, where a value of 1 drops the room, floor and direction
         * parts from the description. Reading it there unboxes this Integer.
         */
        public Integer houseType;
    }

    public class SuperEvaluate extends DRModel {
        public int quotationPrice;
        public int quotationTotalPrice;
        public int unitPrice;
        public String unitPriceDesc;
        public Double trendDirection;
        public String trend;
    }

    public class StoreManagerEvaluate extends DRModel {
        public Integer evaluateType;
        public Integer agentId;
        public String agentName;
        public Integer storeManagerId;
        public String storeManagerName;
        public Integer evaluationPrice;
        public String lastEvaluationDate;
        public Integer type;
        public String headerPicUrl;
        public String mobile;
        public Integer storeId;
        public String storeName;
        public String storeDetailUrl;
        public String label;
    }

    public class BargainPeriod extends DRModel {
        public int bargainCycle;
        public String bargainCycleText;
        public int quotationCount;
        public int avgBargainCycle;
        public int threeMonthSalesCount;
        public String avgBargainCycleText;
    }

}
