/*
 * Reply to the valuation upload, carrying the new estate id; isSuccess treats any non-zero id as
 * success and the default 0 as failure.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class HouseEstateModel extends DRBaseModel {
    private int estateId;

    public HouseEstateModel(int estateId) {
        this.estateId = estateId;
    }

    public boolean isSuccess() {
        return estateId != 0;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }
}
