/*
 * Valuation price reply whose isSuccess rejects an evaluationPrice of 0.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class HouseEvalPriceModel extends DRBaseModel {
    public long evaluationPrice;

    // 楼盘价格有效性判断
    public boolean isSuccess() {
        return evaluationPrice != 0;
    }
}
