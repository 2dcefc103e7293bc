/*
 * Holds the deal-reference data for one estate: the highest and lowest reference deals plus a
 * sales-rate summary. It flattens this into an EvaluateFormData for display. transformToDB writes
 * the sales summary into text fields and hands each reference deal to createDealItemDB, which
 * drops deals that fail dataCanUse and builds a PropertyDetail for the rest.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import android.text.TextUtils;

import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateReferenceModelDB;
import com.cytavio.pro.util.MoneyUtil;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;
import com.dalretec.doctor.utils.StringUtils;

/**
 * 成交参考AdapterModel
 */
public class DealReferenceModel extends DRBaseModel{

    private ReferenceDeal highestPrice;
    private ReferenceDeal lowestPrice;
    private SalesRate salesRate;

    public ReferenceDeal getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(ReferenceDeal highestPrice) {
        this.highestPrice = highestPrice;
    }

    public ReferenceDeal getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(ReferenceDeal lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public SalesRate getSalesRate() {
        return salesRate;
    }

    public void setSalesRate(SalesRate salesRate) {
        this.salesRate = salesRate;
    }

    /**
     * Each part is optional. A missing salesRate leaves the price range, percent and count unset,
     * and a missing or unusable deal leaves the matching detail null.
     */
    public EvaluateFormData transformToDB() {
        EvaluateFormData recommendPrice = new EvaluateFormData();

        int minPrice = 0, maxPrice = 0;
        if(salesRate != null && salesRate.priceRange != null) {
            minPrice = salesRate.priceRange.minPrice;
            maxPrice = salesRate.priceRange.maxPrice;
        }
        // 小区成交参考信息
        if(minPrice > 0 && maxPrice > 0) {
            recommendPrice.setCellName(MoneyUtil.inWanYuan(minPrice) + "-" + MoneyUtil.inWanYuan(maxPrice) + "万");
        }
        if(salesRate != null) {
            recommendPrice.setBuildingNo(salesRate.salesPercent + "%");
            recommendPrice.setCellId(salesRate.dealCount);
        }

        // 挂牌最高价
        EvaluateFormData.PropertyDetail attributeInfo = createDealItemDB(highestPrice);
        // 挂牌最低价
        EvaluateFormData.PropertyDetail roomInfo = createDealItemDB(lowestPrice);

        recommendPrice.setAttributeInfo(attributeInfo);
        recommendPrice.setRoomInfo(roomInfo);

        return recommendPrice;
    }

    private EvaluateFormData.PropertyDetail createDealItemDB(ReferenceDeal DRresponse) {
        if (DRresponse == null || !DRresponse.dataCanUse()) {
            return null;
        }

        EvaluateFormData.PropertyDetail detail = new EvaluateFormData.PropertyDetail();
        // Total price in units of 10000, rounded half up by adding 0.5 before the cast. For
        // example, unit price 35000 and area 89 give 3115000 / 10000 = 311.5, stored as 312.
        // dataCanUse has already made both factors positive, so the truncating cast rounds as
        // intended.
        int totalPrice = (int) (DRresponse.getUnitPrice() * DRresponse.getArea() / 10000 + 0.5);
        detail.setBedrooms(totalPrice); // 总价
        detail.setFloorNumber(DRresponse.getArea());
        StringBuilder builder = new StringBuilder();
        // The house name prefix is optional, but the area text is always added, giving either "两室
        // 89平" or just "89平".
        if (!TextUtils.isEmpty(DRresponse.houseName)) {
            builder.append(DRresponse.houseName + " ");
        }
        detail.setAreaText(builder.append(DRresponse.getArea() + "平").toString()); // 户型名+面积

        StringBuilder floorBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(DRresponse.blockName)) {
            floorBuilder.append(DRresponse.blockName + "号 ");
        }

        detail.setDirectionName(floorBuilder.append(EvaluateReferenceModelDB.getFloorDesc(DRresponse.floor)).toString()); // 栋号+楼层
        detail.setYearsText(DRresponse.getBuildingName()); // 年代名
        return detail;
    }

    class ReferenceDeal extends DRBaseModel {
        private double getUnitPrice;
        private int area;
        private String buildingName; // 年代
        private String houseName; // 户型名
        private String blockName; // 栋号
        private int floor; // 楼层

        /**
         * A deal is usable only with a positive unit price, a positive area and a non-empty
         * building name. House name and block name may be empty, since createDealItemDB skips them
         * when blank.
         */
        @Override
        public boolean dataCanUse() {
            if(getUnitPrice <= 0 || area <= 0
                    || StringUtils.isEmpty(buildingName)) {
                return false;
            }
            return true;
        }

        public double getUnitPrice() {
            return getUnitPrice;
        }

        public int getArea() {
            return area;
        }

        public String getBuildingName() {
            return buildingName;
        }
    }

    class SalesRate extends DRBaseModel{
        private int dealCount; // 成交房源数
        private int salesPercent; // 去化流速
        private PriceRange priceRange; // 价格成交范围

        class PriceRange extends DRBaseModel {
            private int minPrice; // 小区成交价最小值
            private int maxPrice; // 小区成交价最大值
        }
    }
}
