/*
 * Response model for houses on sale: a count of listed houses and a list of items, each carrying
 * picture, id, prices, inquiry and days-on-sale counts, agent text, area and room structure.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model;

import com.dalretec.doctor.ui.data.entity.DRModel;

import java.util.List;

public class EvaluateQuotationListModel extends DRModel {
    /**
     * 上架房源个数
     */
    public Integer estateCount;

    /**
     * 在售房源集合
     */
    public List<QuotationItemModel> list;

    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * EvaluateQuotationListModel instance.
     */
    public class QuotationItemModel extends DRModel {
        /**
         * 房源图片
         */
        public String picUrl;

        /**
         * 房源id
         */
        public Integer estateId;

        /**
         * 总价
         */
        public Integer totalPrice;

        /**
         * 单价
         */
        public Integer unitPrice;

        /**
         * 询盘总数
         */
        public Integer quotaionCount;

        /**
         * 在售天数
         */
        public Integer quotaionDays;

        /**
         * 经纪人信息
         */
        public String agentInfo;

        /**
         * 房源面积
         */
        public Integer area;

        /**
         * 房间结构
         */
        public String roomStructure;

        public Integer priceRate;
    }

}
