/*
 * Carries one url string on top of DRBaseModel.
 */
package com.cytavio.pro.ui.page.bean;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class DRShareModel extends DRBaseModel {
    public String url;
}
