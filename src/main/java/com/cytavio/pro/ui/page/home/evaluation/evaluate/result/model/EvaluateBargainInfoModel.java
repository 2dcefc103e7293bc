/*
 * Response model for bargain data: consultation figures for the same building and the same house
 * type, plus an average price trend. BargainTrend.transformToDB converts the trend series into a
 * PriceTrendModelDB, using the two raise-rate methods for its up or down flags and percentages.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model;

import com.cytavio.pro.ui.page.home.evaluation.evaluate.DRConstants;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.PriceTrendModelDB;
import com.dalretec.doctor.ui.data.entity.DRModel;

import java.util.List;

public class EvaluateBargainInfoModel extends DRModel {

    public BargainConsult bargainConsult;
    public BargainTrend bargainTrend;


    /**
     * 成交咨询
     */
    public class BargainConsult extends DRModel {
        /**
         * The same-building and same-house-type blocks have the same shape: highest price, lowest
         * price and sales rate.
         */
        public SameBuilding sameBuilding; //同楼栋
        public SameHouseType sameHouseType;  //同户型
    }

    /**
     * 同楼栋
     */
    public class SameBuilding extends DRModel {
        public HighestPrice highestPrice; //最高价
        public LowestPrice lowestPrice; //最低价
        public SalesRate salesRate;    //售卖率
    }

    /**
     * 同户型
     */
    public class SameHouseType extends DRModel {
        public HighestPrice highestPrice; //最高价
        public LowestPrice lowestPrice; //最低价
        public SalesRate salesRate;    //售卖率
    }

    /**
     * 最高价
     */
    public class HighestPrice extends DRModel {
        public Integer area;
        public String bargainDate;
        public String building;
        public Integer floor;
        public String roomType;
        public Integer sinPrice;
    }

    /**
     * 最低价
     */
    public class LowestPrice extends DRModel {
        public Integer area;
        public String bargainDate;
        public String building;
        public Integer floor;
        public String roomType;
        public Integer sinPrice;
    }

    /**
     * 售卖率
     */
    public class SalesRate extends DRModel {
        public PricePeriod pricePeriod;
        public Integer rate;
        public Integer salesCount;
    }

    /**
     * 价格区间
     */
    public class PricePeriod extends DRModel {
        public Integer from;
        public Integer to;
    }

    /**
     * 历史均价走势
     */
    public class BargainTrend extends DRModel {
        public List<String> calcdate;
        public List<Integer> datas;
        public IncreaseTrend increaseTrend;

        /**
         * Returns null when datas is null or empty, and also when building the result throws
         * anything, so callers must handle null.
         */
        public PriceTrendModelDB transformToDB() {
            //数据不完整
            if (datas != null&&datas.size()!=0) {
                try {
                    return unsafelyTransformToDB();
                } catch (Exception e) {
                    return null;
                }
            }
            return null;
        }

        private PriceTrendModelDB unsafelyTransformToDB() {
            PriceTrendModelDB trendModelDB = new PriceTrendModelDB();
            Float per3 = get3MonthRaiseRate();
            // A null rate leaves the three-month fields at their defaults; otherwise the sign sets
            // the up flag and the magnitude is stored, so -4.5 becomes down with 4.5.
            if (per3 != null) {
                trendModelDB.setUpThreeMonth(per3 >= 0);
                trendModelDB.setPercentThreeMonth(Math.abs(per3));
            }
            Float per6 = get6MonthRaiseRate();
            if (per6 != null) {
                trendModelDB.setUpSixMonth(per6 >= 0);
                trendModelDB.setPercentSixMonth(Math.abs(per6));
            }
            trendModelDB.setMonthList(DRConstants.MathUtil.tranformMonthStringToInt(calcdate));
            // The average price is the last element of datas.
            trendModelDB.setAveragePrice(datas.get(datas.size() - 1));
            trendModelDB.setPriceList(datas);
            return trendModelDB;
        }


        public Float get3MonthRaiseRate() {
            // Needs exactly six values and compares the last one (index 5) with index 3. A null or
            // non-positive last value yields null, and a null or non-positive base yields 100.
            // Example: 110 against 100 gives (110/100 - 1) * 100, about 10.
            if (datas.size() != 6) return null;
            float max = 0;
            max = datas.get(5) == null ? max : datas.get(5);
            if (max <= 0) return null;
            float three = 0;
            three = datas.get(3) == null ? three : datas.get(3);
            if (three <= 0) return 100f;
            float rate = (max / three - 1) * 100;
            return rate;
        }

        public Float get6MonthRaiseRate() {
            // Same rule as the three-month rate but against index 0; for example, 120 against 100
            // gives about 20.
            if (datas.size() != 6) return null;
            float max = 0;
            max = datas.get(5) == null ? max : datas.get(5);
            if (max <= 0) return null;
            float six = 0;
            six = datas.get(0) == null ? six : datas.get(0);
            if (six <= 0) return 100f;
            float rate = (max / six - 1) * 100;
            return rate;
        }
    }

    /**
     * 涨幅
     */
    public class IncreaseTrend extends DRModel {
        public Integer currentMontAvgPrice;
        public Double sixMonthIncreaseRate;
        public Double threeMonthIncreaseRate;
    }

}
