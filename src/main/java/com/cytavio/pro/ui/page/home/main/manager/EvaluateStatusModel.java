/*
 * Response model carrying a single count.
 */
package com.cytavio.pro.ui.page.home.main.manager;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class EvaluateStatusModel extends DRBaseModel {
    public int count;
}
