/*
 * Carries the server's payment status and order number; PayResultActivity treats status 2 as paid.
 */
package com.cytavio.pro.ui.page.score;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class PayResultModel extends DRBaseModel {
    public int status;
    public String orderNo;
}
