/*
 * Holds one integer evaluation price behind a getter and setter; it reads zero until set.
 */
package com.cytavio.pro.ui.page.house;

import com.dalretec.doctor.ui.data.entity.DRModel;

public class EvaluatePriceModel extends DRModel {

    private int evaluationPrice;

    public int getEvaluationPrice() {
        return evaluationPrice;
    }

    public void setEvaluationPrice(int evaluationPrice) {
        this.evaluationPrice = evaluationPrice;
    }
}
