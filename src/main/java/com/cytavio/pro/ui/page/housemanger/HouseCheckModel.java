/*
 * Recommend-check result: checkStatus 1 allows recommending; otherwise description is shown.
 */
package com.cytavio.pro.ui.page.housemanger;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class HouseCheckModel extends DRBaseModel {

    public int checkStatus;
    public String description;

}
