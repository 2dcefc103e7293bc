/*
 * Response model with a mobile number, a needBuy flag and a message, added to the DRBaseModel
 * fields.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class ContactLandlord extends DRBaseModel {

    public String mobile;
    /**
     * 是否需要购买
     */
    public boolean needBuy;
    public String msg;
}
