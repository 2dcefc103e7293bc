/*
 * Server reply that carries only the integer result code of a shelf request.
 */
package com.dalretec.doctor.house_list.data.net.entities;

import com.dalretec.doctor.ui.data.entity.DRModel;

public class EstateShelfResultEntity extends DRModel {

    /**
     * 上架结果码
     */
    public int result;
}
